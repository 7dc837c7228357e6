package net.taldatix.core.data.repository.local.module.customer;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.mapstruct.factory.Mappers;

import app.model.base.CheckableModel;
import app.address.Address;
import app.customer.model.Customer;
import app.core.common.domain.module.ivaregime.IvaRegime;
import app.core.common.domain.module.payment.Payment;
import app.core.common.domain.module.province.Province;
import domain.rate.Rate;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import net.taldatix.core.data.repository.local.model.common.IdValueRM;
import net.taldatix.core.data.repository.local.module.ivaregime.IIvaRegimeMapperRM;
import net.taldatix.core.data.repository.local.module.payment.IPaymentMapperRM;
import net.taldatix.core.data.repository.local.module.province.IProvinceMapperRM;
import net.taldatix.core.data.repository.local.module.rate.IRateMapperRM;
import net.taldatix.core.data.repository.local.module.resource.IResourceMapperRM;
import net.taldatix.core.data.repository.mapper.valueobject.IEmailMapper;
import net.taldatix.core.data.repository.mapper.valueobject.ITelephoneMapper;

/**
 * Related objects are stored as long ids and rebuilt through their own mappers. This covers
 * province, rate, IVA regime and payment. Addresses are stored as a list of id-only IdValueRM
 * rows.
 */
public class ICustomerMapperRMImpl implements ICustomerMapperRM {
	private final IProvinceMapperRM provinceMapper = Mappers.getMapper(IProvinceMapperRM.class);
	private final IResourceMapperRM resourceMapper = Mappers.getMapper(IResourceMapperRM.class);
	private final IRateMapperRM rateMapper = Mappers.getMapper(IRateMapperRM.class);
	private final IPaymentMapperRM paymentMapper = Mappers.getMapper(IPaymentMapperRM.class);
	private final IIvaRegimeMapperRM ivaRegimeMapper = Mappers.getMapper(IIvaRegimeMapperRM.class);
	private final IEmailMapper emailMapper = Mappers.getMapper(IEmailMapper.class);
	private final ITelephoneMapper telephoneMapper = Mappers.getMapper(ITelephoneMapper.class);

	/**
	 * Only each address id is kept; every other Address field is lost on the way to storage. A
	 * null list gives null, not an empty RealmList. Null elements stay as null entries.
	 */
	protected RealmList<IdValueRM> addressListToIdValueRMRealmList(List<Address> list) {
		if (list == null) {
			return null;
		}
		else {
			RealmList<IdValueRM> list1 = new RealmList<>();
			Iterator iterator = list.iterator();

			while(iterator.hasNext()) {
				Address address = (Address)iterator.next();
				list1.add(addressToIdValueRM(address));
			}

			return list1;
		}
	}

	protected IdValueRM addressToIdValueRM(Address address) {
		if (address == null) {
			return null;
		}
		else {
			IdValueRM idValueRM = new IdValueRM();
			idValueRM.setId(address.getId());
			return idValueRM;
		}
	}

	/**
	 * Reverse of the above. Each Address comes back with only its id set. A null list gives null,
	 * and null entries stay null.
	 */
	protected List<Address> idValueRMRealmListToAddressList(RealmList<IdValueRM> list) {
		if (list == null)
			return null;
		else {
			List<Address> list1 = new ArrayList<>(list.size());
			for (IdValueRM idValueRM : list)
				list1.add(idValueRMToAddress(idValueRM));
			return list1;
		}
	}

	protected Address idValueRMToAddress(IdValueRM realmObject) {
		if (realmObject == null) {
			return null;
		}
		else {
			Address address = new Address();
			address.setId(realmObject.getId());
			return address;
		}
	}

	@Override
	public List<CustomerRM> asData(List<Customer> list) {
		if (list == null) {
			return null;
		} else {
			List<CustomerRM> list1 = new ArrayList<>(list.size());
			for (Customer customer : list) {
				list1.add(asData(customer));
			}

			return list1;
		}
	}
	
