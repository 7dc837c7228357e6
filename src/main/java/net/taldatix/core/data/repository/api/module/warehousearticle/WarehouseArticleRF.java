package net.taldatix.core.data.repository.api.module.warehousearticle;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Modelo de datos a utilizar para el articulo en almacen.
 */
@ToString
@Getter
@Setter
public class WarehouseArticleRF {

    /**
     * Identificador.
     */
    @SerializedName("id")
    private long id;

    /**
     * Almacen.
     */
    @SerializedName("almacen")
    private long warehouse;

    /**
     * Cantidad del almacen.
     */
    @SerializedName("cantidad")
    private double quantity;

    /**
     * Localizacion.
     */
    @SerializedName("localizacion")
    private String location;


}
