package app.ui.drawing;

import app.databinding.DrawingBaseBinding;
import androidx.lifecycle.ViewModel;

import app.ui.base.BaseToolbarActivity;

import net.taldatix.core.view.base.widgets.DrawingView;

/**
 * Base for screens that use a DrawingView and receive its callbacks.
 */
public abstract class DrawingScreen extends BaseToolbarActivity<ViewModel, DrawingBaseBinding> implements DrawingView.DrawingCallback {
  /**
   * Subclasses supply their own content loading; this base declares no body for it.
   */
  public abstract void loadContent();

  /**
   * Called by the binding when the action button of its layout is clicked; subclasses supply the action.
   */
  public abstract void onActionClick();
}
