/*
 * Adapts a Runnable to IdCallback: on a result it cancels the task's pending main-handler post and
 * runs it at once.
 */
package com.lorsalin.coin.sdk;

public class RunnableCallback implements DeviceIdUtils.IdCallback {

    public final Runnable task;

    public RunnableCallback(Runnable task) {
        this.task = task;
    }

    @Override
    public void onResult(String result) {
        LuckyCoinSdk.getInstance().getMainHandler().removeCallbacks(task);
        task.run();
    }
}
