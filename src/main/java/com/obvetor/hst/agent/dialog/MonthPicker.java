/*
 * Turns a DatePicker into a year-and-month picker by hiding the day column of its spinners once,
 * at construction, based on the default language.
 */
package com.obvetor.hst.agent.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Locale;

public class MonthPicker extends DatePicker {

    public MonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Hide the day spinner so that only year and month can be picked
        ViewGroup dateView = (ViewGroup) getChildAt(0);
        // The casts expect the first child and its first child to be ViewGroups; another layout
        // throws ClassCastException.
        ViewGroup vg = (ViewGroup) dateView.getChildAt(0);
        int childCount = vg.getChildCount();
        // Language comes from Locale.getDefault(), so zh-TW also counts as zh. With three
        // children, zh hides the third and en the second; with five, zh hides the fourth and fifth
        // and en the third and fourth. Any other language or child count hides nothing.
        switch (Locale.getDefault().getLanguage()){
            case "zh":{
                if(childCount == 3){
                    vg.getChildAt(2).setVisibility(GONE);
                }else if(childCount == 5){
                    vg.getChildAt(3).setVisibility(GONE);
                    vg.getChildAt(4).setVisibility(GONE);
                }
                break;
            }
            case "en":{
                if(childCount == 3){
                    vg.getChildAt(1).setVisibility(GONE);
                }else if(childCount == 5){
                    vg.getChildAt(2).setVisibility(GONE);
                    vg.getChildAt(3).setVisibility(GONE);
                }
                break;
            }
            default:break;

        }

    }


}
