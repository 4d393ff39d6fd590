/*
 * Connects FreezeDetailsActivity's view fields to the views in its layout and releases them again.
 * The constructor looks up each id with ButterKnife's Utils.findRequiredViewAsType, which fails at
 * once if a view is missing or has another type. Every bound id must therefore exist in the
 * activity's layout. unbind nulls the same fields, so the activity holds no view references
 * afterwards.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

public class FreezeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings have already been released.
   */
  private FreezeDetailsActivity target;

  @UiThread
  public FreezeDetailsActivity_ViewBinding(FreezeDetailsActivity target) {
    // With no explicit root, lookups search the activity's whole window through its decor view, so
    // the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreezeDetailsActivity_ViewBinding(FreezeDetailsActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error thrown when the view is missing or has the
    // wrong type.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.fundsTypeImg = Utils.findRequiredViewAsType(source, R.id.fundsTypeImg, "field 'fundsTypeImg'", ImageView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", IconFontTextView.class);
    target.orderSerialNumber = Utils.findRequiredViewAsType(source, R.id.orderSerialNumber, "field 'orderSerialNumber'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type, "field 'typeTv'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.status2 = Utils.findRequiredViewAsType(source, R.id.status2, "field 'status2'", TextView.class);
    target.withdrawalAccountLin = Utils.findRequiredViewAsType(source, R.id.withdrawalAccountLin, "field 'withdrawalAccountLin'", LinearLayout.class);
    target.withdrawalAccount = Utils.findRequiredViewAsType(source, R.id.withdrawalAccount, "field 'withdrawalAccount'", TextView.class);
    target.withdrawalFeeLin = Utils.findRequiredViewAsType(source, R.id.withdrawalFeeLin, "field 'withdrawalFeeLin'", LinearLayout.class);
    target.withdrawalFee = Utils.findRequiredViewAsType(source, R.id.withdrawalFee, "field 'withdrawalFee'", TextView.class);
    target.explanationLin = Utils.findRequiredViewAsType(source, R.id.explanationLin, "field 'explanationLin'", LinearLayout.class);
    target.explanation = Utils.findRequiredViewAsType(source, R.id.explanation, "field 'explanation'", TextView.class);
    target.creationTime = Utils.findRequiredViewAsType(source, R.id.creationTime, "field 'creationTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreezeDetailsActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference before the fields is what makes the check above reject any later
    // call.
    this.target = null;

    target.titlebarView = null;
    target.fundsTypeImg = null;
    target.amount = null;
    target.orderSerialNumber = null;
    target.typeTv = null;
    target.status = null;
    target.status2 = null;
    target.withdrawalAccountLin = null;
    target.withdrawalAccount = null;
    target.withdrawalFeeLin = null;
    target.withdrawalFee = null;
    target.explanationLin = null;
    target.explanation = null;
    target.creationTime = null;
  }
}
