package com.lorsalin.video.ui.viewmodel

import adreward.AdRewardManager
import androidx.lifecycle.MutableLiveData
import api.ApiError
import app.ad.ApiUrls
import callback.ResultCallback
import com.lorsalin.video.entity.AppTask
import network.HttpRequest
import org.json.JSONArray
import org.json.JSONObject
import sign.SignInfo

/**
 * The task tab's state: the backend's task list and sign-in state (null after a failed fetch),
 * and the reading tasks of the read app.
 */
object TaskManager {

    private const val TASKS_URL = "https://api.service.example/api/v1/app/tasks"

    /**
     * Null after a failed fetch; an empty list means the backend returned no tasks.
     */
    val taskList = MutableLiveData<MutableList<AppTask>?>()
    val signInfo = MutableLiveData<SignInfo?>()
    val readTaskList = MutableLiveData<List<AppTask>>()
    val readProgress = MutableLiveData<Int>()

    fun fetchTasks() {
        // Sent as a GET with an empty JSON object.
        HttpRequest(ApiUrls.buildUrl(TASKS_URL), JSONObject(), object : HttpRequest.Callback {
            override fun onSuccess(result: Any) {
                // The result must be a JSONArray, or the cast throws.
                taskList.value = parseTasks(result as JSONArray)
            }

            override fun onError(error: ApiError) {
                // A failure clears the list, so the screen cannot keep showing stale tasks.
                taskList.value = null
            }
        }).get()
    }

    /** The coin task is one row of the task list, so the whole list is fetched again. */
    fun refreshCoinTask() = fetchTasks()

    fun refreshSign() {
        AdRewardManager.fetchSignInfo(object : ResultCallback<SignInfo> {
            override fun onSuccess(result: SignInfo) {
                signInfo.value = result
            }

            override fun onError(error: ApiError) {
                // A failed fetch clears the sign-in state, just as a failed task fetch clears the
                // list.
                signInfo.value = null
            }
        })
    }

    /**
     * Zero when there is no sign-in state or its fetch failed.
     */
    fun getSignDays(): Int = signInfo.value?.signedDays ?: 0

    /** A reward video was watched to its end: the tasks' video progress changed. */
    fun onAdWatched() = fetchTasks()

    private fun parseTasks(array: JSONArray): MutableList<AppTask> =
        (0 until array.length()).map { i ->
            val json = array.getJSONObject(i)
            // Absent fields take the opt defaults, so missing numbers become 0.
            AppTask(
                taskCode = json.optString("taskCode"),
                title = json.optString("title"),
                target = json.optInt("target"),
                progress = json.optInt("progress"),
                redAmount = json.optLong("redAmount"),
                coinAmount = json.optLong("coinAmount"),
                status = json.optInt("status"),
            )
        }.toMutableList()
}
