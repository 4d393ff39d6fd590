/*
 * Binds views from an inflated layout to the fields of a GeTisettlementFragment and routes their
 * clicks to that fragment, following ButterKnife's Unbinder contract. The constructor looks up
 * each view by resource id in the given source view and checks its type. It stores 54 views into
 * fields of the fragment. It attaches a debouncing click listener to 40 views, and every listener
 * forwards to the single method target.onClick(View), so that method must tell clicks apart by the
 * view passed in. The 40 clickable views are also kept in private fields here so that unbind() can
 * later clear the fragment's fields and detach every listener in one pass.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;

/**
 * Construction does all the binding at once, so the source view must already contain every id
 * listed below. unbind() is the only other entry point and may run once per instance.
 */
public class GeTisettlementFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind(). It is null after unbind(), and unbind()
   * uses that state to reject a second call.
   */
  private GeTisettlementFragment target;

  /**
   * Each of these fields keeps a clickable view whose listener must be removed in unbind(). Only
   * views that get a listener have a field here; views bound without a listener are reachable only
   * through the fragment's own fields.
   */
  private View bankCardView;
  private View accountTypeTvView;
  private View accountTypeImgView;
  private View accountCityView;
  private View accountBankView;
  private View againBankCardView;
  private View accountTypeTv2View;
  private View accountTypeImg2View;
  private View bankCard2View;
  private View powerOfAttorneyImgView;
  private View powerOfAttorneyTvView;
  private View powerOfAttorneyTempTvView;
  private View accountCity2View;
  private View accountOpeningBranchHint2View;
  private View accountBank2View;
  private View cardPositiveImgView;
  private View cardReverseImgView;
  private View againPhoto_1View;
  private View againPhoto_2View;
  private View againPhoto_3View;
  private View powerOfAttorneyImgAgainView;
  private View accountTypeTv3View;
  private View accountTypeImg3View;
  private View accountOpeningExampleView;
  private View depositaryBank3View;
  private View accountCity3View;
  private View accountBank3View;
  private View upload_accountopeningexampleAgainView;
  private View upload_accountopeningexampleView;
  private View depositaryBank3RightView;
  private View accountCity3Right1View;
  private View accountBank3Right2View;
  private View accountCityRight1View;
  private View accountBankRight2View;
  private View accountCity2Right1View;
  private View accountBank2Right2View;
  /**
   * These four views have no matching fragment field. They are bound only so their clicks reach
   * onClick, so these private references are the sole handle unbind() has on them.
   */
  private View previousView;
  private View nextView;
  private View accountOpeningBranchHintView;
  private View accountOpeningBranchHint3View;

  /**
   * Throws during construction if any required id is missing or has an unexpected type, which
   * leaves the fragment partly bound. The target parameter is final because every anonymous
   * listener below captures it directly rather than reading this.target.
   */
  public GeTisettlementFragment_ViewBinding(final GeTisettlementFragment target, View source) {
    this.target = target;

    // One local is reused for each lookup. It carries the found view from the lookup to the cast,
    // the saved field and the listener registration within each block.
    View view;
    // findRequiredView throws an IllegalStateException naming the description string when the id
    // is absent from source. The text "field ... and method 'onClick'" only describes the binding
    // in that error message and does not affect the lookup itself.
    view = Utils.findRequiredView(source, R.id.bankCard, "field 'bankCard' and method 'onClick'");
    // castView checks that the found view is an ImageView before assigning it. A layout that uses
    // another widget type for this id fails here with the same kind of descriptive exception
    // rather than with a later ClassCastException in the fragment.
    target.bankCard = Utils.castView(view, R.id.bankCard, "field 'bankCard'", ImageView.class);
    // Saving the view here is what lets unbind() detach the listener. The fragment field set just
    // above is nulled before the listeners are removed, so it cannot serve that purpose.
    bankCardView = view;
    // ButterKnife's DebouncingOnClickListener ignores extra clicks that arrive before it
    // re-enables itself, so a quick double tap produces one doClick. Each registration creates its
    // own anonymous instance, but all of them behave the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed through unchanged. onClick therefore receives the exact
        // view from this layout and can switch on its id, such as R.id.bankCard here.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountTypeTv, "field 'accountTypeTv' and method 'onClick'");
    target.accountTypeTv = Utils.castView(view, R.id.accountTypeTv, "field 'accountTypeTv'", TextView.class);
    accountTypeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountTypeImg, "field 'accountTypeImg' and method 'onClick'");
    target.accountTypeImg = Utils.castView(view, R.id.accountTypeImg, "field 'accountTypeImg'", ImageView.class);
    accountTypeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check in one call. No listener is
    // attached, so no private View field is kept, and unbind() only nulls the fragment's field for
    // these views.
    target.cardholde = Utils.findRequiredViewAsType(source, R.id.cardholde, "field 'cardholde'", TextView.class);
    // openAnAccount is bound as an EditText, unlike most neighbouring fields, which are TextView
    // or ImageView. Fragment code must treat it as editable input.
    target.openAnAccount = Utils.findRequiredViewAsType(source, R.id.openAnAccount, "field 'openAnAccount'", EditText.class);
    target.depositaryBank = Utils.findRequiredViewAsType(source, R.id.depositaryBank, "field 'depositaryBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.accountCity, "field 'accountCity' and method 'onClick'");
    target.accountCity = Utils.castView(view, R.id.accountCity, "field 'accountCity'", TextView.class);
    accountCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountBank, "field 'accountBank' and method 'onClick'");
    target.accountBank = Utils.castView(view, R.id.accountBank, "field 'accountBank'", TextView.class);
    accountBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneBank = Utils.findRequiredViewAsType(source, R.id.phoneBank, "field 'phoneBank'", EditText.class);
    // This id must resolve to a LinearLayout. The whole container becomes a click target, so taps
    // anywhere inside it reach onClick with the container as p0, not the child that was touched.
    view = Utils.findRequiredView(source, R.id.againBankCard, "field 'againBankCard' and method 'onClick'");
    target.againBankCard = Utils.castView(view, R.id.againBankCard, "field 'againBankCard'", LinearLayout.class);
    againBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The suffix-2 ids form a second parallel set of bindings alongside the unsuffixed ones. Each
    // set has its own account type, card, city and bank views, all feeding the same onClick.
    view = Utils.findRequiredView(source, R.id.accountTypeTv2, "field 'accountTypeTv2' and method 'onClick'");
    target.accountTypeTv2 = Utils.castView(view, R.id.accountTypeTv2, "field 'accountTypeTv2'", TextView.class);
    accountTypeTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountTypeImg2, "field 'accountTypeImg2' and method 'onClick'");
    target.accountTypeImg2 = Utils.castView(view, R.id.accountTypeImg2, "field 'accountTypeImg2'", ImageView.class);
    accountTypeImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankCard2, "field 'bankCard2' and method 'onClick'");
    target.bankCard2 = Utils.castView(view, R.id.bankCard2, "field 'bankCard2'", ImageView.class);
    bankCard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four card fields are display-only TextViews with no click handling, so taps on them
    // never reach onClick.
    target.cardName = Utils.findRequiredViewAsType(source, R.id.cardName, "field 'cardName'", TextView.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.cardNumber, "field 'cardNumber'", TextView.class);
    target.cardsTime = Utils.findRequiredViewAsType(source, R.id.cardsTime, "field 'cardsTime'", TextView.class);
    target.cardeTime = Utils.findRequiredViewAsType(source, R.id.cardeTime, "field 'cardeTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.powerOfAttorneyImg, "field 'powerOfAttorneyImg' and method 'onClick'");
    target.powerOfAttorneyImg = Utils.castView(view, R.id.powerOfAttorneyImg, "field 'powerOfAttorneyImg'", ImageView.class);
    powerOfAttorneyImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.powerOfAttorneyTv, "field 'powerOfAttorneyTv' and method 'onClick'");
    target.powerOfAttorneyTv = Utils.castView(view, R.id.powerOfAttorneyTv, "field 'powerOfAttorneyTv'", TextView.class);
    powerOfAttorneyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.powerOfAttorneyTempTv, "field 'powerOfAttorneyTempTv' and method 'onClick'");
    // Despite its name, powerOfAttorneyTempTv is cast to ImageView. The fragment field and the
    // layout element must both be compatible with ImageView or castView throws.
    target.powerOfAttorneyTempTv = Utils.castView(view, R.id.powerOfAttorneyTempTv, "field 'powerOfAttorneyTempTv'", ImageView.class);
    powerOfAttorneyTempTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.openAnAccount2 = Utils.findRequiredViewAsType(source, R.id.openAnAccount2, "field 'openAnAccount2'", EditText.class);
    target.depositaryBank2 = Utils.findRequiredViewAsType(source, R.id.depositaryBank2, "field 'depositaryBank2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.accountCity2, "field 'accountCity2' and method 'onClick'");
    target.accountCity2 = Utils.castView(view, R.id.accountCity2, "field 'accountCity2'", TextView.class);
    accountCity2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // accountOpeningBranchHint2 is both stored in a fragment field and clickable. Its unsuffixed
    // and suffix-3 counterparts, bound near the end of the constructor, are clickable only and
    // have no fragment field.
    view = Utils.findRequiredView(source, R.id.accountOpeningBranchHint2, "field 'accountOpeningBranchHint2' and method 'onClick'");
    target.accountOpeningBranchHint2 = Utils.castView(view, R.id.accountOpeningBranchHint2, "field 'accountOpeningBranchHint2'", ImageView.class);
    accountOpeningBranchHint2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountBank2, "field 'accountBank2' and method 'onClick'");
    target.accountBank2 = Utils.castView(view, R.id.accountBank2, "field 'accountBank2'", TextView.class);
    accountBank2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardPositiveImg, "field 'cardPositiveImg' and method 'onClick'");
    target.cardPositiveImg = Utils.castView(view, R.id.cardPositiveImg, "field 'cardPositiveImg'", ImageView.class);
    cardPositiveImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardReverseImg, "field 'cardReverseImg' and method 'onClick'");
    target.cardReverseImg = Utils.castView(view, R.id.cardReverseImg, "field 'cardReverseImg'", ImageView.class);
    cardReverseImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneBank2 = Utils.findRequiredViewAsType(source, R.id.phoneBank2, "field 'phoneBank2'", EditText.class);
    // The three againPhoto ids, like powerOfAttorneyImgAgain after them, are LinearLayout
    // containers bound as click targets. onClick distinguishes them only by their view id.
    view = Utils.findRequiredView(source, R.id.againPhoto_1, "field 'againPhoto_1' and method 'onClick'");
    target.againPhoto_1 = Utils.castView(view, R.id.againPhoto_1, "field 'againPhoto_1'", LinearLayout.class);
    againPhoto_1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.againPhoto_2, "field 'againPhoto_2' and method 'onClick'");
    target.againPhoto_2 = Utils.castView(view, R.id.againPhoto_2, "field 'againPhoto_2'", LinearLayout.class);
    againPhoto_2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.againPhoto_3, "field 'againPhoto_3' and method 'onClick'");
    target.againPhoto_3 = Utils.castView(view, R.id.againPhoto_3, "field 'againPhoto_3'", LinearLayout.class);
    againPhoto_3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.powerOfAttorneyImgAgain, "field 'powerOfAttorneyImgAgain' and method 'onClick'");
    target.powerOfAttorneyImgAgain = Utils.castView(view, R.id.powerOfAttorneyImgAgain, "field 'powerOfAttorneyImgAgain'", LinearLayout.class);
    powerOfAttorneyImgAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The suffix-3 set starts here and mirrors the first two, though depositaryBank3 is clickable
    // while depositaryBank and depositaryBank2 are bound without a listener.
    view = Utils.findRequiredView(source, R.id.accountTypeTv3, "field 'accountTypeTv3' and method 'onClick'");
    target.accountTypeTv3 = Utils.castView(view, R.id.accountTypeTv3, "field 'accountTypeTv3'", TextView.class);
    accountTypeTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountTypeImg3, "field 'accountTypeImg3' and method 'onClick'");
    target.accountTypeImg3 = Utils.castView(view, R.id.accountTypeImg3, "field 'accountTypeImg3'", ImageView.class);
    accountTypeImg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountOpeningExample, "field 'accountOpeningExample' and method 'onClick'");
    target.accountOpeningExample = Utils.castView(view, R.id.accountOpeningExample, "field 'accountOpeningExample'", ImageView.class);
    accountOpeningExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cardholde3, openAnAccount3 and phoneBank3 are bound for reading and writing only, with no
    // listener, just like the unsuffixed and suffix-2 fields of the same kind.
    target.cardholde3 = Utils.findRequiredViewAsType(source, R.id.cardholde3, "field 'cardholde3'", TextView.class);
    target.openAnAccount3 = Utils.findRequiredViewAsType(source, R.id.openAnAccount3, "field 'openAnAccount3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.depositaryBank3, "field 'depositaryBank3' and method 'onClick'");
    target.depositaryBank3 = Utils.castView(view, R.id.depositaryBank3, "field 'depositaryBank3'", TextView.class);
    depositaryBank3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountCity3, "field 'accountCity3' and method 'onClick'");
    target.accountCity3 = Utils.castView(view, R.id.accountCity3, "field 'accountCity3'", TextView.class);
    accountCity3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountBank3, "field 'accountBank3' and method 'onClick'");
    target.accountBank3 = Utils.castView(view, R.id.accountBank3, "field 'accountBank3'", TextView.class);
    accountBank3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneBank3 = Utils.findRequiredViewAsType(source, R.id.phoneBank3, "field 'phoneBank3'", EditText.class);
    // This LinearLayout is clickable as a whole, like the other "Again" containers, so its clicks
    // arrive at onClick with the container view.
    view = Utils.findRequiredView(source, R.id.upload_accountopeningexampleAgain, "field 'upload_accountopeningexampleAgain' and method 'onClick'");
    target.upload_accountopeningexampleAgain = Utils.castView(view, R.id.upload_accountopeningexampleAgain, "field 'upload_accountopeningexampleAgain'", LinearLayout.class);
    upload_accountopeningexampleAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three LinearLayouts are bound without listeners. The fragment can only change them,
    // for example their visibility, through its own fields.
    target.legalPersonToPrivate = Utils.findRequiredViewAsType(source, R.id.legalPersonToPrivate, "field 'legalPersonToPrivate'", LinearLayout.class);
    target.legalNotPersonToPrivate = Utils.findRequiredViewAsType(source, R.id.legalNotPersonToPrivate, "field 'legalNotPersonToPrivate'", LinearLayout.class);
    target.corporateSettlement = Utils.findRequiredViewAsType(source, R.id.corporateSettlement, "field 'corporateSettlement'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.upload_accountopeningexample, "field 'upload_accountopeningexample' and method 'onClick'");
    target.upload_accountopeningexample = Utils.castView(view, R.id.upload_accountopeningexample, "field 'upload_accountopeningexample'", ImageView.class);
    upload_accountopeningexampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // shorttitleBg is an ImageView with no click handling, so it only needs clearing in the
    // fragment during unbind().
    target.shorttitleBg = Utils.findRequiredViewAsType(source, R.id.shorttitleBg, "field 'shorttitleBg'", ImageView.class);
    // Each of the seven "Right" ImageViews bound from here on is a separate click target from the
    // TextView it sits beside. For example, depositaryBank3 and depositaryBank3Right arrive at
    // onClick as different ids even if they should lead to the same action.
    view = Utils.findRequiredView(source, R.id.depositaryBank3Right, "field 'depositaryBank3Right' and method 'onClick'");
    target.depositaryBank3Right = Utils.castView(view, R.id.depositaryBank3Right, "field 'depositaryBank3Right'", ImageView.class);
    depositaryBank3RightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountCity3Right1, "field 'accountCity3Right1' and method 'onClick'");
    target.accountCity3Right1 = Utils.castView(view, R.id.accountCity3Right1, "field 'accountCity3Right1'", ImageView.class);
    accountCity3Right1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountBank3Right2, "field 'accountBank3Right2' and method 'onClick'");
    target.accountBank3Right2 = Utils.castView(view, R.id.accountBank3Right2, "field 'accountBank3Right2'", ImageView.class);
    accountBank3Right2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountCityRight1, "field 'accountCityRight1' and method 'onClick'");
    target.accountCityRight1 = Utils.castView(view, R.id.accountCityRight1, "field 'accountCityRight1'", ImageView.class);
    accountCityRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountBankRight2, "field 'accountBankRight2' and method 'onClick'");
    target.accountBankRight2 = Utils.castView(view, R.id.accountBankRight2, "field 'accountBankRight2'", ImageView.class);
    accountBankRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountCity2Right1, "field 'accountCity2Right1' and method 'onClick'");
    target.accountCity2Right1 = Utils.castView(view, R.id.accountCity2Right1, "field 'accountCity2Right1'", ImageView.class);
    accountCity2Right1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountBank2Right2, "field 'accountBank2Right2' and method 'onClick'");
    target.accountBank2Right2 = Utils.castView(view, R.id.accountBank2Right2, "field 'accountBank2Right2'", ImageView.class);
    accountBank2Right2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description omits "field" because there is no fragment field to assign. Only the
    // existence check runs, and a missing R.id.previous still throws.
    view = Utils.findRequiredView(source, R.id.previous, "method 'onClick'");
    previousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // R.id.next is bound the same way as previous. The fragment reaches it only through onClick's
    // argument, never through a field.
    view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The unsuffixed branch hint view is listener-only, while accountOpeningBranchHint2 was also
    // stored in a fragment field. Fragment code that expects a field for this one will not find it
    // set.
    view = Utils.findRequiredView(source, R.id.accountOpeningBranchHint, "method 'onClick'");
    accountOpeningBranchHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last binding and the last required lookup. A layout missing this id still fails
    // after all earlier bindings have been applied to the fragment.
    view = Utils.findRequiredView(source, R.id.accountOpeningBranchHint3, "method 'onClick'");
    accountOpeningBranchHint3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Detaches everything the constructor attached. It should run when the fragment's view is torn
   * down so the views stop holding a path back to the fragment.
   */
  @Override
  public void unbind() {
    GeTisettlementFragment target = this.target;
    // A second call sees this.target as null and throws. Callers must call unbind() once per
    // binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means that if a later step throws, this binding still counts as
    // unbound and will not be cleared twice.
    this.target = null;

    // All 54 fragment fields set in the constructor are nulled here. Fragment code that touches
    // any of them after unbind() gets null, so it must guard against that or run only while bound.
    target.bankCard = null;
    target.accountTypeTv = null;
    target.accountTypeImg = null;
    target.cardholde = null;
    target.openAnAccount = null;
    target.depositaryBank = null;
    target.accountCity = null;
    target.accountBank = null;
    target.phoneBank = null;
    target.againBankCard = null;
    target.accountTypeTv2 = null;
    target.accountTypeImg2 = null;
    target.bankCard2 = null;
    target.cardName = null;
    target.cardNumber = null;
    target.cardsTime = null;
    target.cardeTime = null;
    target.powerOfAttorneyImg = null;
    target.powerOfAttorneyTv = null;
    target.powerOfAttorneyTempTv = null;
    target.openAnAccount2 = null;
    target.depositaryBank2 = null;
    target.accountCity2 = null;
    target.accountOpeningBranchHint2 = null;
    target.accountBank2 = null;
    target.cardPositiveImg = null;
    target.cardReverseImg = null;
    target.phoneBank2 = null;
    target.againPhoto_1 = null;
    target.againPhoto_2 = null;
    target.againPhoto_3 = null;
    target.powerOfAttorneyImgAgain = null;
    target.accountTypeTv3 = null;
    target.accountTypeImg3 = null;
    target.accountOpeningExample = null;
    target.cardholde3 = null;
    target.openAnAccount3 = null;
    target.depositaryBank3 = null;
    target.accountCity3 = null;
    target.accountBank3 = null;
    target.phoneBank3 = null;
    target.upload_accountopeningexampleAgain = null;
    target.legalPersonToPrivate = null;
    target.legalNotPersonToPrivate = null;
    target.corporateSettlement = null;
    target.upload_accountopeningexample = null;
    target.shorttitleBg = null;
    target.depositaryBank3Right = null;
    target.accountCity3Right1 = null;
    target.accountBank3Right2 = null;
    target.accountCityRight1 = null;
    target.accountBankRight2 = null;
    target.accountCity2Right1 = null;
    target.accountBank2Right2 = null;

    // Removing listeners is what breaks the link from each view to the fragment. Each anonymous
    // listener captured the constructor's target parameter, so nulling this.target alone would
    // leave clicks still calling the old fragment's onClick.
    bankCardView.setOnClickListener(null);
    // The private reference is dropped after its listener is removed. After unbind() this binding
    // keeps no views at all, only nulls.
    bankCardView = null;
    accountTypeTvView.setOnClickListener(null);
    accountTypeTvView = null;
    accountTypeImgView.setOnClickListener(null);
    accountTypeImgView = null;
    accountCityView.setOnClickListener(null);
    accountCityView = null;
    accountBankView.setOnClickListener(null);
    accountBankView = null;
    againBankCardView.setOnClickListener(null);
    againBankCardView = null;
    accountTypeTv2View.setOnClickListener(null);
    accountTypeTv2View = null;
    accountTypeImg2View.setOnClickListener(null);
    accountTypeImg2View = null;
    bankCard2View.setOnClickListener(null);
    bankCard2View = null;
    powerOfAttorneyImgView.setOnClickListener(null);
    powerOfAttorneyImgView = null;
    powerOfAttorneyTvView.setOnClickListener(null);
    powerOfAttorneyTvView = null;
    powerOfAttorneyTempTvView.setOnClickListener(null);
    powerOfAttorneyTempTvView = null;
    accountCity2View.setOnClickListener(null);
    accountCity2View = null;
    accountOpeningBranchHint2View.setOnClickListener(null);
    accountOpeningBranchHint2View = null;
    accountBank2View.setOnClickListener(null);
    accountBank2View = null;
    cardPositiveImgView.setOnClickListener(null);
    cardPositiveImgView = null;
    cardReverseImgView.setOnClickListener(null);
    cardReverseImgView = null;
    againPhoto_1View.setOnClickListener(null);
    againPhoto_1View = null;
    againPhoto_2View.setOnClickListener(null);
    againPhoto_2View = null;
    againPhoto_3View.setOnClickListener(null);
    againPhoto_3View = null;
    // The container views such as powerOfAttorneyImgAgain need the same clearing as the image and
    // text views, because their listeners capture the same fragment.
    powerOfAttorneyImgAgainView.setOnClickListener(null);
    powerOfAttorneyImgAgainView = null;
    accountTypeTv3View.setOnClickListener(null);
    accountTypeTv3View = null;
    accountTypeImg3View.setOnClickListener(null);
    accountTypeImg3View = null;
    accountOpeningExampleView.setOnClickListener(null);
    accountOpeningExampleView = null;
    depositaryBank3View.setOnClickListener(null);
    depositaryBank3View = null;
    accountCity3View.setOnClickListener(null);
    accountCity3View = null;
    accountBank3View.setOnClickListener(null);
    accountBank3View = null;
    upload_accountopeningexampleAgainView.setOnClickListener(null);
    upload_accountopeningexampleAgainView = null;
    upload_accountopeningexampleView.setOnClickListener(null);
    upload_accountopeningexampleView = null;
    depositaryBank3RightView.setOnClickListener(null);
    depositaryBank3RightView = null;
    accountCity3Right1View.setOnClickListener(null);
    accountCity3Right1View = null;
    accountBank3Right2View.setOnClickListener(null);
    accountBank3Right2View = null;
    accountCityRight1View.setOnClickListener(null);
    accountCityRight1View = null;
    accountBankRight2View.setOnClickListener(null);
    accountBankRight2View = null;
    accountCity2Right1View.setOnClickListener(null);
    accountCity2Right1View = null;
    accountBank2Right2View.setOnClickListener(null);
    accountBank2Right2View = null;
    // The four listener-only views are cleared the same way. Their private fields were the only
    // reference this code kept, so skipping them would leave their listeners attached.
    previousView.setOnClickListener(null);
    previousView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    accountOpeningBranchHintView.setOnClickListener(null);
    accountOpeningBranchHintView = null;
    // This clears the last listener attached in the constructor. Each of the 40 views registered
    // there is detached once in this method.
    accountOpeningBranchHint3View.setOnClickListener(null);
    accountOpeningBranchHint3View = null;
  }
}
