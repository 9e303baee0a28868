/*
 * Confirmation dialog for a phone call. Its texts are chosen by type, and its confirm action is
 * the listener's call method.
 */
package com.torlemex.dispatching.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.interfaces.OnCallCustomerServiceListener;

/**
 * 拨打电话确认。type 1 联系客服（显示客服电话），type 2 联系用户。
 * The listener runs before dismiss; the caller asks for the call permission and dials.
 */
public class CallCustomerServiceDialog extends PublicConfirmDialog {

    public CallCustomerServiceDialog(@NonNull Context context, int type, OnCallCustomerServiceListener listener) {
        // Only type 2 selects the member strings, and every other value, 1 or anything else, gets
        // the customer-service ones. listener::call is evaluated here, so a null listener throws
        // NullPointerException at construction.
        super(context,
                context.getString(type == 2 ? R.string.call_dialog_member_title_label : R.string.call_dialog_customer_service_title_label),
                context.getString(R.string.call_dialog_call_label),
                context.getString(type == 2 ? R.string.call_dialog_member_tips_label : R.string.customer_service_phone_label),
                listener::call);
    }
}
