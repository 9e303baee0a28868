/*
 * Builds a scrollable picker for marking rest days. On creation it inflates its layout and fills
 * maxMonth months, starting beforeMonth months back. Each month is laid out in Sunday-first week
 * rows padded with blank cells, and each real day is enabled only between today and one month
 * ahead. Tapping an enabled day without an order toggles its rest flag and rebuilds the summary
 * label. setData marks order and rest days from OrderTimeBean items, the clear text resets rest
 * flags, and the confirm button passes getRestDate's comma-joined list to the result listener.
 * Every method works on monthData, the same list the month adapter displays.
 */
package com.torlemex.dispatching.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.bean.OrderTimeBean;
import com.torlemex.dispatching.interfaces.OnCalenderResultListener;
import com.torlemex.dispatching.util.date.DateUtil;
import com.torlemex.dispatching.util.empty.EmptyUtils;
import com.torlemex.dispatching.util.log.LogUtils;
import com.torlemex.dispatching.util.toast.ToastUtils;
import com.torlemex.dispatching.view.ConfirmBlueButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarView extends LinearLayout {
    private int beforeMonth = 1;//以当前月为基准，之前的月课选
    /**
     * With beforeMonth 1 and maxMonth 3, the months are last month, this month and next month, so
     * the current month sits at index 1.
     */
    private int maxMonth = 3;//默认显示数量

    private RecyclerView rvMonth;
    private CalendarMonthAdapter monthAdapter;
    private List<CalendarMonthBean> monthData;
    private Context context;

    private AppCompatTextView tv_rest_label;
    private AppCompatTextView tv_clear;
    private ConfirmBlueButton btn_confirm;
    private OnCalenderResultListener listener;//结果回调监听

    public CalendarView(Context context) {
        super(context);
        init(context);
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        // The layout is inflated without attaching and then added, so it becomes this
        // LinearLayout's single child.
        View view = LayoutInflater.from(context).inflate(R.layout.view_calendar, this, false);
        addView(view);

        //title 获取当前日期
        AppCompatTextView textView = view.findViewById(R.id.tv_title);
        textView.setText(DateUtil.getNowDate("MM月dd日-" + DateUtil.getNowDateAfterMonth("MM月dd日")));

        tv_rest_label = view.findViewById(R.id.tv_rest_label);
        tv_clear = view.findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(v -> {
            clearRest();
        });
        btn_confirm = view.findViewById(R.id.btn_confirm);
        btn_confirm.setEnableds(true, true);
        btn_confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.restDate(getRestDate());
            }
        });

        // initRvView must run first, because initData fills monthData and notifies monthAdapter,
        // and both are created there.
        initRvView(view);
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls the year as needed, so going back one month from January gives
        // December of the previous year.
        calendar.add(Calendar.MONTH, -beforeMonth);

        //月
        for (int j = 0; j < maxMonth; j++) {
            //当前月
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so 1 is added to store months as 1 to 12.
            int nowMonth = calendar.get(Calendar.MONTH) + 1;

            CalendarMonthBean monthBean = new CalendarMonthBean();
            monthBean.setYear(year);
            monthBean.setMonth(nowMonth);
            monthBean.setDes(year + "年" + nowMonth + "月");
            monthData.add(monthBean);

            calendar.add(Calendar.MONTH, +1);

        }

        //当月天数
        for (CalendarMonthBean item : monthData) {
            List<CalendarDayBean> dayData = new ArrayList<>();

            calendar.set(item.getYear(), item.getMonth() - 1, 1);
            //当月
            int year = calendar.get(Calendar.YEAR);
            int nowMonth = calendar.get(Calendar.MONTH);
            //空一格
            int blank = calendar.get(Calendar.DAY_OF_WEEK) - 1;

            //获取天数
            calendar.add(Calendar.MONTH, +1);
            // Moving to the first of the next month and back one day lands on this month's last
            // day, whose DAY_OF_MONTH is the month length, for example 29 for a leap-year
            // February.
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            int days = calendar.get(Calendar.DAY_OF_MONTH);

            //空格放在前面
            for (int i = 0; i < blank; i++) {
                CalendarDayBean dayBean = new CalendarDayBean();
                dayBean.setType(2);
                dayData.add(dayBean);
            }

            for (int j = 0; j < days; j++) {
                CalendarDayBean dayBean = new CalendarDayBean();
                dayBean.setType(1);
                dayBean.setYear(year);
                // nowMonth was read zero-based, hence the + 1.
                dayBean.setMonth(nowMonth + 1);
                dayBean.setDay(j + 1);

                checkDateEnable(dayBean);

                // des has no zero padding (month 3, day 5 give "…-3-5"), so later code parses it
                // before comparing or formatting.
                dayBean.setDes(dayBean.getYear() + "-" + dayBean.getMonth() + "-" + dayBean.getDay());

                dayData.add(dayBean);
            }


            //补全格子，放在后面
            blank = 7 - calendar.get(Calendar.DAY_OF_WEEK);
            for (int k = 0; k < blank; k++) {
                CalendarDayBean dayBean = new CalendarDayBean();
                dayBean.setType(2);
                dayData.add(dayBean);
            }

            //添加数据到月
            item.setDayData(dayData);
        }

        monthAdapter.notifyDataSetChanged();

        // Index 1 is the current month only while beforeMonth is 1.
        rvMonth.scrollToPosition(1);//当前月

    }

    /**
     * 初始化日期列表
     *
     * @param view
     */
    private void initRvView(View view) {
        rvMonth = view.findViewById(R.id.rv_date);

        monthData = new ArrayList<>();
        monthAdapter = new CalendarMonthAdapter(monthData);
        rvMonth.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvMonth.setAdapter(monthAdapter);
        rvMonth.setFocusableInTouchMode(false);

        //监听日期点击
        monthAdapter.setOnCalenderDayOnClickListener((monthClick, dayClick) -> {
            // monthClick and dayClick are the month row position and the position in that month's
            // day list, as passed by CalendarMonthAdapter.
            CalendarDayBean dayBean = monthData.get(monthClick).getDayData().get(dayClick);
            if (!dayBean.isEnable()) {
                //不可点击
                return;
            }
            if (dayBean.isOrder()) {
                //有订单，不可休息
                ToastUtils.show("当时有订单，不可休息");
                return;
            }

            // The whole list is refreshed rather than one cell, because the rest shapes of the
            // neighbouring cells depend on this day's flag.
            dayBean.setRest(!dayBean.isRest());
            monthAdapter.notifyDataSetChanged();

            getDateRestStr();

        });
    }

    /**
     * 日期是否可点击
     *
     * @param dayBean
     */
    private void checkDateEnable(CalendarDayBean dayBean) {
        String datestr = dayBean.getYear() + "-" + dayBean.getMonth() + "-" + dayBean.getDay();
        //今天之前
        if (DateUtil.isDateOneBigger(DateUtil.getNowDate("yyyy-MM-dd"), datestr)) {
            dayBean.setEnable(false);
        } else if (DateUtil.isDateOneBigger(datestr, DateUtil.getNowDateAfterMonth("yyyy-MM-dd"))) {
            //一个月之后
            dayBean.setEnable(false);
        } else {
            dayBean.setEnable(true);
        }
    }

    /**
     * 获取休息的字符串
     */
    public void getDateRestStr() {
        // The label is built by the same rules as the cell shapes, but disabled days and order
        // days break a run. Runs never cross months, since each month's list is walked separately.
        // For example, rest on the 5th, 6th, 7th and 9th of month 3 builds "3/5" + "-3/7，" +
        // "3/9，", which ends up as "3/5-3/7，3/9·休息".
        String str = "";
        for (int i = 0; i < monthData.size(); i++) {
            //月
            CalendarMonthBean month = monthData.get(i);

            for (int j = 0; j < month.getDayData().size(); j++) {
                //日
                CalendarDayBean day = month.getDayData().get(j);
                if (!day.isEnable()) continue;
                if (day.isOrder()) continue;
                if (day.isRest()) {
                    //边界外按不休息处理
                    CalendarDayBean last = j > 0 ? month.getDayData().get(j - 1) : new CalendarDayBean();
                    CalendarDayBean next = j + 1 < month.getDayData().size()
                            ? month.getDayData().get(j + 1) : new CalendarDayBean();
                    // Skipped days (disabled or with orders) are not part of a run either.
                    if (!last.isEnable() || last.isOrder()) last = new CalendarDayBean();
                    if (!next.isEnable() || next.isOrder()) next = new CalendarDayBean();
                    if (last.isRest() && next.isRest()) {
                        //前一个和后一个都是休息
                    } else if (last.isRest() && !next.isRest()) {
                        //结尾
                        str += "-" + day.getMonth() + "/" + day.getDay() + "，";
                    } else if (!last.isRest() && next.isRest()) {
                        //开头
                        str += day.getMonth() + "/" + day.getDay();
                    } else if (!last.isRest() && !next.isRest()) {
                        //前一个和后一个都是正常
                        str += day.getMonth() + "/" + day.getDay()+ "，";
                    }
                }
            }
        }

        if (EmptyUtils.isNotEmpty(str)) {
            // The last character is removed as the trailing separator before the suffix is
            // appended.
            str = str.substring(0, str.length() - 1) + "·休息";
        }
        tv_rest_label.setText(str);
    }

    /**
     * 清空休息
     */
    public void clearRest() {
        // Only enabled days without an order are cleared, the same days that clicks can toggle.
        for (int i = 0; i < monthData.size(); i++) {
            //月
            CalendarMonthBean month = monthData.get(i);

            for (int j = 0; j < month.getDayData().size(); j++) {
                //日
                CalendarDayBean day = month.getDayData().get(j);
                if (!day.isEnable()) continue;
                if (day.isOrder()) continue;

                if (day.isRest()) {
                    day.setRest(false);
                }
            }
        }
        monthAdapter.notifyDataSetChanged();
        tv_rest_label.setText("");
    }

    /**
     * 设置已有订单及休息的日期
     * @param data
     */
    public void setData(List<OrderTimeBean> data) {
        // A null or empty list returns before the label is rebuilt.
        if (data == null || data.size() <= 0) return;
        for (OrderTimeBean item : data) {
            for (CalendarMonthBean month : monthData) {
                List<CalendarDayBean> dayList = month.getDayData();
                for (CalendarDayBean day : dayList) {
                    // Padding cells never get a des, so this check skips them.
                    if (EmptyUtils.isNotEmpty(day.getDes())) {
                        // Both strings are parsed to milliseconds, so an unpadded des such as
                        // "…-3-5" still matches a zero-padded day from the item.
                        if (DateUtil.stringToLong(day.getDes(), "yyyy-MM-dd") ==
                                DateUtil.stringToLong(item.getDay(), "yyyy-MM-dd")) {
                            if (item.getOrderNum() > 0) {
                                day.setOrder(true);
                            }
                            if (item.getState() == 0) {
                                day.setRest(true);
                            }
                        }
                    }
                }
            }
        }

        getDateRestStr();
    }

    /**
     * 获取休息日期的字符串
     */
    public String getRestDate() {
        // Collects the same days as the label and reformats each des through parsing, so the
        // output is zero-padded yyyy-MM-dd joined by commas. The result is an empty string when no
        // day is marked.
        String str = "";
        for (int i = 0; i < monthData.size(); i++) {
            //月
            CalendarMonthBean month = monthData.get(i);

            for (int j = 0; j < month.getDayData().size(); j++) {
                //日
                CalendarDayBean day = month.getDayData().get(j);
                if (!day.isEnable()) continue;
                if (day.isOrder()) continue;

                if (day.isRest()) {
                    str += DateUtil.longToString(DateUtil
                            .stringToLong(day.getDes(), "yyyy-MM-dd"), "yyyy-MM-dd") + ",";
                }
            }
        }

        LogUtils.d("str=" + str);

        if (!EmptyUtils.isEmpty(str)) {
            // The trailing comma is removed.
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * 日期选择回调
     * @param listener
     */
    public void setOnCalenderResultListener(OnCalenderResultListener listener) {
        this.listener = listener;
    }
}
