/*
 * Lets the user identify a device by typing or scanning its number, looks it up through the
 * presenter, shows the returned type, model and picture, and then binds it, optionally to a
 * merchant passed in the intent. The search action, focus loss, keyboard hide and a camera scan
 * all feed the number to searchSn. The presenter answers through the BindDeviceView callbacks:
 * onSuccess with code 107 for a search and 108 for a bind. deviceId holds the id from the last
 * successful search. clear resets it together with the shown details whenever the input is edited
 * or a search fails, and changeBg keeps the add button's look in step with whether all three texts
 * are filled.
 */
package com.obvetor.hst.agent.ui.activity.devices;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.codec.Base62;

import com.alibaba.fastjson.JSON;
import com.king.zxing.CameraScan;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.listener.RxPermissionListener;
import com.obvetor.hst.agent.model.GSearchDevicesModel;
import com.obvetor.hst.agent.model.PUpdataDevicesName;
import com.obvetor.hst.agent.ui.activity.DeviceEasyCaptureActivity;
import com.obvetor.hst.agent.ui.base.BaseNotFocusActivity;
import com.obvetor.hst.agent.ui.presenter.DeviceMangerPresenter;
import com.obvetor.hst.agent.ui.view.BindDeviceView;
import com.obvetor.hst.agent.utils.GlideImageHelper;
import com.obvetor.hst.agent.utils.InputManager;
import com.obvetor.hst.agent.utils.KeyboardStateObserver;
import com.obvetor.hst.agent.utils.RxPermissionUtils;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.utils.UrlParse;
import com.obvetor.hst.agent.widget.TitlebarView;

import org.greenrobot.eventbus.EventBus;

