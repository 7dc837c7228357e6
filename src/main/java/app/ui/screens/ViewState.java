package app.ui.screens;

import app.databinding.BaseListBinding;
import androidx.lifecycle.ViewModel;

import app.ui.base.BaseToolbarActivity;

/**
 * Base for screens that are bound to a BaseListBinding and have to load their content.
 */
public abstract class ViewState extends BaseToolbarActivity<ViewModel, BaseListBinding> {
  /**
   * Subclasses supply the loading of their content; this base has no body.
   */
  public abstract void loadContent();

  /**
   * Called by the binding when the action button of its layout is clicked; subclasses supply the action.
   */
  public abstract void onActionClick();
}
