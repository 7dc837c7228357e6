/*
 * Adds a code (JSON key "codigo") and an integer brand (key "marca") to the id and name inherited
 * from IdNameEntity, for entities read and written by Gson.
 */
package net.taldatix.core.data.repository.api.entity.base;

import com.google.gson.annotations.SerializedName;

public abstract class CodeBrandEntity extends IdNameEntity 
{
  @SerializedName("codigo") private String code;
  @SerializedName("marca") private int    brand;
  
  public String getCode() { return code; }
  
  public int getBrand() { return brand; }
  
  public void setCode(String code) { this.code = code; }
  
  public void setBrand(int brand) { this.brand = brand; }
}
