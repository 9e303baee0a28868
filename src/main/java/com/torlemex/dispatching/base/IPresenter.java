package com.torlemex.dispatching.base;

/**
 * @desc: IPresenter 视图基类
 */
public interface IPresenter<T extends IView> {

    /**
     * 视图绑定
     * @param view 视图
     */
    void attachView(T view);

    /**
     * 视图解绑
     */
    void detachView();

}
