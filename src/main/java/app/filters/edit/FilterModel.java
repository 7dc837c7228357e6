/*
 * Shows a filter dialog whose ViewPager holds one page per filter, and each page is a flexbox of
 * tappable chips built from the view model's labels. A tap updates two maps together:
 * selectedFilters (page index to selected keys) and selectedViews (page index to chips in option
 * order). Ordered filters cycle through ascending, descending and unselected, and their sort state
 * is kept in the view model. Swiping to another page calls refreshPager, which hands the selection
 * to the view model and rebuilds every page when it reports a change. applyFilters closes the
 * dialog with the view model's FilterParams. onAttach injects dependencies and then creates the
 * view model from the class given to newInstance.
 */
package app.filters.edit;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.allattentionhere.fabulousfilter.AAH_FabulousFragment;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.base.ColorIds;
import app.base.DimenIds;
import app.base.DrawableIds;
import app.base.LayoutIds2;
import app.base.StringIds;
import app.base.ViewIds;
import app.databinding.FilterTabsBinding;
import app.ui.helpers.FragmentNavigator;
import app.ui.helpers.MessageUtil;
import app.viewmodel.ViewModelFactory;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FilterModel extends AAH_FabulousFragment implements
    ViewPager.OnPageChangeListener {

  /**
   * Created lazily in initViewModel; every label, key and sort query goes through it.
   */
  protected SortableFilterViewModel filterViewModel;
  /**
   * Page index to the keys selected there; the view model may rewrite these lists in place, for
   * example turning indexes into sort ordinals.
   */
  protected ArrayMap<Integer, List<String>> selectedFilters;
  protected FilterTabsBinding binding;
  protected ViewModelFactory viewModelFactory;
  /**
   * Read once in setupDialog; its length is the adapter's page count and bounds the cleanup loop
   * in clearAllFilters.
   */
  private String[] titles;
  /**
   * Page index to its chips in option order, so position i in a list is option i; bindFilterItems
   * refills it and onDestroyView empties it.
   */
  private final ArrayMap<Integer, List<TextView>> selectedViews;
  /**
   * Set when the library's setupDialog throws, so that onResume dismisses the dialog at once.
   */
  private boolean dismissOnResume;
  private Class viewModelClass;
  /**
   * Returned to the pager by getItemPosition: POSITION_NONE makes the next notifyDataSetChanged
   * rebuild every page, while POSITION_UNCHANGED keeps them.
   */
  private int itemPosition;

  public FilterModel() {
    selectedFilters = new ArrayMap<>();
    selectedViews = new ArrayMap<>();
    dismissOnResume = false;
    itemPosition = PagerAdapter.POSITION_UNCHANGED;
  }

  /**
   * Keeps one list per page and creates it on first use.
   */
  private void addSelected(int parent, String option) {
    if (selectedFilters.get(parent) == null || selectedFilters.get(parent).contains(option)) {
      List<String> selectedIds = new ArrayList<>();
      selectedIds.add(option);
      selectedFilters.put(parent, selectedIds);
    } else {
      selectedFilters.get(parent).add(option);
    }
  }

  private void addSelectedView(int parent, TextView child) {
    if (selectedViews.get(parent) == null) {
      List<TextView> selectedIds = new ArrayList<>();
      selectedIds.add(child);
      selectedViews.put(parent, selectedIds);
    } else {
      selectedViews.get(parent).add(child);
    }
  }

  /**
   * The class must name a SortableFilterViewModel subclass the injected factory can build, because
   * createViewModel casts the result.
   */
  public static FilterModel newInstance(Class viewModelClass) {
    final FilterModel frag = new FilterModel();
    frag.setViewModelClass(viewModelClass);
    return frag;
  }

  private int getLayoutResId() {
    return LayoutIds2.layout_filters;
  }

  /**
   * Scoped to this fragment, and it needs viewModelFactory, so it can only run after injection.
   */
  private SortableFilterViewModel createViewModel() {
    ViewModelProvider viewModelProvider =
        new ViewModelProvider(this, viewModelFactory);
    return (SortableFilterViewModel) viewModelProvider.get(viewModelClass);
  }

  /**
   * The page's chip list is cleared first because a page is instantiated again after refreshPager.
   * Chips are then appended in option order, which keeps list position equal to option index for
   * deselectAll and toggleSortDirection. A chip starts selected when its key is already in
   * selectedFilters. Inflating with a null root is why the lint warning is suppressed.
   */
  @SuppressLint("InflateParams") private void bindFilterItems(int parent, FlexboxLayout layout) {
    if (getContext() == null || getActivity() == null) return;
    if (selectedViews.get(parent) != null) {
      selectedViews.get(parent).clear();
    }

    List<String> options = getLabels(parent);

    for (int i = 0; i < options.size(); i++) {
      View filterItem = getActivity().getLayoutInflater().inflate(LayoutIds2.item_filter,
          null);
      TextView txtTitulo = filterItem.findViewById(ViewIds.txt_titulo);
      txtTitulo.setText(options.get(i));

      final int indexValue = i;
      // The listener reads the tag set by markSelected or markUnselected to learn the chip's
      // state; on a single-select page a new tap first clears the page's other chips.
      txtTitulo.setOnClickListener(v -> {
        if (txtTitulo.getTag() != null && txtTitulo.getTag().equals("selected")) {
          deselect(txtTitulo, parent, indexValue);
        } else {
          if (!isMultiSelectAt(parent)) {
            deselectAll(parent);
          }
          selectView(txtTitulo, parent, indexValue);
        }
      });

      if (selectedFilters != null
          && selectedFilters.get(parent) != null
          && selectedFilters.get(parent).contains(getSelectionKey(parent, i))) {
        markSelected(txtTitulo, parent, i);
      } else {
        markUnselected(txtTitulo, parent, i);
      }

      addSelectedView(parent, txtTitulo);
      layout.addView(filterItem);
    }
  }

  /**
   * applyFilters lets the view model turn stored sort indexes into ordinals and publish the
   * restored selection.
   */
  private void initViewModel() {
    if (filterViewModel == null) {
      filterViewModel = createViewModel();
    }
    filterViewModel.applyFilters(selectedFilters);
  }

  /**
   * A page holding one value loses its whole entry rather than keeping an empty list.
   */
  private void removeSelected(int parent, String optionValue) {
    if (selectedFilters.get(parent) != null) {
      if (selectedFilters.get(parent).size() == 1) {
        selectedFilters.remove(parent);
      } else {
        selectedFilters.get(parent).remove(optionValue);
      }
    }
  }

  /**
   * On orderable pages, deselect may only flip a chip's direction instead of unselecting it.
   */
  private void deselectAll(int parent) {
    for (int index = 0; index < selectedViews.get(parent).size(); index++) {
      deselect(selectedViews.get(parent).get(index), parent, index);
    }
  }

  private void refreshPager() {
    // Pages are built from the selected filters, so they are recreated when the selection changed.
    if (filterViewModel.updateFilters(selectedFilters)) {
      // Example: after a change, getItemPosition reports POSITION_NONE, so notifyDataSetChanged
      // destroys and re-instantiates each page, and bindFilterItems redraws it from the new
      // selection.
      itemPosition = PagerAdapter.POSITION_NONE;
      binding.viewPager.getAdapter().notifyDataSetChanged();
    } else {
      itemPosition = PagerAdapter.POSITION_UNCHANGED;
    }
  }

  public void applyFilters() {
    // closeFilter hands the result to the callbacks registered in setupDialog.
    closeFilter(getFilterResult());
  }

  protected Object getFilterResult() {
    return filterViewModel.buildFilterResult(selectedFilters);
  }

  /**
   * Prefers the host activity; otherwise it casts the fragment in the activity's content
   * container, so that fragment must implement the callbacks.
   */
  protected AAH_FabulousFragment.Callbacks getParentListener() {
    if (getActivity() instanceof AAH_FabulousFragment.Callbacks) {
      return (AAH_FabulousFragment.Callbacks) getActivity();
    } else {
      return (AAH_FabulousFragment.Callbacks)
          FragmentNavigator.findFragment(getFragmentManager(), android.R.id.content);
    }
  }

  public int getItemPosition(Object object) {
    return itemPosition;
  }

  /**
   * The key stored in selectedFilters for an option is an id for id-based filters, and otherwise
   * the option index as text.
   */
  protected String getSelectionKey(int pos, int position) {
    return filterViewModel.getSelectedValue(pos, position);
  }

  @Override public void onResume() {
    super.onResume();
    if (dismissOnResume) {
      dismiss();
    }
  }

  protected List<String> getLabels(int pos) {
    return filterViewModel.getLabels(pos);
  }

  public String[] getTitles() {
    return filterViewModel.getTitles();
  }

  /**
   * DialogFragment calls this before onCreateView, so binding is ready for setupBindings. Titles
   * must be read before the adapter is set, because getCount uses them.
   */
  @Override public void setupDialog(Dialog dialog, int style) {
    View view = createFilterView();

    binding = DataBindingUtil.bind(view);
    titles = getTitles();
    PagerAdapter viewPagerAdapter = new FilterPagerAdapter();
    // Keeps up to getPageLimit pages on each side of the current page alive, so they are not
    // rebuilt while swiping.
    binding.viewPager.setOffscreenPageLimit(getPageLimit());
    binding.viewPager.setAdapter(viewPagerAdapter);
    viewPagerAdapter.notifyDataSetChanged();
    binding.tabs.setupWithViewPager(binding.viewPager);

    setPeekHeight(300);
    setCallbacks(getParentListener());
    setViewgroupStatic(binding.footer);
    setViewPager(binding.viewPager);
    setViewMain(binding.root);
    setMainContentView(view);
    // If the library throws, the dialog is marked to close on resume and gets a new
    // FloatingActionButton as its parent FAB. Without a context it returns before the page
    // listener is added.
    try {
      super.setupDialog(dialog, style);
    } catch (NullPointerException e) {
      dismissOnResume = true;
      if (getContext() == null) {
        return;
      }
      FloatingActionButton button = new FloatingActionButton(getContext());
      setParentFab(button);
    }
    binding.viewPager.addOnPageChangeListener(this);
  }

  /**
   * Never returns null, so callers can loop over a page that has no chips yet.
   */
  @SuppressWarnings("SameParameterValue") protected List<TextView> getSelectedViews(int page) {
    final List<TextView> result = selectedViews.get(page);
    if (result == null) return new ArrayList<>();
    return result;
  }

  @Override public void show(FragmentManager manager, String tag) {
    // Showing the dialog after the state is saved would commit a transaction that throws
    // IllegalStateException, so the call is skipped.
    if (isStateSaved()) return;
    super.show(manager, tag);
  }

  protected View createFilterView() {
    return View.inflate(getContext(), getLayoutResId(), null);
  }

  /**
   * Dereferences binding, so setupDialog must have run first.
   */
  protected void setupBindings() {
    onBindingReady();
    binding.setFilterModel(this);
  }

  protected boolean isMultiSelectAt(int parent) {
    return filterViewModel.isMultiSelect2(parent);
  }

  protected boolean isOrderableAt(int parent) {
    return filterViewModel.isOrderable(parent);
  }

  /**
   * Called before this fragment is set on the binding.
   */
  protected void onBindingReady() {

  }

  /**
   * Reverse indices are cleared first, which makes isDirectionFlipped false for every chip. Each
   * deselect then fully unselects ordered chips instead of just flipping them.
   */
  public void clearAllFilters() {
    filterViewModel.clearReversedIndices();
    if (getContext() == null) return;
    List<Integer> indexes = new ArrayList<>();
    for (Map.Entry<Integer, List<TextView>> entryView : selectedViews.entrySet()) {
      int pos = entryView.getKey();
      indexes.add(pos);
      for (int i = 0; i < entryView.getValue().size(); i++) {
        deselect(entryView.getValue().get(i), pos, i);
      }
    }

    // Drop the selections of pages whose views were never created.
    for (int index = 0; index < titles.length; index++) {
      if (!indexes.contains(index) && selectedFilters.get(index) != null) {
        selectedFilters.remove(index);
      }
    }
    indexes.clear();
    MessageUtil.showToast(getContext(), StringIds.text_unselect_filter);

    // Lets the view model see the emptied selection and rebuild the pages.
    refreshPager();
  }

  protected void markSelected(TextView view, int parent, int value) {
    if (getContext() == null) return;
    view.setTag("selected");
    view.setBackgroundResource(DrawableIds.item_selected_filter);
    view.setTextColor(ContextCompat.getColor(getContext(), ColorIds.primary_dark));
    if (filterViewModel.getFilter(parent).isOrder()) {
      updateSortArrow(view, parent, value);
    }
  }

  /**
   * Adds drawable padding once. A value that is already listed and reversed gets the descending
   * arrow. Otherwise the chip gets the ascending arrow and setReversed registers the value, so its
   * label gains a position, e.g. "2 | Name" for the second ordered choice.
   */
  protected void updateSortArrow(TextView view, int parent, int value) {
    if (view.getCompoundDrawablePadding() == 0) {
      view.setCompoundDrawablePadding((int) getResources().getDimension(DimenIds.margen_normal));
    }
    if (filterViewModel.isReversedIndex(value) && !filterViewModel.isDirectionFlipped(parent,
        value)) {
      view.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_arrow_des_primary, 0, 0, 0);
    } else {
      view.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_arrow_asc_primary, 0, 0, 0);
      filterViewModel.setReversed(parent, value, true);
    }
    view.setText(filterViewModel.getLabelWithOrder(parent, value));
  }

  protected void markUnselected(TextView view, int parent, int value) {
    if (getContext() == null) return;
    view.setTag("unselected");
    view.setBackgroundResource(DrawableIds.item_unselected_filter);
    view.setTextColor(ContextCompat.getColor(getContext(), ColorIds.filters_chips));
  }

  /**
   * Draws the chip before storing its key, because for ordered filters markSelected registers the
   * sort value.
   */
  protected void selectView(TextView txtTitulo, int parent, int indexValue) {
    markSelected(txtTitulo, parent, indexValue);
    addSelected(parent, getSelectionKey(parent, indexValue));
  }

  /**
   * The map and its value lists are copied, so applyFilters and chip clicks rewrite only this
   * dialog's lists in place.
   */
  public void setSelectedFilters(ArrayMap<Integer, List<String>> selectedFilters) {
    this.selectedFilters = new ArrayMap<>(selectedFilters);
    for (int i = 0; i < this.selectedFilters.size(); i++) {
      List<String> values = this.selectedFilters.valueAt(i);
      if (values != null) {
        this.selectedFilters.setValueAt(i, new ArrayList<>(values));
      }
    }
  }

  public void setViewModelClass(Class viewModelClass) {
    this.viewModelClass = viewModelClass;
  }

  /**
   * The third argument is used as the animation duration.
   */
  public void showAtPosition(FragmentManager fragmentManager, String tag, int i) {
    setAnimationDuration(i);
    show(fragmentManager, tag);
  }

  /**
   * On orderable pages, the chip is unselected only when toggleSortDirection returns true;
   * otherwise it stays selected and its direction is flipped.
   */
  protected void deselect(TextView view, int parent, int value) {
    if (isOrderableAt(parent) && !toggleSortDirection(view, parent, value)) return;
    markUnselected(view, parent, value);
    removeSelected(parent, getSelectionKey(parent, value));
  }

  /**
   * An ascending chip (listed, not reversed) turns descending and returns false; a descending chip
   * is cleared and returns true. After clearing, every chip on the page is relabelled because
   * later positions shift: with order [3,1,4], removing 1 makes chip 4 read "2 | ...".
   */
  protected boolean toggleSortDirection(TextView view, int parent, int value) {
    if (filterViewModel.isDirectionFlipped(parent, value)) {
      view.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_arrow_des_primary, 0, 0, 0);
      filterViewModel.setReversed(parent, value, false);
      return false;
    } else {
      view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      filterViewModel.clearReverse(parent, value);

      for (int index = 0; index < getSelectedViews(parent).size(); index++) {
        TextView selected = getSelectedViews(parent).get(index);
        selected.setText(filterViewModel.getLabelWithOrder(parent, index));
      }
      return true;
    }
  }

  /**
   * Each page change is where the selection is pushed to the view model.
   */
  @Override public void onPageSelected(int position) {
    refreshPager();
  }

  /**
   * Injection must come before initViewModel, which needs viewModelFactory.
   */
  @Override public void onAttach(Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
    initViewModel();
  }

  @Override public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    setupBindings();
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  /**
   * The chips belong to the destroyed view, so they are dropped together with the binding.
   */
  @Override public void onDestroyView() {
    selectedViews.clear();
    binding = null;
    super.onDestroyView();
  }

  protected int getPageLimit() {
    return 4;
  }

  /// region [OnPageChangeListener]
  @Override public void onPageScrolled(int position, float positionOffset,
      int positionOffsetPixels) {

  }

  @Override public void onPageScrollStateChanged(int state) {

  }
  /// endregion

  private class FilterPagerAdapter extends PagerAdapter {
    /**
     * Delegates to the fragment so that refreshPager decides whether pages are rebuilt.
     */
    @Override public int getItemPosition(Object object) {
      return FilterModel.this.getItemPosition(object);
    }

    @Override public int getCount() {
      return titles.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      // Each page object is its own layout view, as returned by instantiateItem.
      return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return titles[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      LayoutInflater inflater = LayoutInflater.from(getContext());
      ViewGroup layout =
          (ViewGroup) inflater.inflate(LayoutIds2.view_filters_sorters, container, false);
      FlexboxLayout fbl = layout.findViewById(ViewIds.fbl);
      bindFilterItems(position, fbl);
      container.addView(layout);
      return layout;
    }
  }
}
