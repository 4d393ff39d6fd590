/*
 * Binds AttributiveAgentActivity's title bar, search box, search button, list and refresh layout
 * on top of the base activity's bindings, and routes search-button clicks to its OnClick. The
 * constructor calls super first so the base fields are bound before these. unbind releases this
 * class's fields and listener first and only then calls super.unbind, the reverse of that order. A
 * missing view at any id makes construction fail, and the quoted field name appears in the
 * message.
 */
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity_ViewBinding;
import com.obvetor.hst.agent.widget.TitlebarView;

public class AttributiveAgentActivity_ViewBinding extends BaseAgentActivity_ViewBinding {
  private AttributiveAgentActivity target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View viewTvSearch;

  public AttributiveAgentActivity_ViewBinding(AttributiveAgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttributiveAgentActivity_ViewBinding(final AttributiveAgentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'OnClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipRefresh = Utils.findRequiredViewAsType(source, R.id.swipRefresh, "field 'swipRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AttributiveAgentActivity target = this.target;
    // Reached on a second unbind, after target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.editName = null;
    target.tv_search = null;
    target.recycler = null;
    target.swipRefresh = null;

    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;

    // Runs last so the base binding is released after this one.
    super.unbind();
  }
}
