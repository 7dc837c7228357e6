/*
 * Gson transfer object for a customer as exchanged with the API, extending CodeBrandEntity for the
 * id, name, code and brand. The SerializedName annotations bind each field to its JSON key.
 * Province, rate, IVA regime and payment method travel only as numeric ids, while addresses come
 * as a nested AddressRF list. toString prints every field declared here but not the inherited
 * ones.
 */
package net.taldatix.core.data.repository.api.module.customer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.taldatix.core.data.repository.api.entity.base.CodeBrandEntity;
import net.taldatix.core.data.repository.api.module.address.AddressRF;

public class CustomerData extends CodeBrandEntity {
    /**
     * Id of the owning company; the two-argument asData sets it, and CustomerRepository passes the
     * session account id.
     */
    @SerializedName("empresa")
    private long companyId;
    @SerializedName("nif")
    private String nif;
    @SerializedName("razon_social")
    private String businessName;
    @SerializedName("domicilio")
    private String address;
    @SerializedName("localidad")
    private String location;
    @SerializedName("codigo_postal")
    private String postalCode;
    /**
     * Primitive ids: when a key is missing from the JSON, Gson leaves these at 0, and the mapper
     * passes that 0 to the related mapper's asDomain.
     */
    @SerializedName("provincia")
    private long provinceId;
    @SerializedName("telefono")
    private String phone;
    @SerializedName("telefono_movil")
    private String mobilePhone;
    @SerializedName("email")
    private String email;
    /**
     * Image resource reference under the logotipo key, converted by the resource mapper in both
     * directions.
     */
    @SerializedName("logotipo")
    private String image;
    @SerializedName("tarifa")
    private long rateId;
    @SerializedName("regimen_iva")
    private long ivaRegimeId;
    @SerializedName("forma_pago")
    private long paymentId;
    /**
     * Nested addresses in server order; CustomerRepository.save copies ids back to the domain
     * addresses by index, so this order must match the order that was sent.
     */
    @SerializedName("direcciones")
    private List<AddressRF> addresses;

    public void setAddresses(List<AddressRF> addresses) {
        this.addresses = addresses;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIvaRegimeId(long ivaRegimeId) {
        this.ivaRegimeId = ivaRegimeId;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setNif(String nif) {
        this.nif = nif;
    }

    public void setPaymentId(long paymentId) {
        this.paymentId = paymentId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public void setRateId(long rateId) {
        this.rateId = rateId;
    }

    public String getAddress() {
        return address;
    }

    public List<AddressRF> getAddresses() {
        return addresses;
    }

    public String getBusinessName() {
        return businessName;
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns the inherited id; the mapper reads it as the API id, so it always gives the same
     * value as getId.
     */
    public long getId2() {
        return this.getId();
    }

    public String getImage() {
        return image;
    }

    public long getIvaRegimeId() {
        return ivaRegimeId;
    }

    public String getLocation() {
        return location;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getNif() {
        return nif;
    }

    public long getPaymentId() {
        return paymentId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public long getProvinceId() {
        return provinceId;
    }

    public long getRateId() {
        return rateId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Always true, so every customer mapped to the domain is marked as sent.
     */
    public boolean isActive() {
        return true;
    }

    /**
     * Leaves out the inherited id, name, code and brand.
     */
    public String toString() {
        return "CustomerRF(company=" + this.getCompanyId() + ", nif=" + this.getNif() + ", businessName=" + this.getBusinessName() + ", address=" + this.getAddress() + ", location=" + this.getLocation() + ", postalCode=" + this.getPostalCode() + ", province=" + this.getProvinceId() + ", phone=" + this.getPhone() + ", mobilePhone=" + this.getMobilePhone() + ", email=" + this.getEmail() + ", image=" + this.getImage() + ", rate=" + this.getRateId() + ", ivaRegime=" + this.getIvaRegimeId() + ", payment=" + this.getPaymentId() + ", addresses=" + this.getAddresses() + ")";
    }
}
