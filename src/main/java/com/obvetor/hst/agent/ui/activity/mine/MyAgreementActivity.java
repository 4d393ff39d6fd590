/*
 * Lists the current agent's agreements fetched by MyAgreementPresenter and opens each one in
 * HomeH5Activity. initView sets up the title bar, a vertical list and the record-number link.
 * initData asks the presenter for the page using the stored agent id. The presenter reports back
 * through the MyAgreementView callbacks: onSuccess fills or empties the list, getError shows a
 * toast, and showProgress and hideProgress drive the waiting dialog.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.AgreementModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.MyAgreementPresenter;
import com.obvetor.hst.agent.ui.view.MyAgreementView;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class MyAgreementActivity extends BaseActivity<MyAgreementView, MyAgreementPresenter> implements MyAgreementView {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Holds the stored agentId despite its name; initView sets it, and initData sends it to the
     * presenter.
     */
    String merchantId;
    /**
     * Replaced with a new adapter each time onSuccess receives rows.
     */
    CommonAdapter mDataAdapter;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;
    @BindView(R.id.ll_recordNumber)
    View ll_recordNumber;
    @Override
    protected MyAgreementPresenter createPresenter() {
        return new MyAgreementPresenter();
    }
    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        merchantId=ShareUtil.getString("agentId");
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
            @Override
            public void rightClick() {
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);

        // Opens the ICP filing site inside the app's web page activity, with its system name as
        // the page title.
        ll_recordNumber.setOnClickListener(view -> {
            Router.newIntent(this).to(HomeH5Activity.class).putString("url", "https://beian.miit.gov.cn/").putString("title", "ICP/IP地址/域名信息备案管理系统").launch();

        });
    }
    @Override
    public void initData() {
        // Passes the id read in initView; the presenter answers through onSuccess or getError.
        mPresenter.getPage(merchantId);
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_myagreement;
    }
    @Override
    public void onSuccess(AgreementModel data) {
        // An empty result shows the no-data view and installs no adapter, so the list stays blank.
        if(data.getRows().size()==0){
            noDataLin.setVisibility(View.VISIBLE);
        }else {
            // Creates the adapter over the returned rows, stores it in mDataAdapter and installs
            // it in one expression.
            recycler.setAdapter(   mDataAdapter = new CommonAdapter<AgreementModel.RowsDTO>(context, R.layout.item_agreement, data.getRows()) {
                @Override
                protected void convert(ViewHolder holder, AgreementModel.RowsDTO o, int position) {
                    TextView agreeName = holder.getView(R.id.agreeName);
                    agreeName.setText(o.getTitle());
                    holder.itemView.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            // Each row opens its own quickLink in HomeH5Activity and uses its
                            // title as the page heading.
                            Router.newIntent((Activity) mContext).putString("title", o.getTitle()).putString("url", o.getQuickLink()).to(HomeH5Activity.class).launch();

                        }
                    });
                }
            });
        }

    }
    @Override
    public void showProgress(String tipString) {showWaitingDialog(tipString);
    }
    @Override
    public void hideProgress() {hideWaitingDialog();
    }
    /**
     * Errors are shown only as a short toast; the list is left as it was.
     */
    @Override
    public void getError(String errorMessage) {T.showShort(context, errorMessage);
    }

}
