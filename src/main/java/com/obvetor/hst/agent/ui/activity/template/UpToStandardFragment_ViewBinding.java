// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.template;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a fragment's list, empty-data layout and text view into its fields from a root view the
 * fragment passes in.
 */
public class UpToStandardFragment_ViewBinding implements Unbinder {
  private UpToStandardFragment target;

  /**
   * A missing id or wrong view class throws IllegalStateException that quotes the field
   * description.
   */
  @UiThread
  public UpToStandardFragment_ViewBinding(UpToStandardFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", LinearLayout.class);
    target.assess = Utils.findRequiredViewAsType(source, R.id.assess, "field 'assess'", TextView.class);
  }

  /**
   * Nulls the three fields; after that the fragment must not touch them, and a second unbind
   * throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    UpToStandardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.noDataLin = null;
    target.assess = null;
  }
}
