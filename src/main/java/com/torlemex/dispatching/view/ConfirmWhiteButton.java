/*
 * Button variant of the blue confirm button. Enabled and rounded, it shows a white rounded
 * drawable with blue text; enabled and flat, a blue color; disabled, a gray look with white text.
 * It starts disabled, gray and flat. isRound only stores the shape used by single-argument
 * setEnableds and does not repaint.
 */
package com.torlemex.dispatching.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.torlemex.dispatching.R;

public class ConfirmWhiteButton extends AppCompatButton {

    private Context context;
    private boolean isRound;

    public ConfirmWhiteButton(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ConfirmWhiteButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ConfirmWhiteButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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

    public void isRound(boolean isRound) {
        this.isRound = isRound;

    }

    public void setEnableds(boolean isBlue) {
        setEnableds(isBlue, isRound);
    }

    public void setEnableds(boolean isBlue, boolean isRound) {
        // The flat enabled branch does not set the text color, so the text keeps its previous
        // color, which is white after init or after a disabled call.
        if (isBlue) {
            if (isRound) {
                setBackground(getResources().getDrawable(R.drawable.draw_btn_confirm_white_bg));
                setTextColor(getResources().getColor(R.color.color_3C6DFF));
            } else {
                setBackgroundColor(getResources().getColor(R.color.color_3C6DFF));
            }
        } else {
            if (isRound) {
                setBackground(getResources().getDrawable(R.drawable.draw_btn_confirm_gray_bg));
            } else {
                setBackgroundColor(getResources().getColor(R.color.color_E2E4EA));
            }
            // Resets the text to white, replacing the blue text set by the rounded enabled branch.
            setTextColor(getResources().getColor(R.color.color_white));
        }
        setEnabled(isBlue);
    }
}
