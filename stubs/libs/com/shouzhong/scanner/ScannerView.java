package com.shouzhong.scanner;

/*
 * Stand-in for the shouzhong Scanner library's ScannerView, written for this app from its call
 * sites only (app/account/BankCardScanActivity). There is no camera or recogniser in this build:
 * it is a plain FrameLayout showing the view finder; the recogniser switches are stored, start
 * and stop (onResume, onPause, restartPreviewAfterDelay) do nothing, and the callback is never
 * called because nothing is ever recognised.
 */

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ScannerView extends FrameLayout {

    private IViewFinder viewFinder;
    private Callback callback;
    private boolean saveBmp;
    private boolean enableZXing;
    private boolean enableZBar;
    private boolean enableQrcode;
    private boolean enableBarcode;
    private boolean enableBankCard;
    private boolean enableIdCard;
    private boolean enableIdCard2;
    private boolean enableLicensePlate;
    private boolean enableDrivingLicense;

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A finder that is a View replaces the previous one over the whole area.
     */
    public void setViewFinder(IViewFinder viewFinder) {
        if (this.viewFinder instanceof View) {
            removeView((View) this.viewFinder);
        }
        this.viewFinder = viewFinder;
        if (viewFinder instanceof View) {
            addView((View) viewFinder, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setSaveBmp(boolean saveBmp) {
        this.saveBmp = saveBmp;
    }

    public void setEnableZXing(boolean enable) {
        this.enableZXing = enable;
    }

    public void setEnableZBar(boolean enable) {
        this.enableZBar = enable;
    }

    public void setEnableQrcode(boolean enable) {
        this.enableQrcode = enable;
    }

    public void setEnableBarcode(boolean enable) {
        this.enableBarcode = enable;
    }

    public void setEnableBankCard(boolean enable) {
        this.enableBankCard = enable;
    }

    public void setEnableIdCard(boolean enable) {
        this.enableIdCard = enable;
    }

    public void setEnableIdCard2(boolean enable) {
        this.enableIdCard2 = enable;
    }

    public void setEnableLicensePlate(boolean enable) {
        this.enableLicensePlate = enable;
    }

    public void setEnableDrivingLicense(boolean enable) {
        this.enableDrivingLicense = enable;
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
