/*
 * Fills the statistics screen from a Document. setDocument stores the document and marks bit 128,
 * and invalidateAll marks bit 512. executeBindings reads the start, send and end dates, the line
 * counts, a served state, a reference name and a label resource, formats them and pushes them into
 * the included form rows. Row labels and the status icon are set only on a full invalidation,
 * while row values and the visibility of the send-info section follow the document. The rows then
 * apply their own bindings, and hasPendingBindings and invalidateAll walk the same seven rows.
 */
package net.taldatix.gotelgestalmacen.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.DateUtils;
import app.util.NumberUtils;
import app.databinding.BaseFormBinding;

import net.taldatix.core.view.base.widgets.WidgetBindings;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.view.module.document.detail.statistics.DocumentStatisticsActivity;

import java.util.Date;

@SuppressWarnings("unused")
public class DocumentStatisticsBindingImpl extends DocumentStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are fifteen slots. Layouts in slots 1 to 4 include text_material rows: slot 1
        // holds one row (7) and slots 2 to 4 hold two rows each (8 to 13). The toolbar and OK
        // button are found by id into slots 6 and 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"text_material"}, new int[]{7}, new int[]{R.layout.text_material});
        sIncludes.setIncludes(2, new String[]{"text_material", "text_material"}, new int[]{8, 9}, new int[]{R.layout.text_material, R.layout.text_material});
        sIncludes.setIncludes(3, new String[]{"text_material", "text_material"}, new int[]{10, 11}, new int[]{R.layout.text_material, R.layout.text_material});
        sIncludes.setIncludes(4, new String[]{"text_material", "text_material"}, new int[]{12, 13}, new int[]{R.layout.text_material, R.layout.text_material});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.btn_tab_ok, 14);
    }

    /**
     * Pending work: 128 means the document changed and 512 a full bind. Bits 1024, 2048, 4096 and
     * 8192 are set during binding to record which branch the label and served checks took.
     */
    private long dirtyFlags;

    @NonNull
    private final LinearLayout partialLinesLayout;

    @NonNull
    private final LinearLayout servedLinesLayout;

    @NonNull
    private final LinearLayout totalLinesLayout;

    @NonNull
    private final LinearLayout sendInfoLayout;

    public DocumentStatisticsBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 15, sIncludes, sViewsWithIds));
    }

    private DocumentStatisticsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Row slots are not in declaration order: slot 9 becomes endDateRow, 10 sendDateRow, 8
        // startDateRow, 7 partialLinesRow, 13 servedLinesRow, 12 totalLinesRow and 11
        // statisticsRow.
        super(component, root, 7, (RelativeLayout) bindings[14], (ImageView) bindings[5], (RelativeLayout) bindings[0], (BaseFormBinding) bindings[9], (BaseFormBinding) bindings[10], (BaseFormBinding) bindings[8], (BaseFormBinding) bindings[7], (BaseFormBinding) bindings[13], (BaseFormBinding) bindings[12], (BaseFormBinding) bindings[11], (View) bindings[6]);
        this.dirtyFlags = -1L;

        this.statusIcon.setTag(null);
        this.partialLinesLayout = (LinearLayout) bindings[1];
        this.partialLinesLayout.setTag(null);
        this.servedLinesLayout = (LinearLayout) bindings[2];
        this.servedLinesLayout.setTag(null);
        this.totalLinesLayout = (LinearLayout) bindings[3];
        this.totalLinesLayout.setTag(null);
        this.sendInfoLayout = (LinearLayout) bindings[4];
        this.sendInfoLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);

        // Resets the flags from -1 to the full-bind bit 512 and invalidates every row.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean result = true;
        // Id 19 is accepted and routed to setActivity, which keeps nothing, so an activity passed
        // here has no effect on the views.
        if (29 == variableId) {
            setDocument((Document) value);
        } else if (19 == variableId) {
            setActivity((DocumentStatisticsActivity) value);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * The body is empty: the activity is neither stored nor marks a dirty bit.
     */
    public void setActivity(@Nullable DocumentStatisticsActivity activity) {
    }

    @Override
    public void setDocument(@Nullable Document document) {
        this.mDocument = document;
        synchronized (this) {
            // Sets only bit 128; executeBindings tests it through mask 640 together with the
            // full-bind bit.
            this.dirtyFlags |= 128L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Reads and clears under the lock, so a concurrent setDocument is not lost between the
        // read and the reset.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Document document = this.mDocument;
        Date dateEnd = null;
        Date dateSend = null;
        Date dateStart = null;

        String startDate = null;
        String endDate = null;

        boolean stateServed = false;
        int stateDescription = 0;

        int sendInfoLayoutVisibility = 0;

        int partialLines = 0;
        int servedLines = 0;
        int totalLines = 0;

        String sendDate = null;
        String status = null;
        String partialLinesString = null;
        String servedLinesString = null;
        String totalLinesString = null;

        // Mask 640 is 128 | 512, so the document values are recomputed when the document changes
        // or on a full bind. With a null document the counts stay 0, the dates stay null and
        // stateServed stays false.
        if ((dirtyFlags & 640L) != 0L) {
            if (document != null) {
                dateStart = document.getDateStart();
                partialLines = document.countPartialLines();
                totalLines = document.countLines();
                // This served state alone decides whether the send-info section is shown.
                stateServed = document.isServe2();
                status = document.getReferenceName();

                dateSend = document.getDateSend();
                stateDescription = document.getLabelRes();
                dateEnd = document.getDateEnd();
                servedLines = document.countServedLines();
            }
            if ((dirtyFlags & 640L) != 0L) {
                if (stateServed) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }

            startDate = DateUtils.formatDayMonthYear(dateStart);
            partialLinesString = NumberUtils.intToString(partialLines);
            totalLinesString = NumberUtils.intToString(totalLines);
            // 0 is View.VISIBLE and 8 is View.GONE: a served document shows its send info, and any
            // other document hides it.
            sendInfoLayoutVisibility = stateServed ? 0 : 8;
        }

        // A label resource of 0 means there is no label, and this check keeps getString from being
        // called with id 0.
        boolean stateDescriptionResult = stateDescription != 0;

        if ((dirtyFlags & 640L) != 0L) {
            sendDate = DateUtils.formatDayMonthYear(dateSend);
            endDate = DateUtils.formatDayMonthYear(dateEnd);
            servedLinesString = NumberUtils.intToString(servedLines);

            if ((dirtyFlags & 640L) != 0L) {
                if (stateDescriptionResult) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
        }

        String stateDescriptionString = null;
        // Bit 2048 is set only when the resource id is non-zero, so the string is looked up only
        // then.
        if ((dirtyFlags & 2048L) != 0L) {
            Context context = getRoot().getContext();
            stateDescriptionString = context.getString(stateDescription);
        }

        String statusLabel = null;
        if ((dirtyFlags & 640L) != 0L) {
            // For example, a getLabelRes of 0 leaves statusLabel null, so partialLinesRow gets a
            // null label next to the reference name.
            statusLabel = stateDescriptionResult ? stateDescriptionString : null;
        }
        // The labels and icon depend only on resources, so they are applied once per full bind
        // rather than on each document change.
        if ((512L & dirtyFlags) != 0L) {
            WidgetBindings.loadImageResource(this.statusIcon, R.drawable.ic_done);

            this.endDateRow.setLabel(getRoot().getResources().getString(R.string.text_date_end_document));
            this.sendDateRow.setLabel(getRoot().getResources().getString(R.string.text_date_send_document));
            this.startDateRow.setLabel(getRoot().getResources().getString(R.string.text_date_start_document));
            this.servedLinesRow.setLabel(getRoot().getResources().getString(R.string.text_partial_lines));
            this.totalLinesRow.setLabel(getRoot().getResources().getString(R.string.text_served_lines));
            this.statisticsRow.setLabel(getRoot().getResources().getString(R.string.text_total_lines));
        }
        // The reference name and its label go to partialLinesRow. The partial, served and total
        // counts go to servedLinesRow, totalLinesRow and statisticsRow, and the three dates go to
        // their date rows.
        if ((dirtyFlags & 640L) != 0L) {
            this.sendInfoLayout.setVisibility(sendInfoLayoutVisibility);

            this.endDateRow.setFirstText(endDate);
            this.sendDateRow.setFirstText(sendDate);
            this.startDateRow.setFirstText(startDate);
            this.partialLinesRow.setFirstText(status);
            this.partialLinesRow.setLabel(statusLabel);
            this.servedLinesRow.setFirstText(partialLinesString);
            this.totalLinesRow.setFirstText(servedLinesString);
            this.statisticsRow.setFirstText(totalLinesString);
        }

        // Applies each row's pending bindings now, so the new texts appear in this same pass.
        executeBindingsOn(this.partialLinesRow);
        executeBindingsOn(this.startDateRow);
        executeBindingsOn(this.endDateRow);
        executeBindingsOn(this.sendDateRow);
        executeBindingsOn(this.statisticsRow);
        executeBindingsOn(this.totalLinesRow);
        executeBindingsOn(this.servedLinesRow);
    }

    /**
     * Reports true if this binding or any of the seven rows still has changes to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.partialLinesRow.hasPendingBindings()) {
            return true;
        }
        if (this.startDateRow.hasPendingBindings()) {
            return true;
        }
        if (this.endDateRow.hasPendingBindings()) {
            return true;
        }
        if (this.sendDateRow.hasPendingBindings()) {
            return true;
        }
        if (this.statisticsRow.hasPendingBindings()) {
            return true;
        }
        if (this.totalLinesRow.hasPendingBindings()) {
            return true;
        }
        if (this.servedLinesRow.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets, rather than adds, the full-bind bit, then invalidates every row before
            // scheduling the rebind.
            this.dirtyFlags = 512L;
        }
        this.partialLinesRow.invalidateAll();
        this.startDateRow.invalidateAll();
        this.endDateRow.invalidateAll();
        this.sendDateRow.invalidateAll();
        this.statisticsRow.invalidateAll();
        this.totalLinesRow.invalidateAll();
        this.servedLinesRow.invalidateAll();
        requestRebind();
    }
}
