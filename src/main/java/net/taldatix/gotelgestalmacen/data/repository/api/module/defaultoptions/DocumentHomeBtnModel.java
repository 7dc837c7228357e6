/*
 * Gson form of one document button, with its id, type, serie and name read from the JSON keys
 * given in @SerializedName.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.defaultoptions;

import com.google.gson.annotations.SerializedName;

public class DocumentHomeBtnModel {

    /**
     * The primitive fields stay 0 when their JSON key is absent, since the default constructor
     * leaves them at the Java default.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("tipo")
    private int type;
    @SerializedName("serie")
    private long serie;
    @SerializedName("nombre")
    private String name;



    public long getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public long getSerie() {
		return this.serie;
	}

	public int getType() {
		return this.type;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSerie(long serie) {
		this.serie = serie;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "DocumentHomeBtnRF(id=" + this.getId() + ", type=" + this.getType() + ", serie=" + this.getSerie() + ", name=" + this.getName() + ")";
	}
}
