/*
 * Wire form of a warehouse document as Gson reads and writes it: each field binds to the JSON key
 * in its SerializedName, and Lombok generates the setters, getters and toString.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.document;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import net.taldatix.gotelgestalmacen.data.repository.api.module.documentline.DocumentLineRF;

@ToString
@Setter
@Getter
public class DocumentRF {

    /**
     * Set only by the asData overload that takes a company id; otherwise it stays 0.
     */
    @SerializedName("empresa")
    private long company;
    /**
     * The getter is private, so outside code can set uuid but cannot read it back.
     */
    @Getter(AccessLevel.PRIVATE)
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("id")
    private long id;
    @SerializedName("serie_numero")
    private String name;
    @SerializedName("tipo")
    private int type;
    /**
     * The only Date field; the other three dates are strings, so this one's JSON form depends on
     * the Gson setup in use.
     */
    @SerializedName("fecha")
    private Date date;
    @SerializedName("fecha_inicio")
    private String dateStart;
    @SerializedName("fecha_final")
    private String dateEnd;
    @SerializedName("fecha_envio")
    private String dateSend;
    @SerializedName("almacen")
    private long originWarehouse;
    @SerializedName("nombre_almacen")
    private String originWarehouseName;
    @SerializedName("destino")
    private long idDestination;
    @SerializedName("nombre_destino")
    private String destinationName;
    @SerializedName("lineas")
    private List<DocumentLineRF> lines;
    @SerializedName("tipo_parte_almacen")
    private int warehousePartType;
    @SerializedName("albaran_proveedor")
    private String providerDeliveryName;
    @SerializedName("referencia")
    private String reference;
    @SerializedName("serie")
    private long serie;
    @SerializedName("marca")
    private int mark;
    @SerializedName("orden_carga")
    private String loadOrder;

    /**
     * Always true; the mapper copies it into the domain document's sent flag.
     */
    public boolean isValid() {
        return true;
    }
}
