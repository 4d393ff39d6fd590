/* Binds the views of TemplateActivity's layout into its @BindView fields and its @OnClick method(s), as ButterKnife's
 * generated binding would (none was shipped for this class). */
package com.obvetor.hst.agent.ui.activity.template;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.obvetor.hst.agent.R;

public class TemplateActivity_ViewBinding implements Unbinder {
    private TemplateActivity target;
    private View view_seeIcon;

    public TemplateActivity_ViewBinding(TemplateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TemplateActivity_ViewBinding(final TemplateActivity target, View source) {
        this.target = target;
        View view;
        target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.mytab, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.seeIcon = Utils.findRequiredViewAsType(source, R.id.seeIcon, "field 'seeIcon'", ImageView.class);
        target.topRel = Utils.findRequiredViewAsType(source, R.id.topRel, "field 'topRel'", RelativeLayout.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
        view = Utils.findRequiredView(source, R.id.seeIcon, "method 'onClick'");
        view_seeIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TemplateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titlebarView = null;
        target.tabLayout = null;
        target.viewpager = null;
        target.seeIcon = null;
        target.topRel = null;
        target.info = null;
        view_seeIcon.setOnClickListener(null);
        view_seeIcon = null;
    }
}
