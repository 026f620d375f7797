package com.norretra.xzap

import android.os.Looper
import com.norretra.xzap.server.ApiServer
import com.norretra.xzap.utils.PreferenceDelegate
import io.reactivex.Observable
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the API server stand-in (fresh state) and points the app's base URL at it, before RetrofitHelper is first used. */
object TestServer {
    fun start() {
        System.setProperty(ApiServer.URL_PROPERTY, ApiServer.start())
        PreferenceDelegate.init(RuntimeEnvironment.getApplication())
    }
}

/** Runs the main looper until [done] holds: the app's Rx calls answer on io and deliver on the main thread. */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(5)
    }
}

/** Subscribes as the app's presenters do and waits for the one item or the error. */
fun <T : Any> Observable<T>.await(): Result<T> {
    var result: Result<T>? = null
    subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
    idleUntil { result != null }
    return result!!
}
