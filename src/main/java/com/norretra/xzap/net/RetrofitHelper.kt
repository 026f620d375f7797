/*
 * Builds the single ApiService when the object initializes. createRetrofit sets up an OkHttp
 * client with 30-second timeouts, the common-parameter interceptor and, when enabled, body
 * logging. It then passes the client to RetrofitProvider with Gson conversion and RxJava2 call
 * adaptation, and createService asks that Retrofit for the interface.
 */
package com.norretra.xzap.net

import com.norretra.xzap.AppConfig
import com.norretra.xzap.utils.ClipboardUtils
import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit

/**
 * retrofit获取
 */
object RetrofitHelper {
    private const val TAG = "RetrofitHelper"
    private const val CONNECT_TIMEOUT_SECONDS = 30L
    private const val READ_TIMEOUT_SECONDS = 30L
    private const val WRITE_TIMEOUT_SECONDS = 30L

    private const val CLIENT_ID = "2"

    private fun createRetrofit(url: String): Retrofit {
        // The uuid is fetched once per client built, so all requests through it send the same
        // value.
        val uuidRef = Ref.ObjectRef<String>().apply {
            element = ClipboardUtils.uuid()
        }


        val okHttpClient = OkHttpClient().newBuilder().run {
            connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            addInterceptor(CommonParamsInterceptor(uuidRef))

            // 仅在 Debug 环境启用网络日志。
            if (AppConfig.isEnabled) {
                // Added after the parameter interceptor, so the logged URL already carries
                // version, client, uuid and token.
                addInterceptor(HttpLoggingInterceptor(HttpLogger).apply {
                    setLevel(HttpLoggingInterceptor.Level.BODY)
                })
            }
            build()
        }

        val gsonConverterFactory = GsonConverterFactory.create()
        val coroutineCallAdapterFactory = RxJava2CallAdapterFactory.create()
        return RetrofitProvider(url, okHttpClient, gsonConverterFactory, coroutineCallAdapterFactory)
                .retrofit
    }

    /**
     * apiService
     */
    val apiService: ApiService = createService(System.getProperty("xzap.api.url", "https://app.example/"), ApiService::class.java)
    /**
     * Returns the instance built at initialization from the xzap.api.url system property or its
     * default, so all callers share one client.
     */
    @JvmName("apiServiceOf") fun getApiService() = apiService

    private fun <T> createService(url: String, tClass: Class<T>): T {
        return createRetrofit(url).create(tClass)
    }

}
