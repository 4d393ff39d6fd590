/*
 * Binds the password-change screen's views to fields of UpdataPassActivity and sends clicks on
 * both see icons and the commit button to its single commit(View) method. The constructor looks up
 * each view by id under a root view and throws when an id is missing or has the wrong type. It
 * keeps the three clicked views so unbind can detach their listeners. unbind may run only once,
 * and afterwards every bound field of the activity is null.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class UpdataPassActivity_ViewBinding implements Unbinder {
  private UpdataPassActivity target;

  private View seeIcon1View;

  private View seeIcon2View;

  private View commitView;

  /**
   * Searches from the window's decor view, so this form works only after the activity's content
   * view has been set.
   */
  public UpdataPassActivity_ViewBinding(UpdataPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdataPassActivity_ViewBinding(final UpdataPassActivity target, View source) {
    this.target = target;

    View view;
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.oldPass = Utils.findRequiredViewAsType(source, R.id.oldPass, "field 'oldPass'", EditText.class);
    target.newPass = Utils.findRequiredViewAsType(source, R.id.newPass, "field 'newPass'", EditText.class);
    target.confirmNewPass = Utils.findRequiredViewAsType(source, R.id.confirmNewPass, "field 'confirmNewPass'", EditText.class);
    // Three views share one handler, so commit receives the clicked view as its argument and can
    // tell them apart only by that view.
    view = Utils.findRequiredView(source, R.id.seeIcon1, "field 'seeIcon1' and method 'commit'");
    target.seeIcon1 = Utils.castView(view, R.id.seeIcon1, "field 'seeIcon1'", ImageView.class);
    seeIcon1View = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // quick double tap calls commit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seeIcon2, "field 'seeIcon2' and method 'commit'");
    target.seeIcon2 = Utils.castView(view, R.id.seeIcon2, "field 'seeIcon2'", ImageView.class);
    seeIcon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'commit'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdataPassActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.oldPass = null;
    target.newPass = null;
    target.confirmNewPass = null;
    target.seeIcon1 = null;
    target.seeIcon2 = null;

    // Each anonymous listener holds the activity, so its listener is removed before the view
    // reference is dropped.
    seeIcon1View.setOnClickListener(null);
    seeIcon1View = null;
    seeIcon2View.setOnClickListener(null);
    seeIcon2View = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
