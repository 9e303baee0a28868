package com.shouzhong.scanner;

/*
 * Stand-in for the shouzhong Scanner library's IViewFinder, written for this app from its call
 * sites only (app/account/BankCardScanActivity, util/ScanViewFinderView): the type
 * ScannerView.setViewFinder accepts. A finder that is a View is laid over the preview area; this
 * stand-in asks nothing else of it (there are no frames to crop).
 */
public interface IViewFinder {
}
