package com.torlemex.dispatching.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.util.toast.ToastUtils;

/**
 * @desc: BaseDialog 基类
 */
public abstract class BaseDialog<T extends BasePresenter> extends Dialog implements IView {
    /**
     * Holds the simple name of BaseActivity, not of this class.
     */
    public static final String TAG = BaseActivity.class.getSimpleName();

    public Context context;

    protected T mPresenter;

    public BaseDialog(@NonNull Context context) {
        // Every subclass gets the dialog_style theme.
        super(context, R.style.dialog_style);
        this.context = context;
    }

    // 获取布局文件
    public abstract int getLayout();

    // 初始化 Presenter
    public abstract void initPresenter();

    // 初始化 View
    public abstract void initView();

    // 初始化数据
    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs on the first show(). A dialog shown again after dismiss does not pass through here;
        // onStart attaches its presenter again.
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        ButterKnife.bind(this);
        initPresenter();
        initView();
        initData();
        if (mPresenter != null) {
            //noinspection unchecked
            mPresenter.attachView(this);
        }
        // dialog消失時解除註冊P層
        setOnDismissListener(dialogInterface -> {
            // Set here, so it replaces any dismiss listener a caller set before the first show,
            // and a listener set later drops this detach.
            if (mPresenter != null) {
                //noinspection unchecked
                mPresenter.detachView();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mPresenter != null) {
            //noinspection unchecked
            mPresenter.attachView(this);
        }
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
            // Built on the context given to the constructor. A dialog still showing is dismissed
            // first, so hideLoading reaches the only one.
            hideLoading();
            loadingDialog = new BaseLoadingDialog(context);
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

    private BaseLoadingDialog loadingDialog;

}
