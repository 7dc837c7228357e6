/*
 * Binds a document-creation screen's layout to nine variables: five Boolean flags, the activity,
 * the document, the title and the send flag. Each setter marks one dirty bit and asks for a
 * rebind. executeBindings() takes a snapshot of the bits under the lock and derives texts,
 * drawables, visibility and click targets from the document's state. It then pushes them into
 * plain views and three BaseFormBinding includes, and finally runs the includes' own pending
 * bindings. Six ItemClickListener instances, built with fixed ids, call back into onItemClick(),
 * which calls activity methods only when the activity, and for two ids an open document, are
 * present.
 */
package net.taldatix.gotelgestalmacen.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.BaseFormBinding;
import app.databinding.RecyclerFrameBinding;
import app.util.DateUtils;

import java.util.Date;

import net.taldatix.core.view.base.widgets.WidgetBindings;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.view.click.ItemClickCallback;
import net.taldatix.gotelgestalmacen.view.click.ItemClickListener;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.document.base.BaseDocumentActivity;
import net.taldatix.gotelgestalmacen.view.module.document.detail.create.CreateDocumentActivity;

/**
 * Acts as the ItemClickCallback for its own listeners: the id given to each ItemClickListener in
 * the constructor picks the case in onItemClick().
 */
public class CreateDocumentBindingImpl extends CreateDocumentBinding implements ItemClickCallback {
    
