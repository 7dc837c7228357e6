/*
 * Abstract toolbar activity bound to FabMenuBinding that takes text clicks, selection changes and
 * dialog callbacks; subclasses implement showing, hiding and refreshing the model.
 */
package app.ui.screen.model;

import app.databinding.FabMenuBinding;
import androidx.lifecycle.ViewModel;

import app.ui.base.BaseToolbarActivity;
import app.ui.click.TextClickListener;
import app.ui.selectable.SelectionListener;
import f.b.a.u.a.dialog.ValidatedDialog.Callback;

public abstract class ModelScreen extends BaseToolbarActivity<ViewModel, FabMenuBinding> implements TextClickListener, SelectionListener, Callback
{
    public abstract void onShowModel();

    public abstract void onHideModel();

    public abstract void onRefresh();
}
