/*
 * Holds a document as it is stored in Realm, the form that IDocumentMapperRMImpl writes from the
 * domain Document and reads back into it. The uuid field is the primary key, and getTitle returns
 * it, which is how the mapper reads the key back out. The lines field keeps one string object per
 * document line instead of full line records, so the line order of the domain list is the only
 * structure stored.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.document;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.Date;

import net.taldatix.core.data.repository.local.model.StringValueRealmObject;
import app.model.base.Titled;

/**
 * Realm record for a document. Field names (or their @RealmField names) are the Realm column names, so renaming one changes the
 * stored schema. Public accessors forward to the *Value methods, which read and write the fields
 * directly. Any logic added to a *Value method therefore applies through the public API too.
 */
public class DocumentRM extends RealmObject implements Titled {
    /**
     * Primary key, so at most one stored record per uuid. The mapper fills it from the domain
     * title.
     */
    @PrimaryKey
    private String uuid;
    /**
     * Stored in column "id", although uuid is the key. The mapper fills it from the domain's
     * getValue2 and restores it on read with setValue.
     */
    @RealmField("id")
    private long version;
    /**
     * Stays null when the domain has no name, because the mapper sets it only when hasName is
     * true.
     */
    private String name;
    /**
     * Stored in column "type". This is a different code from typeCode, which sits in column
     * "warehousePartType", so the two are easy to swap by mistake.
     */
    @RealmField("type")
    private int kindCode;
    /**
     * Stored in column "typeTitle". Like name, it is written only when the domain reports a
     * number.
     */
    @RealmField("typeTitle")
    private String number;
    /**
     * The four dates pass through the mapper in both directions with no defaulting, so a null date
     * stays null.
     */
    private Date date;
    private Date dateStart;
    private Date dateEnd;
    private Date dateSend;
    /**
     * Stored in column "originWarehouse". It holds the id that the warehouse mapper derives from
     * the domain Warehouse, and the Warehouse is rebuilt from this id on read. The name is stored
     * on its own in locationName.
     */
    @RealmField("originWarehouse")
    private long locationId;
    @RealmField("originWarehouseName")
    private String locationName;
    /**
     * Stored in column "idDestination". Its name sits in referenceName, under column
     * "destinationName".
     */
    @RealmField("idDestination")
    private long referenceId;
    @RealmField("destinationName")
    private String referenceName;
    /**
     * One string entry per document line, kept in the order of the domain line list; none in a
     * new record, so that one read back for a document that isn't stored has no lines.
     */
    private RealmList<StringValueRealmObject> lines = new RealmList<>();
    /**
     * Stored in column "warehousePartType"; see kindCode.
     */
    @RealmField("warehousePartType")
    private int typeCode;
    /**
     * Plain flags, copied one to one by the mapper. Nothing in this class links closed, sent and
     * isPreparing.
     */
    private boolean closed;
    private boolean sent;
    /**
     * Unlike closed and sent, this field is named isPreparing (column "preparating"). Its accessors are isPreparing,
     * isPreparingValue, setPreparing and setPreparingValue.
     */
    @RealmField("preparating")
    private boolean isPreparing;
    /**
     * Stored in column "providerDeliveryName". It is written only when the domain has a customer
     * name.
     */
    @RealmField("providerDeliveryName")
    private String customerName;
    /**
     * Column "reference" holds the comments, not referenceId or referenceName. It is written only
     * when the domain has comments.
     */
    @RealmField("reference")
    private String comments;
    private long serie;
    /**
     * Stored in column "mark" and copied unchanged in both directions.
     */
    @RealmField("mark")
    private int priority;
    /**
     * Stored in column "loadOrder".
     */
    @RealmField("loadOrder")
    private String code;

    public boolean isSent() {
        return isSentValue();
    }

    /**
     * Returns the uuid, not the name, so any reader of this record as Titled gets the primary key.
     */
    @Override
    public String getTitle() {
        return getUuidValue();
    }

    public void setClosed(boolean closed) {
        setClosedValue(closed);
    }

    public void setDate(Date date) {
        setDateValue(date);
    }

    public void setDateEnd(Date dateEnd) {
        setDateEndValue(dateEnd);
    }

    public void setDateSend(Date dateSend) {
        setDateSendValue(dateSend);
    }

    public void setDateStart(Date dateStart) {
        setDateStartValue(dateStart);
    }

    public void setReferenceName(String referenceName) {
        setReferenceNameValue(referenceName);
    }

    public void setReferenceId(long referenceId) {
        setReferenceIdValue(referenceId);
    }

    /**
     * Replaces the whole list rather than adding to it. Passing null makes lines null, which
     * happens when the mapper gets a domain document with no line list.
     */
    public void setLines(RealmList<StringValueRealmObject> lines) {
        setLinesValue(lines);
    }

    public Date getDate() {
        return getDateValue();
    }

    public void setCode(String code) {
        setCodeValue(code);
    }

    public long getVersion() {
        return getVersionValue();
    }

    public Date getDateEnd() {
        return getDateEndValue();
    }

    public void setPriority(int priority) {
        setPriorityValue(priority);
    }

    public Date getDateSend() {
        return getDateSendValue();
    }

    public void setName(String name) {
        setNameValue(name);
    }

    public Date getDateStart() {
        return getDateStartValue();
    }

    public void setLocationId(long locationId) {
        setLocationIdValue(locationId);
    }

    public String getReferenceName() {
        return getReferenceNameValue();
    }

    public void setLocationName(String locationName) {
        setLocationNameValue(locationName);
    }

