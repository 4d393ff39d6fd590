/*
 * Wires SpeciaLindustryecordScreeningActivity to its layout. The constructor looks up each
 * annotated field's view by id in the source view and stores it on the target. It also routes
 * clicks on reset, commit and the two channel rows to target.onClick through debouncing listeners.
 * The one-argument constructor uses the window's decor view as the source. unbind reverses the
 * work: it nulls the target's view fields and detaches the four listeners. The four clickable
 * views are kept in fields so that unbind can detach them later.
 */
package com.obvetor.hst.agent.ui.activity.active;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class SpeciaLindustryecordScreeningActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private SpeciaLindustryecordScreeningActivity target;

  /**
   * Kept only so unbind can remove the click listeners set here.
   */
  private View resetView;
  private View commitView;
  private View wechatActivityRelView;
  private View alipayActivityRelView;

  public SpeciaLindustryecordScreeningActivity_ViewBinding(
      SpeciaLindustryecordScreeningActivity target) {
    // The decor view contains the whole content layout, so every id below can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public SpeciaLindustryecordScreeningActivity_ViewBinding(
      final SpeciaLindustryecordScreeningActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is absent or the
    // view has another type.
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", CheckBox.class);
    target.underway = Utils.findRequiredViewAsType(source, R.id.underway, "field 'underway'", CheckBox.class);
    target.underReview = Utils.findRequiredViewAsType(source, R.id.underReview, "field 'underReview'", CheckBox.class);
    target.rejected = Utils.findRequiredViewAsType(source, R.id.rejected, "field 'rejected'", CheckBox.class);
    target.finished = Utils.findRequiredViewAsType(source, R.id.finished, "field 'finished'", CheckBox.class);
    target.merchantInformation = Utils.findRequiredViewAsType(source, R.id.merchantInformation, "field 'merchantInformation'", EditText.class);
    target.linkman = Utils.findRequiredViewAsType(source, R.id.linkman, "field 'linkman'", EditText.class);
    target.wechatActivity = Utils.findRequiredViewAsType(source, R.id.wechatActivity, "field 'wechatActivity'", TextView.class);
    target.alipayActivity = Utils.findRequiredViewAsType(source, R.id.alipayActivity, "field 'alipayActivity'", TextView.class);
    View view;
    // One lookup serves both the reset field, after a checked cast, and its click listener.
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
    resetView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
    // reaches onClick once.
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
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    // The channel rows have no field on the activity, only a click handler.
    view = Utils.findRequiredView(source, R.id.wechatActivityRel, "method 'onClick'");
    wechatActivityRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipayActivityRel, "method 'onClick'");
    alipayActivityRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpeciaLindustryecordScreeningActivity target = this.target;
    // A second unbind fails, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from keeping references to views after unbind.
    target.all = null;
    target.underway = null;
    target.underReview = null;
    target.rejected = null;
    target.finished = null;
    target.merchantInformation = null;
    target.linkman = null;
    target.wechatActivity = null;
    target.alipayActivity = null;
    target.reset = null;
    target.commit = null;
    target.titlebarView = null;

    // Removing the listeners drops their references to the target activity.
    resetView.setOnClickListener(null);
    resetView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    wechatActivityRelView.setOnClickListener(null);
    wechatActivityRelView = null;
    alipayActivityRelView.setOnClickListener(null);
    alipayActivityRelView = null;
  }
}
