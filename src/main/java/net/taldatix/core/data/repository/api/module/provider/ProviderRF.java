/*
 * A Gson-serialized provider record exchanged with the API, which adds tax, address and contact
 * fields to those inherited from CodeBrandEntity. Text fields are plain strings. Links to other
 * records (province, rate, IVA regime and payment) are stored as primitive long ids, which
 * IProviderMapperRFImpl fills in and turns back into domain references. The SerializedName
 * annotations fix the JSON keys, so renaming a Java field leaves the wire format unchanged.
 */
package net.taldatix.core.data.repository.api.module.provider;

import com.google.gson.annotations.SerializedName;

import net.taldatix.core.data.repository.api.entity.base.CodeBrandEntity;

public class ProviderRF extends CodeBrandEntity {
    @SerializedName("nif")
    private String taxId;
    @SerializedName("razon_social")
    private String businessName;
    @SerializedName("domicilio")
    private String address;
    @SerializedName("localidad")
    private String location;
    @SerializedName("codigo_postal")
    private String postalCode;
    /**
     * This is a primitive long, so an unset province is 0 rather than null, and
     * IProviderMapperRFImpl.asDomain passes that 0 to the province mapper as it would any other
     * id.
     */
    @SerializedName("provincia")
    private long province;
    @SerializedName("telefono")
    private String phone;
    @SerializedName("telefono_movil")
    private String mobilePhone;
    @SerializedName("email")
    private String email;
    /**
     * Holds the string the resource mapper produces for the image, which asDomain hands back to
     * the same mapper.
     */
    @SerializedName("logotipo")
    private String image;
    /**
     * Rate, IVA regime and payment below follow the same rule as province: primitive ids that
     * default to 0.
     */
    @SerializedName("tarifa")
    private long rate;
    @SerializedName("regimen_iva")
    private long ivaRegime;
    @SerializedName("forma_pago")
    private long payment;

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setPayment(long payment) {
        this.payment = payment;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProvince(long province) {
        this.province = province;
    }

    public void setRate(long rate) {
        this.rate = rate;
    }

    public String getAddress() {
        return this.address;
    }

    public String getBusinessName() {
        return this.businessName;
    }

    public String getEmail() {
        return this.email;
    }

    public String getImage() {
        return this.image;
    }

    public long getIvaRegime() {
        return this.ivaRegime;
    }

    public String getLocation() {
        return this.location;
    }

    public String getMobilePhone() {
        return this.mobilePhone;
    }

    public String getTaxId() {
        return this.taxId;
    }

    public long getPayment() {
        return this.payment;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public long getProvince() {
        return this.province;
    }

    @Override
    public String toString() {
        // The tax id is labelled nif to match its JSON key, while the other labels use the Java
        // field names; inherited fields are not printed.
        return "ProviderRF(nif=" + this.getTaxId() + ", businessName=" + this.getBusinessName() + ", address=" + this.getAddress() + ", location=" + this.getLocation() + ", postalCode=" + this.getPostalCode() + ", province=" + this.getProvince() + ", phone=" + this.getPhone() + ", mobilePhone=" + this.getMobilePhone() + ", email=" + this.getEmail() + ", image=" + this.getImage() + ", rate=" + this.getRate() + ", ivaRegime=" + this.getIvaRegime() + ", payment=" + this.getPayment() + ")";
    }

    public long getRate() {
        return this.rate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIvaRegime(long ivaRegime) {
        this.ivaRegime = ivaRegime;
    }
}
