/*
 * Realm-persisted address row with an id primary key, text and number fields, a province id and
 * coordinates. Each annotated field is stored under a column named after the Address domain
 * property that IAddressMapperRMImpl copies into it, not after the Java field. Every getter reads
 * through a single-letter method, and every setter writes through an assign method. Region through
 * neighborhood are also public fields.
 */
package net.taldatix.core.data.repository.local.module.address;

import app.model.base.LongValueHolder;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.i1;
import io.realm.internal.RealmObjectProxy;

public class AddressRM extends RealmObject implements LongValueHolder, i1 {

    /**
     * Primary key, so its value must be unique among stored AddressRM objects. getValue2 and
     * setValue read and write it for LongValueHolder.
     */
    @PrimaryKey
    private long id;
    /**
     * The column, not the field name, says what is held here: street stores the domain name, city
     * stores code, number stores mark and zipCode stores the API id, as
     * IAddressMapperRMImpl.asData assigns them.
     */
    @RealmField("name")
    private String street;
    @RealmField("code")
    private String city;
    @RealmField("mark")
    private int number;
    @RealmField("idApi")
    private long zipCode;

    /**
     * These are public, so callers can read or set them directly as well as through the accessor
     * methods.
     */
    @RealmField("address")
    public String region;
    @RealmField("location")
    public String country;
    @RealmField("province")
    public long provinceId;
    @RealmField("postalCode")
    public String district;
    /**
     * email stores the domain phone and complement stores the mobile phone, both converted by the
     * telephone mapper. neighborhood stores the domain e-mail, converted by the email mapper.
     */
    @RealmField("phone")
    public String email;
    @RealmField("mobilePhone")
    public String complement;
    @RealmField("email")
    public String neighborhood;
    /**
     * The coordinates carry no RealmField annotation, so their columns take the field names.
     */
    private double latitude;
    private double longitude;

    /**
     * Only a Realm proxy instance gets its object context injected; a plain new AddressRM skips
     * this step.
     */
    public AddressRM() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public void setRegion(String value) {
        assignRegion(value);
    }

    public String getRegion() {
        return o();
    }

    /**
     * Returns the primary key through a(), which gives LongValueHolder users the id.
     */
    @Override
    public long getValue2() {
        return a();
    }

    public String getCity() {
        return c();
    }

    public String getNeighborhood() {
        return n();
    }

    public long getZipCode() {
        return w();
    }

    public double getLatitude() {
        return r0();
    }

    public String getCountry() {
        return f();
    }

    public void setCity(String value) {
        assignCity(value);
    }

    /**
     * The LongValueHolder setter stores the primary key through assignId.
     */
    @Override
    public void setValue(long value) {
        assignId(value);
    }

    public double getLongitude() {
        return x0();
    }

    public int getNumber() {
        return d();
    }

    public String getComplement() {
        return v();
    }

    public String getStreet() {
        return b();
    }

    public String getEmail() {
        return x();
    }

    public String getDistrict() {
        return l();
    }

    public long getProvinceId() {
        return t();
    }

    public void setNumber(int value) {
        assignNumber(value);
    }

    /**
     * Each setX above forwards to its assignX, which stores the value unchanged; the two must stay
     * paired so that every write goes through one path.
     */
    public void assignNumber(int value) {
        this.number = value;
    }

    public void setComplement(String value) {
        assignComplement(value);
    }

    public void assignComplement(String value) {
        this.complement = value;
    }

    public void assignStreet(String value) {
        this.street = value;
    }

    public void assignEmail(String value) {
        this.email = value;
    }

    public void setStreet(String value) {
        assignStreet(value);
    }

    public void setEmail(String value) {
        assignEmail(value);
    }

    public void assignDistrict(String value) {
        this.district = value;
    }

    public void assignProvinceId(long value) {
        this.provinceId = value;
    }

    public void setDistrict(String value) {
        assignDistrict(value);
    }

    public void setProvinceId(long value) {
        assignProvinceId(value);
    }

    public void setNeighborhood(String value) {
        assignNeighborhood(value);
    }

    public void setZipCode(long value) {
        assignZipCode(value);
    }

    public void setLatitude(double value) {
        assignLatitude(value);
    }

    public void setCountry(String value) {
        assignCountry(value);
    }

    public void setLongitude(double value) {
        assignLongitude(value);
    }

    /**
     * Each public getter reads its field only through one of these single-letter methods, which
     * return the field as it is. Changing one of them therefore changes what the matching getter
     * reports.
     */
    @Override
    public long a() {
        return id;
    }

    @Override
    public String b() {
        return street;
    }

    @Override
    public String c() {
        return city;
    }

    @Override
    public int d() {
        return number;
    }

    @Override
    public String f() {
        return country;
    }

    @Override
    public String l() {
        return district;
    }

    @Override
    public String n() {
        return neighborhood;
    }

    @Override
    public String o() {
        return region;
    }

    @Override
    public double r0() {
        return latitude;
    }

    @Override
    public long t() {
        return provinceId;
    }

    public void assignRegion(String value) {
        this.region = value;
    }

    public void assignCity(String value) {
        this.city = value;
    }

    @Override
    public String v() {
        return complement;
    }

    public void assignNeighborhood(String value) {
        this.neighborhood = value;
    }

    @Override
    public long w() {
        return zipCode;
    }

    public void assignId(long value) {
        this.id = value;
    }

    @Override
    public String x() {
        return email;
    }

    @Override
    public double x0() {
        return longitude;
    }

    /**
     * assignZipCode fills the "idApi" column, which carries the domain API id and not a postal
     * code.
     */
    public void assignZipCode(long value) {
        zipCode = value;
    }

    public void assignLatitude(double value) {
        this.latitude = value;
    }

    public void assignCountry(String value) {
        this.country = value;
    }

    public void assignLongitude(double value) {
        this.longitude = value;
    }

}
