/*
 * Lays the secondary view against the right padding edge and the main view over it, and moves the
 * main view horizontally between a closed left equal to the left padding and an open left that
 * lies the secondary view's width further left. Movement comes from a ViewDragHelper fed by touch
 * events and computeScroll, or from open and close, which slide or jump the view. openRequested is
 * the target that onLayout uses, laidOutOpen records what the last layout placed, and state,
 * reported to the listener on each change, follows the drag helper.
 */
package net.taldatix.core.view.base.widgets.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A row whose last child (the main view) can be dragged to the left to reveal the child before
 * it (the secondary view, e.g. delete buttons), which stays fixed at the right edge. States:
 * 0 closed, 1 closing, 2 open, 3 opening, 4 dragging.
 */
public class SwipeRevealLayout extends ViewGroup {

    public static final int STATE_CLOSE = 0;
    public static final int STATE_CLOSING = 1;
    public static final int STATE_OPEN = 2;
    public static final int STATE_OPENING = 3;
    public static final int STATE_DRAGGING = 4;

    /** A flung drag faster than this (dp per second) opens or closes whatever the position. */
    private static final int MIN_FLING_VELOCITY_DP = 300;

    public interface DragStateChangeListener {
        void onDragStateChanged(int state);
    }

    /**
     * Created with sensitivity 1.0; drags and slides run only because the touch methods and
     * computeScroll forward to it.
     */
    private final ViewDragHelper dragHelper;

    private View mainView;
    private View secondaryView;

    private int state = STATE_CLOSE;
    private boolean lockDrag;
    /**
     * Target position, true meaning open; set by open, close and a released drag, and read by
     * onLayout so a relayout keeps the row where it was asked to be.
     */
    private boolean openRequested;
    private boolean laidOutOpen;
    private DragStateChangeListener dragStateChangeListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    private void findChildren() {
        int count = getChildCount();
        // With one child there is no secondary view and the reveal width is 0, so the row cannot
        // open.
        mainView = count > 0 ? getChildAt(count - 1) : null;
        secondaryView = count > 1 ? getChildAt(count - 2) : null;
    }

    private int revealWidth() {
        return secondaryView == null ? 0 : secondaryView.getMeasuredWidth();
    }

    /**
     * Example: left padding 0 and a secondary view 160 px wide give an open left of -160 and a
     * closed left of 0.
     */
    private int openLeft() {
        return getPaddingLeft() - revealWidth();
    }

