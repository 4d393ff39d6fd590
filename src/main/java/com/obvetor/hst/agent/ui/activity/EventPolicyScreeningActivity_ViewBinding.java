/*
 * Connects EventPolicyScreeningActivity's annotated fields to views found under a root view, which
 * by default is the window's decor view. Clicks on the search view go through a debouncing
 * listener to the activity's OnClick. unbind nulls those fields and removes that listener, and it
 * can run only once.
 */
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class EventPolicyScreeningActivity_ViewBinding implements Unbinder {
  private EventPolicyScreeningActivity target;

  private View tvSearchView;

  public EventPolicyScreeningActivity_ViewBinding(EventPolicyScreeningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EventPolicyScreeningActivity_ViewBinding(final EventPolicyScreeningActivity target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is missing or the view has
    // the wrong type.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'OnClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    // Kept so unbind can remove its listener after the activity's field is cleared.
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EventPolicyScreeningActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.editName = null;
    target.tv_search = null;
    target.recycler = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
