/*
 * The flat record for a restock history entry. Gson reads and writes each field under its
 * SerializedName key. The replacement flag is derived from the status whenever setStatus is
 * called, instead of being set on its own.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.restockarticlehistory;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class RestockArticleHistoryRF {
	@SerializedName("id")
	private long id;
	@SerializedName("fecha")
	private Date date;
	@SerializedName("articulo")
	private long article;
	@SerializedName("almacen")
	private long warehouse;
	@SerializedName("estado")
	private int status;
	/**
	 * There is no setter for replacement. Gson fills fields by reflection and bypasses setStatus,
	 * so after deserialization this flag holds whatever the JSON sent under its key, not a value
	 * derived from status.
	 */
	@SerializedName("repuesto")
	private boolean replacement;

	public long getArticle(){
		return article;
	}

	public Date getDate(){
		return date;
	}

	public long getId(){
		return id;
	}

	public int getStatus(){
		return status;
	}

	public long getWarehouse(){
		return warehouse;
	}

	public boolean isReplacement(){
		return replacement;
	}

	public void setArticle(long article){
		this.article = article;
	}

	public void setDate(Date date){
		this.date = date;
	}

	public void setId(long id){
		this.id = id;
	}

	/**
	 * For example, setStatus(1) makes isReplacement true, while setStatus(0) or setStatus(2) makes
	 * it false. Each call overwrites any earlier value of the flag.
	 */
	public void setStatus(int status){
		this.status = status;
		// a status of 1 flags the entry as a replacement
		replacement = status == 1;
	}

	public void setWarehouse(long warehouse){
		this.warehouse = warehouse;
	}

	@Override
	public String toString(){
		return "RestockArticleHistoryRF(id=" + this.getId() + ", date=" + this.getDate() + ", article=" + this.getArticle() + ", warehouse=" + this.getWarehouse() + ", status=" + this.getStatus() + ", replacement=" + this.isReplacement() + ")";
	}
}
