/*
 * Static helpers for calendar arithmetic and date text. They format and parse strings in fixed
 * patterns, shift dates by days or months, check a string time against the current clock, and
 * build lists of days, months or years between two bounds. Older java.util Calendar and
 * SimpleDateFormat code sits next to java.time code, and conversions between the two go through
 * the system default time zone. The class keeps no state besides pattern constants, and every
 * method builds its own formatter and calendar, so calls can come in any order.
 */
package com.obvetor.hst.agent.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期常量类
 */
public class DateUtilJava {

    /**
     * Pattern strings for callers; letters are date fields, so DATE_TIME formats 5 March 2024 at
     * 14:07:09 as 2024-03-05 14:07:09 and DATE_DULL as 20240305.
     */
    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String DATETIME_YEAR_MONTH = "yyyy-MM";
    public static final String DATE_DULL = "yyyyMMdd";
    public static final String DATE_DULL_SLASH = "yyyy/MM/dd";
    public static final String DATE_TIME_SLASH = "yyyy/MM/dd HH:mm:ss";
    public static final String DATE_TIME_WITH_MILLS = "yyyyMMddHHmmssSSS";
    public static final String DATE_TIME_WITHOUT_SECONDS = "yyyy-MM-dd HH:mm";
    public static final String TIME_WITHOUT_SECOND = "HH:mm";
    public static final String DATE_YEAR_MONTH = "yyyyMM";
    public static final String TIME = "HHmmss";
    public static final String DATE = "yyyy-MM-dd";
    public static final String DATE_TIME_WITH_SECOND = "yyyyMMddHHmmss";

    /**
     * The underscore and the absence of colons give text such as 2024-03-05_140709.
     */
    public static final String DATE_TIME_FILE_NAME = "yyyy-MM-dd_HHmmss";
    /**
     * Fields run hour, day, month, two-digit year: 14:00 on 5 March 2024 gives 14050324.
     */
    public static final String DATE_BATCH = "HHddMMyy";

    /**
     * Digits, spaces and colons are not pattern letters, so only the date part changes: any moment
     * on 5 March 2024 formats with DATE_TIME_235959 as 2024-03-05 23:59:59.
     */
    public static final String DATE_TIME_235959 = "yyyy-MM-dd 23:59:59";
    public static final String DATE_TIME_000000 = "yyyy-MM-dd 00:00:00";
    public static final String DATE_FORMATTER_STR_230000 = "yyyy-MM-dd 23:00:00";




