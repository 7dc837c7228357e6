/*
 * Maps UrlField to its string value and back. Null stays null when going to storage, but becomes
 * an empty UrlField when going to the domain.
 */
package net.taldatix.core.data.repository.mapper.valueobject;

import app.fields.UrlField;

public abstract class UrlMapperDefaults {

	public static String asDataDefault(IUrlMapper _this, UrlField url) {
		return (url == null) ? null : url.getValue();
	}

	public static UrlField asDomainDefault(IUrlMapper _this, String url) {
		return (url == null) ? new UrlField() : new UrlField(url);
	}
}
