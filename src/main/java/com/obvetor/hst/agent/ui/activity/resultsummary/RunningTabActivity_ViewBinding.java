// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.resultsummary;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds seven views of RunningTabActivity: the title bar, the recycler, the refresh layout, the
 * storeName text, the money and theNumber icon-font text views, and the no-data container. unbind
 * nulls all seven and throws if it is called twice.
 */
public class RunningTabActivity_ViewBinding implements Unbinder {
  private RunningTabActivity target;

  @UiThread
  public RunningTabActivity_ViewBinding(RunningTabActivity target) {
    // The decor view is searched, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RunningTabActivity_ViewBinding(RunningTabActivity target, View source) {
    this.target = target;

    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", IconFontTextView.class);
    target.theNumber = Utils.findRequiredViewAsType(source, R.id.theNumber, "field 'theNumber'", IconFontTextView.class);
    // In this layout noDataLin is a ConstraintLayout, so the activity's field has to be declared
    // with a type that accepts one.
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunningTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated unbind call throws instead of clearing
    // them a second time.
    this.target = null;

    // Clearing the fields releases the views, so the activity no longer references them after
    // unbind.
    target.titlebarView = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.storeName = null;
    target.money = null;
    target.theNumber = null;
    target.noDataLin = null;
  }
}
