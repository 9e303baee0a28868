/*
 * Adds no requests; it only binds the WebContract types to BasePresenter.
 */
package com.torlemex.dispatching.mvp.presenter;

import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.mvp.contract.WebContract;

public class WebPresenter extends BasePresenter<WebContract
    .View> implements WebContract.Presenter {
}
