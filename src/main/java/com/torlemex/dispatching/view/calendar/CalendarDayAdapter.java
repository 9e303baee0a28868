/*
 * Binds each day cell of a seven-column month grid. Padding cells (type 2) show no number,
 * disabled days are greyed, and days with an order show an order marker. Rest days get a
 * background that joins them to neighbouring rest days. That background is chosen by reading the
 * previous and next entries of the adapter's own data list, so the list must be laid out week row
 * by week row with a length that is a multiple of seven.
 */
package com.torlemex.dispatching.view.calendar;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlemex.dispatching.R;

import java.util.List;

public class CalendarDayAdapter extends BaseQuickAdapter<CalendarDayBean, BaseViewHolder> {

    public CalendarDayAdapter(@Nullable List<CalendarDayBean> data) {
        super(R.layout.rv_item_claendar_day, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarDayBean item) {
        //错位填空
        if (item.getType() == 2) {
            // Type 2 cells pad the grid before day 1 and after the last day; setting empty text
            // also overwrites a number left in a recycled holder.
            helper.setText(R.id.tv_day, "");
        } else {
            helper.setText(R.id.tv_day, item.getDay() + "");
        }
        //日期是否可以点击
        if (item.isEnable()) {
            helper.setTextColor(R.id.tv_day, mContext.getResources().getColor(R.color.color_333333));
        } else {
            helper.setTextColor(R.id.tv_day, mContext.getResources().getColor(R.color.color_C5CAD5));
        }
        //有订单
        if (item.isOrder()) {
            helper.setVisible(R.id.tv_order, true);
        } else {
            helper.setVisible(R.id.tv_order, false);
        }
        //休息
        AppCompatTextView textView = helper.getView(R.id.tv_rest);
        if (item.isRest()) {
            setRestView(helper, item, textView);
        } else {
            // A non-rest day hides the label and gets a transparent background, so a recycled
            // holder does not keep a rest shape from an earlier bind.
            textView.setVisibility(View.INVISIBLE);
            helper.getView(R.id.view_bg).setBackgroundColor(mContext.getResources().getColor(R.color.color_00000000));
        }
    }

    /**
     * 设置显示休息
     *
     * @param helper
     * @param item
     * @param textView
     */
    private void setRestView(BaseViewHolder helper, CalendarDayBean item, AppCompatTextView textView) {
        int position = helper.getAdapterPosition();
        //边界外按不休息处理
        CalendarDayBean last = position > 0 ? mData.get(position - 1) : new CalendarDayBean();
        CalendarDayBean next = position + 1 < mData.size() ? mData.get(position + 1) : new CalendarDayBean();
        //前一个和后一个都是休息
        if (last.isRest() && next.isRest()) {
            // In the middle of a run the label is hidden, so only the ends of a run carry the rest
            // text.
            textView.setVisibility(View.INVISIBLE);
            // A run of rest days can wrap from one week row to the next, so the row edges get
            // rounded ends: position 13 gives 14 % 7 == 0 (last column), and position 7 gives 8 %
            // 7 == 1 (first column).
            if ((helper.getAdapterPosition() + 1) % 7 == 0) {
                //最后一个
                helper.getView(R.id.view_bg).setBackgroundResource(R.drawable.draw_f1f1f1_round_right_25);
            } else if ((helper.getAdapterPosition() + 1) % 7 == 1) {
                //第一个
                helper.getView(R.id.view_bg).setBackgroundResource(R.drawable.draw_f1f1f1_round_left_25);
            } else {
                helper.getView(R.id.view_bg).setBackgroundColor(mContext.getResources().getColor(R.color.color_F1F1F1));
            }

        } else if (last.isRest() && !next.isRest()) {
            //结尾
            textView.setVisibility(View.VISIBLE);
            // The last day of a run gets a right-rounded end and shows the label.
            helper.getView(R.id.view_bg).setBackgroundResource(R.drawable.draw_f1f1f1_round_right);
        } else if (!last.isRest() && next.isRest()) {
            //开头
            textView.setVisibility(View.VISIBLE);
            // The first day of a run gets a left-rounded end and shows the label.
            helper.getView(R.id.view_bg).setBackgroundResource(R.drawable.draw_f1f1f1_round_left);
        } else if (!last.isRest() && !next.isRest()) {
            //前一个和后一个都是正常
            textView.setVisibility(View.VISIBLE);
            // An isolated rest day shows the label but no joined background.
            helper.getView(R.id.view_bg).setBackgroundColor(mContext.getResources().getColor(R.color.color_00000000));
        }
    }
}
