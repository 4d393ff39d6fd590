// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.active;

import android.view.View;
import android.widget.EditText;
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
 * Binds SpeciaLindustryActivity's title bar, refresh layout, name input, list and empty-state
 * container, and sends clicks on the tips view to the activity's onClick. Lookups run in the order
 * written, and the first missing or mistyped view throws IllegalStateException, leaving the later
 * fields unset. unbind clears the five fields, then the listener, and is valid once.
 */
public class SpeciaLindustryActivity_ViewBinding implements Unbinder {
  private SpeciaLindustryActivity target;

  /**
   * The tips view has no field on the activity; this reference lets unbind detach its listener.
   */
  private View view7f0a037e;

  @UiThread
  public SpeciaLindustryActivity_ViewBinding(SpeciaLindustryActivity target) {
    // Uses the decor view of the activity's window, which holds the content only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeciaLindustryActivity_ViewBinding(final SpeciaLindustryActivity target, View source) {
    this.target = target;

    View view;
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", LinearLayout.class);
    // Uses findRequiredView with no cast, because only the click is bound; the description names
    // the method for the error message.
    view = Utils.findRequiredView(source, R.id.tips, "method 'onClick'");
    view7f0a037e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener calls the captured final parameter, not this.target, so clearing
        // this.target alone would not stop clicks.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeciaLindustryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.refreshLayout = null;
    target.edName = null;
    target.recycler = null;
    target.noDataLin = null;

    // That is why the listener is removed explicitly.
    view7f0a037e.setOnClickListener(null);
    view7f0a037e = null;
  }
}
