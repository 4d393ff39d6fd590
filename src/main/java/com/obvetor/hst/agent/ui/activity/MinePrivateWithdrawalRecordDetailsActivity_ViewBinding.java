// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MinePrivateWithdrawalRecordDetailsActivity_ViewBinding extends BaseAgentActivity_ViewBinding {
  /**
   * This class keeps its own target reference, apart from the superclass's, so that it can clear
   * the fields it bound.
   */
  private MinePrivateWithdrawalRecordDetailsActivity target;

  @UiThread
  public MinePrivateWithdrawalRecordDetailsActivity_ViewBinding(
      MinePrivateWithdrawalRecordDetailsActivity target) {
    // The decor view is the source, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePrivateWithdrawalRecordDetailsActivity_ViewBinding(
      MinePrivateWithdrawalRecordDetailsActivity target, View source) {
    // The superclass binds its fields before this class binds the detail views.
    super(target, source);

    this.target = target;

    // The text and image lookups throw, naming the field, when an id is absent or the view is of
    // another type.
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.tv_with_draw_time = Utils.findRequiredViewAsType(source, R.id.tv_with_draw_time, "field 'tv_with_draw_time'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // noDataLin and refindRootLin are bound as plain Views, so any view type with those ids fits.
    target.noDataLin = Utils.findRequiredView(source, R.id.noDataLin, "field 'noDataLin'");
    // Must be an ImageView in the layout, or this lookup throws.
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.refindRootLin = Utils.findRequiredView(source, R.id.refindRootLin, "field 'refindRootLin'");
  }

  @Override
  public void unbind() {
    MinePrivateWithdrawalRecordDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above instead of nulling
    // the fields a second time.
    this.target = null;

    // Nulling all nine view fields lets those views be collected while the activity object itself
    // is still alive.
    target.tv_order_no = null;
    target.tv_account = null;
    target.tv_with_draw_time = null;
    target.amount = null;
    target.tv_status = null;
    target.recycler = null;
    target.noDataLin = null;
    target.iv_status = null;
    target.refindRootLin = null;

    // Runs only after this class's own fields are cleared, so a single unbind releases both
    // levels.
    super.unbind();
  }
}
