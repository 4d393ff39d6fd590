/*
 * Base activity for agent screens: it sets a translucent light status bar, makes the title bar's
 * left button finish the activity, and routes BaseView progress calls to the inherited
 * showWaitingDialog and hideWaitingDialog.
 */
package com.obvetor.hst.agent.ui.base;

import android.view.View;

import butterknife.BindView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.dialog.PhotoDialog;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.PictureUtils;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

public abstract class BaseAgentActivity<V, T extends BasePresenter<V>> extends BaseActivity<V,T> implements BaseView {

    /**
     * Bound by ButterKnife, so every subclass layout needs a view with id title or binding fails.
     */
    @BindView(R.id.title)
    public TitlebarView titlebarView;


    /**
     * Subclasses that override initView or initListener must call super to keep this status bar
     * and title bar setup.
     */
    @Override   //初始化View
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
    }
    @Override
    public void initListener() {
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
    public void showProgress(String tipString) {
        super.showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        super.hideWaitingDialog();
    }

    @Override
    public void onSuccess(int type, String succData) {

    }

    /**
     * Unlike the merchant base, empty messages are passed on without a check.
     */
    @Override
    public void onError(String errMsg) {
        com.obvetor.hst.agent.utils.T.showShort(BaseAgentActivity.this, errMsg);
    }

    /**
     * Which picture an OSS upload carries, with the facade and OCR type its OCR request sends
     * (bank card: facade 0, type 3, as the onboarding forms send them).
     */
    public enum OssUpImageType {
        UPLOAD_BANK(0, 3);

        private final int ocrFacade;
        private final int ocrType;

        OssUpImageType(int ocrFacade, int ocrType) {
            this.ocrFacade = ocrFacade;
            this.ocrType = ocrType;
        }

        public int getOcrFacade() {
            return ocrFacade;
        }

        public int getOcrType() {
            return ocrType;
        }
    }

    /**
     * Offers camera or album; the picked local path goes to callBack. The type is the caller's tag.
     */
    public void showPhotoAlbumDialog(OssUpImageType type, PictureUtils.PictureCallBack callBack) {
        PhotoDialog photoDialog = new PhotoDialog(this);
        photoDialog.setOnBtnOnClickListener(new PhotoDialog.OnBtnOnClickListener() {
            @Override
            public void camera(View view) {
                PictureUtils.takeCamera(BaseAgentActivity.this, callBack);
            }

            @Override
            public void photo(View view) {
                PictureUtils.takePhone(BaseAgentActivity.this, callBack);
            }
        });
        photoDialog.show();
    }

    public void showMessageDialog(String title, String msg) {
        showMessageDialog(title, msg, new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onCancel(View v) {
            }

            @Override
            public void onComfirm(View v) {
            }
        });
    }

}
