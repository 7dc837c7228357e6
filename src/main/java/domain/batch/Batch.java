/*
 * Stock batch with a code, two quantities and two dates, compared for equality by a random UUID
 * that the no-argument constructor creates and every other constructor calls first. Building a
 * batch from raw values or from barcode data validates that the code is non-blank and the quantity
 * non-zero; the copy constructor skips that check. The database id is kept apart from the UUID,
 * and 0 means the batch is not yet saved.
 */
package domain.batch;

import app.model.base.AbstractToggle;
import app.model.base.Item;
import app.model.base.ModelUtils;
import app.model.base.Titled;
import app.util.NumberUtils;
import app.util.StringUtils;
import app.barcode.BarcodeData;
import domain.resource.Resource;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;
import java.util.UUID;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.SneakyThrows;
import lombok.ToString;
import net.taldatix.core.domain.monitorization.exception.ValidationException;

@Getter
@Setter
@ToString
public class Batch extends AbstractToggle implements Titled, Serializable, Cloneable, Item {
    /**
     * There is no getter, so the UUID is read through getTitle. The class-level setter can still
     * replace it, which changes hashCode.
     */
    @Getter(AccessLevel.NONE)
    private String uuid;
    private long id;
    private String code;
    private double quantity;
    private double quantityAvailable;
    private Date preferredConsumption;
    private Date expiration;

    public Batch(Batch batch) {
        this();
        this.id = batch.getId();
        this.code = batch.getCode();
        // The copy always starts at quantity 1, whatever the source held. It also gets a fresh
        // UUID, so it never equals its source.
        this.quantity = 1;
        this.quantityAvailable = batch.getQuantityAvailable();
        this.preferredConsumption = batch.getPreferredConsumption();
        this.expiration = batch.getExpiration();
    }

    public Batch(BarcodeData compressedBarcodeRecord) {
        // A blank batch number falls back to the barcode's code, and 1.0 is passed to
        // getTradeItemCount. The four-argument constructor then validates, so it throws when both
        // codes are blank or the count is 0.
        this(StringUtils.isNotBlank(compressedBarcodeRecord.getBatchNumber()) ?
                        compressedBarcodeRecord.getBatchNumber() : compressedBarcodeRecord.getCode(),
                compressedBarcodeRecord.getTradeItemCount(1.0),
                compressedBarcodeRecord.getBestBeforeDate(),
                compressedBarcodeRecord.getExpirationDate());
    }

    public Batch(String code, double quantity, Date preferredConsumption, Date expiration) {
        this();
        this.code = code;
        this.quantity = quantity;
        this.preferredConsumption = preferredConsumption;
        this.expiration = expiration;

        this.validate();
    }

    public Batch() {
        super();
        this.uuid = UUID.randomUUID().toString();
    }

    private void validate() {
        if (!this.isChecked()) {
            throw new ValidationException("Batch -> No válido");
        }
    }

    @Override
    public String getTitle() {
        return this.uuid;
    }

    public boolean isChecked() {
        if (!StringUtils.isNotBlank(this.code)) {
            return false;
        }
        // Only exactly 0.0 fails, so a negative quantity such as -2.0 passes.
        if (this.quantity == 0.0) {
            return false;
        }
        return true;
    }

    public boolean isUnsaved() {
        return this.id == 0;
    }

    @Override
    @SneakyThrows
    public Batch clone() {
        return (Batch) super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Batch)) return false;
        Batch that = (Batch) o;
        return Objects.equals(uuid, that.uuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid);
    }

    public String formatQuantityAvailable() {
        return NumberUtils.formatOptionalDecimals(this.quantityAvailable);
    }

    public String formatQuantity() {
        return NumberUtils.formatOptionalDecimals(this.quantity);
    }

    /**
     * Returns the raw code, while getName goes through ModelUtils.
     */
    public String getDisplayName() {
        return this.code;
    }

    @Override
    public Resource getInfo() {
        return ModelUtils.getDetail(this);
    }

    @Override
    public String getName() {
        return ModelUtils.getLabel(this);
    }
}
