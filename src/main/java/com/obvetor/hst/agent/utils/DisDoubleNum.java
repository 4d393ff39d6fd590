/*
 * Turns values into display strings: traNum rounds a Number to at most two decimals, and
 * replacePoint drops an all-zero fraction from a value's text; both return "0" for null.
 */
package com.obvetor.hst.agent.utils;

import java.text.DecimalFormat;

public class DisDoubleNum {

    public static String traNum(Object dec) {

        if (dec == null) {
            return "0";
        }
        // Up to two fraction digits are kept and trailing zeros dropped, so 2.50 gives "2.5" and
        // 7.0 gives "7"; dec must be a Number.
        DecimalFormat format = new DecimalFormat("##.##");
        return format.format(dec);
    }


    public static String replacePoint(Object dec){

        if (dec != null){
            String num = dec.toString();
            try {
                // Text without a dot, such as "5", makes index 1 throw, and the empty catch
                // returns the text unchanged; "3.00" becomes "3".
                String lv = num.split("\\.")[0];
                String rv = num.split("\\.")[1];
                double dou_rv = Double.parseDouble(rv);
                if (dou_rv == 0) {
                    num = lv;
                } else if (rv.length()>=2){
                     num = lv+"."+rv;
                }
            }catch (Exception e){}

            return num;
        }
        return dec == null ? "0" : dec.toString();
    }
}
