/*
 * Bottom-sheet dialog that feeds a list of order-time entries into the bound calendar view and
 * wires the caller's result listener to it. The dialog keeps no selection state of its own.
 */
package com.torlemex.dispatching.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.base.BaseDialog;
import com.torlemex.dispatching.bean.OrderTimeBean;
import com.torlemex.dispatching.interfaces.OnCalenderResultListener;
import com.torlemex.dispatching.view.calendar.CalendarView;

import java.util.List;

/**
 * 设置休息日期。底部弹出日历，确认后把休息日期回调出去；弹窗由调用方在保存成功后关闭。
 */
public class CalendarDialog extends BaseDialog {
    @BindView(R.id.calendar_view)
    CalendarView calendarView;

    /**
     * The caller's list reference, handed as is to the calendar view in initData.
     */
    private List<OrderTimeBean> data;
    private OnCalenderResultListener listener;

    public CalendarDialog(@NonNull Context context, List<OrderTimeBean> data, OnCalenderResultListener listener) {
        super(context);
        this.data = data;
        this.listener = listener;
    }

    @Override
    public void initView() {
        getWindow().setGravity(Gravity.BOTTOM);
        // Full width and content height, applied to the dialog's window rather than to its layout.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initData() {
        // Marks the days that already have orders or rest, then hands the confirm result on.
        calendarView.setData(data);
        // The confirmation goes straight from the calendar view to the listener, so this class
        // never sees the chosen dates.
        calendarView.setOnCalenderResultListener(listener);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayout() {
        return R.layout.dialog_calendar;
    }
}
