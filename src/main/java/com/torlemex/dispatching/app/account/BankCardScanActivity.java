/*
 * Opens a camera scanner limited to bank-card recognition, logs the recognized data, broadcasts it
 * as a BankCardScanResultEvent on the default EventBus and closes after the first result. There is
 * no presenter. The scanner's preview follows the activity lifecycle through the onResume and
 * onPause forwarding.
 */
package com.torlemex.dispatching.app.account;

import butterknife.BindView;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.eventbus.BankCardScanResultEvent;
import com.torlemex.dispatching.util.ScanViewFinderView;
import com.torlemex.dispatching.util.log.LogUtils;
import com.shouzhong.scanner.ScannerView;

import org.greenrobot.eventbus.EventBus;

public class BankCardScanActivity extends BaseActivity {

    @BindView(R.id.scanner_scan_bank_card)
    ScannerView scannerScanBankCard;
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        changeStatusBarTextColor(false);
        // Every other recognizer is switched off so bank cards are the only thing the scanner is
        // set to read; ScanViewFinderView draws the overlay.
        scannerScanBankCard.setViewFinder(new ScanViewFinderView(this));
        scannerScanBankCard.setSaveBmp(false);
        scannerScanBankCard.setEnableZXing(false);
        scannerScanBankCard.setEnableZBar(false);
        scannerScanBankCard.setEnableQrcode(false);
        scannerScanBankCard.setEnableBarcode(false);
        scannerScanBankCard.setEnableBankCard(true);
        scannerScanBankCard.setEnableIdCard(false);
        scannerScanBankCard.setEnableLicensePlate(false);
        scannerScanBankCard.setEnableIdCard2(false);
        scannerScanBankCard.setEnableDrivingLicense(false);
        scannerScanBankCard.setCallback(result -> {
            scannerScanBankCard.restartPreviewAfterDelay(2000L);
            LogUtils.d("扫描结果:"+ result.data);
            // The result goes out as an event rather than through setResult, so the caller needs
            // an EventBus subscriber for BankCardScanResultEvent to receive the data.
            EventBus.getDefault().post(new BankCardScanResultEvent(result.data));
            finish();
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_bank_card_scan;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded after super so the scanner's preview starts and stops together with the
        // activity.
        scannerScanBankCard.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        scannerScanBankCard.onPause();
    }
}
