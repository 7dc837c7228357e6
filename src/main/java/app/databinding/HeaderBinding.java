/*
 * Loads three fixed drawables into the icons of a header row. It has no bound variables, so its
 * only work is the image load that an invalidation triggers. The constructor maps the four views,
 * clears their tags and calls invalidateAll, which sets the single dirty bit and requests a
 * rebind. executeBindings then takes that bit and loads each icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.DrawableIds;

import net.taldatix.core.view.base.widgets.WidgetBindings;

public class HeaderBinding extends IconRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  
  /**
   * Only bit 0x01 is ever used. invalidateAll in the constructor replaces the initial -1 with it.
   */
  private long dirtyFlags = -1;
  public HeaderBinding(@NonNull DataBindingComponent component, @NonNull View v) {
    this(component, v, mapBindings(component, v, 4, sIncludes, sViewsWithIds));
  }
  private HeaderBinding(DataBindingComponent component, View v, Object[] s) {
    super(component, v, 0, (ImageView) s[3], (ImageView) s[1], (ImageView) s[2], (RelativeLayout) s[0]);
    firstIcon.setTag(null);
    secondIcon.setTag(null);
    thirdIcon.setTag(null);
    container.setTag(null);
    setRootTag(v);
    invalidateAll();
  }
  
  /**
   * Nothing is stored, so every id is reported as handled and has no effect.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are taken and cleared in one locked step, so bits set by a concurrent
    // invalidateAll are kept for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int androidBtnWarningBackground = 0;
    int androidBtnWarningBackground2 = 0;
    int androidBtnWarningBackground3 = 0;
    if ((dirtyFlags & 0x01L) != 0) {
      androidBtnWarningBackground = DrawableIds.logo_512px;
      androidBtnWarningBackground2 = DrawableIds.banda_512px;
      androidBtnWarningBackground3 = DrawableIds.cabecera;
    }
    if (((dirtyFlags & 0x01L) != 0)) {
      // The pairing is crossed: firstIcon gets the second local, secondIcon the third, and
      // thirdIcon the first.
      WidgetBindings.loadImageResource(this.firstIcon, androidBtnWarningBackground2); WidgetBindings.loadImageResource(this.secondIcon, androidBtnWarningBackground3); WidgetBindings.loadImageResource(this.thirdIcon, androidBtnWarningBackground); }
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x01L;
    }
    requestRebind();
  }
}
