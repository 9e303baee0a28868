/*
 * Declares empty view and presenter interfaces that add no methods to IView and IPresenter.
 */
package com.torlemex.dispatching.mvp.contract;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;

public interface WebContract {

    interface View extends IView {
    }

    interface Presenter extends IPresenter<WebContract.View> {
    }


}
