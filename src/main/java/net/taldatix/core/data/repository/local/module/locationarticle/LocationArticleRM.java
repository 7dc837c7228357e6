/*
 * Defines the Realm object stored for a location article, keyed by the uuid string. Fields are
 * written through the set methods, which the assign methods call. They are read through getters
 * that go via the accessor methods c0, e, f, j and k0. The @RealmField names set the stored column
 * names: createdAt is kept under idArticle, updatedAt under idWarehouse, locationLabel under
 * location and published under sent.
 */
package net.taldatix.core.data.repository.local.module.locationarticle;

import app.model.base.Titled;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.internal.RealmObjectProxy;
import io.realm.y1;

public class LocationArticleRM extends RealmObject implements Titled, y1 {

    @RealmField("idArticle")
    private long createdAt;
    @RealmField("idWarehouse")
    private long updatedAt;
    @RealmField("location")
    private String locationLabel;
    @RealmField("sent")
    private boolean published;
    @PrimaryKey
    private String uuid;

    /**
     * When Realm creates this object as its proxy subclass, the constructor lets the proxy set up
     * its object context.
     */
    public LocationArticleRM() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the uuid, not the location label, so this is what callers using the Titled interface
     * receive.
     */
    @Override
    public String getTitle() {
        return e();
    }

    /**
     * Getters call the accessor methods instead of reading the fields, so a subclass that
     * overrides those accessors changes what the getters return.
     */
    public long getCreatedAt(){
        return k0();
    }

    public long getUpdatedAt(){
        return c0();
    }

    public String getLocationLabel() {
        return f();
    }

    public boolean isPublished() {
        return j();
    }

    public void assignCreatedAt(long createdAt){
        setCreatedAt(createdAt);
    }

    public void assignUpdatedAt(long updatedAt) {
        setUpdatedAt(updatedAt);
    }

    public void assignLocationLabel(String locationLabel) {
        setLocationLabel(locationLabel);
    }

    public void assignPublished(boolean published) {
        setPublished(published);
    }

    public void assignUuid(String uuid){
        setUuid(uuid);
    }

    @Override
    public long c0() {
        return updatedAt;
    }

    @Override
    public String e() {
        return uuid;
    }

    @Override
    public String f() {
        return locationLabel;
    }

    @Override
    public boolean j() {
        return published;
    }

    @Override
    public long k0() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt){
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setLocationLabel(String locationLabel) {
        this.locationLabel = locationLabel;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
