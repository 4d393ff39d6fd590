/*
 * Shows an agent's devices page by page so the user can tick some and recall them. initData and
 * the refresh and load-more handlers call the presenter's getPage, and its type 1 reply in
 * onSuccess fills dataList, which backs the adapter. A filter popup edits an SN range and type;
 * its commit copies them into starSn, endSn and snType and reloads from page 1, and its scan
 * buttons return camera results through onActivityResult into the popup fields. Confirm sends the
 * ticked device ids to getRange, and its type 2 reply opens DeviceRecallSelectionActivity.
 */
package com.obvetor.hst.agent.ui.activity.devices;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.codec.Base62;

import com.alibaba.fastjson.JSON;
import com.king.zxing.CameraScan;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.app.ActivityCollector;
import com.obvetor.hst.agent.dialog.CustomPopWindow;
import com.obvetor.hst.agent.model.AllocatelistDTO;
import com.obvetor.hst.agent.model.AllocatelistModel;
import com.obvetor.hst.agent.model.RangeModel;
import com.obvetor.hst.agent.ui.activity.EasyCaptureActivity;
import com.obvetor.hst.agent.ui.adapter.DeviceAllocateAdapter;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.DeviceRecallPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.UrlParse;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own BaseView, so the presenter reports results through onSuccess, onError and the
 * progress methods below.
 */
public class DeviceRecallActivity extends BaseActivity<BaseView, DeviceRecallPresenter> implements BaseView {

