/*
 * Holds a postal address with its phones, email, province and coordinates, and checks that it is
 * complete. Completeness combines the base entity's own check with non-blank street, location and
 * postal code. A one-line label is built from the parts on first request and then cached. The
 * has-methods defer to each field's own isChecked, and the preferred phone is picked from the
 * mobile and landline numbers.
 */
package app.address;

import app.fields.Email;
import app.fields.Phone;
import app.util.StringUtils;
import domain.base.CodeNamedEntity;
import domain.provider.Provider;

public class Address extends CodeNamedEntity implements Cloneable {

    /**
     * Identifier on the remote API, separate from the entity's code; toString prints it as idApi.
     */
    private long apiId;
    public String address;
    public String location;
    public Provider province;
    public String postalCode;
    public Phone phone;
    public Phone mobilePhone;
    public Email email;
    private double latitude;
    private double longitude;
    /**
     * Cache for getFullAddress; stays null until first read, and clone copies whatever it holds at
     * that moment.
     */
    private String fullAddress;

    public Phone getPhone() {
        return phone;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public Provider getProvince() {
        return province;
    }

    public boolean hasEmail() {
        return getEmail().isChecked();
    }

    /**
     * Zero counts as unset on each axis, so a point with latitude 0 and longitude 3.5 reports no
     * coordinates.
     */
    public boolean hasCoordinates() {
        return getLatitude() != 0 && getLongitude() != 0;
    }

    public boolean hasPreferredPhone() {
        return getPreferredPhone().isChecked();
    }

    public boolean hasMobilePhone() {
        return getMobilePhone().isChecked();
    }

    public boolean hasPhone() {
        return getPhone().isChecked();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmail(Email email) {
        this.email = email;
    }

    public void setApiId(long apiId) {
        this.apiId = apiId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMobilePhone(Phone mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPhone(Phone phone) {
        this.phone = phone;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProvince(Provider province) {
        this.province = province;
    }

    @Override
    public boolean isChecked() {
        // All four checks must pass; a blank postal code alone makes an otherwise filled address
        // incomplete.
        if (!super.isChecked()) return false;
        if (!StringUtils.isNotBlank(address)) return false;
        if (!StringUtils.isNotBlank(location)) return false;
        return StringUtils.isNotBlank(postalCode);
    }

    @Override
    public Address clone() {
        try {
            // A CloneNotSupportedException is rethrown unchecked through sneakyThrow, so callers
            // of clone need no catch.
            return (Address) super.clone();
        } catch (CloneNotSupportedException e) {
            throw sneakyThrow(e);
        }
    }

    public String getAddress() {
        return address;
    }

    public Email getEmail() {
        return email;
    }

    public String getFullAddress() {
        // Built only once: later calls to setAddress, setLocation, setPostalCode or setProvince do
        // not rebuild the cached label.
        if (fullAddress == null) fullAddress = StringUtils.buildLabelWithCode(getAddress(), getLocation(), getPostalCode(), getProvince());
        return fullAddress;
    }

    public long getApiId() {
        return apiId;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public double getLongitude() {
        return longitude;
    }

    public Phone getPreferredPhone() {
        // The mobile number wins whenever it passes its own check; otherwise the landline is
        // returned even if it does not pass.
        return getMobilePhone().isChecked() ? getMobilePhone() : getPhone();
    }

    public Phone getMobilePhone() {
        return mobilePhone;
    }

    @Override
    public String toString() {
        // Calling getFullAddress here fills the label cache as a side effect.
        return "Address(" +
                "idApi=" + getApiId() +
                ", address=" + getAddress() +
                ", location=" + getLocation() +
                ", province=" + getProvince() +
                ", postalCode=" + getPostalCode() +
                ", phone=" + getPhone() +
                ", mobilePhone=" + getMobilePhone() +
                ", email=" + getEmail() +
                ", latitude=" + getLatitude() +
                ", longitude=" + getLongitude() +
                ", fullAddress=" + getFullAddress() +
                ')';
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is inferred as RuntimeException at the call site, so the compiler
        // asks for no throws clause; the return type only lets callers write throw sneakyThrow(e),
        // since this line always throws.
        throw (T) thrown;
    }
}
