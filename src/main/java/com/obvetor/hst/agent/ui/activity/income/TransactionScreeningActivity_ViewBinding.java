// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.income;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Attaches the transaction screening form's views to fields of the activity and routes the clicks
 * of six views to its single onClick method. The constructor looks each view up by id under a root
 * view. For each clickable view it also installs a debouncing listener and keeps the view in a
 * field of this class. Unbind, allowed only once, nulls the activity's fields and then detaches
 * those six listeners, so the activity drops its views and the views drop the activity.
 */
public class TransactionScreeningActivity_ViewBinding implements Unbinder {
  private TransactionScreeningActivity target;

  /**
   * Holds btn5 so unbind can clear its listener; the five fields below play the same role for
   * btn6, commit, reset, time and rl_policy, in that order.
   */
  private View view7f0a0296;

  private View view7f0a0297;

  private View view7f0a0239;

  private View view7f0a0238;

  private View view7f0a0291;

  private View view7f0a029a;

  @UiThread
  public TransactionScreeningActivity_ViewBinding(TransactionScreeningActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionScreeningActivity_ViewBinding(final TransactionScreeningActivity target,
      View source) {
    this.target = target;

    // Holds each clickable view from its lookup through the typed cast for the activity field and
    // the listener install, so one lookup serves all three steps.
    View view;
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.orderSerialNumber = Utils.findRequiredViewAsType(source, R.id.orderSerialNumber, "field 'orderSerialNumber'", EditText.class);
    target.editFullname = Utils.findRequiredViewAsType(source, R.id.editFullname, "field 'editFullname'", EditText.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", CheckBox.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", CheckBox.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btn3'", CheckBox.class);
    target.btn4 = Utils.findRequiredViewAsType(source, R.id.btn4, "field 'btn4'", CheckBox.class);
    target.btn_poly_staging = Utils.findRequiredViewAsType(source, R.id.btn_poly_staging, "field 'btn_poly_staging'", CheckBox.class);
    // Because this description names both the field and onClick, a lookup failure for this id
    // reports both bindings.
    view = Utils.findRequiredView(source, R.id.btn5, "field 'btn5' and method 'onClick'");
    target.btn5 = Utils.castView(view, R.id.btn5, "field 'btn5'", CheckBox.class);
    view7f0a0296 = view;
    // The debouncing listener drops any click on a debounced view that arrives before a runnable
    // posted by the previous accepted click has re-enabled clicks. A fast double tap therefore
    // reaches target.onClick once, with the clicked view passed on as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn6, "field 'btn6' and method 'onClick'");
    target.btn6 = Utils.castView(view, R.id.btn6, "field 'btn6'", CheckBox.class);
    view7f0a0297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view7f0a0239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
    view7f0a0238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    view7f0a0291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.eventPolicy = Utils.findRequiredViewAsType(source, R.id.eventPolicy, "field 'eventPolicy'", TextView.class);
    target.btn_bank = Utils.findRequiredViewAsType(source, R.id.btn_bank, "field 'btn_bank'", CheckBox.class);
    // rl_policy is bound only for its click: no activity field receives it, so view7f0a029a is the
    // only reference kept to it.
    view = Utils.findRequiredView(source, R.id.rl_policy, "method 'onClick'");
    view7f0a029a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionScreeningActivity target = this.target;
    // Nulling this.target right after the check makes a second unbind throw here, before it
    // reaches the already cleared listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.orderSerialNumber = null;
    target.editFullname = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.btn_poly_staging = null;
    target.btn5 = null;
    target.btn6 = null;
    target.commit = null;
    target.reset = null;
    target.time = null;
    target.tv_7 = null;
    target.eventPolicy = null;
    target.btn_bank = null;

    // The anonymous listeners capture the activity, so clearing them keeps the views from holding
    // it after unbind.
    view7f0a0296.setOnClickListener(null);
    view7f0a0296 = null;
    view7f0a0297.setOnClickListener(null);
    view7f0a0297 = null;
    view7f0a0239.setOnClickListener(null);
    view7f0a0239 = null;
    view7f0a0238.setOnClickListener(null);
    view7f0a0238 = null;
    view7f0a0291.setOnClickListener(null);
    view7f0a0291 = null;
    view7f0a029a.setOnClickListener(null);
    view7f0a029a = null;
  }
}
