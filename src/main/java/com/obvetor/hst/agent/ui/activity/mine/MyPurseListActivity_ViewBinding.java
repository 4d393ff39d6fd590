/*
 * Looks up the list screen's title bar, refresh layout, recycler, sticky header layout, two amount
 * text views and empty-state layout in a root view and stores them in MyPurseListActivity's
 * fields. It then routes clicks on the screen, freezeDetails and withdrawal views to the
 * activity's single onClick. The constructor must run before the activity touches those fields.
 * unbind undoes both the field assignments and the click listeners, and may run only once.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

public class MyPurseListActivity_ViewBinding implements Unbinder {
    private MyPurseListActivity target;

    private View view2131362200;
    private View view2131362202;
    private View view2131363617;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * or the required lookups below fail.
     */
    public MyPurseListActivity_ViewBinding(MyPurseListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyPurseListActivity_ViewBinding(final MyPurseListActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from source or the view is not of the
        // given class; the quoted string only names the member in that error message.
        target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.stickyLayout = Utils.findRequiredViewAsType(source, R.id.stickyLayout, "field 'stickyLayout'", StickyHeaderLayout.class);
        target.withdrawableBalance = Utils.findRequiredViewAsType(source, R.id.withdrawableBalance, "field 'withdrawableBalance'", IconFontTextView.class);
        target.frozenAmount = Utils.findRequiredViewAsType(source, R.id.frozenAmount, "field 'frozenAmount'", IconFontTextView.class);
        target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", LinearLayout.class);
        // These three views are kept in fields only so unbind can detach their listeners; each
        // DebouncingOnClickListener filters rapid repeated clicks before forwarding the tapped
        // view to onClick, which tells them apart by id.
        view2131363617 = Utils.findRequiredView(source, R.id.screen, "method 'onClick'");
        view2131363617.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131362202 = Utils.findRequiredView(source, R.id.freezeDetails, "method 'onClick'");
        view2131362202.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131362200 = Utils.findRequiredView(source, R.id.withdrawal, "method 'onClick'");
        view2131362200.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing this.target before anything else makes a second unbind throw instead of nulling
        // the fields twice.
        MyPurseListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebarView = null;
        target.refreshLayout = null;
        target.recycler = null;
        target.stickyLayout = null;
        target.withdrawableBalance = null;
        target.frozenAmount = null;
        target.noDataLin = null;

        // Detaching the listeners drops the views' references to the anonymous listeners, which
        // hold the activity through the captured target.
        view2131363617.setOnClickListener(null);
        view2131363617 = null;
        view2131362202.setOnClickListener(null);
        view2131362202 = null;
        view2131362200.setOnClickListener(null);
        view2131362200 = null;
    }
}
