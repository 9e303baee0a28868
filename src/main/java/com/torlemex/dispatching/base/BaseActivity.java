/*
 * Base class for the app's activities. onCreate sets the window, the status bar and portrait
 * orientation (except on API 26), inflates getLayout, binds views, then runs initPresenter,
 * initView and initData in that order before attaching mPresenter, and ends by passing the
 * activity to AppManager.addActivity. onDestroy detaches the presenter and unregisters from
 * EventBus if isRegisterEventBus(true) was called. The IView methods show errors as toasts and
 * show or hide a BaseLoadingDialog.
 */
package com.torlemex.dispatching.base;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.dialog.PublicConfirmDialog;
import com.torlemex.dispatching.interfaces.OnPublicConfirmListener;
import com.torlemex.dispatching.util.app.AppManager;
import com.torlemex.dispatching.util.statusbar.StatusBarUtil;
import com.torlemex.dispatching.util.toast.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc: BaseActivity 基类
 */
public abstract class BaseActivity<T extends BasePresenter> extends RxFragmentActivity implements IView {

    public static final String TAG = "BaseActivity";

    //是否注册事件总线
    private boolean isRegister;
    /**
     * Set by the subclass inside initPresenter; while it stays null, onCreate skips attachView and
     * onDestroy skips detachView.
     */
    protected T mPresenter;
    // 获取布局文件
    public abstract int getLayout();
    // 初始化 Presenter
    public abstract void initPresenter();
    // 初始化 View
    public abstract void initView();
    // 初始化数据
    public abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView below, because the window rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置竖屏，8.0系统不设置方向
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Default look applied in this order: white bar color, dark text, then StatusBarUtil's
        // transparent setting; a subclass can call these methods again later to change it.
        statusBar();
        changeStatusBarTextColor(true);
        StatusBarUtil.setTransparent(this);
        setContentView(getLayout());
        ButterKnife.bind(this);
        initPresenter();
        initView();
        initData();
        // The presenter is attached only after initData returns, so any work that initData starts
        // runs before the presenter has its view.
        if (mPresenter != null) {
            //noinspection unchecked
            mPresenter.attachView(this);
        }
        // 为返回按钮绑定事件
        if (findViewById(R.id.iv_back) != null) {
            // Any layout that holds a view with id iv_back or tv_back gets a click that closes
            // this screen, with no code in the subclass.
            findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        }
        if (findViewById(R.id.tv_back) != null) {
            findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        }

        // 加入堆栈
        AppManager.addActivity(this);
    }

    /**
     * 改变状态栏颜色
     *
     * @param color
     */
    protected void statusBar(int color) {
        StatusBarUtil.setColor(this, color, 100);
    }

    protected void statusBar() {
        statusBar(getResources().getColor(R.color.color_white));
    }

    /**
     * 改变字体颜色
     *
     * @param isDeep true：状态栏上显示深色字体，false：状态栏上显示白色字体
     */
    protected void changeStatusBarTextColor(boolean isDeep) {
        // setSystemUiVisibility replaces the whole flag set, so each branch clears what the other
        // set: the dark-text branch drops LAYOUT_STABLE, and the light-text branch drops
        // LIGHT_STATUS_BAR, which turns the icons white again.
        View decor = getWindow().getDecorView();
        if (isDeep) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            //noinspection unchecked
            mPresenter.detachView();
        }
        // Unregisters only when an earlier isRegisterEventBus(true) registered this activity.
        if (isRegister) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void dataEmpty() {

    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showLoading() {
        try {
            // A dialog still showing is dismissed first, so the field holds the only one and
            // hideLoading reaches it.
            hideLoading();
            loadingDialog = new BaseLoadingDialog(this);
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

    /**
     * The latest dialog from showLoading; null until showLoading is first called.
     */
    private BaseLoadingDialog loadingDialog;

    /**
     * 注册事件
     *
     * @param isRegister
     */
    public void isRegisterEventBus(boolean isRegister) {
        // A false argument does nothing: it neither unregisters nor clears the flag, so
        // registration lasts until onDestroy.
        if (isRegister) {
            this.isRegister = isRegister;
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 显示讯息提示框
     * @param title
     * @param tipMsg
     * @param leftBTN
     * @param listener
     */
    public void showConfirmDialog(String title, String tipMsg,
                                    String leftBTN, final OnPublicConfirmListener listener) {
        new PublicConfirmDialog(this, title, tipMsg, leftBTN, listener).show();
    }

}
