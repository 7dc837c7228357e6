/*
 * Converts between the domain Contract and the ProviderRF record. Text fields are copied directly,
 * while nested parts go through helper mappers: province, rate, IVA regime and payment are reduced
 * to numeric ids with asDataLong, and phones, email and image are turned into strings. The reverse
 * direction rebuilds those parts with each helper's asDomain and casts each result to the type of
 * the Contract field. Null input yields null in every conversion.
 */
package net.taldatix.core.data.repository.api.module.provider;

import settings.flags.DomainIvaRegime;
import domain.setting.Setting;
import domain.provider.Provider;
import domain.contract.Contract;
import domain.rate.Rate;
import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;
import net.taldatix.core.data.repository.api.module.ivaregime.IIvaRegimeMapperRF;
import net.taldatix.core.data.repository.api.module.payment.IPaymentMapperRF;
import net.taldatix.core.data.repository.api.module.province.IProvinceMapperRF;
import net.taldatix.core.data.repository.api.module.rate.IRateMapperRF;
import net.taldatix.core.data.repository.api.module.resource.IResourceMapperRF;
import net.taldatix.core.data.repository.mapper.valueobject.IEmailMapper;
import net.taldatix.core.data.repository.mapper.valueobject.ITelephoneMapper;
import org.mapstruct.factory.Mappers;

public class IProviderMapperRFImpl implements IProviderMapperRF {
    /**
     * Helper mappers are looked up once per instance, and both directions reuse them.
     */
    private final IProvinceMapperRF provinceMapper = Mappers.getMapper(IProvinceMapperRF.class);
    private final IResourceMapperRF resourceMapper = Mappers.getMapper(IResourceMapperRF.class);
    private final IRateMapperRF rateMapper = Mappers.getMapper(IRateMapperRF.class);
    private final IPaymentMapperRF paymentMapper = Mappers.getMapper(IPaymentMapperRF.class);
    private final IIvaRegimeMapperRF ivaRegimeMapper = Mappers.getMapper(IIvaRegimeMapperRF.class);
    private final IEmailMapper emailMapper = Mappers.getMapper(IEmailMapper.class);
    private final ITelephoneMapper telephoneMapper = Mappers.getMapper(ITelephoneMapper.class);

    public IProviderMapperRFImpl() {
    }

    @Override
    public ProviderRF asData(Contract src) {
        if (src == null) {
            return null;
        } else {
            ProviderRF result = new ProviderRF();
            result.setId(src.getValue2());
            result.setName(src.getName());
            result.setCode(src.getCode());
            result.setBrand(src.getMark());
            result.setTaxId(src.getName4());
            result.setBusinessName(src.getCode5());
            result.setAddress(src.getAlias());
            result.setLocation(src.getNote());
            result.setPostalCode(src.getReference());
            // Links to other records become plain numeric ids, because ProviderRF stores province,
            // rate, IVA regime and payment as primitive longs.
            result.setProvince(this.provinceMapper.asDataLong(src.getProvider()));
            // Both phone fields use the same telephone mapper; the email string comes from
            // getPaymentMethod through the email mapper.
            result.setPhone(this.telephoneMapper.asData(src.getPlan()));
            result.setMobilePhone(this.telephoneMapper.asData(src.getSecondaryPlan()));
            result.setEmail(this.emailMapper.asData(src.getPaymentMethod()));
            result.setImage(this.resourceMapper.asData(src.getResource()));
            result.setRate(this.rateMapper.asDataLong(src.getRate()));
            result.setIvaRegime(this.ivaRegimeMapper.asDataLong(src.getAddress()));
            // IPaymentMapperRF.asDataLong passes the Setting to DataMapperDefaults.extractId to
            // get its id.
            result.setPayment(this.paymentMapper.asDataLong(src.getSetting()));
            return result;
        }
    }

    @Override
    public Contract asDomain(ProviderRF src) {
        if (src == null) {
            return null;
        } else {
            Contract result = new Contract();
            result.setValue(src.getId());
            result.setName(src.getName());
            result.setCode(src.getCode());
            result.setMark(src.getBrand());
            result.setName3(src.getTaxId());
            result.setCode2(src.getBusinessName());
            result.setAlias(src.getAddress());
            result.setNote(src.getLocation());
            result.setReference(src.getPostalCode());
            // getProvince() is a primitive long that is boxed to call the province mapper; the
            // cast to Provider throws ClassCastException if the helper returns any other type.
            result.setProvider((Provider) this.provinceMapper.asDomain(src.getProvince()));
            // Strings go back into domain values through the same helpers that produced them in
            // asData.
            result.setPlan(this.telephoneMapper.asDomain(src.getPhone()));
            result.setSecondaryPlan(this.telephoneMapper.asDomain(src.getMobilePhone()));
            result.setPaymentMethod(this.emailMapper.asDomain(src.getEmail()));
            result.setResource(this.resourceMapper.asDomain(src.getImage()));
            result.setRate((Rate) this.rateMapper.asDomain(src.getRate()));
            result.setAddress((DomainIvaRegime) this.ivaRegimeMapper.asDomain(src.getIvaRegime()));
            // getPayment() is a long, so it boxes to Long and selects
            // IPaymentMapperRF.asDomain(Long); payment 7 yields a Setting holding only value 7.
            result.setSetting((Setting) this.paymentMapper.asDomain(src.getPayment()));
            return result;
        }
    }

    @Override
    public Contract asDomain(Long src) {
        if (src == null) {
            return null;
        } else {
            Contract result = new Contract();
            // Only the id is set, so the Contract acts as a reference to an existing provider; its
            // other fields keep the values Contract's constructor leaves.
            result.setValue(src);
            return result;
        }
    }

    @Override
    public long asDataLong(Object dto) {
        // The id is worked out by DataMapperDefaults.extractId from this mapper and the given
        // object.
        return DataMapperDefaults.extractId(this, dto);
    }

    @Override
    public Class<ProviderRF> getModelClass() {
        return ProviderMapperRFDefaults.defaultGetModelClass(this);
    }
}
