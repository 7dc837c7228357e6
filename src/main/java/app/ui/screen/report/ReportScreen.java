/*
 * Abstract searchable activity over Customer items in a ToggleBaseBinding layout, handling item
 * clicks; subclasses implement onPrepareReport.
 */
package app.ui.screen.report;

import app.customer.model.Customer;
import app.databinding.ToggleBaseBinding;
import app.ui.adapter.OnItemClickListener;
import app.ui.base.BaseSearchActivity;

import androidx.lifecycle.ViewModel;

public abstract class ReportScreen extends BaseSearchActivity<ViewModel, ToggleBaseBinding, Customer> implements OnItemClickListener
{
    public abstract void onPrepareReport();
}
