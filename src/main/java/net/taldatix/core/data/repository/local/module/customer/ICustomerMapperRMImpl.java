/*
 * Implements the customer mapper. asData(Customer) and asDomain(CustomerRM) copy field by field,
 * sending phone, mobile, email and image through value-object and resource mappers. They reduce
 * each related object to a long through its mapper's asDataLong and rebuild it through
 * asDomain(Long). Lookups, id generation, saving and related-map queries pass this mapper to
 * MapperUtils or CustomerMapperDefaults and cast the result. The field-by-field conversions and
 * address helpers return null for a null argument.
 */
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
import settings.flags.DomainIvaRegime;
import domain.setting.Setting;
import domain.provider.Provider;
import domain.rate.Rate;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import net.taldatix.core.data.repository.local.model.IdRealmObject;
import net.taldatix.core.data.repository.local.module.ivaregime.IIvaRegimeMapperRM;
import net.taldatix.core.data.repository.local.module.payment.IPaymentMapperRM;
import net.taldatix.core.data.repository.local.module.province.IProvinceMapperRM;
import net.taldatix.core.data.repository.local.module.rate.IRateMapperRM;
import net.taldatix.core.data.repository.local.module.resource.IResourceMapperRM;
import net.taldatix.core.data.repository.mapper.valueobject.IEmailMapper;
import net.taldatix.core.data.repository.mapper.valueobject.ITelephoneMapper;

/**
 * Related objects are stored as long ids and rebuilt through their own mappers. This covers
 * province, rate, IVA regime and payment. Addresses are stored as a list of id-only IdRealmObject
 * rows.
 */
public class ICustomerMapperRMImpl implements ICustomerMapperRM {
	/**
	 * Sibling mappers fetched from MapStruct when this mapper is built; each ICustomerMapperRMImpl
	 * holds its own references.
	 */
	private final IProvinceMapperRM provinceMapper = Mappers.getMapper(IProvinceMapperRM.class);
	private final IResourceMapperRM resourceMapper = Mappers.getMapper(IResourceMapperRM.class);
	private final IRateMapperRM rateMapper = Mappers.getMapper(IRateMapperRM.class);
	private final IPaymentMapperRM paymentMapper = Mappers.getMapper(IPaymentMapperRM.class);
	private final IIvaRegimeMapperRM ivaRegimeMapper = Mappers.getMapper(IIvaRegimeMapperRM.class);
	private final IEmailMapper emailMapper = Mappers.getMapper(IEmailMapper.class);
	private final ITelephoneMapper telephoneMapper = Mappers.getMapper(ITelephoneMapper.class);

	/**
	 * A null list gives null; otherwise the result has the same length and order. For addresses
	 * with ids 4 and 9 it yields two IdRealmObject rows with ids 4 and 9.
	 */
	protected RealmList<IdRealmObject> addressListToIdValueRMRealmList(List<Address> list) {
		if (list == null) {
			return null;
		}
		else {
			RealmList<IdRealmObject> list1 = new RealmList<>();
			Iterator iterator = list.iterator();

			while(iterator.hasNext()) {
				Address address = (Address)iterator.next();
				list1.add(addressToIdValueRM(address));
			}

			return list1;
		}
	}

	/**
	 * Keeps only the address id from getValue2 and drops every other Address field, so the reverse
	 * conversion below gives back an Address with only its id set.
	 */
	protected IdRealmObject addressToIdValueRM(Address address) {
		if (address == null) {
			return null;
		}
		else {
			IdRealmObject idValueRM = new IdRealmObject();
			idValueRM.setId(address.getValue2());
			return idValueRM;
		}
	}

	/**
	 * Reverse of the address conversion: same length and order, and a null list gives null.
	 */
	protected List<Address> idValueRMRealmListToAddressList(RealmList<IdRealmObject> list) {
		if (list == null)
			return null;
		else {
			List<Address> list1 = new ArrayList<>(list.size());
			for (IdRealmObject idValueRM : list)
				list1.add(idValueRMToAddress(idValueRM));
			return list1;
		}
	}

	protected Address idValueRMToAddress(IdRealmObject realmObject) {
		if (realmObject == null) {
			return null;
		}
		else {
			Address address = new Address();
			address.setValue(realmObject.getValue2());
			return address;
		}
	}