	/**
	 * Some field names differ between the two models: mark maps to customerType, modificateDate to
	 * registrationDate, and sent to enabled. asData must keep the same pairs, or a save-then-load
	 * round trip moves values into the wrong field.
	 */
	@Override
	public Customer asDomain(CustomerRM customerRM) {
		if (customerRM == null) {
			return null;
		} else {
			Customer customer = new Customer();
			customer.setId(customerRM.getId());
			customer.setName(customerRM.getName());
			customer.setCode(customerRM.getCode());
			customer.setMark(customerRM.getCustomerType());
			customer.setIdApi(customerRM.getIdApi());
			customer.setNif(customerRM.getNif());
			customer.setBusinessName(customerRM.getBusinessName());
			customer.setAddress(customerRM.getAddress());
			customer.setLocation(customerRM.getLocation());
			customer.setPostalCode(customerRM.getPostalCode());
			// The stored ids are primitive longs, so Long.valueOf never passes null to the related
			// mappers. A related object that was never set is passed on as id 0.
			customer.setProvince((Province) provinceMapper.asDomain(Long.valueOf(customerRM.getProvinceId())));
			customer.setPhone(telephoneMapper.asDomain(customerRM.getPhone()));
			customer.setMobilePhone(telephoneMapper.asDomain(customerRM.getMobilePhone()));
			customer.setEmail(emailMapper.asDomain(customerRM.getEmail()));
			customer.setImage(resourceMapper.asDomain(customerRM.getImage()));
			customer.setRate((Rate) rateMapper.asDomain(Long.valueOf(customerRM.getRate())));
			customer.setIvaRegime((IvaRegime) ivaRegimeMapper.asDomain(Long.valueOf(customerRM.getIvaRegime())));
			customer.setPayment((Payment) paymentMapper.asDomain(Long.valueOf(customerRM.getPayment())));
			customer.setModificateDate(customerRM.getRegistrationDate());
			customer.setAddresses(idValueRMRealmListToAddressList(customerRM.getAddresses()));
			customer.setSent(customerRM.isEnabled());
			return customer;
		}
	}
	
	@Override
	public CustomerRM asData(Customer customer) {
		if (customer == null) {
			return null;
		} else {
			CustomerRM customerRM = new CustomerRM();
			// The image goes through asDataValidated rather than a plain asData.
			customerRM.setImage(resourceMapper.asDataValidated(customer.getImage()));
			customerRM.setId(customer.getId());
			customerRM.setName(customer.getName());
			customerRM.setCode(customer.getCode());
			customerRM.setCustomerType(customer.getMark());
			customerRM.setIdApi(customer.getIdApi());
			customerRM.setNif(customer.getNif());
			customerRM.setBusinessName(customer.getBusinessName());
			customerRM.setAddress(customer.getAddress());
			customerRM.setLocation(customer.getLocation());
			customerRM.setPostalCode(customer.getPostalCode());
			// Only the related object's id is stored. Its other fields are not written by this
			// mapper.
			customerRM.setProvinceId(provinceMapper.asDataLong(customer.getProvince()));
			customerRM.setPhone(telephoneMapper.asData(customer.getPhone()));
			customerRM.setMobilePhone(telephoneMapper.asData(customer.getMobilePhone()));
			customerRM.setEmail(emailMapper.asData(customer.getEmail()));
			customerRM.setRate(rateMapper.asDataLong(customer.getRate()));
			customerRM.setIvaRegime(ivaRegimeMapper.asDataLong(customer.getIvaRegime()));
			customerRM.setPayment(paymentMapper.asDataLong(customer.getPayment()));
			customerRM.setRegistrationDate(customer.getModificateDate());
			customerRM.setAddresses(addressListToIdValueRMRealmList(customer.getAddresses()));
			customerRM.setEnabled(customer.isSent());
			return customerRM;
		}
	}
	
	/**
	 * Gives an id-only Customer with no other fields loaded. A null id gives null.
	 */
	@Override
	public Customer asDomain(Long id) {
		if (id == null) {
			return null;
		} else {
			Customer customer = new Customer();
			customer.setId(id);
			return customer;
		}
	}

	/**
	 * The realm is not queried, and only a null realm changes the result, which is then null.
	 * Otherwise the customer carries only dataId.
	 */
	@Override
	public Customer asDomain(Realm realm, long dataId) {
		if (realm == null) {
			return null;
		}
		Customer customer = new Customer();
		customer.setId(dataId);
		return customer;
	}


