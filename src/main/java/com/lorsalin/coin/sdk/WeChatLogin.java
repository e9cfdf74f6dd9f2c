/*
 * Runs the WeChat login through one shared WXAPI client and a single pending callback. login
 * stores the callback before sending the auth request, and finishAuth delivers an error and clears
 * it, so that path fires a callback at most once, and a new login replaces any older pending one
 * without notifying it.
 */
package com.lorsalin.coin.sdk;

import android.util.Log;

import androidx.annotation.NonNull;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.ad.ErrorPoster;

import callback.ResultCallback;

import api.ApiError;

import model.UserInfo;

public class WeChatLogin {

    public static IWXAPI api;
    public static ResultCallback<UserInfo> callback;

    /**
     * The client is created once with the wxAppId present at that moment; later changes to the
     * config are not picked up.
     */
    public static IWXAPI getApi() {
        String appId = LuckyCoinSdk.getInstance().getConfig().wxAppId;
        if (api == null) {
            api = WXAPIFactory.createWXAPI(LuckyCoinSdk.getInstance().getContext(), appId, true);
            api.registerApp(appId);
        }
        return api;
    }

    public static void finishAuth(ApiError error) {
        ResultCallback<UserInfo> current = WeChatLogin.callback;
        if (current != null) {
            current.onError(error);
            WeChatLogin.callback = null;
        }
    }

    public static void login(@NonNull ResultCallback<UserInfo> callback) {
        WeChatLogin.callback = callback;
        if (!getApi().isWXAppInstalled()) {
            finishAuth(ApiError.fromMessage(LuckyCoinSdk.getInstance().getContext().getString(R.string.lucky_not_install_wechat)));
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_lucky_coin";
        getApi().sendReq(req);
    }

    public static void postAuthError(ResultCallback callback, ApiError error) {
        if (LuckyCoinSdk.getInstance().isDebug()) {
            Log.e("JsonRequest", "alipay auth postAuthError " + error.getMessage());
        }
        // Delivery is posted to the main handler, so the error reaches the callback on the main
        // thread.
        if (callback != null) {
            LuckyCoinSdk.getInstance().getMainHandler().post(new ErrorPoster(callback, error));
        }
    }
}
