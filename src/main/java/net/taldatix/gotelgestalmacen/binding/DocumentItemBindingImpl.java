/*
 * Maps a Document onto the views of a list item. setDocumentState stores the document and sets
 * dirty bit 0x1, invalidateAll sets 0x2, and both schedule a rebind through the base class.
 * executeBindings takes and clears the flags under the instance lock, reads each needed document
 * property once, derives texts, drawables, colours and visibility flags, and writes them to the
 * views in one block. The bits it adds above 0x3 record which branch each condition took, but the
 * view writes are gated only by the low two bits, so any pending change rewrites every view.
 * mDirtyFlags is the state shared between the setter threads and the binding pass.
 */
package net.taldatix.gotelgestalmacen.binding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util.DateUtils;

import java.util.Date;

import net.taldatix.core.view.base.widgets.WidgetBindings;
import net.taldatix.core.view.base.widgets.swipereveallayout.SwipeRevealLayout;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;

public class DocumentItemBindingImpl extends DocumentItemBinding {

    /**
     * No included layouts, so null goes to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout frontLayoutFrame;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces it with 0x2 alone, so
     * the first pass is a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id: front_layout goes to
        // index 16 and layout_type to index 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.front_layout, 16);
        sViewsWithIds.put(R.id.layout_type, 17);
    }

    public DocumentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the size of the bindings array that mapBindings fills. Indices 0 to 15 are tagged
        // views bound here, and 16 and 17 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean result = true;
        // 29 is the id of the documentState variable. A value that is not a Document fails the
        // cast, and any other id returns false so the caller knows it was not handled.
        if (29 == variableId) {
            setDocumentState((Document) variable);
        } else {
            result = false;
        }
        return result;
    }

    private DocumentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices do not follow parameter order. For example, finishedFrame is index 5,
        // sentFrame 2, closedFrame 1 and the root swipe layout 0, and index 17 is passed for
        // layoutType.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[5],
                (FrameLayout) bindings[2],
                (FrameLayout) bindings[4],
                (FrameLayout) bindings[3],
                (FrameLayout) bindings[1],
                (RelativeLayout) bindings[16],
                (RelativeLayout) bindings[17],
                (View) bindings[6],
                (SwipeRevealLayout) bindings[0],
                (TextView) bindings[8],
                (TextView) bindings[13],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[15],
                (TextView) bindings[12],
                (TextView) bindings[7],
                (TextView) bindings[11]);
        // mapBindings finds these views by their binding tags, so the tags are cleared once the
        // views are held.
        this.finishedFrame.setTag(null);
        this.sentFrame.setTag(null);
        this.pendingFrame.setTag(null);
        this.unsentFrame.setTag(null);
        this.closedFrame.setTag(null);
        this.backgroundView.setTag(null);
        // Index 14 is kept only here; executeBindings() sets its visibility from the document's open state.
        this.frontLayoutFrame = (FrameLayout) bindings[14];
        this.frontLayoutFrame.setTag(null);
        this.swipeLayout.setTag(null);
        this.dateView.setTag(null);
        this.referenceView.setTag(null);
        this.nameView.setTag(null);
        this.customerView.setTag(null);
        this.statusView.setTag(null);
        this.typeView.setTag(null);
        this.valueView.setTag(null);
        this.kindView.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view returns it.
        setRootTag(root);
        // Schedules the first pass even if setDocumentState is never called. With a null document
        // that pass binds the fallback values.
        invalidateAll();
    }

    @Override
    public void setDocumentState(Document DocumentState) {
        // The reference is stored before the dirty bit is set, so the pass this setter triggers
        // sees the new document.
        this.documentState = DocumentState;
        // The bit is OR'ed in under the lock so that a change made while executeBindings() runs stays pending
        // for the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable 29. requestRebind then schedules executeBindings rather
        // than running it now.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Because the flags are cleared here, any bit OR'ed in after this point makes another
            // pass necessary.
            this.mDirtyFlags = 0L;
        }

        // The document is read once into a local, so the whole pass works on one object even if
        // setDocumentState runs meanwhile.
        final Document documentState = this.documentState;
        // Never set to true in this method, so typeVisible is false whenever the document is not
        // pending to serve.
        boolean typeVisibleDefault = false;
        // 0x1: document changed, 0x2: full rebind; higher bits track the branches taken below
        long documentDirtyFlags = dirtyFlags & 0x3L;
        boolean pendingToServe;
        Document.DocumentKind kind;
        boolean sent;
        boolean hasKindText;
        Drawable valueBackground;
        String statusText;
        boolean hasCategory;
        boolean hasPendingAction;
        String customerName;
        boolean hasCustomer;
        String typeText;
        String dateText;
        Drawable typeBackground;
        int typeIconRes;
        String reference;
        boolean hasUnsentAction;
        boolean hasSendAction;
        int typeTextColor;
        boolean hasName2;
        String name2;
        boolean hasFinishAction;
        String categoryText;
        int kindImageResMini;
        boolean open;
        Drawable statusBackground;
        // Values are derived only when bit 0x1 or 0x2 is set. Otherwise every local gets a
        // default, and the view-writing block below is skipped too.
        if (documentDirtyFlags != 0L) {
            boolean preparing;
            Document.DocumentType category;
            Date date;
            // The locals keep the names they are used under: reference holds getComments(), open
            // holds isClosed(), hasSendAction holds isSentAndClosed(), hasKindText holds
            // hasNumber() and hasCategory holds isWarehouseParts2().
            if (documentState != null) {
                hasSendAction = documentState.isSentAndClosed();
                hasCategory = documentState.isWarehouseParts2();
                hasName2 = documentState.hasName();
                name2 = documentState.getName();
                preparing = documentState.isPreparing();
                pendingToServe = documentState.isServe2();
                hasPendingAction = documentState.canMarkPendingServe();
                kind = documentState.getKind();
                customerName = documentState.getCustomerName();
                hasCustomer = documentState.hasCustomerName();
                sent = documentState.isSent();
                reference = documentState.getComments();
                category = documentState.getType();
                hasFinishAction = documentState.isFinished();
                open = documentState.isClosed();
                hasKindText = documentState.hasNumber();
                hasUnsentAction = documentState.isClosedUnsent();
                date = documentState.getDate();
            } else {
                name2 = null;
                kind = null;
                customerName = null;
                reference = null;
                category = null;
                date = null;
                hasSendAction = false;
                hasCategory = false;
                hasName2 = false;
                preparing = false;
                pendingToServe = false;
                hasPendingAction = false;
                hasCustomer = false;
                sent = false;
                hasFinishAction = false;
                open = false;
                hasKindText = false;
                hasUnsentAction = false;
            }
            // From here on, the branch bits mark which alternative each condition took. Of these,
            // only 0x8, 0x80, 0x1000 and 0x2000 are read again further down.
            if (documentDirtyFlags != 0L) {
                long preparingFlags;
                long preparingExtraFlag;
                if (preparing) {
                    preparingFlags = dirtyFlags | 0x200L | 0x8000L | 0x20000L;
                    preparingExtraFlag = 524288L;
                } else {
                    preparingFlags = dirtyFlags | 0x100L | 0x4000L | 0x10000L;
                    preparingExtraFlag = 262144L;
                }
                // Example: with preparing true, dirtyFlags gains 0x200, 0x8000, 0x20000 and
                // 0x80000 (524288). With preparing false it gains 0x100, 0x4000, 0x10000 and
                // 0x40000 (262144).
                dirtyFlags = preparingFlags | preparingExtraFlag;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (pendingToServe) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                long sentFlags;
                long sentExtraFlag;
                if (sent) {
                    sentFlags = dirtyFlags | 0x20L;
                    sentExtraFlag = 2048L;
                } else {
                    sentFlags = dirtyFlags | 0x10L;
                    sentExtraFlag = 1024L;
                }
                dirtyFlags = sentFlags | sentExtraFlag;
            }
            if ((dirtyFlags & 0x8L) != 0L) {
                dirtyFlags |= sent ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // open comes from isClosed(). When it is true, bit 0x8 lets statusColorRes pick
                // secondary or red further down.
                if (open) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // 0x2000 allows the document number to be read below, while 0x1000 makes the
                // kind's name string be looked up instead.
                if (hasKindText) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // The text, background, text colour and icon of the type view all follow preparing.
            // When preparing it gets a light yellow background, black text and the forklift icon.
            // Otherwise it gets a red background, white text and the time icon.
            typeText = typeView.getResources().getString(preparing ? R.string.text_preparating : R.string.text_pendings);
            Context context = typeView.getContext();
            typeBackground = preparing ? AppCompatResources.getDrawable(context, R.drawable.background_rectangle_yellow_light)
                    : AppCompatResources.getDrawable(context, R.drawable.background_rectangle_red);
            typeTextColor = ViewDataBinding.getColorFromResource(typeView, preparing ? R.color.black : R.color.white);
            typeIconRes = preparing ? R.drawable.ic_forklift_black_mini : R.drawable.ic_time_remaining_mini;
            // The status text and background follow sent. A sent document gets the sent text on
            // the secondary rectangle, and an unsent one gets the not-sent text on the red
            // rectangle.
            statusText = sent ? statusView.getResources().getString(R.string.text_sent)
                    : statusView.getResources().getString(R.string.text_not_sent);
            statusBackground = AppCompatResources.getDrawable(statusView.getContext(),
                    sent ? R.drawable.background_rectangle_secondary : R.drawable.background_rectangle_red);
            dateText = DateUtils.formatDayMonthYear(date);
            int rectangleRes;
            // A null kind leaves both its image and rectangle resource ids at 0.
            if (kind != null) {
                kindImageResMini = kind.getImageResMini();
                rectangleRes = kind.getRectangleRes();
            } else {
                kindImageResMini = 0;
                rectangleRes = 0;
            }
            // category holds getType(), and its name resource becomes the text of kindView below.
            // A null category gives resource id 0.
            int categoryNameRes = category != null ? category.getNameRes() : 0;
            valueBackground = getRoot().getContext().getDrawable(rectangleRes);
            categoryText = getRoot().getContext().getString(categoryNameRes);
        } else {
            customerName = null;
            name2 = null;
            statusBackground = null;
            dateText = null;
            reference = null;
            categoryText = null;
            valueBackground = null;
            kind = null;
            typeBackground = null;
            typeText = null;
            statusText = null;
            hasUnsentAction = false;
            hasFinishAction = false;
            hasSendAction = false;
            hasName2 = false;
            open = false;
            hasCustomer = false;
            hasPendingAction = false;
            hasCategory = false;
            kindImageResMini = 0;
            pendingToServe = false;
            typeIconRes = 0;
            sent = false;
            typeTextColor = 0;
            hasKindText = false;
        }
        // True only when the pending-to-serve branch was taken and isClosed() (held in open) is
        // false.
        boolean typeVisibleWhenPending = (dirtyFlags & 0x80L) != 0L ? !open : false;
        // Example: closed and sent gives R.color.secondary, and closed but not sent gives
        // R.color.red. When not closed it gives 0, but that case is replaced by gray below.
        int statusColorRes = (dirtyFlags & 0x8L) != 0L ? sent ? R.color.secondary : R.color.red : 0;
        String kindText;
        // The number is fetched only when hasNumber() was true and a document exists.
        if ((dirtyFlags & 0x2000L) != 0L && documentState != null) {
            kindText = documentState.getNumber();
        } else {
            kindText = null;
        }
        String kindName;
        // Without a number, the name resource of the kind is resolved instead. A null kind gives
        // resource id 0.
        if ((dirtyFlags & 0x1000L) != 0L) {
            int nameRes;
            if (kind != null) {
                nameRes = kind.getNameRes();
            } else {
                nameRes = 0;
            }
            kindName = getRoot().getContext().getString(nameRes);
        } else {
            kindName = null;
        }
        long bindDirtyFlags = dirtyFlags & 0x3L;
        int backgroundColorRes;
        String valueText;
        boolean typeVisible;
        if (bindDirtyFlags != 0L) {
            // The background is gray unless the document is closed, in which case it takes
            // statusColorRes.
            backgroundColorRes = !open ? R.color.gray : statusColorRes;
            // Shows the document number when there is one, and the kind's name otherwise.
            valueText = hasKindText ? kindText : kindName;
            // True only for a document that is pending to serve and not closed. Every other case
            // gives false.
            typeVisible = pendingToServe ? typeVisibleWhenPending : typeVisibleDefault;
        } else {
            valueText = null;
            backgroundColorRes = 0;
            typeVisible = false;
        }
        // Every view is rewritten on any pending change, since 0x1 and 0x2 are the only bits that
        // reach this method from outside.
        if (bindDirtyFlags != 0L) {
            WidgetBindings.setVisible(this.finishedFrame, hasFinishAction);
            WidgetBindings.setVisible(this.sentFrame, hasSendAction);
            WidgetBindings.setVisible(this.pendingFrame, hasPendingAction);
            WidgetBindings.setVisible(this.unsentFrame, hasUnsentAction);
            // closedFrame, frontLayoutFrame and statusView all share the isClosed() value held in
            // open.
            WidgetBindings.setVisible(this.closedFrame, open);
            this.backgroundView.setBackgroundResource(backgroundColorRes);
            WidgetBindings.setVisible(this.frontLayoutFrame, open);
            TextViewBindingAdapter.setText(this.dateView, dateText);
            TextViewBindingAdapter.setText(this.referenceView, reference);
            TextViewBindingAdapter.setText(this.nameView, name2);
            WidgetBindings.setVisible(this.nameView, hasName2);
            TextViewBindingAdapter.setText(this.customerView, customerName);
            WidgetBindings.setVisible(this.customerView, hasCustomer);
            ViewBindingAdapter.setBackground(this.statusView, statusBackground);
            TextViewBindingAdapter.setText(this.statusView, statusText);
            WidgetBindings.setVisible(this.statusView, open);
            // Colour, text, background, visibility and right icon of the type view are applied
            // together, all from one pass's values.
            this.typeView.setTextColor(typeTextColor);
            TextViewBindingAdapter.setText(this.typeView, typeText);
            ViewBindingAdapter.setBackground(this.typeView, typeBackground);
            WidgetBindings.setVisible(this.typeView, typeVisible);
            WidgetBindings.loadDrawableRight(this.typeView, typeIconRes);
            TextViewBindingAdapter.setText(this.valueView, valueText);
            ViewBindingAdapter.setBackground(this.valueView, valueBackground);
            // kindImageResMini is 0 when the kind is null.
            WidgetBindings.loadDrawableLeft(this.valueView, kindImageResMini);
            TextViewBindingAdapter.setText(this.kindView, categoryText);
            // kindView shows the category name and is visible only when isWarehouseParts2() is
            // true.
            WidgetBindings.setVisible(this.kindView, hasCategory);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 is dropped. 0x2 alone already rewrites
            // every view.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
