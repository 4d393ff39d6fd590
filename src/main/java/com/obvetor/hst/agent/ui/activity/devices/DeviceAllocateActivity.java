/*
 * Lists devices that can be allocated, page by page, and lets the user tick rows one at a time or
 * all at once before asking the presenter for allocation ranges. Presenter results come back
 * through onSuccess: code 1 carries a page of devices that either replaces or extends dataList,
 * and code 2 carries range models that are handed to the selection screen. A dropdown filter popup
 * collects a start and end number, typed or scanned from a QR code. Committing it stores those
 * numbers and the chosen type, then reloads from page one. pageNum, isLoadMore, snType, starSn and
 * endSn are shared state read by every page request, so they must be set before getPage is called.
 */
package com.obvetor.hst.agent.ui.activity.devices;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.obvetor.hst.agent.ui.presenter.DeviceAllocatePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.UrlParse;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own presenter view: getPage and getRange results reach onSuccess and onError, and
 * the presenter drives showProgress and hideProgress around each request.
 */
public class DeviceAllocateActivity extends BaseActivity<BaseView, DeviceAllocatePresenter> implements BaseView {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.cb_all_select)
    CheckBox cb_all_select;//是否全选
    @BindView(R.id.btn_comfirm)
    TextView btn_comfirm;
    @BindView(R.id.tv_Totalnum)
    TextView tv_Totalnum;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Built over the same dataList instance, so onSuccess changes that list in place and only has
     * to notify the adapter. Each row's check flag lives in its AllocatelistDTO.
     */
    DeviceAllocateAdapter mDataAdapter;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;

    private CustomPopWindow customPopWindow;

    /**
     * True while the filter popup is showing. The title bar's right button uses it to toggle
     * between opening and dismissing, and the popup's dismiss listener sets it back to false.
     */
    boolean isCosed = false;
    String titleName;
    String deviceTypeId;
    String deviceModelId;
    /**
     * Starts from the launch extra and is replaced by the popup's choice only on commit. It is
     * sent with both the page request and the range request.
     */
    int snType;


    EditText starNumber;
    EditText endNumber;

    /**
     * Null until a filter is committed. The popup's reset sets them to empty strings without
     * reloading, so a later pull-to-refresh sends empty strings rather than null.
     */
    String starSn = null;
    String endSn = null;

    RadioButton rb_1;
    RadioButton rb_2;
    TextView tv_snType;
    LinearLayout ly_snType;
    /**
     * The type picked in the open popup. It stays pending until commit copies it into snType.
     */
    int snType_pop;

    /**
     * Tells onSuccess whether to append the page and advance pageNum, or to clear dataList first.
     */
    private boolean isLoadMore;
    int pageNum = 1;
    int pageSize = 15;
    /**
     * list is a per-response scratch buffer that is copied into dataList, the accumulated rows
     * shown on screen.
     */
    List<AllocatelistDTO> list = new ArrayList<>();
    List<AllocatelistDTO> dataList = new ArrayList<>();
    /**
     * Refilled with the device ids of the checked rows each time confirm is pressed.
     */
    List<String> snCodenumber = new ArrayList<>();

    //请求相机权限
    public static final int RC_CAMERA = 0x01;
    //扫描跳转Activity RequestCode
    public static final int REQUEST_CODE_SCAN = 0x01;
    /**
     * Marks which popup field the next scan result fills: 1 for the start number, 2 for the end
     * number.
     */
    int scancode;

    @Override
    protected DeviceAllocatePresenter createPresenter() {
        return new DeviceAllocatePresenter();
    }


    /**
     * 全选/全部反选
     *
     * @param isSelect true全选  false全部反选
     */
    private void selectAll(boolean isSelect) {
        // Only flips the flags on rows already loaded. The caller must notify the adapter and
        // refresh tv_num afterwards.
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).setCheck(isSelect);
        }
    }

    //反选当前列表的第i行
    private void selectIndex(int i) {
        // An index past the end is ignored. The item click handler filters out -1 before calling
        // this.
        if (i > dataList.size() - 1) {
            return;
        }
        dataList.get(i).setCheck(!dataList.get(i).isCheck());
    }

    //获取当前已经选中的个数
    private int getCheckedNumber() {
        // Walks the whole list on every call, so each item click costs two full passes.
        int index = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isCheck()) {
                index++;
            }
        }
        return index;
    }

    @Override
    public void initView() {

        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        ActivityCollector.addActivity(this);

        // Extras are read once here. showPopu reads snType from the intent again, so the launch
        // value is what the popup starts from.
        Intent intent = getIntent();
        titleName = intent.getStringExtra("name");
        snType = intent.getIntExtra("snType", 0);
        deviceTypeId = intent.getStringExtra("deviceTypeId");
        deviceModelId = intent.getStringExtra("deviceModelId");
        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back);
        titlebarView.setRightDrawable(R.mipmap.gary_jiantou_bottom);
        titlebarView.setRightTextSize(15);
        titlebarView.setRightText("筛选");
        titlebarView.setBackgroundResource(R.color.transpant);
        titlebarView.setTitleColor(R.style.text3acolor);

        titlebarView.setTitle(titleName + "划拨");

        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // One button both opens and closes the popup, depending on isCosed.
                if (isCosed) {
                    customPopWindow.dissmiss();
                } else {
                    showPopu();
                }
            }
        });

        LinearLayoutManager manage = new LinearLayoutManager(this);
        recycler.setLayoutManager(manage);
        refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh reloads page 1, and load-more requests pageNum + 1. Both results arrive
        // in onSuccess with code 1.
        mDataAdapter = new DeviceAllocateAdapter(this, R.layout.item_deviceallocate, dataList);
        recycler.setAdapter(mDataAdapter);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefresh();
        });

        mDataAdapter.setRecyclerViewOnItemClickListener(new DeviceAllocateAdapter.RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                if (position == -1) {
                    return;
                } else {
                    selectIndex(position);

                    // Rebinds from the clicked row to the end of the list. For example, clicking
                    // position 3 of 10 rows refreshes the 7 rows at indexes 3 to 9.
                    mDataAdapter.notifyItemRangeChanged(position, dataList.size() - position);

                    tv_num.setText("" + getCheckedNumber());
                    // Keeps the select-all box in step with the rows, e.g. it becomes checked once
                    // 15 of 15 loaded rows are ticked. Unticking any row clears it.
                    if (getCheckedNumber() == dataList.size()) {
                        cb_all_select.setChecked(true);
                    } else {
                        cb_all_select.setChecked(false);
                    }
                }
            }
        });
        //全选
        cb_all_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Only real touches act here. The programmatic setChecked calls from item clicks
                // and onRefresh also fire this listener, but isPressed is false for them, so they
                // do not re-select or clear every row.
                if (compoundButton.isPressed()) {
                    if (isChecked) {

                        /*全选*/
                        selectAll(true);
                        mDataAdapter.notifyDataSetChanged();
                        tv_num.setText("" + getCheckedNumber());
                    } else {
                        /*反选*/
                        selectAll(false);
                        mDataAdapter.notifyDataSetChanged();
                        tv_num.setText("" + getCheckedNumber());
                    }
                }
            }
        });
        btn_comfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                snCodenumber.clear();
                // Collects device ids rather than SNs, in list order, from every checked row
                // across all loaded pages.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isCheck()) {
                        snCodenumber.add(dataList.get(i).getDeviceId());
                    }
                }
                if (snCodenumber.size() == 0) {
                    T.showShort(DeviceAllocateActivity.this, "请选择需要划拨的设备！");
                    return;
                }
                // The resulting ranges come back through onSuccess with code 2.
                mPresenter.getRange(deviceTypeId, deviceModelId, snCodenumber, snType);
            }
        });
    }

    @Override
    public void initData() {
        // The first load uses the launch snType and the null start and end numbers, so no range
        // filter is sent.
        mPresenter.getPage(pageNum, pageSize, deviceTypeId, deviceModelId, snType, starSn, endSn);
    }

    /**
     * onRefresh
     */
    private void onRefresh() {
        // Clearing isLoadMore makes onSuccess replace dataList instead of appending. The
        // select-all box and count are cleared because the old selection is about to be discarded.
        isLoadMore = false;
        pageNum = 1;
        mPresenter.getPage(pageNum, pageSize, deviceTypeId, deviceModelId, snType, starSn, endSn);
        cb_all_select.setChecked(false);
        tv_num.setText("0");
    }

    /**
     * LoadMore
     */
    private void loadMore() {
        isLoadMore = true;
        // The next page is requested and pageNum advances only when it arrives. A refresh resets it to 1.
        mPresenter.getPage(pageNum + 1, pageSize, deviceTypeId, deviceModelId, snType, starSn, endSn);
    }

    @Override
    public void onSuccess(int code, String bean) {
        // Code 1 is a page of devices and code 2 is the allocation range response. Other codes are
        // ignored.
        if (code == 1) {
            AllocatelistModel lisModel = JSON.parseObject(bean, AllocatelistModel.class);
            List<AllocatelistModel.RowsDTO> rows = lisModel.getRows();
            if (!isLoadMore) {
                dataList.clear();
            } else {
                // pageNum only moves forward once a load-more page has arrived. For example,
                // pageNum 2 requests page 3, and a successful reply sets pageNum to 3.
                ++pageNum;
            }
            list.clear();
            for (int i = 0; i < rows.size(); i++) {
                AllocatelistModel.RowsDTO rowsDTO = rows.get(i);
                AllocatelistDTO allocatelistDTO = new AllocatelistDTO();
                allocatelistDTO.setDeviceId(rowsDTO.getDeviceId());
                allocatelistDTO.setDeviceSn(rowsDTO.getDeviceSn());
                allocatelistDTO.setQrSn(rowsDTO.getQrSn());
                allocatelistDTO.setSnType(rowsDTO.getSnType());
                allocatelistDTO.setTusn(rowsDTO.getTusn());
                // The position is the index within this page, not within dataList. The first row
                // of page 2 gets 0 even though it sits at index 15 in dataList.
                allocatelistDTO.setPosition(i);
                list.add(allocatelistDTO);
            }
            dataList.addAll(list);
            // The empty view depends on the server total, not on the size of the local list.
            noDataLin.setVisibility(lisModel.getTotal() == 0 ? View.VISIBLE : View.GONE);
            tv_Totalnum.setText("台/" + lisModel.getTotal() + " 台");
            mDataAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // Load-more is turned off once the loaded rows reach the total. With a total of 40,
            // pages of 15, 15 and 10 bring dataList to 40, and since 40 > 40 is false there is no
            // more data.
            refreshLayout.setNoMoreData(lisModel.getTotal() > dataList.size() ? false : true);
        } else if (code == 2) {
            List<RangeModel> listS = JSON.parseArray(bean, RangeModel.class);

            // The range list is passed as a Serializable extra together with the name and device
            // ids. The current snType is not passed on.
            Router.newIntent(this).to(DeviceAllocateSelectionActivity.class)
                    .putString("name", titleName)
                    .putString("deviceTypeId", deviceTypeId).putString("deviceModelId", deviceModelId)
                    .putSerializable("list", (Serializable) listS).launch();
        }

    }

    /**
     * 筛选popupwindow
     */
    private void showPopu() {

        // Set before the popup is built so that the title button's next tap dismisses it instead
        // of opening a second one.
        isCosed = true;
        // The popup's type is reset from the launch extra each time the filter opens, and snType
        // takes it only on commit. Type 3 means both code kinds are allowed: the
        // type switch is shown and collection codes (2) are the default.
        snType_pop = getIntent().getIntExtra("snType", 0);


        // Arrow points up while the popup is open. The dismiss listener restores the down arrow.
        titlebarView.setRightDrawable(R.mipmap.gary_jiantou_top);
        // 设置PopupWindow View
        View popView = View.inflate(this, R.layout.popup_allocate, null);
        // Outside touches do not dismiss the popup. The mask view inside the popup handles that
        // tap instead.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popView).enableOutsideTouchableDissmiss(false)
                .setAnimationStyle(R.anim.dialog_top_enter_anim)
                .create(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .showAsDropDown(titlebarView);

        TextView mask = popView.findViewById(R.id.mask);
        RadioGroup rg = popView.findViewById(R.id.rg);
        rb_1 = popView.findViewById(R.id.rb_1);
        rb_2 = popView.findViewById(R.id.rb_2);
        starNumber = popView.findViewById(R.id.starNumber);
        endNumber = popView.findViewById(R.id.endNumber);
        endNumber.setFocusable(true);//设置输入框可聚集
        endNumber.setFocusableInTouchMode(true);//设置触摸聚集
        ly_snType = popView.findViewById(R.id.ly_snType);
        tv_snType = popView.findViewById(R.id.tv_snType);

        ImageView scancode_1 = popView.findViewById(R.id.scancode_1);
        ImageView scancode_2 = popView.findViewById(R.id.scancode_2);
        TextView reset = popView.findViewById(R.id.reset);
        TextView commit = popView.findViewById(R.id.commit);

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


        scancode_1.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The target field is recorded before the permission check, because the scan
                // result arrives later in onActivityResult and reads scancode there.
                scancode = 1;
                checkCameraPermissions();
            }
        });

        scancode_2.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                scancode = 2;
                checkCameraPermissions();
            }
        });

        reset.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Clears the inputs and the stored numbers but does not reload the list.
                starNumber.setText("");
                endNumber.setText("");
                starSn = "";
                endSn = "";
            }
        });
        commit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Both ends are required. The values are sent as typed, with no check on their
                // order or format.
                if (TextUtils.isEmpty(starNumber.getText().toString()) || TextUtils.isEmpty(endNumber.getText().toString())) {
                    T.showShort(DeviceAllocateActivity.this, "请填写完整信息");
                } else {
                    starSn = starNumber.getText().toString();
                    endSn = endNumber.getText().toString();
                    // snType only changes here, so closing the popup without committing keeps the
                    // previous type and range.
                    snType = snType_pop;
                    customPopWindow.dissmiss();
                    onRefresh();
                }
            }
        });
        // Runs for every way the popup closes: the mask, the title button and commit. This keeps
        // isCosed and the arrow correct.
        customPopWindow.getPopupWindow().setOnDismissListener(() -> {
            isCosed = false;
            mask.setVisibility(View.GONE);
            titlebarView.setRightDrawable(R.mipmap.gary_jiantou_bottom);
        });
        mask.setVisibility(View.VISIBLE);
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customPopWindow.dissmiss();
            }
        });
    }

    /**
     * Updates only the pending type and the labels and hints. Nothing is requested until commit.
     */
    private class MyRadioButtonListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int id) {
            switch (id) {
                case R.id.rb_1:
                    // rb_1 selects collection-code ranges (2) and rb_2 selects device SN ranges
                    // (1). The chosen type becomes snType on commit and is then used by the next
                    // page request and by the allocation range request.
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // REQUEST_CODE_SCAN and RC_CAMERA are both 0x01; the scanner is launched with
        // REQUEST_CODE_SCAN, so scan results arrive here.
        if (resultCode == RESULT_OK && data != null && requestCode == REQUEST_CODE_SCAN) {
            /*使用SDK扫描获取扫描结果*/
            String result = CameraScan.parseScanResult(data);

            // Web-link results are treated as encoded: the "s" query parameter is Base62-decoded
            // and the text before the first "@" goes into the chosen field. Any exception on that
            // path, such as a missing parameter or bad encoding, shows a scan-failed toast
            // instead.
            if (result.startsWith("http")) {
                try {
                    Uri url = Uri.parse(result);
                    String mUrl = UrlParse.getUriParam(url, "s");
                    String value = Base62.decodeStr(mUrl);
                    String[] split_data = value.split("@");

                    if (scancode == 1) {
                        starNumber.setText(split_data[0]);
                    } else if (scancode == 2) {
                        endNumber.setText(split_data[0]);
                    }
                } catch (Exception e) {
                    T.showShort(this,"扫码失败");
                }
            } else {
                // Any other result is copied into the chosen field as it is.
                if (scancode == 1) {
                    starNumber.setText(result);
                } else if (scancode == 2) {
                    endNumber.setText(result);
                }

            }
        }
    }

    //检查相机权限
    @AfterPermissionGranted(RC_CAMERA)
    private void checkCameraPermissions() {
        // EasyPermissions calls this method again after the camera permission is granted, because
        // of the RC_CAMERA annotation, so the scanner opens without a second tap.
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            //如果有权限，跳转到扫描二维码界面
            Router.newIntent(context).to(EasyCaptureActivity.class).requestCode(REQUEST_CODE_SCAN).launch();
        } else {
            //如果没有权限，申请权限
            EasyPermissions.requestPermissions(this, "App需要用到读写权限", RC_CAMERA, perms);
        }
    }

    @Override
    public void showProgress(String msg) {
        // Delegates to the base activity's waiting dialog.
        showWaitingDialog(msg);
    }

    @Override
    public void hideProgress() {
        // Also stops the refresh and load-more indicators, so they do not keep spinning when a
        // request ends without a code 1 success.
        hideWaitingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onError(String msg) {
        // Only shows the message. pageNum and isLoadMore are left as they were, so retrying
        // load-more requests the same page again.
        T.showShort(this, msg);
    }

    @Override
    protected int provideContentViewId() {
        // Supplies the layout whose views are bound to the BindView fields above.
        return R.layout.activity_deviceallocate;
    }
}
