package com.lorsalin.video.common

import android.app.Activity
import com.lorsalin.video.App
import model.AdRequest
import model.AdResult

/** Claims the coins of a watched video; null when the claim failed. */
suspend fun requestCoinReward(request: AdRequest.AdRequestBuilder, activity: Activity?): AdResult? =
    getCoinReward(request, activity ?: App.instance)
