// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.NoScrollViewPager;
import com.obvetor.hst.agent.widget.TitlebarView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MerchantManagementActivity_ViewBinding implements Unbinder {
  /**
   * The only state this binding keeps; unbind nulls it, which makes the binding single-use.
   */
  private MerchantManagementActivity target;

  @UiThread
  public MerchantManagementActivity_ViewBinding(MerchantManagementActivity target) {
    // Uses the decor view as the source, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantManagementActivity_ViewBinding(MerchantManagementActivity target, View source) {
    this.target = target;

    // Throws and names the field when the mytab id is missing from the layout or is not a
    // SlidingTabLayout.
    target.mMyTab = Utils.findRequiredViewAsType(source, R.id.mytab, "field 'mMyTab'", SlidingTabLayout.class);
    // The view with the viewpager id must be a NoScrollViewPager; a plain ViewPager there makes
    // this lookup throw.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", NoScrollViewPager.class);
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the tab, pager and title views be collected even if the activity
    // object outlives its window.
    target.mMyTab = null;
    target.mViewpager = null;
    target.titlebarView = null;
  }
}
