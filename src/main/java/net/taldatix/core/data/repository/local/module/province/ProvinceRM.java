/*
 * Realm model for a province: a long primary key in column "id", a code, a name, and an int rank
 * stored in column "mark". Public getters read through the accessors a() to d(), set...Value
 * methods forward to the plain setters, and getValue2/setValue reach the key.
 * IProvinceMapperRMImpl fills and reads these fields when converting to and from Provider.
 */
package net.taldatix.core.data.repository.local.module.province;

import app.model.base.LongValueHolder;

import io.realm.internal.RealmObjectProxy;
import io.realm.k2;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

public class ProvinceRM extends RealmObject implements LongValueHolder, k2 {

    @PrimaryKey
    @RealmField("id")
    private long key;
    private String code;
    /**
     * rank is stored in column "mark", the same word the Provider domain uses; the mapper copies
     * the domain mark into rank and back.
     */
    @RealmField("mark")
    private int rank;
    private String name;

    /**
     * realm$injectObjectContext() runs only when the runtime object is also a RealmObjectProxy; plain instances skip it.
     */
    public ProvinceRM() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCode() {
        return c();
    }

    /**
     * Primary key read for LongValueHolder, via a(); the mapper copies it into the Provider id.
     */
    @Override
    public long getValue2() {
        return a();
    }

    public int getRank() {
        return d();
    }

    public String getName() {
        return b();
    }

    /**
     * Writes the primary key through setKey; asData uses it to carry the Provider id into this
     * record.
     */
    @Override
    public void setValue(long l) {
        setKey(l);
    }

    public void setCodeValue(String code) {
        setCode(code);
    }

    public void setRankValue(int rank) {
        setRank(rank);
    }

    public void setNameValue(String name) {
        setName(name);
    }

    @Override
    public long a() {
        return this.key;
    }

    @Override
    public String b() {
        return this.name;
    }

    @Override
    public String c() {
        return this.code;
    }

    @Override
    public int d() {
        return this.rank;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setKey(long key) {
        this.key = key;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setName(String name) {
        this.name = name;
    }
}
