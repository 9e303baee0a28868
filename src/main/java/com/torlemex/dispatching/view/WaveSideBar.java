/*
 * Draws the 27 index entries, A to Z then #, in equal vertical slots and turns touches into letter
 * picks. onTouchEvent maps the finger's height to a slot index, stores it in choose and redraws,
 * so onDraw paints that one entry larger, bold and in the highlight colour. The listener hears
 * each newly reached letter during a press or drag, and lifting or cancelling the touch clears
 * choose so nothing stays highlighted.
 */
package com.torlemex.dispatching.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.util.dp.DpUtils;

/**
 * 字母索引栏：A-Z 加 "#"，竖直排列。手指按下或滑动到某个字母时回调该字母。
 */
public class WaveSideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textColor;
    private int selectTextColor;
    private float textSize;
    private float selectTextSize;

    /**
     * Index of the letter under the finger, or -1 when nothing is touched.
     */
    private int choose = -1;

    private OnTouchLetterChangeListener listener;

    /**
     * Inflation from layout XML comes through here and passes default style attribute 0 on.
     */
    public WaveSideBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textColor = ContextCompat.getColor(context, R.color.color_999999);
        selectTextColor = ContextCompat.getColor(context, R.color.color_3C6DFF);
        // Unselected letters use 11sp and the selected one 15sp, both converted to pixels once
        // here.
        textSize = DpUtils.sp2px(context, 11);
        selectTextSize = DpUtils.sp2px(context, 15);
        // Centre alignment makes x in onDraw the horizontal middle of each glyph.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // For example, 540 px of content height gives 540 / 27 = 20 px per letter.
        float itemHeight = height / (float) LETTERS.length;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            boolean selected = i == choose;
            paint.setColor(selected ? selectTextColor : textColor);
            paint.setTextSize(selected ? selectTextSize : textSize);
            paint.setFakeBoldText(selected);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Baseline that centres the glyph vertically in its slot.
            float y = getPaddingTop() + itemHeight * i + itemHeight / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Worked example: with 540 px of content, a finger 310 px below the top padding gives 310
        // / 540 × 27 = 15.5, truncated to 15, the letter P.
        int index = (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        // Clamping lets a finger dragged above or below the bar pick the first or last entry
        // instead of indexing outside LETTERS.
        if (index < 0) {
            index = 0;
        } else if (index >= LETTERS.length) {
            index = LETTERS.length - 1;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Reports only when the finger reaches a new letter.
                if (index != choose) {
                    choose = index;
                    invalidate();
                    if (listener != null) {
                        listener.onLetterChange(LETTERS[index]);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release sends no callback; it only removes the highlight.
                choose = -1;
                invalidate();
                break;
            default:
                break;
        }
        // Consuming every event, ACTION_DOWN included, keeps the following MOVE and UP events
        // coming to this view.
        return true;
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 字母变化回调
     */
    public interface OnTouchLetterChangeListener {
        /**
         * Gets the entry as a string, such as "A" or "#", once for each change of letter within a
         * touch.
         */
        void onLetterChange(String letter);
    }
}
