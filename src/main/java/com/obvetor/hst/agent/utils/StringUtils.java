package com.obvetor.hst.agent.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Labels of merchant, assessment and transaction codes, and input watchers that keep rate and
 * amount fields to a fixed number of decimals.
 */
public class StringUtils {

    /**
     * Enterprise subtype label, in the order of the subtype picker.
     */
    public static String getDocumentType(int enterpriseType) {
        switch (enterpriseType) {
            case 0:
                return "普通企业";
            case 1:
                return "事业单位";
            case 2:
                return "其他组织";
            case 3:
                return "政府机构";
            default:
                return "";
        }
    }

    /**
     * Start condition of a merchant assessment cycle; the caller appends the day count.
     */
    public static String getAssessmentCycleType(int condition) {
        switch (condition) {
            case 1:
                return "商户入网后";
            case 2:
                return "商户首笔交易后";
            default:
                return "";
        }
    }

    /**
     * Start condition of a device assessment cycle; the caller appends the day count.
     */
    public static String getDeviceCycleType(int condition) {
        switch (condition) {
            case 1:
                return "设备绑定后";
            case 2:
                return "设备激活后";
            default:
                return "";
        }
    }

    /**
     * Transaction type label.
     */
    public static String getTransType(int transType) {
        switch (transType) {
            case 1:
                return "微信";
            case 2:
                return "支付宝";
            case 3:
                return "云闪付≤1000";
            case 4:
                return "云闪付>1000";
            case 5:
                return "聚分期";
            case 6:
            case 7:
                return "刷卡储蓄卡";
            case 8:
            case 9:
                return "刷卡信用卡";
            default:
                return "-";
        }
    }

    /**
     * Keeps an EditText to a decimal number with at most `digits` decimals: a leading "." becomes
     * "0.", a leading "0" is not followed by another digit, extra decimals are cut.
     */
    private static class DecimalWatcher implements TextWatcher {
        private final EditText editText;
        private final int digits;

        DecimalWatcher(EditText editText, int digits) {
            this.editText = editText;
            this.digits = digits;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            String fixed = text;
            if (fixed.startsWith(".")) {
                fixed = "0" + fixed;
            }
            if (fixed.length() > 1 && fixed.startsWith("0") && fixed.charAt(1) != '.') {
                fixed = fixed.substring(1);
            }
            int dot = fixed.indexOf('.');
            if (dot >= 0 && fixed.length() - dot - 1 > digits) {
                fixed = fixed.substring(0, dot + digits + 1);
            }
            if (!fixed.equals(text)) {
                editText.setText(fixed);
                editText.setSelection(fixed.length());
            }
        }
    }

    /** Rate input, three decimals. */
    public static class profitSharingTextWatcher extends DecimalWatcher {
        public profitSharingTextWatcher(EditText editText) {
            super(editText, 3);
        }
    }

    /** Rate input, three decimals. */
    public static class profitSharingTextWatchers extends DecimalWatcher {
        public profitSharingTextWatchers(EditText editText) {
            super(editText, 3);
        }
    }

    /** Rate or fee input, two decimals. */
    public static class profitSharingTextWatcherOfTwo extends DecimalWatcher {
        public profitSharingTextWatcherOfTwo(EditText editText) {
            super(editText, 2);
        }
    }

    /** Fee input, two decimals. */
    public static class profitSharingTextWatcherOfTwos extends DecimalWatcher {
        public profitSharingTextWatcherOfTwos(EditText editText) {
            super(editText, 2);
        }
    }

    /** Amount input, two decimals. */
    public static class MoneyprofitSharingTextWatcher extends DecimalWatcher {
        public MoneyprofitSharingTextWatcher(EditText editText) {
            super(editText, 2);
        }
    }
}