    /**
     * Renders dataList directly, so every change to that list must be followed by a notify call on
     * this adapter.
     */
    DeviceAllocateAdapter mDataAdapter;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.cb_all_select)
    CheckBox cb_all_select;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_nameCode)
    TextView tv_nameCode;
    @BindView(R.id.tv_Totalnum)
    TextView tv_Totalnum;
    @BindView(R.id.btn_comfirm)
    Button btn_comfirm;

    String titleName;
    /**
     * True while the filter popup is showing; the title's right button reads it to decide between
     * closing and opening the popup.
     */
    boolean isCosed = false;
    /**
     * The range sent with every page request: null until the first commit, and "" after a reset.
     */
    String starSn = null;
    String endSn = null;
    /**
     * pageNum is the 1-based page last requested; pageSize is the number of rows asked for per
     * request.
     */
    int pageNum = 1;
    int pageSize = 15;

    /**
     * snType drives page requests and getRange, starting from the launch extra and replaced on
     * commit; snType_pop is the popup's working value until then.
     */
    int snType;
    int snType_pop;
    String deviceTypeId;
    String deviceModelId;
    String agentId;
    String subordinateAgentInfo;

    /**
     * list is a scratch buffer for one reply's rows, dataList holds every loaded row in display
     * order, and snCodenumber collects the ticked device ids on confirm.
     */
    List<AllocatelistDTO> list = new ArrayList<>();
    List<AllocatelistDTO> dataList = new ArrayList<>();
    List<String> snCodenumber = new ArrayList<>();

    @Override
    protected DeviceRecallPresenter createPresenter() {
        return new DeviceRecallPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_devicerecall;
    }

    /**
     * rb_1 selects type 2 (payment code) and rb_2 type 1 (device SN), updating the label and hints
     * of the popup most recently built.
     */
    private class MyRadioButtonListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_1:
                    snType_pop = 2;
                    tv_snType.setText("收款码范围");
                    starNumber.setHint("请输入或扫描收款码开始号段");
                    endNumber.setHint("请输入或扫描收款码结束号段");
                    break;
                case R.id.rb_2:
                    snType_pop = 1;
                    tv_snType.setText("设备SN范围");
                    starNumber.setHint("请输入或扫描设备SN开始号段");
                    endNumber.setHint("请输入或扫描设备SN结束号段");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reassigned each time showPopu builds a popup, and null before the first one.
     */
    RadioButton rb_1, rb_2;
    EditText starNumber, endNumber;
    LinearLayout ly_snType;
    TextView tv_snType;

    // 全选
    private void selectAll(boolean ischeck) {
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).setCheck(ischeck);
        }
    }

    /**
     * Flips one row's checked flag; an index past the end is ignored, and the caller filters out
     * -1.
     */
    private void selectIndex(int positon) {
        if (positon > dataList.size() - 1) return;
        dataList.get(positon).setCheck(!dataList.get(positon).isCheck());
    }

    /**
     * Counts by scanning every loaded row, so the result always matches dataList after paging or
     * select-all.
     */
    private int getCheckedNumber() {
        int num = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isCheck()) num += 1;
        }
        return num;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        ActivityCollector.addActivity(this);
        titleName = getIntent().getStringExtra("name");
        snType = getIntent().getIntExtra("snType", 0);
        deviceTypeId = getIntent().getStringExtra("deviceTypeId");
        deviceModelId = getIntent().getStringExtra("deviceModelId");
        agentId = getIntent().getStringExtra("agentId");
        subordinateAgentInfo = getIntent().getStringExtra("subordinateAgentInfo");
        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back);
        titlebarView.setRightDrawable(R.mipmap.gary_jiantou_bottom);
        titlebarView.setRightTextSize(15);
        titlebarView.setRightText("筛选");
        titlebarView.setBackgroundResource(R.color.transpant);
        titlebarView.setTitleColor(R.style.text3acolor);
        titlebarView.setTitle(titleName + "召回");
        tv_nameCode.setText(subordinateAgentInfo);

        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // Makes the right button a toggle: a second tap closes the open popup instead of
                // building another.
                if (isCosed) {
                    customPopWindow.dissmiss();
                    return;
                }
                showPopu();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);

        refreshLayout.setEnableRefresh(true);

        mDataAdapter = new DeviceAllocateAdapter(this, R.layout.item_deviceallocate, dataList);
        recycler.setAdapter(mDataAdapter);

        // Both handlers reuse the current filter fields, so paging always stays within the last
        // committed range and type.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());

        mDataAdapter.setRecyclerViewOnItemClickListener(new DeviceAllocateAdapter.RecyclerViewOnItemClickListener() {

            @Override
            public void onItemClickListener(View view, int position) {
                if (position == -1) return;
                selectIndex(position);
                // Rebinds from the clicked row to the end of the list rather than only that row.
                mDataAdapter.notifyItemRangeChanged(position, dataList.size() - position);
                tv_num.setText("" + getCheckedNumber());
                // Keeps the select-all box in step: with 15 rows loaded, ticking the 15th checks
                // it and unticking any one clears it.
                if (getCheckedNumber() == dataList.size()) {
                    cb_all_select.setChecked(true);
                } else {
                    cb_all_select.setChecked(false);
                }
            }

        });

        cb_all_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked from code (the row handler above and onRefresh) also fires this
                // listener; without the isPressed check, unticking one row would clear every
                // selection.
                if (!buttonView.isPressed()) return;
                if (isChecked) {
                    selectAll(true);
                    mDataAdapter.notifyDataSetChanged();
                    tv_num.setText("" + getCheckedNumber());
                } else {
                    selectAll(false);
                    mDataAdapter.notifyDataSetChanged();
                    tv_num.setText("" + getCheckedNumber());
                }
            }
        });

        btn_comfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Rebuilt from scratch on each tap so ids from an earlier attempt are never
                // resent.
                snCodenumber.clear();
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isCheck()) {
                        snCodenumber.add(dataList.get(i).getDeviceId());
                    }
                }
                if (snCodenumber.size() == 0) {
                    com.obvetor.hst.agent.utils.T.showShort(DeviceRecallActivity.this, "请选择需要召回的设备！");
                    return;
                }

                if (TextUtils.isEmpty(agentId)){
                    com.obvetor.hst.agent.utils.T.showShort(DeviceRecallActivity.this, "agentId为空");
                    return;
                }

                // Sends the current snType, so a committed filter type also applies to the recall
                // range check.
                mPresenter.getRange(deviceTypeId, deviceModelId, snCodenumber, agentId, snType);
            }
        });
    }

    @Override
    public void initData() {
        // The first page uses the launch extras and a null range.
        mPresenter.getPage(pageNum, pageSize, deviceTypeId, deviceModelId, snType, starSn, endSn, agentId);
    }

    /**
     * 下拉-加载
     */

    private void onRefresh() {
        // isLoadMore false makes the next type 1 reply replace dataList instead of appending; the
        // select-all box and count are reset at once, before that reply arrives.
        isLoadMore = false;
        pageNum = 1;
        mPresenter.getPage(pageNum, pageSize, deviceTypeId, deviceModelId, snType, starSn, endSn, agentId);
        cb_all_select.setChecked(false);
        tv_num.setText("0");
    }

    private void loadMore() {
        isLoadMore = true;
        // Incremented before the request; a failed request steps pageNum back in onError.
        pageNum++;
        mPresenter.getPage(pageNum, pageSize, deviceTypeId, deviceModelId, snType, starSn, endSn, agentId);
    }

    @Override
    public void onSuccess(int type, String succData) {
        switch (type) {
            case 1://getPage
                // Type 1 is the page reply: rows are copied into fresh AllocatelistDTO objects,
                // then appended or, after a refresh, used to replace dataList.
                AllocatelistModel allocatelistModel = JSON.parseObject(succData, AllocatelistModel.class);
                List<AllocatelistModel.RowsDTO> list1 = allocatelistModel.getRows();
                if (!isLoadMore) {
                    dataList.clear();
                }

                list.clear();
                for (int i = 0; i < list1.size(); i++) {
                    AllocatelistModel.RowsDTO listDTO = list1.get(i);
                    AllocatelistDTO allocatelistDTO = new AllocatelistDTO();
                    allocatelistDTO.setDeviceId(listDTO.getDeviceId());
                    allocatelistDTO.setDeviceSn(listDTO.getDeviceSn());
                    allocatelistDTO.setQrSn(listDTO.getQrSn());
                    allocatelistDTO.setSnType(listDTO.getSnType());
                    allocatelistDTO.setTusn(listDTO.getTusn());
                    // Stores the index within this reply only, so rows on every page start again
                    // at 0.
                    allocatelistDTO.setPosition(i);
                    list.add(allocatelistDTO);
                }
                dataList.addAll(list);
                // The empty view follows the server's total, not the number of rows held locally.
                noDataLin.setVisibility(allocatelistModel.getTotal() == 0 ? View.VISIBLE : View.GONE);
                tv_Totalnum.setText("台/" + allocatelistModel.getTotal() + " 台");
                mDataAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Stops load-more once every row is held: with a total of 40 and pages of 15, it
                // stays on after 15 and 30 rows and turns off at 40.
                refreshLayout.setNoMoreData(allocatelistModel.getTotal() > dataList.size() ? false : true);
                break;
            case 2://getRange 校验成功去选择确认页面
                // Type 2 is the range check reply; this local list shadows the field and is passed
                // on whole to the next screen.
                List<RangeModel> list = JSON.parseArray(succData, RangeModel.class);
                Router.newIntent(this)
                        .to(DeviceRecallSelectionActivity.class)
                        .putString("name", titleName)
                        .putString("deviceTypeId", deviceTypeId)
                        .putString("agentId", agentId)
                        .putString("deviceModelId", deviceModelId)
                        .putString("subordinateAgentInfo", subordinateAgentInfo)
                        .putSerializable("list", (Serializable) list)
                        .launch();
                break;
        }
    }

    private CustomPopWindow customPopWindow;

    /**
     * 显示PopupWindow
     */
    private void showPopu() {
        // Marked open before the popup is built so the right button's next tap closes it.
        isCosed = true;
        // The popup's type is re-read from the launch extra each time, and snType takes it only
        // on commit.
        snType_pop = getIntent().getIntExtra("snType", 0);
        titlebarView.setRightDrawable(R.mipmap.gary_jiantou_top);
        View contentView = View.inflate(this, R.layout.popup_allocate, null);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(false)
                .enableOutsideTouchableDissmiss(false)
                .setAnimationStyle(R.anim.dialog_top_enter_anim)
                .create(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .showAsDropDown(titlebarView);
        TextView mask = (TextView) contentView.findViewById(R.id.mask);
        RadioGroup rg = (RadioGroup) contentView.findViewById(R.id.rg);
        rb_1 = (RadioButton) contentView.findViewById(R.id.rb_1);
        rb_2 = (RadioButton) contentView.findViewById(R.id.rb_2);
        starNumber = (EditText) contentView.findViewById(R.id.starNumber);
        endNumber = (EditText) contentView.findViewById(R.id.endNumber);
        ly_snType = contentView.findViewById(R.id.ly_snType);
        tv_snType = contentView.findViewById(R.id.tv_snType);
        ImageView scancode_1 = (ImageView) contentView.findViewById(R.id.scancode_1);
        ImageView scancode_2 = (ImageView) contentView.findViewById(R.id.scancode_2);
        TextView reset = (TextView) contentView.findViewById(R.id.reset);
        TextView commit = (TextView) contentView.findViewById(R.id.commit);

        // Type 3 lets the user choose: the radio row is shown and the type starts as payment code
        // (2); types 1 and 2 hide the row and fix the type; any other value leaves the layout
        // defaults and snType_pop unchanged.
        if (snType_pop == 3) {
            snType_pop = 2;
            ly_snType.setVisibility(View.VISIBLE);
            tv_snType.setText("收款码范围");
            starNumber.setHint("请输入或扫描收款码开始号段");
            endNumber.setHint("请输入或扫描收款码结束号段");
        } else if (snType_pop == 1) {
            ly_snType.setVisibility(View.GONE);
            tv_snType.setText("设备SN范围");
            starNumber.setHint("请输入或扫描设备SN开始号段");
            endNumber.setHint("请输入或扫描设备SN结束号段");
        } else if (snType_pop == 2) {
            ly_snType.setVisibility(View.GONE);
            tv_snType.setText("收款码范围");
            starNumber.setHint("请输入或扫描收款码开始号段");
            endNumber.setHint("请输入或扫描收款码结束号段");
        }
        rg.setOnCheckedChangeListener(new MyRadioButtonListener());

        // scancode records which field the scan result fills: 1 for the start and 2 for the end.
        scancode_1.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                scancode = 1;
                checkCameraPermissions();
            }
        });

        scancode_2.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                scancode = 2;
                checkCameraPermissions();
            }
        });

        // Clears the range without reloading; the empty strings are sent by the next page request,
        // whatever triggers it.
        reset.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                starNumber.setText("");
                endNumber.setText("");
                starSn = "";
                endSn = "";
            }
        });

        commit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // One filled field is enough; both are stored as typed, so an empty one is sent as
                // "".
                if (!TextUtils.isEmpty(starNumber.getText().toString()) || !TextUtils.isEmpty(endNumber.getText().toString())) {
                    starSn = starNumber.getText().toString();
                    endSn = endNumber.getText().toString();
                } else {
                    com.obvetor.hst.agent.utils.T.showShort(DeviceRecallActivity.this, "请填写完整信息");
                    return;
                }
                // The popup's type reaches snType only here, then dismissing runs the dismiss
                // listener below and onRefresh reloads page 1 with the new filter.
                snType = snType_pop;
                customPopWindow.dissmiss();
                onRefresh();
            }
        });

        // Runs on every close, whether from the title button, the mask or commit, restoring the
        // closed state and the down arrow.
        customPopWindow.getPopupWindow().setOnDismissListener(() -> {
            isCosed = false;
            mask.setVisibility(View.GONE);
            titlebarView.setRightDrawable(R.mipmap.gary_jiantou_bottom);
        });

        // The mask under the popup closes the popup when tapped.
        mask.setVisibility(View.VISIBLE);
        mask.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                customPopWindow.dissmiss();
            }
        });
    }

    /**
     * Set by loadMore and onRefresh and read by onSuccess to choose between appending and
     * replacing rows.
     */
    private boolean isLoadMore;
    int scancode;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and empty results leave both fields as they are.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case DeviceRecallActivity.REQUEST_CODE_SCAN:
                //返回的二维码
                String result = CameraScan.parseScanResult(data);
                //把结果塞进输入框
                if (result.startsWith("http")) {
                    // For a URL result, the "s" query parameter is Base62-decoded and the text
                    // before the first "@" is used; any exception while parsing or decoding shows
                    // a toast and leaves the field unchanged.
                    try {
                        Uri sourceUri = Uri.parse(result);
                        String sparam = UrlParse.getUriParam(sourceUri, "s");
                        String decode = Base62.decodeStr(sparam);
                        String[] s = decode.split("@");
                        if (scancode == 1) {
                            starNumber.setText(s[0]);
                        } else if (scancode == 2) {
                            endNumber.setText(s[0]);
                        }
                    } catch (Exception e) {
                        com.obvetor.hst.agent.utils.T.showShort(this, "扫码失败");
                    }
                } else {
                    // Any other result is put into the chosen field verbatim.
                    if (scancode == 1) {
                        starNumber.setText(result);
                    } else if (scancode == 2) {
                        endNumber.setText(result);
                    }
                }
                break;
        }
    }

    /**
     * REQUEST_CODE_SCAN tags the scan activity's result and RC_CAMERA the permission request; they
     * share a value but arrive through different callbacks.
     */
    public static final int REQUEST_CODE_SCAN = 1;
    public static final int RC_CAMERA = 1;

    /**
     * The annotation is the hook EasyPermissions uses to rerun this method after a permission
     * request with code RC_CAMERA is granted, so the scan starts without a second tap.
     */
    @AfterPermissionGranted(DeviceRecallActivity.RC_CAMERA)
    private void checkCameraPermissions() {
        String[] perms = {Manifest.permission.CAMERA};
        // 检查是否获得了权限
        if (EasyPermissions.hasPermissions(this, perms)) {
            Router.newIntent(context)
                    .to(EasyCaptureActivity.class)
                    .requestCode(REQUEST_CODE_SCAN)
                    .launch();
        } else {
            // 没有获得权限，开始请求权限
            EasyPermissions.requestPermissions(this, "App需要用到读写权限", DeviceRecallActivity.RC_CAMERA, perms);
        }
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
    public void onError(String errMsg) {
        com.obvetor.hst.agent.utils.T.showShort(this, errMsg);
        if (refreshLayout.isLoading()) {
            pageNum--;
        }
        // Finishing both indicators with false ends whichever one is running as failed; dataList
        // is left untouched, so rows already shown stay on screen.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }
}
