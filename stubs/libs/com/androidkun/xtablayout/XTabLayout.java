package com.androidkun.xtablayout;

/*
 * Stand-in for XTabLayout, written for this app from its call sites only. A horizontal strip of
 * text tabs (scrolling sideways when they do not fit, else sharing the width) with an underline
 * under the selected one. setupWithViewPager fills the tabs from the adapter's page titles, keeps
 * tab and page selection in step both ways. Colours are fixed to the app's palette; it reads no XML attributes and has no tab
 * icons, custom tab views or indicator animation.
 */

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {

    private static final int COLOR_SELECTED = 0xFF3C6DFF;
    private static final int COLOR_NORMAL = 0xFF666666;

    private final TabStrip tabStrip;
    private final List<Tab> tabs = new ArrayList<>();
    private int selectedPosition = -1;

    private ViewPager viewPager;
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            Tab tab = getTabAt(position);
            if (tab != null) {
                tab.select();
            }
        }
    };
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * A tab belonging to this layout but not shown until addTab.
     */
    public Tab newTab() {
        return new Tab(this);
    }

    /**
     * Appends the tab; the first tab added becomes the selected one.
     */
    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        tabStrip.addView(tab.view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        if (selectedPosition < 0) {
            tab.select();
        }
    }

    /**
     * The tab at index, or null when there is none.
     */
    @Nullable
    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    /**
     * Replaces the tabs with one per page of the pager's adapter, titled by getPageTitle, and
     * follows the pager: selecting a tab shows its page and showing a page selects its tab.
     */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(pageChangeListener);
        tabs.clear();
        tabStrip.removeAllViews();
        selectedPosition = -1;
        PagerAdapter pagerAdapter = pager.getAdapter();
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            addTab(newTab().setText(pagerAdapter.getPageTitle(i)));
        }
    }

    private void selectTab(Tab tab) {
        selectedPosition = tab.position;
        for (Tab t : tabs) {
            boolean selected = t == tab;
            t.view.setSelected(selected);
            t.view.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            t.view.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        tabStrip.invalidate();
        post(() -> smoothScrollTo(Math.max(0, tab.view.getLeft() - (getWidth() - tab.view.getWidth()) / 2), 0));
        if (viewPager != null && viewPager.getCurrentItem() != tab.position) {
            viewPager.setCurrentItem(tab.position);
        }
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public static class Tab {
        private final XTabLayout parent;
        private final TextView view;
        private int position = -1;

        private Tab(XTabLayout parent) {
            this.parent = parent;
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setSingleLine(true);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            view.setTextColor(COLOR_NORMAL);
            view.setPadding(parent.dp(12), 0, parent.dp(12), 0);
            view.setOnClickListener(v -> select());
        }

        public Tab setText(@Nullable CharSequence text) {
            view.setText(text);
            return this;
        }

        /**
         * Selects this tab (and its page, when set up with a ViewPager). Does nothing for a tab
         * never added.
         */
        public void select() {
            if (position >= 0 && parent.getTabAt(position) == this) {
                parent.selectTab(this);
            }
        }
    }

    /**
     * The row of tab views; draws the underline below the selected one.
     */
    private class TabStrip extends LinearLayout {
        private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
            indicatorPaint.setColor(COLOR_SELECTED);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            View selected = selectedPosition >= 0 && selectedPosition < getChildCount()
                    ? getChildAt(selectedPosition) : null;
            if (selected != null) {
                int width = Math.min(selected.getWidth() / 2, dp(24));
                int left = selected.getLeft() + (selected.getWidth() - width) / 2;
                int height = dp(2);
                canvas.drawRect(left, getHeight() - height, left + width, getHeight(), indicatorPaint);
            }
        }
    }
}
