package com.scwang.smartrefresh.layout.header;

/*
 * Stand-in for SmartRefreshLayout 1.x's ClassicsHeader, written for this app from its call sites
 * only (view/MineHeader extends it). A 60dp high row with a spinner and a title line, driven by
 * this stand-in's SmartRefreshLayout through onStateChanged. It has no "last updated" line, reads
 * no XML attributes and has no arrow animation or theming.
 */

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ClassicsHeader extends LinearLayout {

    /**
     * States passed by SmartRefreshLayout to onStateChanged.
     */
    public static final int STATE_PULL = 0;
    public static final int STATE_RELEASE = 1;
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_FINISH = 3;

    private final ProgressBar progressView;
    private final TextView titleText;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight(dp(60));

        progressView = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        LayoutParams progressParams = new LayoutParams(dp(20), dp(20));
        progressParams.rightMargin = dp(20);
        addView(progressView, progressParams);

        titleText = new TextView(context);
        titleText.setTextColor(0xFF666666);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        onStateChanged(STATE_PULL);
    }

    /**
     * This header draws no "last updated" line, so there is nothing to switch.
     */
    public ClassicsHeader setEnableLastTime(boolean enable) {
        return this;
    }

    /**
     * Title text size in dp; 0 leaves no visible title.
     */
    public ClassicsHeader setTextSizeTitle(float size) {
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        return this;
    }

    /**
     * Gap in dp between the spinner and the text.
     */
    public ClassicsHeader setDrawableMarginRight(float dp) {
        LayoutParams params = (LayoutParams) progressView.getLayoutParams();
        params.rightMargin = dp(dp);
        progressView.setLayoutParams(params);
        return this;
    }

    /**
     * Called by SmartRefreshLayout as the pull and the refresh go on.
     */
    public void onStateChanged(int state) {
        switch (state) {
            case STATE_RELEASE:
                titleText.setText("释放立即刷新");
                break;
            case STATE_REFRESHING:
                titleText.setText("正在刷新...");
                break;
            case STATE_FINISH:
                titleText.setText("刷新完成");
                break;
            case STATE_PULL:
            default:
                titleText.setText("下拉可以刷新");
                break;
        }
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
