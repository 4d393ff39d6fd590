/*
 * Searches devices by typed or scanned text and shows the results in pages of 15 with
 * pull-to-refresh and load-more. search, onRefresh and loadMore each call the presenter with the
 * box text, pageNum and pageSize. The isLoadMore flag set before each call tells onSuccess whether
 * to replace or append the rows, and onError uses it to undo a failed page step. A scanned code is
 * written into the box, and autoRefresh then starts a page-1 search through the refresh listener.
 */
package com.obvetor.hst.agent.ui.activity.devices;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.codec.Base62;

import com.alibaba.fastjson.JSON;
import com.king.zxing.CameraScan;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.DeviceSearchModel;
import com.obvetor.hst.agent.ui.activity.EasyCaptureActivity;
import com.obvetor.hst.agent.ui.adapter.DeviceSearchAdapter;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.DeviceSearchPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.UrlParse;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class DeviceSearchActivity extends BaseActivity<BaseView, DeviceSearchPresenter> implements BaseView {
    @Override
    protected DeviceSearchPresenter createPresenter() {
        return new DeviceSearchPresenter();
    }

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.scanCodeImage)
    ImageView scanCodeImage;
    @BindView(R.id.editContent)
    EditText editContent;
    @BindView(R.id.noDataLin)
    ConstraintLayout noDataLin;

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    DeviceSearchAdapter mDataAdapter;
    /**
     * 1-based page index sent to the presenter.
     */
    int pageNum = 1;
    int pageSize = 15;
    /**
     * True only for a load-more request; it decides between appending and replacing in onSuccess.
     */
    private boolean isLoadMore;
    /**
     * Shared with the adapter, so it is cleared and filled in place rather than replaced.
     */
    List<DeviceSearchModel.RowsDTO> list = new ArrayList<>();

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        //true表示图标为深色
        StatusBarUtil.setLightStatusBar(this, true, true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler.setLayoutManager(manager);
        refreshLayout.setEnableRefresh(true);
        mDataAdapter = new DeviceSearchAdapter(DeviceSearchActivity.this, R.layout.item_devicesearch, list);
        recycler.setAdapter(mDataAdapter);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());


        // Only the keyboard search action starts a search; an empty box shows a prompt and returns
        // false, so the action is not consumed.
        editContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(editContent.getText().toString())) {
                    com.obvetor.hst.agent.utils.T.showShort(DeviceSearchActivity.this, "请输入搜索内容");
                    return false;
                }
                search();
                return true;
            }
            return false;
        });
    }


    /**
     * search starts again from page 1 and replaces the current results.
     */
    private void search() {
        isLoadMore = false;
        pageNum = 1;
        mPresenter.getSearch(editContent.getText().toString(), pageNum, pageSize);
    }

    /**
     * Performs the same reset as search; it is reached by pull-to-refresh and by autoRefresh after
     * a scan.
     */
    private void onRefresh() {
        isLoadMore = false;
        pageNum = 1;
        mPresenter.getSearch(editContent.getText().toString(), pageNum, pageSize);
    }

    private void loadMore() {
        isLoadMore = true;
        // pageNum is raised before the request and is lowered again in onError if the request fails.
        pageNum++;
        mPresenter.getSearch(editContent.getText().toString(), pageNum, pageSize);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_devicesearch;
    }

    @Override
    public void onSuccess(int flag, String succData) {
        if (flag == 1) {
            DeviceSearchModel searchModel = JSON.parseObject(succData, DeviceSearchModel.class);
            List<DeviceSearchModel.RowsDTO> rows = searchModel.getRows();
            // A page-1 result replaces the list, while a load-more result is appended.
            if (!isLoadMore) {
                list.clear();
            }
            list.addAll(rows);
            // The no-data view follows the server total, not the size of the page just received.
            noDataLin.setVisibility((searchModel.getTotal() == 0) ? View.VISIBLE : View.GONE);
            mDataAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // Load-more stops once the list holds total rows: with a total of 40 and pages of 15,
            // pages 1 to 3 bring the list to 15, 30 and 40 rows, and only the third sets
            // no-more-data.
            refreshLayout.setNoMoreData(searchModel.getTotal() > list.size() ? false : true);
        }
    }


    @OnClick({R.id.scanCodeImage, R.id.tv_cancel})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.scanCodeImage:
                checkCameraPermissions();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }


    /**
     * Both codes are 1, but one tags the scanner result and the other the permission request, and
     * they arrive through separate callbacks.
     */
    public static final int REQUEST_CODE_SCAN = 1;
    public static final int RC_CAMERA = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results without data are ignored.
        if (resultCode == RESULT_OK && null != data) {
            switch (requestCode) {
                case REQUEST_CODE_SCAN:
                    String result = CameraScan.parseScanResult(data);
                    String str = null;
                    // A URL result carries the code, Base62-encoded, in its s query parameter; the
                    // decoded text up to the first @ (or all of it) becomes the search text, and
                    // any parsing or decoding failure shows the scan-failed toast and leaves the
                    // box unchanged.
                    if (result.startsWith("http")) {
                        try {
                            Uri uri = Uri.parse(result);
                            String s = UrlParse.getUriParam(uri, "s");
                            str = Base62.decodeStr(s);

                            String[] arr = str.split("@");
                            editContent.setText(arr[0]);
                            refreshLayout.autoRefresh();
                        } catch (Exception e) {
                            com.obvetor.hst.agent.utils.T.showShort(this, "扫码失败");
                        }
                    } else {
                        // Any other result is used as the search text unchanged.
                        editContent.setText(result);
                        refreshLayout.autoRefresh();
                    }


                    break;
            }
        }
    }

    /**
     * With the permission held, the scanner opens and returns its result; otherwise the permission
     * is requested, and the annotation makes EasyPermissions run this method again once RC_CAMERA
     * is granted.
     */
    @AfterPermissionGranted(RC_CAMERA)
    private void checkCameraPermissions() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            Router.newIntent(context).to(EasyCaptureActivity.class).requestCode(REQUEST_CODE_SCAN).launch();
        } else {
            EasyPermissions.requestPermissions(this, "App需要用到读写权限", RC_CAMERA, perms);
        }
    }


    @Override
    public void showProgress(String msg) {
        showWaitingDialog(msg);
        // Any running refresh or load-more animation is stopped, so the waiting dialog is the only
        // progress indicator.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void onError(String errMsg) {
        // Undoes the page step from loadMore so the next load-more asks for the same page again; a
        // failed request for page 3 returns pageNum to 2.
        if (isLoadMore && pageNum > 1) {
            pageNum--;
            isLoadMore = false;
        }
        com.obvetor.hst.agent.utils.T.showShort(this, errMsg);
    }


}
