/*
 * Declares view and presenter interfaces for this screen that add no methods to IView and
 * IPresenter.
 */
package com.torlemex.dispatching.mvp.contract;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;

public interface WithdrawRuleContract {
    interface View extends IView {
    }

    interface Presenter extends IPresenter<WithdrawRuleContract.View> {
    }
}