public class AddDeviceActivity extends BaseNotFocusActivity<BindDeviceView, DeviceMangerPresenter>
        implements BindDeviceView {
    /**
     * Request code for the scanner activity; onActivityResult ignores results that carry any other
     * code.
     */
    public static final int REQUEST_CODE_SCAN = 0x01;
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.equipmentType)
    TextView equipmentType;
    @BindView(R.id.deviceModel)
    TextView deviceModel;
    private InputMethodManager mInputMethodManager;

    @BindView(R.id.numberTypeRel)
    RelativeLayout numberTypeRel;
    @BindView(R.id.deviceIDRel)
    RelativeLayout deviceIDRel;
    @BindView(R.id.deviceID)
    EditText deviceID;
    @BindView(R.id.qrCode)
    ImageView qrCode;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.addDevice)
    TextView addDevice;
    public static final int RC_CAMERA = 1;
    /**
     * Id from the last successful search, not the text typed in deviceID; bindDevice sends this
     * value.
     */
    private String deviceId;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_devicemanger_adddevice;
    }

    @Override
    protected DeviceMangerPresenter createPresenter() {
        return new DeviceMangerPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        mInputMethodManager = (InputMethodManager) context.
                getSystemService(Context.INPUT_METHOD_SERVICE);

        // The keyboard's search action starts a lookup and is consumed even when the box is empty
        // and only a hint toast is shown; other actions return false and fall through to default
        // handling.
        deviceID.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(deviceID.getText().toString())) {
                    ToastUtil.showCus("请输入商户简称或编号进行筛选！", ToastUtil.Type.POINT);
                    return true;
                }
                mPresenter.searchSn(deviceID.getText().toString());
                return true;
            }
            return false;
        });
        deviceID.addTextChangedListener(textWatcher);
        // Leaving the box with text in it also runs the search, so a number typed without pressing
        // search is still looked up; the cursor is shown only while the box has focus.
        deviceID.setOnFocusChangeListener((v, hasFocus) -> {
            deviceID.setCursorVisible(hasFocus);
            if (!hasFocus && !TextUtils.isEmpty(deviceID.getText().toString())) {
                mPresenter.searchSn(deviceID.getText().toString());
            }
        });
        initKeyboardStateObserver();
    }

    /**
     * Every edit refreshes the button state and wipes the old type, model, picture and deviceId,
     * so they are not left behind for a new number.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            changeBg();
            clear();
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * Tapping the root layout or the picture hides the keyboard and drops focus, which through the
     * focus listener starts a search if the box holds text.
     */
    @OnClick({R.id.rootView, R.id.qrCode, R.id.img, R.id.addDevice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
            case R.id.rootView:
                InputManager.getInstances(context).hideSoftInput(deviceID);
                clearFocus();
                break;
            case R.id.qrCode:
                cameraTask();
                break;
            case R.id.addDevice:
                bindDevice();
                break;
        }
    }

    private void clearFocus() {
        deviceID.clearFocus();
    }

    private void clear() {
        equipmentType.setText("");
        deviceModel.setText("");
        // Reset with the shown details so a later bind cannot send the previous search's id.
        deviceId = "";
        img.setVisibility(View.GONE);
        changeBg();
    }

    private void bindDevice() {
        // Nothing is sent until a search has filled the model and the box has text; the button
        // only looks disabled in that state and is still clickable.
        if (TextUtils.isEmpty(deviceModel.getText().toString()) || TextUtils.isEmpty(deviceID.getText().toString())) {
            return;
        }
        PUpdataDevicesName mPUpdataDevicesName = new PUpdataDevicesName();
        String merchantId = getIntent().getStringExtra("merchantId");
        // Without the merchantId extra, the request carries only the device id.
        if (!TextUtils.isEmpty(merchantId)) {
            mPUpdataDevicesName.setMerchantId(merchantId);
        }
        mPUpdataDevicesName.setDeviceId(deviceId);
        // The request is sent as a JSON string; success comes back through onSuccess under code
        // 108.
        mPresenter.bindDevices(JSON.toJSONString(mPUpdataDevicesName));
    }

    private void cameraTask() {
        // The scanner opens only after camera permission is granted. In the noAsk case a
        // permission prompt is shown, and refuse does nothing.
        RxPermissionUtils.requestPermissions((FragmentActivity) context, new RxPermissionListener() {
            @Override
            public void accept() {
                Intent intent = new Intent(AddDeviceActivity.this, DeviceEasyCaptureActivity.class);
                intent.putExtra("deviceType", 3);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
            }

            @Override
            public void noAsk() {
                showPremission("在设置-应用中开启相机应用权限，以确保功能的正常使用！");
            }

            @Override
            public void refuse() {
            }
        }, Manifest.permission.CAMERA);
    }

    @Override
    public void showProgress(String msg) {
        showWaitingDialog(msg);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void searchError(String msg) {
        ToastUtil.showCus(msg, ToastUtil.Type.POINT);
        clear();
    }

    @Override
    public void onSuccess(int requestCode, String model) {
        switch (requestCode) {
            // device number search result
            case 107:
                GSearchDevicesModel mGSearchDevicesModel = JSON.parseObject(model, GSearchDevicesModel.class);
                // A response that parses to null is handled like a failed search.
                if (null == mGSearchDevicesModel) {
                    clear();
                    return;
                } else {
                    equipmentType.setText(mGSearchDevicesModel.getDeviceTypeName());
                    deviceModel.setText(mGSearchDevicesModel.getDeviceModelName());
                    deviceId = mGSearchDevicesModel.getDeviceId();
                    img.setVisibility(View.VISIBLE);
                    GlideImageHelper.loadImage(context, mGSearchDevicesModel.getDevicePic(), img);
                }
                changeBg();
                break;
            // device bound
            case 108:
                ToastUtil.showCus("绑定成功！", ToastUtil.Type.POINT);
                // Other screens learn of the new binding through this string event, posted before
                // the screen closes.
                EventBus.getDefault().post("bindSuccess");
                finish();
                break;
        }
    }

    @Override
    public void getError(String errorMsg) {
        ToastUtil.showCus(errorMsg, ToastUtil.Type.POINT);
    }

    /**
     * Hiding the keyboard drops focus from the input, which makes the focus listener run the
     * search if the input holds text.
     */
    private void initKeyboardStateObserver() {
        KeyboardStateObserver.getKeyboardStateObserver(context).
                setKeyboardVisibilityListener(
                        new KeyboardStateObserver.OnKeyboardVisibilityListener() {
                            @Override
                            public void onKeyboardShow() {
                            }

                            @Override
                            public void onKeyboardHide() {
                                clearFocus();
                            }
                        });
    }

    /**
     * Button background only shows readiness: type, model and typed number must all be non-empty.
     * It is rechecked on each edit, after each search result and after clear.
     */
    private void changeBg() {
        if (!TextUtils.isEmpty(equipmentType.getText().toString()) &&
                !TextUtils.isEmpty(deviceModel.getText().toString()) &&
                !TextUtils.isEmpty(deviceID.getText().toString())) {
            addDevice.setBackgroundResource(R.drawable.homecolor4_corners);
        } else {
            addDevice.setBackgroundResource(R.drawable.homeuncheck_4_corners);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results for other request codes are ignored.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_SCAN) {
                String result = CameraScan.parseScanResult(data);
                // Three formats are accepted: a URL from one particular host whose last path
                // segment is the number; any other http URL whose s query parameter holds Base62
                // text; anything else, taken as the number itself.
                if (result.startsWith("http")) {
                    try {
                        if (result.contains("qr.lianfutech.cn")) {
                            String[] str = result.split("/");
                            // split drops trailing empty strings, so a URL ending in /ABC123 or
                            // /ABC123/ both yield ABC123.
                            String deviceCode = str[str.length - 1];
                            deviceID.setText(deviceCode);
                            // setText also fires the text watcher, so the button state updates
                            // before the search result arrives.
                            mPresenter.searchSn(deviceCode);
                        } else {
                            //进行-转码-解码处理
                            Uri tempUri = Uri.parse(result);
                            String s = UrlParse.getUriParam(tempUri, "s");
                            // The decoded text may hold several parts separated by @, and only the
                            // first is used as the number. Any exception on this path, for example
                            // from decoding, is caught and shows a scan-failed toast.
                            String decodeStr = Base62.decodeStr(s);
                            String[] split = decodeStr.split("@");
                            deviceID.setText(split[0]);
                            mPresenter.searchSn(deviceID.getText().toString());
                        }
                    } catch (Exception e) {
                        ToastUtil.showCus("扫码失败", ToastUtil.Type.POINT);
                    }
                } else {
                    // Non-URL scan results are used as they are, with no trimming or validation.
                    deviceID.setText(result);
                    mPresenter.searchSn(deviceID.getText().toString());
                }
            }
        }
    }
}
