/*
 * Holds a customer record made of tax id, address parts, contact phones and email, image, rate,
 * ivaRegime and payment setting. isChecked decides completeness from the address and billing
 * fields, while the phone and email helpers rely on those objects' own isChecked. The id
 * constructor gives businessName and the object fields empty instances, but the no-argument one
 * leaves them null. getFullAddress caches a label built from the address parts.
 */
package app.customer.model;

import app.address.Address;
import app.fields.Email;
import app.fields.Phone;
import app.model.base.LongValueHolder;
import app.util.FilterUtils;
import app.util.StringUtils;
import domain.base.CodeNamedEntity;
import domain.provider.Provider;
import domain.rate.Rate;
import domain.resource.Resource;
import domain.setting.Setting;
import lombok.SneakyThrows;
import settings.flags.DomainIvaRegime;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Customer extends CodeNamedEntity implements Cloneable, LongValueHolder {

  /**
   * Id from the API. It stays zero until it is set, and zero is the value isNew treats as new.
   */
  private long idApi;

  private String nif;

  private String address;

  private String location;

  private String postalCode;

  private Resource image;

  private Date modificateDate;

  /**
   * Cache for getFullAddress. Null means the label has not been built yet, and no setter resets
   * it.
   */
  private String fullAddress;

  private boolean sent;

  private String businessName;

  private Provider province;

  private List<Address> addresses;

  private Phone phone;

  private Phone mobilePhone;

  private Email email;

  private Rate rate;

  private DomainIvaRegime ivaRegime;

  private Setting payment;

  /**
   * Distance from the device to the customer as shown on the customer card. It is not stored:
   * a screen that knows the device position sets it, and while it is null the card hides the
   * distance frame.
   */
  private transient String gpsDistanceText;

  /**
   * Needs the base check plus non-blank address, location, postalCode and nif, and present
   * province, rate, ivaRegime and payment. The checks run in order and the first failure returns
   * false. For example, new Customer(5) with no address set returns false at the address test,
   * before any presence test runs.
   */
  @Override
  public boolean isChecked() {
    if (!super.isChecked()) {
      return false;
    }

    if (!StringUtils.isNotBlank(this.address)) {
      return false;
    }

    if (!StringUtils.isNotBlank(this.location)) {
      return false;
    }

    if (!FilterUtils.isPresent(this.province)) {
      return false;
    }

    if (!StringUtils.isNotBlank(this.postalCode)) {
      return false;
    }

    if (!StringUtils.isNotBlank(this.nif)) {
      return false;
    }

    if (!FilterUtils.isPresent(this.rate)) {
      return false;
    }

    if (!FilterUtils.isPresent(this.ivaRegime)) {
      return false;
    }

    return FilterUtils.isPresent(this.payment);
  }

  /**
   * True when getValue2 is negative. This is separate from idApi, which isNew checks, so the two
   * answers can differ.
   */
  public boolean hasTemporaryId() {
    return getValue2() < 0;
  }

  public boolean isNew() {
    return getIdApi() == 0;
  }

  /**
   * This and the next three checks call isChecked on the field itself, so the field must be
   * non-null, as the id constructor ensures.
   */
  public boolean isEmailValid() {
    return getEmail().isChecked();
  }

  public boolean isMobilePhoneValid() {
    return getMobilePhone().isChecked();
  }

  public boolean isPhoneValid() {
    return getPhone().isChecked();
  }

  public boolean isPreferredPhoneValid() {
    return getPreferredPhone().isChecked();
  }

  // Falls back to the landline when the mobile phone is not valid
  public Phone getPreferredPhone() {
    // With an unchecked mobile and a checked landline, this returns the landline. If neither is
    // checked, the landline is still returned, so isPreferredPhoneValid then gives false.
    if (getMobilePhone().isChecked()) {
      return getMobilePhone();
    } else {
      return getPhone();
    }
  }

  @Override
  public Resource getInfo() {
    return getImage();
  }

  public void setSent(boolean sent) {
    this.sent = sent;
  }

  public boolean isSent() {
    return this.sent;
  }

  public String getBusinessName() {
    return this.businessName;
  }

  public void setBusinessName(String businessName) {
    this.businessName = businessName;
  }

  public DomainIvaRegime getIvaRegime() {
    return this.ivaRegime;
  }

  public void setIvaRegime(DomainIvaRegime ivaRegime) {
    this.ivaRegime = ivaRegime;
  }

  public String getGpsDistanceText() {
    return this.gpsDistanceText;
  }

  public void setGpsDistanceText(String gpsDistanceText) {
    this.gpsDistanceText = gpsDistanceText;
  }

  public String getLocation() {
    return this.location;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public String getAddress() {
    return this.address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public List<Address> getAddresses() {
    return this.addresses;
  }

  public void setAddresses(List<Address> addresses) {
    this.addresses = addresses;
  }

  // Built once and cached
  public String getFullAddress() {
    // The first call fixes the label, and toString also makes that call. Later changes to address,
    // location, postalCode or province do not rebuild it.
    if (this.fullAddress == null) {
      this.fullAddress = StringUtils.buildLabelWithCode(
          this.getAddress(), this.getLocation(), this.getPostalCode(), this.getProvince());
    }

    return this.fullAddress;
  }

  public String getNif() {
    return this.nif;
  }

  public void setNif(String nif) {
    this.nif = nif;
  }

  public Phone getMobilePhone() {
    return this.mobilePhone;
  }

  public void setMobilePhone(Phone mobilePhone) {
    this.mobilePhone = mobilePhone;
  }

  public Phone getPhone() {
    return this.phone;
  }

  public void setPhone(Phone phone) {
    this.phone = phone;
  }

  public Email getEmail() {
    return this.email;
  }

  public void setEmail(Email email) {
    this.email = email;
  }

  public Date getModificateDate() {
    return this.modificateDate;
  }

  public void setModificateDate(Date modificateDate) {
    this.modificateDate = modificateDate;
  }

  public String getPostalCode() {
    return this.postalCode;
  }

  public void setPostalCode(String postalCode) {
    this.postalCode = postalCode;
  }

  public Provider getProvince() {
    return this.province;
  }

  public void setProvince(Provider province) {
    this.province = province;
  }

  public Rate getRate() {
    return this.rate;
  }

  public void setRate(Rate rate) {
    this.rate = rate;
  }

  public Setting getPayment() {
    return this.payment;
  }

  public void setPayment(Setting payment) {
    this.payment = payment;
  }

  /**
   * Delegates to the superclass clone and casts the result. SneakyThrows rethrows
   * CloneNotSupportedException unchecked, so no throws clause is needed.
   */
  @Override
  @SneakyThrows
  public Customer clone() {
    return (Customer) super.clone();
  }

  public Resource getImage() {
    return this.image;
  }

  public void setImage(Resource image) {
    this.image = image;
  }

  public long getIdApi() {
    return this.idApi;
  }

  public void setIdApi(long idApi) {
    this.idApi = idApi;
  }

  @Override
  public String toString() {
    // Calls getFullAddress, so printing a customer fills the full-address cache as a side effect.
    return "Customer(idApi=" + this.getIdApi() + ", nif=" + this.getNif() + ", businessName=" + this.getBusinessName()
        + ", address=" + this.getAddress() + ", location=" + this.getLocation() + ", postalCode=" + this.getPostalCode()
        + ", province=" + this.getProvince() + ", phone=" + this.getPhone() + ", mobilePhone=" + this.getMobilePhone()
        + ", email=" + this.getEmail() + ", image=" + this.getImage() + ", rate=" + this.getRate()
        + ", ivaRegime=" + this.getIvaRegime() + ", payment=" + this.getPayment()
        + ", modificateDate=" + this.getModificateDate() + ", addresses=" + this.getAddresses()
        + ", fullAddress=" + this.getFullAddress() + ", sent=" + this.isSent() + ")";
  }

  /**
   * Leaves every field at its default, null or zero, for callers that fill it through setters.
   */
  public Customer() {
  }

  /**
   * Gives businessName an empty string and the province, addresses, phone, email, rate, ivaRegime
   * and payment fields empty instances. nif, the address parts, image and modificateDate stay
   * null.
   */
  public Customer(long id) {
    super(id);
    this.businessName = "";
    this.province = new Provider();
    this.addresses = new ArrayList<>();
    this.phone = new Phone();
    this.mobilePhone = new Phone();
    this.email = new Email();
    this.rate = new Rate();
    this.ivaRegime = new DomainIvaRegime();
    this.payment = new Setting();
  }
}
