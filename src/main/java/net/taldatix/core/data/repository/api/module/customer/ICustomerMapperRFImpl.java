/*
 * Hand-written conversion between Customer and CustomerData. Plain text fields are copied
 * directly, while phone, mobile phone, email and image go through their value-object mappers.
 * Province, rate, IVA regime and payment are reduced to ids with asDataLong and rebuilt with
 * asDomain(Long) as objects that carry only an id, cast to the domain types. Address lists are
 * converted element by element, keeping their size and order. The one-argument asData takes the id
 * from getValue2; the two-argument form, used for API writes, takes it from getIdApi and also sets
 * the company id.
 */
package net.taldatix.core.data.repository.api.module.customer;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import app.address.Address;
import app.customer.model.Customer;
import settings.flags.DomainIvaRegime;
import domain.setting.Setting;
import domain.provider.Provider;
import domain.rate.Rate;
import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;
import net.taldatix.core.data.repository.api.module.address.AddressRF;
import net.taldatix.core.data.repository.api.module.address.IAddressMapperRF;
import net.taldatix.core.data.repository.api.module.ivaregime.IIvaRegimeMapperRF;
import net.taldatix.core.data.repository.api.module.payment.IPaymentMapperRF;
import net.taldatix.core.data.repository.api.module.province.IProvinceMapperRF;
import net.taldatix.core.data.repository.api.module.rate.IRateMapperRF;
import net.taldatix.core.data.repository.api.module.resource.IResourceMapperRF;
import net.taldatix.core.data.repository.mapper.valueobject.IEmailMapper;
import net.taldatix.core.data.repository.mapper.valueobject.ITelephoneMapper;

public class ICustomerMapperRFImpl implements ICustomerMapperRF {
    private final IProvinceMapperRF provinceMapper;
    private final IResourceMapperRF resourceMapper;
    private final IRateMapperRF rateMapper;
    private final IPaymentMapperRF paymentMapper;
    private final IIvaRegimeMapperRF ivaRegimeMapper;
    private final IEmailMapper emailMapper;
    private final ITelephoneMapper telephoneMapper;
    private final IAddressMapperRF addressMapper;

    {
        // Each sub-mapper is fetched once per instance during construction, before any conversion
        // method can run.
        provinceMapper = Mappers.getMapper(IProvinceMapperRF.class);
        resourceMapper = Mappers.getMapper(IResourceMapperRF.class);
        rateMapper = Mappers.getMapper(IRateMapperRF.class);
        paymentMapper = Mappers.getMapper(IPaymentMapperRF.class);
        ivaRegimeMapper = Mappers.getMapper(IIvaRegimeMapperRF.class);
        emailMapper = Mappers.getMapper(IEmailMapper.class);
        telephoneMapper = Mappers.getMapper(ITelephoneMapper.class);
        addressMapper = Mappers.getMapper(IAddressMapperRF.class);
    }

    /**
     * Null stays null; otherwise the result has one AddressRF per Address in the same order, which
     * save relies on when it matches response addresses by index.
     */
    protected List<AddressRF> addressListToAddressRFList(List<Address> list) {
        if ( list == null ) {
            return null;
        }

        List<AddressRF> list1 = new ArrayList<AddressRF>( list.size() );
        for ( Address address : list ) {
            list1.add( addressMapper.asData( address ) );
        }

        return list1;
    }

    /**
     * Inverse of the method above; each result of addressMapper.asDomain is cast to Address, so
     * that mapper must return Address instances.
     */
    protected List<Address> addressRFListToAddressList(List<AddressRF> list) {
        if ( list == null ) {
            return null;
        }

        List<Address> list1 = new ArrayList<Address>( list.size() );
        for ( AddressRF addressRF : list ) {
            list1.add( (Address) addressMapper.asDomain( addressRF ) );
        }

        return list1;
    }

