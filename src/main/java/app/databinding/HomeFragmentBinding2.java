/*
 * Binds a home screen made of one included sync header and six clickable task cards, grouped two
 * per container with three divider views. Each setter stores a value, sets one dirty bit under the
 * lock and requests a rebind. executeBindings later takes and clears those bits and pushes only
 * the affected values into the header and cards. The item list decides which cards show and which
 * task each card holds, and each card's click is routed through onItemClick to the home fragment.
 * invalidateAll marks everything dirty and must run only after the included bindings are assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.BindingIds;
import app.base.LayoutIds2;
import app.databinding.listener.IndexedClickListener;
import app.databinding.listener.PositionClickListener;
import domain.sync.SyncMessage;
import task.filter.Task;
import java.util.List;
import net.taldatix.core.view.module.menu.fragment.home.HomeFragment;

public class HomeFragmentBinding2 extends HomeBaseBinding implements IndexedClickListener {

    /**
     * Describes the 14 binding slots that mapBindings fills; the static block records which of
     * those slots hold included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludesHome = new ViewDataBinding.IncludedLayouts(14);

    private static final android.util.SparseIntArray sViewsHome;

    static {
        // Slot 0, the root, includes the sync header as slot 7. Slots 1, 3 and 5 are containers
        // that each include two card layouts, which gives slots 8 to 13 for the six cards.
        // sViewsHome stays null, so no extra views are looked up by id.
        sIncludesHome.setIncludes(0, new String[] {"layout_sync_home"}, new int[] {7}, new int[] {LayoutIds2.layout_sync_home});
        sIncludesHome.setIncludes(1, new String[] {"card_home", "card_home"}, new int[] {8, 9}, new int[] {LayoutIds2.card_home, LayoutIds2.card_home});
        sIncludesHome.setIncludes(3, new String[] {"card_home", "card_home"}, new int[] {10, 11}, new int[] {LayoutIds2.card_home, LayoutIds2.card_home});
        sIncludesHome.setIncludes(5, new String[] {"card_home", "card_home"}, new int[] {12, 13}, new int[] {LayoutIds2.card_home, LayoutIds2.card_home});
        sViewsHome = null;
    }

    private final android.view.View.OnClickListener cardCallback1;

    private final android.view.View.OnClickListener cardCallback2;

    private final android.view.View.OnClickListener cardCallback3;

    private final android.view.View.OnClickListener cardCallback4;

    private final android.view.View.OnClickListener cardCallback5;

    private final android.view.View.OnClickListener cardCallback6;

    private final android.widget.RelativeLayout cardOneLayout;

    private final android.widget.RelativeLayout cardThreeLayout;

    private final android.widget.RelativeLayout cardTwoLayout;

    private final android.widget.LinearLayout rootLayout;

    private final HomeFragmentBinding syncHomeLayout;

    /**
     * One bit per bound input: 0x200 items, 0x400 search query, 0x800 footer, 0x1000 section item,
     * 0x2000 home fragment, and 0x4000 for everything. The field starts with all bits set, and the
     * constructor's invalidateAll replaces that with 0x4000.
     */
    private long dirtyFlags = -1;

    public HomeFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and returns the 14 slots described by
        // sIncludesHome, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludesHome, sViewsHome));
    }

    private HomeFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the six included card bindings from slots 8 to 13 and the three plain
        // views from slots 2, 4 and 6. These slot numbers must match the includes table above for
        // the casts to hold.
        super(bindingComponent, root, 8
                , (BaseClickableItemBinding) bindings[8]
                , (BaseClickableItemBinding) bindings[9]
                , (BaseClickableItemBinding) bindings[10]
                , (BaseClickableItemBinding) bindings[11]
                , (BaseClickableItemBinding) bindings[12]
                , (BaseClickableItemBinding) bindings[13]
                , null
                , null
                , (View) bindings[2]
                , (View) bindings[4]
                , (View) bindings[6]
                , null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.divider3.setTag(null);
        this.syncHomeLayout = (HomeFragmentBinding) bindings[7];
        // Registers the header as contained in this binding, so its rebind requests go through
        // this one.
        setContainedBinding(this.syncHomeLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardOneLayout = (android.widget.RelativeLayout) bindings[1];
        this.cardOneLayout.setTag(null);
        this.cardTwoLayout = (android.widget.RelativeLayout) bindings[3];
        this.cardTwoLayout.setTag(null);
        this.cardThreeLayout = (android.widget.RelativeLayout) bindings[5];
        this.cardThreeLayout.setTag(null);
        setRootTag(root);
        // One listener per card, numbered 1 to 6 to match the cases in onItemClick. They are
        // created once here and attached to the cards only when the 0x4000 bit is set.
        this.cardCallback5 = new PositionClickListener(this, 5);
        this.cardCallback1 = new PositionClickListener(this, 1);
        this.cardCallback2 = new PositionClickListener(this, 2);
        this.cardCallback3 = new PositionClickListener(this, 3);
        this.cardCallback6 = new PositionClickListener(this, 6);
        this.cardCallback4 = new PositionClickListener(this, 4);
        // Must run last: it calls invalidateAll on syncHomeLayout and the six cards, so calling it
        // before syncHomeLayout is assigned would hit a null field.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else if (BindingIds.items == variableId) {
            setItems((List<Task>) variable);
        }
        else if (BindingIds.searchQuery == variableId) {
            setSearchQuery((java.lang.String) variable);
        }
        else if (BindingIds.footer == variableId) {
            setFooter((java.lang.String) variable);
        }
        else if (BindingIds.sectionItem == variableId) {
            setSectionItem((SyncMessage.SyncStatus) variable);
        }
        else if (BindingIds.homeFragment == variableId) {
            setHomeFragment((HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(Boolean loading) {
    }

    @Override
    public void setItems(List<Task> items) {
        // Every setter follows the same steps: store the value, set its dirty bit under the lock
        // that executeBindings also takes, notify observers of the property, then request a
        // rebind. For items the bit is 0x200, which recomputes every card's visibility and task.
        this.items = items;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingIds.items);
        super.requestRebind();
    }

    @Override
    public void setHomeFragment(HomeFragment homeFragment) {
        // The fragment is passed to the header on the 0x2000 bit and is also read by onItemClick
        // at click time, so a click before it is set does nothing.
        this.homeFragment = homeFragment;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BindingIds.homeFragment);
        super.requestRebind();
    }

    @Override
    public void setSearchQuery(String searchQuery) {
        // The search query is stored as title and reaches the header through setTitle when 0x400
        // is set.
        this.title = searchQuery;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingIds.searchQuery);
        super.requestRebind();
    }

    @Override
    public void setSectionItem(SyncMessage.SyncStatus sectionItem) {
        // Passed on to the header's setPresenter when 0x1000 or 0x4000 is set.
        this.sectionItem = sectionItem;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BindingIds.sectionItem);
        super.requestRebind();
    }

    @Override
    public void setFooter(String subtitle) {
        // The footer is stored as subtitle and reaches the header through setSubtitle when 0x800
        // is set.
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingIds.footer);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1: {
                HomeFragment homeFragment = this.homeFragment;
                if (homeFragment != null) {
                    homeFragment.openDirectAccess(0);
                }
                break;
            }
            case 2: {
                HomeFragment homeFragment1 = this.homeFragment;
                if (homeFragment1 != null) {
                    homeFragment1.openDirectAccess(1);
                }
                break;
            }
            case 3: {
                HomeFragment homeFragment2 = this.homeFragment;
                if (homeFragment2 != null) {
                    homeFragment2.openDirectAccess(2);
                }
                break;
            }
            case 4: {
                HomeFragment homeFragment3 = this.homeFragment;
                if (homeFragment3 != null) {
                    homeFragment3.openDirectAccess(3);
                }
                break;
            }
            case 5: {
                HomeFragment homeFragment4 = this.homeFragment;
                if (homeFragment4 != null) {
                    homeFragment4.openDirectAccess(4);
                }
                break;
            }
            case 6: {
                HomeFragment homeFragment5 = this.homeFragment;
                if (homeFragment5 != null) {
                    homeFragment5.openDirectAccess(5);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits under the lock, so a setter call made during this pass
        // marks a fresh pass instead of being lost. The inputs are then read once into locals.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<Task> items = this.items;
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        SyncMessage.SyncStatus sectionItem = this.sectionItem;
        HomeFragment homeFragment = this.homeFragment;

        int homeFragmentItemsSize = 0;
        boolean homeFragmentItemsSizeInt0 = false;
        boolean homeFragmentItemsSizeInt1 = false;
        boolean homeFragmentItemsSizeInt2 = false;
        boolean homeFragmentItemsSizeInt3 = false;
        boolean homeFragmentItemsSizeInt4 = false;
        boolean homeFragmentItemsSizeInt5 = false;
        int rowOneVisibility = 0;
        int rowTwoVisibility = 0;
        int rowThreeVisibility = 0;
        int rowFourVisibility = 0;
        int rowFiveVisibility = 0;
        int rowSixVisibility = 0;
        Task rowOneTask = null;
        Task rowTwoTask = null;
        Task rowThreeTask = null;
        Task rowFourTask = null;
        Task rowFiveTask = null;
        Task rowSixTask = null;

        // Mask 0x4200 means the list changed or everything is invalid. A null list counts as size
        // 0, which hides all six cards and leaves every task null.
        if ((dirtyFlags & 0x4200L) != 0) {

            if (items != null) {
                // read items.size()
                homeFragmentItemsSize = items.size();
            }


            // read items.size() > 3
            homeFragmentItemsSizeInt3 = (homeFragmentItemsSize) > (3);
            // read items.size() > 0
            homeFragmentItemsSizeInt0 = (homeFragmentItemsSize) > (0);
            // read items.size() > 4
            homeFragmentItemsSizeInt4 = (homeFragmentItemsSize) > (4);
            // read items.size() > 1
            homeFragmentItemsSizeInt1 = (homeFragmentItemsSize) > (1);
            // read items.size() > 5
            homeFragmentItemsSizeInt5 = (homeFragmentItemsSize) > (5);
            // read items.size() > 2
            homeFragmentItemsSizeInt2 = (homeFragmentItemsSize) > (2);
            // the flag bits below mark which list positions are read further down
            if ((dirtyFlags & 0x4200L) != 0) {
                // Bits above 0x4000 are scratch bits for this pass only, since no setter sets
                // them. For each threshold one of two bits is set, and the bit that gates a list
                // read is set only when the list is long enough. For example, size 3 sets 0x10000
                // (read index 2) but not 0x4000000, so items.get(3) is never called.
                if (homeFragmentItemsSizeInt3) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x4200L) != 0) {
                if (homeFragmentItemsSizeInt0) {
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x4200L) != 0) {
                if (homeFragmentItemsSizeInt4) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x4200L) != 0) {
                if (homeFragmentItemsSizeInt1) {
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x4200L) != 0) {
                if (homeFragmentItemsSizeInt5) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x4200L) != 0) {
                if (homeFragmentItemsSizeInt2) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x800000L;
                }
            }


            // read items.size() > 3 ? View.VISIBLE : View.GONE
            rowFourVisibility = ((homeFragmentItemsSizeInt3) ? (View.VISIBLE) : (View.GONE));
            // read items.size() > 0 ? View.VISIBLE : View.GONE
            rowOneVisibility = ((homeFragmentItemsSizeInt0) ? (View.VISIBLE) : (View.GONE));
            // read items.size() > 4 ? View.VISIBLE : View.GONE
            rowFiveVisibility = ((homeFragmentItemsSizeInt4) ? (View.VISIBLE) : (View.GONE));
            // read items.size() > 1 ? View.VISIBLE : View.GONE
            rowTwoVisibility = ((homeFragmentItemsSizeInt1) ? (View.VISIBLE) : (View.GONE));
            // read items.size() > 5 ? View.VISIBLE : View.GONE
            rowSixVisibility = ((homeFragmentItemsSizeInt5) ? (View.VISIBLE) : (View.GONE));
            // read items.size() > 2 ? View.VISIBLE : View.GONE
            rowThreeVisibility = ((homeFragmentItemsSizeInt2) ? (View.VISIBLE) : (View.GONE));
        }
        // Each read below is gated by its scratch bit, so get(n) runs only when the list has more
        // than n entries. A shorter list leaves that card's task null.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (items != null) {
                // read items.get(3)
                rowFourTask = items.get(3);
            }
        }
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (items != null) {
                // read items.get(1)
                rowTwoTask = items.get(1);
            }
        }
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (items != null) {
                // read items.get(4)
                rowFiveTask = items.get(4);
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            if (items != null) {
                // read items.get(2)
                rowThreeTask = items.get(2);
            }
        }
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (items != null) {
                // read items.get(0)
                rowOneTask = items.get(0);
            }
        }
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (items != null) {
                // read items.get(5)
                rowSixTask = items.get(5);
            }
        }

        // Cards and dividers are updated together. With 3 items, cards one to three are VISIBLE
        // and four to six are GONE. divider1 follows card two, divider2 card four and divider3
        // card six, so with 3 items only divider1 shows.
        if ((dirtyFlags & 0x4200L) != 0) {
            this.rowOne.getRoot().setVisibility(rowOneVisibility);
            this.rowOne.setItem(rowOneTask);
            this.rowTwo.getRoot().setVisibility(rowTwoVisibility);
            this.rowTwo.setItem(rowTwoTask);
            this.rowThree.getRoot().setVisibility(rowThreeVisibility);
            this.rowThree.setItem(rowThreeTask);
            this.rowFour.getRoot().setVisibility(rowFourVisibility);
            this.rowFour.setItem(rowFourTask);
            this.rowFive.getRoot().setVisibility(rowFiveVisibility);
            this.rowFive.setItem(rowFiveTask);
            this.rowSix.getRoot().setVisibility(rowSixVisibility);
            this.rowSix.setItem(rowSixTask);
            this.divider1.setVisibility(rowTwoVisibility);
            this.divider2.setVisibility(rowFourVisibility);
            this.divider3.setVisibility(rowSixVisibility);
        }
        // The listeners never change after construction, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.rowOne.setClickListener(this.cardCallback1);
            this.rowTwo.setClickListener(this.cardCallback2);
            this.rowThree.setClickListener(this.cardCallback3);
            this.rowFour.setClickListener(this.cardCallback4);
            this.rowFive.setClickListener(this.cardCallback5);
            this.rowSix.setClickListener(this.cardCallback6);
        }
        // Each header value is pushed when its own bit or the 0x4000 bit is set; for example,
        // 0x6000 covers the fragment bit 0x2000 and a full invalidation.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.syncHomeLayout.setFragment(homeFragment);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            this.syncHomeLayout.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            this.syncHomeLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            this.syncHomeLayout.setPresenter(sectionItem);
        }
        // The included bindings run their pending work now, after receiving new values, so the
        // header and cards update in the same pass.
        executeBindingsOn(syncHomeLayout);
        executeBindingsOn(rowOne);
        executeBindingsOn(rowTwo);
        executeBindingsOn(rowThree);
        executeBindingsOn(rowFour);
        executeBindingsOn(rowFive);
        executeBindingsOn(rowSix);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (syncHomeLayout.hasPendingBindings()) {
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4000L;
        }
        syncHomeLayout.invalidateAll();
        rowOne.invalidateAll();
        rowTwo.invalidateAll();
        rowThree.invalidateAll();
        rowFour.invalidateAll();
        rowFive.invalidateAll();
        rowSix.invalidateAll();
        requestRebind();
    }
}
