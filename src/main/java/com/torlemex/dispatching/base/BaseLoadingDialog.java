/*
 * A BaseDialog with no presenter that shows dialog_loading_base; because mPresenter stays null,
 * BaseDialog's attach and detach steps do nothing.
 */
package com.torlemex.dispatching.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.torlemex.dispatching.R;

public class BaseLoadingDialog extends BaseDialog {
    public BaseLoadingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_loading_base;
    }

    @Override
    public void initData() {
    }
}