	@Override
	public long asDataLong(CheckableModel domain) {
		return MapperUtils.asDataLong(this, domain);
	}

	/**
	 * Behaviour specific to customers comes from CustomerMapperDefaults. Generic id, lookup and
	 * save logic comes from MapperUtils. Both receive this mapper as their first argument.
	 */
	@Override
	public CheckableModel asDomain(Realm realm, CheckableModel data, Query query) {
		return CustomerMapperDefaults.$default$asDomain(this, realm, data, query);
	}
	
	@Override
	public CheckableModel asDomain(Realm realm, CheckableModel data, List queries) {
		return MapperUtils.asDomain(this, realm, data, queries);
	}
	
	@Override
	public CheckableModel asDomain(Realm realm, RealmModel data, Query query) {
		return MapperUtils.asDomain(this, realm, data, query);
	}

	@Override
	public Customer asDomain(Realm realm, Customer domain, Query query) {
		return CustomerMapperDefaults.$default$asDomain(this, realm, domain, query);
	}

	/**
	 * Returns the same list object it was given. Any value returned by asDomainList is discarded.
	 */
	@Override
	public List asDomain(Realm realm, List data, List queries) {
		MapperUtils.asDomainList(this, realm, data, queries);
		return data;
	}

	@Override
	public <E extends RealmModel> long generateId(Realm realm, Class<E> model, RealmObject value) {
		return MapperUtils.generateId(this, realm, model, value);
	}

	@Override
	public <E extends RealmModel> void generateId(Realm realm, Class<E> model, List<RealmObject> values) {
		MapperUtils.generateId(this, realm, model, values);
	}

	@Override
	public RealmModel getById(Realm realm, CheckableModel domain) {
		return MapperUtils.getById(this, realm, domain);
	}

	@Override
	public RealmModel getById(Realm realm, Class realmClass, long id) {
		return MapperUtils.getById(this, realm, realmClass, id);
	}

	@Override
	public RealmModel getById(Realm realm, Class realmClass, String idField, String id) {
		return MapperUtils.getById(this, realm, realmClass, idField, id);
	}

	@Override
	public String getIdField() {
		MapperUtils.getIdField(this);
		throw null;
	}

	@Override
	public Class<CustomerRM> getModelClass() {
		return CustomerMapperDefaults.$default$getModelClass(this);
	}

	@Override
	public String getName() {
		return CustomerMapperDefaults.$default$getName(this);
	}

	@Override
	public <E extends RealmModel> long getNextId(Realm realm, Class<E> model) {
		return MapperUtils.getNextId(this, realm, model);
	}

	@Override
	public List<String> getRelatedListMapKeys() {
		return CustomerMapperDefaults.$default$getRelatedListMapKeys(this);
	}

	@Override
	public Mapper getRelatedMap(String mapKey) {
		return CustomerMapperDefaults.$default$getRelatedMap(this, mapKey);
	}

	@Override
	public String getRelatedMapField(String key, List<String> queries) {
		return MapperUtils.getRelatedMapField(this, key, queries);
	}

	@Override
	public <T extends CheckableModel> void save(Realm realm, String mapKey, T domain) {
		MapperUtils.save(this, realm, mapKey, domain);
	}

	@Override
	public <T extends CheckableModel> void save(Realm realm, String mapKey, List<T> domains) {
		MapperUtils.save(this, realm, mapKey, domains);
	}

	@Override
	public void saveRelated(Realm realm, CheckableModel domain) {
		CustomerMapperDefaults.$default$saveRelated(this, realm, domain);
	}

	@Override
	public void saveRelated(Realm realm, Customer customer) {
		CustomerMapperDefaults.$default$saveRelated(this, realm, customer);
	}

	@Override
	public void saveRelated(Realm realm, List domains) {
		MapperUtils.saveRelated(this, realm, domains);
	}

	@Override
	public void updateId(long value, CheckableModel domain) {
		MapperUtils.updateId(this, value, domain);
	}

	@Override
	public void updateId(List values, List domains) {
		MapperUtils.updateId(this, values, domains);
	}
}
