package com.scwang.smartrefresh.layout.header;

/*
 * Stand-in for SmartRefreshLayout 1.x's ClassicsHeader, written for this app from its call sites
 * only (view/MineHeader extends it). A 60dp high row with a spinner, a title line and a
 * "last updated" line, driven by this stand-in's SmartRefreshLayout through onStateChanged. It
 * reads no XML attributes and has no arrow animation or theming.
 */

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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
    private final TextView lastTimeText;
    private boolean enableLastTime = true;
    private Date lastTime;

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

        LinearLayout textLayout = new LinearLayout(context);
        textLayout.setOrientation(VERTICAL);
        textLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        titleText = new TextView(context);
        titleText.setTextColor(0xFF666666);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        lastTimeText = new TextView(context);
        lastTimeText.setTextColor(0xFF7C7C7C);
        lastTimeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        lastTimeText.setVisibility(GONE);
        textLayout.addView(titleText);
        textLayout.addView(lastTimeText);
        addView(textLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        onStateChanged(STATE_PULL);
    }

    /**
     * false hides the "last updated" line.
     */
    public ClassicsHeader setEnableLastTime(boolean enable) {
        this.enableLastTime = enable;
        updateLastTime();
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
                lastTime = new Date();
                updateLastTime();
                break;
            case STATE_PULL:
            default:
                titleText.setText("下拉可以刷新");
                break;
        }
    }

    private void updateLastTime() {
        if (enableLastTime && lastTime != null) {
            lastTimeText.setText("上次更新 " + new SimpleDateFormat("M-d HH:mm", Locale.CHINA).format(lastTime));
            lastTimeText.setVisibility(VISIBLE);
        } else {
            lastTimeText.setVisibility(GONE);
        }
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
