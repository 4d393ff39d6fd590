/*
 * Binds the screening activity's views: the constructor looks up each required view by id from a
 * root view, stores it in the activity's matching field, and attaches a debouncing click listener
 * to six of them that forwards to the activity's single onClick. The six clickable views are also
 * kept here so unbind can detach their listeners. Calls must run in order: construct once after
 * the layout exists, then unbind once; a second unbind throws.
 */
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class MerchantManagementScreeningActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: it is non-null from construction until unbind sets it to
   * null.
   */
  private MerchantManagementScreeningActivity target;

  /**
   * These six view fields exist only so unbind can remove the click listeners it attached; the
   * activity's own fields are nulled separately.
   */
  private View rlSubmitdateView;

  private View rlAuditdateView;

  private View rlPolicyView;

  private View rlManagerView;

  private View resetView;

  private View commitView;

  /**
   * Uses the window's decor view as the search root, so every id is searched across the whole
   * window and the content view must already be set, or the required lookups fail.
   */
  public MerchantManagementScreeningActivity_ViewBinding(MerchantManagementScreeningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantManagementScreeningActivity_ViewBinding(
      final MerchantManagementScreeningActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception whose message includes the quoted field
    // description when the id is missing or the view has another type.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    target.editFullname = Utils.findRequiredViewAsType(source, R.id.editFullname, "field 'editFullname'", EditText.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", CheckBox.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", CheckBox.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btn3'", CheckBox.class);
    target.btn4 = Utils.findRequiredViewAsType(source, R.id.btn4, "field 'btn4'", CheckBox.class);
    target.btn5 = Utils.findRequiredViewAsType(source, R.id.btn5, "field 'btn5'", CheckBox.class);
    target.btn6 = Utils.findRequiredViewAsType(source, R.id.btn6, "field 'btn6'", CheckBox.class);
    target.btn7 = Utils.findRequiredViewAsType(source, R.id.btn7, "field 'btn7'", CheckBox.class);
    target.btn8 = Utils.findRequiredViewAsType(source, R.id.btn8, "field 'btn8'", CheckBox.class);
    target.btn9 = Utils.findRequiredViewAsType(source, R.id.btn9, "field 'btn9'", CheckBox.class);
    target.btn10 = Utils.findRequiredViewAsType(source, R.id.btn10, "field 'btn10'", CheckBox.class);
    target.btn11 = Utils.findRequiredViewAsType(source, R.id.btn11, "field 'btn11'", CheckBox.class);
    target.btn12 = Utils.findRequiredViewAsType(source, R.id.btn12, "field 'btn12'", CheckBox.class);
    target.btn13 = Utils.findRequiredViewAsType(source, R.id.btn13, "field 'btn13'", CheckBox.class);
    target.btn14 = Utils.findRequiredViewAsType(source, R.id.btn14, "field 'btn14'", CheckBox.class);
    target.btn15 = Utils.findRequiredViewAsType(source, R.id.btn15, "field 'btn15'", CheckBox.class);
    target.btn16 = Utils.findRequiredViewAsType(source, R.id.btn16, "field 'btn16'", CheckBox.class);
    target.btn17 = Utils.findRequiredViewAsType(source, R.id.btn17, "field 'btn17'", CheckBox.class);
    // Lookup and cast are split here because the same raw view is also stored for unbinding and
    // given a listener; the description mentions the method for the failure message.
    view = Utils.findRequiredView(source, R.id.rl_submitdate, "field 'rl_submitdate' and method 'onClick'");
    target.rl_submitdate = Utils.castView(view, R.id.rl_submitdate, "field 'rl_submitdate'", RelativeLayout.class);
    rlSubmitdateView = view;
    // The debouncing listener drops rapid repeat clicks; all six listeners call the same
    // target.onClick, which has to tell the sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_submitdate = Utils.findRequiredViewAsType(source, R.id.tv_submitdate, "field 'tv_submitdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_auditdate, "field 'rl_auditdate' and method 'onClick'");
    target.rl_auditdate = Utils.castView(view, R.id.rl_auditdate, "field 'rl_auditdate'", RelativeLayout.class);
    rlAuditdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_auditdate = Utils.findRequiredViewAsType(source, R.id.tv_auditdate, "field 'tv_auditdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_policy, "field 'rl_policy' and method 'onClick'");
    target.rl_policy = Utils.castView(view, R.id.rl_policy, "field 'rl_policy'", RelativeLayout.class);
    rlPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPolicy = Utils.findRequiredViewAsType(source, R.id.tvPolicy, "field 'tvPolicy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_manager, "field 'rl_manager' and method 'onClick'");
    target.rl_manager = Utils.castView(view, R.id.rl_manager, "field 'rl_manager'", RelativeLayout.class);
    rlManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tvManager, "field 'tvManager'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These last three views are looked up with no click handling.
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.btn7_1 = Utils.findRequiredViewAsType(source, R.id.btn7_1, "field 'btn7_1'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    MerchantManagementScreeningActivity target = this.target;
    // Makes unbind one-shot: a second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code that reads them after unbind
    // gets a NullPointerException.
    target.titlebarView = null;
    target.editName = null;
    target.editFullname = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.btn5 = null;
    target.btn6 = null;
    target.btn7 = null;
    target.btn8 = null;
    target.btn9 = null;
    target.btn10 = null;
    target.btn11 = null;
    target.btn12 = null;
    target.btn13 = null;
    target.btn14 = null;
    target.btn15 = null;
    target.btn16 = null;
    target.btn17 = null;
    target.rl_submitdate = null;
    target.tv_submitdate = null;
    target.rl_auditdate = null;
    target.tv_auditdate = null;
    target.rl_policy = null;
    target.tvPolicy = null;
    target.rl_manager = null;
    target.tvManager = null;
    target.reset = null;
    target.commit = null;
    target.tv_6 = null;
    target.line = null;
    target.btn7_1 = null;

    // Each anonymous listener holds the activity through target; removing the listeners and
    // dropping the stored views ends that link.
    rlSubmitdateView.setOnClickListener(null);
    rlSubmitdateView = null;
    rlAuditdateView.setOnClickListener(null);
    rlAuditdateView = null;
    rlPolicyView.setOnClickListener(null);
    rlPolicyView = null;
    rlManagerView.setOnClickListener(null);
    rlManagerView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
