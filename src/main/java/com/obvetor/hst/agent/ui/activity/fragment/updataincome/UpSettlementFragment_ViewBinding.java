// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.fragment.updataincome;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires the UpSettlementFragment layout to the fragment: the constructor looks up 54 views by id
 * from a root view and assigns them to the fragment's fields, and attaches a debounced click
 * listener to 40 views, every one of which calls the same target.onClick. The views form a base
 * set and parallel sets with 2 and 3 suffixes, plus the Again and againPhoto_ views, next and
 * previous. unbind reverses the work once: it clears the fragment's fields, then detaches each
 * listener through the binding's own view fields and drops them. The constructor must run on the
 * UI thread against an inflated layout.
 */
public class UpSettlementFragment_ViewBinding implements Unbinder {
  private UpSettlementFragment target;

  /**
   * One field per clicked view, declared in the same order the constructor binds them; unbind
   * reaches the views through these because by then it has already nulled the fragment's fields.
   */
  private View view7f0a0515;

  private View view7f0a04fd;

  private View view7f0a01c9;

  private View view7f0a01ee;

  private View view7f0a01ef;

  private View view7f0a01f1;

  private View view7f0a01f0;

  private View view7f0a04ff;

  private View view7f0a04fc;

  private View view7f0a04f8;

  private View view7f0a04fa;

  private View view7f0a04f9;

  private View view7f0a04f6;

  private View view7f0a04f0;

  private View view7f0a04f5;

  private View view7f0a04f2;

  private View view7f0a04f4;

  private View view7f0a04f7;

  private View view7f0a04f1;

  private View view7f0a04f3;

  private View view7f0a0509;

  private View view7f0a050a;

  private View view7f0a0501;

  private View view7f0a04fe;

  private View view7f0a04fb;

  private View view7f0a0502;

  private View view7f0a0500;

  private View view7f0a0503;

  private View view7f0a0516;

  private View view7f0a0512;

  private View view7f0a0514;

  private View view7f0a0513;

  private View view7f0a0504;

  private View view7f0a04b8;

  private View view7f0a04d7;

  private View view7f0a04da;

  /**
   * This field and the three after it hold the views that get a listener but no fragment field, so
   * they are the only handle unbind has to detach those listeners.
   */
  private View view7f0a0518;

  private View view7f0a0517;

  private View view7f0a020b;

  private View view7f0a04cb;

