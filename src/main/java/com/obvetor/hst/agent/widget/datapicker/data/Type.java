package com.obvetor.hst.agent.widget.datapicker.data;

/**
 * What DateScrollerDialog lets the user pick.
 */
public enum Type {
    /** a range of months: start year and month, end year and month */
    YEAR_MONTH
}
