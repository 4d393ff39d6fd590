/*
 * Looks up the views of DirectlyLowerScreeningActivity by id, assigns them to its fields, and
 * wires the search text to the activity's OnClick. The clickable view is kept in view7f0a0847 so
 * that unbind can detach its listener as well as null the fields. unbind drops its target first,
 * so calling it twice throws.
 */
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class DirectlyLowerScreeningActivity_ViewBinding implements Unbinder {
  private DirectlyLowerScreeningActivity target;

  /**
   * This keeps the search view after the activity field is cleared, so unbind can still remove its
   * listener.
   */
  private View view7f0a0847;

  @UiThread
  public DirectlyLowerScreeningActivity_ViewBinding(DirectlyLowerScreeningActivity target) {
    // Without an explicit root, the lookup searches the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirectlyLowerScreeningActivity_ViewBinding(final DirectlyLowerScreeningActivity target,
      View source) {
    this.target = target;

    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    // The view is fetched untyped first, so the same reference can be used both for the cast field
    // and as the listener holder.
    View view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'OnClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    view7f0a0847 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap on search starts a
    // single query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectlyLowerScreeningActivity target = this.target;
    if (target == null) {
      // Reaching this means unbind has already run once for this binding.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titlebarView = null;
    target.editName = null;
    target.tv_search = null;
    target.recycler = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the activity.
    view7f0a0847.setOnClickListener(null);
    view7f0a0847 = null;
  }
}
