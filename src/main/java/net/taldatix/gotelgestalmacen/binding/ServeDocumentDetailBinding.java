/*
 * Binds a serve-document detail screen to seven variables: a title, a filter index held in
 * documentId, expand, visibility and editable flags, the hosting ServeDocumentActivity and a
 * Document. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, derives visibility, texts, colours and
 * backgrounds only for the groups whose bits are set, and pushes them to the views and to the
 * three included bindings. Clicks arrive through nine ItemClickListener objects that call
 * onItemClick with a numeric id, which forwards to the activity only when the activity is set.
 * invalidateAll marks everything dirty and runs once from the constructor, before any variable is
 * set.
 */
package net.taldatix.gotelgestalmacen.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.databinding.BaseFormBinding;
import app.databinding.FormBaseBinding;
import app.databinding.RecyclerFrameBinding;
import app.util.DateUtils;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Date;

import net.taldatix.core.view.base.widgets.WidgetBindings;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.view.click.ItemClickCallback;
import net.taldatix.gotelgestalmacen.view.click.ItemClickListener;
import net.taldatix.gotelgestalmacen.view.module.document.detail.serve.ServeDocumentActivity;

/**
 * Implements ItemClickCallback so the ItemClickListener objects built in the constructor can call
 * back into onItemClick on this binding.
 */
public class ServeDocumentDetailBinding extends ServeDocumentBinding implements ItemClickCallback {

    /**
     * Describes the included layouts: slot 2 hosts the list layout whose binding lands in slot 25,
     * and slot 8 hosts the two form rows bound into slots 23 and 24.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to their slots (22 and 26 to 32) so
     * mapBindings can hand those views to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * One bit per pending change: 0x2 title, 0x4 documentId, 0x8 isExpanded, 0x10 activity, 0x20
     * isVisible, 0x40 documentState, 0x80 isEditable, 0x100 full rebind. Guarded by
     * synchronized(this); higher bits appear only on the local copy inside executeBindings. The -1
     * start value is replaced by 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Progress bar shown only while documentState is null.
     */
    private final ProgressBar mboundView1;
    /**
     * Container of the three filter tabs, shown only while the document is open and preparing.
     */
    public final LinearLayout layoutFilters;
    private final TextView textFilterFirst;
    private final TextView textFilterSecond;
    private final TextView textFilterThird;
    private final FloatingActionButton fabAddLine;
    private final RelativeLayout layoutAction;
    private final RelativeLayout layoutClose;
    /**
     * Content container shown only when documentState is non-null, the opposite of mboundView1.
     */
    private final LinearLayout mboundView2;
    /**
     * Label inside layoutClose whose text switches with isVisible.
     */
    private final TextView mboundView21;
    private final TextView mboundView3;
    private final TextView mboundView4;
    /**
     * Reference text; clicking it opens the reference dialog only for an open document that is
     * preparing.
     */
    private final TextView mboundView5;
    /**
     * Sent or not-sent badge, visible only for a closed document.
     */
    private final TextView mboundView6;
    /**
     * Shows documentTitle exactly as given.
     */
    private final TextView mboundView7;
    private final LinearLayout mboundView8;
    /**
     * Included form rows: their two labels are set once on a full rebind, their values on every
     * document change.
     */
    private final FormBaseBinding mboundView23;
    private final BaseFormBinding mboundView24;
    /**
     * Click listeners, each tagged with the id onItemClick switches on; the number in the field
     * name is not that id, so mCallback51 carries 1 and mCallback59 carries 9.
     */
    private final View.OnClickListener mCallback51;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback59;
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback53;
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback58;
    private final View.OnClickListener mCallback54;

