/*
 * Static conversion logic for resources: a Resource becomes its encoded number, an empty string or
 * null, and a string becomes a Resource.
 */
package net.taldatix.core.data.repository.api.module.resource;

import app.fields.UrlField;
import domain.resource.Resource;
import app.util.FilterUtils;
import app.util.StringUtils;
import app.viewmodel.AppAccessors;

public abstract class ResourceMapperRFDefaults {
  public static String asDataDefault(IResourceMapperRF _this, Resource resource) {
    // An invalid resource gives null, a valid but suspended one gives an empty string, and any
    // other gives its encoded number.
    if (FilterUtils.isValid(resource)) {
      if (resource.isSuspended()) {
        return "";
      } else {
        return resource.getEncodedNumber();
      }
    }

    return null;
  }

  public static Resource asDomainDefault(IResourceMapperRF _this, String data) {
    if (StringUtils.isNotBlank(data)) {
      return new Resource(
          new UrlField(AppAccessors.getRepository().getDeviceInfo(), data)
      );
    }

    // Input rejected by isNotBlank still gets a new empty Resource, so this method never returns
    // null.
    return new Resource();
  }
}
