package com.obvetor.hst.agent.widget.datapicker.listener;

import com.obvetor.hst.agent.widget.datapicker.DateScrollerDialog;

/**
 * Receives the range picked in DateScrollerDialog, as epoch milliseconds.
 */
public interface OnDateSetListener {
    void onDateSet(DateScrollerDialog dialog, long startMilliseconds, long endMilliseconds);
}
