/*
 * Declares the views for a document statistics screen: a status icon, a content layout and seven
 * included form rows for dates and line counts. Each row is registered as a contained binding. The
 * document is the only bindable variable, held in a protected field that a subclass fills through
 * setDocument.
 */
package net.taldatix.gotelgestalmacen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BaseFormBinding;

import net.taldatix.gotelgestalmacen.domain.module.document.Document;

public abstract class DocumentStatisticsBinding extends ViewDataBinding {

    protected Document mDocument;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final BaseFormBinding endDateRow;

    @NonNull
    public final BaseFormBinding sendDateRow;

    @NonNull
    public final BaseFormBinding startDateRow;

    @NonNull
    public final BaseFormBinding partialLinesRow;

    @NonNull
    public final BaseFormBinding servedLinesRow;

    @NonNull
    public final BaseFormBinding totalLinesRow;

    @NonNull
    public final BaseFormBinding statisticsRow;

    /**
     * The okButton and toolbar arguments are accepted but not stored.
     */
    protected DocumentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout okButton, ImageView statusIcon, RelativeLayout contentLayout, BaseFormBinding endDateRow, BaseFormBinding sendDateRow, BaseFormBinding startDateRow, BaseFormBinding partialLinesRow, BaseFormBinding servedLinesRow, BaseFormBinding totalLinesRow, BaseFormBinding statisticsRow, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.contentLayout = contentLayout;
        this.endDateRow = endDateRow;
        // Each included row is registered right after it is stored, tying the row binding to this
        // one as its container; the rows below follow the same pattern.
        setContainedBinding(this.endDateRow);
        this.sendDateRow = sendDateRow;
        setContainedBinding(this.sendDateRow);
        this.startDateRow = startDateRow;
        setContainedBinding(this.startDateRow);
        this.partialLinesRow = partialLinesRow;
        setContainedBinding(this.partialLinesRow);
        this.servedLinesRow = servedLinesRow;
        setContainedBinding(this.servedLinesRow);
        this.totalLinesRow = totalLinesRow;
        setContainedBinding(this.totalLinesRow);
        this.statisticsRow = statisticsRow;
        setContainedBinding(this.statisticsRow);
    }

    public abstract void setDocument(@Nullable Document document);
}
