/*
 * Holds eight Number3EditText inputs and eight BigDecimal values captured when the revise-rate
 * dialog is built, and forwards them on a click. On each click it passes all sixteen, plus the
 * clicked view, to one handler method on the fragment. The listener does no work itself.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.view.View;

import com.obvetor.hst.agent.widget.Number3EditText;

import java.math.BigDecimal;

// Forwards a click in the revise-rate dialog to the fragment, together with the captured inputs and values.
public final class RateInformationFragmentReviseClickListener implements View.OnClickListener {
    /**
     * Receiver of every click. It is held strongly, so the fragment stays reachable for as long as
     * a view keeps this listener.
     */
    public final RateInformationFragment fragment;
    /**
     * The eight input fields are passed by reference, so the handler reads whatever they contain
     * at click time, not at construction time.
     */
    public final Number3EditText aliRate;
    public final Number3EditText aliCardRate;
    public final Number3EditText aliRoyalty;
    public final Number3EditText aliCardRoyalty;
    public final Number3EditText unionpayRate;
    public final Number3EditText unionpayCardRate;
    public final Number3EditText unionpayDynamicRate;
    public final Number3EditText ethRate;
    /**
     * BigDecimal is immutable and these fields are final, so these eight values stay fixed at what
     * they were when the listener was created. The handler can compare them against the live
     * inputs.
     */
    public final BigDecimal aliRateValue;
    public final BigDecimal aliCardRateValue;
    public final BigDecimal aliRoyaltyValue;
    public final BigDecimal aliCardRoyaltyValue;
    public final BigDecimal unionpayRateValue;
    public final BigDecimal unionpayCardRateValue;
    public final BigDecimal unionpayDynamicRateValue;
    public final BigDecimal ethRateValue;

    /**
     * Every argument is only stored. Because eight parameters share one type and eight share
     * another, callers must keep this exact order. Swapping two of them still compiles but
     * mislabels the data.
     */
    public RateInformationFragmentReviseClickListener(RateInformationFragment fragment, Number3EditText aliRate, Number3EditText aliCardRate, Number3EditText aliRoyalty, Number3EditText aliCardRoyalty, Number3EditText unionpayRate, Number3EditText unionpayCardRate, Number3EditText unionpayDynamicRate, Number3EditText ethRate, BigDecimal aliRateValue, BigDecimal aliCardRateValue, BigDecimal aliRoyaltyValue, BigDecimal aliCardRoyaltyValue, BigDecimal unionpayRateValue, BigDecimal unionpayCardRateValue, BigDecimal unionpayDynamicRateValue, BigDecimal ethRateValue) {
        this.fragment = fragment;
        this.aliRate = aliRate;
        this.aliCardRate = aliCardRate;
        this.aliRoyalty = aliRoyalty;
        this.aliCardRoyalty = aliCardRoyalty;
        this.unionpayRate = unionpayRate;
        this.unionpayCardRate = unionpayCardRate;
        this.unionpayDynamicRate = unionpayDynamicRate;
        this.ethRate = ethRate;
        this.aliRateValue = aliRateValue;
        this.aliCardRateValue = aliCardRateValue;
        this.aliRoyaltyValue = aliRoyaltyValue;
        this.aliCardRoyaltyValue = aliCardRoyaltyValue;
        this.unionpayRateValue = unionpayRateValue;
        this.unionpayCardRateValue = unionpayCardRateValue;
        this.unionpayDynamicRateValue = unionpayDynamicRateValue;
        this.ethRateValue = ethRateValue;
    }

    @Override
    public final void onClick(View it) {
        // The argument order is the eight inputs, then the eight values in the same sequence, then
        // the clicked view. It must match the handler's parameter list position by position.
        this.fragment._lambda$showReviseRateDialog$0$RateInformationFragment(this.aliRate, this.aliCardRate, this.aliRoyalty, this.aliCardRoyalty, this.unionpayRate, this.unionpayCardRate, this.unionpayDynamicRate, this.ethRate, this.aliRateValue, this.aliCardRateValue, this.aliRoyaltyValue, this.aliCardRoyaltyValue, this.unionpayRateValue, this.unionpayCardRateValue, this.unionpayDynamicRateValue, this.ethRateValue, it);
    }
}
