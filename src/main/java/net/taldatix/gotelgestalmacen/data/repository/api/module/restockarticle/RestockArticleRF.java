/*
 * The flat record for a restock article. Article and warehouse are held as numeric ids, not
 * objects, and Gson reads and writes each field under its SerializedName key.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.restockarticle;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class RestockArticleRF {
	@SerializedName("id")
	private long id;
	@SerializedName("articulo")
	private long article;
	@SerializedName("almacen")
	private long warehouse;
	/**
	 * Gson fills fields by reflection, so a key missing from the JSON leaves the long ids at 0 and
	 * this date null.
	 */
	@SerializedName("fecha_alta")
	private Date date;

	public long getArticle(){
		return article;
	}

	public Date getDate(){
		return date;
	}

	public long getId(){
		return id;
	}

	public long getWarehouse(){
		return warehouse;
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

	public void setWarehouse(long warehouse){
		this.warehouse = warehouse;
	}

	@Override
	public String toString(){
		return "RestockArticleRF(id=" + this.getId() + ", article=" + this.getArticle() + ", warehouse=" + this.getWarehouse() + ", date=" + this.getDate() + ")";
	}
}
