/*
 * Connects TeamManageActivity's bound fields to the views in its layout and wires the three
 * clickable areas to its onClick. The constructor looks up each view by id and assigns it to the
 * target field; the business-manager box, the agent box and the add button also get a debounced
 * click listener. unbind reverses this: it nulls the target fields and detaches the listeners from
 * the three retained views. A second unbind call throws.
 */
package com.obvetor.hst.agent.ui.activity.team;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class TeamManageActivity_ViewBinding implements Unbinder {
    private TeamManageActivity target;

    /**
     * These references are kept only so unbind can remove the listeners after the target's own
     * fields have been cleared.
     */
    private View view7f0a0133;
    private View view7f0a020c;
    private View view7f0a0089;

    public TeamManageActivity_ViewBinding(TeamManageActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public TeamManageActivity_ViewBinding(final TeamManageActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used in the error raised when the id is missing or the view
        // has the wrong type, so the failure names the field.
        target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
        view = Utils.findRequiredView(source, R.id.businessManager, "field 'businessManager' and method 'onClick'");
        target.businessManager = Utils.castView(view, R.id.businessManager, "field 'businessManager'", LinearLayout.class);
        view7f0a0133 = view;
        // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession
        // before passing the view to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.directSubordinateAgent, "field 'directSubordinateAgent' and method 'onClick'");
        target.directSubordinateAgent = Utils.castView(view, R.id.directSubordinateAgent, "field 'directSubordinateAgent'", LinearLayout.class);
        view7f0a020c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.businessManagerTv = Utils.findRequiredViewAsType(source, R.id.businessManagerTv, "field 'businessManagerTv'", TextView.class);
        target.businessManagerNum = Utils.findRequiredViewAsType(source, R.id.businessManagerNum, "field 'businessManagerNum'", TextView.class);
        target.directSubordinateAgentTv = Utils.findRequiredViewAsType(source, R.id.directSubordinateAgentTv, "field 'directSubordinateAgentTv'", TextView.class);
        target.directSubordinateAgentNum = Utils.findRequiredViewAsType(source, R.id.directSubordinateAgentNum, "field 'directSubordinateAgentNum'", TextView.class);
        target.leftView = Utils.findRequiredViewAsType(source, R.id.leftView, "field 'leftView'", LinearLayout.class);
        target.rightView = Utils.findRequiredViewAsType(source, R.id.rightView, "field 'rightView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.addNewSalesman, "field 'addNewSalesman' and method 'onClick'");
        // Bound as a plain View with no cast, so the layout may use any view type for the add
        // button.
        target.addNewSalesman = view;
        view7f0a0089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TeamManageActivity target = this.target;
        // A second unbind is rejected rather than calling methods on views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebarView = null;
        target.businessManager = null;
        target.directSubordinateAgent = null;
        target.businessManagerTv = null;
        target.businessManagerNum = null;
        target.directSubordinateAgentTv = null;
        target.directSubordinateAgentNum = null;
        target.leftView = null;
        target.rightView = null;
        target.addNewSalesman = null;

        // Detaching the listeners stops the views from keeping the anonymous listeners, and
        // through them the target, reachable.
        view7f0a0133.setOnClickListener(null);
        view7f0a0133 = null;
        view7f0a020c.setOnClickListener(null);
        view7f0a020c = null;
        view7f0a0089.setOnClickListener(null);
        view7f0a0089 = null;
    }
}
