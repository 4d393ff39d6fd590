// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.login.select_merchant;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.base.merchant.BaseMerchantActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Adds this screen's list, login button and empty-state view to the bindings of the base merchant
 * class, and routes login clicks to the activity's onClick. The base constructor binds first.
 * Unbind reverses that order, clearing this class's fields and listener before handing over to the
 * base unbind.
 */
public class SelectMerchantActivity_ViewBinding extends BaseMerchantActivity_ViewBinding {
  private SelectMerchantActivity target;

  private View view7f0a02bc;

  @UiThread
  public SelectMerchantActivity_ViewBinding(SelectMerchantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMerchantActivity_ViewBinding(final SelectMerchantActivity target, View source) {
    // The base lookups under the same source run first, so a missing base view fails before this
    // class binds anything.
    super(target, source);

    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    // login and noDataLin are stored as plain Views with no cast, so their ids may belong to any
    // view type.
    target.login = view;
    view7f0a02bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noDataLin = Utils.findRequiredView(source, R.id.noDataLin, "field 'noDataLin'");
  }

  @Override
  public void unbind() {
    SelectMerchantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.login = null;
    target.noDataLin = null;

    view7f0a02bc.setOnClickListener(null);
    view7f0a02bc = null;

    super.unbind();
  }
}
