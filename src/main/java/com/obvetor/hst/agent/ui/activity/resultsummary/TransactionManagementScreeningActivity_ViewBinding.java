/*
 * Connects TransactionManagementScreeningActivity to its layout. The constructor looks up each
 * view by id under a root view, stores it in the matching activity field, and sends clicks from
 * eleven of those views to the activity's onClick. Each clickable view is also kept in a private
 * field here, because unbind needs it to remove the listener after the activity's own fields are
 * nulled. The constructor must run once the layout is in place, since a missing id throws. unbind
 * works once; a second call throws.
 */
package com.obvetor.hst.agent.ui.activity.resultsummary;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

/**
 * One instance serves one bound activity and holds it until unbind.
 */
public class TransactionManagementScreeningActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads null here as a repeat call.
     */
    private TransactionManagementScreeningActivity target;

    /**
     * Holders for detaching listeners; reset and commit have no activity field, so these are the
     * only references to those two buttons.
     */
    private View viewBusinessManager;
    private View viewDirectlyUnderTheLower;
    private View viewStartTime;
    private View viewEndTime;
    private View viewToday;
    private View viewYesterday;
    private View viewThisWeek;
    private View viewThisMonth;
    private View viewCustom;
    private View viewReset;
    private View viewCommit;

    /**
     * Uses the window's decor view as root, so ids are searched across the whole activity window.
     */
    public TransactionManagementScreeningActivity_ViewBinding(TransactionManagementScreeningActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TransactionManagementScreeningActivity_ViewBinding(final TransactionManagementScreeningActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is another type; the
        // quoted text names the field in that error.
        target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
        target.businessInformation = Utils.findRequiredViewAsType(source, R.id.businessInformation, "field 'businessInformation'", EditText.class);
        // A view that is both a field and a click target is found once, cast for the field, then
        // kept for its listener.
        view = Utils.findRequiredView(source, R.id.businessManager, "field 'businessManager' and method 'onClick'");
        target.businessManager = Utils.castView(view, R.id.businessManager, "field 'businessManager'", TextView.class);
        viewBusinessManager = view;
        // DebouncingOnClickListener drops clicks that arrive before its re-enable step, posted to
        // the main thread, has run; the clicked view is passed on so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.directlyUnderTheLower, "field 'directlyUnderTheLower' and method 'onClick'");
        target.directlyUnderTheLower = Utils.castView(view, R.id.directlyUnderTheLower, "field 'directlyUnderTheLower'", TextView.class);
        viewDirectlyUnderTheLower = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // timeLin gets no listener; changeBg shows or hides it.
        target.timeLin = Utils.findRequiredViewAsType(source, R.id.timeLin, "field 'timeLin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.startTime, "field 'startTime' and method 'onClick'");
        target.startTime = Utils.castView(view, R.id.startTime, "field 'startTime'", TextView.class);
        viewStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.endTime, "field 'endTime' and method 'onClick'");
        target.endTime = Utils.castView(view, R.id.endTime, "field 'endTime'", TextView.class);
        viewEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The checkbox has already toggled by the time onClick runs, which is why changeBg resets
        // all five boxes.
        view = Utils.findRequiredView(source, R.id.today, "field 'today' and method 'onClick'");
        target.today = Utils.castView(view, R.id.today, "field 'today'", CheckBox.class);
        viewToday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yesterday, "field 'yesterday' and method 'onClick'");
        target.yesterday = Utils.castView(view, R.id.yesterday, "field 'yesterday'", CheckBox.class);
        viewYesterday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.thisWeek, "field 'thisWeek' and method 'onClick'");
        target.thisWeek = Utils.castView(view, R.id.thisWeek, "field 'thisWeek'", CheckBox.class);
        viewThisWeek = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.thisMonth, "field 'thisMonth' and method 'onClick'");
        target.thisMonth = Utils.castView(view, R.id.thisMonth, "field 'thisMonth'", CheckBox.class);
        viewThisMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.custom, "field 'custom' and method 'onClick'");
        target.custom = Utils.castView(view, R.id.custom, "field 'custom'", CheckBox.class);
        viewCustom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Rows and dividers are bound only so initView can hide them for userType 2; none gets a
        // listener.
        target.rl_salesman = Utils.findRequiredViewAsType(source, R.id.rl_salesman, "field 'rl_salesman'", RelativeLayout.class);
        target.directlyUnderTheLowerRel = Utils.findRequiredViewAsType(source, R.id.directlyUnderTheLowerRel, "field 'directlyUnderTheLowerRel'", RelativeLayout.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
        target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", TextView.class);
        // reset and commit are looked up for their click only, so the error text names just the
        // method.
        view = Utils.findRequiredView(source, R.id.reset, "method 'onClick'");
        viewReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the activity fields below can still be cleared after the member is
        // nulled.
        TransactionManagementScreeningActivity target = this.target;
        // A second unbind fails here instead of touching views that were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the activity holds no view references; using any of these fields later fails
        // with NullPointerException.
        target.titlebarView = null;
        target.businessInformation = null;
        target.businessManager = null;
        target.directlyUnderTheLower = null;
        target.timeLin = null;
        target.startTime = null;
        target.endTime = null;
        target.today = null;
        target.yesterday = null;
        target.thisWeek = null;
        target.thisMonth = null;
        target.custom = null;
        target.rl_salesman = null;
        target.directlyUnderTheLowerRel = null;
        target.line = null;
        target.line2 = null;

        // Listeners are removed before the references drop, so the views no longer hold the
        // anonymous listeners that capture the activity.
        viewBusinessManager.setOnClickListener(null);
        viewBusinessManager = null;
        viewDirectlyUnderTheLower.setOnClickListener(null);
        viewDirectlyUnderTheLower = null;
        viewStartTime.setOnClickListener(null);
        viewStartTime = null;
        viewEndTime.setOnClickListener(null);
        viewEndTime = null;
        viewToday.setOnClickListener(null);
        viewToday = null;
        viewYesterday.setOnClickListener(null);
        viewYesterday = null;
        viewThisWeek.setOnClickListener(null);
        viewThisWeek = null;
        viewThisMonth.setOnClickListener(null);
        viewThisMonth = null;
        viewCustom.setOnClickListener(null);
        viewCustom = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
}
