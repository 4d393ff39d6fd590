/*
 * Builds a WeChat image message from one bitmap and sends it through the given IWXAPI. The full
 * picture travels as the media object and a scaled copy as the thumbnail bytes, and the caller's
 * scene value is passed on unchanged.
 */
package com.obvetor.hst.agent.utils.third;

import android.graphics.Bitmap;

import com.obvetor.hst.agent.utils.BitmapUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * WeChat sharing.
 */
public class WxHelper {

    private static final int THUMB_SIZE = 150;

    /**
     * Shares the picture to a WeChat chat (scene 0, WXSceneSession) or Moments (1,
     * WXSceneTimeline), with a 150 px thumbnail.
     */
    public static void shareBitmap(IWXAPI api, Bitmap bitmap, int scene) {
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;
        // The thumbnail is always 150 by 150 pixels, so a picture that is not square is squeezed
        // to a square.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        // The second argument is true only when scaling produced a new bitmap rather than handing
        // back the source itself.
        message.thumbData = BitmapUtil.bmpToByteArray(thumb, thumb != bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }
}
