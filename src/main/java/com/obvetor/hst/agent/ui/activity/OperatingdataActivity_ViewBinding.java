/*
 * Butter Knife view binding for OperatingdataActivity. It fills each of the activity's annotated
 * view fields by looking up its id in a source view and checking the type, and unbind sets all of
 * those fields back to null. The one-argument constructor searches the window's decor view, so the
 * content view must already be set when it runs.
 */
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.obvetor.hst.agent.AAChartCoreLib.AAChartCreator.AAChartView;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class OperatingdataActivity_ViewBinding implements Unbinder {
    private OperatingdataActivity target;

    public OperatingdataActivity_ViewBinding(OperatingdataActivity target) {
        // The decor view is the search root, so any view inside the activity's window can be found
        // by id.
        this(target, target.getWindow().getDecorView());
    }

    public OperatingdataActivity_ViewBinding(OperatingdataActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has
        // another type, so a layout change shows up at bind time rather than as a later null.
        target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
        target.tabLayout_1 = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'tabLayout_1'", SegmentTabLayout.class);
        target.chart_1 = Utils.findRequiredViewAsType(source, R.id.chart_1, "field 'chart_1'", AAChartView.class);
        target.chart_2 = Utils.findRequiredViewAsType(source, R.id.chart_2, "field 'chart_2'", AAChartView.class);
        target.image_jiantou_1 = Utils.findRequiredViewAsType(source, R.id.image_jiantou_1, "field 'image_jiantou_1'", ImageView.class);
        target.image_jiantou_2 = Utils.findRequiredViewAsType(source, R.id.image_jiantou_2, "field 'image_jiantou_2'", ImageView.class);
        target.tv_num_1 = Utils.findRequiredViewAsType(source, R.id.tv_num_1, "field 'tv_num_1'", TextView.class);
        target.tv_num_2 = Utils.findRequiredViewAsType(source, R.id.tv_num_2, "field 'tv_num_2'", TextView.class);
        target.unityTv = Utils.findRequiredViewAsType(source, R.id.unityTv, "field 'unityTv'", TextView.class);
        target.unityTv2 = Utils.findRequiredViewAsType(source, R.id.unityTv2, "field 'unityTv2'", TextView.class);
    }

    /**
     * The binding can be cleared only once: target is nulled first, and a second call throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        OperatingdataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null, so any code that still uses them must
        // not run after unbind.
        target.titlebarView = null;
        target.tabLayout_1 = null;
        target.chart_1 = null;
        target.chart_2 = null;
        target.image_jiantou_1 = null;
        target.image_jiantou_2 = null;
        target.tv_num_1 = null;
        target.tv_num_2 = null;
        target.unityTv = null;
        target.unityTv2 = null;
    }
}
