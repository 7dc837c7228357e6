/*
 * Records one restock event for an article in a warehouse: a random UUID as identity, an optional
 * restock id, the date, the article and warehouse ids, and a status kept as a RestockStatus
 * ordinal. Both value constructors read the ids from Article and Warehouse through getValue2 and
 * then validate. Validation throws ValidationException unless the UUID is non-blank and both ids
 * are non-zero. The no-argument constructor and the setters skip validation, and equality and
 * hashing depend on the UUID alone.
 */
package net.taldatix.gotelgestalmacen.restock.history;

import app.article.Article;
import app.model.base.AbstractToggle;
import app.model.base.LongValueHolder;
import app.model.base.Titled;
import app.util.DateUtils;
import app.util.StringUtils;
import app.warehouse.model.Warehouse;

import java.util.Date;
import java.util.Objects;
import java.util.UUID;

import net.taldatix.core.domain.monitorization.exception.ValidationException;
import net.taldatix.gotelgestalmacen.R;

public class RestockArticleHistory extends AbstractToggle implements Titled, LongValueHolder {

	/**
	 * Each instance gets a fresh random UUID; setUuid can replace it, which changes equals and
	 * hashCode, so change it before the object goes into a hash-based collection.
	 */
	private String uuid = UUID.randomUUID().toString();

	/**
	 * Returned by getValue2 and written by setValue; it stays 0 unless the four-argument
	 * constructor or setValue assigns it, and validation never looks at it.
	 */
	private long restockId;

	private Date date;

	private long articleId;

	private long warehouseId;

	/**
	 * Ordinal of a RestockStatus; setStatus accepts any int without a range check, and getStatus
	 * maps it back through statusOf.
	 */
	private int statusCode;

	public RestockArticleHistory() {
		super();
	}

	// Codes past the last status fall back to PENDING.
	private RestockStatus statusOf(int restockStatus) {
		// With two constants, code 1 gives RESTOCKED and code 5 gives PENDING, while a negative
		// code indexes the array directly and throws ArrayIndexOutOfBoundsException.
		return restockStatus >= RestockStatus.values().length ? RestockStatus.PENDING : RestockStatus.values()[restockStatus];
	}

	public RestockArticleHistory(Article article, Warehouse warehouse, RestockStatus status) {
		this();
		// The date is always today's date from DateUtils, not a caller-supplied value.
		this.date = DateUtils.today();
		this.articleId = article.getValue2();
		this.warehouseId = warehouse.getValue2();
		this.statusCode = status.ordinal();
		validate();
	}

	public RestockArticleHistory(long restockId, Article article, Warehouse warehouse, RestockStatus status) {
		this(article, warehouse, status);
		// restockId is assigned after the delegated constructor has already validated; isChecked
		// ignores restockId, so this second validate reaches the same result.
		this.restockId = restockId;
		validate();
	}

	@Override
	public String getTitle() {
		return this.uuid;
	}

	@Override
	public boolean isChecked() {
		// Example: article id 7, warehouse id 3 and the generated UUID pass; a warehouse id of 0
		// fails, and validate then throws.
		return StringUtils.isNotBlank(uuid)
				&& articleId != 0L
				&& warehouseId != 0L;
	}

	public long getArticleId() {
		return articleId;
	}

	public Date getDate() {
		return date;
	}

	public int getStatusCode() {
		return statusCode;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof RestockArticleHistory)) {
			return false;
		}
		RestockArticleHistory that = (RestockArticleHistory) o;
		// Only the UUID counts, so two records with the same article, warehouse and status but
		// different UUIDs are unequal.
		return uuid.equals(that.uuid);
	}

	public RestockStatus getStatus() {
		return statusOf(statusCode);
	}

	@Override
	public long getValue2() {
		return restockId;
	}

	@Override
	public int hashCode() {
		// Hashes the UUID alone, matching equals.
		return Objects.hash(uuid);
	}

	public long getWarehouseId() {
		return warehouseId;
	}

	public void setArticleId(long articleId) {
		this.articleId = articleId;
	}

	@Override
	public void setValue(long id) {
		this.restockId = id;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	/**
	 * Stores the raw code as given, so an out-of-range value only shows up when getStatus maps it.
	 */
	public void setStatus(int statusCode) {
		this.statusCode = statusCode;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public void setWarehouseId(long warehouseId) {
		this.warehouseId = warehouseId;
	}

	@Override
	public String toString() {
		return "RestockArticleHistory(uuid=" + this.getTitle() + ", id=" + this.getValue2() + ", date=" + this.getDate() + ", article=" + this.getArticleId() + ", warehouse=" + this.getWarehouseId() + ", status=" + this.getStatusCode() + ")";
	}

	protected void validate() {
		if (!isChecked()) {
			throw new ValidationException("RestockArticleHistory -> No válido");
		}
	}

	public enum RestockStatus {

		PENDING,
		RESTOCKED;

		/**
		 * Maps each status to its string resource id; the default branch throws
		 * UnsupportedOperationException for any constant added later without its own case.
		 */
		public int getNameRes() {
			switch (this) {
				case PENDING:
					return R.string.btn_pending;
				case RESTOCKED:
					return R.string.btn_restocked;
				default:
					throw new UnsupportedOperationException("No se ha definido el valor");
			}
		}

	}
}
