/*
 * When run, it fetches the user info through the SDK and hands hasAliPayChannel to the optional
 * callback.
 */
package com.lorsalin.coin.sdk;

import androidx.annotation.Nullable;

import api.ApiError;
import callback.ResultCallback;
import model.UserInfo;

/**
 * Reloads the user and reports whether an Alipay account is bound to it.
 */
public class RefreshTask implements Runnable {

    @Nullable
    public final ResultCallback<Boolean> callback;

    public RefreshTask(@Nullable ResultCallback<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        LuckyCoinSdk.getInstance().fetchUserInfo(new ResultCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo user) {
                // With a null callback, the fetch only refreshes the user and nothing is reported
                // on success.
                if (callback != null) {
                    callback.onSuccess(user.hasAliPayChannel);
                }
            }

            @Override
            public void onError(ApiError error) {
                // Errors go through WeChatLogin.postAuthError, even when callback is null.
                WeChatLogin.postAuthError(callback, error);
            }
        });
    }
}
