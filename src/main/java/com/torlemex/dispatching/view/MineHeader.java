/*
 * Pull-to-refresh header based on SmartRefreshLayout's classic header. Both constructors configure
 * it to hide the last-update time line, set the title text size to 0 and remove the drawable's
 * right margin.
 */
package com.torlemex.dispatching.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class MineHeader extends ClassicsHeader {
    public MineHeader(Context context) {
        super(context);
        init(context);
    }

    public MineHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setEnableLastTime(false);
        setTextSizeTitle(0);
        setDrawableMarginRight(0);
    }
}
