/*
 * Abstract searchable activity listing Address items in a PackListContainerBinding layout and
 * handling item clicks; subclasses implement onPrepare.
 */
package app.ui.screen.detail;

import app.address.Address;
import app.databinding.PackListContainerBinding;
import app.ui.adapter.OnItemClickListener;
import app.ui.base.BaseSearchActivity;

import androidx.lifecycle.ViewModel;

public abstract class DetailScreen extends BaseSearchActivity<ViewModel, PackListContainerBinding, Address> implements OnItemClickListener
{
    public abstract void onPrepare();
}
