/*
 * Holds a stock quantity for one warehouse, keyed by warehouseId. That id is the LongValueHolder
 * value through setValue and getValue2, and equals and hashCode compare only it. So two entries
 * with the same id are equal whatever their quantity or name. isChecked needs a non-zero id and a
 * present warehouse object.
 */
package app.warehouse.stock;

import app.model.base.AbstractToggle;
import app.model.base.LongValueHolder;
import app.util.FilterUtils;
import app.warehouse.model.Warehouse;

import java.util.Objects;

public class WarehouseEntry extends AbstractToggle implements LongValueHolder {

  private long warehouseId;

  private Warehouse warehouse;

  private double quantity;

  private String name;

  @Override
  public boolean isChecked() {
    if (this.warehouseId == 0) {
      return false;
    }
    return FilterUtils.isPresent(this.warehouse);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof WarehouseEntry)) {
      return false;
    }

    WarehouseEntry entry = (WarehouseEntry) o;
    if (this.warehouseId != entry.warehouseId) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.warehouseId);
  }

  public boolean isWarehouse(Warehouse warehouse) {
    // Compares the held Warehouse object, not warehouseId. If both the held warehouse and the
    // argument are null, the result is true.
    return Objects.equals(this.getWarehouse(), warehouse);
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  @Override
  public long getValue2() {
    return this.warehouseId;
  }

  @Override
  public void setValue(long value) {
    this.warehouseId = value;
  }

  public double getQuantity() {
    return this.quantity;
  }

  public void setQuantity(double quantity) {
    this.quantity = quantity;
  }

  public Warehouse getWarehouse() {
    return this.warehouse;
  }

  public void setWarehouse(Warehouse warehouse) {
    this.warehouse = warehouse;
  }

  public WarehouseEntry() {
  }
}
