/*
 * Holds one batch in API form for Gson, bound to the "codigo", "id", "cantidad",
 * "consumoPreferente" and "caducidad" JSON keys; values are stored and returned without checks.
 */
package net.taldatix.core.data.repository.api.module.batch;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class BatchRF {

  @SerializedName("codigo")
  private String code;

  /**
   * Kept as a String on the wire although the domain id is numeric; IBatchMapperRFImpl converts it
   * in both directions.
   */
  @SerializedName("id")
  private String batchId;

  @SerializedName("cantidad")
  private double quantity;

  @SerializedName("consumoPreferente")
  private Date preferredConsumption;

  @SerializedName("caducidad")
  private Date expiration;

  public BatchRF() {
  }

  public String getCode() {
    return code;
  }

  public Date getExpiration() {
    return expiration;
  }

  public String getBatchId() {
    return batchId;
  }

  public Date getPreferredConsumption() {
    return preferredConsumption;
  }

  public double getQuantity() {
    return quantity;
  }

  /**
   * Returns the same quantity as getQuantity. The mapper uses it to fill the domain's available
   * quantity, so both domain fields start equal.
   */
  public double getAmount() {
    return quantity;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setExpiration(Date expiration) {
    this.expiration = expiration;
  }

  public void setBatchId(String batchId) {
    this.batchId = batchId;
  }

  public void setPreferredConsumption(Date preferredConsumption) {
    this.preferredConsumption = preferredConsumption;
  }

  public void setQuantity(double quantity) {
    this.quantity = quantity;
  }

  @Override
  public String toString() {
    return "BatchRF(code=" + this.getCode() + ", id=" + this.getBatchId() + ", quantity=" + this.getQuantity() + ", preferredConsumption=" + this.getPreferredConsumption() + ", expiration=" + this.getExpiration() + ")";
  }
}