    /**
     * Tells mapBindings() which slots are included layouts, so it creates child bindings for them
     * instead of plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    /**
     * Maps view ids to slots for views that mapBindings() finds by id rather than by binding tag;
     * slots 17 and 22 to 26 are filled this way.
     */
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // 27 is the total slot count; it has to match the size passed to mapBindings() in the
        // public constructor, or the later array reads go out of range.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The view in slot 2, later stored as layoutDetails, contains one include whose binding
        // lands in slot 21 and is handed to super as a RecyclerFrameBinding.
        sIncludes.setIncludes(2, new String[] {"fragment_list_not_progress_fab_padding"}, new int[] {21}, new int[] {R.layout.fragment_list_not_progress_fab_padding});
        // The view in slot 7 (layoutHeader) contains the include that becomes includeTextOne in
        // slot 20.
        sIncludes.setIncludes(7, new String[] {"text_material"}, new int[] {20}, new int[] {R.layout.text_material});
        // The view in slot 8 (layoutFooter) contains two text_material includes, read back as
        // includeDate (slot 18) and includeOrigin (slot 19).
        sIncludes.setIncludes(8, new String[] {"text_material", "text_material"}, new int[] {18, 19}, new int[] {R.layout.text_material, R.layout.text_material});
        sViewsWithIds = new SparseIntArray();
        // The toolbar goes into slot 17, which the private constructor passes to super as a plain
        // View.
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.expansionLayout, 22);
        sViewsWithIds.put(R.id.layout_margen, 23);
        sViewsWithIds.put(R.id.header_indicator_left, 24);
        sViewsWithIds.put(R.id.headerTitle, 25);
        sViewsWithIds.put(R.id.header_indicator_right, 26);
    }
    
    // views
    private final TextView deliveryText;
    // each bit marks a binding expression that has to be re-evaluated
    private long mDirtyFlags;
    /**
     * Cleared together with mDirtyFlags in executeBindings() and invalidateAll(), and checked in hasPendingBindings(). No setter here sets
     * it.
     */
    private long mDirtyFlags2;
    private final TextView referenceText;
    private final LinearLayout layoutDetails;
    /**
     * Shows the formatted document date as first text and a text_required warning as second text
     * when the date is missing.
     */
    private final BaseFormBinding includeDate;
    /**
     * Shows the location name, or text_not_defined, with the fixed label text_origin_warehouse set
     * on a full refresh.
     */
    private final BaseFormBinding includeOrigin;
    private final TextView statusText;
    /**
     * Shows the reference name with an optional label from the document's label resource; it is
     * hidden for warehouse parts 2 documents that are not transfers.
     */
    private final BaseFormBinding includeTextOne;
    private final LinearLayout layoutHeader;
    private final LinearLayout layoutNotes;
    private final FloatingActionButton fabSave;
    private final ProgressBar progressBar;
    private final RelativeLayout layoutFooter;
    private final FloatingActionButton fabCancel;
    private final TextView titleText3;
    // click listeners
    private final View.OnClickListener mOnClickFab;
    /**
     * Listener ids: mOnClickFab 4, mOnClickDone 3, mOnClickReference 2, mOnClickRoot 6,
     * mOnClickDeliveryDate 1, mOnClickCancel 5; onItemClick() switches on these numbers.
     */
    private final View.OnClickListener mOnClickDone;
    private final View.OnClickListener mOnClickReference;
    private final View.OnClickListener mOnClickRoot;
    private final View.OnClickListener mOnClickDeliveryDate;
    private final View.OnClickListener mOnClickCancel;
    
    /**
     * mapBindings() walks the inflated view tree and returns one object per slot, views and
     * include bindings alike, which the private constructor then casts by index.
     */
    public CreateDocumentBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, CreateDocumentBindingImpl.sIncludes, CreateDocumentBindingImpl.sViewsWithIds));
    }
    
    /**
     * A variable id that matches none of the nine known ids leaves every field alone and returns
     * false. A matching id with a value of the wrong type fails in the cast before any field is
     * written.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            this.setDeleteEnabled((Boolean)variable);
        }
        else if (8 == variableId) {
            this.setSummaryVisible((Boolean)variable);
        }
        else if (19 == variableId) {
            this.setActivity((CreateDocumentActivity)variable);
        }
        else if (69 == variableId) {
            this.setScanEnabled((Boolean)variable);
        }
        else if (6 == variableId) {
            this.setEditable((Boolean)variable);
        }
        else if (29 == variableId) {
            this.setDocument((Document)variable);
        }
        else if (70 == variableId) {
            this.setDateVisible((Boolean)variable);
        }
        else if (66 == variableId) {
            this.setTitle((String)variable);
        }
        else if (9 == variableId) {
            this.setSendEnabled((Boolean)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * Every setter follows the same order: store the field, mark its bit under the lock, then call
     * b with the same id used in G, and super.requestRebind(). A bit set after executeBindings() has taken its snapshot
     * stays set for the next pass.
     */
    @Override
    public void setEditable(final Boolean editable) {
        this.mEditable = editable;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }
    
    /**
     * Bit 0x2 appears only in mask 0x40a, which decides whether includeTextOne gets the activity
     * as its selected item.
     */
    @Override
    public void setDeleteEnabled(final Boolean deleteEnabled) {
        this.mDeleteEnabled = deleteEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }
    
    /**
     * Bit 0x4 appears only in mask 0x40c, which decides whether includeOrigin gets the activity as
     * its selected item.
     */
    @Override
    public void setSummaryVisible(final Boolean summaryVisible) {
        this.mSummaryVisible = summaryVisible;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    /**
     * Bit 0x200 falls in mask 0x640, so it reruns the closed and open-and-send checks and the
     * referenceText visibility without re-reading the document's other fields.
     */
    @Override
    public void setSendEnabled(final Boolean sendEnabled) {
        this.mSendEnabled = sendEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }
    
    /**
     * Bit 0x8 is in masks 0x40a, 0x40c and 0x428, so a new activity refreshes the selected item of
     * all three includes at once.
     */
    @Override
    public void setActivity(final CreateDocumentActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }
    
    /**
     * Bit 0x40 is in masks 0x440, 0x640 and 0x4c0, so a new document recomputes all document
     * texts, visibility and the required-field warnings.
     */
    @Override
    public void setDocument(final Document document) {
        this.mDocument = document;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(29);
        super.requestRebind();
    }
    
    /**
     * Bit 0x100 is only in mask 0x500, which sets dateText to the title.
     */
    @Override
    public void setTitle(final String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(66);
        super.requestRebind();
    }
    
    /**
     * Bit 0x10 is only in mask 0x410, which restyles headerLayout and sets titleText3's text.
     */
    @Override
    public void setScanEnabled(final Boolean scanEnabled) {
        this.mScanEnabled = scanEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(69);
        super.requestRebind();
    }
    
    /**
     * Bit 0x80 is in mask 0x4c0 and decides whether the three includes show the text_required
     * warning.
     */
    @Override
    public void setDateVisible(final Boolean dateVisible) {
        this.mDateVisible = dateVisible;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(70);
        super.requestRebind();
    }
    
    /**
     * Reads mDocument and mActivity at click time, not from the last binding pass, so a click sees
     * the latest values set.
     */
    @Override
    public final void onItemClick(final int which, final View view) {
        boolean b;
        boolean b2;
        switch (which) {
            // Delivery date click: the dialog opens only if a document exists, is not closed and
            // an activity is set; otherwise the click does nothing.
            case 1: {
                final Document document = this.mDocument;
                final BaseDocumentActivity activity = this.mActivity;
                b = false;
                if (document != null && !document.isClosed()) {
                    b2 = true;
                }
                else {
                    b2 = false;
                }
                if (b2 && activity != null) {
                    b = true;
                }
                if (b) {
                    activity.showDeliveryDialog();
                    break;
                }
                break;
            }
            // Reference click follows the same rule as the delivery click: no document, a closed
            // document or no activity means no dialog.
            case 2: {
                final Document document2 = this.mDocument;
                final BaseDocumentActivity activity2 = this.mActivity;
                b2 = false;
                if (document2 != null && !document2.isClosed()) {
                    b = true;
                }
                else {
                    b = false;
                }
                if (b && activity2 != null) {
                    b2 = true;
                }
                if (b2) {
                    activity2.showReferenceDialog();
                    break;
                }
                break;
            }
            // Cases 3 to 6 check only that an activity is set; the document's state is not
            // consulted.
            case 3: {
                final BaseDocumentActivity activity3 = this.mActivity;
                b2 = false;
                if (activity3 != null) {
                    b2 = true;
                }
                if (b2) {
                    activity3.toggleDetails();
                    break;
                }
                break;
            }
            // Kept as CreateDocumentActivity because openDocumentSelector() is called through that
            // type, while the other cases use BaseDocumentActivity.
            case 4: {
                final CreateDocumentActivity activity4 = this.mActivity;
                b2 = false;
                if (activity4 != null) {
                    b2 = true;
                }
                if (b2) {
                    activity4.openDocumentSelector();
                    break;
                }
                break;
            }
            case 5: {
                final BaseDocumentActivity activity5 = this.mActivity;
                b2 = false;
                if (activity5 != null) {
                    b2 = true;
                }
                if (b2) {
                    activity5.openScanner();
                    break;
                }
                break;
            }
            case 6: {
                final BaseDocumentActivity activity6 = this.mActivity;
                b2 = false;
                if (activity6 != null) {
                    b2 = true;
                }
                if (b2) {
                    activity6.showCloseConfirmation();
                    break;
                }
                break;
            }
        }
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Setter bits: 0x2 deleteEnabled, 0x4 summaryVisible, 0x8 activity, 0x10 scanEnabled, 0x20
        // editable, 0x40 document, 0x80 dateVisible, 0x100 title, 0x200 sendEnabled. 0x400 comes
        // from invalidateAll() and is part of every mask below, so a full refresh runs every section.
        synchronized (this) {
            // Taking the bits and zeroing them in one locked step means a setter that runs during
            // the rest of this pass marks a bit that is seen by the next pass, not lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            this.mDirtyFlags2 = 0L;
        }
        // Each variable is read once into a local, so every section of this pass works from the
        // same values even if a setter runs meanwhile.
        final Boolean deleteEnabled = this.mDeleteEnabled;
        final Boolean summaryVisible = this.mSummaryVisible;
        final CreateDocumentActivity activity = this.mActivity;
        final Boolean scanEnabled = this.mScanEnabled;
        final Boolean editable = this.mEditable;
        final Document document = this.mDocument;
        final Boolean dateVisible = this.mDateVisible;
        final String title = this.mTitle;
        final Boolean sendEnabled = this.mSendEnabled;
        // 0x40a is 0x400 | 0x8 | 0x2: a full refresh, a new activity or a new deleteEnabled.
        long dirtyDeleteEnabled = mDirtyFlags & 0x40aL;
        boolean deleteEnabledValue;
        if (dirtyDeleteEnabled != 0L) {
            // safeUnbox() turns a null Boolean into false, so an unset flag behaves as false
            // throughout.
            deleteEnabledValue = ViewDataBinding.safeUnbox(deleteEnabled);
            if (dirtyDeleteEnabled != 0L) {
                // Branch bits like this one are ORed only into the local copy, never into the
                // field; they just steer later sections of this same pass.
                mDirtyFlags |= deleteEnabledValue ? 1099511627776L : 549755813888L;
            }
        }
        else {
            deleteEnabledValue = false;
        }
        long dirtySummaryVisible = mDirtyFlags & 0x40cL;
        boolean summaryVisibleValue;
        if (dirtySummaryVisible != 0L) {
            summaryVisibleValue = ViewDataBinding.safeUnbox(summaryVisible);
            if (dirtySummaryVisible != 0L) {
                mDirtyFlags |= summaryVisibleValue ? 4398046511104L : 2199023255552L;
            }
        }
        else {
            summaryVisibleValue = false;
        }
        long dirtyScanEnabled = mDirtyFlags & 0x410L;
        boolean scanEnabledValue;
        String closeButtonText;
        Drawable closeButtonBackground;
        // Example: scanEnabled null unboxes to false, so titleText3 gets
        // message_error_values_required and headerLayout gets background_grey; true gives
        // btn_close and touchable_background_primary_white.
        if (dirtyScanEnabled != 0L) {
            scanEnabledValue = ViewDataBinding.safeUnbox(scanEnabled);
            if (dirtyScanEnabled != 0L) {
                long flags;
                long extraFlag;
                if (scanEnabledValue) {
                    flags = mDirtyFlags | 0x1000L | 0x1000000L;
                    extraFlag = 268435456L;
                }
                else {
                    flags = mDirtyFlags | 0x800L | 0x800000L;
                    extraFlag = 134217728L;
                }
                mDirtyFlags = flags | extraFlag;
            }
            // The string is looked up through titleText3's resources, and the drawables through
            // headerLayout's context.
            closeButtonText = this.titleText3.getResources()
                    .getString(scanEnabledValue ? R.string.btn_close : R.string.message_error_values_required);
            closeButtonBackground = scanEnabledValue
                    ? AppCompatResources.getDrawable(this.headerLayout.getContext(), R.drawable.touchable_background_primary_white)
                    : AppCompatResources.getDrawable(this.headerLayout.getContext(), R.drawable.background_grey);
        }
        else {
            closeButtonBackground = null;
            closeButtonText = null;
            scanEnabledValue = false;
        }
        long dirtyEditable = mDirtyFlags & 0x428L;
        boolean editableValue;
        if (dirtyEditable != 0L) {
            editableValue = ViewDataBinding.safeUnbox(editable);
            if (dirtyEditable != 0L) {
                mDirtyFlags |= editableValue ? 17179869184L : 8589934592L;
            }
        }
        else {
            editableValue = false;
        }
        boolean purchaseDelivery;
        boolean hasCustomerName;
        boolean hasComments;
        String locationName;
        Date date;
        int hasLocationName;
        int hasLabel;
        boolean notWarehouseParts2;
        boolean warehouseParts2;
        int typeCode;
        String dateFormatted;
        String statusTextValue;
        int labelRes;
        Drawable statusBackground;
        boolean notClosed;
        boolean documentMissing;
        boolean documentPresent;
        int hasReferenceName;
        boolean closed;
        String referenceName;
        // 0x640 covers the document, sendEnabled and a full refresh; the closed and notClosed
        // values below are computed whenever any of these is dirty.
        if ((mDirtyFlags & 0x640L) != 0L) {
            // Only a new document or a full refresh re-reads the document's fields; a
            // sendEnabled-only change skips to the defaults in the else branch.
            long dirtyDocument = mDirtyFlags & 0x440L;
            if (dirtyDocument != 0L) {
                documentMissing = document == null;
                documentPresent = document != null;
                boolean sent;
                // A null document leaves every derived value at null, false or 0, so the texts
                // below fall back to their not-defined strings.
                if (document != null) {
                    warehouseParts2 = document.isWarehouseParts2();
                    sent = document.isSent();
                    referenceName = document.getReferenceName();
                    purchaseDelivery = document.isPurchaseDelivery();
                    hasCustomerName = document.hasCustomerName();
                    hasComments = document.hasComments();
                    locationName = document.getLocationName();
                    labelRes = document.getLabelRes();
                    typeCode = document.getTypeCode();
                    date = document.getDate();
                }
                else {
                    referenceName = null;
                    locationName = null;
                    date = null;
                    warehouseParts2 = false;
                    sent = false;
                    purchaseDelivery = false;
                    hasCustomerName = false;
                    hasComments = false;
                    labelRes = 0;
                    typeCode = 0;
                }
                if (dirtyDocument != 0L) {
                    long flags;
                    long extraFlag;
                    // The sent state picks one of two branch bit pairs that later sections may
                    // test.
                    if (sent) {
                        flags = mDirtyFlags | 0x4000000000000L;
                        extraFlag = 4503599627370496L;
                    }
                    else {
                        flags = mDirtyFlags | 0x2000000000000L;
                        extraFlag = 2251799813685248L;
                    }
                    mDirtyFlags = flags | extraFlag;
                }
                if ((mDirtyFlags & 0x440L) != 0L) {
                    if (purchaseDelivery) {
                        mDirtyFlags |= 0x400000000000000L;
                    }
                    else {
                        mDirtyFlags |= 0x200000000000000L;
                    }
                }
                if ((mDirtyFlags & 0x440L) != 0L) {
                    if (hasCustomerName) {
                        mDirtyFlags |= 0x40000L;
                    }
                    else {
                        mDirtyFlags |= 0x20000L;
                    }
                }
                if ((mDirtyFlags & 0x440L) != 0L) {
                    if (hasComments) {
                        mDirtyFlags |= 0x100000000000L;
                    }
                    else {
                        mDirtyFlags |= 0x80000000000L;
                    }
                }
                notWarehouseParts2 = !warehouseParts2;
                Context context;
                int sentTextRes;
                // Status text and background follow isSent(): text_sent on
                // background_rectangle_secondary, or text_not_sent on background_rectangle_red.
                if (sent) {
                    context = this.getRoot().getContext();
                    sentTextRes = R.string.text_sent;
                }
                else {
                    context = this.getRoot().getContext();
                    sentTextRes = R.string.text_not_sent;
                }
                statusTextValue = context.getString(sentTextRes);
                if (sent) {
                    statusBackground = AppCompatResources.getDrawable(this.statusText.getContext(), R.drawable.background_rectangle_secondary);
                }
                else {
                    statusBackground = AppCompatResources.getDrawable(this.statusText.getContext(), R.drawable.background_rectangle_red);
                }
                // These 0/1 ints record presence; a zero labelRes counts as no label, so
                // getString() is never called with 0.
                if (referenceName != null) {
                    hasReferenceName = 1;
                }
                else {
                    hasReferenceName = 0;
                }
                if (locationName != null) {
                    hasLocationName = 1;
                }
                else {
                    hasLocationName = 0;
                }
                if (labelRes != 0) {
                    hasLabel = 1;
                }
                else {
                    hasLabel = 0;
                }
                dateFormatted = DateUtils.formatDayMonthYear(date);
                if ((mDirtyFlags & 0x440L) != 0L) {
                    // For a warehouse parts 2 document this sets 8192 (0x2000), which later allows
                    // the isTransfer() check.
                    mDirtyFlags |= notWarehouseParts2 ? 16384L : 8192L;
                }
                if ((mDirtyFlags & 0x440L) != 0L) {
                    mDirtyFlags |= hasReferenceName != 0 ? 67108864L : 33554432L;
                }
                if ((mDirtyFlags & 0x440L) != 0L) {
                    mDirtyFlags |= hasLocationName != 0 ? 4294967296L : 2147483648L;
                }
                if ((mDirtyFlags & 0x440L) != 0L) {
                    if (hasLabel != 0) {
                        mDirtyFlags |= 0x100000000000000L;
                    }
                    else {
                        mDirtyFlags |= 0x80000000000000L;
                    }
                }
            }
            else {
                statusTextValue = null;
                statusBackground = null;
                referenceName = null;
                locationName = null;
                date = null;
                dateFormatted = null;
                hasReferenceName = 0;
                notWarehouseParts2 = false;
                documentMissing = false;
                documentPresent = false;
                warehouseParts2 = false;
                purchaseDelivery = false;
                hasCustomerName = false;
                hasComments = false;
                labelRes = 0;
                typeCode = 0;
                hasLocationName = 0;
                hasLabel = 0;
            }
            // Read outside the dirtyDocument branch so a sendEnabled-only change still knows
            // whether the document is closed; a null document counts as open.
            if (document != null) {
                closed = document.isClosed();
            }
            else {
                closed = false;
            }
            if ((mDirtyFlags & 0x8000000000000000L) != 0L) {
                if (closed) {
                    mDirtyFlags |= 0x1000000000L;
                }
                else {
                    mDirtyFlags |= 0x800000000L;
                }
            }
            if ((mDirtyFlags & 0x20000000L) != 0L) {
                if (closed) {
                    mDirtyFlags |= 0x40000000000000L;
                }
                else {
                    mDirtyFlags |= 0x20000000000000L;
                }
            }
            // notClosed drives most visibility: header, both FABs and the spinner's enabled state.
            notClosed = !closed;
            if ((mDirtyFlags & 0x640L) != 0L) {
                if (notClosed) {
                    mDirtyFlags |= 0x1000000000000000L;
                }
                else {
                    mDirtyFlags |= 0x800000000000000L;
                }
            }
            // A closed purchase-delivery document sets the sign bit, which later sections test to
            // decide whether the delivery text depends on a customer name.
            if ((mDirtyFlags & 0x400000000000000L) != 0L && !notClosed) {
                mDirtyFlags |= 0x8000000000000000L;
            }
        }
        else {
            statusTextValue = null;
            referenceName = null;
            locationName = null;
            statusBackground = null;
            date = null;
            dateFormatted = null;
            labelRes = 0;
            notClosed = false;
            documentPresent = false;
            documentMissing = false;
            notWarehouseParts2 = false;
            hasReferenceName = 0;
            purchaseDelivery = false;
            hasCustomerName = false;
            hasComments = false;
            hasLocationName = 0;
            hasLabel = 0;
            closed = false;
            warehouseParts2 = false;
            typeCode = 0;
        }
        // 0x4c0 is 0x400 | 0x80 | 0x40: date visibility and the required warnings also depend on
        // the document.
        long dirtyDateVisible = mDirtyFlags & 0x4c0L;
        boolean dateNotVisible;
        if (dirtyDateVisible != 0L) {
            // A null dateVisible unboxes to false, so dateNotVisible is true and the required
            // warnings are suppressed.
            dateNotVisible = !ViewDataBinding.safeUnbox(dateVisible);
            if (dirtyDateVisible != 0L) {
                long flags;
                long extraFlag;
                if (dateNotVisible) {
                    flags = mDirtyFlags | 0x10000L | 0x400000000000L;
                    extraFlag = 4611686018427387904L;
                }
                else {
                    flags = mDirtyFlags | 0x8000L | 0x200000000000L;
                    extraFlag = 2305843009213693952L;
                }
                mDirtyFlags = flags | extraFlag;
            }
        }
        else {
            dateNotVisible = false;
        }
        String labelText;
        // The label bit is set only when labelRes is non-zero, so labelText stays null for
        // documents without a label.
        if ((mDirtyFlags & 0x100000000000000L) != 0L) {
            labelText = this.getRoot().getContext().getString(labelRes);
        }
        else {
            labelText = null;
        }
        boolean referenceVisible;
        int hasDate;
        // This mask combines bits that are set when the document is warehouse parts 2, when the
        // date is visible, or on the closed-purchase-delivery path; otherwise the defaults below
        // apply.
        if ((mDirtyFlags & 0xa00020000000a000L) != 0L) {
            if ((mDirtyFlags & 0x200000000000L) != 0L) {
                if (document != null) {
                    referenceName = document.getReferenceName();
                }
                if (referenceName != null) {
                    hasReferenceName = 1;
                }
                else {
                    hasReferenceName = 0;
                }
                if ((mDirtyFlags & 0x440L) != 0L) {
                    mDirtyFlags |= hasReferenceName != 0 ? 67108864L : 33554432L;
                }
            }
            // isTransfer() is asked only when the 0x2000 bit shows a warehouse parts 2 document;
            // every other case gives false here.
            referenceVisible = (mDirtyFlags & 0x2000L) != 0L && document != null ? document.isTransfer() : false;
            long dirtyClosed = mDirtyFlags & 0x8000000000000000L;
            if (dirtyClosed != 0L) {
                if (document != null) {
                    closed = document.isClosed();
                }
                if (dirtyClosed != 0L) {
                    if (closed) {
                        mDirtyFlags |= 0x1000000000L;
                    }
                    else {
                        mDirtyFlags |= 0x800000000L;
                    }
                }
                if ((mDirtyFlags & 0x20000000L) != 0L) {
                    if (closed) {
                        mDirtyFlags |= 0x40000000000000L;
                    }
                    else {
                        mDirtyFlags |= 0x20000000000000L;
                    }
                }
            }
            if ((mDirtyFlags & 0x8000L) != 0L) {
                if (document != null) {
                    locationName = document.getLocationName();
                }
                if (locationName != null) {
                    hasLocationName = 1;
                }
                else {
                    hasLocationName = 0;
                }
                if ((mDirtyFlags & 0x440L) != 0L) {
                    mDirtyFlags |= hasLocationName != 0 ? 4294967296L : 2147483648L;
                }
            }
            // Presence of a date is read only when the date is visible; a hidden date is treated
            // as present further down.
            if ((mDirtyFlags & 0x2000000000000000L) != 0L) {
                if ((document != null ? document.getDate() : date) != null) {
                    hasDate = 1;
                }
                else {
                    hasDate = 0;
                }
            }
            else {
                hasDate = 0;
            }
        }
        else {
            referenceVisible = false;
            hasDate = 0;
        }
        boolean sendEnabledValue;
        // The bit tested here is set only for an open document, so sendEnabled is unboxed only in
        // that case.
        if ((mDirtyFlags & 0x1000000000000000L) != 0L) {
            sendEnabledValue = ViewDataBinding.safeUnbox(sendEnabled);
        }
        else {
            sendEnabledValue = false;
        }
        boolean textOneVisible;
        String textOneLabel;
        if ((mDirtyFlags & 0x440L) != 0L) {
            // Example: a warehouse parts 2 document that is not a transfer gives false || false,
            // so includeTextOne is hidden; any other document type shows it.
            textOneVisible = notWarehouseParts2 ? true : referenceVisible;
            textOneLabel = hasLabel == 0 ? null : labelText;
        }
        else {
            textOneLabel = null;
            textOneVisible = false;
        }
        long dirtyRequired = mDirtyFlags & 0x4c0L;
        String dateRequiredText;
        String originRequiredText;
        String referenceRequiredText;
        // With the date hidden, all three fields count as satisfied and no warning is shown. With
        // it shown, each missing reference, location or date gets text_required as that include's
        // second text.
        if (dirtyRequired != 0L) {
            int originOk;
            if (dateNotVisible) {
                originOk = 1;
            }
            else {
                originOk = hasLocationName;
            }
            int referenceOk;
            if (dateNotVisible) {
                referenceOk = 1;
            }
            else {
                referenceOk = hasReferenceName;
            }
            if (dateNotVisible) {
                hasDate = 1;
            }
            if (dirtyRequired != 0L) {
                mDirtyFlags |= originOk != 0 ? 274877906944L : 137438953472L;
            }
            if ((mDirtyFlags & 0x4c0L) != 0L) {
                mDirtyFlags |= referenceOk != 0 ? 281474976710656L : 140737488355328L;
            }
            if ((mDirtyFlags & 0x4c0L) != 0L) {
                mDirtyFlags |= hasDate != 0 ? 1048576L : 524288L;
            }
            if (originOk != 0) {
                originRequiredText = null;
            }
            else {
                originRequiredText = this.getRoot().getResources().getString(R.string.text_required);
            }
            referenceRequiredText = referenceOk != 0 ? null : this.getRoot().getResources().getString(R.string.text_required);
            if (hasDate != 0) {
                dateRequiredText = null;
            }
            else {
                dateRequiredText = this.getRoot().getResources().getString(R.string.text_required);
            }
        }
        else {
            referenceRequiredText = null;
            dateRequiredText = null;
            originRequiredText = null;
        }
        CreateDocumentActivity dateActivity;
        // Each include receives the activity as its selected item only while its flag is true; a
        // false or null flag passes null.
        if ((mDirtyFlags & 0x428L) != 0L && editableValue) {
            dateActivity = activity;
        }
        else {
            dateActivity = null;
        }
        CreateDocumentActivity referenceActivity = (mDirtyFlags & 0x40aL) != 0L && deleteEnabledValue ? activity : null;
        CreateDocumentActivity originActivity;
        if ((mDirtyFlags & 0x40cL) != 0L) {
            originActivity = !summaryVisibleValue ? null : activity;
        }
        else {
            originActivity = null;
        }
        // openAndSendEnabled is true only for an open document with sendEnabled true; a false
        // result sets 0x20000000, which enables the closed-with-comments check.
        long dirtyOpenAndSend = mDirtyFlags & 0x640L;
        boolean openAndSendEnabled;
        if (dirtyOpenAndSend != 0L) {
            if (notClosed) {
                openAndSendEnabled = sendEnabledValue;
            }
            else {
                openAndSendEnabled = false;
            }
            if (dirtyOpenAndSend != 0L) {
                if (openAndSendEnabled) {
                    mDirtyFlags |= 0x40000000L;
                }
                else {
                    mDirtyFlags |= 0x20000000L;
                }
            }
        }
        else {
            openAndSendEnabled = false;
        }
        long dirtyDocumentTexts = mDirtyFlags & 0x440L;
        String originText;
        if (dirtyDocumentTexts != 0L) {
            // Example: a document with no reference name shows text_not_defined as the first text
            // of includeTextOne while its second text says text_required.
            if (hasReferenceName == 0) {
                referenceName = this.getRoot().getResources().getString(R.string.text_not_defined);
            }
            originText = hasLocationName == 0 ? this.getRoot().getResources().getString(R.string.text_not_defined) : locationName;
        }
        else {
            referenceName = null;
            originText = null;
        }
        // This mask combines two closed-branch bits; when either is set, hasCustomerName and
        // hasComments are read again from the document.
        if ((mDirtyFlags & 0x40001000000000L) != 0L) {
            if ((mDirtyFlags & 0x1000000000L) != 0L) {
                if (document != null) {
                    hasCustomerName = document.hasCustomerName();
                }
                if (dirtyDocumentTexts != 0L) {
                    if (hasCustomerName) {
                        mDirtyFlags |= 0x40000L;
                    }
                    else {
                        mDirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((mDirtyFlags & 0x40000000000000L) != 0L) {
                if (document != null) {
                    hasComments = document.hasComments();
                }
                if ((mDirtyFlags & 0x440L) != 0L) {
                    if (hasComments) {
                        mDirtyFlags |= 0x100000000000L;
                    }
                    else {
                        mDirtyFlags |= 0x80000000000L;
                    }
                }
            }
        }
        // On the closed purchase-delivery path the delivery text shows only if the document has a
        // customer name; otherwise it starts false.
        boolean showDeliveryText = (mDirtyFlags & 0x8000000000000000L) != 0L && closed ? hasCustomerName : false;
        long dirtyClosedComments = mDirtyFlags & 0x20000000L;
        boolean closedWithComments;
        // closedWithComments is true only for a closed document that has comments, and only after
        // open-and-send has come out false.
        if (dirtyClosedComments != 0L) {
            if (closed) {
                closedWithComments = hasComments;
            }
            else {
                closedWithComments = false;
            }
            if (dirtyClosedComments != 0L) {
                mDirtyFlags |= closedWithComments ? 4194304L : 2097152L;
            }
        }
        else {
            closedWithComments = false;
        }
        // For purchase deliveries an open document always shows the delivery text; for any other
        // document type the result is forced to false.
        if ((mDirtyFlags & 0x400000000000000L) != 0L) {
            if (notClosed) {
                showDeliveryText = true;
            }
        }
        else {
            showDeliveryText = false;
        }
        long dirtyDocumentBindings = mDirtyFlags & 0x440L;
        boolean deliveryTextVisible;
        if (dirtyDocumentBindings != 0L) {
            // Example: an open purchase delivery shows deliveryText, while a closed one without a
            // customer name hides it.
            deliveryTextVisible = !purchaseDelivery ? false : showDeliveryText;
        }
        else {
            deliveryTextVisible = false;
        }
        // The customer name is read only when hasCustomerName set its bit; otherwise the text
        // falls back to text_delivery below.
        String deliveryTextValue = (mDirtyFlags & 0x40000L) != 0L && document != null ? document.getCustomerName() : null;
        if ((mDirtyFlags & 0x400000L) != 0L) {
            sendEnabledValue = ViewDataBinding.safeUnbox(sendEnabled);
        }
        String comments;
        if ((mDirtyFlags & 0x100000000000L) != 0L && document != null) {
            comments = document.getComments();
        }
        else {
            comments = null;
        }
        String referenceTextValue;
        if (dirtyDocumentBindings != 0L) {
            if (!hasCustomerName) {
                deliveryTextValue = this.getRoot().getContext().getString(R.string.text_delivery);
            }
            // referenceText shows the comments when there are any; otherwise it shows the
            // text_reference label.
            referenceTextValue = !hasComments ? this.getRoot().getContext().getString(R.string.text_reference) : comments;
        }
        else {
            referenceTextValue = null;
            deliveryTextValue = null;
        }
        // After this step sendEnabledValue stays true only for a closed document with comments and
        // sendEnabled true.
        if ((mDirtyFlags & 0x20000000L) == 0L || !closedWithComments) {
            sendEnabledValue = false;
        }
        long dirtyReferenceVisibility = mDirtyFlags & 0x640L;
        boolean referenceTextVisible;
        if (dirtyReferenceVisibility != 0L) {
            // Example: a closed document with comments and sendEnabled true shows referenceText;
            // an open one with sendEnabled false hides it.
            referenceTextVisible = openAndSendEnabled ? true : sendEnabledValue;
        }
        else {
            referenceTextVisible = false;
        }
        // headerLayout's click listener, focus and background all follow scanEnabled, so with it
        // false the header is neither focusable nor given an enabled listener.
        if ((mDirtyFlags & 0x410L) != 0L) {
            ViewBindingAdapter.setBackground(this.headerLayout, closeButtonBackground);
            this.headerLayout.setFocusable(scanEnabledValue);
            WidgetBindings.setDebouncedClickListener(this.headerLayout, this.mOnClickRoot, scanEnabledValue);
            TextViewBindingAdapter.setText(this.titleText3, closeButtonText);
        }
        // progressBar shows while the document is null and layoutDetails once it exists. The FABs
        // and header hide for a closed document, and statusText appears only when the document is
        // closed.
        if (dirtyDocumentBindings != 0L) {
            WidgetBindings.setVisible(this.headerLayout, notClosed);
            WidgetBindings.setVisible(this.progressBar, documentMissing);
            WidgetBindings.setVisible(this.fabSave, notClosed);
            WidgetBindings.setVisible(this.fabCancel, notClosed);
            WidgetBindings.setVisible(this.layoutDetails, documentPresent);
            TextViewBindingAdapter.setText(this.deliveryText, deliveryTextValue);
            WidgetBindings.setVisible(this.deliveryText, deliveryTextVisible);
            TextViewBindingAdapter.setText(this.referenceText, referenceTextValue);
            ViewBindingAdapter.setBackground(this.statusText, statusBackground);
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
            WidgetBindings.setVisible(this.statusText, closed);
            WidgetBindings.setVisible(this.includeTextOne.getRoot(), textOneVisible);
            this.includeTextOne.setFirstText(referenceName);
            this.includeTextOne.setLabel(textOneLabel);
            this.includeDate.setFirstText(dateFormatted);
            this.includeOrigin.setFirstText(originText);
            WidgetBindings.setVisible(this.layoutNotes, warehouseParts2);
            // The spinner turns unclickable and disabled for a closed document, and its selection
            // follows getTypeCode(), which is 0 for a null document.
            this.typeSpinner.setClickable(notClosed);
            WidgetBindings.setSpinnerEnabled(this.typeSpinner, notClosed);
            WidgetBindings.setSpinnerSelection(this.typeSpinner, typeCode);
        }
        // Runs only on a full refresh: the listeners and fixed labels do not depend on any
        // variable, so they are set once.
        if ((0x400L & mDirtyFlags) != 0L) {
            WidgetBindings.setDebouncedClickListener(this.bodyLayout, this.mOnClickDone);
            WidgetBindings.loadImageResource(this.deleteIcon, R.drawable.ic_done);
            WidgetBindings.setDebouncedClickListener(this.fabSave, this.mOnClickFab);
            WidgetBindings.setDebouncedClickListener(this.fabCancel, this.mOnClickCancel);
            WidgetBindings.setDebouncedClickListener(this.deliveryText, this.mOnClickDeliveryDate);
            WidgetBindings.setDebouncedClickListener(this.referenceText, this.mOnClickReference);
            this.includeDate.setLabel(this.getRoot().getResources().getString(R.string.text_date));
            this.includeOrigin.setLabel(this.getRoot().getResources().getString(R.string.text_origin_warehouse));
        }
        // Applied whenever sendEnabled changes too, unlike the texts above, which need a document
        // or full refresh.
        if (dirtyReferenceVisibility != 0L) {
            WidgetBindings.setVisible(this.referenceText, referenceTextVisible);
        }
        if ((0x40aL & mDirtyFlags) != 0L) {
            this.includeTextOne.setSelectedItem(referenceActivity);
        }
        // All three second texts move together, since each depends on date visibility and on the
        // document.
        if ((mDirtyFlags & 0x4c0L) != 0L) {
            this.includeTextOne.setSecondText(referenceRequiredText);
            this.includeDate.setSecondText(dateRequiredText);
            this.includeOrigin.setSecondText(originRequiredText);
        }
        if ((mDirtyFlags & 0x428L) != 0L) {
            this.includeDate.setSelectedItem(dateActivity);
        }
        if ((mDirtyFlags & 0x40cL) != 0L) {
            this.includeOrigin.setSelectedItem(originActivity);
        }
        if ((mDirtyFlags & 0x500L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, title);
        }
        // The includes run their own pending bindings now, so values just pushed into them show in
        // this same frame.
        ViewDataBinding.executeBindingsOn(this.includeDate);
        ViewDataBinding.executeBindingsOn(this.includeOrigin);
        ViewDataBinding.executeBindingsOn(this.includeTextOne);
        ViewDataBinding.executeBindingsOn(this.itemBinding);
    }
    
    /**
     * Checks its own dirty words first under the lock, then each include, and reports true if any
     * of them has work left.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L || this.mDirtyFlags2 != 0L) {
                return true;
            }
        }
        if (this.includeDate.hasPendingBindings()) {
            return true;
        }
        if (this.includeOrigin.hasPendingBindings()) {
            return true;
        }
        if (this.includeTextOne.hasPendingBindings()) {
            return true;
        }
        if (this.itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    /**
     * Sets 0x400, which every mask in executeBindings() contains, so the next pass rebinds everything. Each
     * included binding gets the same call.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1024L;
            this.mDirtyFlags2 = 0L;
        }
        // Each include is marked fully dirty as well, so its next pass rebinds every expression.
        this.includeDate.invalidateAll();
        this.includeOrigin.invalidateAll();
        this.includeTextOne.invalidateAll();
        this.itemBinding.invalidateAll();
        super.requestRebind();
    }
    
    /**
     * The 1 is the local field count handed to ViewDataBinding; the casts read the views super
     * owns from their fixed slots.
     */
    private CreateDocumentBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 1, (RelativeLayout)array[14], (RelativeLayout)array[11], (ExpansionLayout)array[22], (ImageView)array[24], (ImageView)array[26], (TextView)array[25], (ImageView)array[15], (RecyclerFrameBinding)array[21], (View)array[23], (RelativeLayout)array[0], (Spinner)array[10], (View)array[17], (TextView)array[6]);
        // Both words start with every bit set, but invalidateAll() at the end replaces them with 0x400 before
        // any binding pass.
        this.mDirtyFlags = -1L;
        this.mDirtyFlags2 = -1L;
        // Setting the tags to null removes the binding tags mapBindings() used to find each view,
        // so they are not left on the views.
        this.headerLayout.setTag((Object)null);
        this.bodyLayout.setTag((Object)null);
        this.deleteIcon.setTag((Object)null);
        this.progressBar = (ProgressBar)array[1];
        this.progressBar.setTag((Object)null);
        this.fabSave = (FloatingActionButton)array[12];
        this.fabSave.setTag((Object)null);
        this.fabCancel = (FloatingActionButton)array[13];
        this.fabCancel.setTag((Object)null);
        this.titleText3 = (TextView)array[16];
        this.titleText3.setTag((Object)null);
        this.layoutDetails = (LinearLayout)array[2];
        this.layoutDetails.setTag((Object)null);
        this.deliveryText = (TextView)array[3];
        this.deliveryText.setTag((Object)null);
        this.referenceText = (TextView)array[4];
        this.referenceText.setTag((Object)null);
        this.statusText = (TextView)array[5];
        this.statusText.setTag((Object)null);
        this.layoutHeader = (LinearLayout)array[7];
        this.layoutHeader.setTag((Object)null);
        this.includeTextOne = (BaseFormBinding)array[20];
        // Registers the include as a child of this binding so it is tied to this binding's
        // lifecycle.
        this.setContainedBinding(this.includeTextOne);
        this.layoutFooter = (RelativeLayout)array[8];
        this.layoutFooter.setTag((Object)null);
        this.includeDate = (BaseFormBinding)array[18];
        this.setContainedBinding(this.includeDate);
        this.includeOrigin = (BaseFormBinding)array[19];
        this.setContainedBinding(this.includeOrigin);
        this.layoutNotes = (LinearLayout)array[9];
        this.layoutNotes.setTag((Object)null);
        this.spinnerLayout.setTag((Object)null);
        this.typeSpinner.setTag((Object)null);
        this.dateText.setTag((Object)null);
        // Marks the root view as belonging to this binding so the binding can later be looked up
        // from the view.
        this.setRootTag(view);
        this.mOnClickFab = new ItemClickListener(this, 4);
        this.mOnClickDone = new ItemClickListener(this, 3);
        this.mOnClickReference = new ItemClickListener(this, 2);
        this.mOnClickRoot = new ItemClickListener(this, 6);
        this.mOnClickDeliveryDate = new ItemClickListener(this, 1);
        this.mOnClickCancel = new ItemClickListener(this, 5);
        // Runs last because it calls invalidateAll() on each include, which must already be
        // assigned at this point.
        this.invalidateAll();
    }
}
