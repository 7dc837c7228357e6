/*
 * Realm-persisted row for one IVA regime, holding a long primary key stored under the column name
 * id, a name and two boolean flags. Each value can be written through two public setters, such as
 * setValue and then setLocalId, and read through two getters, such as getValue2 and then a(). The
 * outer method delegates to the inner one that touches the field.
 */
package net.taldatix.core.data.repository.local.module.ivaregime;

import app.model.base.LongValueHolder;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.u1;

public class IvaRegimeRM extends RealmObject implements LongValueHolder, u1 {
  /**
   * As the primary key, localId must be unique within a Realm, so setValue must be given a
   * distinct id before the object is inserted.
   */
  @PrimaryKey
  @RealmField("id")
  private long localId;

  private String name;
  private boolean enabled;
  private boolean selected;

  public IvaRegimeRM() {
    // realm$injectObjectContext() runs only when this instance is also a RealmObjectProxy; a plain IvaRegimeRM skips it.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * getName, getValue2, getEnabled and getSelected read through b(), a(), w0() and y0(), so those
   * four methods are the only direct readers of the fields.
   */
  public String getName() {
    return b();
  }

  @Override
  public long getValue2() {
    return a();
  }

  public boolean getEnabled() {
    return w0();
  }

  public boolean getSelected() {
    return y0();
  }

  /**
   * This writes the primary key, which Realm will not change on an object it already stores, so
   * call it only before insertion.
   */
  @Override
  public void setValue(long id) {
    setLocalId(id);
  }

  public void setEnabledFlag(boolean enabled) {
    setEnabled(enabled);
  }

  public void setSelectedFlag(boolean selected) {
    setSelected(selected);
  }

  public void setNameValue(String name) {
    setName(name);
  }

  @Override
  public long a() {
    return localId;
  }

  @Override
  public String b() {
    return name;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public void setLocalId(long localId) {
    this.localId = localId;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public boolean w0() {
    return enabled;
  }

  @Override
  public boolean y0() {
    return selected;
  }
}
