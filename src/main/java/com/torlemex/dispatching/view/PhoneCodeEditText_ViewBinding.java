/*
 * Binds PhoneCodeEditText's annotated fields. The constructor looks up each id under the source
 * view and assigns it with a type check, and unbind clears the fields again. A missing view or a
 * wrong type makes findRequiredViewAsType throw, with the field named in the message.
 */
package com.torlemex.dispatching.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;

public class PhoneCodeEditText_ViewBinding implements Unbinder {
    private PhoneCodeEditText target;

    @UiThread
    public PhoneCodeEditText_ViewBinding(PhoneCodeEditText target) {
        // The view itself serves as the search root, because the layout is inflated into it.
        this(target, target);
    }

    @UiThread
    public PhoneCodeEditText_ViewBinding(PhoneCodeEditText target, View source) {
        this.target = target;

        target.tvNumOne = Utils.findRequiredViewAsType(source, R.id.tv_num_one, "field 'tvNumOne'", TextView.class);
        target.tvNumTwo = Utils.findRequiredViewAsType(source, R.id.tv_num_two, "field 'tvNumTwo'", TextView.class);
        target.tvNumThree = Utils.findRequiredViewAsType(source, R.id.tv_num_three, "field 'tvNumThree'", TextView.class);
        target.tvNumFour = Utils.findRequiredViewAsType(source, R.id.tv_num_four, "field 'tvNumFour'", TextView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhoneCodeEditText target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNumOne = null;
        target.tvNumTwo = null;
        target.tvNumThree = null;
        target.tvNumFour = null;
        target.etCode = null;
    }
}
