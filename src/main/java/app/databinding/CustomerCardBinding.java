/*
 * Binds one customer row inside a swipe-reveal card. The customer kept in mItemData fills the
 * title, location, modification date and GPS distance texts, the icon image and a status label. It
 * also decides whether the left (distance) and right (phone) swipe frames are visible. setCustomer
 * marks bit 0x1 and invalidateAll marks 0x4; executeBindings recomputes every value when either
 * bit is set and writes the fixed status text only on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.R;
import app.customer.model.Customer;
import domain.resource.Resource;
import app.util.StringUtils;
import app.ui.screen.report.ReportScreen;

import net.taldatix.core.view.base.widgets.WidgetBindings;
import net.taldatix.core.view.base.widgets.swipereveallayout.SwipeRevealLayout;

public class CustomerCardBinding extends SwipeItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag: the card content at slot 9 and the status
     * container at slot 10 of the eleven slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.customer_card, 9);
        sViewsWithIds.put(R.id.text_status, 10);
    }

    /**
     * Bits: 0x1 customer, 0x4 full refresh; -1 keeps everything dirty until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView detailText;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final TextView amountText;

    public CustomerCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.customer == variableId) {
            setCustomer((Customer) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((ReportScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The customer is kept in the superclass field mItemData, which executeBindings reads back.
     */
    public void setCustomer(@Nullable Customer Customer) {
        this.mItemData = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customer);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals used below. location starts null and stays null when the customer is null, so the
        // location text is then cleared and hidden.
        Customer Customer = mItemData;
        String location = null;
        Resource image = null;
        int distanceVisibility = View.VISIBLE;
        long customerDirty = dirtyFlags & 0x5L;
        String formattedDateTime;
        String gpsDistance;
        String title;
        int phoneVisibility;
        int iconPlaceholder;
        boolean hasLocation;
        boolean isTemporaryId;

        // Example: a null customer leaves title, image, date and distance null, phoneValid false
        // and location null. The right frame, the location text and the left frame are then all
        // hidden, while the icon falls back to ic_customer.
        if (customerDirty != 0) {
            iconPlaceholder = R.drawable.ic_customer;
            boolean phoneValid;
            if(Customer != null) {
                title = Customer.getBusinessName();
                image = Customer.getImage();
                phoneValid = Customer.isPreferredPhoneValid();
                formattedDateTime = app.util.DateUtils.formatDateTime(Customer.getModificateDate());
                location = Customer.getLocation();
                gpsDistance = Customer.getGpsDistanceText();
                isTemporaryId = Customer.hasTemporaryId();
            }
            else {
                title = null;
                image = null;
                formattedDateTime = null;
                gpsDistance = null;
                isTemporaryId = false;
                phoneValid = false;
            }
            if(customerDirty != 0) {
                if(phoneValid) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            phoneVisibility = phoneValid ? View.VISIBLE : View.GONE;
            // A blank location hides detailText, and a blank distance hides the left frame.
            // Example: a distance text made only of spaces fails isNotBlank, so the left frame
            // goes GONE although amountText still receives those spaces.
            hasLocation = StringUtils.isNotBlank(location);
            boolean hasDistance = StringUtils.isNotBlank(gpsDistance);
            // Bits 0x8 and higher go only into the local copy as branch markers.
            if((dirtyFlags & 0x5L) != 0) {
                if(hasDistance) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if (!hasDistance) {
                distanceVisibility = View.GONE;
            }
        }
        else {
            location = null;
            title = null;
            formattedDateTime = null;
            gpsDistance = null;
            hasLocation = false;
            // These fallback values are never applied, because the view updates below test the
            // same 0x5 bits that select the branch above.
            iconPlaceholder = 0;
            isTemporaryId = false;
            phoneVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // swipe actions: distance on the left frame, phone on the right frame
            this.mLeftFrame.setVisibility(distanceVisibility);
            this.mRightFrame.setVisibility(phoneVisibility);
            // The icon gets the customer image, with ic_customer passed as the fallback drawable.
            WidgetBindings.loadImageWithFallback(this.mIcon, image, iconPlaceholder);
            TextViewBindingAdapter.setText(this.titleText, title);
            // The status label is shown only for a customer whose hasTemporaryId returns true.
            WidgetBindings.setVisible(this.statusText, isTemporaryId);
            TextViewBindingAdapter.setText(this.detailText, location);
            WidgetBindings.setVisible(this.detailText, hasLocation);
            TextViewBindingAdapter.setText(this.dateText, formattedDateTime);
            TextViewBindingAdapter.setText(this.amountText, gpsDistance);
        }
        // The status text is a fixed string resource, so it is written only on a full refresh, not
        // on each customer change.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, this.statusText.getResources().getString(R.string.text_not_sent));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only 0x4; since the rebind step tests 0x5, this still recomputes all customer values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Slots 1 and 2 are the left and right frames, slot 3 the icon, slot 0 the root swipe layout,
     * and slots 4 to 8 the text views.
     */
    private CustomerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (RelativeLayout) bindings[9]
            , (ImageView) bindings[3]
            , (SwipeRevealLayout) bindings[0]
            , (LinearLayout) bindings[10]
            );
        this.mLeftFrame.setTag(null);
        this.mRightFrame.setTag(null);
        this.mIcon.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        this.detailText = (TextView) bindings[6];
        this.detailText.setTag(null);
        this.dateText = (TextView) bindings[7];
        this.dateText.setTag(null);
        this.amountText = (TextView) bindings[8];
        this.amountText.setTag(null);
        this.mSwipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // the card does not bind the activity
    public void setActivity(@Nullable ReportScreen activity) {
    }

}
