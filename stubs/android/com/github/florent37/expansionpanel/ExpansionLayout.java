// Stands in for ExpansionPanel (com.github.florent37:expansionpanel, not served on Maven Central).
// Written from its callers (layouts activity_create_document/activity_serve_document, the
// gotel document bindings and BaseDocumentActivity): only the members they call.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * A panel that shows or hides its content. It starts collapsed: its child is gone until expand()
 * is called.
 */
public class ExpansionLayout extends NestedScrollView {

    private boolean expanded = false;

    public ExpansionLayout(Context context) {
        super(context);
    }

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpansionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        applyState(false);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand(boolean animated) {
        if (expanded) {
            return;
        }
        expanded = true;
        applyState(animated);
    }

    public void collapse(boolean animated) {
        if (!expanded) {
            return;
        }
        expanded = false;
        applyState(animated);
    }

    private void applyState(boolean animated) {
        if (getChildCount() == 0) {
            return;
        }
        View child = getChildAt(0);
        child.setVisibility(expanded ? View.VISIBLE : View.GONE);
        if (animated && expanded) {
            child.setAlpha(0f);
            child.animate().alpha(1f).setDuration(200).start();
        }
    }
}
