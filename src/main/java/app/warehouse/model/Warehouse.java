/*
 * Named warehouse entity whose id constructor stores the id through setValue, and whose toString
 * wraps the base text.
 */
package app.warehouse.model;

import domain.base.NameEntity;

public class Warehouse extends NameEntity {

  public Warehouse(long id) {
    setValue(id);
  }

  public Warehouse() {
  }

  @Override
  public String toString() {
    return "Warehouse(super=" + super.toString() + ")";
  }
}
