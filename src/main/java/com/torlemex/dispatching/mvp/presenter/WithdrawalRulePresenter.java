/*
 * Adds no requests or state; it only binds the WithdrawRuleContract view and presenter types to
 * BasePresenter.
 */
package com.torlemex.dispatching.mvp.presenter;

import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.mvp.contract.WithdrawRuleContract;

public class WithdrawalRulePresenter extends BasePresenter<WithdrawRuleContract.View>
    implements WithdrawRuleContract.Presenter {
}