    @Override
    public CustomerData asData(final Customer model) {
        if ( model == null ) {
            return null;
        }
        CustomerData data = new CustomerData();
        data.setAddress( model.getAddress() );
        data.setLocation( model.getLocation() );
        data.setPostalCode( model.getPostalCode() );
        data.setNif( model.getNif());
        // Related entities are sent as ids taken from each mapper's asDataLong.
        data.setProvinceId(provinceMapper.asDataLong(model.getProvince()));
        data.setName ( model.getName() );
        data.setBusinessName( model.getBusinessName() );
        // This form takes the id from getValue2, while the form that takes a company id uses
        // getIdApi.
        data.setId ( model.getValue2() );
        data.setCode ( model.getCode() );
        data.setBrand ( model.getMark() );
        data.setPhone( telephoneMapper.asData(model.getPhone()));
        data.setMobilePhone ( telephoneMapper.asData(model.getMobilePhone()));
        data.setEmail( emailMapper.asData(model.getEmail()));
        data.setImage( resourceMapper.asData(model.getImage()));
        data.setRateId(rateMapper.asDataLong(model.getRate()));
        data.setIvaRegimeId( ivaRegimeMapper.asDataLong( model.getIvaRegime() ));
        data.setPaymentId( paymentMapper.asDataLong( model.getPayment() ));
        data.setAddresses(addressListToAddressRFList(model.getAddresses()));
        return data;
    }

    @Override
    public Customer asDomain(final CustomerData data) {
        if ( data == null ) {
            return null;
        }
        Customer model = new Customer();
        // The local value and the API id get the same number, because getId2 returns getId; a
        // record with id 7 yields value 7 and idApi 7.
        model.setValue(data.getId());
        model.setName( data.getName() );
        model.setCode( data.getCode() );
        model.setMark( data.getBrand() );
        model.setIdApi( data.getId2() );
        model.setNif ( data.getNif());
        model.setBusinessName( data.getBusinessName() );

        model.setAddress( data.getAddress() );
        model.setLocation( data.getLocation() );
        model.setPostalCode( data.getPostalCode() );
        // The province id becomes an object from the province mapper that carries only that id,
        // cast to Provider; rate, IVA regime and payment below follow the same pattern with Rate,
        // DomainIvaRegime and Setting.
        model.setProvince( (Provider) provinceMapper.asDomain( data.getProvinceId()));

        model.setPhone( telephoneMapper.asDomain( data.getPhone()));
        model.setMobilePhone( telephoneMapper.asDomain(data.getMobilePhone()));
        model.setEmail( emailMapper.asDomain(data.getEmail()));

        model.setImage (resourceMapper.asDomain( data.getImage()));
        model.setRate( (Rate) rateMapper.asDomain( data.getRateId()));
        model.setIvaRegime( (DomainIvaRegime) ivaRegimeMapper.asDomain(data.getIvaRegimeId() ));
        model.setPayment( (Setting) paymentMapper.asDomain( data.getPaymentId()));
        model.setAddresses(addressRFListToAddressList(data.getAddresses()));
        // isActive always returns true, so every mapped customer is flagged as sent.
        model.setSent(data.isActive());
        return model;
    }

    @Override
    public Customer asDomain(final Long simpleId) {
        if ( simpleId == null ) {
            return null;
        }

        Customer customer = new Customer();

        customer.setValue( simpleId );

        return customer;
    }

    @Override
    public CustomerData asData(Customer model, long companyId) {
        if ( model == null ) {
            return null;
        }

        CustomerData data = new CustomerData();

        if ( model != null ) {
            // Takes the id from getIdApi, which save writes back after each create or patch.
            data.setId(model.getIdApi());
            data.setAddress( model.getAddress() );
            data.setLocation( model.getLocation() );
            data.setPostalCode( model.getPostalCode() );
            data.setNif( model.getNif() );
            data.setProvinceId(provinceMapper.asDataLong(model.getProvince()));
            data.setName ( model.getName() );
            data.setBusinessName( model.getBusinessName() );
            data.setCode ( model.getCode() );
            data.setBrand ( model.getMark() );
            data.setPhone( telephoneMapper.asData(model.getPhone()));
            data.setMobilePhone ( telephoneMapper.asData(model.getMobilePhone()));
            data.setEmail( emailMapper.asData(model.getEmail()));
            data.setImage( resourceMapper.asData(model.getImage()));
            data.setRateId(rateMapper.asDataLong(model.getRate()));
            data.setIvaRegimeId( ivaRegimeMapper.asDataLong( model.getIvaRegime() ));
            data.setPaymentId( paymentMapper.asDataLong( model.getPayment() ));
            data.setAddresses(addressListToAddressRFList(model.getAddresses()));
        }
        // The company id comes from the caller, which for saves is the session account id.
        data.setCompanyId(companyId);
        return data;
    }

    @Override
    public long asDataLong(Object domain) {
        // Id extraction is shared with the other mappers through DataMapperDefaults.
        return DataMapperDefaults.extractId(this, domain);
    }

    @Override
    public Class<CustomerData> getModelClass() {
        // The model class is resolved through CustomerMapperDefaults.
        return CustomerMapperDefaults.$default$getModelClass(this);
    }
}
