/*
 * Reads the device clock, turns dates and millisecond timestamps into strings in a small set of
 * fixed patterns, parses them back, and does the calendar arithmetic behind relative ranges, month
 * lists and day counts. Every method builds its own Calendar and SimpleDateFormat, so calls share
 * no state and need no particular order. Many helpers take compact digit strings such as yyyyMMdd
 * or yyyyMMddHHmmss and insert separators at fixed character positions. The relative-offset
 * helpers parse a "yyyy-MM-dd HH:mm:ss" string with dateToStamp, shift fields on a lenient
 * Calendar, and format the result with stampToDateS.
 */
package com.obvetor.hst.agent.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * Pattern strings for SimpleDateFormat. The 年, 月 and 日 characters are not ASCII letters, so
     * the formatter copies them as literal text.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_HH_MM = "HH:mm";
    public static final String FORMAT_MM_SS = "mm:ss";
    public static final String FORMAT_YYYY = "yyyy";
    public static final String FORMAT_HH_MM_SS = "HH:mm:ss";
    public static final String FORMAT_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_YYYY2MM2DD_HH_MM = "yyyy.MM.dd HH:mm";
    public static final String FORMAT_YYYY2MM2DD = "yyyy.MM.dd";
    public static final String FORMAT_YYYY_MM = "yyyy-MM";
    public static final String FORMAT_MMCDD_HH_MM = "MM月dd日 HH:mm";
    public static final String FORMAT_MMCDD = "MM月dd日";
    public static final String FORMAT_MM_DD_HH_MM = "MM-dd HH:mm";
    public static final String FORMAT_MM_DD_HH_MM_SS = "MM-dd HH:mm:ss";
    public static final String FORMAT_YYYYCMMCDD = "yyyy年MM月dd日";


    /**
     * 60*60*24*1000 = 86,400,000 is computed in int range, which fits, and is then widened to
     * long. isYesterDay and getDayOffset divide by it to turn milliseconds into whole-day counts.
     */
    public static final long ONE_DAY = 60 * 60 * 24 * 1000;


    // 获取当前年份
    public static String getYear() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);// 获取年份
        return String.valueOf(year);
    }

    //获取当前月份
    public static String getMonth() {
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, with January as 0, so adding 1 gives 1..12. Values below
        // 10 get a leading zero: March is 2 + 1 = 3, which becomes "03".
        int month = cal.get(Calendar.MONTH) + 1;// 获取月份
        if (month < 10) {
            return "0" + month;
        } else {
            return String.valueOf(month);
        }
    }

    //获取当前天
    public static String getDay() {
        Calendar cal = Calendar.getInstance();
        // Calendar.DATE is already 1-based, so only the padding is needed, for example 5 becomes
        // "05".
        int day = cal.get(Calendar.DATE);// 获取日
        if (day < 10) {
            return "0" + day;
        } else {
            return String.valueOf(day);
        }
    }

    // 获取当前时间(yyyy-mm)
    public static String getYearandMonth() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);// 获取年份
        int month = cal.get(Calendar.MONTH) + 1;// 获取月份
        System.out.println(year + "-" + month);
        // Pads by hand to "yyyy-MM", so March 2024 gives "2024-03".
        if (month < 10) {
            return year + "-0" + month;
        } else {
            return year + "-" + month;
        }
    }

    public static String getYearMonth() {
        // Same padding as getYearandMonth, with Chinese unit characters, for example "2024年03月".
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);// 获取年份
        int month = cal.get(Calendar.MONTH) + 1;// 获取月份
        if (month < 10) {
            return year + "年0" + month + "月";
        } else {
            return year + "年" + month + "月";
        }
    }

    // 获取当前时间(yyyy-mm-dd)
    public static String getYearMonthDay() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);// 获取年份
        int month = cal.get(Calendar.MONTH) + 1;// 获取月份
        int day = cal.get(Calendar.DATE);// 获取日
        // Month and day are padded separately and appended in order. For 2024, 3, 5 this goes
        // "2024-03" and then "2024-03-05", which matches formatting now with DATE_FORMAT.
        String time;
        if (month < 10) {
            time = year + "-0" + month;
        } else {
            time = year + "-" + month;
        }
        if (day < 10) {
            time = time + "-0" + day;
        } else {
            time = time + "-" + day;
        }
        return time;
    }

    // 获取当前时间(yyyy年mm月dd日)
    public static String getYMDUnit() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);// 获取年份
        int month = cal.get(Calendar.MONTH) + 1;// 获取月份
        int day = cal.get(Calendar.DATE);// 获取日
        // Built in the same two steps as getYearMonthDay. For 2024, 3, 5 the result is
        // "2024年03月05日".
        String time;
        if (month < 10) {
            time = year + "年0" + month + "月";
        } else {
            time = year + "年" + month + "月";
        }
        if (day < 10) {
            time = time + "0" + day + "日";
        } else {
            time = time + "" + day + "日";
        }
        return time;
    }

    // 获取当前时间(yyyy-mm-dd hh:mm:ss)
    @SuppressLint("SimpleDateFormat")
    public static String getYaerandMonthandDay() {
        // 获取当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // HH:mm:ss
        // Formats the current instant in the default time zone. The output is the same as
        // getCurrentTime.
        Date date = new Date(System.currentTimeMillis());
        String time = sdf.format(date);
        return time;

    }

    /**
     * 获取上个月最后一天
     *
     * @return
     */
    public static String getYaerandLastMonthandDay() {
        Date date = null;
        // Setting the day to 1 and then stepping back one day always lands on the last day of the
        // previous month, including across a year boundary. The time of day is kept: 2024-03-15
        // 10:20 becomes 2024-03-01 10:20 and then 2024-02-29 10:20:00.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        calendar.add(Calendar.DATE, -1);
        date = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    // 获取当前时间(MM-dd HH:mm:ss)
    @SuppressLint("SimpleDateFormat")
    public static String getMonthandDay() {
        // 获取当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss");
        // The output matches FORMAT_MM_DD_HH_MM_SS for the current instant, with no year.
        Date date = new Date(System.currentTimeMillis());
        String time = sdf.format(date);
        return time;

    }

    /**
     * 获得当前时间
     *
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static String getHS() {
        // 获取当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date date = new Date(System.currentTimeMillis());
        String time = sdf.format(date);
        return time;

    }

    // 按指定格式获取当前时间
    @SuppressLint("SimpleDateFormat")
    public static String getYaerandMonthandDay(String str) {
        // 获取当前时间
        SimpleDateFormat sdf = new SimpleDateFormat(str);
        // The caller supplies the pattern. An invalid pattern has already thrown
        // IllegalArgumentException from the constructor above, before the clock is read.
        Date date = new Date(System.currentTimeMillis());
        String time = sdf.format(date);
        return time;

    }

    // 日期转换成字符串 yyyy-MM-dd
    @SuppressLint("SimpleDateFormat")
    public static String ConverToString(Date date) {
        SimpleDateFormat df = new SimpleDateFormat(DATE_FORMAT);
        return df.format(date);
    }

    // 日期按指定格式转换成字符串
    @SuppressLint("SimpleDateFormat")
    public static String ConverToString(Date date, String FORMAT) {
        SimpleDateFormat df = new SimpleDateFormat(FORMAT);
        return df.format(date);

    }

    // 获取当前系统时间
    @SuppressLint("SimpleDateFormat")
    public static String getCurrentTime() {
        // Same result as the no-argument getYaerandMonthandDay, built from the TIME_FORMAT
        // constant.
        SimpleDateFormat sdf = new SimpleDateFormat(TIME_FORMAT);
        String sd = sdf.format(new Date());
        return sd;

    }

    public static String getYMReplace2Point(String simpleTime) {
        // Expects a compact string that starts with yyyyMM. Characters after position 6 are
        // dropped, so "202403" and "20240315" both give "2024.03". A non-empty input shorter than
        // 6 characters throws StringIndexOutOfBoundsException.
        if (TextUtils.isEmpty(simpleTime))
            return "";
        return simpleTime.substring(0, 4) + "." + simpleTime.substring(4, 6);
    }

    public static String getYMDReplace2Point(String simpleTime) {
        // Needs at least 8 characters. For example, "20240315" gives "2024.03.15".
        if (TextUtils.isEmpty(simpleTime))
            return "";
        return simpleTime.substring(0, 4) + "." + simpleTime.substring(4, 6) + "." + simpleTime.substring(6, 8);
    }


    public static String getYMDReplace2Unit(String simpleTime) {
        // Same positions as getYMDReplace2Point with unit characters: "20240315" gives
        // "2024年03月15日".
        if (TextUtils.isEmpty(simpleTime))
            return "";
        return simpleTime.substring(0, 4) + "年" + simpleTime.substring(4, 6) + "月" + simpleTime.substring(6, 8) + "日";
    }

    public static String getYMDReplace2Line(String simpleTime) {
        // Same positions, with dashes: "20240315" gives "2024-03-15".
        if (TextUtils.isEmpty(simpleTime))
            return "";
        return simpleTime.substring(0, 4) + "-" + simpleTime.substring(4, 6) + "-" + simpleTime.substring(6, 8);
    }

    public static String getYMDHMSReplace2Line(String simpleTime) {
        // Needs at least 14 characters. For example, "20240315093005" gives "2024-03-15 09:30:05".
        if (TextUtils.isEmpty(simpleTime))
            return "";
        return simpleTime.substring(0, 4) + "-" + simpleTime.substring(4, 6) + "-" + simpleTime.substring(6, 8) + " " + simpleTime.substring(8, 10) + ":" + simpleTime.substring(10, 12) + ":" + simpleTime.substring(12, 14);
    }

    public static String getYMDHMSReplace2Point(String simpleTime) {
        // Same 14-character layout as getYMDHMSReplace2Line, with dots in the date part:
        // "20240315093005" gives "2024.03.15 09:30:05".
        if (TextUtils.isEmpty(simpleTime))
            return "";
        return simpleTime.substring(0, 4) + "." + simpleTime.substring(4, 6) + "." + simpleTime.substring(6, 8) + " " + simpleTime.substring(8, 10) + ":" + simpleTime.substring(10, 12) + ":" + simpleTime.substring(12, 14);
    }

    /**
     * 将时间戳转为字符串
     *
     * @param cc_time
     * @return
     */
    public static String stampToDateS(String cc_time, String format) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String str = cc_time;
        // cc_time must be decimal milliseconds since the epoch. Non-numeric text or null throws
        // NumberFormatException. The result is formatted in the default time zone.
        long lcc_time = new Long(str);
        re_StrTime = sdf.format(new Date(lcc_time));
        return re_StrTime;

    }

    /**
     * 日期格式字符串转换成时间戳
     *
     * @param ed "yyyy-MM-dd HH:mm:ss"
     */
    public static long dateToStamp(String ed) throws ParseException {
        // Parses in the default time zone and throws ParseException when the text does not match.
        // parse(String) stops after the seconds field, so trailing characters are ignored.
        // getLongTime and both getLongTimeYMD overloads use this as their input parser.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(ed);
        return date.getTime();
    }

    public static long dateToStamp2(String ed) throws ParseException {
        // Dotted counterpart of dateToStamp, for input such as "2024.03.15 09:30:05".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        Date date = simpleDateFormat.parse(ed);
        return date.getTime();
    }

    public static String getLongTime(char c, String time) {
        // The calendar starts at the current time. If parsing fails, the exception skips both
        // setTimeInMillis and the switch, so the method returns the current time, formatted,
        // instead of throwing.
        Calendar calendar = Calendar.getInstance();
        try {
            // dateToStamp(time) is evaluated here and again on the next line, and either call can
            // throw into the catch below.
            L.d("dateToStamp(time)=" + dateToStamp(time));
            calendar.setTimeInMillis(dateToStamp(time));

            // Codes '0' to '4' subtract 1, 2, 3, 6 or 12 hours. Codes '5' to '9' subtract 1, 7,
            // 30, 90 or 180 days. Any other char leaves the parsed time unchanged. The set calls
            // can write out-of-range values, and Calendar's default lenient mode carries them into
            // the larger fields.
            switch (c) {
                case '0':
                    // Example of the carry: "2024-03-01 00:30:00" with '0' sets HOUR_OF_DAY to -1,
                    // which normalizes to "2024-02-29 23:30:00".
                    calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) - 1);
                    break;
                case '1':
                    calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) - 2);
                    break;
                case '2':
                    calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) - 3);
                    break;
                case '3':
                    calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) - 6);
                    break;


                case '4':
                    calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) - 12);
                    break;
                case '5':
                    // Day offsets borrow across months the same way. With '7', "2024-03-15" sets
                    // DAY_OF_MONTH to -15. Day 0 is Feb 29, so -15 lands on 2024-02-14.
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
                    break;
                case '6':
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 7);
                    break;
                case '7':
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 30);
                    break;
                case '8':
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 90);
                    break;
                case '9':
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 180);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            L.d("getLongTime e=" + e);
        }
        return stampToDateS(calendar.getTimeInMillis() + "", "yyyy-MM-dd HH:mm:ss");
    }


    public static String getLongTimeYMD(char c, String time) {
        // Uses the same codes and the same fallback to the current time as getLongTime, but keeps
        // only the date. An hour offset therefore changes the result only when it crosses
        // midnight: "2024-03-15 05:00:00" with '3' (minus 6 hours) gives "2024-03-14".
        Calendar calendar = Calendar.getInstance();
        try {
            L.d("dateToStamp(time)=" + dateToStamp(time));
            calendar.setTimeInMillis(dateToStamp(time));
            switch (c) {
                case '0':
                    calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) - 1);
                    break;
                case '1':
                    calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) - 2);
                    break;
                case '2':
                    calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) - 3);
                    break;
                case '3':
                    calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) - 6);
                    break;


                case '4':
                    calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) - 12);
                    break;
                case '5':
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
                    break;
                case '6':
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 7);
                    break;
                case '7':
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 30);
                    break;
                case '8':
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 90);
                    break;
                case '9':
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 180);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            L.d("getLongTime e=" + e);
        }
        return stampToDateS(calendar.getTimeInMillis() + "", "yyyy-MM-dd");
    }


    public static String getLongTimeYMD(int c, String time) {
        Calendar calendar = Calendar.getInstance();
        try {
            L.d("dateToStamp(time)=" + dateToStamp(time));
            calendar.setTimeInMillis(dateToStamp(time));
            // The month is lowered with a lenient set, so the day of month is kept and any
            // overflow rolls forward. "2024-03-31 10:00:00" with c = 1 becomes February 31, which
            // normalizes to "2024-03-02". A negative c moves forward in time.
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - c);

        } catch (Exception e) {
            e.printStackTrace();
            L.d("getLongTimeYMD int e=" + e);
        }
        return stampToDateS(calendar.getTimeInMillis() + "", "yyyy-MM-dd");
    }

    /**
     * 获取日期的字符串形式
     *
     * @param
     * @return
     */
    public static String getTime(int month) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // add(MONTH) clamps the day of month instead of rolling over. From 2024-03-31 with month =
        // 1 the result is "2024-02-29", unlike the lenient set in getLongTimeYMD(int, String).
        c.add(Calendar.MONTH, -month);// 日期减
        String current = dateFormat.format(c.getTime());
        L.d("过去三个月：" + current);
        return current;
    }


    /**
     * 半年的六个月
     * （从本月开始，算前6个月，年份可能需要减1）
     *
     * @return
     */
    public static List<String> getSixMonth(String thisDate) {
        List li = new ArrayList();
        //根据日期的格式 yyyy-MM-dd

        int month = Integer.parseInt(thisDate.substring(5, 7));

        // thisDate must start with "yyyy-MM": the year is read from characters 0 to 3 and the
        // month from 5 to 6. Shorter or non-numeric input throws.
        int year = Integer.parseInt(thisDate.substring(0, 4));

        // i runs from 5 down to 0, so months are produced oldest first, from month - 5 up to
        // month.
        for (int i = 5; i >= 0; i--) {
            // When month > 6, month - 5 is at least 2, so all six months fall in the same year and
            // no wrap is needed.
            if (month > 6) {

                int minMonth = month - i;

                if (minMonth >= 10) {
                    li.add(year + "-" + String.valueOf(minMonth));
                } else {
                    li.add(year + "-0" + String.valueOf(minMonth));
                }
            } else {
                int minMonth1 = month - i;
                // A month of zero or less belongs to the previous year, and adding 12 fixes it.
                // For March, i = 5 gives 3 - 5 = -2, then 10, then "2023-10" with year - 1.
                if (minMonth1 <= 0) {
                    int minMonth2 = minMonth1 + 12;
                    if (minMonth2 >= 10) {
                        li.add(String.valueOf(year - 1) + "-" + String.valueOf(minMonth2));
                    } else {
                        li.add(String.valueOf(year - 1) + "-0" + String.valueOf(minMonth2));
                    }
                } else {
                    if (minMonth1 >= 10) {
                        li.add(String.valueOf(year) + "-" + String.valueOf(minMonth1));
                    } else {
                        li.add(String.valueOf(year) + "-0" + String.valueOf(minMonth1));
                    }
                }
            }
        }
        li.add("全部");

        // "全部" is appended after the oldest-first months, so reversing puts it first and the
        // months newest first. For "2024-03-15" the list is 全部, 2024-03, 2024-02, 2024-01,
        // 2023-12, 2023-11, 2023-10.
        Collections.reverse(li);  //反转顺序 
        return li;
    }

    /**
     * 半年的6个月，不含“全部”
     *
     * @return
     */
    public static List<String> getBeforeSixMonth(String thisDate) {
        //根据日期的格式 yyyy-MM-dd
        List li = new ArrayList();

        // Builds the same six months as getSixMonth, with the same input rules, but without the
        // leading "全部" entry.
        int month = Integer.parseInt(thisDate.substring(5, 7));

        int year = Integer.parseInt(thisDate.substring(0, 4));

        for (int i = 5; i >= 0; i--) {
            if (month > 6) {

                int minMonth = month - i;

                if (minMonth >= 10) {
                    li.add(year + "-" + String.valueOf(minMonth));
                } else {
                    li.add(year + "-0" + String.valueOf(minMonth));
                }
            } else {
                int minMonth1 = month - i;
                if (minMonth1 <= 0) {
                    int minMonth2 = minMonth1 + 12;
                    if (minMonth2 >= 10) {
                        li.add(String.valueOf(year - 1) + "-" + String.valueOf(minMonth2));
                    } else {
                        li.add(String.valueOf(year - 1) + "-0" + String.valueOf(minMonth2));
                    }
                } else {
                    if (minMonth1 >= 10) {
                        li.add(String.valueOf(year) + "-" + String.valueOf(minMonth1));
                    } else {
                        li.add(String.valueOf(year) + "-0" + String.valueOf(minMonth1));
                    }
                }
            }
        }

        // After the reverse the list is newest first: "2024-03-15" gives 2024-03 down to 2023-10.
        Collections.reverse(li);

        return li;
    }

    //把一个日期型转换成一个 “yyyy-MM-dd”或者......
    public static String dateToString(Date date, String format) {
        String four_date = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        four_date = dateFormat.format(date);
        return four_date;
    }

    /**
     * 时间戳转换成字符窜
     *
     * @param time
     * @return
     */
    public static String dateToString(long time) {
        // Formats in the dotted minute pattern, for example "2024.03.15 09:30", in the default
        // time zone.
        return dateToString(time, FORMAT_YYYY2MM2DD_HH_MM);
    }

    /**
     * 时间戳转换成字符窜
     *
     * @param time
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static String dateToString(long time, String formatType) {
        Date date = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(formatType);
        return sf.format(date);
    }


    /**
     * 比较时间大小
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return
     */
    public static boolean timeDifference(String startTime, String endTime) {
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime))
            return false;
        // Only date-only strings work here: "2024-03-15" becomes 20240315. A time part with ':'
        // throws NumberFormatException. The result is true only when the start is strictly later
        // than the end, so equal dates give false, as does empty input.
        int st = Integer.parseInt(startTime.replaceAll("-", "").replaceAll(" ", "")); //开始时间
        int et = Integer.parseInt(endTime.replaceAll("-", "").replaceAll(" ", "")); //结束时间
        return st > et;
    }

    /**
     * 获取当前周几
     *
     * @return
     */
    public static int getTheWeek() {
        // The GMT+8 zone is fixed here, so the result does not follow the device's time zone.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00")); //GMT+8:00
        // 获得当前是一周的第几天
        int week = c.get(Calendar.DAY_OF_WEEK) - 1;
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives 0 to 6.
        // Sunday's 0 is mapped to 7, which makes the week Monday = 1 through Sunday = 7.
        if (week > 0) {
            return week;
        } else {
            return 7;
        }
    }

    /**
     * 当前时分转成整数，如 9:05 为 905
     *
     * @return
     */
    public static int getTheHourMinus() {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00")); //GMT+8:00
        String h = String.valueOf(c.get(Calendar.HOUR_OF_DAY));  //获得当前小时
        String m = String.valueOf(c.get(Calendar.MINUTE));  // 获得当前分钟
        return Integer.parseInt(h + (m.length() < 2 ? "0" + m : m));
    }


    /**
     * 是否是本周
     *
     * @param time
     * @return
     */
    public static boolean isThisWeek(Date time) {
        // Monday is set as the first day before either week number is read, so both use the same
        // week rule. The current week is read before setTime replaces the calendar's instant. The
        // week-of-year numbers and the years those weeks belong to are compared.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        int currentWeekYear = getWeekYear(calendar);
        calendar.setTime(time);
        int paramWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        if (paramWeek == currentWeek && getWeekYear(calendar) == currentWeekYear) {
            return true;
        }
        return false;
    }


    private static int getWeekYear(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int week = calendar.get(Calendar.WEEK_OF_YEAR);
        int month = calendar.get(Calendar.MONTH);
        if (week == 1 && month == Calendar.DECEMBER) {
            return year + 1;
        }
        if (week > 50 && month == Calendar.JANUARY) {
            return year - 1;
        }
        return year;
    }

    /**
     * 获取传入时间的当月最后一天 yyyy-MM-dd
     *
     * @return
     */
    public static String DategetLastDayOfMonth(final Date date) {

        // getActualMaximum returns the real length of that month, so 2024-02-10 gives
        // "2024-02-29".
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        //设置该月的最后一天
        ca.set(Calendar.DAY_OF_MONTH, ca.getActualMaximum(Calendar.DAY_OF_MONTH));
        return dateToString(ca.getTime(), "yyyy-MM-dd");
    }


    public static Date stringToDate(String strTime, String formatType) {
        try {
            // Any failure, whether a bad pattern, unparseable text or null, returns the current
            // time instead of null. A caller cannot tell a failed parse from a parse of now.
            return new SimpleDateFormat(formatType).parse(strTime);
        } catch (Exception e) {
            return new Date();
        }
    }


    /**
     * 日期 是否 是今天
     *
     * @param time
     * @return
     */
    public static boolean isToday(Date time) {
        // Compares the formatted day in the default time zone, so only the calendar day counts,
        // not the time.
        return isThisTime(time, "yyyy-MM-dd");
    }

    /**
     * 是否是当前月份
     *
     * @param time
     * @return
     */
    public static boolean isThisMonth(Date time) {
        return isThisTime(time, "yyyy-MM");
    }

    /**
     * 是否是今年
     *
     * @param time
     * @return
     */
    public static boolean isThisYear(Date time) {
        return isThisTime(time, "yyyy");
    }

    /**
     * 时间是否是昨天
     *
     * @param date
     * @return
     */
    public static boolean isYesterDay(Date date) {
        Calendar cl = Calendar.getInstance();
        // Each time is shifted by the default zone's offset, and integer division then counts
        // whole 86,400,000 ms local days since the epoch. The result is true
        // only when the current count exceeds the date's count by exactly 1. For example, 1000 *
        // ONE_DAY + 5 h and 1001 * ONE_DAY + 2 h give 1001 - 1000 = 1. Future dates give a
        // negative difference and therefore false.
        long timeDate = (date.getTime() + cl.getTimeZone().getOffset(date.getTime())) / ONE_DAY;
        long timeCurrent = (cl.getTimeInMillis() + cl.getTimeZone().getOffset(cl.getTimeInMillis())) / ONE_DAY;
        return timeCurrent - timeDate == 1;
    }

    private static boolean isThisTime(Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String param = sdf.format(date);//参数时间
        String now = sdf.format(new Date());//当前时间
        // Both sides are formatted with the same pattern, so equality holds at that pattern's
        // granularity. "yyyy-MM" means the same month of the same year.
        if (param.equals(now)) {
            return true;
        }
        return false;
    }


    public static int getDayOfMonth(int year, int month) {
        Calendar a = Calendar.getInstance();
        // month is 1-based here. Calendar months are zero-based, and day 0 rolls back to the last
        // day of the previous Calendar month, which is the requested month. For example, (2024, 2)
        // sets March 0, giving Feb 29 and a result of 29. For (2024, 12), the set leniently
        // becomes January 0 of 2025, which is Dec 31, giving 31.
        a.set(year, month, 0);

        return a.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取日期天数差
     *
     * @param nearTime 较近的时间
     * @param farTime  较远的时间
     * @return
     */
    public static int getDayOffset(long nearTime, long farTime) {
        // Only the earlier time is floored to local midnight, and the later one keeps its time.
        // Day 10 15:00 against day 8 20:00 floors the far time to day 8 00:00, giving 2 days 15 h,
        // which divides to 2. When nearTime is not the later time, the result is zero or negative.
        if (nearTime > farTime) {
            farTime = getDayStartTime(getCalendar(farTime)).getTimeInMillis();
        } else {
            nearTime = getDayStartTime(getCalendar(nearTime)).getTimeInMillis();
        }
        return (int) ((nearTime - farTime) / ONE_DAY);
    }

    public static Calendar getCalendar(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar;
    }

    /**
     * Mutates and returns the very Calendar passed in, so the caller's object is changed too.
     */
    public static Calendar getDayStartTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }


    /**
     * 获取时间差
     *
     * @param duration
     * @return
     */
    public static String getDurationInString(long duration) {
        if (duration == 0) {
            return "0秒";
        }

        // Milliseconds below a full second are dropped, so any input from 1 to 999 also gives
        // "0秒". For example, 3,725,000 ms is 3725 s, which is 1 h, 2 min and 5 s, giving "1时2分5秒".
        // Hours are not folded into days: 90,000,000 ms gives "25时0分0秒".
        long durationSeconds = duration / 1000;
        String durationInString = "";
        long hours = durationSeconds / 3600;
        durationSeconds -= hours * 3600;
        long minuts = durationSeconds / 60;
        durationSeconds -= minuts * 60;
        if (hours != 0) {
            durationInString += hours + "时";
        }

        // 有小时时，分钟即使为 0 也要显示
        if (hours != 0 || minuts != 0) {
            durationInString += minuts + "分";
        }

        durationInString += durationSeconds + "秒";
        return durationInString;
    }


    /**
     * 获取当前星期
     *
     * @param dt
     * @return
     */
    public static String getWeekOfDate(Date dt) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);

        // DAY_OF_WEEK values 1 to 7 become indexes 0 to 6, which line up with the array starting
        // at Sunday.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;

        return weekDays[w];
    }


    public static long convertToLong(String time, String format) {
        try {
            // Returns 0 both for empty input and for any parse failure. An empty format falls back
            // to the "yyyy-MM-dd HH:mm:ss" pattern.
            if (!TextUtils.isEmpty(time)) {
                if (TextUtils.isEmpty(format)) {
                    format = "yyyy-MM-dd HH:mm:ss";
                }
                SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
                Date date = formatter.parse(time);
                return date.getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取本周的星期一的日期
     *
     * @param format 日期格式
     * @return
     */
    public static String getThisWeekMonday(String format) {
        // On Sunday the date first steps back to Saturday, so it stays in the Monday-first week
        // that just ended, not the one starting the next day.
        Calendar c = Calendar.getInstance();
        // 当前日期是星期日时
        if (Calendar.SUNDAY == c.get(Calendar.DAY_OF_WEEK)) {
            c.add(Calendar.DATE, -1);
        }
        c.setFirstDayOfWeek(Calendar.MONDAY);
        // 获得当前日期是一个星期的第几天
        int dayWeek = c.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK keeps Sunday = 1 and Monday = 2 whatever the first day is, so adding 2 -
        // dayWeek reaches Monday. Thursday is 5, so it moves back 3 days; Sunday, already stepped
        // to Saturday (7), moves back 5. The time is then cleared to midnight.
        c.add(Calendar.DATE, c.getFirstDayOfWeek() - dayWeek);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return dateToString(c.getTime(), format);
    }


    /**
     * 获得本月第一天的日期
     *
     * @param fromat 日期格式
     * @return
     */
    public static String getFirstDayOfThisMonth(String fromat) {
        SimpleDateFormat format = new SimpleDateFormat(fromat);
        Calendar calendar1 = Calendar.getInstance();
        // Only the day is set to 1, so the current time of day remains. Whether it shows depends
        // on the pattern the caller passes.
        calendar1.set(Calendar.DAY_OF_MONTH, 1);
        return format.format(calendar1.getTime());
    }


    /**
     * 将长整型转换成日期字符窜
     *
     * @param time
     * @return
     */
    public static String convertToString(long time) {
        // A zero or negative timestamp gives an empty string rather than a formatted epoch date.
        if (time > 0) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String date = formatter.format(new Date(time));
            return date;
        }
        return "";
    }

    public static String subSTime(String time) {
        //去掉时间中的分隔符，末尾补上 000000000
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Strips separators and appends a start-of-day suffix. "2024-03-15" gives
        // "20240315000000000". The suffix is added whatever remains, so input that includes a time
        // gives a longer string.
        String result = time.replaceAll("-", "").replaceAll(":", "").replaceAll(" ", "").replaceAll("\\.", "") + "000000000";
        return result;
    }

    public static String subETime(String time) {
        //去掉时间中的分隔符，末尾补上 235959999
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // End-of-day counterpart of subSTime: "2024-03-15" gives "20240315235959999".
        String result = time.replaceAll("-", "").replaceAll(":", "").replaceAll(" ", "").replaceAll("\\.", "") + "235959999";
        return result;
    }

    /**
     * 时间截取
     * （1）2018-12-12变成2018.12.12
     * （2）2018-12-12 09:09:09  变成2018.12.12
     * （3）2018.12.12 09:09:09  变成2018.12.12
     *
     * @param time
     * @return
     */
    public static String appendTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // All separators are removed first, so dashed, dotted and compact input are handled alike,
        // and only the first 8 digits are used. Fewer than 8 characters left gives "".
        time = time.replaceAll("-", "").replaceAll("\\.", "");
        time = time.replaceAll(" ", "").replaceAll(":", "");

        if (time.length() < 8) {
            return "";
        }
        String left = time.substring(0, 4);
        String center = time.substring(4, 6);

        String right = time.substring(6, 8);

        return left + "." + center + "." + right;
    }


    /**
     * 有效时间
     * （1）2018-12-12
     * （2）2018-12-12 09:09:09
     *
     * @param time
     * @return
     */
    public static String appendTimeLine(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }

        // Same stripping and 8-character check as appendTime, but rejoined with dashes.
        time = time.replaceAll("-", "").replaceAll("\\.", "");
        time = time.replaceAll(" ", "").replaceAll(":", "");

        if (time.length() < 8) {
            return "";
        }

        String left = time.substring(0, 4);
        String center = time.substring(4, 6);

        String right = time.substring(6, 8);

        return left + "-" + center + "-" + right;
    }

    /**
     * 来的是  20180911
     * 变成   2018年09月11日
     *
     * @param time
     * @return
     */
    public static String appendTimeUnit(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Same stripping and length rule, rejoined with 年, 月 and 日.
        time = time.replaceAll("-", "").replaceAll("\\.", "");
        time = time.replaceAll(" ", "").replaceAll(":", "");

        if (time.length() < 8) {
            return "";
        }

        String left = time.substring(0, 4);
        String center = time.substring(4, 6);

        String right = time.substring(6, 8);

        return left + "年" + center + "月" + right + "日";
    }

    /**
     * 来的是  20180911
     * 变成   09月11日
     *
     * @param time
     * @return
     */
    public static String appendTimeMDUnit(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // The year is dropped from the output but still counts toward the 8-character minimum.
        time = time.replaceAll("-", "").replaceAll("\\.", "");
        time = time.replaceAll(" ", "").replaceAll(":", "");

        if (time.length() < 8) {
            return "";
        }

        String center = time.substring(4, 6);

        String right = time.substring(6, 8);

        return center + "月" + right + "日";
    }

    /**
     * 来的是  20181111 11:11:11
     * 变成   2018.11.11 11:11:11
     *
     * @param time
     * @return
     */
    public static String appendTimeForYmdhms(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        time = time.replaceAll("-", "").replaceAll("\\.", "");
        time = time.replaceAll(" ", "").replaceAll(":", "");

        // After stripping, at least 14 characters are needed: "2018-11-11 11:11:11" becomes
        // "20181111111111", which is reformatted with dots in the date part.
        if (time.length() < 14) {
            return "";
        }
        String left = time.substring(0, 4);
        String center = time.substring(4, 6);
        String right = time.substring(6, 8);

        String centerH = time.substring(8, 10);
        String centerM = time.substring(10, 12);
        String centerS = time.substring(12, 14);
        return left + "." + center + "." + right + " " + centerH + ":" + centerM + ":" + centerS;
    }

    /**
     * 来的是  20181111 11:11:11
     * 变成   2018-11-11 11:11:11
     *
     * @param time
     * @return
     */
    public static String appendTimeForYmdhmsLine(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Same 14-character rule as appendTimeForYmdhms, with dashes in the date part.
        time = time.replaceAll("-", "").replaceAll("\\.", "");
        time = time.replaceAll(" ", "").replaceAll(":", "");

        if (time.length() < 14) {
            return "";
        }
        String left = time.substring(0, 4);
        String center = time.substring(4, 6);
        String right = time.substring(6, 8);

        String centerH = time.substring(8, 10);
        String centerM = time.substring(10, 12);
        String centerS = time.substring(12, 14);
        return left + "-" + center + "-" + right + " " + centerH + ":" + centerM + ":" + centerS;
    }

    /**
     * 来的时间是  20181111 11:11:11 变成   2018-11-11
     *
     * @param time
     * @return
     */
    public static String appendTimeYMDLine(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Any time part is discarded. The output is the same as appendTimeLine for the same input.
        time = time.replaceAll("-", "").replaceAll("\\.", "");
        time = time.replaceAll(" ", "").replaceAll(":", "");

        if (time.length() < 8) {
            return "";
        }
        String left = time.substring(0, 4);
        String center = time.substring(4, 6);
        String right = time.substring(6, 8);

        return left + "-" + center + "-" + right;
    }

    public static String getLastMonthDate() {
        //获取当前日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // add(MONTH) carries into the year, so January 2024 gives "2023年12月".
        c.add(Calendar.MONTH, -1); //减一个月
        String time = sdf.format(c.getTime());
        return time;
    }

    //把201912格式的时间转成2019-12的格式
    public static String formatDateString(String dateString) {
        try {
            if (TextUtils.isEmpty(dateString))
                return "";

            // "201912" gives "2019-12". Text that does not parse is caught and gives "".
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMM");
            Date date = inputFormat.parse(dateString);
            SimpleDateFormat outputFormat = new SimpleDateFormat(FORMAT_YYYY_MM);
            return outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    //把2019年12月格式的时间转成201912的格式
    public static String formatDateString2(String dateString) {
        try {
            if (TextUtils.isEmpty(dateString))
                return "";

            // "2019年12月" gives "201912", and a failed parse gives "".
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy年MM月");
            Date date = inputFormat.parse(dateString);
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyyMM");
            return outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Whether a chart label (its dashes and "~" left out) is shorter than the labels of the given
     * period type: 8 characters for 1 (today), 6 for 3 (all), 16 for any other (a month's range).
     * A late reply for another period is known by that.
     */
    public static boolean isShorterThanPeriodLabel(String timeStr, int periodType) {
        return timeStr.replaceAll("-", "").replaceAll("~", "").length() < (periodType == 1 ? 8 : periodType == 3 ? 6 : 16);
    }
}
