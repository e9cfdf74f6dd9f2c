/*
 * Feeds the circle reward countdown flow into this dialog's countdown view, suspending while the
 * flow emits.
 */
package com.lorsalin.video.dialog

import com.lorsalin.video.common.CountDownHelper

suspend fun CountDownDialog.collectCircleRewardTime() {
    CountDownHelper.circleRewardCountDown().collect(CircleRewardTimeCollector(this))
}
