/*
 * Stores one pack in Realm with a primary key id, an EAN string, a name and a weight. Each getter
 * reads its field through one of the short accessors, and each *Data setter forwards to the plain
 * setter. IPackMapperRMImpl moves the id through getValue2/setValue and fills the rest through the
 * *Data setters.
 */
package net.taldatix.core.data.repository.local.module.pack;

import app.model.base.LongValueHolder;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.e2;
import io.realm.internal.RealmObjectProxy;

public class PackEntity extends RealmObject implements LongValueHolder, e2 {
    @PrimaryKey
    private long id;

    private String ean;

    private String name;

    private double weight;

    public PackEntity() {
        // Injects the Realm object context only when the instance is one of Realm's proxy
        // subclasses; a plain new PackEntity() skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

    }

    @Override
    public double K() {
        return weight;
    }

    @Override
    public String T0() {
        return ean;
    }

    @Override
    public long a() {
        return id;
    }

    @Override
    public String b() {
        return name;
    }

    public String getEan() {
        return T0();
    }

    @Override
    public long getValue2() {
        return a();
    }

    @Override
    public void setValue(long id) {
        setId(id);
    }

    public void setEanData(String ean) {
        setEan( ean );
    }

    public double getWeight() {
        return K();
    }

    public String getName() {
        return b();
    }

    public void setEan( String ean ) {
        this.ean = ean;
    }

    public void setId( long id ) {
        this.id = id;
    }

    public void setName( String name ) {
        this.name = name;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setWeightData(double weight) {
        setWeight(weight);
    }

    public void setNameData(String name) {
        setName(name);
    }
}
