/*
 * Base for Dagger fragments that hold a ViewModel and a data-binding layout. onAttach sets the
 * view model. onCreateView inflates the binding, passes the root to onViewInflated, then runs
 * setupViews, which by default calls onViewReady. Tearing down the view clears the host activity's
 * dialogs and drops the binding; the other lifecycle overrides only log.
 */
package f.b.a.u.a.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.message.log.Logger;
import app.ui.helpers.ActivityHost;

public abstract class BaseFragment<V extends ViewModel, B extends ViewDataBinding>
        extends dagger.android.support.DaggerFragment {

    protected V viewModel;
    protected B binding;

    // ---------------------------------------------------------
    //  VIEW MODEL
    // ---------------------------------------------------------
    private void initViewModel() {
        // A non-null viewModel is kept. createViewModel is called only while the field is null, so
        // a later attach reuses the first instance.
        V pendingViewModel = viewModel;
        viewModel = (pendingViewModel == null) ? createViewModel() : pendingViewModel;
    }

    protected abstract V createViewModel();

    protected abstract int getLayoutRes();

    // ---------------------------------------------------------
    //  CICLO DE VIDA
    // ---------------------------------------------------------
    @Override
    public void onDestroyView() {
        Activity activity = getActivity();
        // Dialogs are cleared only when the host implements ActivityHost; other hosts are skipped.
        if (activity instanceof ActivityHost) {
            ((ActivityHost) activity).clearDialogs();
        }

        // After this, binding is null; subclasses must use their views before calling super.onDestroyView().
        binding = null;

        super.onDestroyView();  // IMPORTANTE: propagar al padre
        Logger.debug("onDestroyView " + getClass().getSimpleName());
    }

    protected void onViewInflated(View view) {
    }

    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        // The container supplies layout params, but the view is not attached to it, because the
        // fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.debug("onPause " + getClass().getSimpleName());
    }

    protected void onViewReady() { }

    protected void setupViews() {
        onViewReady();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("onResume " + getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.debug("onStop " + getClass().getSimpleName());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This runs after super.onAttach, where a DaggerFragment performs its injection.
        initViewModel();
        Logger.debug("onAttach " + getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflateView(inflater, container);
        onViewInflated(rootView);
        setupViews();
        Logger.debug("onCreateView " + getClass().getSimpleName());
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug("onDestroy " + getClass().getSimpleName());
    }
}
