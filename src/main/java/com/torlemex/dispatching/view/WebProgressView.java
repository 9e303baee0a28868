/*
 * Adds its own loading bar to a WebView: a 2dp horizontal ProgressBar placed as a child at the
 * top-left and fed by a WebChromeClient that shows and advances it while a page loads and hides it
 * at 100. JavaScript and DOM storage are switched on for the pages it loads.
 */
package com.torlemex.dispatching.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.util.dp.DpUtils;

/**
 * WebView 带加载进度条：顶部一条细进度条，随加载进度更新，加载完成（100）后隐藏。
 */
public class WebProgressView extends WebView {

    private ProgressBar progressBar;

    public WebProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init(Context context) {
        // The horizontal style gives a bar rather than the default spinner; max 100 matches the
        // 0-100 scale of onProgressChanged.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setProgressTintList(ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.color_3C6DFF)));
        int height = DpUtils.dp2px(context, 2);
        // WebView lays its children out as an AbsoluteLayout, so the bar sits at the top-left.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        addView(progressBar);

        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);

        // A WebView holds one chrome client, so a later setWebChromeClient call replaces this one
        // and the bar stops updating.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    // A new load after a finished one reports less than 100, so the hidden bar is
                    // shown again here.
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
