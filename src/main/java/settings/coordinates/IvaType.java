/*
 * A named entity that carries a latitude and a longitude as plain doubles. The setters do no range
 * checking, so any double value is stored as given.
 */
package settings.coordinates;

import domain.base.NameEntity;

@SuppressWarnings({"unused", "WeakerAccess"})
public class IvaType extends NameEntity {
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

}
