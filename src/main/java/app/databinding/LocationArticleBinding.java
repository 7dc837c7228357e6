/*
 * Binds an article location form. A toolbar include shows the warehouse name, a text field shows
 * the article's temporary location resolved against that warehouse, and the root row acts as a
 * button whose background, text and clickability follow the loading flag. Setters store their
 * value, OR a bit and request a rebind, while invalidateAll's 0x20 stands for every input.
 * executeBindings redoes only the parts whose bits are set, and a click on the root row asks the
 * activity to save or exit.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.base.BindingIds;
import app.base.DrawableIds;
import app.LayoutIds;
import app.base.StringIds;
import app.base.ViewIds;
import app.article.Article;
import app.warehouse.model.Warehouse;
import app.databinding.listener.IndexedClickListener;
import app.databinding.listener.PositionClickListener;

import net.taldatix.core.view.base.widgets.WidgetBindings;
import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;
import net.taldatix.core.view.module.article.location.LocationArticleActivity;

public class LocationArticleBinding extends LocationBaseBinding implements IndexedClickListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight views are mapped. View 1 includes the text_material layout as view 7, and the view
    // with the toolbar id is mapped to index 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, new String[]{"text_material"}, new int[]{7}, new int[]{LayoutIds.text_material});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.toolbar, 6);
  }
  
  @NonNull
  private final LinearLayout container;
  
  @NonNull
  private final TextView titleView;
  
  @Nullable
  private final View.OnClickListener clickListener;

  /**
   * Bits are 0x02 loading, 0x04 warehouse, 0x08 article, 0x10 activity and 0x20 everything from
   * invalidateAll. The higher bits set inside executeBindings live only on its local copy.
   */
  private long dirtyFlags = -1;
  public LocationArticleBinding(@NonNull DataBindingComponent component, @NonNull View v) {
    this(component, v, mapBindings(component, v, 8, sIncludes, sViewsWithIds));
  }
  
  private LocationArticleBinding(DataBindingComponent component, View v, Object[] s) {
    super(component, v, 1, (RelativeLayout) s[3], (MaterialEditText) s[2], (ImageView) s[4], (RelativeLayout) s[0], (BaseDataBinding) s[7], (View) s[6]);
    rootLayout.setTag(null);
    searchField.setTag(null);
    logoView.setTag(null);
    container = (LinearLayout)s[1];
    container.setTag(null);
    titleView = (TextView)s[5];
    titleView.setTag(null);
    bottomBar.setTag(null);
    setRootTag(v);
    // This is the root row's click listener; onItemClick ignores the number 1 it carries.
    clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    
    if (BindingIds.loading == variableId) {
      setLoading((Boolean) variable);
    }
    else if (BindingIds.viewModel == variableId) {
      setViewModel((Warehouse) variable);
    }
    else if (BindingIds.article == variableId) {
      setArticle((Article) variable);
    }
    else if (BindingIds.handler == variableId) {
      setActivity((LocationArticleActivity) variable);
    }
    else {
      return false;
    }
    return true;
  }
  
  @Override
  public void setArticle(@Nullable Article article) {
    this.article = article;
    synchronized (this) {
      dirtyFlags |= 0x08;
    }
    notifyPropertyChanged(BindingIds.article);
    super.requestRebind();
  }
  
  /**
   * The activity is read only when a click arrives, so no step in executeBindings tests bit 0x10;
   * setting it just schedules a pass.
   */
  @Override
  public void setActivity(@Nullable LocationArticleActivity activity) {
    this.activity = activity;
    synchronized (this) {
      dirtyFlags |= 0x10;
    }
    notifyPropertyChanged(BindingIds.handler);
    super.requestRebind();
  }
  
  @Override
  public void setLoading(@Nullable Boolean loading) {
    this.loading = loading;
    synchronized (this) {
      dirtyFlags |= 0x02;
    }
    notifyPropertyChanged(BindingIds.loading);
    super.requestRebind();
  }
  
  @Override
  public void setViewModel(@Nullable Warehouse viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x04;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }
  
  @Override
  public final void onItemClick(int v, View view) {
    // With no activity set, the click does nothing; otherwise saveOrExit runs, whatever the
    // position.
    LocationArticleActivity activity = this.activity;
    if(((activity) != null ? 1 : 0) != 0) { activity.saveOrExit(); }
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int androidBtnWarningBackground = 0;
    final Boolean loading = this.loading;
    final Warehouse viewModel = this.viewModel;
    final Article article = this.article;
    Drawable containerDrawableLights = null;
    boolean loadingBooleanTrue = false;
    String mDataArticleResolveTempLocationViewModel = null;
    String rootLayoutContextValuesTitle = null;
    String viewModelGetName = null;
    if ((dirtyFlags & 0x20L) != 0) {
      androidBtnWarningBackground = DrawableIds.ic_done;
    }
    if (((dirtyFlags & 0x22L) != 0)) {
      
      // A null loading value unboxes to false, which gives the grey background, a row that is not
      // focusable and the error text.
      loadingBooleanTrue = ViewDataBinding.safeUnbox(loading);
      if((dirtyFlags & 0x22L) != 0) { if((loadingBooleanTrue)) { dirtyFlags |= 0x80L; dirtyFlags |= 0x200L; dirtyFlags |= 0x800L; } else { dirtyFlags |= 0x40L; dirtyFlags |= 0x100L; dirtyFlags |= 0x400L; } }
      // When loading is true, the code picks touchable_background_secondary_white and the btn_ok
      // text. When it is false, it picks background_grey and the message_error_values_required
      // text.
      containerDrawableLights = AppCompatResources.getDrawable(this.rootLayout.getContext(), loadingBooleanTrue ? DrawableIds.touchable_background_secondary_white : DrawableIds.background_grey);
      rootLayoutContextValuesTitle = loadingBooleanTrue ? titleView.getResources().getString(StringIds.btn_ok) : titleView.getResources().getString(StringIds.message_error_values_required);
    }
    // 0x2c covers warehouse, article and full invalidation, so a change to either input
    // re-resolves the location. The name is re-read only when the warehouse changed (0x24).
    if (((dirtyFlags & 0x2cL) != 0)) {
      if (((dirtyFlags & 0x24L) != 0)) {
        if(viewModel != null) { viewModelGetName = viewModel.getName(); } }
      // The location is resolved with the current warehouse even when only the article changed. A
      // null article leaves the field text null.
      if((article) != null) { mDataArticleResolveTempLocationViewModel = article.resolveTempLocation(viewModel); }
    }
    if(((dirtyFlags & 0x22L) != 0)) {
      // The loading value is passed to the debounced click helper along with the listener, and it
      // also sets whether the root row is focusable.
      ViewBindingAdapter.setBackground(this.rootLayout, containerDrawableLights); this.rootLayout.setFocusable(loadingBooleanTrue); WidgetBindings.setDebouncedClickListener(this.rootLayout, clickListener, loadingBooleanTrue); TextViewBindingAdapter.setText(titleView, rootLayoutContextValuesTitle); }
    if(((dirtyFlags & 0x2cL) != 0)) {
      TextViewBindingAdapter.setText(this.searchField, mDataArticleResolveTempLocationViewModel); }
    if(((dirtyFlags & 0x20L) != 0)) {
      // The icon and the toolbar label do not depend on any variable, so they are set only on a
      // full invalidation.
      WidgetBindings.loadImageResource(this.logoView, androidBtnWarningBackground); this.toolbarInclude.setLabel(getRoot().getResources().getString(StringIds.text_warehouse)); }
    if(((dirtyFlags & 0x24L) != 0)) {
      this.toolbarInclude.setValueText(viewModelGetName); }
    // The toolbar include is flushed, so its label and value text show within this pass.
    ViewDataBinding.executeBindingsOn(this.toolbarInclude);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  /**
   * Replacing the flags with 0x20 covers every input, and the toolbar include is invalidated too.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x20L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }
}
