// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.template;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds an activity's title bar, tabs, pager, header layout, text view and one clickable icon. The
 * icon's clicks go to target.onClick.
 */
public class TemplateActivity_ViewBinding implements Unbinder {
  private TemplateActivity target;

  /**
   * Holds the icon view so unbind can clear its listener, which would otherwise keep the captured
   * activity reachable from the view.
   */
  private View view7f0a03b5;

  /**
   * Searches the window's decor view, so setContentView must have run first.
   */
  @UiThread
  public TemplateActivity_ViewBinding(TemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplateActivity_ViewBinding(final TemplateActivity target, View source) {
    this.target = target;

    View view;
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.mytab, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The view is fetched untyped first so it can serve both as the seeIcon field, after a checked
    // cast to ImageView, and as the listener's host.
    view = Utils.findRequiredView(source, R.id.seeIcon, "field 'seeIcon' and method 'onClick'");
    target.seeIcon = Utils.castView(view, R.id.seeIcon, "field 'seeIcon'", ImageView.class);
    view7f0a03b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topRel = Utils.findRequiredViewAsType(source, R.id.topRel, "field 'topRel'", RelativeLayout.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
  }

  /**
   * Clears the six fields and the icon's listener. Because target is nulled first, a repeated call
   * throws.
   */
  @Override
  @CallSuper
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

    view7f0a03b5.setOnClickListener(null);
    view7f0a03b5 = null;
  }
}
