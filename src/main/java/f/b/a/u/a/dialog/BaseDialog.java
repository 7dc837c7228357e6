/*
 * Base for dialogs that are built from a data-binding layout and shown as soon as they are
 * constructed. show() inflates the binding and then runs setupWindow, which here raises the
 * keyboard. Next, subclasses build the dialog in setupViews, and finally it is displayed.
 * setupViews must assign dialog, or the final show call throws.
 */
package f.b.a.u.a.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.helpers.KeyboardHelper;

public abstract class BaseDialog<B extends ViewDataBinding> {

    protected final Activity activity;

    protected final int titleRes;

    protected B binding;

    protected Dialog dialog;

    public BaseDialog(Activity activity, int titleRes) {
        this.activity = activity;
        this.titleRes = titleRes;
        // Because show() runs inside this constructor, subclass overrides of setupWindow and
        // setupViews execute before any subclass constructor body or field assignment.
        show();
    }

    private void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), getLayoutRes(), null, false);
    }

    protected Context getContext() {
        return activity;
    }

    protected String getString2(int resId, Object... formatArgs) {
        return activity.getString(resId, formatArgs);
    }

    protected void show() {
        initBinding();
        setupWindow();
        setupViews();
        dialog.show();
    }

    @SuppressLint("SetTextI18n")
    protected void setupWindow() {
        KeyboardHelper.showKeyboardImplicit(activity);
    }

    protected abstract int getIconRes();

    protected abstract int getLayoutRes();

    protected abstract void setupViews();
}
