/*
 * Shows an app update prompt filled from an UpdateVersionBean: the version, a title built from it,
 * and the change text. The update button opens the bean's url with a VIEW intent and closes the
 * dialog. The ignore button records the bean's build id through TokenUtil and closes it. When
 * updateLevel is 1, the ignore button, outside-touch cancelling and the back key are all disabled,
 * so among the handlers shown only the update button closes it.
 */
package com.torlemex.dispatching.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseDialog;
import com.torlemex.dispatching.bean.UpdateVersionBean;

public class UpdateVersionDialog extends BaseDialog {


    private UpdateVersionBean data;

    /**
     * bean is read in initView and onBackPressed without a null check, so it must not be null.
     */
    public UpdateVersionDialog(@NonNull Context context, UpdateVersionBean bean) {
        super(context);
        this.data = bean;
    }

    @Override
    public void initView() {
        tvUpdateApkVersionTopVersion.setText(data.getVersion());
        // The title is a fixed text prefix with the version appended; for example, version "2.1.0"
        // shows the prefix followed directly by 2.1.0.
        tvUpdateApkVersionContentTitle.setText("发现新版本" + data.getVersion());
        tvUpdateApkVersionContent.setText(data.getContent());
        if (data.getUpdateLevel() == 1) {
            setCanceledOnTouchOutside(false);
            btnUpdateApkVersionIgnore.setVisibility(View.GONE);
            spaceUpdateApkVersionSplit.setVisibility(View.GONE);
        }

        btnUpdateApkVersionUpdate.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(data.getUrl()));
            context.startActivity(intent);
            dismiss();
        });

        btnUpdateApkVersionIgnore.setOnClickListener(view -> {
            // Stores getBudlid() through TokenUtil, then dismisses without opening the url.
            TokenUtil.putUpdateVersion(data.getBudlid());
            dismiss();
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // Returning without calling super swallows the back key, which matches the hidden ignore
        // button for level 1.
        if (data.getUpdateLevel() == 1) {
            return;
        }
        super.onBackPressed();
    }

    @BindView(R.id.iv_bg)
    AppCompatImageView ivBg;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_update_apk_version_top_version)
    AppCompatTextView tvUpdateApkVersionTopVersion;
    @BindView(R.id.tv_update_apk_version_content_title)
    AppCompatTextView tvUpdateApkVersionContentTitle;
    @BindView(R.id.tv_update_apk_version_content)
    AppCompatTextView tvUpdateApkVersionContent;
    @BindView(R.id.btn_update_apk_version_ignore)
    AppCompatTextView btnUpdateApkVersionIgnore;
    @BindView(R.id.space_update_apk_version_split)
    View spaceUpdateApkVersionSplit;
    @BindView(R.id.btn_update_apk_version_update)
    AppCompatTextView btnUpdateApkVersionUpdate;

    @Override
    public int getLayout() {
        return R.layout.dialog_update_apk_version;
    }


    @Override
    public void initPresenter() {

    }
}
