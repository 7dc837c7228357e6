package app.ui.screen.report;

import app.customer.model.Customer;
import app.databinding.ToggleBaseBinding;
import app.ui.adapter.OnItemClickListener;
import app.ui.base.BaseSearchActivity;

/**
 * Searchable screen over Customer items; subclasses implement onPrepareReport.
 */
public abstract class ReportScreen extends BaseSearchActivity<Object, ToggleBaseBinding, Customer> implements OnItemClickListener
{
    public abstract void onPrepareReport();
}
