/*
 * Address transfer entity for Gson that adds address, location, postal code, province id, phones,
 * email and coordinates to CodeBrandEntity, each under its JSON key; Lombok generates the
 * accessors and toString.
 */
package net.taldatix.core.data.repository.api.module.address;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import net.taldatix.core.data.repository.api.entity.base.CodeBrandEntity;

@Getter
@Setter
@ToString
public class AddressRF extends CodeBrandEntity 
{
  @SerializedName("domicilio")       private String address;
  @SerializedName("localidad")       private String location;
  @SerializedName("codigo_postal")   private String postalCode;
  @SerializedName("provincia")       private long   province;
  @SerializedName("telefono")        private String phone;
  @SerializedName("telefono_movil")  private String mobilePhone;
  @SerializedName("email")           private String email;
  /**
   * Coordinates are kept as text; IAddressMapperRFImpl parses them to double.
   */
  @SerializedName("latitud")         private String latitude;
  @SerializedName("longitud")        private String longitude;
  
  public long getIdValue() { return getId(); }
  
  /**
   * Because this setter is declared here, Lombok does not generate one for province.
   */
  public void setProvince(long province) { this.province = province; }
}
