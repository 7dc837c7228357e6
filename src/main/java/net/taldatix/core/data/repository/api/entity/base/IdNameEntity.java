/*
 * Base for Gson-mapped entities: a numeric id under JSON key "id" and a name under "nombre"; a
 * primitive id absent from the JSON stays 0.
 */
package net.taldatix.core.data.repository.api.entity.base;

import com.google.gson.annotations.SerializedName;

public abstract class IdNameEntity
{
  @SerializedName("id")     private long   id;
  @SerializedName("nombre") private String name;
  
  public long getId() { return id; }
  
  public String getName() { return name; }
  
  public void setId(long id) { this.id = id; }
  
  public void setName(String name) { this.name = name; }
}
