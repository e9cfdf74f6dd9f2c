/*
 * Receives WeChat SDK callbacks. Each intent that arrives, at creation or again later, is handed
 * to the shared WeChat API with this activity as the handler, and the activity then closes at
 * once. A successful auth response with a waiting login callback starts the backend login with the
 * auth code. Any other response ends the pending auth with WeChat's error text.
 */
package com.yt.vid.eo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorsalin.coin.sdk.WeChatLogin;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import api.ApiError;
import app.ad.AdConfigManager;
import app.ad.LoginHandler;
import callback.ResultCallback;
import model.UserInfo;

/**
 * Receives WeChat's reply (the WeChat SDK requires this class name): an auth code logs in.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatLogin.getApi().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Same path as onCreate, for when an existing instance receives the next WeChat reply.
        WeChatLogin.getApi().handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        ResultCallback<UserInfo> callback = WeChatLogin.callback;
        // Logs in only when all three hold: the response is an auth response, it succeeded, and a
        // caller is waiting.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && callback != null) {
            // The callback is cleared before the login starts, so a repeated response cannot hand
            // the same caller a second login.
            WeChatLogin.callback = null;
            AdConfigManager.login(((SendAuth.Resp) resp).code, false, new LoginHandler(callback));
        } else {
            // Also reached on success when no callback is waiting, or when the response is not an
            // auth response.
            WeChatLogin.finishAuth(ApiError.fromMessage(resp.errStr));
        }
    }
}
