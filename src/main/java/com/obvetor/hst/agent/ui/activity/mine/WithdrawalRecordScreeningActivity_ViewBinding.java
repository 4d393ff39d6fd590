/*
 * Wires the screening activity's views. It stores the title bar, the date label and the four
 * checkboxes in the activity's fields, and it routes clicks on those views plus the reset and
 * commit buttons to the activity's single onClick method. Every clicked view is also kept in a
 * private field, so unbind() can remove its listener after clearing the activity's fields.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class WithdrawalRecordScreeningActivity_ViewBinding implements Unbinder {
  private WithdrawalRecordScreeningActivity target;

  /**
   * Each of these seven fields holds one clickable view for as long as the binding lives. unbind()
   * uses them to detach the listeners, because after that the activity's own fields are already
   * null.
   */
  private View view7f0a0720;

  private View view7f0a0105;

  private View view7f0a010e;

  private View view7f0a010f;

  private View view7f0a0110;

  private View view7f0a05b0;

  private View view7f0a0197;

  public WithdrawalRecordScreeningActivity_ViewBinding(WithdrawalRecordScreeningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalRecordScreeningActivity_ViewBinding(final WithdrawalRecordScreeningActivity target,
      View source) {
    this.target = target;

    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    View view;
    // The view is fetched once as a plain View and then cast. The same instance serves as both the
    // typed field and the click source, and the message covers both uses in case the lookup fails.
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    view7f0a0720 = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks. Every wired view
    // forwards the clicked view to onClick, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onClick'");
    target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", CheckBox.class);
    view7f0a0105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onClick'");
    target.btn2 = Utils.castView(view, R.id.btn2, "field 'btn2'", CheckBox.class);
    view7f0a010e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3, "field 'btn3' and method 'onClick'");
    target.btn3 = Utils.castView(view, R.id.btn3, "field 'btn3'", CheckBox.class);
    view7f0a010f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn4, "field 'btn4' and method 'onClick'");
    target.btn4 = Utils.castView(view, R.id.btn4, "field 'btn4'", CheckBox.class);
    view7f0a0110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Reset and commit have no matching field in the activity, so only their listeners are set and
    // their views are kept here.
    view = Utils.findRequiredView(source, R.id.reset, "method 'onClick'");
    view7f0a05b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
    view7f0a0197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalRecordScreeningActivity target = this.target;
    // The guard makes a second unbind() throw, because the target is cleared immediately after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.time = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;

    // Each listener keeps a reference to the activity, so it has to be removed from its view for
    // the activity to be released.
    view7f0a0720.setOnClickListener(null);
    view7f0a0720 = null;
    view7f0a0105.setOnClickListener(null);
    view7f0a0105 = null;
    view7f0a010e.setOnClickListener(null);
    view7f0a010e = null;
    view7f0a010f.setOnClickListener(null);
    view7f0a010f = null;
    view7f0a0110.setOnClickListener(null);
    view7f0a0110 = null;
    view7f0a05b0.setOnClickListener(null);
    view7f0a05b0 = null;
    view7f0a0197.setOnClickListener(null);
    view7f0a0197 = null;
  }
}
