package com.torlemex.dispatching.util.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Patterns are SimpleDateFormat patterns; every long here is milliseconds (callers
 * multiply server seconds by 1000 before formatting and divide by 1000 before sending). Times are
 * in the device's time zone.
 */
public class DateUtil {

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /**
     * 今天，按格式
     */
    public static String getNowDate(String pattern) {
        return format(pattern).format(new Date());
    }

    /**
     * 明天，按格式
     */
    public static String getTomorrowDate(String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return format(pattern).format(calendar.getTime());
    }

    /**
     * 一个月前的今天，按格式
     */
    public static String getNowDateBeforeMonth(String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        return format(pattern).format(calendar.getTime());
    }

    /**
     * 一个月后的今天，按格式
     */
    public static String getNowDateAfterMonth(String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 1);
        return format(pattern).format(calendar.getTime());
    }

    /**
     * 当前月，e.g. getNowMonth("月") -> "04月" (the same form as dateToString(date, "MM月"))
     */
    public static String getNowMonth(String monthLabel) {
        return getNowDate("MM") + monthLabel;
    }

    /**
     * 当前月日，e.g. getNowMonthAndDay("月", "日") -> "04月05日"
     */
    public static String getNowMonthAndDay(String monthLabel, String dayLabel) {
        return getNowDate("MM") + monthLabel + getNowDate("dd") + dayLabel;
    }

    /**
     * 毫秒时间按格式输出 (same as longToString)
     */
    public static String getYearAndMonthDate(long millis, String pattern) {
        return longToString(millis, pattern);
    }

    public static String dateToString(Date date, String pattern) {
        return format(pattern).format(date);
    }

    /**
     * 字符串转毫秒。Parsing is lenient about padding, so "2024-3-5" and "2024-03-05" give the same
     * value with "yyyy-MM-dd". Null or text that cannot be parsed gives 0.
     */
    public static long stringToLong(String date, String pattern) {
        if (date == null) {
            return 0;
        }
        try {
            return format(pattern).parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 毫秒转字符串
     */
    public static String longToString(long millis, String pattern) {
        return format(pattern).format(new Date(millis));
    }

    /**
     * 订单日期的显示：day is "yyyy-MM-dd"; today shows "今天", tomorrow "明天", any other day "MM月dd日".
     * Text that cannot be parsed is returned as it is.
     */
    public static String getOrderTime(String day) {
        long millis = stringToLong(day, "yyyy-MM-dd");
        if (millis == 0) {
            return day;
        }
        String date = longToString(millis, "yyyy-MM-dd");
        if (date.equals(getNowDate("yyyy-MM-dd"))) {
            return "今天";
        }
        if (date.equals(getTomorrowDate("yyyy-MM-dd"))) {
            return "明天";
        }
        return longToString(millis, "MM月dd日");
    }

    /**
     * Whether d1 is a later day than d2 (both "yyyy-MM-dd", padded or not, e.g. "2024-3-5").
     * Equal days give false.
     */
    public static boolean isDateOneBigger(String d1, String d2) {
        return stringToLong(d1, "yyyy-MM-dd") > stringToLong(d2, "yyyy-MM-dd");
    }
}
