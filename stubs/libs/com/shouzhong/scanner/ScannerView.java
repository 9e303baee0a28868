package com.shouzhong.scanner;

/*
 * Stand-in for the shouzhong Scanner library's ScannerView, written for this app from its call
 * sites only (app/account/BankCardScanActivity). There is no camera or recogniser in this build:
 * it is a plain FrameLayout showing the view finder; the recogniser switches, start and stop
 * (onResume, onPause, restartPreviewAfterDelay) do nothing, and the callback is never called
 * because nothing is ever recognised.
 */

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ScannerView extends FrameLayout {

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The finder (a View) is shown over the whole area. */
    public void setViewFinder(IViewFinder viewFinder) {
        addView((View) viewFinder, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setCallback(Callback callback) {
    }

    public void setSaveBmp(boolean saveBmp) {
    }

    public void setEnableZXing(boolean enable) {
    }

    public void setEnableZBar(boolean enable) {
    }

    public void setEnableQrcode(boolean enable) {
    }

    public void setEnableBarcode(boolean enable) {
    }

    public void setEnableBankCard(boolean enable) {
    }

    public void setEnableIdCard(boolean enable) {
    }

    public void setEnableIdCard2(boolean enable) {
    }

    public void setEnableLicensePlate(boolean enable) {
    }

    public void setEnableDrivingLicense(boolean enable) {
    }

    /**
     * Would open the camera and start recognising; there is no camera here.
     */
    public void onResume() {
    }

    /**
     * Would stop recognising and release the camera; there is none here.
     */
    public void onPause() {
    }

    /**
     * Would restart the preview after a result; there never is one.
     */
    public void restartPreviewAfterDelay(long delayMillis) {
    }
}
