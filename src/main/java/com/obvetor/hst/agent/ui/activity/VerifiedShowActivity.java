/*
 * Shows a user's stored identity-verification record. On start it asks the presenter for the
 * record, and the presenter's callback getVerifiedInfo parses the JSON into a VerifiedShowModel,
 * loads the front, back and hand-held card images into their views and fills in the name and
 * number. The parsed model is kept in a field so that tapping any of the three images can open
 * that picture through PicUtils. The title bar's left button closes the screen, progress callbacks
 * go to the base class's waiting dialog, and an OSS failure shows a short toast.
 */
package com.obvetor.hst.agent.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.OcrCardModel;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.model.VerifiedShowModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.VerifiedPresenter;
import com.obvetor.hst.agent.ui.view.VerifiedView;
import com.obvetor.hst.agent.utils.GlideImageHelper;
import com.obvetor.hst.agent.utils.PicUtils;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;

public class VerifiedShowActivity extends BaseActivity<VerifiedView, VerifiedPresenter> implements VerifiedView {

    /**
     * Null until the presenter's getVerifiedInfo callback arrives; onClick reads it and does
     * nothing while it is still null.
     */
    private VerifiedShowModel verifiedShowModel;

    @BindView(R.id.title)
    TitlebarView titlebarView;

    @BindView(R.id.cardPositiveImg)
    ImageView cardPositive;

    @BindView(R.id.cardReverseImg)
    ImageView cardReverse;

    @BindView(R.id.cardHandHeldImg)
    ImageView cardHandHeld;

    @BindView(R.id.cardName)
    TextView cardName;

    @BindView(R.id.cardNumber)
    TextView cardNumber;

    @Override
    protected VerifiedPresenter createPresenter() {
        return new VerifiedPresenter();
    }

    /**
     * Makes the status bar translucent, styles the title bar and wires its left button to
     * finish(); the right button does nothing.
     */
    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this,false,true);
        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back_btn);
        titlebarView.setBackgroundResource(R.color.colorPrimary);
        titlebarView.setTitleColor(R.style.white);
        titlebarView.setTitle("实名认证详情");

        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    @Override
    public void initData() {
        // Starts the only data request of this screen; the result comes back through
        // getVerifiedInfo(String).
        mPresenter.getVerifiedInfo();
    }

    @OnClick({
        R.id.cardPositiveImg,
        R.id.cardReverseImg,
        R.id.cardHandHeldImg,
    })
    public void onClick(View view) {
        // All three cases follow the same pattern: ignore the tap before the record has loaded,
        // and open the picture only when that side's URL is non-empty.
        switch (view.getId()) {
            case R.id.cardPositiveImg: //正面
                if(verifiedShowModel==null){
                    return;
                }
                if(!TextUtils.isEmpty(verifiedShowModel.getIdcardFrontPic())){
                    PicUtils.showPicUi(verifiedShowModel.getIdcardFrontPic(),this);
                }
                break;
            case R.id.cardReverseImg:  //反面
                if(verifiedShowModel==null){
                    return;
                }
                if(!TextUtils.isEmpty(verifiedShowModel.getIdcardBackPic())){
                    PicUtils.showPicUi(verifiedShowModel.getIdcardBackPic(),this);
                }
                break;
            case R.id.cardHandHeldImg: //手持
                if(verifiedShowModel==null){
                    return;
                }
                if(!TextUtils.isEmpty(verifiedShowModel.getIdcardHoldPic())){
                    PicUtils.showPicUi(verifiedShowModel.getIdcardHoldPic(),this);
                }
                break;
        }
    }

    @Override
    public void getVerifiedInfo(String date) {
        // Replaces any earlier model, and the URLs read below are the same ones onClick later
        // opens, so the shown thumbnails and the opened pictures come from one record.
        verifiedShowModel = JSON.parseObject(date, VerifiedShowModel.class);
        // Each card side passes its own default drawable resource to GlideImageHelper along with
        // the URL.
        GlideImageHelper.loadImage(this,verifiedShowModel.getIdcardFrontPic(),cardPositive,R.mipmap.big_card_direct);
        GlideImageHelper.loadImage(this,verifiedShowModel.getIdcardBackPic(),cardReverse,R.mipmap.big_card_reverse);
        GlideImageHelper.loadImage(this,verifiedShowModel.getIdcardHoldPic(),cardHandHeld,R.mipmap.big_card_hand);
        cardName.setText(verifiedShowModel.getIdcardName());
        cardNumber.setText(verifiedShowModel.getIdcardNo());
    }

    @Override
    public void getOcrSuccess(String date) {

    }

    private void showIdCard(OcrCardModel cardModel) {

    }

    @Override
    public void getOssSuccess(OssBean ossModel) {

    }

    @Override
    public void getSubmitSuccess(String date) {

    }
    @Override
    public void getOssFail(String failStr) {
        // Shows the failure text as a short toast; nothing else on the screen changes.
        T.showShort(this,failStr);

    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_verified_show;
    }
}
