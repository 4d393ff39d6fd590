/*
 * Binds MyAgreementActivity's title bar, list, empty-state view and record-number view to views
 * found under a root view, and clears them again in unbind. No click listeners are attached here,
 * because the activity wires its own. Each lookup throws if the id is missing from the layout.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class MyAgreementActivity_ViewBinding implements Unbinder {
  private MyAgreementActivity target;

  @UiThread
  public MyAgreementActivity_ViewBinding(MyAgreementActivity target) {
    // Uses the activity window's decor view as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAgreementActivity_ViewBinding(MyAgreementActivity target, View source) {
    this.target = target;

    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", LinearLayout.class);
    // Found as a plain View with no type check, since the activity needs only its click listener.
    target.ll_recordNumber = Utils.findRequiredView(source, R.id.ll_recordNumber, "field 'll_recordNumber'");
  }

  @Override
  public void unbind() {
    MyAgreementActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.recycler = null;
    target.noDataLin = null;
    target.ll_recordNumber = null;
  }
}
