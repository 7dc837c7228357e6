package net.taldatix.core.data.repository.local.module.ivaregime;

import app.model.base.LongValueHolder;

import io.realm.internal.u;
import io.realm.p0;
import io.realm.u1;

public class IvaRegimeRM extends p0 implements LongValueHolder, u1 {
  private long localId;

  private String name;
  private boolean enabled;
  private boolean selected;

  public IvaRegimeRM() {
    // d1() runs only when this instance is also a u; a plain IvaRegimeRM skips it.
    if (this instanceof u) {
      ((u) this).d1();
    }
  }

  /**
   * The getters read through a(), b(), w0() and y0(), which are overridable, so a subclass that
   * overrides them changes what the getters return.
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
