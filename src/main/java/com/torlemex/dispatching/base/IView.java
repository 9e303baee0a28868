package com.torlemex.dispatching.base;

/**
 * @desc: IView 请求状态
 */
public interface IView {

    /**
     * 空数据展示
     */
    void dataEmpty();

    /**
     * 错误提示
     * @param msg 错误
     */
    void showError(String msg);

    /**
     * 展示加载
     */
    void showLoading();

    /**
     * 隐藏加载
     */
    void hideLoading();
}
