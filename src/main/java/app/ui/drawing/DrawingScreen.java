package app.ui.drawing;

import app.databinding.DrawingBaseBinding;
import app.ui.base.BaseToolbarActivity;

import net.taldatix.core.view.base.widgets.DrawingView;

/**
 * Base for screens that use a DrawingView and receive its callbacks.
 */
public abstract class DrawingScreen extends BaseToolbarActivity<Object, DrawingBaseBinding> implements DrawingView.DrawingCallback {
  /**
   * Subclasses supply their own content loading; this base declares no body for it.
   */
  public abstract void loadContent();
}
