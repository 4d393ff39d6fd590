/*
 * Handles JPush callbacks for the app. Custom messages and registration IDs are rebroadcast inside
 * the app. A notification that arrives with extras posts an EventBus event. A tapped notification
 * opens a screen: with no extras it opens MainActivity with the title and content, and with extras
 * it goes to getDetails, which parses them as JSON and picks a detail screen by subMessageModel.
 * Any exception thrown by getDetails is caught in onNotifyMessageOpened, logged and shown as a
 * toast. The other callbacks only log or pass the call to the superclass.
 */
package com.obvetor.hst.agent.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvetor.hst.agent.ui.activity.DirectlyDetailsActivity;
import com.obvetor.hst.agent.ui.activity.MainActivity;
import com.obvetor.hst.agent.ui.activity.active.ActiveResisterActivity;
import com.obvetor.hst.agent.ui.activity.devices.DeviceDetailsRecordActivity;
import com.obvetor.hst.agent.ui.activity.devices.DeviceFlowRecordActivity;
import com.obvetor.hst.agent.ui.activity.message.MessageCenterDetailsActivity;
import com.obvetor.hst.agent.ui.activity.mine.MyPurseDetailsActivity;
import com.obvetor.hst.agent.ui.activity.mine.WithdrawalRecordDetailsActivity;
import com.obvetor.hst.agent.ui.activity.salesman.SalesManDirectlyDetailsActivity;
import com.obvetor.hst.agent.ui.activity.template.TemplateActivity;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.T;

import org.greenrobot.eventbus.EventBus;

public class PushMessageReceiver extends JPushMessageReceiver {

    /**
     * 自定义消息的回调
     *
     * @param context 上下文
     * @param message 自定义消息
     */
    @Override
    public void onMessage(Context context, CustomMessage message) {
        L.d("[onMessage] " + message);

        // Custom messages and registration IDs both go out on this same action, and receivers tell
        // them apart by the extra key: "msg" here, "rid" in onRegister.
        Intent msgIntent = new Intent("com.jiguang.demo.message");
        // Setting the package limits delivery to receivers inside this app.
        msgIntent.setPackage(context.getPackageName());
        msgIntent.putExtra("msg", message.message);
        context.sendBroadcast(msgIntent);
    }

    /**
     * 通知被点击回调
     *
     * @param context 上下文
     * @param message 通知消息
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        L.d("[onNotifyMessageOpened] " + message);
         // The extras decide the route: null or empty extras open MainActivity, and anything else
         // is handed to getDetails to be parsed as JSON.
         if (TextUtils.isEmpty(message.notificationExtras)) {
             try {
                 //打开自定义的Activity
                 Intent i = new Intent(context, MainActivity.class);
                 Bundle bundle = new Bundle();
                 bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
                 bundle.putString("cn.jpush.android.ALERT", message.notificationContent);//通知内容
                 i.putExtras(bundle);
                 // NEW_TASK is required because a receiver Context is not an Activity; CLEAR_TOP
                 // removes any activities above an existing MainActivity instance instead of
                 // stacking a new one.
                 i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                 context.startActivity(i);
             } catch (Throwable throwable) {
             }
         }else{ //跳转到详情页面
             try {
                 getDetails(message.notificationExtras, context);
             } catch (Exception e) {
                 L.d("e="+e);
                 // Any parse or launch failure, such as extras that are not valid JSON, reaches
                 // the user as a short toast showing the exception message.
                 T.showShort(context, e.getMessage());
                 e.printStackTrace();
             }
         }
    }

    /**
     * 通知栏按钮点击回调
     *
     * @param context 上下文
     * @param intent  消息数据
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        L.d("[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        // Every branch below only logs, so no button opens a screen or changes state.
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //根据不同 Action 携带的 extra 字段来区分按钮
        if (nActionExtra == null) {
            L.d("ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            L.d("[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            L.d("[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            L.d("[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            L.d("[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    /**
     * 通知送达回调
     *
     * @param context 上下文
     * @param message 消息
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        L.d("[onNotifyMessageArrived] " + message);
        // Only notifications with extras post the String "newMessagePush" on the default EventBus,
        // which String subscribers receive.
        if (!TextUtils.isEmpty(message.notificationExtras)) {
            EventBus.getDefault().post("newMessagePush");
        }
    }

    /**
     * 通知被清除回调
     *
     * @param context 上下文
     * @param message 通知消息
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        L.d("[onNotifyMessageDismiss] " + message);
    }

    /**
     * 注册成功回调
     *
     * @param context   上下文
     * @param registrationId 应用的 Registration ID
     */
    @Override
    public void onRegister(Context context, String registrationId) {
        L.d("[onRegister] " + registrationId);
        Intent msgIntent = new Intent("com.jiguang.demo.message");
        msgIntent.setPackage(context.getPackageName());
        msgIntent.putExtra("rid", registrationId);
        context.sendBroadcast(msgIntent);
    }

    /**
     * 连接状态改变回调
     *
     * @param context     上下文
     * @param isConnected 是否已连接
     */
    @Override
    public void onConnected(Context context, boolean isConnected) {
        L.d("[onConnected] " + isConnected);
    }

