/*
 * Holds one restock entry that links an article to a warehouse at a date, identified by a long id
 * read through getValue2 and written through setValue. The constructor runs validate, which throws
 * ValidationException unless isChecked passes. So no instance can be built with a zero id, or with
 * an article or warehouse that FilterUtils.hasNonZeroId rejects.
 */
package net.taldatix.gotelgestalmacen.feature.module.restockarticle;

import app.model.base.AbstractToggle;
import app.model.base.LongValueHolder;
import app.article.Article;
import app.util.FilterUtils;
import app.warehouse.model.Warehouse;

import java.util.Date;

import net.taldatix.core.domain.monitorization.exception.ValidationException;

public class RestockArticle extends AbstractToggle implements LongValueHolder {
	private long id;

	private Article article;

	private Warehouse warehouse;

	private Date date;

	public RestockArticle(long id, Article article, Warehouse warehouse, Date date) {
		super();
		this.id = id;
		this.article = article;
		this.warehouse = warehouse;
		this.date = date;
		this.validate();
	}

	private void validate() {
		if (!isChecked()) {
			throw new ValidationException("RestockArticle -> " + "Valor no válido");
		}
	}

	/**
	 * Passes only when id is non-zero and FilterUtils.hasNonZeroId accepts both article and
	 * warehouse; date is never checked.
	 */
	@Override
	public boolean isChecked() {
		if (id == 0L)
			return false;
		if (!FilterUtils.hasNonZeroId(article))
			return false;
		return FilterUtils.hasNonZeroId(warehouse);
	}

	public Article getArticle() {
		return this.article;
	}

	public Date getDate() {
		return this.date;
	}

	public Warehouse getWarehouse() {
		return this.warehouse;
	}

	/**
	 * Compares warehouses by their getValue2 id rather than by reference; a null argument yields
	 * false.
	 */
	public boolean isSameWarehouse(Warehouse warehouse) {
		if (warehouse == null)
			return false;
		return this.warehouse.getValue2() == warehouse.getValue2();
	}

	/**
	 * The setters here do not re-run validate, so after changing fields use isChecked to test
	 * validity again.
	 */
	public void setArticle(Article article) {
		this.article = article;
	}

	@Override
	public long getValue2() {
		return this.id;
	}

	public void setWarehouse(Warehouse warehouse) {
		this.warehouse = warehouse;
	}

	@Override
	public void setValue(long value) {
		this.id = value;
	}

	@Override
	public String toString() {
		return "RestockArticle(id=" + getValue2() + ", article=" + this.getArticle() + ", warehouse=" + this.getWarehouse() + ", date=" + this.getDate() + ")";
	}
}
