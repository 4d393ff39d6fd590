/*
 * Connects FreezeListActivity's six view fields to the views in its layout using ButterKnife's
 * required lookups. These fail at once if an id is missing or has another type. unbind nulls the
 * fields again.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

public class FreezeListActivity_ViewBinding implements Unbinder {
  private FreezeListActivity target;

  @UiThread
  public FreezeListActivity_ViewBinding(FreezeListActivity target) {
    // The window's decor view is the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreezeListActivity_ViewBinding(FreezeListActivity target, View source) {
    this.target = target;

    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.hasBeenCredited = Utils.findRequiredViewAsType(source, R.id.hasBeenCredited, "field 'hasBeenCredited'", IconFontTextView.class);
    target.pending = Utils.findRequiredViewAsType(source, R.id.pending, "field 'pending'", IconFontTextView.class);
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreezeListActivity target = this.target;
    // Bindings can be released only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.hasBeenCredited = null;
    target.pending = null;
    target.noDataLin = null;
    target.refreshLayout = null;
    target.recycler = null;
  }
}
