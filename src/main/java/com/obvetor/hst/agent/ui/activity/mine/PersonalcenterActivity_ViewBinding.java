/*
 * Connects PersonalcenterActivity's annotated fields to views in its layout and wires four
 * clickable views to its single onClick method, using ButterKnife helpers. Binding happens in the
 * constructor, and unbind reverses every field assignment and listener exactly once.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class PersonalcenterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; its null value marks the bindings as already released.
   */
  private PersonalcenterActivity target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners.
   */
  private View view7f0a01b2;

  private View view7f0a02e3;

  private View view7f0a0663;

  private View view7f0a05eb;

  public PersonalcenterActivity_ViewBinding(PersonalcenterActivity target) {
    // With only the activity given, lookups search its window's decor view, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalcenterActivity_ViewBinding(final PersonalcenterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing or the view has another type,
    // rather than leaving a null field.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", ImageView.class);
    target.certificationStatus = Utils.findRequiredViewAsType(source, R.id.certificationStatus, "field 'certificationStatus'", ImageView.class);
    target.agencyName = Utils.findRequiredViewAsType(source, R.id.agencyName, "field 'agencyName'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.ll_share = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share'");
    view = Utils.findRequiredView(source, R.id.copy, "method 'onClick'");
    view7f0a01b2 = view;
    // The debouncing listener drops quick repeat clicks and forwards the rest to onClick, which
    // tells the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
    view7f0a0663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.headImgRel, "method 'onClick'");
    view7f0a02e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rz_info, "method 'onClick'");
    view7f0a05eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalcenterActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.headImg = null;
    target.certificationStatus = null;
    target.agencyName = null;
    target.name = null;
    target.phone = null;
    target.number = null;
    target.ll_share = null;

    // Listeners are removed so these views no longer hold the activity through them.
    view7f0a01b2.setOnClickListener(null);
    view7f0a01b2 = null;
    view7f0a0663.setOnClickListener(null);
    view7f0a0663 = null;
    view7f0a02e3.setOnClickListener(null);
    view7f0a02e3 = null;
    view7f0a05eb.setOnClickListener(null);
    view7f0a05eb = null;
  }
}
