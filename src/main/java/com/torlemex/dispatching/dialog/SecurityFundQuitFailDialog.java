/*
 * Shows a message dialog whose text the caller supplies at construction and which closes when the
 * OK view is tapped.
 */
package com.torlemex.dispatching.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.base.BaseDialog;

public class SecurityFundQuitFailDialog extends BaseDialog {

    private String content;

    /**
     * content is only kept here until initView, when the bound tvContent exists to receive it.
     */
    public SecurityFundQuitFailDialog(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    public void initView() {

        tvOk.setOnClickListener(view -> dismiss());

        // A null content leaves the text view empty, since TextView treats null text as empty.
        tvContent.setText(content);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayout() {
        return R.layout.dialog_security_fund_quit_fail;
    }

    @BindView(R.id.tv_ok)
    AppCompatTextView tvOk;
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;

    @Override
    public void initPresenter() {

    }
}
