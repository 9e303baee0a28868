package com.torlemex.dispatching.base;

/**
 * @desc: BasePresenter P层基类
 */
public class BasePresenter<V extends IView> implements IPresenter<V> {

    /**
     * Set by attachView, which the base screens call after initData, and cleared by detachView
     * when the screen is destroyed (a dialog: dismissed).
     */
    protected V mView;

    @Override
    public void attachView(V view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
