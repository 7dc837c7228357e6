/*
 * Realm row for a customer. Each public getter reads its field through a one- or two-letter
 * accessor marked @Override, and each setter writes through a public realmSet method that assigns
 * the field. A subclass that overrides either one therefore changes what the public methods see.
 * Several fields are stored under other column names through @RealmField.
 */
package net.taldatix.core.data.repository.local.module.customer;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.internal.RealmObjectProxy;
import io.realm.o1;

import java.util.Date;

import app.model.base.LongValueHolder;
import net.taldatix.core.data.repository.local.model.IdRealmObject;

public class CustomerRM extends RealmObject implements LongValueHolder, o1{
	/**
	 * Backs getValue2 and setValue from LongValueHolder.
	 */
	@PrimaryKey
	@RealmField("id")
	private long customerId;
	/**
	 * Copied as is to and from Customer's name, as are code, nif, businessName, address, location
	 * and postalCode.
	 */
	private String name;
	private String code;
	/**
	 * Kept in the column "mark"; the mapper copies it to and from Customer's mark.
	 */
	@RealmField("mark")
	private int customerType;
	private long idApi;
	private String nif;
	private String businessName;
	private String address;
	private String location;
	private String postalCode;
	/**
	 * Column "province" holds only the province id; the customer mapper rebuilds the province
	 * object from it.
	 */
	@RealmField("province")
	private long provinceId;
	/**
	 * Phone and mobile are plain strings here; the mapper converts them to and from telephone
	 * value objects.
	 */
	private String phone;
	private String mobilePhone;
	/**
	 * Plain string, converted by the email value-object mapper.
	 */
	private String email;
	/**
	 * Plain string from the resource mapper's asDataValidated, read back through its asDomain.
	 */
	private String image;
	/**
	 * rate, ivaRegime and payment each hold a long key that the matching mapper's asDataLong
	 * produces and its asDomain(Long) resolves.
	 */
	private long rate;
	private long ivaRegime;
	private long payment;
	/**
	 * Stored as "modificateDate" and mapped to Customer's modificateDate.
	 */
	@RealmField("modificateDate")
	private Date registrationDate;
	/**
	 * Public and also reachable through W0; each element carries just an address id, and the
	 * mapper sets this to null when the Customer's address list is null.
	 */
	public RealmList<IdRealmObject> addresses;
	/**
	 * Stored as "sent" and mapped to Customer's sent flag.
	 */
	@RealmField("sent")
	private boolean enabled;

