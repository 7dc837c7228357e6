/*
 * Binds the home screen: an included sync panel fed with title, subtitle, sync status and
 * fragment, plus eight card rows that each show one entry of a task list and pass clicks back to
 * the fragment. Each setter stores its value, ORs its own dirty bit under the lock and requests a
 * rebind. executeBindings later reads and clears those bits and redoes only the work whose bits
 * are set. Bit 0x4000 from invalidateAll stands for every input, so it is part of every test. Rows
 * follow list order and are hidden past the list end, and all nested bindings are flushed at the
 * end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.BindingIds;
import app.LayoutIds;
import domain.sync.SyncMessage;
import task.filter.Task;
import app.databinding.listener.IndexedClickListener;
import app.databinding.listener.PositionClickListener;

import java.util.List;

import net.taldatix.core.view.module.menu.fragment.home.HomeFragment;

public class HomeBinding extends HomeBaseBinding implements IndexedClickListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eighteen views are mapped. View 0 includes the sync panel as view 9, and views 1, 3, 5 and 7
    // each include two card_home rows, giving views 10 to 17 as the eight row bindings handed to
    // the superclass.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, new String[]{"layout_sync_home"}, new int[]{9}, new int[]{LayoutIds.layout_sync_home});
    sIncludes.setIncludes(1, new String[]{"card_home", "card_home"}, new int[]{10, 11}, new int[]{LayoutIds.card_home, LayoutIds.card_home});
    sIncludes.setIncludes(3, new String[]{"card_home", "card_home"}, new int[]{12, 13}, new int[]{LayoutIds.card_home, LayoutIds.card_home});
    sIncludes.setIncludes(5, new String[]{"card_home", "card_home"}, new int[]{14, 15}, new int[]{LayoutIds.card_home, LayoutIds.card_home});
    sIncludes.setIncludes(7, new String[]{"card_home", "card_home"}, new int[]{16, 17}, new int[]{LayoutIds.card_home, LayoutIds.card_home});
    sViewsWithIds = null;
  }
  
  private final HomeFragmentBinding layoutSync;
  
  @Nullable
  private final View.OnClickListener rowFiveClick;
  
  @NonNull
  private final LinearLayout container;
  
  @Nullable
  private final View.OnClickListener rowOneClick;
  
  @Nullable
  private final View.OnClickListener rowEightClick;
  
  @NonNull
  private final RelativeLayout dividerLayout1;
  
  @Nullable
  private final View.OnClickListener rowSixClick;
  
  @NonNull
  private final RelativeLayout dividerLayout2;
  
  @Nullable
  private final View.OnClickListener rowTwoClick;
  
  @Nullable
  private final View.OnClickListener rowThreeClick;
  
  @Nullable
  private final View.OnClickListener rowSevenClick;
  
  @NonNull
  private final RelativeLayout dividerLayout3;
  
  @Nullable
  private final View.OnClickListener rowFourClick;
  
  @NonNull
  private final RelativeLayout dividerLayout4;
  
  /**
   * Bits are 0x200 items, 0x400 title, 0x800 subtitle, 0x1000 sync status, 0x2000 fragment and
   * 0x4000 everything; invalidateAll in the constructor replaces the initial -1 with 0x4000.
   * Larger bits are set only on the local copy inside executeBindings.
   */
  private long dirtyFlags = -1;
  public HomeBinding(@NonNull DataBindingComponent component, @NonNull View v) {
    this(component, v, mapBindings(component, v, 18, sIncludes, sViewsWithIds));
  }
  
  private HomeBinding(DataBindingComponent component, View v, Object[] s) {
    // The superclass receives the eight row bindings from views 10 to 17 and the four divider
    // views 2, 4, 6 and 8.
    super(component, v, 8, (BaseClickableItemBinding) s[10], (BaseClickableItemBinding) s[11], (BaseClickableItemBinding) s[12], (BaseClickableItemBinding) s[13], (BaseClickableItemBinding) s[14], (BaseClickableItemBinding) s[15], (BaseClickableItemBinding) s[16], (BaseClickableItemBinding) s[17], (View) s[2], (View) s[4], (View) s[6], (View) s[8]);
    divider1.setTag(null);
    divider2.setTag(null);
    divider3.setTag(null);
    divider4.setTag(null);
    layoutSync = (HomeFragmentBinding)s[9];
    // Registering the sync panel as contained routes its rebind requests through this binding,
    // which flushes it explicitly at the end of every pass.
    setContainedBinding(layoutSync);
    container = (LinearLayout)s[0];
    container.setTag(null);
    dividerLayout1 = (RelativeLayout)s[1];
    dividerLayout1.setTag(null);
    dividerLayout2 = (RelativeLayout)s[3];
    dividerLayout2.setTag(null);
    dividerLayout3 = (RelativeLayout)s[5];
    dividerLayout3.setTag(null);
    dividerLayout4 = (RelativeLayout)s[7];
    dividerLayout4.setTag(null);
    setRootTag(v);
    // Each row gets a listener built with this binding and its row number 1 to 8, the same numbers
    // onItemClick switches on. The listeners never change, so they are attached only on a full
    // invalidation.
    rowFiveClick = new PositionClickListener(this, 5);
    rowOneClick = new PositionClickListener(this, 1);
    rowEightClick = new PositionClickListener(this, 8);
    rowSixClick = new PositionClickListener(this, 6);
    rowTwoClick = new PositionClickListener(this, 2);
    rowThreeClick = new PositionClickListener(this, 3);
    rowSevenClick = new PositionClickListener(this, 7);
    rowFourClick = new PositionClickListener(this, 4);
    invalidateAll();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    
    // The refreshing id goes to setLoading, which here stores nothing and sets no bit. Ids not
    // listed return false, so callers know the variable was not taken.
    if (BindingIds.refreshing == variableId) {
      setLoading((Boolean) variable);
    }
    else if (BindingIds.items == variableId) {
      setItems((List<Task>) variable);
    }
    else if (BindingIds.title == variableId) {
      setSearchQuery((String) variable);
    }
    else if (BindingIds.subtitle == variableId) {
      setFooter((String) variable);
    }
    else if (BindingIds.syncStatus == variableId) {
      setSectionItem((SyncMessage.SyncStatus) variable);
    }
    else if (BindingIds.handler == variableId) {
      setHomeFragment((HomeFragment) variable);
    }
    else {
      return false;
    }
    return true;
  }
  
  /**
   * Every setter keeps the same order: store the field, OR its bit under the lock, notify
   * observers of the property, then request a rebind. The items bit 0x200, together with 0x4000,
   * gates all row work.
   */
  @Override
  public void setItems(@Nullable List<Task> items) {
    this.items = items;
    synchronized (this) {
      dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BindingIds.items);
    super.requestRebind();
  }
  
  @Override
  public void setHomeFragment(@Nullable HomeFragment homeFragment) {
    this.homeFragment = homeFragment;
    synchronized (this) {
      dirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(BindingIds.handler);
    super.requestRebind();
  }
  
  @Override
  public void setSearchQuery(@Nullable String title) {
    this.title = title;
    synchronized (this) {
      dirtyFlags |= 0x0400L;
    }
    notifyPropertyChanged(BindingIds.title);
    super.requestRebind();
  }
  
  @Override
  public void setSectionItem(@Nullable SyncMessage.SyncStatus sectionItem) {
    this.sectionItem = sectionItem;
    synchronized (this) {
      dirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(BindingIds.syncStatus);
    super.requestRebind();
  }
  
  @Override
  public void setFooter(@Nullable String subtitle) {
    this.subtitle = subtitle;
    synchronized (this) {
      dirtyFlags |= 0x0800L;
    }
    notifyPropertyChanged(BindingIds.subtitle);
    super.requestRebind();
  }
  
  @Override
  public final void onItemClick(int v, View view) {
    // Row numbers map to zero-based shortcuts: row three arrives as 3 and calls
    // openDirectAccess(2). A null fragment makes the click do nothing, and so does any number
    // outside 1 to 8.
    switch(v) {
    case 1: {
      HomeFragment homeFragment = this.homeFragment;
      if(((homeFragment) != null ? 1 : 0) != 0) { homeFragment.openDirectAccess(0); }
      break;
    }
    case 2: {
      HomeFragment homeFragment1 = this.homeFragment;
      if(((homeFragment1) != null ? 1 : 0) != 0) { homeFragment1.openDirectAccess(1); }
      break;
    }
    case 3: {
      HomeFragment homeFragment2 = this.homeFragment;
      if(((homeFragment2) != null ? 1 : 0) != 0) { homeFragment2.openDirectAccess(2); }
      break;
    }
    case 4: {
      HomeFragment homeFragment3 = this.homeFragment;
      if(((homeFragment3) != null ? 1 : 0) != 0) { homeFragment3.openDirectAccess(3); }
      break;
    }
    case 5: {
      HomeFragment homeFragment4 = this.homeFragment;
      if(((homeFragment4) != null ? 1 : 0) != 0) { homeFragment4.openDirectAccess(4); }
      break;
    }
    case 6: {
      HomeFragment homeFragment5 = this.homeFragment;
      if(((homeFragment5) != null ? 1 : 0) != 0) { homeFragment5.openDirectAccess(5); }
      break;
    }
    case 7: {
      HomeFragment homeFragment6 = this.homeFragment;
      if(((homeFragment6) != null ? 1 : 0) != 0) { homeFragment6.openDirectAccess(6); }
      break;
    }
    case 8: {
      HomeFragment homeFragment7 = this.homeFragment;
      if(((homeFragment7) != null ? 1 : 0) != 0) { homeFragment7.openDirectAccess(7); }
      break;
    }
    }
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared in one locked step, so bits that a setter sets during this
    // pass stay for the next one.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final List<Task> items = this.items;
    final String title = this.title;
    final String subtitle = this.subtitle;
    final SyncMessage.SyncStatus sectionItem = this.sectionItem;
    // The fields are read into locals once, so the whole pass works from one set of values even if
    // a setter runs meanwhile.
    final HomeFragment homeFragment = this.homeFragment;
    int mItemsListSize = 0;
    boolean sizeAbove0 = false;
    boolean sizeAbove1 = false;
    boolean sizeAbove2 = false;
    boolean sizeAbove3 = false;
    boolean sizeAbove4 = false;
    boolean sizeAbove5 = false;
    boolean sizeAbove6 = false;
    boolean sizeAbove7 = false;
    int rowOneVisibility = 0;
    int rowTwoVisibility = 0;
    int rowThreeVisibility = 0;
    int rowFourVisibility = 0;
    int rowFiveVisibility = 0;
    int rowSixVisibility = 0;
    int rowSevenVisibility = 0;
    int rowEightVisibility = 0;
    Task rowOneItem = null;
    Task rowTwoItem = null;
    Task rowThreeItem = null;
    Task rowFourItem = null;
    Task rowFiveItem = null;
    Task rowSixItem = null;
    Task rowSevenItem = null;
    Task rowEightItem = null;
    // 0x4200 means the list changed or everything was invalidated; either way, sizes, visibilities
    // and row items are all recomputed.
    if (((dirtyFlags & 0x4200L) != 0)) {
      // A null list counts as size 0, so every row and divider is hidden and no element is read.
      if(items != null) { mItemsListSize = items.size(); }
      // Row N is shown only when the size exceeds N-1. With 3 tasks, the tests for rows one to
      // three pass and those for rows four to eight fail.
      sizeAbove3 = mItemsListSize > 3;
      sizeAbove7 = mItemsListSize > 7;
      sizeAbove0 = mItemsListSize > 0;
      sizeAbove4 = mItemsListSize > 4;
      sizeAbove1 = mItemsListSize > 1;
      sizeAbove5 = mItemsListSize > 5;
      sizeAbove2 = mItemsListSize > 2;
      sizeAbove6 = mItemsListSize > 6;
      // The flag set for a long enough list lets the matching item be read below
      if((dirtyFlags & 0x4200L) != 0) { if((sizeAbove3)) { dirtyFlags |= 0x1000000L; dirtyFlags |= 0x10000000L; } else { dirtyFlags |= 0x800000L; dirtyFlags |= 0x8000000L; } }
      if((dirtyFlags & 0x4200L) != 0) { if((sizeAbove7)) { dirtyFlags |= 0x40000L; dirtyFlags |= 0x400000000L; } else { dirtyFlags |= 0x20000L; dirtyFlags |= 0x200000000L; } }
      if((dirtyFlags & 0x4200L) != 0) { if((sizeAbove0)) { dirtyFlags |= 0x100000000L; dirtyFlags |= 0x100000000000L; } else { dirtyFlags |= 0x80000000L; dirtyFlags |= 0x80000000000L; } }
      if((dirtyFlags & 0x4200L) != 0) { if((sizeAbove4)) { dirtyFlags |= 0x400000L; dirtyFlags |= 0x1000000000L; } else { dirtyFlags |= 0x200000L; dirtyFlags |= 0x800000000L; } }
      if((dirtyFlags & 0x4200L) != 0) { if((sizeAbove1)) { dirtyFlags |= 0x40000000L; dirtyFlags |= 0x10000000000L; } else { dirtyFlags |= 0x20000000L; dirtyFlags |= 0x8000000000L; } }
      if((dirtyFlags & 0x4200L) != 0) { if((sizeAbove5)) { dirtyFlags |= 0x100000L; dirtyFlags |= 0x40000000000L; } else { dirtyFlags |= 0x80000L; dirtyFlags |= 0x20000000000L; } }
      if((dirtyFlags & 0x4200L) != 0) { if((sizeAbove2)) { dirtyFlags |= 0x10000L; dirtyFlags |= 0x4000000L; } else { dirtyFlags |= 0x8000L; dirtyFlags |= 0x2000000L; } }
      if((dirtyFlags & 0x4200L) != 0) { if((sizeAbove6)) { dirtyFlags |= 0x4000000000L; dirtyFlags |= 0x400000000000L; } else { dirtyFlags |= 0x2000000000L; dirtyFlags |= 0x200000000000L; } }
      // 0 is View.VISIBLE and 8 is View.GONE, so hidden rows take up no space.
      rowFourVisibility = sizeAbove3 ? 0 : 8;
      rowEightVisibility = sizeAbove7 ? 0 : 8;
      rowOneVisibility = sizeAbove0 ? 0 : 8;
      rowFiveVisibility = sizeAbove4 ? 0 : 8;
      rowTwoVisibility = sizeAbove1 ? 0 : 8;
      rowSixVisibility = sizeAbove5 ? 0 : 8;
      rowThreeVisibility = sizeAbove2 ? 0 : 8;
      rowSevenVisibility = sizeAbove6 ? 0 : 8;
    }
    // Each read is gated by a bit that was set above only when the list is long enough, so get(i)
    // never indexes past the end. With 3 tasks, only get(0), get(1) and get(2) run.
    if ((dirtyFlags & 0x10000000L) != 0 && items != null) {
      rowFourItem = items.get(3); }
    if ((dirtyFlags & 0x10000000000L) != 0 && items != null) {
      rowTwoItem = items.get(1); }
    if ((dirtyFlags & 0x1000000000L) != 0 && items != null) {
      rowFiveItem = items.get(4); }
    if ((dirtyFlags & 0x10000L) != 0 && items != null) {
      rowThreeItem = items.get(2); }
    if ((dirtyFlags & 0x400000000L) != 0 && items != null) {
      rowEightItem = items.get(7); }
    if ((dirtyFlags & 0x100000000000L) != 0 && items != null) {
      rowOneItem = items.get(0); }
    if ((dirtyFlags & 0x40000000000L) != 0 && items != null) {
      rowSixItem = items.get(5); }
    if ((dirtyFlags & 0x4000000000L) != 0 && items != null) {
      rowSevenItem = items.get(6); }
    if (((dirtyFlags & 0x4200L) != 0)) {
      // Rows past the list end are handed a null task below, which replaces whatever they were
      // bound to before.
      if(!(sizeAbove2)) { rowThreeItem = null; } if(!(sizeAbove3)) { rowFourItem = null; } if(!(sizeAbove7)) { rowEightItem = null; } if(!(sizeAbove4)) { rowFiveItem = null; } if(!(sizeAbove6)) { rowSevenItem = null; } if(!(sizeAbove1)) { rowTwoItem = null; } if(!(sizeAbove5)) { rowSixItem = null; } if(!(sizeAbove0)) { rowOneItem = null; } }
    if (((dirtyFlags & 0x4200L) != 0)) {
      this.rowOne.getRoot().setVisibility(rowOneVisibility);this.rowOne.setItem(rowOneItem);this.rowTwo.getRoot().setVisibility(rowTwoVisibility);this.rowTwo.setItem(rowTwoItem);this.rowThree.getRoot().setVisibility(rowThreeVisibility);this.rowThree.setItem(rowThreeItem);this.rowFour.getRoot().setVisibility(rowFourVisibility);this.rowFour.setItem(rowFourItem);this.rowFive.getRoot().setVisibility(rowFiveVisibility);this.rowFive.setItem(rowFiveItem);this.rowSix.getRoot().setVisibility(rowSixVisibility);this.rowSix.setItem(rowSixItem);this.rowSeven.getRoot().setVisibility(rowSevenVisibility);this.rowSeven.setItem(rowSevenItem);this.rowEight.getRoot().setVisibility(rowEightVisibility);this.rowEight.setItem(rowEightItem);
      // Divider k takes the visibility of row 2k, so it shows only for lists of at least 2k tasks.
      // With 3 tasks, only divider1 is shown.
      this.divider1.setVisibility(rowTwoVisibility);this.divider2.setVisibility(rowFourVisibility);this.divider3.setVisibility(rowSixVisibility);this.divider4.setVisibility(rowEightVisibility);
    }
    if (((dirtyFlags & 0x4000L) != 0)) {
      this.rowOne.setClickListener(rowOneClick); this.rowTwo.setClickListener(rowTwoClick); this.rowThree.setClickListener(rowThreeClick); this.rowFour.setClickListener(rowFourClick); this.rowFive.setClickListener(rowFiveClick); this.rowSix.setClickListener(rowSixClick); this.rowSeven.setClickListener(rowSevenClick); this.rowEight.setClickListener(rowEightClick); }
    // Each sync panel input is pushed when its own bit or the full-invalidation bit is set: 0x2000
    // fragment, 0x800 subtitle, 0x400 title and 0x1000 status.
    if(((dirtyFlags & 0x6000L) != 0)) {
      this.layoutSync.setFragment(homeFragment); }
    if((dirtyFlags & 0x4800L) != 0) {
      this.layoutSync.setSubtitle(subtitle); }
    if((dirtyFlags & 0x4400L) != 0) {
      this.layoutSync.setTitle(title); }
    if((dirtyFlags & 0x5000L) != 0) {
      this.layoutSync.setPresenter(sectionItem); }
    // The nested bindings are flushed now, so the panel and the rows show the values pushed in
    // this pass before it returns.
    ViewDataBinding.executeBindingsOn(this.layoutSync);
    ViewDataBinding.executeBindingsOn(this.rowOne);
    ViewDataBinding.executeBindingsOn(this.rowTwo);
    ViewDataBinding.executeBindingsOn(this.rowThree);
    ViewDataBinding.executeBindingsOn(this.rowFour);
    ViewDataBinding.executeBindingsOn(this.rowFive);
    ViewDataBinding.executeBindingsOn(this.rowSix);
    ViewDataBinding.executeBindingsOn(this.rowSeven);
    ViewDataBinding.executeBindingsOn(this.rowEight);
  }
  
  /**
   * Pending work counts whether it is in this binding or in any included binding. The checks run
   * in order and stop at the first hit.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (layoutSync.hasPendingBindings()) {
      return true;
    }
    if (rowOne.hasPendingBindings()) {
      return true;
    }
    if (rowTwo.hasPendingBindings()) {
      return true;
    }
    if (rowThree.hasPendingBindings()) {
      return true;
    }
    if (rowFour.hasPendingBindings()) {
      return true;
    }
    if (rowFive.hasPendingBindings()) {
      return true;
    }
    if (rowSix.hasPendingBindings()) {
      return true;
    }
    if (rowSeven.hasPendingBindings()) {
      return true;
    }
    if (rowEight.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  /**
   * Assigning rather than ORing drops any partial bits, since 0x4000 already covers every input.
   * Each included binding is invalidated too, so its whole view is rebound.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4000L;
    }
    layoutSync.invalidateAll();
    rowOne.invalidateAll();
    rowTwo.invalidateAll();
    rowThree.invalidateAll();
    rowFour.invalidateAll();
    rowFive.invalidateAll();
    rowSix.invalidateAll();
    rowSeven.invalidateAll();
    rowEight.invalidateAll();
    requestRebind();
  }
  
  /**
   * Accepts the refreshing value without storing it or scheduling a rebind, so the value has no
   * visible effect here.
   */
  @Override
  public void setLoading(@Nullable Boolean loading) {
  }
}