    /**
     * 命令执行回调
     *
     * @param context    上下文
     * @param cmdMessage 命令消息
     */
    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        L.d("[onCommandResult] " + cmdMessage);
    }


    /**
     * tag增删查改的操作会在此方法中回调结果。
     *
     * @param context        上下文
     * @param jPushMessage       操作结果
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The tag, alias and mobile-number results are passed straight to the superclass with no
        // local handling.
        super.onTagOperatorResult(context,jPushMessage);
    }

    /**
     * 查询某个tag与当前用户的绑定状态的操作会在此方法中回调结果。
     *
     * @param context        上下文
     * @param jPushMessage        操作结果
     */
    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context,jPushMessage);
    }

    /**
     * alias相关的操作会在此方法中回调结果。
     *
     * @param context        上下文
     * @param jPushMessage        操作结果
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context,jPushMessage);
    }

    /**
     * 设置手机号码会在此方法中回调结果。
     *
     * @param context        上下文
     * @param jPushMessage 操作结果
     */
    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context,jPushMessage);
    }


    /**
     * 通知开关状态检查回调
     *
     * @param context        上下文
     * @param isOn      通知是否开启
     * @param source  触发检查的来源
     */
    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context,isOn,source);
        L.d("[onNotificationSettingsCheck] isOn:"+isOn+",source:"+source);
    }

    /**
     * 获取跳转详情
     *
     * @param bizMeta 通知附带的 JSON 数据
     */
    private void getDetails(String bizMeta, Context context) throws Exception {
        L.d("bizMeta="+bizMeta);
        // Malformed JSON throws here and propagates to onNotifyMessageOpened. A null or empty
        // bizMeta never arrives, because the caller checks for it first.
        JSONObject json = JSON.parseObject(bizMeta);
        // getInteger yields null when the key is missing, and unboxing that into an int throws
        // NullPointerException, which the caller shows as a toast. A value with no case below,
        // such as 107, opens nothing.
        int subMessageModel = json.getInteger("subMessageModel");
        // One Bundle serves the whole switch, but only the chosen case fills it, so keys never mix
        // between screens.
        Bundle bundle = new Bundle();
        switch (subMessageModel) {
            //100-系统公告：跳转到消息中心详情
            case 100:
                Intent noticeIntent = new Intent(context, MessageCenterDetailsActivity.class);
                bundle.putString("title", "系统公告");
                bundle.putString("id", json.getString("id"));
                noticeIntent.putExtras(bundle);
                noticeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(noticeIntent);
                break;

            //101、110、111：跳转到设备详情页面
            case 101:
            case 110:
            case 111:
                // The three device codes share one target and pass only deviceId, set directly on
                // the Intent rather than through the Bundle.
                Intent intentDetails = new Intent(context, DeviceDetailsRecordActivity.class);
                intentDetails.putExtra("deviceId", json.getString("deviceId"));
                intentDetails.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intentDetails);
                break;

            //102：跳转到直营商户详情
            case 102:
                Intent intent2 = null;
                // userType is read twice, here and for index. With userType 2 the salesman screen
                // opens with index 2; any other value opens DirectlyDetailsActivity with index 3.
                if (ShareUtil.getInt("userType") == 2) {//当用户为业务员身份的时候
                    intent2 = new Intent(context, SalesManDirectlyDetailsActivity.class);
                } else {
                    intent2 = new Intent(context, DirectlyDetailsActivity.class);
                }
                bundle.putString("type", "1");
                bundle.putInt("index", ShareUtil.getInt("userType") != 2 ? 3 : 2);
                bundle.putString("merchantId", json.getString("merchantId"));
                bundle.putString("channelCode", json.getString("channelCode"));
                intent2.putExtras(bundle);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent2);
                break;
            //103：跳转到政策详情
            case 103:
                Intent policyIntent = new Intent(context, TemplateActivity.class);
                bundle.putBoolean("self", true);
                // getIntValue returns 0 when value is missing. The JSON key "id" is forwarded
                // under the name activityPolicyId.
                bundle.putInt("value", json.getIntValue("value"));
                bundle.putString("activityPolicyId", json.getString("id"));
                policyIntent.putExtras(bundle);
                policyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(policyIntent);
                break;

            //104：跳转到直营商户详情
            case 104:
                Intent intent3 = new Intent(context, DirectlyDetailsActivity.class);
                bundle.putString("type", "1");
                // Unlike 102, code 104 always opens DirectlyDetailsActivity with index 0, whatever
                // the userType.
                bundle.putInt("index", 0);
                bundle.putString("merchantId", json.getString("merchantId"));
                bundle.putString("channelCode", json.getString("channelCode"));
                intent3.putExtras(bundle);
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent3);
                break;

            //105：跳转到提现记录详情
            case 105:
                Intent intent4 = new Intent(context, WithdrawalRecordDetailsActivity.class);
                bundle.putString("extractCashNo", json.getString("extractCashNo"));
                intent4.putExtras(bundle);
                intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent4);
                break;

            //106：跳转到我的钱包记录详情
            case 106:
                Intent intent5 = new Intent(context, MyPurseDetailsActivity.class);
                bundle.putString("id", json.getString("id"));
                intent5.putExtras(bundle);
                intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent5);
                break;

            //108：跳转到申请活动
            case 108:
                Intent intent6 = new Intent(context, ActiveResisterActivity.class);
                bundle.putInt("item", 1);
                // Here the policy id is read from the JSON key activityPolicyId itself, whereas
                // code 103 reads it from "id".
                bundle.putString("activityPolicyId", json.getString("activityPolicyId"));
                intent6.putExtras(bundle);
                intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent6);
                break;

            //109：跳转到设备流量记录
            case 109:
                // Code 109 forwards nothing from the notification payload.
                Intent deviceIntent = new Intent(context, DeviceFlowRecordActivity.class);
                deviceIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(deviceIntent);
                break;
        }
    }

}