	/**
	 * Realm creates managed objects as RealmObjectProxy subclasses, which need their object
	 * context injected here; a plain new CustomerRM() is not a proxy and stays unmanaged.
	 */
	public CustomerRM() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}
	
	public void setAddress(String address) {
		realmSetAddress(address);
	}
	
	public void setAddresses(RealmList<IdRealmObject> addresses) {
		realmSetAddresses(addresses);
	}
	
	public String getBusinessName() {
		return H();
	}
	
	public void setBusinessName(String businessName) {
		realmSetBusinessName(businessName);
	}
	
	public String getImage() {
		return g();
	}
	
	public void setImage(String image) {
		realmSetImage(image);
	}
	
	public void setName(String name) {
		realmSetName(name);
	}
	
	public void setIdApi(long id) {
		realmSetIdApi(id);
	}
	
	public void setNif(String nif) {
		realmSetNif(nif);
	}
	
	public String getName() {
		return b();
	}
	
	public String getCode() {
		return c();
	}
	
	public void setCode(String code) {
		realmSetCode(code);
	}
	
	public long getRate() {
		return i();
	}
	
	public void setPostalCode(String postalCode) {
		realmSetPostalCode(postalCode);
	}
	
	public void setLocation(String location) {
		realmSetLocation(location);
	}
	
	public void setEmail(String email) {
		realmSetEmail(email);
	}
	
	public void setPhone(String phone) {
		realmSetPhone(phone);
	}
	
	public void setMobilePhone(String mobilePhone) {
		realmSetMobilePhone(mobilePhone);
	}
	
	public void setCustomerType(int customerType) {
		realmSetCustomerType(customerType);
	}
	
	public void setProvinceId(long provinceId) {
		realmSetProvinceId(provinceId);
	}
	
	public void setRate(long rate) {
		realmSetRate(rate);
	}
	
	public void setIvaRegime(long ivaRegime) {
		realmSetIvaRegime(ivaRegime);
	}
	
	public void setPayment(long payment) {
		realmSetPayment(payment);
	}
	
	public void setRegistrationDate(Date registrationDate) {
		realmSetRegistrationDate(registrationDate);
	}
	
	public void setEnabled(boolean enabled) {
		realmSetEnabled(enabled);
	}
	
	/**
	 * Writes customerId. getValue2 reads it back through a().
	 */
	@Override
	public void setValue(long value) {
		realmSetCustomerId(value);
	}
	
	public int getCustomerType() {
		return d();
	}
	
	public String getAddress() {
		return o();
	}
	
	public String getLocation() {
		return f();
	}
	
	public String getPostalCode() {
		return l();
	}
	
	public long getProvinceId() {
		return t();
	}
	
	public String getPhone() {
		return x();
	}
	
	public String getMobilePhone() {
		return v();
	}
	
	public String getEmail() {
		return n();
	}
	
	public long getPayment() {
		return B();
	}
	
	public Date getRegistrationDate() {
		return G();
	}
	
	public RealmList<IdRealmObject> getAddresses() {
		return W0();
	}
	
	public boolean isEnabled() {
		return j();
	}
	
	public long getIdApi() {
		return w();
	}
	
	public long getIvaRegime() {
		return C();
	}
	
	public String getNif() {
		return E();
	}
	
	/**
	 * The realmSet methods assign the field with no checks, so a null argument is kept as null.
	 */
	public void realmSetAddress(String s) {
		address = s;
	}
	
	@Override
	public long B() {
		return payment;
	}
	
	public void realmSetAddresses(RealmList list) {
		addresses = list;
	}
	
	@Override
	public long C() {
		return ivaRegime;
	}
	
	public void realmSetBusinessName(String s) {
		businessName = s;
	}
	
	public void realmSetImage(String s) {
		image = s;
	}
	
	@Override
	public String E() {
		return nif;
	}
	
	public void realmSetName(String s) {
		name = s;
	}
	
	public void realmSetIdApi(long l) {
		idApi = l;
	}
	
	@Override
	public Date G() {
		return registrationDate;
	}
	
	@Override
	public String H() {
		return businessName;
	}
	
	public void realmSetNif(String s) {
		nif = s;
	}
	
	public void realmSetCode(String s) {
		code = s;
	}
	
	public void realmSetPostalCode(String s) {
		postalCode = s;
	}
	
	public void realmSetLocation(String s) {
		location = s;
	}
	
	public void realmSetEmail(String s) {
		email = s;
	}
	
	public void realmSetPhone(String s) {
		phone = s;
	}
	
	public void realmSetMobilePhone(String s) {
		mobilePhone = s;
	}
	
	public void realmSetCustomerType(int i) {
		customerType = i;
	}
	
	public void realmSetProvinceId(long l) {
		provinceId = l;
	}
	
	public void realmSetRate(long l) {
		rate = l;
	}
	
	public void realmSetIvaRegime(long l) {
		ivaRegime = l;
	}
	
	public void realmSetPayment(long l) {
		payment = l;
	}
	
	public void realmSetRegistrationDate(Date date) {
		registrationDate = date;
	}
	
	public void realmSetEnabled(boolean b) {
		enabled = b;
	}
	
	public void realmSetCustomerId(long l) {
		customerId = l;
	}
	
	@Override
	public RealmList W0() {
		return addresses;
	}
	
	/**
	 * Returns the primary key; there is no getCustomerId, so callers read the id through
	 * getValue2.
	 */
	@Override
	public long a() {
		return customerId;
	}
	
	@Override
	public String b() {
		return name;
	}
	
	@Override
	public String c() {
		return code;
	}
	
	@Override
	public int d() {
		return customerType;
	}
	
	@Override
	public String f() {
		return location;
	}
	
	@Override
	public String g() {
		return image;
	}
	
	@Override
	public long i() {
		return rate;
	}
	
	@Override
	public boolean j() {
		return enabled;
	}
	
	@Override
	public String l() {
		return postalCode;
	}
	
	/**
	 * Exposes the primary key for LongValueHolder; the mapper copies it into Customer.setValue.
	 */
	@Override
	public long getValue2() {
		return a();
	}
	
	@Override
	public String n() {
		return email;
	}
	
	@Override
	public String o() {
		return address;
	}
	
	@Override
	public long t() {
		return provinceId;
	}
	
	@Override
	public String v() {
		return mobilePhone;
	}

	@Override
	public long w() {
		return idApi;
	}
	
	@Override
	public String x() {
		return phone;
	}
}
