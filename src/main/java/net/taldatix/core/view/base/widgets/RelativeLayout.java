/*
 * RelativeLayout that stays hidden unless its permission string matches according to MenuHelper.
 * Every visibility change passes through setVisibility, which turns any request into GONE when
 * there is no match.
 */
package net.taldatix.core.view.base.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.base.core.Styleable;
import app.menu2.MenuHelper;

public class RelativeLayout extends android.widget.RelativeLayout {

    private String permission;

    public RelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.readAttributes(context, attrs);
    }

    @SuppressLint("CustomViewStyleable")
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.ViewWithPermission);
        this.permission = a.getString(Styleable.ViewWithPermission_perm);
        a.recycle();
        // Re-applies the current visibility so the permission read from XML takes effect at
        // inflation.
        this.setVisibility(this.getVisibility());
    }

    /**
     * The new permission takes effect only at the next setVisibility call.
     */
    public void setPermission(String permission) {
        this.permission = permission;
    }

    @Override
    public void setVisibility(int visibility) {
        if (!MenuHelper.matchesText(this.permission)) {
            visibility = GONE;
        }
        super.setVisibility(visibility);
    }
}
