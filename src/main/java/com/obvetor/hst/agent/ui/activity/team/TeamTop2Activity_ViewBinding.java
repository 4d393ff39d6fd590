/*
 * Binds TeamTop2Activity's view fields and routes six clickable views to its onClick. The
 * constructor fills the fields with a title bar, four RecyclerViews paired with four
 * StickyHeaderLayouts, a SmartRefreshLayout, an empty-state container, two tab labels with their
 * underline views, three date buttons, a name EditText and two containers. Debounced click
 * listeners go on toDay, toMonth, yesterday, salesmanRel, teamRel and search, and every one calls
 * the same target.onClick(View) with the clicked view. unbind nulls the 21 target fields and
 * detaches all six listeners through the retained view references; a second call throws.
 */
package com.obvetor.hst.agent.ui.activity.team;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class TeamTop2Activity_ViewBinding implements Unbinder {
    private TeamTop2Activity target;

    /**
     * One reference per clickable view. The last three (salesmanRel, teamRel, search) have no
     * target field, so these are the only handles unbind has on them.
     */
    private View view7f0a073c;
    private View view7f0a073d;
    private View view7f0a090d;
    private View view7f0a060a;
    private View view7f0a06f8;
    private View view7f0a0639;

    public TeamTop2Activity_ViewBinding(TeamTop2Activity target) {
        // Uses the window's decor view as the search root, so lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public TeamTop2Activity_ViewBinding(final TeamTop2Activity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the field if the id is missing or the view
        // has a different type, so a layout change shows up as soon as the binding runs.
        target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
        target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RecyclerView.class);
        target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", LinearLayout.class);
        target.stickyHeaderLayout1 = Utils.findRequiredViewAsType(source, R.id.sticky_layout1, "field 'stickyHeaderLayout1'", StickyHeaderLayout.class);
        target.stickyHeaderLayout2 = Utils.findRequiredViewAsType(source, R.id.sticky_layout2, "field 'stickyHeaderLayout2'", StickyHeaderLayout.class);
        target.recyclerAgent = Utils.findRequiredViewAsType(source, R.id.recyclerAgent, "field 'recyclerAgent'", RecyclerView.class);
        target.recyclerAgent2 = Utils.findRequiredViewAsType(source, R.id.recyclerAgent2, "field 'recyclerAgent2'", RecyclerView.class);
        // The field names sticky_layoutAgent and sticky_layoutAgent2 are assignments to the
        // target's fields as declared, so renaming one requires the same change on both sides.
        target.sticky_layoutAgent = Utils.findRequiredViewAsType(source, R.id.sticky_layoutAgent, "field 'sticky_layoutAgent'", StickyHeaderLayout.class);
        target.sticky_layoutAgent2 = Utils.findRequiredViewAsType(source, R.id.sticky_layoutAgent2, "field 'sticky_layoutAgent2'", StickyHeaderLayout.class);
        target.salesman = Utils.findRequiredViewAsType(source, R.id.salesman, "field 'salesman'", TextView.class);
        target.team = Utils.findRequiredViewAsType(source, R.id.team, "field 'team'", TextView.class);
        // The underline views are bound as plain View without a cast, so their type in the layout
        // can change freely.
        target.teamLine = Utils.findRequiredView(source, R.id.teamLine, "field 'teamLine'");
        target.salesmanLine = Utils.findRequiredView(source, R.id.salesmanLine, "field 'salesmanLine'");
        // The view found here is used three times: cast into the toDay field, kept for unbind, and
        // given the listener. The field and the listener therefore always refer to the same view.
        view = Utils.findRequiredView(source, R.id.toDay, "field 'toDay' and method 'onClick'");
        target.toDay = Utils.castView(view, R.id.toDay, "field 'toDay'", TextView.class);
        view7f0a073c = view;
        // Debouncing drops rapid repeat clicks; the clicked view is passed through so the shared
        // onClick can tell the buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toMonth, "field 'toMonth' and method 'onClick'");
        target.toMonth = Utils.castView(view, R.id.toMonth, "field 'toMonth'", TextView.class);
        view7f0a073d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yesterday, "field 'yesterday' and method 'onClick'");
        target.yesterday = Utils.castView(view, R.id.yesterday, "field 'yesterday'", TextView.class);
        view7f0a090d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
        target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
        target.lin2 = Utils.findRequiredViewAsType(source, R.id.lin2, "field 'lin2'", LinearLayout.class);
        // The description string mentions only the method because salesmanRel is bound for its
        // click alone and no field receives it. teamRel and search below work the same way.
        view = Utils.findRequiredView(source, R.id.salesmanRel, "method 'onClick'");
        view7f0a060a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.teamRel, "method 'onClick'");
        view7f0a06f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
        view7f0a0639 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TeamTop2Activity target = this.target;
        // Clearing target right after the check makes a repeated unbind fail at once instead of
        // touching views already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebarView = null;
        target.recycler1 = null;
        target.recycler2 = null;
        target.refreshLayout = null;
        target.noDataLin = null;
        target.stickyHeaderLayout1 = null;
        target.stickyHeaderLayout2 = null;
        target.recyclerAgent = null;
        target.recyclerAgent2 = null;
        target.sticky_layoutAgent = null;
        target.sticky_layoutAgent2 = null;
        target.salesman = null;
        target.team = null;
        target.teamLine = null;
        target.salesmanLine = null;
        target.toDay = null;
        target.toMonth = null;
        target.yesterday = null;
        target.editName = null;
        target.lin = null;
        target.lin2 = null;

        // Listeners are removed last, through the stored references, because the target fields
        // have already been set to null above.
        view7f0a073c.setOnClickListener(null);
        view7f0a073c = null;
        view7f0a073d.setOnClickListener(null);
        view7f0a073d = null;
        view7f0a090d.setOnClickListener(null);
        view7f0a090d = null;
        view7f0a060a.setOnClickListener(null);
        view7f0a060a = null;
        view7f0a06f8.setOnClickListener(null);
        view7f0a06f8 = null;
        view7f0a0639.setOnClickListener(null);
        view7f0a0639 = null;
    }
}
