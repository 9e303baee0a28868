/*
 * Connects AccountTipsActivity's four title-bar fields to views by id and clears them again in
 * unbind. ButterKnife.bind(this) in the activity creates it, and unbind may be called at most
 * once.
 */
package com.torlemex.dispatching.app;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;

public class AccountTipsActivity_ViewBinding implements Unbinder {
  private AccountTipsActivity target;

  @UiThread
  public AccountTipsActivity_ViewBinding(AccountTipsActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountTipsActivity_ViewBinding(AccountTipsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the requested type, so a layout
    // missing any of these ids fails at bind time rather than later on use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", AppCompatImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountTipsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivTitleRight = null;
    target.tvTitleRight = null;
  }
}
