/*
 * Persisted Realm record for a rate, keyed by a long primary key and carrying a label, code,
 * priority and active flag. The label and priority fields are stored under the column names "name"
 * and "mark". Each domain-facing getter reads through a short accessor (a, b, c, d, p0) that
 * returns the matching field. Each domain-facing setter, such as setTitle, forwards to the plain
 * setter for its field.
 */
package net.taldatix.core.data.repository.local.module.rate;

import app.model.base.LongValueHolder;
import io.realm.internal.RealmObjectProxy;
import io.realm.m2;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

public class RateRM extends RealmObject implements LongValueHolder, m2 {

  /**
   * As the primary key, id must be unique among stored RateRM rows. setValue writes it through
   * setId.
   */
  @PrimaryKey
  private long id;
  @RealmField("name")
  private String label;
  private boolean active;
  private String code;
  @RealmField("mark")
  private int priority;

  public RateRM() {
    // A Realm proxy subclass sets up its object context here
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String getTitle() {
    return c();
  }

  @Override
  public long getValue2() {
    return a();
  }

  public int getPriorityValue() {
    return d();
  }

  public String getCodeText() {
    return b();
  }

  public boolean isActiveFlag() {
    return p0();
  }

  @Override
  public void setValue(long value) {
    setId(value);
  }

  public void setTitle(String title) {
    setLabel(title);
  }

  public void setActiveFlag(boolean activeFlag) {
    setActive(activeFlag);
  }

  public void setPriorityValue(int priorityValue) {
    setPriority(priorityValue);
  }

  public void setCodeText(String codeText) {
    setCode(codeText);
  }

  @Override
  public long a() {
    return id;
  }

  @Override
  public String b() {
    return code;
  }

  @Override
  public String c() {
    return label;
  }

  @Override
  public int d() {
    return priority;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  public void setCode(String code) {
    this.code = code;
  }

  @Override
  public boolean p0() {
    return active;
  }
}
