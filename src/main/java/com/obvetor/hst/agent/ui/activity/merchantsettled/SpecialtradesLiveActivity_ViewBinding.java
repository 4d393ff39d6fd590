// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.merchantsettled;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the special-trade screen's pull-to-refresh container, title bar, empty-state layout and
 * list into fields of the activity, and forwards taps on the dropOutOf and participation views to
 * its onClick. Those two views have no activity fields, so they live only in fields of this class.
 * Unbind finds them there to remove the listeners after nulling the activity's fields, and it
 * throws on a second call.
 */
public class SpecialtradesLiveActivity_ViewBinding implements Unbinder {
  private SpecialtradesLiveActivity target;

  /**
   * Holds the dropOutOf view, and the next field holds the participation view, only so their
   * listeners can be detached.
   */
  private View view7f0a0389;

  private View view7f0a038a;

  @UiThread
  public SpecialtradesLiveActivity_ViewBinding(SpecialtradesLiveActivity target) {
    // Searches under the window's decor view, so the content layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialtradesLiveActivity_ViewBinding(final SpecialtradesLiveActivity target,
      View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dropOutOf, "method 'onClick'");
    view7f0a0389 = view;
    // The debouncing listener drops a click that arrives before the previous accepted click's
    // re-enable runnable has run. Both views therefore share one throttle with every other
    // debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.participation, "method 'onClick'");
    view7f0a038a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialtradesLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.titlebarView = null;
    target.noDataLin = null;
    target.recycler = null;

    view7f0a0389.setOnClickListener(null);
    view7f0a0389 = null;
    view7f0a038a.setOnClickListener(null);
    view7f0a038a = null;
  }
}
