// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.fragment.updataincome;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the store-information fragment's layout views to the fragment's fields and sends taps on
 * twenty-two views to the fragment's single onClick method. The constructor finds each view in the
 * given source tree and casts it to the declared widget type before storing it on the target. For
 * clickable views it also keeps the view in a private field and attaches a debouncing listener.
 * unbind undoes this once: it nulls the fragment's view fields, then detaches every listener
 * recorded here.
 */
public class UpStoreInfomationFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private UpStoreInfomationFragment target;

  /**
   * Each View field below holds one clicked view so unbind can remove the listener attached to it.
   * Views that are only read, not clicked, get no such field.
   */
  private View view7f0a04de;

  private View view7f0a04d4;

  private View view7f0a04d6;

  private View view7f0a04d9;

  private View view7f0a0477;

  private View view7f0a0478;

  private View view7f0a04dc;

  private View view7f0a04d1;

  private View view7f0a04d3;

  private View view7f0a04d5;

  private View view7f0a04d8;

  private View view7f0a04b8;

  private View view7f0a04d7;

  private View view7f0a04da;

  private View view7f0a0203;

  private View view7f0a0204;

  private View view7f0a0205;

  private View view7f0a04e1;

  private View view7f0a04df;

  private View view7f0a04e0;

  private View view7f0a02d4;

  private View view7f0a04e2;

  /**
   * Must run on the UI thread. source must be the fragment's inflated view tree. Every lookup is
   * required, so a layout missing any of these ids, or holding one with a different widget type,
   * makes this constructor throw and leaves the target partly bound.
   */
  @UiThread
  public UpStoreInfomationFragment_ViewBinding(final UpStoreInfomationFragment target,
      View source) {
    this.target = target;

    // Reused reference: each clickable view is first found as a plain View, then cast into the
    // fragment's field and also kept for unbind.
    View view;
    // The quoted text is only used to name the field in the exception message when the lookup
    // fails.
    target.shorttitleBg = Utils.findRequiredViewAsType(source, R.id.shorttitleBg, "field 'shorttitleBg'", ImageView.class);
    // The description names both the field and onClick because this one view serves both bindings.
    view = Utils.findRequiredView(source, R.id.last_step, "field 'last_step' and method 'onClick'");
    target.last_step = Utils.castView(view, R.id.last_step, "field 'last_step'", LinearLayout.class);
    view7f0a04de = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind detaches it. The debouncing base class drops further taps until clicks are re-enabled
    // through the view's message queue.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onClick with the tapped view, so the
        // fragment has to tell the views apart itself, for example by the view's id.
        target.onClick(p0);
      }
    });
    // The three doorHeadImg views follow the same pattern as last_step: each is stored, cast to
    // ImageView and wired to onClick.
    view = Utils.findRequiredView(source, R.id.doorHeadImg1, "field 'doorHeadImg1' and method 'onClick'");
    target.doorHeadImg1 = Utils.castView(view, R.id.doorHeadImg1, "field 'doorHeadImg1'", ImageView.class);
    view7f0a04d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doorHeadImg2, "field 'doorHeadImg2' and method 'onClick'");
    target.doorHeadImg2 = Utils.castView(view, R.id.doorHeadImg2, "field 'doorHeadImg2'", ImageView.class);
    view7f0a04d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doorHeadImg3, "field 'doorHeadImg3' and method 'onClick'");
    target.doorHeadImg3 = Utils.castView(view, R.id.doorHeadImg3, "field 'doorHeadImg3'", ImageView.class);
    view7f0a04d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // merchantShortName is an input field with no click binding, so it is stored on the fragment
    // but not kept for unbind.
    target.merchantShortName = Utils.findRequiredViewAsType(source, R.id.merchantShortName, "field 'merchantShortName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.businessScope, "field 'businessScope' and method 'onClick'");
    target.businessScope = Utils.castView(view, R.id.businessScope, "field 'businessScope'", TextView.class);
    view7f0a0477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // storeAddress is a TextView that is both stored and clickable; address below is only read.
    view = Utils.findRequiredView(source, R.id.storeAddress, "field 'storeAddress' and method 'onClick'");
    target.storeAddress = Utils.castView(view, R.id.storeAddress, "field 'storeAddress'", TextView.class);
    view7f0a0478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // address and coveringLetterLin are display-only views, and neither gets a listener.
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.coveringLetterLin = Utils.findRequiredViewAsType(source, R.id.coveringLetterLin, "field 'coveringLetterLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.coveringLetterTempImg, "field 'coveringLetterTempImg' and method 'onClick'");
    target.coveringLetterTempImg = Utils.castView(view, R.id.coveringLetterTempImg, "field 'coveringLetterTempImg'", ImageView.class);
    view7f0a04dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The image/tv pairs are plain reads with no listeners; only right1 and the example figures
    // below react to taps.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    // right1 is clickable in this binding, so its view is also recorded for unbind.
    view = Utils.findRequiredView(source, R.id.right1, "field 'right1' and method 'onClick'");
    target.right1 = Utils.castView(view, R.id.right1, "field 'right1'", ImageView.class);
    view7f0a04d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exampleFigure_1, "field 'exampleFigure_1' and method 'onClick'");
    target.exampleFigure_1 = Utils.castView(view, R.id.exampleFigure_1, "field 'exampleFigure_1'", ImageView.class);
    view7f0a04d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exampleFigure_2, "field 'exampleFigure_2' and method 'onClick'");
    target.exampleFigure_2 = Utils.castView(view, R.id.exampleFigure_2, "field 'exampleFigure_2'", ImageView.class);
    view7f0a04d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exampleFigure_3, "field 'exampleFigure_3' and method 'onClick'");
    target.exampleFigure_3 = Utils.castView(view, R.id.exampleFigure_3, "field 'exampleFigure_3'", ImageView.class);
    view7f0a04d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scroll container and merchantTypeLin are stored for the fragment's own use and get no
    // listener here.
    target.nestScrollview = Utils.findRequiredViewAsType(source, R.id.nestScrollview, "field 'nestScrollview'", NestedScrollView.class);
    target.merchantTypeLin = Utils.findRequiredViewAsType(source, R.id.merchantTypeLin, "field 'merchantTypeLin'", LinearLayout.class);
    // The againPhoto views are cast to LinearLayout, not ImageView, and still forward taps to
    // onClick.
    view = Utils.findRequiredView(source, R.id.againPhoto_1, "field 'againPhoto_1' and method 'onClick'");
    target.againPhoto_1 = Utils.castView(view, R.id.againPhoto_1, "field 'againPhoto_1'", LinearLayout.class);
    view7f0a04b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.againPhoto_2, "field 'againPhoto_2' and method 'onClick'");
    target.againPhoto_2 = Utils.castView(view, R.id.againPhoto_2, "field 'againPhoto_2'", LinearLayout.class);
    view7f0a04d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.againPhoto_3, "field 'againPhoto_3' and method 'onClick'");
    target.againPhoto_3 = Utils.castView(view, R.id.againPhoto_3, "field 'againPhoto_3'", LinearLayout.class);
    view7f0a04da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // coveringLetterTempImgAgain is cast to LinearLayout, so the layout must declare that id as a
    // LinearLayout or a subclass, or the cast throws.
    target.coveringLetterTempImgAgain = Utils.findRequiredViewAsType(source, R.id.coveringLetterTempImgAgain, "field 'coveringLetterTempImgAgain'", LinearLayout.class);
    // The three rl_ layouts below are the last views that are both stored on the fragment and
    // clickable.
    view = Utils.findRequiredView(source, R.id.rl_xiaowei, "field 'rl_xiaowei' and method 'onClick'");
    target.rl_xiaowei = Utils.castView(view, R.id.rl_xiaowei, "field 'rl_xiaowei'", LinearLayout.class);
    view7f0a0203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_geti, "field 'rl_geti' and method 'onClick'");
    target.rl_geti = Utils.castView(view, R.id.rl_geti, "field 'rl_geti'", LinearLayout.class);
    view7f0a0204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qiye, "field 'rl_qiye' and method 'onClick'");
    target.rl_qiye = Utils.castView(view, R.id.rl_qiye, "field 'rl_qiye'", LinearLayout.class);
    view7f0a0205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views are bound only for clicks. The fragment has no field for them, so the
    // private field is the only reference kept, and unbind needs it to detach the listener.
    view = Utils.findRequiredView(source, R.id.contactPhoneNumberHint, "method 'onClick'");
    view7f0a04e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // next_step has no fragment field, so its taps reach the fragment only through onClick.
    view = Utils.findRequiredView(source, R.id.next_step, "method 'onClick'");
    view7f0a04df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coveringLetterTv, "method 'onClick'");
    view7f0a04e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // location is likewise click-only; its view is reachable afterwards only through the recorded
    // field.
    view = Utils.findRequiredView(source, R.id.location, "method 'onClick'");
    view7f0a02d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coveringLetterTempExampleImg, "method 'onClick'");
    view7f0a04e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the bindings. CallSuper requires any overriding subclass to call this.
   */
  @Override
  @CallSuper
  public void unbind() {
    UpStoreInfomationFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the check above.
    this.target = null;

    // Nulls every view field the constructor set, so the fragment stops referencing the old view
    // tree.
    target.shorttitleBg = null;
    target.last_step = null;
    target.doorHeadImg1 = null;
    target.doorHeadImg2 = null;
    target.doorHeadImg3 = null;
    target.merchantShortName = null;
    target.businessScope = null;
    target.storeAddress = null;
    target.address = null;
    target.coveringLetterLin = null;
    target.coveringLetterTempImg = null;
    target.image = null;
    target.tv = null;
    target.image2 = null;
    target.tv2 = null;
    target.image3 = null;
    target.tv3 = null;
    target.right1 = null;
    target.exampleFigure_1 = null;
    target.exampleFigure_2 = null;
    target.exampleFigure_3 = null;
    target.nestScrollview = null;
    target.merchantTypeLin = null;
    target.againPhoto_1 = null;
    target.againPhoto_2 = null;
    target.againPhoto_3 = null;
    target.coveringLetterTempImgAgain = null;
    target.rl_xiaowei = null;
    target.rl_geti = null;
    target.rl_qiye = null;

    // Each recorded view loses its listener and then its reference. Without this, the anonymous
    // listeners would keep the fragment reachable from views that may outlive it.
    view7f0a04de.setOnClickListener(null);
    view7f0a04de = null;
    view7f0a04d4.setOnClickListener(null);
    view7f0a04d4 = null;
    view7f0a04d6.setOnClickListener(null);
    view7f0a04d6 = null;
    view7f0a04d9.setOnClickListener(null);
    view7f0a04d9 = null;
    view7f0a0477.setOnClickListener(null);
    view7f0a0477 = null;
    view7f0a0478.setOnClickListener(null);
    view7f0a0478 = null;
    view7f0a04dc.setOnClickListener(null);
    view7f0a04dc = null;
    view7f0a04d1.setOnClickListener(null);
    view7f0a04d1 = null;
    view7f0a04d3.setOnClickListener(null);
    view7f0a04d3 = null;
    view7f0a04d5.setOnClickListener(null);
    view7f0a04d5 = null;
    view7f0a04d8.setOnClickListener(null);
    view7f0a04d8 = null;
    view7f0a04b8.setOnClickListener(null);
    view7f0a04b8 = null;
    view7f0a04d7.setOnClickListener(null);
    view7f0a04d7 = null;
    view7f0a04da.setOnClickListener(null);
    view7f0a04da = null;
    view7f0a0203.setOnClickListener(null);
    view7f0a0203 = null;
    view7f0a0204.setOnClickListener(null);
    view7f0a0204 = null;
    view7f0a0205.setOnClickListener(null);
    view7f0a0205 = null;
    view7f0a04e1.setOnClickListener(null);
    view7f0a04e1 = null;
    view7f0a04df.setOnClickListener(null);
    view7f0a04df = null;
    view7f0a04e0.setOnClickListener(null);
    view7f0a04e0 = null;
    view7f0a02d4.setOnClickListener(null);
    view7f0a02d4 = null;
    view7f0a04e2.setOnClickListener(null);
    view7f0a04e2 = null;
  }
}
