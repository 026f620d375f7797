/*
 * Holds one Retrofit, built in the constructor from the given URL, client, converter and call
 * adapter.
 */
package com.norretra.xzap.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Retrofit Provider
 */


class RetrofitProvider (
        url: String,
        client: OkHttpClient,
        gsonFactory: GsonConverterFactory,
        coroutineCallAdapterFactory: RxJava2CallAdapterFactory
) {
    val retrofit: Retrofit = Retrofit.Builder().apply {
        // Retrofit throws here if the base URL does not end in a slash.
        baseUrl(url)
        client(client)
        addConverterFactory(gsonFactory)
        addCallAdapterFactory(coroutineCallAdapterFactory)
    }.build()

}
