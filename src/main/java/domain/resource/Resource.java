/*
 * Resource holds a name with a path field and a URL field, and Gson serializes them under
 * one-letter keys. It counts as checked with a non-blank name and at least one checked field;
 * describe and the encoded form read those fields. The URL constructor derives the name and throws
 * ValidationException if the result is not checked.
 */
package domain.resource;

import com.google.gson.annotations.SerializedName;

import app.fields.PathField;
import app.fields.UrlField;
import app.model.base.AbstractToggle;
import app.model.base.Titled;
import app.util.FileUtils;
import app.util.StringUtils;

import net.taldatix.core.domain.monitorization.exception.ValidationException;

public class Resource extends AbstractToggle implements Titled {
    @SerializedName(value = "s")
    private boolean suspended;
    @SerializedName(value = "p")
    private PathField subscription;
    @SerializedName(value = "u")
    private UrlField usage;
    @SerializedName(value = "n")
    private String name;

    public Resource() {
        // Starting with empty fields keeps isChecked and describe from reaching a null field after
        // default construction.
        subscription = new PathField();
        usage = new UrlField();
    }

    public static boolean checkValid(String name, PathField subscription, UrlField usage) {
        // This short-circuits: with a blank name the fields are never read, while with name "a",
        // an unchecked path and a checked URL the result is true.
        return StringUtils.isNotBlank(name) && (subscription.isChecked() || usage.isChecked());
    }

    private void ensureValid() {
        if (!isChecked()) {
            throw new ValidationException("Resource -> no válido");
        }
    }

    @Override
    public String getTitle() {
        return getName();
    }

    @Override
    public boolean isChecked() {
        return checkValid(name, subscription, usage);
    }

    public String getName() {
        return name;
    }

    public PathField getSubscription() {
        return subscription;
    }

    public String describe() {
        if (!isChecked()) {
            return "";
        }
        // When both fields are checked, the path's file name wins over the URL value.
        return subscription.isChecked() ? getSubscription().getFileName() : usage.getValue();
    }

    public UrlField getUsage() {
        return usage;
    }

    public boolean isSuspended() {
        // A checked URL makes this true even after setSuspended(false).
        return suspended || usage.isChecked();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubscription(PathField subscription) {
        this.subscription = subscription;
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    public void setUsage(UrlField usage) {
        this.usage = usage;
    }

    public String getEncodedNumber() {
        if (!getSubscription().isRootPath()) {
            return "";
        }
        return FileUtils.encodeImageBase64(getSubscription().getValue());
    }

    public Resource(String name) {
        this();
        this.name = name;
    }

    public Resource(UrlField usage) {
        this.usage = usage;
        this.name = usage.getLastSegment();
        this.subscription = new PathField();
        this.ensureValid();
    }
}
