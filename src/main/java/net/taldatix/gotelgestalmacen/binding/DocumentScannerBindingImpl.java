/*
 * Binds the scanner screen. The constructor maps the inflated views into slots, wires three click
 * listeners that route back through onItemClick and forces a first full bind. Each setter stores
 * the line or the activity, sets a dirty bit and requests a rebind. executeBindings then reads and
 * clears the bits, shows or hides the included line card depending on whether a line is present,
 * and attaches listeners and images only on a full invalidation. The bits are 1 for line, 2 for
 * activity and 4 for a full invalidation.
 */
package net.taldatix.gotelgestalmacen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.taldatix.core.view.base.widgets.WidgetBindings;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;
import net.taldatix.gotelgestalmacen.view.click.ItemClickCallback;
import net.taldatix.gotelgestalmacen.view.click.ItemClickListener;
import net.taldatix.gotelgestalmacen.view.module.document.scanner.DocumentScannerActivity;

public class DocumentScannerBindingImpl extends DocumentScannerBinding implements ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are nine slots in total. Slot 0, the root, includes the line-card layout into slot
        // 6, and the toolbar, scanner layout and tab text found by id go into slots 5, 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"item_document_line_front"}, new int[]{6}, new int[]{R.layout.item_document_line_front});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.layout_scanner, 7);
        sViewsWithIds.put(R.id.text_tab, 8);
    }

    @NonNull
    private final FloatingActionButton addLineButton;

    @NonNull
    private final View.OnClickListener captureCallback;

    @NonNull
    private final View.OnClickListener finishCallback;

    @NonNull
    private final DocumentFrameBinding itemDocumentLineFront;

    @NonNull
    private final View.OnClickListener scanCallback;
    /**
     * Bit set of pending work: 1 means the line changed, 2 the activity changed and 4 a full bind.
     * Bits 8 and 16 are set during binding to record which branch of the line check ran.
     */
    private long dirtyFlags;

    public DocumentScannerBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    private DocumentScannerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 7 supplies layoutCamera and slot 0 supplies cameraLayout, so the root view itself
        // becomes cameraLayout.
        super(component, root, 0, (FloatingActionButton) bindings[2], (RelativeLayout) bindings[3], (ImageView) bindings[4], (RelativeLayout) bindings[7], (RelativeLayout) bindings[0], (TextView) bindings[8], (View) bindings[5]);
        // Starts with every bit set; invalidateAll below then replaces this with the full-bind bit
        // 4.
        this.dirtyFlags = -1L;

        // Clears the tag that mapBindings used to locate this view, as is done for each bound view
        // below.
        this.captureButton.setTag(null);
        this.previewLayout.setTag(null);
        this.flashIcon.setTag(null);
        this.itemDocumentLineFront = (DocumentFrameBinding) bindings[6];
        setContainedBinding(this.itemDocumentLineFront);
        this.addLineButton = (FloatingActionButton) bindings[1];
        this.addLineButton.setTag(null);
        this.cameraLayout.setTag(null);
        setRootTag(root);

        // The numbers passed here are the ids that onItemClick switches on: 3 for the preview
        // layout, 1 for the add-line button and 2 for the capture button.
        this.scanCallback = new ItemClickListener(this, 3);
        this.captureCallback = new ItemClickListener(this, 1);
        this.finishCallback = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean result = true;
        // Any id other than the two handled ones returns false, telling the caller the variable
        // does not belong to this layout.
        if (41 == variableId) {
            setLine((DocumentLine) value);
        } else if (19 == variableId) {
            setActivity((DocumentScannerActivity) value);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setActivity(@Nullable DocumentScannerActivity activity) {
        // Sets only bit 2, which executeBindings does not test. onItemClick reads mActivity at
        // click time, so a new activity takes effect on the next click without any view update.
        this.mActivity = activity;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLine(@Nullable DocumentLine line) {
        // Sets bit 1, which executeBindings tests through mask 5 to refresh the line card.
        this.mLine = line;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Clicks on the add-line button (1) open the barcode dialog, on the capture button (2) clear
     * the scan, and on the preview layout (3) handle back-or-scan. With no activity set, each
     * click does nothing.
     */
    @Override
    public final void onItemClick(int viewType, View v) {
        switch (viewType) {
            case 1:
                if (this.mActivity != null) {
                    this.mActivity.openBarcodeDialog();
                }
                break;
            case 2:
                if (this.mActivity != null) {
                    this.mActivity.clearScan();
                }
                break;
            case 3:
                if (this.mActivity != null) {
                    this.mActivity.handleBackOrScan();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Snapshots and resets under the lock, so a setter running at the same time marks a fresh
        // bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DocumentLine line = this.mLine;

        // Mask 5 means the line changed or a full bind is due. For example, after setLine(null)
        // the flags are 1, hasLine is false and the card gets visibility 8 (GONE); with a non-null
        // line it keeps 0 (VISIBLE).
        boolean hasLine = (dirtyFlags & 5L) != 0L && line != null;
        int lineViewVisibility = 0;
        if ((dirtyFlags & 5L) != 0L) {
            if (hasLine) {
                dirtyFlags |= 16L;
            } else {
                dirtyFlags |= 8L;
            }

            if (!hasLine) {
                lineViewVisibility = 8;
            }
        }
        // The listeners, background and icon never change with data, so they are set only on a
        // full invalidation, not on every line change.
        if ((4L & dirtyFlags) != 0L) {
            WidgetBindings.setDebouncedClickListener(this.captureButton, this.finishCallback);
            ViewBindingAdapter.setBackground(this.previewLayout, AppCompatResources.getDrawable(this.previewLayout.getContext(), R.drawable.touchable_background_primary_white));
            WidgetBindings.setDebouncedClickListener(this.previewLayout, this.scanCallback);
            WidgetBindings.loadImageResource(this.flashIcon, R.drawable.ic_done);
            WidgetBindings.setDebouncedClickListener(this.addLineButton, this.captureCallback);
        }
        if ((dirtyFlags & 5L) != 0L) {
            // Passes the line to the included card even when it is null; in that case the card has
            // just been given GONE visibility.
            this.itemDocumentLineFront.setDocumentHomeBtn(line);
            this.itemDocumentLineFront.getRoot().setVisibility(lineViewVisibility);
        }
        // Runs the included card's own pending bindings in the same pass, so the new line shows at
        // once.
        executeBindingsOn(this.itemDocumentLineFront);
    }

    /**
     * Reports true while either this binding or the included card still has changes to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.itemDocumentLineFront.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4 rather than adding to them, because a full bind
            // also passes the mask-5 check and so refreshes the line card.
            this.dirtyFlags = 4L;
        }
        this.itemDocumentLineFront.invalidateAll();
        requestRebind();
    }
}
