/*
 * Binds an Address to a swipeable card. setUserModel stores the address in the inherited model
 * field and marks dirty bit 0x2. executeBindings later copies the full address, the phone text and
 * the email text into three TextViews, and sets the visibility of the left and right panels.
 * mDirtyFlags is shared between the setters and executeBindings and is only touched under the
 * object's lock. The private constructor receives the seven views found by mapBindings and ends
 * with invalidateAll, so the first pass binds every view even if no address was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.address.Address;
import app.ui.screen.detail.DetailScreen;
import app.util.StringUtils;
import net.taldatix.core.view.base.widgets.swipereveallayout.SwipeRevealLayout;

public class AddressCardBinding extends BaseSwipeBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps the addressCard view id to slot 6 of the array that mapBindings fills; the private
     * constructor casts that slot to the card's RelativeLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView detailView;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.base.ViewIds.addressCard, 6);
    }

    public AddressCardBinding(DataBindingComponent _bindingComponent, View _node) {
        this(_bindingComponent, _node, ViewDataBinding.mapBindings(_bindingComponent, _node, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than model and user, so the caller knows the variable was
        // not taken; the casts throw ClassCastException if the value has the wrong type.
        if (app.base.BindingIds.model == variableId) {

            setAddressModel((DetailScreen) variable);
        } else if (app.base.BindingIds.user == variableId) {

            setUserModel((Address) variable);
        } else {
            variableSet = false;

        }
        return variableSet;
    }

    public void setAddressModel(DetailScreen addressModel) {

    }

    public void setUserModel(Address userModel) {
        this.model = userModel;
        synchronized (this) {
            // Bit 0x2 lies inside the 0x6 mask that executeBindings tests, so the next pass
            // rewrites all five views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.base.BindingIds.user);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step; a setter that runs during the pass
            // sets its bit again afterwards and so schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Address userModel = this.model;
        boolean userModelLayoutPrivileged = false;
        String userModelUserName1 = null;
        String userModelPhoneString = null;
        boolean userModelHasEmail = false;
        String userModelEmail = null;

        if ((dirtyFlags & 0x6L) != 0) {


            // With a null address all three texts stay null and both booleans stay false, so the
            // texts are cleared and false is passed for both panels.
            if (userModel != null) {
                userModelLayoutPrivileged = userModel.hasCoordinates();
                userModelUserName1 = userModel.getFullAddress();
                userModelPhoneString = userModel.getPhone() != null ? userModel.getPhone().getText() : null;
                userModelEmail = userModel.getEmail() != null ? userModel.getEmail().getText() : null;


            }
            // Sits outside the null check, so a missing address or a missing or blank email all
            // yield false.
            userModelHasEmail = StringUtils.isNotBlank(userModelEmail);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            net.taldatix.core.view.base.widgets.WidgetBindings.setVisible(this.leftPanel, userModelHasEmail);
            net.taldatix.core.view.base.widgets.WidgetBindings.setVisible(this.rightPanel, userModelLayoutPrivileged);
            TextViewBindingAdapter.setText(this.titleView, userModelUserName1);
            TextViewBindingAdapter.setText(this.subtitleView, userModelPhoneString);
            TextViewBindingAdapter.setText(this.detailView, userModelEmail);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so 0x4 replaces any pending bit; since 0x4 & 0x6 is
            // non-zero, every view is rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }



    private AddressCardBinding(DataBindingComponent _bindingComponent, View _node,
                               Object[] _hasOnClickListeners) {
        // In the mapped array, slot 0 holds the swipe layout, 1 the right panel, 2 the left panel,
        // 3 to 5 the three TextViews and 6 the card root.
        super(_bindingComponent, _node, 0
                , (RelativeLayout) _hasOnClickListeners[6]
                , (FrameLayout) _hasOnClickListeners[2]
                , (FrameLayout) _hasOnClickListeners[1]
                , (SwipeRevealLayout) _hasOnClickListeners[0]
        );
        // Clears the tags that mapBindings read from these views; the root instead receives this
        // binding's own tag through setRootTag.
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.titleView = (TextView) _hasOnClickListeners[3];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) _hasOnClickListeners[4];
        this.subtitleView.setTag(null);
        this.detailView = (TextView) _hasOnClickListeners[5];
        this.detailView.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(_node);
        invalidateAll();
    }

}