  /**
   * Throws IllegalStateException at the first required view that is missing or of the wrong class;
   * the message carries the quoted field or method description, and every assignment after that
   * point is skipped.
   */
  @UiThread
  public UpSettlementFragment_ViewBinding(final UpSettlementFragment target, View source) {
    this.target = target;

    // Reused for each click-bound view: the raw lookup result is cast into the fragment field and
    // also kept in a binding field before its listener is attached.
    View view;
    view = Utils.findRequiredView(source, R.id.upload_accountopeningexample, "field 'upload_accountopeningexample' and method 'onClick'");
    target.upload_accountopeningexample = Utils.castView(view, R.id.upload_accountopeningexample, "field 'upload_accountopeningexample'", ImageView.class);
    view7f0a0515 = view;
    // The debouncing listeners share one enabled flag, so once any of them handles a click, clicks
    // on this or any other debounced view are dropped until the re-enable task posted to the main
    // thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here forwards to this same onClick with the clicked view, which is the
        // only thing the fragment gets to tell the 40 controls apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountOpeningExample, "field 'accountOpeningExample' and method 'onClick'");
    target.accountOpeningExample = Utils.castView(view, R.id.accountOpeningExample, "field 'accountOpeningExample'", ImageView.class);
    view7f0a04fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four are plain lookups with no listener, so taps on them never reach onClick; the
    // three LinearLayout fields require LinearLayout elements in the layout or the cast throws.
    target.shorttitleBg = Utils.findRequiredViewAsType(source, R.id.shorttitleBg, "field 'shorttitleBg'", ImageView.class);
    target.legalPersonToPrivate = Utils.findRequiredViewAsType(source, R.id.legalPersonToPrivate, "field 'legalPersonToPrivate'", LinearLayout.class);
    target.legalNotPersonToPrivate = Utils.findRequiredViewAsType(source, R.id.legalNotPersonToPrivate, "field 'legalNotPersonToPrivate'", LinearLayout.class);
    target.corporateSettlement = Utils.findRequiredViewAsType(source, R.id.corporateSettlement, "field 'corporateSettlement'", LinearLayout.class);
    // castView checks the view that findRequiredView already found, so a wrong class throws with
    // the field description even though the id was present.
    view = Utils.findRequiredView(source, R.id.bankCard, "field 'bankCard' and method 'onClick'");
    target.bankCard = Utils.castView(view, R.id.bankCard, "field 'bankCard'", ImageView.class);
    view7f0a01c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Eight views bound without listeners; openAnAccount and phoneBank must be EditText elements,
    // the others TextViews.
    target.cardholde = Utils.findRequiredViewAsType(source, R.id.cardholde, "field 'cardholde'", TextView.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.cardName, "field 'cardName'", TextView.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.cardNumber, "field 'cardNumber'", TextView.class);
    target.cardeTime = Utils.findRequiredViewAsType(source, R.id.cardeTime, "field 'cardeTime'", TextView.class);
    target.cardsTime = Utils.findRequiredViewAsType(source, R.id.cardsTime, "field 'cardsTime'", TextView.class);
    target.openAnAccount = Utils.findRequiredViewAsType(source, R.id.openAnAccount, "field 'openAnAccount'", EditText.class);
    target.phoneBank = Utils.findRequiredViewAsType(source, R.id.phoneBank, "field 'phoneBank'", EditText.class);
    target.cardholde3 = Utils.findRequiredViewAsType(source, R.id.cardholde3, "field 'cardholde3'", TextView.class);
    // cardPositiveImg, cardReverseImg and powerOfAttorneyImg follow one pattern, ImageView field
    // plus stored view plus listener, and land in view7f0a01ee, view7f0a01ef and view7f0a01f1 in
    // that order.
    view = Utils.findRequiredView(source, R.id.cardPositiveImg, "field 'cardPositiveImg' and method 'onClick'");
    target.cardPositiveImg = Utils.castView(view, R.id.cardPositiveImg, "field 'cardPositiveImg'", ImageView.class);
    view7f0a01ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardReverseImg, "field 'cardReverseImg' and method 'onClick'");
    target.cardReverseImg = Utils.castView(view, R.id.cardReverseImg, "field 'cardReverseImg'", ImageView.class);
    view7f0a01ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.powerOfAttorneyImg, "field 'powerOfAttorneyImg' and method 'onClick'");
    target.powerOfAttorneyImg = Utils.castView(view, R.id.powerOfAttorneyImg, "field 'powerOfAttorneyImg'", ImageView.class);
    view7f0a01f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // When adding or removing a click binding, its field, this store and the detach pair in unbind
    // must change together, or unbind either calls setOnClickListener on a null field or leaves a
    // listener attached.
    view = Utils.findRequiredView(source, R.id.bankCard2, "field 'bankCard2' and method 'onClick'");
    target.bankCard2 = Utils.castView(view, R.id.bankCard2, "field 'bankCard2'", ImageView.class);
    view7f0a01f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // openAnAccount2 and phoneBank2 must be EditText and depositaryBank2 a TextView; none of them
    // gets a listener.
    target.openAnAccount2 = Utils.findRequiredViewAsType(source, R.id.openAnAccount2, "field 'openAnAccount2'", EditText.class);
    target.depositaryBank2 = Utils.findRequiredViewAsType(source, R.id.depositaryBank2, "field 'depositaryBank2'", TextView.class);
    target.phoneBank2 = Utils.findRequiredViewAsType(source, R.id.phoneBank2, "field 'phoneBank2'", EditText.class);
    // depositaryBank is likewise a plain TextView field with no click handling.
    target.depositaryBank = Utils.findRequiredViewAsType(source, R.id.depositaryBank, "field 'depositaryBank'", TextView.class);
    // From here the 2- and 3-suffixed account controls are bound as click targets; each class
    // named here must be the element's class or a superclass of it, since castView checks it.
    view = Utils.findRequiredView(source, R.id.accountTypeImg2, "field 'accountTypeImg2' and method 'onClick'");
    target.accountTypeImg2 = Utils.castView(view, R.id.accountTypeImg2, "field 'accountTypeImg2'", ImageView.class);
    view7f0a04ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // accountOpeningBranchHint2 is cast to ImageView and kept in a fragment field, while
    // accountOpeningBranchHint and accountOpeningBranchHint3 near the end are bound only for
    // clicks, so only this one has a required class.
    view = Utils.findRequiredView(source, R.id.accountOpeningBranchHint2, "field 'accountOpeningBranchHint2' and method 'onClick'");
    target.accountOpeningBranchHint2 = Utils.castView(view, R.id.accountOpeningBranchHint2, "field 'accountOpeningBranchHint2'", ImageView.class);
    view7f0a04fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // accountCity2Right1, accountCity3Right1 and accountCityRight1 are ImageViews while
    // accountCity, accountCity2 and accountCity3 are TextViews; all six route to onClick the same
    // way.
    view = Utils.findRequiredView(source, R.id.accountCity2Right1, "field 'accountCity2Right1' and method 'onClick'");
    target.accountCity2Right1 = Utils.castView(view, R.id.accountCity2Right1, "field 'accountCity2Right1'", ImageView.class);
    view7f0a04f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountCity3Right1, "field 'accountCity3Right1' and method 'onClick'");
    target.accountCity3Right1 = Utils.castView(view, R.id.accountCity3Right1, "field 'accountCity3Right1'", ImageView.class);
    view7f0a04fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountCity3, "field 'accountCity3' and method 'onClick'");
    target.accountCity3 = Utils.castView(view, R.id.accountCity3, "field 'accountCity3'", TextView.class);
    view7f0a04f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountCity, "field 'accountCity' and method 'onClick'");
    target.accountCity = Utils.castView(view, R.id.accountCity, "field 'accountCity'", TextView.class);
    view7f0a04f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // accountBank, accountBank2 and accountBank3 are TextViews and the three accountBank...Right2
    // views are ImageViews; their bindings are interleaved rather than grouped by suffix, which
    // decides which fields are already set if a lookup throws.
    view = Utils.findRequiredView(source, R.id.accountBank, "field 'accountBank' and method 'onClick'");
    target.accountBank = Utils.castView(view, R.id.accountBank, "field 'accountBank'", TextView.class);
    view7f0a04f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountBankRight2, "field 'accountBankRight2' and method 'onClick'");
    target.accountBankRight2 = Utils.castView(view, R.id.accountBankRight2, "field 'accountBankRight2'", ImageView.class);
    view7f0a04f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountBank2Right2, "field 'accountBank2Right2' and method 'onClick'");
    target.accountBank2Right2 = Utils.castView(view, R.id.accountBank2Right2, "field 'accountBank2Right2'", ImageView.class);
    view7f0a04f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountBank3Right2, "field 'accountBank3Right2' and method 'onClick'");
    target.accountBank3Right2 = Utils.castView(view, R.id.accountBank3Right2, "field 'accountBank3Right2'", ImageView.class);
    view7f0a04f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountCity2, "field 'accountCity2' and method 'onClick'");
    target.accountCity2 = Utils.castView(view, R.id.accountCity2, "field 'accountCity2'", TextView.class);
    view7f0a04f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountBank2, "field 'accountBank2' and method 'onClick'");
    target.accountBank2 = Utils.castView(view, R.id.accountBank2, "field 'accountBank2'", TextView.class);
    view7f0a04f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountBank3, "field 'accountBank3' and method 'onClick'");
    target.accountBank3 = Utils.castView(view, R.id.accountBank3, "field 'accountBank3'", TextView.class);
    view7f0a04f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // depositaryBank3 is clickable, unlike depositaryBank and depositaryBank2 above, and
    // depositaryBank3Right after it is an ImageView click target.
    view = Utils.findRequiredView(source, R.id.depositaryBank3, "field 'depositaryBank3' and method 'onClick'");
    target.depositaryBank3 = Utils.castView(view, R.id.depositaryBank3, "field 'depositaryBank3'", TextView.class);
    view7f0a0509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.depositaryBank3Right, "field 'depositaryBank3Right' and method 'onClick'");
    target.depositaryBank3Right = Utils.castView(view, R.id.depositaryBank3Right, "field 'depositaryBank3Right'", ImageView.class);
    view7f0a050a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // openAnAccount3 and phoneBank3 complete the EditText group: six EditText fields in all, none
    // with a listener.
    target.openAnAccount3 = Utils.findRequiredViewAsType(source, R.id.openAnAccount3, "field 'openAnAccount3'", EditText.class);
    target.phoneBank3 = Utils.findRequiredViewAsType(source, R.id.phoneBank3, "field 'phoneBank3'", EditText.class);
    // accountTypeTv, accountTypeTv2 and accountTypeTv3 are TextViews and accountTypeImg,
    // accountTypeImg2 and accountTypeImg3 are ImageViews, each with its own listener.
    view = Utils.findRequiredView(source, R.id.accountTypeTv, "field 'accountTypeTv' and method 'onClick'");
    target.accountTypeTv = Utils.castView(view, R.id.accountTypeTv, "field 'accountTypeTv'", TextView.class);
    view7f0a0501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountTypeImg, "field 'accountTypeImg' and method 'onClick'");
    target.accountTypeImg = Utils.castView(view, R.id.accountTypeImg, "field 'accountTypeImg'", ImageView.class);
    view7f0a04fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountCityRight1, "field 'accountCityRight1' and method 'onClick'");
    target.accountCityRight1 = Utils.castView(view, R.id.accountCityRight1, "field 'accountCityRight1'", ImageView.class);
    view7f0a04fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountTypeTv2, "field 'accountTypeTv2' and method 'onClick'");
    target.accountTypeTv2 = Utils.castView(view, R.id.accountTypeTv2, "field 'accountTypeTv2'", TextView.class);
    view7f0a0502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountTypeImg3, "field 'accountTypeImg3' and method 'onClick'");
    target.accountTypeImg3 = Utils.castView(view, R.id.accountTypeImg3, "field 'accountTypeImg3'", ImageView.class);
    view7f0a0500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountTypeTv3, "field 'accountTypeTv3' and method 'onClick'");
    target.accountTypeTv3 = Utils.castView(view, R.id.accountTypeTv3, "field 'accountTypeTv3'", TextView.class);
    view7f0a0503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two Again views, againBankCard and the three againPhoto_ views are all cast to
    // LinearLayout, so each must be a LinearLayout or subclass, and the listener sits on that
    // layout view itself.
    view = Utils.findRequiredView(source, R.id.upload_accountopeningexampleAgain, "field 'upload_accountopeningexampleAgain' and method 'onClick'");
    target.upload_accountopeningexampleAgain = Utils.castView(view, R.id.upload_accountopeningexampleAgain, "field 'upload_accountopeningexampleAgain'", LinearLayout.class);
    view7f0a0516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.powerOfAttorneyImgAgain, "field 'powerOfAttorneyImgAgain' and method 'onClick'");
    target.powerOfAttorneyImgAgain = Utils.castView(view, R.id.powerOfAttorneyImgAgain, "field 'powerOfAttorneyImgAgain'", LinearLayout.class);
    view7f0a0512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // powerOfAttorneyTv is a TextView, but powerOfAttorneyTempTv is cast to ImageView, so its
    // layout element must be an ImageView whatever its name suggests.
    view = Utils.findRequiredView(source, R.id.powerOfAttorneyTv, "field 'powerOfAttorneyTv' and method 'onClick'");
    target.powerOfAttorneyTv = Utils.castView(view, R.id.powerOfAttorneyTv, "field 'powerOfAttorneyTv'", TextView.class);
    view7f0a0514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.powerOfAttorneyTempTv, "field 'powerOfAttorneyTempTv' and method 'onClick'");
    target.powerOfAttorneyTempTv = Utils.castView(view, R.id.powerOfAttorneyTempTv, "field 'powerOfAttorneyTempTv'", ImageView.class);
    view7f0a0513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.againBankCard, "field 'againBankCard' and method 'onClick'");
    target.againBankCard = Utils.castView(view, R.id.againBankCard, "field 'againBankCard'", LinearLayout.class);
    view7f0a0504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // againPhoto_1, againPhoto_2 and againPhoto_3 are kept in view7f0a04b8, view7f0a04d7 and
    // view7f0a04da respectively.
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
    // The description names only the method, so there is no fragment field and no cast: any View
    // class is accepted, and view7f0a0518 is the sole reference kept.
    view = Utils.findRequiredView(source, R.id.accountOpeningBranchHint, "method 'onClick'");
    view7f0a0518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountOpeningBranchHint3, "method 'onClick'");
    view7f0a0517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // next and previous are bound the same field-less way; since they share the debounce with the
    // rest, a tap on next blocks a tap on previous until the re-enable task runs.
    view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
    view7f0a020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.previous, "method 'onClick'");
    view7f0a04cb = view;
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
    UpSettlementFragment target = this.target;
    // Because target is nulled just below, a second call fails here rather than with
    // NullPointerExceptions on the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Includes the 36 click targets that also have fragment fields; the four field-less click
    // views have nothing to clear at this step.
    target.upload_accountopeningexample = null;
    target.accountOpeningExample = null;
    target.shorttitleBg = null;
    target.legalPersonToPrivate = null;
    target.legalNotPersonToPrivate = null;
    target.corporateSettlement = null;
    target.bankCard = null;
    target.cardholde = null;
    target.cardName = null;
    target.cardNumber = null;
    target.cardeTime = null;
    target.cardsTime = null;
    target.openAnAccount = null;
    target.phoneBank = null;
    target.cardholde3 = null;
    target.cardPositiveImg = null;
    target.cardReverseImg = null;
    target.powerOfAttorneyImg = null;
    target.bankCard2 = null;
    target.openAnAccount2 = null;
    target.depositaryBank2 = null;
    target.phoneBank2 = null;
    target.depositaryBank = null;
    target.accountTypeImg2 = null;
    target.accountOpeningBranchHint2 = null;
    target.accountCity2Right1 = null;
    target.accountCity3Right1 = null;
    target.accountCity3 = null;
    target.accountCity = null;
    target.accountBank = null;
    target.accountBankRight2 = null;
    target.accountBank2Right2 = null;
    target.accountBank3Right2 = null;
    target.accountCity2 = null;
    target.accountBank2 = null;
    target.accountBank3 = null;
    target.depositaryBank3 = null;
    target.depositaryBank3Right = null;
    target.openAnAccount3 = null;
    target.phoneBank3 = null;
    target.accountTypeTv = null;
    target.accountTypeImg = null;
    target.accountCityRight1 = null;
    target.accountTypeTv2 = null;
    target.accountTypeImg3 = null;
    target.accountTypeTv3 = null;
    target.upload_accountopeningexampleAgain = null;
    target.powerOfAttorneyImgAgain = null;
    target.powerOfAttorneyTv = null;
    target.powerOfAttorneyTempTv = null;
    target.againBankCard = null;
    target.againPhoto_1 = null;
    target.againPhoto_2 = null;
    target.againPhoto_3 = null;

    // Listeners come off through the binding's fields because the fragment's were just nulled;
    // each anonymous listener captures target, so leaving one attached would keep the fragment
    // reachable from its view.
    view7f0a0515.setOnClickListener(null);
    view7f0a0515 = null;
    view7f0a04fd.setOnClickListener(null);
    view7f0a04fd = null;
    view7f0a01c9.setOnClickListener(null);
    view7f0a01c9 = null;
    view7f0a01ee.setOnClickListener(null);
    view7f0a01ee = null;
    view7f0a01ef.setOnClickListener(null);
    view7f0a01ef = null;
    view7f0a01f1.setOnClickListener(null);
    view7f0a01f1 = null;
    view7f0a01f0.setOnClickListener(null);
    view7f0a01f0 = null;
    view7f0a04ff.setOnClickListener(null);
    view7f0a04ff = null;
    view7f0a04fc.setOnClickListener(null);
    view7f0a04fc = null;
    view7f0a04f8.setOnClickListener(null);
    view7f0a04f8 = null;
    view7f0a04fa.setOnClickListener(null);
    view7f0a04fa = null;
    view7f0a04f9.setOnClickListener(null);
    view7f0a04f9 = null;
    view7f0a04f6.setOnClickListener(null);
    view7f0a04f6 = null;
    view7f0a04f0.setOnClickListener(null);
    view7f0a04f0 = null;
    view7f0a04f5.setOnClickListener(null);
    view7f0a04f5 = null;
    view7f0a04f2.setOnClickListener(null);
    view7f0a04f2 = null;
    view7f0a04f4.setOnClickListener(null);
    view7f0a04f4 = null;
    view7f0a04f7.setOnClickListener(null);
    view7f0a04f7 = null;
    view7f0a04f1.setOnClickListener(null);
    view7f0a04f1 = null;
    view7f0a04f3.setOnClickListener(null);
    view7f0a04f3 = null;
    view7f0a0509.setOnClickListener(null);
    view7f0a0509 = null;
    view7f0a050a.setOnClickListener(null);
    view7f0a050a = null;
    view7f0a0501.setOnClickListener(null);
    view7f0a0501 = null;
    view7f0a04fe.setOnClickListener(null);
    view7f0a04fe = null;
    view7f0a04fb.setOnClickListener(null);
    view7f0a04fb = null;
    view7f0a0502.setOnClickListener(null);
    view7f0a0502 = null;
    view7f0a0500.setOnClickListener(null);
    view7f0a0500 = null;
    view7f0a0503.setOnClickListener(null);
    view7f0a0503 = null;
    view7f0a0516.setOnClickListener(null);
    view7f0a0516 = null;
    view7f0a0512.setOnClickListener(null);
    view7f0a0512 = null;
    view7f0a0514.setOnClickListener(null);
    view7f0a0514 = null;
    view7f0a0513.setOnClickListener(null);
    view7f0a0513 = null;
    view7f0a0504.setOnClickListener(null);
    view7f0a0504 = null;
    view7f0a04b8.setOnClickListener(null);
    view7f0a04b8 = null;
    view7f0a04d7.setOnClickListener(null);
    view7f0a04d7 = null;
    view7f0a04da.setOnClickListener(null);
    view7f0a04da = null;
    // The four field-less click views are detached last, in the order they were bound.
    view7f0a0518.setOnClickListener(null);
    view7f0a0518 = null;
    view7f0a0517.setOnClickListener(null);
    view7f0a0517 = null;
    view7f0a020b.setOnClickListener(null);
    view7f0a020b = null;
    view7f0a04cb.setOnClickListener(null);
    // After this every binding field is null, so the binding holds neither views nor the fragment.
    view7f0a04cb = null;
  }
}
