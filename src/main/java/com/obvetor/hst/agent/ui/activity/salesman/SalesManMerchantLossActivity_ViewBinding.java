// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.salesman;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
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
 * Binds nine views of SalesManMerchantLossActivity. startTime and endTime are each bound as a
 * field and also wired as click targets, and taps on either go to onClick(View). unbind clears the
 * fields and then removes both listeners, and it throws on a second call.
 */
public class SalesManMerchantLossActivity_ViewBinding implements Unbinder {
  private SalesManMerchantLossActivity target;

  /**
   * view7f0a02e4 and view7f0a02e5 hold the two clickable views only so unbind can remove their
   * listeners.
   */
  private View view7f0a02e4;

  private View view7f0a02e5;

  @UiThread
  public SalesManMerchantLossActivity_ViewBinding(SalesManMerchantLossActivity target) {
    // The decor view is searched, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesManMerchantLossActivity_ViewBinding(final SalesManMerchantLossActivity target,
      View source) {
    this.target = target;

    View view;
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.hintTitle = Utils.findRequiredViewAsType(source, R.id.hintTitle, "field 'hintTitle'", TextView.class);
    target.storeNum = Utils.findRequiredViewAsType(source, R.id.storeNum, "field 'storeNum'", TextView.class);
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", ConstraintLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the listener.
    // castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.startTime, "field 'startTime' and method 'onClick'");
    target.startTime = Utils.castView(view, R.id.startTime, "field 'startTime'", TextView.class);
    view7f0a02e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick and pass it the tapped view, so the activity can
        // tell startTime from endTime.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTime, "field 'endTime' and method 'onClick'");
    target.endTime = Utils.castView(view, R.id.endTime, "field 'endTime'", TextView.class);
    view7f0a02e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // leftTitle is looked up after the click wiring. Each lookup is independent, so this order has
    // no effect.
    target.leftTitle = Utils.findRequiredViewAsType(source, R.id.leftTitle, "field 'leftTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesManMerchantLossActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated unbind call throws instead of running again.
    this.target = null;

    target.titlebarView = null;
    target.hintTitle = null;
    target.storeNum = null;
    target.noDataLin = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.startTime = null;
    target.endTime = null;
    target.leftTitle = null;

    // Removing each listener drops the anonymous class that keeps a reference to target.
    view7f0a02e4.setOnClickListener(null);
    view7f0a02e4 = null;
    view7f0a02e5.setOnClickListener(null);
    view7f0a02e5 = null;
  }
}
