/*
 * Saved filter for an entity, identified only by a random UUID, which getTitle returns and equals
 * and hashCode compare. The FilterParams constructor sets the entity, marks the filter active,
 * copies query, description and JSON map from the params, then validates. Validation fails with
 * ValidationException unless uuid and entity are both non-blank.
 */
package app.filter2;

import app.model.base.AbstractToggle;
import app.model.base.Titled;
import app.repository.query.Query;
import app.util.StringUtils;
import com.google.gson.JsonObject;
import net.taldatix.core.domain.monitorization.exception.ValidationException;

import java.io.Serializable;
import java.util.Objects;
import java.util.UUID;

public class Filter extends AbstractToggle implements Titled, Serializable  {

  /**
   * Every instance starts with a fresh random UUID, and setUuid overwrites it. Changing it while
   * the filter sits in a hash-based collection breaks lookup.
   */
  private String uuid = UUID.randomUUID().toString();

  private String entity;

  private String name;

  private String description;

  private Query query;

  private boolean active;

  private JsonObject map;

  @Override
  public String getTitle() {
    return this.uuid;
  }

  @Override
  public boolean isChecked() {
    if (!StringUtils.isNotBlank(this.uuid)) {
      return false;
    }

    return StringUtils.isNotBlank(this.entity);
  }

  @Override
  public boolean equals(Object o) {
    // Two filters with the same uuid are equal even when their entity, query or name differ.
    if (o == this) {
      return true;
    }

    if (!(o instanceof Filter)) {
      return false;
    }

    Filter filter = (Filter) o;

    return Objects.equals(uuid, filter.uuid);
  }

  @Override
  public int hashCode() {
    return Objects.hash(uuid);
  }

  private void validate() {
    if (!isChecked()) {
      throw new ValidationException("Filter -> No válido");
    }
  }

  public void loadFrom(FilterParams params) {
    // Overwrites query, description and map only. uuid, entity, name and active are kept.
    this.query = params.getQuery();
    this.description = params.getDescription();
    this.map = params.getMap();
  }

  public String getEntity() {
    return entity;
  }

  public void setEntity(String entity) {
    this.entity = entity;
  }

  public String getName() {
    return this.name;
  }

  public void setName(String name){
    this.name = name;
  }

  public String getLabel() {
    // Falls back to the description, which may be null, when the name is blank.
    return StringUtils.isNotBlank(this.name) ? this.getName() : this.getDescription();
  }

  public String getDescription() {
    return this.description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Query getQuery() {
    return this.query;
  }

  public void setQuery(Query query) {
    this.query = query;
  }

  public boolean isActive() {
    return active;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  public JsonObject getMap() {
    return map;
  }

  public void setMap(JsonObject map) {
    this.map = map;
  }

  @Override
  public String toString() {
    return "Filter(uuid=" + this.getTitle() + ", entity=" + this.getEntity() + ", name=" + this.getName() + ", description=" + this.getDescription() + ", query=" + this.getQuery() + ", active=" + this.isActive() + ", map=" + this.getMap() + ")";
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public Filter(FilterParams params, String entity) {
    this();
    // The entity must be set before validate runs, since isChecked requires it.
    this.entity = entity;

    this.active = true;
    this.loadFrom(params);
    this.validate();
  }

  public Filter() {
  }
}
