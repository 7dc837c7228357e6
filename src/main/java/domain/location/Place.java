/*
 * Geographic point tied to a Customer zone, holding a latitude and a longitude. It is valid only
 * with a non-zero id and a zone that passes FilterUtils.hasNonZeroId. The coordinates are never
 * checked, so (0, 0) is accepted. The id moves only through getValue2 and setValue.
 */
package domain.location;

import app.model.base.AbstractToggle;
import app.model.base.LongValueHolder;
import app.util.FilterUtils;
import app.customer.model.Customer;

public class Place extends AbstractToggle implements LongValueHolder {

    private long id;
    private Customer zone;
    private double latitude;
    private double longitude;

    @Override
    public boolean isChecked() {
        if (id == 0) {
            return false;
        }

        if (!FilterUtils.hasNonZeroId(zone)) {
            return false;
        }

        return true;
    }

    public Customer getZone() {
        return zone;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setZone(Customer zone) {
        this.zone = zone;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public long getValue2() {
        return id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void setValue(long id) {
        this.id = id;
    }
}
