/*
 * Text view whose content and visibility depend on permission strings checked by MenuHelper. Every
 * setText call passes through applyText. It records the requested text, then either toggles
 * visibility by the visibility permission or, without the text permission, swaps in a mask text
 * and disables the view. Permissions are read from XML after the superclass constructor, so
 * readAttributes replays the current text to apply them. getText returns the recorded original
 * text when the permission does not match, so a masked view still reports the real text.
 */
package net.taldatix.core.view.base.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.core.Styleable;
import app.menu2.MenuHelper;
import app.util.StringUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class TextView extends AppCompatTextView {

    /**
     * The last text passed to setText, before any masking.
     */
    private String text;
    private String permission;
    private String permissionVisibility;
    private String withoutPermissionText;
    private AtomicBoolean permissionVisibilityGranted;
    private AtomicBoolean permissionGranted;

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.readAttributes(context, attrs);
    }

    private String applyText(CharSequence text) {
        String result = text != null ? text.toString() : "";
        this.text = result;
        // When a visibility permission is set, it alone decides, and anyone who can see the text
        // sees it unmasked.
        if (this.permissionVisibility != null) {
            this.setVisibility(this.isVisibleWithPermission() ? VISIBLE : GONE);
        } else if (!this.hasPermission()) {
            result = this.withoutPermissionText;
            this.setEnabled(false);
            this.setClickable(false);
            this.setFocusable(false);
        }
        return result;
    }

    /**
     * The match result is cached in permissionVisibilityGranted on first use and reused after
     * that.
     */
    private boolean hasPermission() {
        if (this.permission == null) {
            return true;
        }
        if (this.permissionVisibilityGranted == null) {
            this.permissionVisibilityGranted = new AtomicBoolean(MenuHelper.matchesText(this.permission));
        }
        return this.permissionVisibilityGranted.get();
    }

    private boolean isVisibleWithPermission() {
        if (this.permissionVisibility == null) {
            return true;
        }
        if (this.permissionGranted == null) {
            this.permissionGranted = new AtomicBoolean(MenuHelper.matchesText(this.permissionVisibility));
        }
        return this.permissionGranted.get();
    }

    @SuppressLint("CustomViewStyleable")
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.ViewWithPermission);
        this.permission = a.getString(Styleable.ViewWithPermission_perm);
        this.permissionVisibility = a.getString(Styleable.ViewWithPermission_perm_visibility);
        this.withoutPermissionText = a.getString(Styleable.ViewWithPermission_without_perm_text);
        a.recycle();
        if (!StringUtils.isNotBlank(this.withoutPermissionText)) {
            // Mask used when the XML attribute is missing or blank.
            this.withoutPermissionText = "*****";
        }
        // Text set during superclass construction went through applyText before the permissions
        // were known, so it is set again to apply them.
        this.setText(this.getText());
    }

    @Override
    public CharSequence getText() {
        // Asks MenuHelper directly rather than using the cached result from hasPermission.
        return MenuHelper.matchesText(this.permission) ? super.getText() : this.text;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setPermissionVisibility(String permissionVisibility) {
        this.permissionVisibility = permissionVisibility;
    }

    @Override
    public void setText(final CharSequence text, final android.widget.TextView.BufferType type) {
        super.setText(applyText(text), type);
    }

    public void setWithoutPermissionText(String withoutPermissionText) {
        this.withoutPermissionText = withoutPermissionText;
    }
}
