/*
 * Wires the eight @BindView fields of UpdateVersionDialog to views found by id under a root view,
 * which defaults to the dialog window's decor view, and nulls them all again in unbind. Seven of
 * the lookups also check the view's type and one does not. Each fails with the quoted field name
 * if its id is absent, so a layout without any of these ids breaks at bind time.
 */
package com.torlemex.dispatching.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;

public class UpdateVersionDialog_ViewBinding implements Unbinder {
  private UpdateVersionDialog target;

  @UiThread
  public UpdateVersionDialog_ViewBinding(UpdateVersionDialog target) {
    // Reading getWindow().getDecorView() makes the window's decor exist before any lookup runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateVersionDialog_ViewBinding(UpdateVersionDialog target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvUpdateApkVersionTopVersion = Utils.findRequiredViewAsType(source, R.id.tv_update_apk_version_top_version, "field 'tvUpdateApkVersionTopVersion'", AppCompatTextView.class);
    target.tvUpdateApkVersionContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_update_apk_version_content_title, "field 'tvUpdateApkVersionContentTitle'", AppCompatTextView.class);
    target.tvUpdateApkVersionContent = Utils.findRequiredViewAsType(source, R.id.tv_update_apk_version_content, "field 'tvUpdateApkVersionContent'", AppCompatTextView.class);
    target.btnUpdateApkVersionIgnore = Utils.findRequiredViewAsType(source, R.id.btn_update_apk_version_ignore, "field 'btnUpdateApkVersionIgnore'", AppCompatTextView.class);
    // This lookup only requires the view to exist; any View subclass is accepted because the field
    // is declared as a plain View.
    target.spaceUpdateApkVersionSplit = Utils.findRequiredView(source, R.id.space_update_apk_version_split, "field 'spaceUpdateApkVersionSplit'");
    target.btnUpdateApkVersionUpdate = Utils.findRequiredViewAsType(source, R.id.btn_update_apk_version_update, "field 'btnUpdateApkVersionUpdate'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind can run once: the first call nulls target, and any later call throws before touching
    // the fields.
    UpdateVersionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvTitle = null;
    target.tvUpdateApkVersionTopVersion = null;
    target.tvUpdateApkVersionContentTitle = null;
    target.tvUpdateApkVersionContent = null;
    target.btnUpdateApkVersionIgnore = null;
    target.spaceUpdateApkVersionSplit = null;
    target.btnUpdateApkVersionUpdate = null;
  }
}
