/*
 * Realm-persisted record for a resource, keyed by its name, with a path, a url and an active flag.
 * The public getters and setters go through the realmGet$/realmSet$ accessors. A Realm proxy
 * subclass overrides these to read and write the database; on an unmanaged instance they read and
 * write the plain fields.
 */
package net.taldatix.core.data.repository.local.module.resource;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.net_taldatix_core_data_repository_local_module_resource_ResourceRMRealmProxyInterface;

public class ResourceRM extends RealmObject implements net_taldatix_core_data_repository_local_module_resource_ResourceRMRealmProxyInterface {

    /**
     * As the primary key, no two stored rows can share a name; the mapper's id field "name" refers
     * to it.
     */
    @PrimaryKey
    private String name;
    private String path;
    private String url;
    private boolean active;

    public ResourceRM() {
        // a Realm proxy subclass sets up its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the primary key name; the mapper reads the name through this accessor.
     */
    public String getName5() {
        return realmGet$name();
    }

    public String getPath() {
        return realmGet$path();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public boolean isActive() {
        return realmGet$active();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPath(String path) {
        realmSet$path(path);
    }

    public void setActive(boolean active) {
        realmSet$active(active);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    /**
     * These accessors implement the generated proxy interface; reading the fields directly
     * elsewhere in this class would skip the managed proxy's database access.
     */
    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public String realmGet$path() {
        return path;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public boolean realmGet$active() {
        return active;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$path(String path) {
        this.path = path;
    }

    public void realmSet$active(boolean active) {
        this.active = active;
    }

    public void realmSet$url(String url) {
        this.url = url;
    }
}
