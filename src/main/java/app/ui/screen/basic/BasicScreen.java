/*
 * Abstract toolbar activity bound to BaseFabBinding with a plain ViewModel, receiving text clicks
 * and dialog callbacks; subclasses supply onShow and onHide.
 */
package app.ui.screen.basic;

import app.databinding.BaseFabBinding;
import androidx.lifecycle.ViewModel;

import app.ui.base.BaseToolbarActivity;
import app.ui.click.TextClickListener;
import f.b.a.u.a.dialog.ValidatedDialog.Callback;

public abstract class BasicScreen extends BaseToolbarActivity<ViewModel, BaseFabBinding> implements TextClickListener, Callback
{
    public abstract void onShow();

    public abstract void onHide();
}