	/**
	 * Runs each element through asData(Customer), keeping order; null elements map to null.
	 */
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
	 * Builds a fresh Customer on every call. Fields stored under other names map back as
	 * customerType to mark, registrationDate to modificateDate and enabled to sent.
	 */
	@Override
	public Customer asDomain(CustomerRM customerRM) {
		if (customerRM == null) {
			return null;
		} else {
			Customer customer = new Customer();
			customer.setValue(customerRM.getValue2());
			customer.setName(customerRM.getName());
			customer.setCode(customerRM.getCode());
			customer.setMark(customerRM.getCustomerType());
			customer.setIdApi(customerRM.getIdApi());
			customer.setNif(customerRM.getNif());
			customer.setBusinessName(customerRM.getBusinessName());
			customer.setAddress(customerRM.getAddress());
			customer.setLocation(customerRM.getLocation());
			customer.setPostalCode(customerRM.getPostalCode());
			// Each stored key is boxed with Long.valueOf, resolved by its mapper's asDomain(Long)
			// and cast to the domain type; a row with provinceId 12 gets whatever
			// provinceMapper.asDomain(12L) returns.
			customer.setProvince((Provider) provinceMapper.asDomain(Long.valueOf(customerRM.getProvinceId())));
			customer.setPhone(telephoneMapper.asDomain(customerRM.getPhone()));
			customer.setMobilePhone(telephoneMapper.asDomain(customerRM.getMobilePhone()));
			customer.setEmail(emailMapper.asDomain(customerRM.getEmail()));
			customer.setImage(resourceMapper.asDomain(customerRM.getImage()));
			customer.setRate((Rate) rateMapper.asDomain(Long.valueOf(customerRM.getRate())));
			customer.setIvaRegime((DomainIvaRegime) ivaRegimeMapper.asDomain(Long.valueOf(customerRM.getIvaRegime())));
			customer.setPayment((Setting) paymentMapper.asDomain(Long.valueOf(customerRM.getPayment())));
			customer.setModificateDate(customerRM.getRegistrationDate());
			// Addresses come back id-only, because addressToIdValueRM stored nothing else.
			customer.setAddresses(idValueRMRealmListToAddressList(customerRM.getAddresses()));
			customer.setSent(customerRM.isEnabled());
			return customer;
		}
	}
	
