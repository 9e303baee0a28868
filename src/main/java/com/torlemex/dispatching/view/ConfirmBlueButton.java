/*
 * Button whose look follows its enabled state: blue when enabled, gray when disabled, with either
 * a flat color or a rounded drawable as background. It starts disabled, gray and flat, with white
 * text. isRound stores the shape used by later single-argument setEnableds calls and repaints the
 * gray look.
 */
package com.torlemex.dispatching.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.torlemex.dispatching.R;

public class ConfirmBlueButton extends AppCompatButton {

    private Context context;
    private boolean isRound;

    public ConfirmBlueButton(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ConfirmBlueButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ConfirmBlueButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setTextColor(getResources().getColor(R.color.color_white));
        setBackgroundColor(getResources().getColor(R.color.color_E2E4EA));
        setEnabled(false);
        setPadding(1, 1, 1, 1);
    }

    /**
     * Changes only the background, not the enabled flag, so an enabled button shows gray until
     * setEnableds is called again.
     */
    public void isRound(boolean isRound) {
        this.isRound = isRound;
        if (isRound) {
            setBackground(getResources().getDrawable(R.drawable.draw_btn_confirm_gray_bg));
        } else {
            setBackgroundColor(getResources().getColor(R.color.color_E2E4EA));
        }
    }

    public void setEnableds(boolean isBlue) {
        setEnableds(isBlue, isRound);
    }

    /**
     * The shape argument applies to this call only and does not replace the stored isRound value;
     * setEnabled is tied to isBlue, so a gray button does not fire click listeners.
     */
    public void setEnableds(boolean isBlue, boolean isRound) {
        if (isBlue) {
            if (isRound) {
                setBackground(getResources().getDrawable(R.drawable.draw_btn_confirm_blue_bg));
            } else {
                setBackgroundColor(getResources().getColor(R.color.color_3C6DFF));
            }
        } else {
            if (isRound) {
                setBackground(getResources().getDrawable(R.drawable.draw_btn_confirm_gray_bg));
            } else {
                setBackgroundColor(getResources().getColor(R.color.color_E2E4EA));
            }
        }
        setEnabled(isBlue);
    }
}
