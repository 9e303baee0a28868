/*
 * Builds and shows wheel pickers from the bigkoo pickerview library: a date picker whose visible
 * columns come from a boolean flag array, and a two-level linked option picker for account
 * choices. Both use a custom layout whose cancel and commit views are wired in the layout
 * callback, and both share the same text size, colors, line spacing and five visible rows. Each
 * show call builds a fresh picker and stores it in a static field. The click handlers read that
 * field when tapped, so commit and cancel act on the most recently built picker of that kind.
 */
package com.torlemex.dispatching.util.picker;

import android.content.Context;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.torlemex.dispatching.R;
import com.torlemex.dispatching.util.dp.DpUtils;

import java.util.Calendar;
import java.util.List;

public class PickerUtil {

    /**
     * Most recently built time picker; the cancel and commit lambdas read this field at click time
     * rather than holding their own reference to the instance.
     */
    private static TimePickerView pvTime;
    private static OptionsPickerView pvOptions;

    /**
     * 展示月份数据
     *
     * @param context
     * @param listener
     */
    public static void showMonth(Context context, OnTimeSelectListener listener) {
        // Flags follow the library's column order of year, month, day, hour, minute, second, so
        // only the month wheel is shown.
        boolean[] type = new boolean[]{false, true, false, false, false, false};
        showTimePicker(context, type, listener);
    }

    /**
     * 展示月日数据
     *
     * @param context
     * @param listener
     */
    public static void showMonthAndDay(Context context, OnTimeSelectListener listener) {
        boolean[] type = new boolean[]{false, true, true, false, false, false};
        showTimePicker(context, type, listener);
    }

    /**
     * 展示年月日时间
     *
     * @param context
     * @param listener
     */
    public static void showDate(Context context, OnTimeSelectListener listener) {
        // Year, month and day wheels; the selectable range is still 1900-01-01 through today, as
        // set in showTimePicker.
        boolean[] type = new boolean[]{true, true, true, false, false, false};
        showTimePicker(context, type, listener);
    }

    public static void showTimePicker(Context context, boolean[] type, OnTimeSelectListener listener) {
        //时间选择器
        //初始化时间
        Calendar startDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months are zero-based, so (1900, 0, 1) is January 1, 1900; the time of day is
        // left at the current instant.
        startDate.set(1900, 0, 1);
        int year = selectedDate.get(Calendar.YEAR);
        int month = selectedDate.get(Calendar.MONTH);
        int day = selectedDate.get(Calendar.DAY_OF_MONTH);
        // Setting the same year, month and day again leaves the current date and time unchanged,
        // so the wheels open on today.
        selectedDate.set(year, month, day);
        //时间选择范围设置
        Calendar endDate = Calendar.getInstance();
        int endYear = Calendar.getInstance().get(Calendar.YEAR);
        int endMonth = Calendar.getInstance().get(Calendar.MONTH);
        int endDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // The range ends today, so no later date can be chosen; with showMonth the range still
        // spans 1900 to today.
        endDate.set(endYear, endMonth, endDay);
        pvTime = new TimePickerBuilder(context, listener)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.layout_picker_date, v -> {
                    final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    final TextView tvCommit = v.findViewById(R.id.tv_commit);
                    tvCancel.setOnClickListener(view -> pvTime.dismiss());
                    tvCommit.setOnClickListener(view -> {
                        // returnData hands the currently selected date to the listener given to
                        // the builder, then the picker closes; cancel only closes without
                        // notifying it.
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                })
                .setContentTextSize(DpUtils.dp2px(context, 5))
                .setTextColorCenter(context.getResources().getColor(R.color.color_3C6DFF))
                .setTextColorOut(context.getResources().getColor(R.color.color_C5CAD5))
                .setLineSpacingMultiplier(4)
                .setItemVisibleCount(5)
                .setType(type)
                .build();
        pvTime.show();
    }

    /**
     * 展示账号选择器
     *
     * @param context
     * @param bankNameList
     * @param listener
     */
    public static void showAccountOptionPicker(Context context,
                                               List<String> bankNameList,
                                               List<List<String>> bankAccountList,
                                               OnOptionsSelectListener listener) {
        // Same styling as the date picker but with no type flags; bankAccountList.get(i) supplies
        // the second wheel shown while the i-th bank name is selected.
        pvOptions = new OptionsPickerBuilder(context, listener)
                .setLayoutRes(R.layout.layout_picker_option,
                        v -> {
                            final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                            final TextView tvCommit = v.findViewById(R.id.tv_commit);
                            tvCancel.setOnClickListener(view -> pvOptions.dismiss());
                            tvCommit.setOnClickListener(view -> {
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            });
                        })
                .setContentTextSize(DpUtils.dp2px(context, 5))
                .setTextColorCenter(context.getResources().getColor(R.color.color_3C6DFF))
                .setTextColorOut(context.getResources().getColor(R.color.color_C5CAD5))
                .setLineSpacingMultiplier(4)
                .setItemVisibleCount(5)
                .build();
        // Data is set after build and before show; the two lists are index-aligned, with one inner
        // list per bank name.
        pvOptions.setPicker(bankNameList, bankAccountList);
        pvOptions.show();
    }
}
