/*
 * Gson record for a serial number, read from and written to the JSON keys id and codigo.
 */
package net.taldatix.core.data.repository.api.module.serialnumber;

import com.google.gson.annotations.SerializedName;

public class SerialNumberRF {
  @SerializedName("id")
  private long id;

  @SerializedName("codigo")
  private String code;

  public String getCode() {
    return code;
  }

  public long getId() {
    return id;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setId(long id) {
    this.id = id;
  }

  @Override
  public String toString() {
    return "SerialNumberRF(" +
        "id=" + getId() + ", " +
        "code=" + getCode() +
    ")";
  }
}
