/*
 * Lists months vertically, and each row shows a year-month title above its own seven-column grid
 * of that month's days. A click on a day is forwarded to one listener as the month's row position
 * plus the day's position inside that month's list.
 */
package com.torlemex.dispatching.view.calendar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlemex.dispatching.R;
import com.torlemex.dispatching.interfaces.OnCalenderDayOnClickListener;

import java.util.List;

public class CalendarMonthAdapter extends BaseQuickAdapter<CalendarMonthBean, BaseViewHolder> {

    private OnCalenderDayOnClickListener dayOnClickListener;

    public CalendarMonthAdapter(@Nullable List<CalendarMonthBean> data) {
        super(R.layout.rv_item_calendar_month, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarMonthBean item) {
        helper.setText(R.id.tv_month, item.getYear() + "年" + item.getMonth() + "月");

        RecyclerView rvDay = helper.getView(R.id.rv_day);
        // A fresh day adapter and grid are set up on every bind, so a recycled row always shows
        // the month it is bound to.
        CalendarDayAdapter adapter = new CalendarDayAdapter(item.getDayData());
        rvDay.setLayoutManager(new GridLayoutManager(mContext, 7));
        rvDay.setAdapter(adapter);

        //日期被点击
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (dayOnClickListener != null) {
                // The month position is read from the holder at click time rather than at bind
                // time, so it matches the row's current place in the list.
                dayOnClickListener.dayOnClick(helper.getAdapterPosition(), position);
            }
        });
    }

    /**
     * 日期被点击的监听
     *
     * @param listener
     */
    public void setOnCalenderDayOnClickListener(OnCalenderDayOnClickListener listener) {
        this.dayOnClickListener = listener;
    }
}
