package app.fields;

import app.model.base.Checkable;
import app.util.FileUtils;
import app.util.StringUtils;

import net.taldatix.core.domain.monitorization.exception.ValidationException;

/**
 * Wraps a file path that is valid when non-blank; the path constructor and getFileName both throw
 * ValidationException otherwise.
 */
public class PathField extends LabelModel implements Checkable {

    public PathField() {
        super();
    }

    /**
     * The no-argument constructor skips validation, so a PathField can exist with a blank value
     * until getFileName is called.
     */
    public PathField(String path) {
        super(path);
        validate();
    }

    public static boolean isValidPath(String path) {
        return StringUtils.isNotBlank(path);
    }

    private void validate() {
        if (!isChecked()) throw new ValidationException("Path -> " + "Valor no v\u00e1lido");
    }

    @Override
    public boolean isChecked() {
        return isValidPath(getValue());
    }

    public boolean isRootPath() {
        // Only reports what FileUtils.fileExists says for the stored value; no validation runs
        // first.
        return FileUtils.fileExists(getValue());
    }

    public String getFileName() {
        validate();
        return FileUtils.resolvePath(getValue());
    }

}
