// Stands in for FabulousFilter (com.allattentionhere:fabulousfilter, not served on Maven Central).
// Written from its callers (res/layout/layout_filters.xml, app/databinding/FilterFragmentBinding).
package com.allattentionhere.fabulousfilter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root view of a FabulousFilter sheet layout; it holds the sheet's content.
 */
public class AAH_FilterView extends FrameLayout {

    public AAH_FilterView(Context context) {
        super(context);
    }

    public AAH_FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AAH_FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
