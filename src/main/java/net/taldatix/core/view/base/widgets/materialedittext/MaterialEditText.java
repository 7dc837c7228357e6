/*
 * Masks, locks or hides an edit field based on permission strings and keeps the real text behind
 * any mask. The permission strings come from XML attributes or setters. Each permission is checked
 * once through MenuHelper.matchesText and the result is cached. Every setText goes through
 * applyText, which records the real text in actualText and may swap in a placeholder. getText
 * hands actualText back when the text permission fails, so getString and the numeric getters still
 * read the real value. The setEnabled, setClickable and setFocusable overrides combine their
 * argument with the permissions, so later calls cannot unlock a restricted field.
 */
package net.taldatix.core.view.base.widgets.materialedittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import app.core.main.StyleableIds;
import app.menu2.MenuHelper;
import app.util.NumberUtils;
import app.util.StringUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class MaterialEditText extends com.rengwuxian.materialedittext.MaterialEditText {

    private String permission;
    private String permissionEdit;
    private String permissionVisibility;
    private String withoutPermissionText;

    /**
     * Cached permission results, filled on the first check and never reset afterwards.
     */
    private AtomicBoolean textAllowed;
    private AtomicBoolean editAllowed;
    private AtomicBoolean visibilityAllowed;

    /**
     * Unmasked text from the last setText; getText returns it whenever the text permission fails.
     */
    private String actualText;

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    // Remembers the real text and returns the text to show, depending on the permissions
    private String applyText(CharSequence text) {
        String shownText = text != null ? text.toString() : "";
        actualText = shownText;

        // With a visibility permission set, only visibility is decided here, and the text and edit
        // checks in the else branch are skipped.
        if (permissionVisibility != null) {
            setVisibility(hasVisibilityPermission() ? View.VISIBLE : View.GONE);
        } else {
            if (!hasPermission()) {
                // For example, "secret" with a failing text permission is displayed as the
                // placeholder, "*****" by default, while actualText keeps "secret".
                shownText = withoutPermissionText;
                setEnabled(false);
                setClickable(false);
                setFocusable(false);
            } else if (!hasEditPermission()) {
                setEnabled(false);
                setClickable(false);
                setFocusable(false);
            }
        }
        return shownText;
    }

    /**
     * A null permission string means unrestricted; otherwise MenuHelper decides on first use and
     * the answer is reused.
     */
    private boolean hasPermission() {
        if (permission == null) {
            return true;
        }

        if (textAllowed == null) {
            textAllowed = new AtomicBoolean(MenuHelper.matchesText(permission));
        }
        return textAllowed.get();
    }

    private boolean hasEditPermission() {
        if (permissionEdit == null) {
            return true;
        }

        if (editAllowed == null) {
            editAllowed = new AtomicBoolean(MenuHelper.matchesText(permissionEdit));
        }
        return editAllowed.get();
    }

    private boolean hasVisibilityPermission() {
        if (permissionVisibility == null) {
            return true;
        }

        if (visibilityAllowed == null) {
            visibilityAllowed = new AtomicBoolean(MenuHelper.matchesText(permissionVisibility));
        }
        return visibilityAllowed.get();
    }

    @SuppressLint("CustomViewStyleable")
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attr = context.obtainStyledAttributes(attrs, StyleableIds.ViewWithPermission);
        permission = attr.getString(StyleableIds.ViewWithPermission_perm);
        permissionEdit = attr.getString(StyleableIds.ViewWithPermission_perm_edit);
        permissionVisibility = attr.getString(StyleableIds.ViewWithPermission_perm_visibility);
        withoutPermissionText = attr.getString(StyleableIds.ViewWithPermission_without_perm_text);
        attr.recycle();

        // A missing or blank placeholder attribute falls back to five asterisks.
        if (!StringUtils.isNotBlank(withoutPermissionText)) {
            withoutPermissionText = "*****";
        }
        // Reapplies the text already present now that the permissions are known; getText returns
        // the real text even when masked, so the placeholder is never stored as real text.
        setText(getText());
    }

    /**
     * Sets the library's character counter and also truncates input that goes past the limit.
     */
    public void setLimit(int limit, TextChangedListener listener) {
        setMaxCharacters(limit);
        addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > limit) {
                    // The watcher is detached around its own setText so the truncation does not
                    // fire onTextChanged again; for example, with limit 5, pasting "abcdefg"
                    // leaves "abcde" with the cursor at 5.
                    removeTextChangedListener(this);
                    setText(charSequence.toString().substring(0, limit));
                    setSelection(limit);
                    addTextChangedListener(this);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The caller's listener is optional and sees every change after any truncation.
                if (listener != null) {
                    listener.afterTextChanged(editable);
                }
            }
        });
    }

    public double getDouble() {
        // All three numeric getters parse the trimmed real text, so a masked field still yields
        // its actual number.
        return NumberUtils.parseDoubleOrZero(getString());
    }

    public float getFloat() {
        return NumberUtils.parseFloatOrZero(getString());
    }

    public int getInt() {
        return NumberUtils.parseIntOrZero(getString());
    }

    public String getString() {
        return getText().toString().trim();
    }

    @Override
    public void setClickable(boolean clickable) {
        // For example, setEnabled(true) on a field without edit permission still passes false to
        // the base class.
        super.setClickable(clickable && hasPermission() && hasEditPermission());
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled && hasPermission() && hasEditPermission());
    }

    @Override
    public void setFocusable(boolean focusable) {
        super.setFocusable(focusable && hasPermission() && hasEditPermission());
    }

    public void setMet_autoValidate(boolean autoValidate) {
        setAutoValidate(autoValidate);
    }

    public void setMet_clearButton(boolean clearButton) {
        setShowClearButton(clearButton);
    }

    public void setMet_floatingLabelText(String text) {
        setFloatingLabelText(text);
    }

    public void setPermission(String permission) {
        // Picked up at the next setText; a result already cached for this permission is kept.
        this.permission = permission;
    }

    public void setPermissionEdit(String permissionEdit) {
        this.permissionEdit = permissionEdit;
    }

    public void setPermissionVisibility(String permissionVisibility) {
        this.permissionVisibility = permissionVisibility;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The single-argument TextView setText delegates here, so every text change passes through
        // applyText.
        super.setText(applyText(text), type);
    }

    public void setWithoutPermissionText(String withoutPermissionText) {
        this.withoutPermissionText = withoutPermissionText;
    }

    @Override
    public Editable getText() {
        return hasPermission() ? super.getText() : new SpannableStringBuilder(actualText);
    }

    /**
     * Callback given to setLimit, run after each text change.
     */
    public interface TextChangedListener {

        void afterTextChanged(Editable editable);
    }
}
