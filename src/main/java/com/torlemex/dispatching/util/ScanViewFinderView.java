/*
 * Camera overlay whose only state is the frame rectangle. onSizeChanged sizes and centres it from
 * the view's width and height, and onDraw paints the dimming, border and corners around it. Until
 * the first size change the frame is an empty rectangle at the origin. The paints are set up once
 * in the constructor and reused on every draw.
 */
package com.torlemex.dispatching.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.shouzhong.scanner.IViewFinder;
import com.torlemex.dispatching.util.dp.DpUtils;

/**
 * 银行卡扫描框: the finder laid over ScannerView on the bank-card scan screen. It dims the area
 * outside a centred frame with a bank card's proportions (85.6 x 54 mm) and draws the frame's
 * border and corner marks.
 */
public class ScanViewFinderView extends View implements IViewFinder {

    /**
     * Width / height of a bank card.
     */
    private static final float CARD_RATIO = 85.6f / 54f;

    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();

    public ScanViewFinderView(Context context) {
        super(context);
        // ARGB colour: alpha 0x99 keeps the black only partly opaque, so the camera image stays
        // visible outside the frame.
        maskPaint.setColor(0x99000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(DpUtils.dp2px(context, 1));
        cornerPaint.setColor(0xFF3C6DFF);
        cornerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The frame takes 85% of the width, centred, with the card's height for that width.
        int frameWidth = (int) (w * 0.85f);
        // For example, w 1080 and h 1920 give frameWidth 918, frameHeight 579 (918 / 1.585,
        // truncated), left 81 and top 670, so the frame runs from 81,670 to 999,1249. If the view
        // is shorter than the frame, top goes negative.
        int frameHeight = (int) (frameWidth / CARD_RATIO);
        int left = (w - frameWidth) / 2;
        int top = (h - frameHeight) / 2;
        frame.set(left, top, left + frameWidth, top + frameHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // 框外遮罩
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);
        // 边框
        canvas.drawRect(frame, borderPaint);
        // 四角
        int length = DpUtils.dp2px(getContext(), 20);
        int thick = DpUtils.dp2px(getContext(), 4);
        // Each corner is two rectangles inside the frame: a horizontal bar of length by thick and
        // a vertical one of thick by length. At density 3 they are 60 by 12 px.
        canvas.drawRect(frame.left, frame.top, frame.left + length, frame.top + thick, cornerPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + length, cornerPaint);
        canvas.drawRect(frame.right - length, frame.top, frame.right, frame.top + thick, cornerPaint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + length, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + length, frame.bottom, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - length, frame.left + thick, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - length, frame.bottom - thick, frame.right, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - thick, frame.bottom - length, frame.right, frame.bottom, cornerPaint);
    }
}