    static {
        // 33 slots in all: bound views, the three include bindings and the id-only views, matching
        // the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(2, new String[]{"fragment_list_not_progress_fab_padding"}, new int[]{25},
                new int[]{R.layout.fragment_list_not_progress_fab_padding});
        sIncludes.setIncludes(8, new String[]{"row_material", "text_material"}, new int[]{23, 24},
                new int[]{R.layout.row_material, R.layout.text_material});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.layout_header, 26);
        sViewsWithIds.put(R.id.layout_group_quantity, 27);
        sViewsWithIds.put(R.id.expansionLayout, 28);
        sViewsWithIds.put(R.id.header_indicator_left, 29);
        sViewsWithIds.put(R.id.headerTitle, 30);
        sViewsWithIds.put(R.id.header_indicator_right, 31);
        sViewsWithIds.put(R.id.layout_tab, 32);
    }

    /**
     * Walks root once with mapBindings to fill the 33-slot array, then defers to the private
     * constructor, which does the casting.
     */
    public ServeDocumentDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type; the shared views go to the superclass and the rest are
     * kept in this class's final fields.
     */
    private ServeDocumentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (net.taldatix.core.view.base.widgets.RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[9]
            , (ExpansionLayout) bindings[28]
            , (ImageView) bindings[29]
            , (ImageView) bindings[31]
            , (TextView) bindings[30]
            , (ImageView) bindings[16]
            , (ImageView) bindings[20]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[27]
            , (RelativeLayout) bindings[26]
            , (RecyclerFrameBinding) bindings[25]
            , (RelativeLayout) bindings[32]
            , (RelativeLayout) bindings[0]
            , (View) bindings[22]
            );
        // Clearing the tags the views carried for mapping leaves them free for other use; every
        // bound view below gets the same treatment.
        this.headerLayout.setTag(null);
        this.detailLayout.setTag(null);
        this.warningIcon.setTag(null);
        this.statusIcon.setTag(null);
        this.typeIcon.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.layoutFilters = (LinearLayout) bindings[10];
        this.layoutFilters.setTag(null);
        this.textFilterFirst = (TextView) bindings[11];
        this.textFilterFirst.setTag(null);
        this.textFilterSecond = (TextView) bindings[12];
        this.textFilterSecond.setTag(null);
        this.textFilterThird = (TextView) bindings[13];
        this.textFilterThird.setTag(null);
        this.fabAddLine = (FloatingActionButton) bindings[14];
        this.fabAddLine.setTag(null);
        this.layoutAction = (RelativeLayout) bindings[15];
        this.layoutAction.setTag(null);
        this.layoutClose = (RelativeLayout) bindings[19];
        this.layoutClose.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView23 = (FormBaseBinding) bindings[23];
        // Registers each included binding as a child of this one, so hasPendingBindings and
        // invalidateAll can reach it.
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (BaseFormBinding) bindings[24];
        setContainedBinding(this.mboundView24);
        this.footerLayout.setTag(null);
        // Lets this binding be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback51 = new ItemClickListener(this, 1);
        mCallback52 = new ItemClickListener(this, 2);
        mCallback59 = new ItemClickListener(this, 9);
        mCallback55 = new ItemClickListener(this, 5);
        mCallback53 = new ItemClickListener(this, 3);
        mCallback57 = new ItemClickListener(this, 7);
        mCallback56 = new ItemClickListener(this, 6);
        mCallback58 = new ItemClickListener(this, 8);
        mCallback54 = new ItemClickListener(this, 4);
        // Schedules the first full bind; the setters only add their own bits on top of 0x100.
        invalidateAll();
    }

    /**
     * Routes a variable by its numeric id to the matching setter; the same ids are passed to
     * notifyPropertyChanged by those setters. Returns false for any other id, leaving state
     * untouched, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setDocumentTitle((String) variable);
        }
        else if (36 == variableId) {
            setDocumentId((Integer) variable);
        }
        else if (4 == variableId) {
            setIsExpanded((Boolean) variable);
        }
        else if (19 == variableId) {
            setActivity((ServeDocumentActivity) variable);
        }
        else if (69 == variableId) {
            setIsVisible((Boolean) variable);
        }
        else if (29 == variableId) {
            setDocumentState((Document) variable);
        }
        else if (9 == variableId) {
            setIsEditable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, mark its bit under the lock, notify
     * listeners of that property, then request a rebind, so the scheduled executeBindings sees the
     * bit. Bit 0x8 only reaches groups whose masks include it, such as the header visibility.
     */
    @Override
    public void setIsExpanded(Boolean IsExpanded) {
        this.isExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x80 feeds the 0x1c0 groups: filter editability and reference visibility.
     */
    @Override
    public void setIsEditable(Boolean IsEditable) {
        this.isEditable = IsEditable;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x10 appears in no mask inside executeBindings, because onItemClick reads activity
     * directly at click time and nothing needs redrawing.
     */
    @Override
    public void setActivity(ServeDocumentActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x40 sits in most masks, so a new Document recomputes almost the whole screen.
     */
    @Override
    public void setDocumentState(Document DocumentState) {
        this.documentState = DocumentState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives only the filter tab colours and backgrounds (mask 0x104).
     */
    @Override
    public void setDocumentId(Integer DocumentId) {
        this.documentId = DocumentId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives only mboundView7 (mask 0x102).
     */
    @Override
    public void setDocumentTitle(String DocumentTitle) {
        this.documentTitle = DocumentTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives the close button and the hidden-dependent header, add-line button and
     * isExpanded read.
     */
    @Override
    public void setIsVisible(Boolean IsVisible) {
        this.isVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // documentState
        Document documentState = this.documentState;
        // documentState != null
        boolean documentStateJavaLangObjectNull = false;
        // activity
        ServeDocumentActivity activity1 = this.activity;

        // sourceId is the number given to ItemClickListener in the constructor: 1 reference text,
        // 2 third filter (all), 3 header row, 4 first filter (pending), 5 second filter (served),
        // 6 add-line button, 7 layoutAction, 8 layoutClose, 9 the incomplete or pending button. A
        // null activity makes every click a no-op.
        switch(sourceId) {
            // Reached from layoutClose; executeBindings installs its listener together with the
            // closeEnabled flag derived from isVisible.
            case 8: {
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity1) != (null);
                if (activityJavaLangObjectNull) {

                    activity1.showCloseConfirmation();
                }
                break;
            }
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity1) != (null);
                if (activityJavaLangObjectNull) {

                    activity1.showAllLines();
                }
                break;
            }
            case 5: {
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity1) != (null);
                if (activityJavaLangObjectNull) {

                    activity1.showServedLines();
                }
                break;
            }
            case 4: {
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity1) != (null);
                if (activityJavaLangObjectNull) {

                    activity1.showPendingLines();
                }
                break;
            }
            // Installed on headerLayout, whose visibility follows the print condition in
            // executeBindings.
            case 9: {
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity1) != (null);
                if (activityJavaLangObjectNull) {

                    activity1.showIncompleteDialog();
                }
                break;
            }
            // Reached from fabAddLine, which shows only when isVisible is false and the document
            // is open and preparing.
            case 6: {
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity1) != (null);
                if (activityJavaLangObjectNull) {

                    activity1.openScanner();
                }
                break;
            }
            case 7: {
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity1) != (null);
                if (activityJavaLangObjectNull) {

                    activity1.confirmStartPreparation();
                }
                break;
            }
            // The reference dialog needs a non-null document that is open and preparing; otherwise
            // the click is dropped even with an activity set.
            case 1: {
                // documentState != null
                documentStateJavaLangObjectNull = (documentState) != (null);
                if (documentStateJavaLangObjectNull) {
                    // !documentState.isClosed()
                    boolean documentStateIsClosedBoolean = !documentState.isClosed();
                    if (documentStateIsClosedBoolean) {
                        if (documentState.isPreparing()) {
                            // activity != null
                            boolean activityJavaLangObjectNull = false;

                            activityJavaLangObjectNull = (activity1) != (null);
                            if (activityJavaLangObjectNull) {

                                activity1.showReferenceDialog();
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity1) != (null);
                if (activityJavaLangObjectNull) {

                    activity1.toggleDetails();
                }
                break;
            }
            // Ids outside 1 to 9 are ignored.
            default:
                break;
        }
    }

    /**
     * Takes a snapshot of dirty bits and variables, derives every display value, then writes only
     * the view groups whose mask matches. Bits above 0x100 are set on the local copy as markers of
     * which branch a condition took, so a later step reads a Document getter or resource only when
     * its result will be shown.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a setter running during this pass leaves its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reading each field once keeps the whole pass consistent if a setter changes it
        // meanwhile.
        String documentTitle = this.documentTitle;
        Integer documentId = this.documentId;
        Boolean isExpanded = this.isExpanded;
        Boolean isVisible = this.isVisible;
        Document documentState = this.documentState;
        Boolean isEditable = this.isEditable;

        // filter tabs: documentId holds the selected filter (0, 1 or 2)
        long filterFlags = dirtyFlags & 0x104L;
        Drawable firstFilterBackground;
        Drawable thirdFilterBackground;
        int firstFilterTextColor;
        Drawable secondFilterBackground;
        int secondFilterTextColor;
        int thirdFilterTextColor;
        if (filterFlags != 0L) {
            // safeUnbox turns a null documentId into 0, so with no id the first tab shows as
            // selected. Example: documentId 1 gives white text on background_filter_enabled for
            // the second tab and black text on background_filter_disabled for the other two.
            int selectedFilter = ViewDataBinding.safeUnbox(documentId);
            boolean thirdFilterSelected = selectedFilter == 2;
            boolean secondFilterSelected = selectedFilter == 1;
            boolean firstFilterSelected = selectedFilter == 0;
            if (filterFlags != 0L) {
                if (thirdFilterSelected) {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 274877906944L;
                } else {
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 137438953472L;
                }
            }
            if ((dirtyFlags & 0x104L) != 0L) {
                if (secondFilterSelected) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 268435456L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 134217728L;
                }
            }
            if ((dirtyFlags & 0x104L) != 0L) {
                if (firstFilterSelected) {
                    dirtyFlags |= 0x1000000000L;
                    dirtyFlags |= 4611686018427387904L;
                } else {
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags |= 2305843009213693952L;
                }
            }
            // The tabs differ only in their selected background: the third uses the primary
            // variant, the second the plain one, the first the red one; all share the disabled
            // background and white or black text.
            if (thirdFilterSelected) {
                thirdFilterTextColor = getColorFromResource(textFilterThird, R.color.white);
            } else {
                thirdFilterTextColor = getColorFromResource(textFilterThird, R.color.black);
            }
            if (thirdFilterSelected) {
                thirdFilterBackground = AppCompatResources.getDrawable(textFilterThird.getContext(),
                        R.drawable.background_filter_enabled_primary);
            } else {
                thirdFilterBackground = AppCompatResources.getDrawable(textFilterThird.getContext(),
                        R.drawable.background_filter_disabled);
            }
            if (secondFilterSelected) {
                secondFilterBackground = AppCompatResources.getDrawable(textFilterSecond.getContext(),
                        R.drawable.background_filter_enabled);
            } else {
                secondFilterBackground = AppCompatResources.getDrawable(textFilterSecond.getContext(),
                        R.drawable.background_filter_disabled);
            }
            if (secondFilterSelected) {
                secondFilterTextColor = getColorFromResource(textFilterSecond, R.color.white);
            } else {
                secondFilterTextColor = getColorFromResource(textFilterSecond, R.color.black);
            }
            if (firstFilterSelected) {
                firstFilterTextColor = getColorFromResource(textFilterFirst, R.color.white);
            } else {
                firstFilterTextColor = getColorFromResource(textFilterFirst, R.color.black);
            }
            if (firstFilterSelected) {
                firstFilterBackground = AppCompatResources.getDrawable(textFilterFirst.getContext(),
                        R.drawable.background_filter_enabled_red);
            } else {
                firstFilterBackground = AppCompatResources.getDrawable(textFilterFirst.getContext(),
                        R.drawable.background_filter_disabled);
            }
        } else {
            // Nothing filter-related is dirty, so these placeholders are never written to views.
            firstFilterBackground = null;
            thirdFilterBackground = null;
            secondFilterBackground = null;
            firstFilterTextColor = 0;
            secondFilterTextColor = 0;
            thirdFilterTextColor = 0;
        }

        boolean hidden;
        String closeText;
        Drawable closeBackground;
        boolean closeEnabled;
        if ((dirtyFlags & 0x168L) != 0L) {
            // A null isVisible unboxes to false, so the close button starts disabled and the
            // screen counts as hidden.
            boolean visible = ViewDataBinding.safeUnbox(isVisible);
            if ((dirtyFlags & 0x120L) != 0L) {
                if (visible) {
                    dirtyFlags |= 0x400L | 0x100000L;
                    dirtyFlags |= 4194304L;
                } else {
                    dirtyFlags |= 0x200L | 0x80000L;
                    dirtyFlags |= 2097152L;
                }
            }
            if ((dirtyFlags & 0x120L) != 0L) {
                // Example: isVisible true gives btn_close on touchable_background_primary_white
                // with focus and clicks enabled; false gives message_error_pending_lines_required
                // on background_grey with both disabled.
                closeText = mboundView21.getResources()
                        .getString(visible ? R.string.btn_close : R.string.message_error_pending_lines_required);
                if (visible) {
                    closeBackground = AppCompatResources.getDrawable(layoutClose.getContext(),
                            R.drawable.touchable_background_primary_white);
                } else {
                    closeBackground = AppCompatResources.getDrawable(layoutClose.getContext(), R.drawable.background_grey);
                }
                closeEnabled = visible;
            } else {
                closeBackground = null;
                closeText = null;
                closeEnabled = false;
            }
            // hidden feeds three later results: the header visibility, the add-line button and
            // whether isExpanded is read at all.
            hidden = !visible;
            if ((dirtyFlags & 0x160L) != 0L) {
                if (hidden) {
                    // Marker 0x400000000 records the hidden branch for the closed re-read further
                    // down.
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x168L) != 0L) {
                if (hidden) {
                    // Marker 0x100000000000000 records hidden so that isExpanded is unboxed only
                    // when it can matter.
                    dirtyFlags |= 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x80000000000000L;
                }
            }
        } else {
            closeText = null;
            closeBackground = null;
            hidden = false;
            closeEnabled = false;
        }

        boolean serveOrder;
        boolean hasReference;
        boolean hasOriginWarehouse;
        boolean hasDetailNote;
        boolean notClosed;
        String dateText;
        boolean documentMissing;
        boolean hasDetail;
        int detailNoteRes;
        boolean documentPresent;
        String title;
        boolean hasSubtitle;
        boolean hasTitle;
        String subtitle;
        String sentStatusText;
        Drawable sentStatusBackground;
        String detail;
        String originWarehouse;
        boolean closed;
        // Document-derived values: 0x140 limits the getter calls to document changes and full
        // rebinds, while 0x1c0 also covers isEditable, which still needs closed and notClosed.
        if ((dirtyFlags & 0x1c0L) != 0L) {
            long documentFlags = dirtyFlags & 0x140L;
            if (documentFlags != 0L) {
                // A null document shows the progress bar and hides the content; every getter
                // result then falls back to null, false or 0.
                documentMissing = documentState == null;
                documentPresent = documentState != null;
                boolean sent;
                Date date;
                if (documentState != null) {
                    subtitle = documentState.getCustomerName();
                    sent = documentState.isSent();
                    detail = documentState.getReferenceName();
                    hasSubtitle = documentState.hasCustomerName();
                    // The locals keep their own names: hasReference comes from hasComments, detail
                    // from getReferenceName and originWarehouse from getLocationName.
                    serveOrder = documentState.isServeOrder2();
                    hasTitle = documentState.hasName();
                    hasReference = documentState.hasComments();
                    originWarehouse = documentState.getLocationName();
                    detailNoteRes = documentState.getLabelRes();
                    title = documentState.getName();
                    date = documentState.getDate();
                } else {
                    subtitle = null;
                    detail = null;
                    originWarehouse = null;
                    title = null;
                    date = null;
                    sent = false;
                    hasSubtitle = false;
                    serveOrder = false;
                    hasTitle = false;
                    hasReference = false;
                    detailNoteRes = 0;
                }
                if (documentFlags != 0L) {
                    if (sent) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 17592186044416L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 8796093022208L;
                    }
                }
                if ((dirtyFlags & 0x140L) != 0L) {
                    if (serveOrder) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                if ((dirtyFlags & 0x140L) != 0L) {
                    if (hasReference) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                // Sent documents get the secondary background and text_sent; unsent ones the red
                // background and text_not_sent.
                sentStatusBackground = AppCompatResources.getDrawable(mboundView6.getContext(),
                        sent ? R.drawable.background_rectangle_secondary : R.drawable.background_rectangle_red);
                if (sent) {
                    sentStatusText = getRoot().getContext().getString(R.string.text_sent);
                } else {
                    sentStatusText = getRoot().getContext().getString(R.string.text_not_sent);
                }
                hasDetail = detail != null;
                hasOriginWarehouse = originWarehouse != null;
                // A label resource of 0 means no note; the note text is loaded below only when
                // this is true, since 0 is never a valid resource id.
                hasDetailNote = detailNoteRes != 0;
                // With no document, date is null and is passed to formatDateTime as is.
                dateText = DateUtils.formatDateTime(date);
                if ((dirtyFlags & 0x140L) != 0L) {
                    dirtyFlags |= hasDetail ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x140L) != 0L) {
                    dirtyFlags |= hasOriginWarehouse ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 0x140L) != 0L) {
                    if (hasDetailNote) {
                        dirtyFlags |= 0x1000000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000000L;
                    }
                }
            } else {
                sentStatusBackground = null;
                sentStatusText = null;
                subtitle = null;
                detail = null;
                originWarehouse = null;
                title = null;
                dateText = null;
                documentMissing = false;
                hasDetail = false;
                documentPresent = false;
                hasSubtitle = false;
                serveOrder = false;
                hasTitle = false;
                hasReference = false;
                detailNoteRes = 0;
                hasOriginWarehouse = false;
                hasDetailNote = false;
            }
            // closed is computed under the wider 0x1c0 mask because an isEditable change also
            // needs it.
            if (documentState != null) {
                closed = documentState.isClosed();
            } else {
                closed = false;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                if (closed) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
            notClosed = !closed;
            if ((dirtyFlags & 0x1c0L) != 0L) {
                dirtyFlags |= notClosed ? 1125899906842624L : 562949953421312L;
            }
            if ((dirtyFlags & 0x140L) != 0L) {
                dirtyFlags |= notClosed ? 4503599627370496L : 2251799813685248L;
            }
        } else {
            sentStatusBackground = null;
            title = null;
            sentStatusText = null;
            subtitle = null;
            detail = null;
            originWarehouse = null;
            dateText = null;
            detailNoteRes = 0;
            documentPresent = false;
            documentMissing = false;
            hasSubtitle = false;
            hasTitle = false;
            hasDetail = false;
            serveOrder = false;
            hasReference = false;
            hasOriginWarehouse = false;
            hasDetailNote = false;
            closed = false;
            notClosed = false;
        }

        if ((dirtyFlags & 0x140L) != 0L) {
            // A missing reference name or location shows text_not_defined instead. Outside
            // document changes both are nulled, matching that the form rows are written only under
            // 0x140.
            if (!hasDetail) {
                detail = getRoot().getResources().getString(R.string.text_not_defined);
            }
            if (!hasOriginWarehouse) {
                originWarehouse = getRoot().getResources().getString(R.string.text_not_defined);
            }
        } else {
            originWarehouse = null;
            detail = null;
        }

        String detailNoteText;
        // Guarded by the hasDetailNote marker so getString never receives resource 0.
        if ((dirtyFlags & 0x1000000000000000L) != 0L) {
            detailNoteText = getRoot().getContext().getString(detailNoteRes);
        } else {
            detailNoteText = null;
        }

        boolean expanded;
        // isExpanded is read only when the screen is hidden; when visible it stays false.
        if ((dirtyFlags & 0x100000000000000L) != 0L) {
            expanded = ViewDataBinding.safeUnbox(isExpanded);
        } else {
            expanded = false;
        }

        boolean notPreparing;
        boolean preparing;
        // preparing is read here only for serve orders (marker 0x40000000000000); notPreparing
        // then decides whether the start-preparation action shows.
        if ((dirtyFlags & 0x40000400000000L) != 0L) {
            if ((dirtyFlags & 0x40000000000000L) != 0L) {
                if (documentState != null) {
                    preparing = documentState.isPreparing();
                } else {
                    preparing = false;
                }
                notPreparing = !preparing;
            } else {
                preparing = false;
                notPreparing = false;
            }
            // Under the hidden marker, closed and notClosed are refreshed from the document and
            // their markers set again.
            if ((dirtyFlags & 0x400000000L) != 0L) {
                if (documentState != null) {
                    closed = documentState.isClosed();
                }
                if ((dirtyFlags & 0x800L) != 0L) {
                    if (closed) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                notClosed = !closed;
                if ((dirtyFlags & 0x1c0L) != 0L) {
                    dirtyFlags |= notClosed ? 1125899906842624L : 562949953421312L;
                }
                if ((dirtyFlags & 0x140L) != 0L) {
                    dirtyFlags |= notClosed ? 4503599627370496L : 2251799813685248L;
                }
            }
        } else {
            preparing = false;
            notPreparing = false;
        }

        long hiddenFlags = dirtyFlags & 0x160L;
        boolean hiddenAndOpen;
        if (hiddenFlags != 0L) {
            // hiddenAndOpen is true only when isVisible is false and the document is not closed.
            if (hidden) {
                hiddenAndOpen = notClosed;
            } else {
                hiddenAndOpen = false;
            }
            if (hiddenFlags != 0L) {
                dirtyFlags |= hiddenAndOpen ? 1099511627776L : 549755813888L;
            }
        } else {
            hiddenAndOpen = false;
        }

        boolean actionVisible;
        String detailNote;
        if ((dirtyFlags & 0x140L) != 0L) {
            // Example: a serve order not yet preparing shows layoutAction; once isPreparing turns
            // true it hides, and a document that is not a serve order never shows it.
            actionVisible = !serveOrder ? false : notPreparing;
            detailNote = !hasDetailNote ? null : detailNoteText;
        } else {
            detailNote = null;
            actionVisible = false;
        }

        long expandedFlags = dirtyFlags & 0x168L;
        if (expandedFlags != 0L) {
            // When the screen is visible, expanded is forced false, so the header cannot show
            // then.
            if (!hidden) {
                expanded = false;
            }
            if (expandedFlags != 0L) {
                dirtyFlags |= expanded ? 288230376151711744L : 144115188075855872L;
            }
        } else {
            expanded = false;
        }

        long serveOrderFlags = dirtyFlags & 0x140L;
        if (serveOrderFlags != 0L) {
            // A closed document turns serveOrder off from here on, so the close layout below hides
            // for closed documents.
            if (!notClosed) {
                serveOrder = false;
            }
            if (serveOrderFlags != 0L) {
                dirtyFlags |= serveOrder ? 281474976710656L : 140737488355328L;
            }
        } else {
            serveOrder = false;
        }

        boolean enabled;
        if ((dirtyFlags & 0x404410000000000L) != 0L) {
            // preparing is refreshed when the document is open or hiddenAndOpen is true, the
            // inputs of the filter and add-line decisions.
            if ((dirtyFlags & 0x4010000000000L) != 0L && documentState != null) {
                preparing = documentState.isPreparing();
            }
            if ((dirtyFlags & 0x400000000000L) != 0L) {
                if (documentState != null) {
                    hasReference = documentState.hasComments();
                }
                if ((dirtyFlags & 0x140L) != 0L) {
                    if (hasReference) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x400000000000000L) != 0L && documentState != null) {
                // The document's isEditable is read only when expanded is true, the one case the
                // header visibility uses it.
                enabled = documentState.isEditable();
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
        }

        boolean fabVisible;
        if ((dirtyFlags & 0x160L) != 0L) {
            // Example: isVisible false with an open, preparing document shows the add-line button;
            // any other combination hides it.
            fabVisible = hiddenAndOpen ? preparing : false;
        } else {
            fabVisible = false;
        }

        long filtersFlags = dirtyFlags & 0x1c0L;
        boolean filtersVisible;
        if (filtersFlags != 0L) {
            // Filters show for an open document that is preparing; marker 67108864 then lets
            // isEditable be unboxed.
            if (notClosed) {
                filtersVisible = preparing;
            } else {
                filtersVisible = false;
            }
            if (filtersFlags != 0L) {
                dirtyFlags |= filtersVisible ? 67108864L : 33554432L;
            }
        } else {
            filtersVisible = false;
        }

        boolean printVisible;
        if ((dirtyFlags & 0x168L) != 0L) {
            // Print shows only when isVisible is false, isExpanded is true and
            // documentState.isEditable() is true. expanded was forced false above unless hidden,
            // and enabled is read only when the expanded branch was taken.
            printVisible = !expanded ? false : enabled;
        } else {
            printVisible = false;
        }

        // closePreparing reads isPreparing only for an open serve order (marker 0x1000000000000);
        // otherwise it reuses preparing, which closeVisible then ignores because serveOrder is
        // false.
        boolean closePreparing = (dirtyFlags & 0x1000000000000L) != 0L && documentState != null
                ? documentState.isPreparing() : preparing;

        boolean editable;
        if ((dirtyFlags & 0x4000000L) != 0L) {
            editable = ViewDataBinding.safeUnbox(isEditable);
        } else {
            editable = false;
        }

        // Comments are fetched only when hasComments was true; otherwise the text_reference
        // placeholder replaces them below.
        String reference = (dirtyFlags & 0x40000000000L) != 0L && documentState != null
                ? documentState.getComments() : null;

        long editableFlags = dirtyFlags & 0x1c0L;
        boolean filtersEditable;
        if (editableFlags != 0L) {
            if (filtersVisible) {
                // Editable filters mean open, preparing and isEditable true; marker 0x1000 or
                // 0x800 picks which reference rule applies.
                filtersEditable = editable;
            } else {
                filtersEditable = false;
            }
            if (editableFlags != 0L) {
                if (filtersEditable) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            filtersEditable = false;
        }

        boolean closeVisible;
        if ((dirtyFlags & 0x140L) != 0L) {
            if (!hasReference) {
                reference = getRoot().getContext().getString(R.string.text_reference);
            }
            // The close layout shows for an open serve order whose document is preparing.
            closeVisible = !serveOrder ? false : closePreparing;
        } else {
            reference = null;
            closeVisible = false;
        }

        long closedFlags = dirtyFlags & 0x800L;
        if (closedFlags != 0L) {
            // With filters not editable, comments count only for a closed document.
            if (!closed) {
                hasReference = false;
            }
            if (closedFlags != 0L) {
                dirtyFlags |= hasReference ? 16384L : 8192L;
            }
        } else {
            hasReference = false;
        }

        // isEditable is unboxed again only under the closed-with-comments marker 0x4000; otherwise
        // editable is reused.
        boolean editableWithReference = (dirtyFlags & 0x4000L) != 0L ? ViewDataBinding.safeUnbox(isEditable) : editable;

        long referenceFlags = dirtyFlags & 0x1c0L;
        boolean referenceVisible;
        if (referenceFlags != 0L) {
            if (!filtersEditable) {
                // The reference text shows when filters are editable, or for a closed document
                // with comments when isEditable is true. Example: closed, hasComments true,
                // isEditable true shows it; the same with isEditable false hides it.
                referenceVisible = (dirtyFlags & 0x800L) == 0L || !hasReference ? false : editableWithReference;
            } else {
                referenceVisible = true;
            }
        } else {
            referenceVisible = false;
        }

        // batch finished
        if ((dirtyFlags & 0x100L) != 0L) {
            // Runs only on a full rebind: these listeners, icons and the two form labels never
            // change afterwards. headerLayout gets id 9 and detailLayout id 3; layoutClose is left
            // out because its listener depends on closeEnabled.
            WidgetBindings.setDebouncedClickListener(this.headerLayout, mCallback59);
            WidgetBindings.setDebouncedClickListener(this.detailLayout, this.mCallback53);
            WidgetBindings.loadImageResource(this.warningIcon, R.drawable.ic_forklift);
            WidgetBindings.loadImageResource(this.statusIcon, R.drawable.ic_done);
            WidgetBindings.loadImageResource(this.typeIcon, R.drawable.ic_done_incomplete);
            WidgetBindings.setDebouncedClickListener(this.textFilterFirst, mCallback54);
            WidgetBindings.setDebouncedClickListener(this.textFilterSecond, mCallback55);
            WidgetBindings.setDebouncedClickListener(this.textFilterThird, mCallback52);
            WidgetBindings.setDebouncedClickListener(this.fabAddLine, mCallback56);
            WidgetBindings.setDebouncedClickListener(this.layoutAction, this.mCallback57);
            WidgetBindings.setDebouncedClickListener(this.mboundView5, mCallback51);
            this.mboundView23.setLabel2(getRoot().getResources().getString(R.string.text_date));
            this.mboundView23.setLabel3(getRoot().getResources().getString(R.string.text_origin_warehouse));
        }
        if ((dirtyFlags & 0x168L) != 0L) {
            WidgetBindings.setVisible(this.headerLayout, printVisible);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            // Progress bar and content container are complementary: exactly one of them is visible
            // whenever this group runs.
            WidgetBindings.setVisible(this.mboundView1, documentMissing);
            WidgetBindings.setVisible(this.layoutFilters, filtersVisible);
            WidgetBindings.setVisible(this.layoutAction, actionVisible);
            WidgetBindings.setVisible(this.layoutClose, closeVisible);
            WidgetBindings.setVisible(this.mboundView2, documentPresent);
            TextViewBindingAdapter.setText(this.mboundView3, title);
            WidgetBindings.setVisible(this.mboundView3, hasTitle);
            TextViewBindingAdapter.setText(this.mboundView4, subtitle);
            WidgetBindings.setVisible(this.mboundView4, hasSubtitle);
            TextViewBindingAdapter.setText(this.mboundView5, reference);
            ViewBindingAdapter.setBackground(this.mboundView6, sentStatusBackground);
            TextViewBindingAdapter.setText(this.mboundView6, sentStatusText);
            // The sent badge is visible only for closed documents, whatever the sent value.
            WidgetBindings.setVisible(this.mboundView6, closed);
            this.mboundView23.setTitle(dateText);
            this.mboundView23.setSubtitle(originWarehouse);
            this.mboundView24.setFirstText(detail);
            this.mboundView24.setSecondText(detailNote);
        }
        // Tab colours and backgrounds are written as one set; a documentId outside 0 to 2 leaves
        // all three tabs unselected.
        if ((0x104L & dirtyFlags) != 0L) {
            this.textFilterFirst.setTextColor(firstFilterTextColor);
            ViewBindingAdapter.setBackground(this.textFilterFirst, firstFilterBackground);
            this.textFilterSecond.setTextColor(secondFilterTextColor);
            ViewBindingAdapter.setBackground(this.textFilterSecond, secondFilterBackground);
            this.textFilterThird.setTextColor(thirdFilterTextColor);
            ViewBindingAdapter.setBackground(this.textFilterThird, thirdFilterBackground);
        }
        if ((dirtyFlags & 0x160L) != 0L) {
            WidgetBindings.setVisible(this.fabAddLine, fabVisible);
        }
        if ((dirtyFlags & 0x120L) != 0L) {
            ViewBindingAdapter.setBackground(this.layoutClose, closeBackground);
            // Focusability and click handling follow isVisible together with the text and
            // background of the close button.
            this.layoutClose.setFocusable(closeEnabled);
            WidgetBindings.setDebouncedClickListener(this.layoutClose, this.mCallback58, closeEnabled);
            TextViewBindingAdapter.setText(this.mboundView21, closeText);
        }
        if (referenceFlags != 0L) {
            // Written under the 0x1c0 mask, so an isEditable change alone updates the reference
            // text's visibility.
            WidgetBindings.setVisible(this.mboundView5, referenceVisible);
        }
        if ((dirtyFlags & 0x102L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, documentTitle);
        }
        // The included bindings are flushed on every pass, since they may hold pending changes of
        // their own, including the values set just above.
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(recyclerFrame);
    }

    /**
     * True if this binding or any of the three included ones has unflushed changes; the own flags
     * are checked under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        if(mboundView23.hasPendingBindings()) {
            return true;
        }
        if(mboundView24.hasPendingBindings()) {
            return true;
        }
        if(recyclerFrame.hasPendingBindings()) {
                return true;
        }
        return false;
    }

    /**
     * Sets rather than adds 0x100; nothing is lost because 0x100 is part of every mask in
     * executeBindings, so the next pass redraws all groups. The included bindings are invalidated
     * as well before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        recyclerFrame.invalidateAll();
        requestRebind();
    }

}
