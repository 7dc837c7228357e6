/*
 * Realm-persisted provider record keyed by a long primary key stored in column "id", with most
 * Java field names mapped to different stored column names through @RealmField. Access runs in two
 * layers: each public getter calls a short-named accessor that reads the field, and each
 * set...Value method calls the matching plain setter that writes it. The primary key is read and
 * written through the LongValueHolder pair getValue2 and setValue.
 */
package net.taldatix.core.data.repository.local.module.provider;

import app.model.base.LongValueHolder;

import io.realm.i2;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.Date;

/**
 * Implementing LongValueHolder lets code that only knows that interface read and replace the
 * primary key through getValue2 and setValue without knowing this class.
 */
public class ProviderRM extends RealmObject implements LongValueHolder, i2 {

    /**
     * Primary key of the Realm table, so each stored provider has a distinct value here; the Java
     * name key differs from the stored column name "id".
     */
    @PrimaryKey
    @RealmField("id")
    private long key;
    private String code;
    private String name;
    @RealmField("nif")
    private String title;
    @RealmField("mark")
    private int level;
    @RealmField("location")
    private String note;
    @RealmField("image")
    private String label;
    @RealmField("rate")
    private long count;
    @RealmField("postalCode")
    private String source;
    @RealmField("email")
    private String url;
    @RealmField("address")
    private String path;
    /**
     * timestamp is a long kept in column "province", and parentId and position below are longs in
     * "payment" and "ivaRegime"; the column type follows the Java type, not the column name.
     */
    @RealmField("province")
    private long timestamp;
    @RealmField("mobilePhone")
    private String owner;
    @RealmField("idApi")
    private long size;
    @RealmField("phone")
    private String detail;
    private Date date;
    @RealmField("businessName")
    private String description;
    @RealmField("payment")
    private long parentId;
    @RealmField("ivaRegime")
    private long position;

    /**
     * realm$injectObjectContext() runs only when the runtime object is also a RealmObjectProxy. A plain ProviderRM built with new skips
     * it and keeps every field at its default.
     */
    public ProviderRM() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each set...Value method only forwards to the plain setter, so both spellings end in the same
     * field write, and any behaviour added to setPath applies here too.
     */
    public void setPathValue(String path) {
        setPath(path);
    }

    public void setDescriptionValue(String description) {
        setDescription(description);
    }

    public void setCodeValue(String code) {
        setCode(code);
    }

    public void setUrlValue(String url) {
        setUrl(url);
    }

    public void setSizeValue(long size) {
        setSize(size);
    }

    public void setLabelValue(String label) {
        setLabel(label);
    }

    public void setPositionValue(long position) {
        setPosition(position);
    }

    public void setNoteValue(String note) {
        setNote(note);
    }

    public void setLevelValue(int level) {
        setLevel(level);
    }

    public void setOwnerValue(String owner) {
        setOwner(owner);
    }

    public void setDateValue(Date date) {
        setDate(date);
    }

    public void setNameValue(String name) {
        setName(name);
    }

    public void setTitleValue(String title) {
        setTitle(title);
    }

    public void setParentIdValue(long parentId) {
        setParentId(parentId);
    }

    public void setDetailValue(String detail) {
        setDetail(detail);
    }

    /**
     * Reads through o() instead of the field, so a subclass that overrides o() decides the value
     * returned here.
     */
    public String getPath() {
        return o();
    }

    public void setSourceValue(String source) {
        setSource(source);
    }

    /**
     * LongValueHolder read of the primary key via a(); on a plain instance, after setValue(42)
     * this returns 42.
     */
    @Override
    public long getValue2() {
        return a();
    }

    public String getDescription() {
        return H();
    }

    public void setTimestampValue(long timestamp) {
        setTimestamp(timestamp);
    }

    public String getCode() {
        return c();
    }

    public void setCountValue(long count) {
        setCount(count);
    }

    public String getUrl() {
        return n();
    }

    public long getSize() {
        return w();
    }

    public String getLabel() {
        return g();
    }

    /**
     * LongValueHolder write of the primary key, routed through setKey so it reaches the same key
     * field that a() and getValue2 read.
     */
    @Override
    public void setValue(long l) {
        setKey(l);
    }

    public long getPosition() {
        return C();
    }

    public String getNote() {
        return f();
    }

    public int getLevel() {
        return d();
    }

    public String getOwner() {
        return v();
    }

    public Date getDate() {
        return G();
    }

    public String getName() {
        return b();
    }

    public String getTitle() {
        return E();
    }

    public long getParentId() {
        return B();
    }

    public String getDetail() {
        return x();
    }

    public String getSource() {
        return l();
    }

    public long getTimestamp() {
        return t();
    }

    public long getCount() {
        return i();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * B() reads parentId, the field stored in column "payment".
     */
    @Override
    public long B() {
        return this.parentId;
    }

    public void setKey(long key) {
        this.key = key;
    }

    @Override
    public long C() {
        return this.position;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public String b() {
        return this.name;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setCount(long count) {
        this.count = count;
    }

    /**
     * a() is the single read of the primary key behind getValue2.
     */
    @Override
    public long a() {
        return this.key;
    }

    @Override
    public String c() {
        return this.code;
    }

    @Override
    public int d() {
        return this.level;
    }

    @Override
    public String f() {
        return this.note;
    }

    @Override
    public String g() {
        return this.label;
    }

    @Override
    public long i() {
        return this.count;
    }

    @Override
    public String l() {
        return this.source;
    }

    @Override
    public String n() {
        return this.url;
    }

    @Override
    public String o() {
        return this.path;
    }

    @Override
    public long t() {
        return this.timestamp;
    }

    @Override
    public String v() {
        return this.owner;
    }

    @Override
    public long w() {
        return this.size;
    }

    @Override
    public String x() {
        return this.detail;
    }

    @Override
    public String E() {
        return this.title;
    }

    /**
     * Returns the stored Date reference itself, so on a plain instance a caller that mutates it
     * changes this object's field.
     */
    @Override
    public Date G() {
        return this.date;
    }

    @Override
    public String H() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
