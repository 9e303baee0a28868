/*
 * Sets PaySuccessActivity's view fields from its layout and sends clicks on its two buttons to
 * viewOnClick. The constructor resolves each id in the source view and keeps the two clickable
 * views. unbind clears every bound field, removes those listeners and may be called only once.
 */
package com.torlemex.dispatching.app.pay;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.view.ConfirmBlueButton;
import com.torlemex.dispatching.view.ConfirmWhiteButton;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between binding and unbind; unbind checks it to reject a repeated call.
   */
  private PaySuccessActivity target;

  /**
   * This field and the next hold the security-fund and back-home buttons so that unbind can detach
   * their listeners.
   */
  private View view7f09009f;

  private View view7f09008d;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // The decor view serves as the root, so the activity's layout must be set before this binding
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", AppCompatImageView.class);
    // A missing or mistyped id throws with this description instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.btn_to_security_fund, "field 'btnToSecurityFund' and method 'viewOnClick'");
    target.btnToSecurityFund = Utils.castView(view, R.id.btn_to_security_fund, "field 'btnToSecurityFund'", ConfirmBlueButton.class);
    view7f09009f = view;
    // The listener is debounced, so rapid repeated taps reach viewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_home, "field 'btnBackHome' and method 'viewOnClick'");
    target.btnBackHome = Utils.castView(view, R.id.btn_back_home, "field 'btnBackHome'", ConfirmWhiteButton.class);
    view7f09008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivTitleRight = null;
    target.btnToSecurityFund = null;
    target.btnBackHome = null;
    target.tvTitleRight = null;
    target.tvPrice = null;

    // Removing the listeners drops the views' references to the listeners, which point back at the
    // activity.
    view7f09009f.setOnClickListener(null);
    view7f09009f = null;
    view7f09008d.setOnClickListener(null);
    view7f09008d = null;
  }
}
