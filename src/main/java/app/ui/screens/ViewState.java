package app.ui.screens;

import app.databinding.BaseListBinding;
import app.ui.base.BaseToolbarActivity;

/**
 * Base for screens that are bound to a BaseListBinding and have to load their content.
 */
public abstract class ViewState extends BaseToolbarActivity<Object, BaseListBinding> {
  /**
   * Subclasses supply the loading of their content; this base has no body.
   */
  public abstract void loadContent();
}
