/*
 * Wraps a web URL that counts as valid only when it matches the platform web URL pattern and
 * starts with an http or https scheme. Constructors taking a value throw ValidationException on
 * failure; the base-and-path constructor first tries to turn a relative path into a full URL.
 */
package app.fields;

import android.util.Patterns;

import app.model.base.Checkable;
import app.util.StringUtils;

import net.taldatix.core.domain.monitorization.exception.ValidationException;

public class UrlField extends LabelModel implements Checkable {

    public UrlField() {
        super();
    }

    public UrlField(String url) {
        super(url);
        validate();
    }

    public UrlField(UrlField baseUrl, String resourcePath) {
        // If resourcePath is already a full http or https URL it is kept as is; for a base value
        // ending in a slash and the path "/items", the result is the base followed by "items".
        super(resourcePath);
        // a relative path is appended to the base url without its first character
        if (!isChecked()) {
            setValue(baseUrl.getValue() + resourcePath.substring(1));
        }
        validate();
    }

    public static boolean isValidWebUrl(String url) {
        return StringUtils.isNotBlank(url) && Patterns.WEB_URL.matcher(url).matches();
    }

    public static boolean isValidHttpUrl(String url) {
        return isValidWebUrl(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }

    private void validate() {
        if (!isChecked()) throw new ValidationException("Url -> " + "Valor no v\u00e1lido");
    }

    @Override
    public boolean isChecked() {
        return isValidHttpUrl(getValue());
    }

    public String getLastSegment() {
        // Returns the text after the last slash; with no slash lastIndexOf gives -1, so the whole
        // value comes back.
        return getValue().substring(getValue().lastIndexOf('/') + 1);
    }
}