    public long getReferenceId() {
        return getReferenceIdValue();
    }

    public void setPreparing(boolean preparing) {
        setPreparingValue(preparing);
    }

    public void setVersion(long version) {
        setVersionValue(version);
    }

    /**
     * Returns the field itself, so it can be null after setLines(null) even though a new record
     * starts with an empty list.
     */
    public RealmList<StringValueRealmObject> getLines() {
        return getLinesValue();
    }

    public void setCustomerName(String customerName) {
        setCustomerNameValue(customerName);
    }

    public String getCode() {
        return getCodeValue();
    }

    public void setComments(String comments) {
        setCommentsValue(comments);
    }

    public int getPriority() {
        return getPriorityValue();
    }

    public void setSent(boolean sent) {
        setSentValue(sent);
    }

    public String getName() {
        return getNameValue();
    }

    public void setSerie(long serie) {
        setSerieValue(serie);
    }

    public long getLocationId() {
        return getLocationIdValue();
    }

    public void setKindCode(int kindCode) {
        setKindCodeValue(kindCode);
    }

    public String getLocationName() {
        return getLocationNameValue();
    }

    public void setNumber(String number) {
        setNumberValue(number);
    }

    public String getCustomerName() {
        return getCustomerNameValue();
    }

    /**
     * Realm rejects a change of primary key on a record it already manages, so the uuid has to be
     * set before the record is stored.
     */
    public void setUuid(String uuid) {
        setUuidValue(uuid);
    }

    public String getComments() {
        return getCommentsValue();
    }

    public void setTypeCode(int typeCode) {
        setTypeCodeValue(typeCode);
    }

    public long getSerie() {
        return getSerieValue();
    }

    public int getKindCode() {
        return getKindCodeValue();
    }

    public String getNumber() {
        return getNumberValue();
    }

    public int getTypeCode() {
        return getTypeCodeValue();
    }

    public boolean isClosed() {
        return isClosedValue();
    }

    public boolean isPreparing() {
        return isPreparingValue();
    }

    // Accesores directos a los campos persistidos.

    public void setClosedValue(boolean closed) {
        // Every *Value setter names its parameter after the field, so the this. prefix is what
        // makes the write reach the field instead of the parameter.
        this.closed = closed;
    }

    public void setDateValue(Date date) {
        this.date = date;
    }

    public void setDateEndValue(Date dateEnd) {
        this.dateEnd = dateEnd;
    }

    public void setDateSendValue(Date dateSend) {
        this.dateSend = dateSend;
    }

    public void setDateStartValue(Date dateStart) {
        this.dateStart = dateStart;
    }

    public void setReferenceNameValue(String referenceName) {
        this.referenceName = referenceName;
    }

    public void setVersionValue(long version) {
        this.version = version;
    }

    public void setReferenceIdValue(long referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * The raw RealmList parameter lets setLines pass its typed list on without a cast.
     */
    public void setLinesValue(RealmList lines) {
        this.lines = lines;
    }

    public void setCodeValue(String code) {
        this.code = code;
    }

    public void setPriorityValue(int priority) {
        this.priority = priority;
    }

    public boolean isPreparingValue() {
        return isPreparing;
    }

    public void setNameValue(String name) {
        this.name = name;
    }

    public void setLocationIdValue(long locationId) {
        this.locationId = locationId;
    }

    public void setLocationNameValue(String locationName) {
        this.locationName = locationName;
    }

    public void setPreparingValue(boolean isPreparing) {
        this.isPreparing = isPreparing;
    }

    public long getSerieValue() {
        return serie;
    }

    public void setCustomerNameValue(String customerName) {
        this.customerName = customerName;
    }

    public void setCommentsValue(String comments) {
        this.comments = comments;
    }

    public long getReferenceIdValue() {
        return referenceId;
    }

    public boolean isClosedValue() {
        return closed;
    }

    public void setSentValue(boolean sent) {
        this.sent = sent;
    }

    public void setSerieValue(long serie) {
        this.serie = serie;
    }

    public void setKindCodeValue(int kindCode) {
        this.kindCode = kindCode;
    }

    public String getReferenceNameValue() {
        return referenceName;
    }

    public void setNumberValue(String number) {
        this.number = number;
    }

    public String getNumberValue() {
        return number;
    }

    public void setUuidValue(String uuid) {
        this.uuid = uuid;
    }

    public void setTypeCodeValue(int typeCode) {
        this.typeCode = typeCode;
    }

    public String getLocationNameValue() {
        return locationName;
    }

    public Date getDateEndValue() {
        return dateEnd;
    }

    public String getCodeValue() {
        return code;
    }

    public long getVersionValue() {
        return version;
    }

    public String getCommentsValue() {
        return comments;
    }

    public String getNameValue() {
        return name;
    }

    public int getPriorityValue() {
        return priority;
    }

    public String getUuidValue() {
        return uuid;
    }

    public Date getDateStartValue() {
        return dateStart;
    }

    public boolean isSentValue() {
        return sent;
    }

    public int getKindCodeValue() {
        return kindCode;
    }

    public String getCustomerNameValue() {
        return customerName;
    }

    public long getLocationIdValue() {
        return locationId;
    }

    public Date getDateSendValue() {
        return dateSend;
    }

    /**
     * Raw return type. getLines hands the list out as RealmList<StringValueRealmObject> through an
     * unchecked conversion.
     */
    public RealmList getLinesValue() {
        return lines;
    }

    public Date getDateValue() {
        return date;
    }

    public int getTypeCodeValue() {
        return typeCode;
    }
}
