/*
 * Adds swipe-to-reveal to a list: a horizontal drag on a row scrolls that row left to uncover its
 * actions, and at most one row stays open. onInterceptTouchEvent records the down point and the
 * row under it, then takes the gesture once the finger moves sideways past the touch slop.
 * onTouchEvent keeps sliding the row and, on release, snaps it fully open or shut. row, downX,
 * downY, startScrollX and sliding carry one gesture's state between the two handlers, while
 * openRow lasts across gestures; a touch on another row, a vertical scroll of the list, or a
 * layout pass closes it.
 */
package com.draritor.exclusive.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row's first child is its content; the children after it are actions laid out past the right
 * edge, shown by scrolling the row.
 */
public class SlideRecyclerView extends RecyclerView {

    private final int touchSlop;
    private ViewGroup row;
    private ViewGroup openRow;
    private float downX;
    private float downY;
    private int startScrollX;
    private boolean sliding;

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = x;
            downY = y;
            sliding = false;
            View child = findChildViewUnder(x, y);
            // Only a ViewGroup row can hold actions; for any other child, or for empty space, row
            // stays null and no slide can start.
            row = child instanceof ViewGroup ? (ViewGroup) child : null;
            // Touching the open row again keeps it open so its action buttons can be tapped;
            // touching anything else closes it.
            if (openRow != row) {
                close();
            }
            // The slide continues from the row's current offset, so dragging an open row starts
            // from its open position.
            startScrollX = row == null ? 0 : row.getScrollX();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && row != null
                && Math.abs(x - downX) > touchSlop && Math.abs(x - downX) > Math.abs(y - downY)) {
            // The move must pass the slop and be more horizontal than vertical: with an 8 px slop,
            // 25 px sideways against 10 px down qualifies. Returning true takes the rest of the
            // gesture away from the row.
            sliding = true;
            slideTo(x);
            return true;
        }
        // Once the list itself starts scrolling, any open row is shut.
        boolean scrolling = super.onInterceptTouchEvent(e);
        if (scrolling) {
            close();
        }
        return scrolling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!sliding) {
            return super.onTouchEvent(e);
        }
        slideTo(e.getX());
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            sliding = false;
            // The row snaps open only when it is past half the action width: with 240 px of
            // actions, a release at 130 opens it to 240, and a release at 110 shuts it to 0.
            boolean open = row.getScrollX() > menuWidth() / 2;
            row.scrollTo(open ? menuWidth() : 0, 0);
            openRow = open ? row : null;
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Any layout pass, including one after a data change, shuts the open row first.
        close();
        super.onLayout(changed, l, t, r, b);
    }

    private void slideTo(float x) {
        // Dragging left raises the scroll: with the drag starting at 0 and the finger down at 400,
        // a finger at 300 gives 100, clamped between 0 and the action width.
        row.scrollTo((int) Math.max(0, Math.min(menuWidth(), startScrollX + downX - x)), 0);
    }

    private int menuWidth() {
        int width = 0;
        // Child 0 is the content, so the action width is the sum of the widths of all later
        // children.
        for (int i = 1; i < row.getChildCount(); i++) {
            width += row.getChildAt(i).getWidth();
        }
        return width;
    }

    private void close() {
        if (openRow != null) {
            openRow.scrollTo(0, 0);
            openRow = null;
        }
    }
}
