/*
 * Plan is a NameEntity whose name and code both come from its EanField description, with a price
 * and a duration alongside. It is built either empty with price 1, or from BarcodeData, which
 * supplies the code and a trade item count used as the price and is validated at once. Being
 * checked needs a non-zero value and a checked description.
 */
package domain.plan;

import app.fields.EanField;
import app.util.NumberUtils;
import app.barcode.BarcodeData;
import domain.base.NameEntity;

import java.io.Serializable;

public class Plan extends NameEntity implements Serializable, Cloneable {
    private long duration;
    private double price;
    private EanField description;

    public Plan() {
        // -1 is non-zero, so the value half of isChecked already passes and only the description
        // decides.
        setValue(-1L);
        price = 1;
        description = new EanField();
    }

    public Plan(BarcodeData barcodeData) {
        setValue(-1L);
        price = barcodeData.getTradeItemCount(1);
        description = new EanField(barcodeData.getCode());
        // Runs after price and description are set, so validation sees the barcode's data.
        validate();
    }

    @Override
    public boolean isChecked() {
        return getValue2() != 0L && description != null && description.isChecked();
    }

    @Override
    public Plan clone() {
        try {
            return (Plan) super.clone();
        } catch (CloneNotSupportedException unexpected) {
            // Plan implements Cloneable, so this is not expected; sneakyThrow always throws, and
            // the throw keyword only lets the method compile without a return.
            throw sneakyThrow(unexpected);
        }
    }

    public String getName3() {
        return getDescription().getValue();
    }

    /**
     * A pack's code is its EAN, shown under its name in the packs list.
     */
    @Override
    public String getCode() {
        return getName3();
    }

    public EanField getDescription() {
        return description;
    }

    public long getDuration() {
        return duration;
    }

    public double getPrice() {
        return price;
    }

    public String formatPrice() {
        return NumberUtils.formatOptionalDecimals(price);
    }

    public void setName2(String name) {
        getDescription().setValue(name);
    }

    public void setDescription(EanField description) {
        this.description = description;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