    private int closedLeft() {
        return getPaddingLeft();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are looked up here when the layout was built in code and onFinishInflate never
        // ran.
        if (mainView == null) {
            findChildren();
        }
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec),
                resolveSize(maxHeight, heightMeasureSpec));
        // The secondary view fills the row's height so its buttons line up with the main view.
        if (secondaryView != null && mainView != null
                && secondaryView.getMeasuredHeight() != mainView.getMeasuredHeight()) {
            secondaryView.measure(
                    MeasureSpec.makeMeasureSpec(secondaryView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mainView.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        if (secondaryView != null) {
            secondaryView.layout(right - secondaryView.getMeasuredWidth(), top, right,
                    top + secondaryView.getMeasuredHeight());
        }
        if (mainView != null) {
            // Uses the requested state, not the current drag position, so a layout during a drag
            // puts the main view back at the open or closed place.
            int left = openRequested ? openLeft() : closedLeft();
            mainView.layout(left, top, left + mainView.getMeasuredWidth(),
                    top + mainView.getMeasuredHeight());
        }
        laidOutOpen = openRequested;
    }

    /** True when open or close was asked for after the last layout, so the row must be laid out again. */
    public boolean shouldRequestLayout() {
        return laidOutOpen != openRequested;
    }

    public void open(boolean animation) {
        openRequested = true;
        moveTo(openLeft(), animation, STATE_OPENING, STATE_OPEN);
    }

    public void close(boolean animation) {
        openRequested = false;
        moveTo(closedLeft(), animation, STATE_CLOSING, STATE_CLOSE);
    }

    private void moveTo(int left, boolean animation, int movingState, int finalState) {
        // Without a main view there is nothing to move, so the final state is reported straight
        // away.
        if (mainView == null) {
            setState(finalState);
            return;
        }
        if (!isLaidOut()) {
            // onLayout places the main view for the requested state.
            setState(finalState);
            return;
        }
        // Moving here places the view without a layout pass, so the layout flag is brought level
        // with the request and shouldRequestLayout turns false.
        laidOutOpen = openRequested;
        // smoothSlideViewTo returns false when the view is already at the target; the code below
        // then offsets by 0 and sets the final state at once.
        if (animation && dragHelper.smoothSlideViewTo(mainView, left, mainView.getTop())) {
            setState(movingState);
            ViewCompat.postInvalidateOnAnimation(this);
            return;
        }
        dragHelper.abort();
        // Offsets by the distance still to go: from left -40 to closed 0 shifts by +40.
        mainView.offsetLeftAndRight(left - mainView.getLeft());
        setState(finalState);
    }

    /** Stops a running slide where it would have ended. */
    public void abort() {
        dragHelper.abort();
        if (mainView != null) {
            // Any position other than fully closed counts as open, including one partway through a
            // slide.
            setState(mainView.getLeft() == closedLeft() ? STATE_CLOSE : STATE_OPEN);
        }
    }

    public boolean isOpened() {
        return state == STATE_OPEN;
    }

    public boolean isClosed() {
        return state == STATE_CLOSE;
    }

    public void setLockDrag(boolean lock) {
        this.lockDrag = lock;
    }

    public boolean isDragLocked() {
        return lockDrag;
    }

    public void setDragStateChangeListener(DragStateChangeListener listener) {
        this.dragStateChangeListener = listener;
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            if (dragStateChangeListener != null) {
                dragStateChangeListener.onDragStateChanged(newState);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (lockDrag) {
            return super.onInterceptTouchEvent(event);
        }
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Always consumes the event so the drag helper keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame advances a slide started by smoothSlideViewTo or settleCapturedViewAt, asking
        // for another frame until it ends.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private final class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            if (lockDrag || mainView == null) {
                return false;
            }
            if (child != mainView) {
                // A touch on the revealed buttons still drags the main view.
                dragHelper.captureChildView(mainView, pointerId);
                return false;
            }
            return true;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return revealWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps the main view between open and closed left; with open -160 and closed 0, a
            // left of -200 becomes -160 and 30 becomes 0.
            return Math.max(openLeft(), Math.min(left, closedLeft()));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Threshold in pixels per second: at density 2 it is 600, so a fling to the left at
            // 600 px/s or faster opens.
            float minFling = MIN_FLING_VELOCITY_DP * getResources().getDisplayMetrics().density;
            boolean open;
            if (xvel <= -minFling) {
                open = true;
            } else if (xvel >= minFling) {
                open = false;
            } else {
                // Without a fling the nearer end wins: with a 160 px reveal and closed left 0, a
                // left below -80 opens, and -80 or more closes.
                open = mainView.getLeft() < closedLeft() - revealWidth() / 2;
            }
            openRequested = open;
            // Both flags match the target before settling, so a layout during the settle does not
            // pull the view back.
            laidOutOpen = open;
            dragHelper.settleCapturedViewAt(open ? openLeft() : closedLeft(), mainView.getTop());
            setState(open ? STATE_OPENING : STATE_CLOSING);
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            if (dragState == ViewDragHelper.STATE_DRAGGING) {
                setState(STATE_DRAGGING);
            } else if (dragState == ViewDragHelper.STATE_IDLE && mainView != null) {
                // Idle is reached when a drag or slide ends; the state is then taken from where
                // the main view stopped.
                setState(mainView.getLeft() == closedLeft() ? STATE_CLOSE : STATE_OPEN);
            }
        }
    }
}
