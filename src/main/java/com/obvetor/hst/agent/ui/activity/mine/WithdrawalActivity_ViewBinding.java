/*
 * Binds the withdrawal screen's title bar, refresh layout, balance and amount fields, rule text
 * and bank row to fields of WithdrawalActivity. Clicks on the withdraw button, the withdraw-all
 * control and the account row all go to its one onClick(View) method. Every lookup happens in the
 * constructor against a root view and throws when an id is absent or has the wrong type. The three
 * clickable views are kept only so unbind can strip their listeners. unbind then nulls every bound
 * field and may run just once.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  private View withdrawView;

  private View withdrawAllView;

  private View accountRelView;

  /**
   * The root is the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    // The view with id smartLayout must be a SwipeRefreshLayout, or the checked cast throws while
    // binding.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SwipeRefreshLayout.class);
    target.withdrawableBalance = Utils.findRequiredViewAsType(source, R.id.withdrawableBalance, "field 'withdrawableBalance'", IconFontTextView.class);
    target.withdrawalAmount = Utils.findRequiredViewAsType(source, R.id.withdrawalAmount, "field 'withdrawalAmount'", EditText.class);
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", TextView.class);
    target.bankImg = Utils.findRequiredViewAsType(source, R.id.bankImg, "field 'bankImg'", ImageView.class);
    // These three views are bound for clicks only, not as fields, so onClick has to branch on the
    // id of the view it is passed.
    view = Utils.findRequiredView(source, R.id.withdraw, "method 'onClick'");
    withdrawView = view;
    // The debouncing listener ignores repeat clicks until the main thread re-enables it, so one
    // fast double tap sends a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawAll, "method 'onClick'");
    withdrawAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountRel, "method 'onClick'");
    accountRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.smartLayout = null;
    target.withdrawableBalance = null;
    target.withdrawalAmount = null;
    target.rule = null;
    target.bank = null;
    target.bankImg = null;

    // The listeners hold the activity, so they are detached before the stored views are dropped.
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    withdrawAllView.setOnClickListener(null);
    withdrawAllView = null;
    accountRelView.setOnClickListener(null);
    accountRelView = null;
  }
}
