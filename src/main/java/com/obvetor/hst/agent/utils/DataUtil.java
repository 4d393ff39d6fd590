package com.obvetor.hst.agent.utils;

import android.text.TextUtils;

import com.obvetor.hst.agent.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number formatting for amounts, rates and counts, chart units (元/万元/亿元 …), and the labels
 * and icons of fund, change, transaction and activity codes.
 */
public class DataUtil {

    private static final double WAN = 10000d;
    private static final double YI = 100000000d;

    /**
     * Any number or numeric text as a BigDecimal; null, empty or non-numeric text gives 0.
     */
    private static BigDecimal toDecimal(Object value) {
        if (value == null) return BigDecimal.ZERO;
        if (value instanceof BigDecimal) return (BigDecimal) value;
        String text = value.toString().trim();
        if (TextUtils.isEmpty(text)) return BigDecimal.ZERO;
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String scale(Object value, int digits) {
        return toDecimal(value).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Amount with two decimals, half up: 12.345 gives "12.35", null gives "0.00".
     */
    public static String getAmountValue(Object value) {
        return scale(value, 2);
    }

    /**
     * Rate with three decimals: 0.6 gives "0.600".
     */
    public static String getProfitSharingValue(Object value) {
        return scale(value, 3);
    }

    /**
     * Rate or fee with two decimals: 3 gives "3.00".
     */
    public static String getProfitSharingValueOfTow(Object value) {
        return scale(value, 2);
    }

    /**
     * Whole number (counts): "12.0" gives "12".
     */
    public static String getProfitSharingValues(String value) {
        return scale(value, 0);
    }

    /**
     * Any number or numeric text as a Double; null or non-numeric gives 0.
     */
    public static Double traNumSummary(Object value) {
        return toDecimal(value).doubleValue();
    }

    /**
     * The divisor that goes with a total: 亿 from 100,000,000, 万 from 10,000, else 1.
     */
    private static double divisor(double total) {
        double abs = Math.abs(total);
        if (abs >= YI) return YI;
        if (abs >= WAN) return WAN;
        return 1d;
    }

    private static String prefix(double total) {
        double d = divisor(total);
        return d == YI ? "亿" : d == WAN ? "万" : "";
    }

    /**
     * value in the unit chosen by total, two decimals, as text: (25000, 12345) gives "1.23".
     */
    public static String formatBigNum(double total, double value) {
        return BigDecimal.valueOf(value / divisor(total)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Amount unit for a total: "元", "万元" or "亿元".
     */
    public static String returnAmountUnit(double total) {
        return prefix(total) + "元";
    }

    /**
     * Count unit for a total: "笔", "万笔" or "亿笔".
     */
    public static String returnNumberlUnit(double total) {
        return prefix(total) + "笔";
    }

    /**
     * Amount in the unit chosen by total (see returnAmountUnit), two decimals.
     */
    public static String formatBigNumTran(double value, double total) {
        return formatBigNum(total, value);
    }

    /**
     * Count in the unit chosen by total (see returnNumberlUnit): whole number below 10,000,
     * otherwise two decimals.
     */
    public static String formatBigNumPenCount(double value, double total) {
        if (divisor(total) == 1d) {
            return BigDecimal.valueOf(value).setScale(0, RoundingMode.HALF_UP).toPlainString();
        }
        return formatBigNum(total, value);
    }

    /**
     * Picks one unit for a chart series from its largest value, rescales the values in place
     * (two decimals, as Double) and returns the unit. kind: 0 amount (元), 1 transactions (笔),
     * 2 merchants (户), 3 devices (台).
     */
    public static String getUnityAndResetY(Object[] values, int kind) {
        double max = 0;
        for (Object value : values) {
            max = Math.max(max, Math.abs(traNumSummary(value)));
        }
        for (int i = 0; i < values.length; i++) {
            values[i] = traNumSummary(formatBigNum(max, traNumSummary(values[i])));
        }
        String unit = kind == 0 ? "元" : kind == 1 ? "笔" : kind == 2 ? "户" : "台";
        return prefix(max) + unit;
    }

    /**
     * Label of a fund type (wallet flow and frozen funds).
     */
    public static String getFundsType(int fundsType) {
        switch (fundsType) {
            case 1:
                return "调账入账";
            case 2:
                return "调账扣款";
            case 3:
                return "交易分润";
            case 4:
                return "结算分润";
            case 5:
                return "激活返现";
            case 6:
                return "达标奖励";
            case 7:
                return "分期分润";
            case 8:
                return "其他奖励";
            case 21:
                return "提现";
            case 22:
                return "提现退回";
            default:
                return "其他";
        }
    }

    /**
     * List icon of a fund type.
     */
    public static int getFundsImg(int fundsType) {
        if (fundsType == 21 || fundsType == 22) return R.mipmap.withdrawal_ing;
        if (fundsType == 1 || fundsType == 2) return R.mipmap.pay_icon_placeholde;
        return R.mipmap.incomeicon;
    }

    /**
     * Detail-page icon of a fund type.
     */
    public static int getFundsCircleImg(int fundsType) {
        return getFundsImg(fundsType);
    }

    /**
     * Label of a change type: 1 and 4 are income, the others expense.
     */
    public static String getChangeType(int changeType) {
        switch (changeType) {
            case 1:
                return "收入";
            case 2:
                return "支出";
            case 3:
                return "冻结";
            case 4:
                return "解冻";
            default:
                return "其他";
        }
    }

    /**
     * Logo of a transaction type: 1 WeChat, 2 Alipay, 3/4 UnionPay QuickPass, 5 instalments,
     * 6-9 bank cards.
     */
    public static int getTransType(int transType) {
        switch (transType) {
            case 1:
                return R.mipmap.x_weixin;
            case 2:
                return R.mipmap.x_alipay;
            case 3:
            case 4:
                return R.mipmap.x_yunpay;
            case 5:
                return R.mipmap.x_polystaging;
            case 6:
            case 7:
            case 8:
            case 9:
                return R.mipmap.bankcardicon;
            default:
                return R.mipmap.pay_icon_placeholde;
        }
    }

    /**
     * Status badge of a special-industry activity record: 0 applied, 1 started, 2 rejected,
     * other values ended.
     */
    public static int getActivityType(int activityType) {
        switch (activityType) {
            case 0:
                return R.mipmap.under_review;
            case 1:
                return R.mipmap.examination_passed;
            case 2:
                return R.mipmap.feerate_type_fail;
            default:
                return R.mipmap.settlement_failed;
        }
    }

    /**
     * Status badge of an activity application: 0 applied, 1 running, 2 ended, 3 rejected,
     * 4 stopped.
     */
    public static int getActiveStatusImg(int activeStatus) {
        switch (activeStatus) {
            case 0:
                return R.mipmap.under_review;
            case 1:
                return R.mipmap.examination_passed;
            case 2:
                return R.mipmap.feerate_type;
            case 3:
                return R.mipmap.feerate_type_fail;
            default:
                return R.mipmap.settlement_failed;
        }
    }
}
