// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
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

public class RatemodifyRecordsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind nulls this field, and that null is what rejects any later
   * call.
   */
  private RatemodifyRecordsActivity target;

  /**
   * Keeps the lyTime view so unbind can remove the click listener set on it.
   */
  private View view7f0a0336;

  @UiThread
  public RatemodifyRecordsActivity_ViewBinding(RatemodifyRecordsActivity target) {
    // Uses the decor view as the source, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RatemodifyRecordsActivity_ViewBinding(final RatemodifyRecordsActivity target,
      View source) {
    // This binding does not extend a base binding, so it handles every field and listener itself.
    this.target = target;

    View view;
    // Each lookup throws, naming the field, when its id is missing or the view is of another type.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Requires noDataLin to be a LinearLayout in this layout.
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", LinearLayout.class);
    // star_time and end_time must both be TextViews.
    target.star_time = Utils.findRequiredViewAsType(source, R.id.star_time, "field 'star_time'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    // The error text names the method to bind, onClick, in case lyTime is missing from the layout.
    view = Utils.findRequiredView(source, R.id.lyTime, "method 'onClick'");
    view7f0a0336 = view;
    // Debounced, so a quick double tap on lyTime reaches onClick once.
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
    RatemodifyRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, another unbind throws at the check above.
    this.target = null;

    target.titlebarView = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.noDataLin = null;
    target.star_time = null;
    target.end_time = null;

    // Removing the listener clears the view's reference to the anonymous listener, which captures
    // the activity.
    view7f0a0336.setOnClickListener(null);
    view7f0a0336 = null;
  }
}
