// Stands in for FabulousFilter (com.allattentionhere:fabulousfilter, not served on Maven Central).
// Written from its callers (app/filters/edit/FilterModel, FiltersFragment): only the members they
// call.
package com.allattentionhere.fabulousfilter;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A bottom sheet that opens from a floating action button: while the sheet is shown the button
 * is hidden, and closing the sheet hands a result to the callbacks and brings the button back.
 */
public class AAH_FabulousFragment extends BottomSheetDialogFragment {

    /** Receives the result passed to closeFilter. */
    public interface Callbacks {
        void onResult(Object result);
    }

    private Callbacks callbacks;
    private View mainContentView;
    private RelativeLayout viewMain;
    private ViewPager viewPager;
    private LinearLayout viewgroupStatic;
    private FloatingActionButton parentFab;
    private int peekHeight = 400;
    private int animationDuration = 500;

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void setMainContentView(View mainContentView) {
        this.mainContentView = mainContentView;
    }

    public void setViewMain(RelativeLayout viewMain) {
        this.viewMain = viewMain;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /** The part of the sheet (e.g. its buttons) kept at the bottom while the pager scrolls. */
    public void setViewgroupStatic(LinearLayout viewgroupStatic) {
        this.viewgroupStatic = viewgroupStatic;
    }

    public void setParentFab(FloatingActionButton parentFab) {
        this.parentFab = parentFab;
    }

    /** Height, in dp, the sheet first opens to. */
    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
    }

    /** Duration, in ms, of the sheet's show and hide animations; 0 shows it at once. */
    public void setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        dialog.setContentView(mainContentView);

        View sheet = (View) mainContentView.getParent();
        ViewGroup.LayoutParams params = sheet.getLayoutParams();
        if (params instanceof CoordinatorLayout.LayoutParams
                && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof BottomSheetBehavior) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
            float density = getResources().getDisplayMetrics().density;
            behavior.setPeekHeight((int) (peekHeight * density));
        }
        if (viewMain != null && animationDuration > 0) {
            viewMain.setAlpha(0f);
            viewMain.animate().alpha(1f).setDuration(animationDuration).start();
        }
        // The button turns into the sheet: it is hidden while the sheet is open.
        parentFab.hide();
    }

    /**
     * Hands the result to the callbacks, brings the button back and closes the sheet.
     */
    public void closeFilter(Object result) {
        if (callbacks != null) {
            callbacks.onResult(result);
        }
        if (parentFab != null) {
            parentFab.show();
        }
        if (isAdded()) {
            dismiss();
        }
    }
}
