package com.scwang.smartrefresh.layout;

/*
 * Stand-in for SmartRefreshLayout 1.x, written for this app from its call sites only. A FrameLayout
 * wrapping one content child: pulling down while the content cannot scroll further up drags the
 * content down and reveals a header; releasing past the header's height (at least 60dp) starts a
 * refresh and calls the OnRefreshListener. autoRefresh() does the same from code, posted on the
 * main looper; finishRefresh() slides the header away. The header is made by the creator set with
 * setDefaultRefreshHeaderCreator (the app sets MineHeader). It has no load-more footer, no nested
 * scrolling, no over-scroll and reads no XML attributes.
 */

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final long ANIMATION_DURATION = 250L;

    private static DefaultRefreshHeaderCreator defaultHeaderCreator;

    private final int touchSlop;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ClassicsHeader header;
    private View content;
    private OnRefreshListener refreshListener;

    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private float offset;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Makes the header of every layout created afterwards.
     */
    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        defaultHeaderCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The content is the layout's one child; the header goes in above it.
        content = getChildAt(0);
        header = defaultHeaderCreator.createRefreshHeader(getContext(), this);
        addView(header, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        header.setVisibility(INVISIBLE);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public boolean autoRefresh() {
        handler.post(this::startRefresh);
        return true;
    }

    public RefreshLayout finishRefresh() {
        if (refreshing || offset > 0) {
            refreshing = false;
            header.onStateChanged(ClassicsHeader.STATE_FINISH);
            animateOffsetTo(0);
        }
        return this;
    }

    private void startRefresh() {
        refreshing = true;
        header.onStateChanged(ClassicsHeader.STATE_REFRESHING);
        animateOffsetTo(refreshHeight());
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private int refreshHeight() {
        int minHeight = Math.round(60 * getResources().getDisplayMetrics().density);
        return Math.max(header.getHeight(), minHeight);
    }

    /**
     * Moves the content down by value and shows the header in the gap above it.
     */
    private void setOffset(float value) {
        offset = value;
        content.setTranslationY(value);
        header.setTranslationY(value - Math.max(header.getHeight(), 1));
        header.setVisibility(value > 0 ? VISIBLE : INVISIBLE);
    }

    private void animateOffsetTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> setOffset((Float) animation.getAnimatedValue()));
        animator.start();
    }

    // ---- pull gesture ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkStartDrag(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only reached when no child takes the touch; keep the gesture to allow a pull.
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                checkStartDrag(ev);
                if (dragging) {
                    float value = Math.max(0, (ev.getY() - downY - touchSlop) * DRAG_RATE);
                    setOffset(value);
                    header.onStateChanged(value >= refreshHeight()
                            ? ClassicsHeader.STATE_RELEASE : ClassicsHeader.STATE_PULL);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (offset >= refreshHeight()) {
                        startRefresh();
                    } else {
                        animateOffsetTo(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void checkStartDrag(MotionEvent ev) {
        if (dragging || refreshing) {
            return;
        }
        if (ev.getY() - downY > touchSlop && !content.canScrollVertically(-1)) {
            dragging = true;
            if (animator != null) {
                animator.cancel();
            }
        }
    }
}
