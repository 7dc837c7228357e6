/*
 * Gson-serialized form of the default options response, carrying customer, provider and warehouse
 * ids plus a list of document button entries, with JSON keys given by @SerializedName.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.defaultoptions;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DefaultOptionsModel {
    @SerializedName("IdCliente")
    private long idCustomer;
    @SerializedName("IdProveedor")
    private long idProvider;
    @SerializedName("IdAlmacen")
    private long idWarehouse;
    @SerializedName("documentos")
    private List<DocumentHomeBtnModel> documentHomeBtns;

	/**
	 * Never returns null: a missing list gives a new empty ArrayList that is not stored, so adding
	 * to it does not change this model; use setDocumentHomeBtns instead.
	 */
	public List<DocumentHomeBtnModel> getDocumentHomeBtns() {
		return documentHomeBtns==null ? new ArrayList<>() : documentHomeBtns;
	}

	public long getIdCustomer() {
		return idCustomer;
	}

	public long getIdProvider() {
		return idProvider;
	}

	public long getIdWarehouse() {
		return idWarehouse;
	}

	public void setDocumentHomeBtns(List<DocumentHomeBtnModel> documentHomeBtns) {
		this.documentHomeBtns = documentHomeBtns;
	}

	public void setIdCustomer(long idCustomer) {
		this.idCustomer = idCustomer;
	}

	public void setIdProvider(long idProvider) {
		this.idProvider = idProvider;
	}

	public void setIdWarehouse(long idWarehouse) {
		this.idWarehouse = idWarehouse;
	}

	@Override
	public String toString() {
		return "DefaultOptionsRF(idCustomer=" + this.getIdCustomer() + ", idProvider=" + this.getIdProvider() + ", idWarehouse=" + this.getIdWarehouse() + ", documentHomeBtns=" + this.getDocumentHomeBtns() + ")";
	}
}
