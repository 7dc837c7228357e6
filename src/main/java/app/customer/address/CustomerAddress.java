/*
 * Holds a code-and-name entity, through its base class, together with an address resource, which
 * getInfo returns as the entity's info.
 */
package app.customer.address;

import domain.base.CodeNamedEntity;
import domain.resource.Resource;

public class CustomerAddress extends CodeNamedEntity {

  private Resource address;

  @Override
  public Resource getInfo() {
    return this.getAddress();
  }

  public Resource getAddress() {
    return this.address;
  }

  public void setAddress(Resource address) {
    this.address = address;
  }

  public CustomerAddress() {
  }
}