    public static int getRemainingSeconds(){
        Calendar now = Calendar.getInstance();
        // GregorianCalendar is lenient, so day-of-month plus one rolls over: on 31 December it
        // resolves to 1 January of the next year at 00:00:00.
        Calendar nextTwelveHour = new GregorianCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH) + 1, 0, 0, 0);
        // Integer division drops the remainder: at 23:59:30.500 the gap is 29500 ms, which gives
        // 29.
        long countDown = (nextTwelveHour.getTimeInMillis() - now.getTimeInMillis()) / 1000;
        return (int) countDown;
    }

    /**
     * 获取当前年
     */
    public static int getYear() {
        return LocalDateTime.now().get(ChronoField.YEAR);
    }

    /**
     * 获取昨天所在的年
     */
    public static int getYesterdayYear() {
        // On 1 January this returns the previous year.
        return LocalDateTime.now().plusDays(-1).get(ChronoField.YEAR);
    }

    /**
     * 获取当前月
     */
    public static int getMonth() {
        return LocalDateTime.now().get(ChronoField.MONTH_OF_YEAR);
    }

    /**
     * 获取昨天所在的月
     */
    public static int getYesterdayMonth() {
        // On 1 March this returns 2.
        return LocalDateTime.now().plusDays(-1).get(ChronoField.MONTH_OF_YEAR);
    }

    /**
     * 获取当前月的第多少天
     */
    public static int getMonthOfDay() {
        return LocalDateTime.now().get(ChronoField.DAY_OF_MONTH);
    }

    /**
     * 获取昨天是所在月的第多少天
     */
    public static int getYesterdayMonthOfDay() {
        // On the 1st of a month this returns the last day of the month before, e.g. 29 on 1 March
        // 2024.
        return LocalDateTime.now().plusDays(-1).get(ChronoField.DAY_OF_MONTH);
    }

    public static String getTime(String formatStr) {
        // formatStr follows DateTimeFormatter rules, and an invalid pattern throws
        // IllegalArgumentException.
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern(formatStr));
    }

    public static LocalDate dateToLocalDate(Date date) {
        // The instant is read in the system default zone, so one Date can give different calendar
        // days on devices set to different zones.
        return Instant.ofEpochMilli(date.getTime())
                .atZone(ZoneId.systemDefault())
                .toLocalDate();
    }

    public static LocalDateTime dateToLocalDateTime(Date date) {
        return Instant.ofEpochMilli(date.getTime())
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime();
    }

    /**
     * The result comes from getDateAfter, so a positive day moves forward from the given date.
     */
    public static Date addDays(Date date, long day)  {
        // day is narrowed to int, so values outside the int range wrap before the shift.
        return getDateAfter(date, (int) day);
    }

    /**
     * 得到n天之前的日期
     *
     * @param distanceDay 往前距离天数
     * @return
     */
    public static Date getOldDate(int distanceDay) {
        // Formatting and then parsing again drops the milliseconds and keeps whole seconds.
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        // The lenient calendar rolls day numbers below 1 into earlier months: 3 March 2024 minus 5
        // days gives 27 February.
        date.set(Calendar.DATE, date.get(Calendar.DATE) - distanceDay);
        Date endDate = null;
        try {
            endDate = dft.parse(dft.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // null only when the re-parse fails.
        return endDate;
    }

    /**
     * 获得时间前多少天
     * eg: getDateBefore(new Date(),1) 返回昨天当前时间
     *
     * @param d
     * @param day 天数
     * @return
     */
    public static Date getDateBefore(Date d, int day) {
        Calendar now = Calendar.getInstance();
        now.setTime(d);
        now.set(Calendar.DATE, now.get(Calendar.DATE) - day);
        return now.getTime();
    }

    /**
     * 获得时间后多少天
     * eg: getDateAfter(new Date(),1) 返回明天当前时间
     *
     * @param d
     * @param day 天数
     * @return
     */
    public static Date getDateAfter(Date d, int day) {
        Calendar now = Calendar.getInstance();
        now.setTime(d);
        // 31 January plus 1 sets day 32, which resolves to 1 February; the time of day is kept.
        now.set(Calendar.DATE, now.get(Calendar.DATE) + day);
        return now.getTime();
    }

    public static Date addMonths(Date date, long month)  {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // add clamps the day to the length of the target month, so 31 January plus one month gives
        // 28 or 29 February.
        cal.add(Calendar.MONTH, (int) month);
        return cal.getTime();
    }

    /**
     * 得到往前推 distanceDay+1 个月的那个月的第一天
     *
     * @param distanceDay 往前距离月
     * @return
     */
    public static Date getOldMonth(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        // Month values below zero roll into earlier years: in January (0) with distanceDay 0,
        // month -1 resolves to December of the previous year. Both fields are set before the
        // calendar recomputes, so the result is day 1 of that month whatever today's day is.
        date.set(Calendar.MONTH, date.get(Calendar.MONTH) - distanceDay - 1);
        date.set(Calendar.DATE, 1);
        Date endDate = null;
        try {
            endDate = dft.parse(dft.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return endDate;
    }

    /**
     * 判断传入的时间与此刻的时间是否在 distanceMinute 分钟以内.
     *
     * @param localDateTimeStr
     * @param distanceMinute
     * @return
     */
    public static boolean checkDifferTime(String localDateTimeStr, int distanceMinute) {
        LocalDateTime nowDateTime = LocalDateTime.now();
        // Parsing throws DateTimeParseException unless the text matches yyyy-MM-dd HH:mm:ss
        // exactly.
        LocalDateTime requestSlotDateTime = LocalDateTime.parse(localDateTimeStr,
                DateTimeFormatter.ofPattern(DATE_TIME, Locale.CHINA));
        Duration duration = Duration.between(requestSlotDateTime, nowDateTime);
        // toMinutes truncates: a time 10 min 59 s ago gives 10. A time in the future gives a
        // negative count, so it also yields true.
        long min = duration.toMinutes();
        return min <= distanceMinute;
    }


    /**
     * 判断两个日期之间的相隔天数
     *
     * @param to
     * @param from
     * @return
     */
    public static int getDateSpace(String to, String from) {
        LocalDate nowDateTime = LocalDate.parse(to,
                DateTimeFormatter.ofPattern(DATE, Locale.CHINA));

        LocalDate requestSlotDateTime = LocalDate.parse(from,
                DateTimeFormatter.ofPattern(DATE, Locale.CHINA));

        // Difference in epoch days: to 2024-03-01 and from 2024-02-28 give 2 because 2024 has 29
        // February; a to earlier than from gives a negative number.
        long day = nowDateTime.toEpochDay() - requestSlotDateTime.toEpochDay();

        return (int) day;
    }


    /**
     * 获得两个时间之间相差的月份number
     *
     * @param from
     * @param to
     * @return
     */
    public static int getDateMonthSpace(String from, String to) {
        // Equal strings return 0 before any parsing, so even unparseable equal text gives 0.
        if (from.equals(to)) {
            return 0;
        }
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM");
        Calendar fromCal = Calendar.getInstance();
        Calendar toCal = Calendar.getInstance();
        try {
            fromCal.setTime(myFormatter.parse(from));
            toCal.setTime(myFormatter.parse(to));
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure reaches the caller as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
        int fromMonth = fromCal.get(Calendar.MONTH);
        int toMonth = toCal.get(Calendar.MONTH);
        int fromYear = fromCal.get(Calendar.YEAR);
        int toYear = toCal.get(Calendar.YEAR);
        // Example 2023-11 to 2024-02: 1 - 10 + 12 = 3. Calendar months count from zero, but that
        // offset cancels in the subtraction.
        return toMonth - fromMonth + (toYear - fromYear) * 12;
    }

    /**
     * 获得2个日期之间的月份区间字符串
     *
     * @param start 起始日期
     * @param mount 相隔几个月
     * @return
     */
    public static String getDateMonthStr(String start, int mount) {
        // For 0 or 1 months the start comes back unchanged, still with its dash.
        if (mount == 0 || mount == 1) {
            return start;
        }
        String temp = start;
        StringBuilder mountStr = new StringBuilder(start.replace("-", "") + ",");
        StringBuilder preS = new StringBuilder(temp);
        // Each pass steps one month forward from the previous entry: start 2024-11 with mount 3
        // gives 202411,202412,202501.
        for (int i = 0; i < mount - 1; i++) {
            preS = new StringBuilder(subMonth(preS.toString()));
            mountStr.append(preS.toString().replace("-", ""));
            // The last entry skips the separator, so the string ends without a comma.
            if (i + 2 == mount) break;
            mountStr.append(",");
        }
        return mountStr.toString();
    }

    /**
     * Adds one month, despite the name. If parsing fails, an IllegalArgumentException is thrown.
     */
    private static String subMonth(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(DateUtilJava.DATETIME_YEAR_MONTH);
        Date newDate = null;
        try {
            newDate = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }
        //设置起始日期
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(newDate);
        //往后推一个月
        calendar.add(Calendar.MONTH, 1);
        // Example: 2024-12 becomes 2025-01.
        return sdf.format(calendar.getTime());
    }

    public static String subMonth(String dateStr, int addNum) throws Exception {
        SimpleDateFormat sdf = new SimpleDateFormat(DateUtilJava.DATETIME_YEAR_MONTH);
        Date newDate = null;
        try {
            newDate = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            // The ParseException is rethrown as it is, so callers must handle the checked
            // exception.
            throw e;
        }
        //设置起始日期
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(newDate);
        //往后推 addNum 个月
        calendar.add(Calendar.MONTH, addNum);
        // A negative addNum moves back: 2024-01 with -2 gives 2023-11.
        return sdf.format(calendar.getTime());
    }


    /**
     * 判断当前时间是否在 begin与end之间,如果在则返回true
     * pos --- begin --- now --- end
     *
     * @param begin
     * @param end
     * @return
     */
    public static boolean isTimeInterval(String begin, String end) {
        LocalDateTime nowDateTime = LocalDateTime.now();
        LocalDateTime beginDateTime = LocalDateTime.parse(begin,
                DateTimeFormatter.ofPattern(DATE_TIME, Locale.CHINA));
        LocalDateTime endDateTime = LocalDateTime.parse(end,
                DateTimeFormatter.ofPattern(DATE_TIME, Locale.CHINA));

        // Both times are turned into epoch milliseconds in the system default zone before they are
        // compared.
        long s_l = Instant.from(nowDateTime.atZone(ZoneId.systemDefault())).toEpochMilli();

        long b_l = Instant.from(beginDateTime.atZone(ZoneId.systemDefault())).toEpochMilli();
        long e_l = Instant.from(endDateTime.atZone(ZoneId.systemDefault())).toEpochMilli();

        boolean b = s_l >= b_l;

        boolean e = s_l < e_l;

        // The interval is half-open: now equal to begin counts as inside, and now equal to end
        // does not.
        return b && e;
    }

    /**
     * 判断当前时间是否已到达 begin,如果是则返回true
     *
     * @param begin
     * @return
     */
    public static boolean isBeginTime(String begin) {
        LocalDateTime nowDateTime = LocalDateTime.now();
        LocalDateTime beginDateTime = LocalDateTime.parse(begin,
                DateTimeFormatter.ofPattern(DATE_TIME, Locale.CHINA));

        long s_l = Instant.from(nowDateTime.atZone(ZoneId.systemDefault())).toEpochMilli();

        long b_l = Instant.from(beginDateTime.atZone(ZoneId.systemDefault())).toEpochMilli();

        // Inclusive: true at the exact begin moment.
        return s_l >= b_l;
    }

    /**
     * 判断当前时间是否在 end 之前,如果是则返回true
     *
     * @param end
     * @return
     */
    public static boolean isEndTime(String end) {
        LocalDateTime nowDateTime = LocalDateTime.now();
        LocalDateTime endDateTime = LocalDateTime.parse(end,
                DateTimeFormatter.ofPattern(DATE_TIME, Locale.CHINA));

        long s_l = Instant.from(nowDateTime.atZone(ZoneId.systemDefault())).toEpochMilli();
        long e_l = Instant.from(endDateTime.atZone(ZoneId.systemDefault())).toEpochMilli();

        // Strict: false at the exact end moment.
        return s_l < e_l;
    }

    /**
     * 获取距离明天零点的秒数
     *
     * @return
     */
    public static int getSeconds() {
        Calendar now = Calendar.getInstance();
        // Same rollover and truncation as getRemainingSeconds, so the two return the same value
        // for the same moment.
        Calendar nextTwelveHour = new GregorianCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH) + 1, 0, 0, 0);
        long countDown = (nextTwelveHour.getTimeInMillis() - now.getTimeInMillis()) / 1000;
        return (int) countDown;
    }

    public static String appendDayStart(String dayDate) {
        if (!TextUtils.isEmpty(dayDate)) {
            // Null or empty input gives null; any other text gets the suffix without being
            // checked.
            return dayDate + " 00:00:00";
        }
        return null;
    }

    public static String appendDayEnd(String dayDate) {
        if (!TextUtils.isEmpty(dayDate)) {
            // Same rule as appendDayStart, with the end-of-day suffix.
            return dayDate + " 23:59:59";
        }
        return null;
    }

    public static boolean localDateIsBefore(LocalDateTime day1, LocalDateTime day2) {
        return day1.isBefore(day2);
    }

    public static boolean localDateIsAfter(LocalDateTime day1, LocalDateTime day2) {
        return day1.isAfter(day2);
    }

    public static boolean localDateIsEqual(LocalDateTime day1, LocalDateTime day2) {
        return day1.isEqual(day2);
    }

    public static int dataTimeCompareTo(Date startTime, Date endTime) {

        LocalDateTime localDateTime1 = dateToLocalDateTime(startTime);
        LocalDateTime localDateTime2 = dateToLocalDateTime(endTime);

        // Gives 1 when start is before or equal to end and 2 otherwise, so equal times count as 1
        // here.
        if (localDateIsBefore(localDateTime1, localDateTime2) || localDateIsEqual(dateToLocalDateTime(startTime), dateToLocalDateTime(endTime))) {
            return 1;
        } else if (localDateIsAfter(localDateTime1, localDateTime2) || localDateIsEqual(dateToLocalDateTime(startTime), dateToLocalDateTime(endTime))) {
            return 2;
        }
        return 0;
    }

    public static int dataTimeCompareTod(Date startTime, Date endTime) {

        // Unlike dataTimeCompareTo, equal times give 0 here; 1 means start is before end and 2
        // means after.
        if (localDateIsEqual(dateToLocalDateTime(startTime), dateToLocalDateTime(endTime))) {
            return 0;
        } else if (localDateIsBefore(dateToLocalDateTime(startTime), dateToLocalDateTime(endTime))) {
            return 1;
        } else if (localDateIsAfter(dateToLocalDateTime(startTime), dateToLocalDateTime(endTime))) {
            return 2;
        }
        return 0;
    }

    /**
     * 获取当前日期
     */
    public static LocalDate getCurrentLocalDate() {
        LocalDate currentDate = LocalDate.now();
        return currentDate;
    }

    /**
     * 获取当前日期的时间
     */
    public static LocalDateTime getCurrentLocalDateTime() {
        LocalDateTime currentTime = LocalDateTime.now();
        return currentTime;
    }

    public static String getFirstDayOfThisMonth(DateTimeFormatter myFormatObj) {
        // Uses today in the system zone; the formatter decides the output, e.g. yyyy-MM-dd gives
        // 2024-03-01 in March 2024.
        return getCurrentLocalDate().with(TemporalAdjusters.firstDayOfMonth()).format(myFormatObj);
    }

    public static String getLastDayOfThisMonth(DateTimeFormatter myFormatObj) {
        // In February 2024 this resolves to the 29th.
        return getCurrentLocalDate().with(TemporalAdjusters.lastDayOfMonth()).format(myFormatObj);
    }


    public static String getNextMonth(String date) {
        // YearMonth.parse takes ISO yyyy-MM text; subtracting -1 month adds one, so 2024-12 gives
        // 2025-01.
        return YearMonth.parse(date).minus(-1, ChronoUnit.MONTHS).toString();
    }


    /**
     * 获取指定日期的月初
     *
     * @return
     */
    public static String getSupportBeginDayofMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        // The month goes in as a zero-based Calendar month, then the day-before step and the reset
        // to day 1 fall back one month. Example (2024, 3): 1 April, then 31 March, then 2024-03-01
        // 00:00:00, so a one-based month number yields that month's first day.
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);

        cal.add(Calendar.DAY_OF_MONTH, -1);
        Date lastDate = cal.getTime();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        Date firstDate = cal.getTime();

        SimpleDateFormat sdft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return sdft.format(firstDate);
    }

    /**
     * 获取指定日期的月尾
     *
     * @return
     */
    public static String getSupportEndDayofMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);

        // Example (2024, 2): 1 March 23:59:59 minus one day gives 2024-02-29 23:59:59, the last
        // day of month 2 counted from one.
        cal.add(Calendar.DAY_OF_MONTH, -1);
        Date lastDate = cal.getTime();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        Date firstDate = cal.getTime();

        SimpleDateFormat sdft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return sdft.format(lastDate);
    }

    public static String getSupportEndDayofMonth(int year, int month, String dataFmt) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);

        cal.add(Calendar.DAY_OF_MONTH, -1);
        Date lastDate = cal.getTime();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        Date firstDate = cal.getTime();

        // Same day-before step; only the output pattern changes, e.g. yyyy-MM-dd gives 2024-02-29
        // for (2024, 2).
        SimpleDateFormat sdft = new SimpleDateFormat(dataFmt);

        return sdft.format(lastDate);
    }

    public static String getFirstDayOfMonth(String newUser) {
        if (TextUtils.isEmpty(newUser)) {
            return null;
        }
        // Splits yyyy-MM text and passes the one-based month through, so 2024-03 gives 2024-03-01
        // 00:00:00. Text without a dash throws ArrayIndexOutOfBoundsException, and non-digits
        // throw NumberFormatException.
        return getSupportBeginDayofMonth(Integer.parseInt(newUser.split("-")[0]), Integer.parseInt(newUser.split("-")[1]));
    }

    public static String getLastDayOfMonth(String newUser) {
        if (TextUtils.isEmpty(newUser)) {
            return null;
        }
        // 2024-02 gives 2024-02-29 23:59:59.
        return getSupportEndDayofMonth(Integer.parseInt(newUser.split("-")[0]), Integer.parseInt(newUser.split("-")[1]));
    }

    public static Date strToDateNotDD(String strDate) {
        if (TextUtils.isEmpty(strDate)) {
            return null;
        }
        ParsePosition position = new ParsePosition(0);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        // With a ParsePosition, parse returns null instead of throwing when the text does not
        // start with yyyy-MM. It ignores anything after that, so 2024-03-15 yields 1 March 2024.
        Date strtodate = formatter.parse(strDate, position);
        return strtodate;
    }

    public static String strToDateNotDD(Date date) {

        if (date == null) {
            return null;
        }
        // Formatted in the default time zone, so 2024-03-15 gives 2024-03.
        String format = new SimpleDateFormat("yyyy-MM").format(date);
        return format;
    }

    public static String strToDate(Date date) {

        if (date == null) {
            return null;
        }
        String format = new SimpleDateFormat("yyyy-MM-dd").format(date);
        return format;
    }

    public static TimeZone getTimeZone8() {
        // A fixed offset eight hours ahead of GMT with no daylight rules, independent of the
        // device's default zone.
        TimeZone timeZone = TimeZone.getTimeZone("GMT+8");
        return timeZone;
    }

    /**
     * 判断日期是星期天还是星期六
     *
     * @param bDate
     * @return 如果是星期天或者星期六则返回ture,否则返回false;
     */
    public static boolean isWeekend(Date bDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(bDate);
        // The day of week is read in the default time zone, so an instant near midnight can be a
        // weekend day on one device and a weekday on another.
        return calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
    }

    /**
     * 获取2个日期相隔的所有日期
     *
     * @param startTime          起始时间
     * @param endTime            结束时间
     * @param isIncludeStartTime 是否包含起始时间
     * @return
     */
    public static List<String> getBetweenDates(String startTime, String endTime, boolean isIncludeStartTime) {
        List<String> list = new ArrayList<>();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date start = new SimpleDateFormat("yyyy-MM-dd").parse(startTime);
            Date end = new SimpleDateFormat("yyyy-MM-dd").parse(endTime);
            Calendar tempStart = Calendar.getInstance();
            tempStart.setTime(start);
            // Only this flag adds the start; the loop then adds each later day up to and including
            // end.
            if (isIncludeStartTime) list.add(sdf.format(start));
            // Example: 2024-02-27 to 2024-03-01 without the start gives 2024-02-28, 2024-02-29,
            // 2024-03-01. If end is not after start, the loop adds nothing.
            while (tempStart.getTime().before(end)) {
                tempStart.add(Calendar.DATE, 1);
                list.add(new SimpleDateFormat("yyyy-MM-dd").format(tempStart.getTime()));
            }
        } catch (Exception e) {
            // Parse failures are caught here, so the caller gets whatever was collected, usually
            // an empty list.
            e.printStackTrace();
        }

        return list;
    }

    /**
     * A ParseException reaches the caller; num may be negative to move back.
     */
    public static String plusDay(int num, String newDate) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date currdate = format.parse(newDate);
        Calendar ca = Calendar.getInstance();

        ca.setTime(currdate);
        // plusDay(2, "2024-02-28") gives 2024-03-01.
        ca.add(Calendar.DATE, num);
        Date enddate = ca.getTime();
        String enddatetime = format.format(enddate);
        return enddatetime;
    }

    /**
     * 获取两个月份相减之间的月份
     *
     * @param minDate
     * @param maxDate
     * @return
     */
    public static List<String> getMonthBetween(String minDate, String maxDate) {
        ArrayList<String> list = new ArrayList<String>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");// 格式化为年月
        Date mindate;
        try {
            mindate = sdf.parse(minDate);
            Date maxdate = sdf.parse(maxDate);

            sdf = new SimpleDateFormat("yyyy-MM");//格式化为年月

            Calendar min = Calendar.getInstance();
            Calendar max = Calendar.getInstance();

            min.setTime(mindate);
            // min is pinned to day 1 and max to day 2 of their months, so the loop still adds
            // max's own month: 2024-11 to 2025-01 gives 2024-11, 2024-12, 2025-01. If min is after
            // max, the list is empty.
            min.set(min.get(min.YEAR), min.get(min.MONTH), 1);

            max.setTime(maxdate);
            max.set(max.get(max.YEAR), max.get(max.MONTH), 2);

            while (min.before(max)) {

                list.add(sdf.format(min.getTime()));
                min.add(min.MONTH, 1);
            }

        } catch (Exception e) {
            // A parse failure leaves the list empty.
            e.printStackTrace();
        }

        return list;

    }

    /**
     * 获取两个年相减之间的年份
     *
     * @param minDate
     * @param maxDate
     * @return
     */
    public static List<String> getYearBetween(String minDate, String maxDate) {
        ArrayList<String> list = new ArrayList<String>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");// 格式化为年
        Date mindate;
        try {
            mindate = sdf.parse(minDate);
            Date maxdate = sdf.parse(maxDate);

            sdf = new SimpleDateFormat("yyyy");//格式化为年

            Calendar min = Calendar.getInstance();
            Calendar max = Calendar.getInstance();

            min.setTime(mindate);
            min.set(min.get(min.YEAR), min.get(min.MONTH), 1);

            max.setTime(maxdate);
            // The same day 1 against day 2 step on January of each year makes the range inclusive:
            // 2022 to 2024 gives 2022, 2023, 2024.
            max.set(max.get(max.YEAR), max.get(max.MONTH), 2);

            while (min.before(max)) {

                list.add(sdf.format(min.getTime()));
                min.add(min.YEAR, 1);
            }

        } catch (Exception e) {
            // A parse failure leaves the list empty.
            e.printStackTrace();
        }

        return list;

    }


}
