/*
 * A Realm record for a serial number, holding a numeric local id, a String uuid that serves as
 * primary key, and the code. The mapper reads it through getters and writes it through the assign
 * methods, which call the setters.
 */
package net.taldatix.core.data.repository.local.module.serialnumber;

import app.model.base.Titled;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

public class SerialNumberRM extends RealmObject implements Titled {
    /**
     * Stored under the column name id, while the Java field is named localId.
     */
    @RealmField("id")
    private long localId;
    @PrimaryKey
    private String uuid;
    @RealmField("code")
    private String serialNumber;

    /**
     * The title Titled asks for is the uuid, which the mapper copies back into the domain uuid.
     */
    @Override
    public String getTitle() {

        return uuid;
    }

    public String getSerialNumber() {

        return serialNumber;
    }

    public long getLocalId() {

        return localId;
    }

    public void assignSerialNumber(String serialNumber) {

        setSerialNumber(serialNumber);
    }

    public void assignUuid(String title) {

        setUuid(title);
    }

    public void assignLocalId(long id) {

        setLocalId(id);

    }

    public void setSerialNumber(String serialNumber) {

        this.serialNumber = serialNumber;
    }

    public void setLocalId(long localId) {

        this.localId = localId;
    }

    public void setUuid(String uuid) {

        this.uuid = uuid;
    }
}
