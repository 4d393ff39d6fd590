/*
 * Connects DirectsubordinateDetailsActivity to its layout. The constructor looks up each annotated
 * view by id under a root view and assigns it to the matching field on the target. It also routes
 * taps on the copyPhone and copyEmail views to the activity's onClick. unbind clears those fields
 * and listeners so the views are no longer referenced.
 */
package com.obvetor.hst.agent.ui.activity.team;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class DirectsubordinateDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private DirectsubordinateDetailsActivity target;

  /**
   * The two click targets are kept so unbind can detach their listeners.
   */
  private View view7f0a01b7;

  private View view7f0a01b6;

  public DirectsubordinateDetailsActivity_ViewBinding(DirectsubordinateDetailsActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public DirectsubordinateDetailsActivity_ViewBinding(final DirectsubordinateDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.team = Utils.findRequiredViewAsType(source, R.id.team, "field 'team'", TextView.class);
    target.agencyName = Utils.findRequiredViewAsType(source, R.id.agencyName, "field 'agencyName'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.accountStatus = Utils.findRequiredViewAsType(source, R.id.accountStatus, "field 'accountStatus'", TextView.class);
    target.certificationStatus = Utils.findRequiredViewAsType(source, R.id.certificationStatus, "field 'certificationStatus'", TextView.class);
    target.directSuperior = Utils.findRequiredViewAsType(source, R.id.directSuperior, "field 'directSuperior'", TextView.class);
    target.subordinateAgent = Utils.findRequiredViewAsType(source, R.id.subordinateAgent, "field 'subordinateAgent'", TextView.class);
    target.businessManager = Utils.findRequiredViewAsType(source, R.id.businessManager, "field 'businessManager'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.eventPolicyLin = Utils.findRequiredViewAsType(source, R.id.eventPolicyLin, "field 'eventPolicyLin'", LinearLayout.class);
    target.phoneNumberRel = Utils.findRequiredViewAsType(source, R.id.phoneNumberRel, "field 'phoneNumberRel'", RelativeLayout.class);
    target.emailRel = Utils.findRequiredViewAsType(source, R.id.emailRel, "field 'emailRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.copyPhone, "method 'onClick'");
    view7f0a01b7 = view;
    // The debouncing listener suppresses rapid repeat taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both buttons call the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.copyEmail, "method 'onClick'");
    view7f0a01b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before any field is touched, so calling unbind again throws instead of
    // running on a released activity.
    DirectsubordinateDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.team = null;
    target.agencyName = null;
    target.number = null;
    target.phoneNumber = null;
    target.email = null;
    target.accountStatus = null;
    target.certificationStatus = null;
    target.directSuperior = null;
    target.subordinateAgent = null;
    target.businessManager = null;
    target.recycler = null;
    target.text = null;
    target.eventPolicyLin = null;
    target.phoneNumberRel = null;
    target.emailRel = null;

    // Detaching the listeners drops the anonymous classes' references to the activity before the
    // view fields are released.
    view7f0a01b7.setOnClickListener(null);
    view7f0a01b7 = null;
    view7f0a01b6.setOnClickListener(null);
    view7f0a01b6 = null;
  }
}