	/**
	 * Builds a new unmanaged CustomerRM; nothing is written to a Realm here.
	 */
	@Override
	public CustomerRM asData(Customer customer) {
		if (customer == null) {
			return null;
		} else {
			CustomerRM customerRM = new CustomerRM();
			// The image goes through the resource mapper's asDataValidated, unlike the plain
			// asData used for phones and email.
			customerRM.setImage(resourceMapper.asDataValidated(customer.getImage()));
			// Writes the primary key customerId from the domain's getValue2.
			customerRM.setValue(customer.getValue2());
			customerRM.setName(customer.getName());
			customerRM.setCode(customer.getCode());
			customerRM.setCustomerType(customer.getMark());
			customerRM.setIdApi(customer.getIdApi());
			customerRM.setNif(customer.getNif());
			customerRM.setBusinessName(customer.getBusinessName());
			customerRM.setAddress(customer.getAddress());
			customerRM.setLocation(customer.getLocation());
			customerRM.setPostalCode(customer.getPostalCode());
			// Province, rate, IVA regime and payment shrink to keys here and are read back at the
			// boxed asDomain(Long) calls above.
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
	 * Yields a Customer with only its id set, for references by id; a null id gives null.
	 */
	@Override
	public Customer asDomain(Long id) {
		if (id == null) {
			return null;
		} else {
			Customer customer = new Customer();
			customer.setValue(id);
			return customer;
		}
	}

	/**
	 * Performs no Realm query: realm is only null-checked, and dataId becomes the id of a new
	 * Customer.
	 */
	@Override
	public Customer asDomain(Realm realm, long dataId) {
		if (realm == null) {
			return null;
		}
		Customer customer = new Customer();
		customer.setValue(dataId);
		return customer;
	}


	@Override
	public long asDataLong(CheckableModel domain) {
		return MapperUtils.getDomainId(this, domain);
	}

	
	@Override
	public Customer asDomain(Realm realm, Customer data, List queries) {
		return (Customer) MapperUtils.loadRelatedDomain(this, realm, data, queries);
	}
	
	/**
	 * The row-plus-Query conversion goes to MapperUtils, while the domain-plus-Query overload
	 * below goes to CustomerMapperDefaults.
	 */
	@Override
	public Customer asDomain(Realm realm, CustomerRM data, Query query) {
		return (Customer) MapperUtils.asDomainWithCriteria(this, realm, data, query);
	}

	@Override
	public Customer asDomain(Realm realm, Customer domain, Query query) {
		return (Customer) CustomerMapperDefaults.asDomain(this, realm, domain, query);
	}

	/**
	 * Returns the same list object it received after passing it to
	 * MapperUtils.asDomainsWithRelated; any return value of that helper is not used.
	 */
	@Override
	public List asDomain(Realm realm, List data, List queries) {
		MapperUtils.asDomainsWithRelated(this, realm, data, queries);
		return data;
	}

	/**
	 * The single-value and list forms of id generation both delegate to MapperUtils with this
	 * mapper.
	 */
	@Override
	public <E extends RealmModel> long generateId(Realm realm, Class<E> model, RealmObject value) {
		return MapperUtils.generateIdIfNew(this, realm, model, value);
	}

	@Override
	public <E extends RealmModel> void generateId(Realm realm, Class<E> model, List<RealmObject> values) {
		MapperUtils.generateIds(this, realm, model, values);
	}

	@Override
	public CustomerRM getById(Realm realm, Customer domain) {
		return (CustomerRM) MapperUtils.getDataById(this, realm, domain);
	}

	/**
	 * Lookup by numeric id; the overload below matches a named field against a string id.
	 */
	@Override
	public CustomerRM getById(Realm realm, Class realmClass, long id) {
		return (CustomerRM) MapperUtils.findById(this, realm, realmClass, id);
	}

	@Override
	public CustomerRM getById(Realm realm, Class realmClass, String idField, String id) {
		return (CustomerRM) MapperUtils.findByField(this, realm, realmClass, idField, id);
	}

	@Override
	public String getIdField() {
		MapperUtils.defaultIdField(this);
		throw null;
	}

	/**
	 * Model class, name, related map keys and related mappers come from CustomerMapperDefaults
	 * rather than MapperUtils.
	 */
	@Override
	public Class<CustomerRM> getModelClass() {
		return CustomerMapperDefaults.getModelClass(this);
	}

	@Override
	public String getName() {
		return CustomerMapperDefaults.getName(this);
	}

	@Override
	public <E extends RealmModel> long getNextId(Realm realm, Class<E> model) {
		return MapperUtils.getNextId(this, realm, model);
	}

	@Override
	public List<String> getRelatedListMapKeys() {
		return CustomerMapperDefaults.getRelatedListMapKeys(this);
	}

	@Override
	public Mapper getRelatedMap(String mapKey) {
		return CustomerMapperDefaults.getRelatedMap(this, mapKey);
	}

	@Override
	public String getRelatedMapField(String key, List<String> queries) {
		return MapperUtils.getRelatedFieldName(this, key, queries);
	}

	/**
	 * Both save overloads pass mapKey unchanged to MapperUtils, one for a single model and one for
	 * a list.
	 */
	@Override
	public <T extends CheckableModel> void save(Realm realm, String mapKey, T domain) {
		MapperUtils.saveRelatedOne(this, realm, mapKey, domain);
	}

	@Override
	public <T extends CheckableModel> void save(Realm realm, String mapKey, List<T> domains) {
		MapperUtils.saveRelatedList(this, realm, mapKey, domains);
	}

	/**
	 * Saving one customer's related data goes to CustomerMapperDefaults, while the list overload
	 * below uses MapperUtils.saveRelatedAll.
	 */
	@Override
	public void saveRelated(Realm realm, Customer customer) {
		CustomerMapperDefaults.saveRelated(this, realm, customer);
	}

	@Override
	public void saveRelated(Realm realm, List domains) {
		MapperUtils.saveRelatedAll(this, realm, domains);
	}

	/**
	 * Single and list id updates delegate to MapperUtils.updateId and updateIds.
	 */
	@Override
	public void updateId(long value, Customer domain) {
		MapperUtils.updateId(this, value, domain);
	}

	@Override
	public void updateId(List values, List domains) {
		MapperUtils.updateIds(this, values, domains);
	}
}
