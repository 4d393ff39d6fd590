// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MinePrivateGoWithdrawalActivity_ViewBinding extends BaseAgentActivity_ViewBinding {
  /**
   * The target is held separately from the superclass's copy, so that this class can clear the
   * fields it bound.
   */
  private MinePrivateGoWithdrawalActivity target;

  /**
   * Holds the ll_go_withdraw view so unbind can detach its click listener.
   */
  private View view7f0a02fb;

  @UiThread
  public MinePrivateGoWithdrawalActivity_ViewBinding(MinePrivateGoWithdrawalActivity target) {
    // Uses the decor view as the source, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePrivateGoWithdrawalActivity_ViewBinding(final MinePrivateGoWithdrawalActivity target,
      View source) {
    // The superclass binds its fields before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Typed as a LinearLayout here, so the noDataLin view in this layout must be one, or the
    // lookup throws.
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataView'", LinearLayout.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.tv_account_amount = Utils.findRequiredViewAsType(source, R.id.tv_account_amount, "field 'tv_account_amount'", TextView.class);
    // The error text names the method to bind, onViewClicked, in case ll_go_withdraw is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.ll_go_withdraw, "method 'onViewClicked'");
    view7f0a02fb = view;
    // Debounced, so rapid repeated taps on ll_go_withdraw call onViewClicked once per handled
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MinePrivateGoWithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.recycler = null;
    target.noDataView = null;
    target.tv_account = null;
    target.tv_account_amount = null;

    // Detaching the listener drops the view's reference to the listener, which captures the
    // activity.
    view7f0a02fb.setOnClickListener(null);
    view7f0a02fb = null;

    // Called last, so the superclass clears its own bindings after this class has cleared its
    // fields.
    super.unbind();
  }
}
