/*
 * Connects the wallet-details filter layout to its activity. The constructor finds each required
 * view in the given root, stores it in the activity's matching field, and attaches debounced
 * listeners that forward every click to the activity's single onClick method. The seven clickable
 * views are also kept in this class so unbind can detach their listeners. unbind nulls the
 * activity's fields and may run only once per instance.
 */
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class MinePrivateScreenWalletDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. The constructor sets it and unbind nulls it, and a null value marks
     * the bindings as already cleared.
     */
    private MinePrivateScreenWalletDetailsActivity target;
    /**
     * Each view field below keeps one clickable view so unbind can remove its listener, which
     * holds the activity. titlebarView is not kept here because it gets no listener from this
     * class.
     */
    private View view7f08017a;
    private View view7f080183;
    private View view7f080184;
    private View view7f080185;
    private View view7f08018c;
    private View view7f080675;
    private View view7f080719;

    /**
     * Binds against the window decor view, so the activity's content view must already be set or
     * the lookups throw IllegalStateException.
     */
    public MinePrivateScreenWalletDetailsActivity_ViewBinding(MinePrivateScreenWalletDetailsActivity minePrivateScreenWalletDetailsActivity) {
        this(minePrivateScreenWalletDetailsActivity, minePrivateScreenWalletDetailsActivity.getWindow().getDecorView());
    }

    /**
     * This class implements Unbinder directly with no base binding, so it owns every reference it
     * sets.
     */
    public MinePrivateScreenWalletDetailsActivity_ViewBinding(final MinePrivateScreenWalletDetailsActivity minePrivateScreenWalletDetailsActivity, View view) {
        this.target = minePrivateScreenWalletDetailsActivity;
        // The title bar is bound without a listener. Its clicks reach the activity through
        // setOnViewClick in initListener.
        minePrivateScreenWalletDetailsActivity.titlebarView = Utils.findRequiredViewAsType(view, R.id.title, "field 'titlebarView'", TitlebarView.class);
        // findRequiredView throws, naming the description, if the id is missing from the root, and
        // castView throws if the view is not a TextView.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_submitdate, "field 'tv_submitdate' and method 'onClick'");
        minePrivateScreenWalletDetailsActivity.tv_submitdate = Utils.castView(findRequiredView, R.id.tv_submitdate, "field 'tv_submitdate'", TextView.class);
        this.view7f080719 = findRequiredView;
        // The debounced listener drops clicks that arrive before the previous one is handled, so a
        // double tap opens the calendar dialog once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                minePrivateScreenWalletDetailsActivity.onClick(view2);
            }
        });
        // The checkbox listeners fire after the box has toggled itself. The activity's changeBg
        // then restores a single checked box.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.cb_flow_all, "field 'cb_flow_all' and method 'onClick'");
        minePrivateScreenWalletDetailsActivity.cb_flow_all = Utils.castView(findRequiredView2, R.id.cb_flow_all, "field 'cb_flow_all'", CheckBox.class);
        this.view7f08017a = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                minePrivateScreenWalletDetailsActivity.onClick(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.cb_flow_into, "field 'cb_flow_into' and method 'onClick'");
        minePrivateScreenWalletDetailsActivity.cb_flow_into = Utils.castView(findRequiredView3, R.id.cb_flow_into, "field 'cb_flow_into'", CheckBox.class);
        this.view7f080183 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                minePrivateScreenWalletDetailsActivity.onClick(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.cb_flow_out, "field 'cb_flow_out' and method 'onClick'");
        minePrivateScreenWalletDetailsActivity.cb_flow_out = Utils.castView(findRequiredView4, R.id.cb_flow_out, "field 'cb_flow_out'", CheckBox.class);
        this.view7f080184 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                minePrivateScreenWalletDetailsActivity.onClick(view2);
            }
        });
        // tv_verify_month is clickable as well as displayed, and its tap opens the month picker.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.tv_verify_month, "field 'tv_verify_month' and method 'onClick'");
        minePrivateScreenWalletDetailsActivity.tv_verify_month = Utils.castView(findRequiredView5, R.id.tv_verify_month, "field 'tv_verify_month'", TextView.class);
        this.view7f080675 = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                minePrivateScreenWalletDetailsActivity.onClick(view2);
            }
        });
        // reset and commit are click-only, with no activity field. view7f080185 and view7f08018c
        // are the only references unbind has to them.
        View findRequiredView6 = Utils.findRequiredView(view, R.id.reset, "method 'onClick'");
        this.view7f080185 = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                minePrivateScreenWalletDetailsActivity.onClick(view2);
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.commit, "method 'onClick'");
        this.view7f08018c = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                minePrivateScreenWalletDetailsActivity.onClick(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        MinePrivateScreenWalletDetailsActivity minePrivateScreenWalletDetailsActivity = this.target;
        // A second call finds target null and reaches the IllegalStateException below.
        if (minePrivateScreenWalletDetailsActivity != null) {
            this.target = null;
            // Nulling the fields keeps the activity from holding views of a layout being torn
            // down.
            minePrivateScreenWalletDetailsActivity.titlebarView = null;
            minePrivateScreenWalletDetailsActivity.tv_submitdate = null;
            minePrivateScreenWalletDetailsActivity.cb_flow_all = null;
            minePrivateScreenWalletDetailsActivity.cb_flow_into = null;
            minePrivateScreenWalletDetailsActivity.cb_flow_out = null;
            minePrivateScreenWalletDetailsActivity.tv_verify_month = null;
            // Removing each listener releases the anonymous listener, which captured the activity.
            this.view7f080719.setOnClickListener(null);
            this.view7f080719 = null;
            this.view7f08017a.setOnClickListener(null);
            this.view7f08017a = null;
            this.view7f080183.setOnClickListener(null);
            this.view7f080183 = null;
            this.view7f080184.setOnClickListener(null);
            this.view7f080184 = null;
            this.view7f080675.setOnClickListener(null);
            this.view7f080675 = null;
            this.view7f080185.setOnClickListener(null);
            this.view7f080185 = null;
            this.view7f08018c.setOnClickListener(null);
            this.view7f08018c = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
