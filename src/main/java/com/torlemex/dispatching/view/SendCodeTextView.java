/*
 * Text view used as a send-code button. After start(), it counts down about 60 seconds while
 * disabled, then re-enables with a resend label. CountDownTimer calls sendIng on each one-second
 * tick and sendFinish at the end, and detaching the view cancels the timer.
 */
package com.torlemex.dispatching.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.torlemex.dispatching.R;

public class SendCodeTextView extends AppCompatTextView {

    private Context context;
    private CountDownTimer countDownTimer;

    public SendCodeTextView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SendCodeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SendCodeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setText(getResources().getString(R.string.send_code_label));
        setBackground(getResources().getDrawable(R.drawable.draw_tv_send_code_bg));
        setTextColor(getResources().getColor(R.color.color_3C6DFF));
        setGravity(Gravity.CENTER);
    }

    public void start() {
        // Example: the first tick sees about 61050 ms, and 61050 / 1000 - 1 gives 60, so the label
        // starts at "60s"; the extra 1050 ms keeps that first value at 60 rather than lower.
        countDownTimer = new CountDownTimer(61050, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                sendIng(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                sendFinish();
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The screen is gone: the countdown stops with it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDetachedFromWindow();
    }

    private void sendIng(long millisUntilFinished) {
        setEnabled(false);
        setTextColor(context.getResources().getColor(R.color.color_999999));
        // Ticks at or below 1000 ms leave the previous label in place; integer division drops the
        // remainder, so 59050 ms shows "58s".
        if (millisUntilFinished > 1000) {
            setText(millisUntilFinished / 1000 - 1 + "s后再次发送");
            setBackground(null);
        }
    }

    private void sendFinish() {
        // Re-enabling lets the user tap again; the caller must call start() once more to begin a
        // new countdown.
        setEnabled(true);
        setTextColor(context.getResources().getColor(R.color.color_666666));
        setText("重新发送");
    }

}
