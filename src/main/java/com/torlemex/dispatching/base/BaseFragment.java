/*
 * Base class for fragments, following the same flow as BaseActivity. onCreateView inflates
 * getLayout once and binds views. onViewCreated saves the state bundle, runs initPresenter,
 * initView and initData, then attaches mPresenter. onDestroy, not onDestroyView, detaches the
 * presenter and unregisters from EventBus when isRegisterEventBus(true) was called. Errors show as
 * toasts, and loading shows a BaseLoadingDialog on the host activity.
 */
package com.torlemex.dispatching.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.torlemex.dispatching.util.toast.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc: BaseFragment 基类
 */
public abstract class BaseFragment<T extends BasePresenter> extends RxFragment implements IView {

    public static final String TAG = "BaseFragment";
    protected T mPresenter;

    // 获取布局文件
    public abstract int getLayout();

    // 初始化 Presenter
    public abstract void initPresenter();

    // 初始化 View
    public abstract void initView();

    // 初始化数据
    public abstract void initData();

    private View rootView;
    /**
     * Copy of the bundle last passed to onViewCreated; null when the fragment starts with no saved
     * state.
     */
    public Bundle savedInstanceState;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view is cached in rootView, so a second onCreateView on the same instance returns
        // the first view without inflating or binding again; onViewCreated still reruns the init
        // hooks and attachView each time.
        if (rootView == null) {
            // attachToRoot is false: the container only supplies layout parameters, and the
            // fragment manager adds the view.
            rootView = LayoutInflater.from(getActivity()).inflate(getLayout(), container, false);
            ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        this.savedInstanceState = savedInstanceState;

        initPresenter();
        initView();
        initData();
        //绑定P层
        if (null != mPresenter) {
            //noinspection unchecked
            mPresenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            //noinspection unchecked
            mPresenter.detachView();
        }
        if (isRegister) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        try {
            // getActivity() is null once the fragment is detached; any failure from that is caught
            // below. A dialog still showing is dismissed first, so hideLoading reaches the only one.
            hideLoading();
            loadingDialog = new BaseLoadingDialog(getActivity());
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Set only by isRegisterEventBus(true); a false argument neither unregisters nor clears it.
     */
    private boolean isRegister;

    /**
     * Latest dialog from showLoading; null before the first call.
     */
    private BaseLoadingDialog loadingDialog;

    /**
     * 注册事件总线
     *
     * @param isRegister true：注册
     */
    public void isRegisterEventBus(boolean isRegister) {
        if (isRegister) {
            this.isRegister = true;
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void dataEmpty() {

    }

}
