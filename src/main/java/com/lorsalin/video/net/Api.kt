/*
 * Sets up the app's HTTP layer: one OkHttp client, one Retrofit instance over it and the two
 * endpoint interfaces, all created lazily on first use. Every request passes through an
 * interceptor that sends it to the URL UrlBuilder.rewrite returns and adds the user's token. The
 * await helpers turn an enqueued Retrofit call into a suspend result that is null on any failure.
 * toJsonBody builds JSON request bodies with Gson.
 */
package com.lorsalin.video.net

import com.google.gson.Gson
import com.lorsalin.coin.sdk.LuckyCoinSdk
import com.lorsalin.video.entity.AppReward
import com.lorsalin.video.entity.MaxAppReward
import kotlinx.coroutines.suspendCancellableCoroutine
import network.UrlBuilder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import kotlin.coroutines.resume

private const val BASE_URL = "https://api.service.example/"

/** The app's own endpoints (remote settings, rewards). */
interface ApiService {
    @GET("api/v1/app/payment-config")
    fun paymentConfig(): Call<PaymentConfig>

    @GET("api/v1/app/ip")
    fun ipInfo(): Call<IpInfo>

    @POST("api/v1/app/reward")
    fun postReward(@Body body: RequestBody): Call<BaseResponse<AppReward>>

    @FormUrlEncoded
    @POST("api/v1/app/max-reward")
    fun postMaxReward(
        @Field("taskCode") taskCode: String,
        @Field("adUserId") adUserId: String,
        @Field("coin") coin: String
    ): Call<BaseResponse<MaxAppReward>>
}

/** The app's withdrawal endpoints. */
interface HttpService {
    @POST("api/v1/app/red/withdraw")
    fun withdraw(@Body body: RequestBody): Call<BaseResponse<Any>>
}

private val client: OkHttpClient by lazy {
    OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request()
            // Runs for each request, so the rewrite and the token below are read fresh each time.
            // toHttpUrl throws IllegalArgumentException if the rewritten string is not a valid
            // http or https URL.
            val url = UrlBuilder.rewrite(request.url.toString())
            // header replaces any existing token header rather than adding a second one.
            chain.proceed(
                request.newBuilder().url(url.toHttpUrl())
                    .header("token", LuckyCoinSdk.getInstance().accessToken).build()
            )
        }
        .build()
}

private val retrofit: Retrofit by lazy {
    Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}

/**
 * Both services are created from the one Retrofit, so they share the same client and interceptor.
 */
private val api: ApiService by lazy { retrofit.create(ApiService::class.java) }

private val http: HttpService by lazy { retrofit.create(HttpService::class.java) }

/** The one OkHttp client: every request goes where UrlBuilder.rewrite points it, with the user's token. */
fun okHttpClient(): OkHttpClient = client

fun apiService(): ApiService = api

fun httpService(): HttpService = http

/** The body of a successful call, or null on a failed one or no answer. */
suspend fun <T> awaitResponse(call: Call<T>): T? = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation { call.cancel() }
    // Cancelling the coroutine cancels the call through the handler above; otherwise the callback
    // below resumes it with the result.
    call.enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // A non-2xx status gives null, as does a 2xx answer with no body, so callers cannot
            // tell these apart from a network failure.
            cont.resume(if (response.isSuccessful) response.body() else null)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            // Network errors and body-conversion failures arrive here and also resolve to null
            // instead of throwing.
            cont.resume(null)
        }
    })
}

suspend fun <T> Call<T>.await(): T? = awaitResponse(this)

/** The data of a successful answer, or null. */
suspend fun <T> awaitData(call: Call<BaseResponse<T>>): T? = awaitResponse(call)?.data

private val gson = Gson()

/**
 * Gson's default settings drop null map values, so mapOf("a" to 1, "b" to null) becomes {"a":1}.
 */
fun toJsonBody(map: Map<String, Any?>): RequestBody =
    gson.toJson(map).toRequestBody("application/json; charset=utf-8".toMediaType())

fun Map<String, Any?>.toRequestBody(): RequestBody = toJsonBody(this)
