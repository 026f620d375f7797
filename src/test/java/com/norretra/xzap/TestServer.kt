package com.norretra.xzap

import android.os.Looper
import butterknife.internal.DebouncingOnClickListener
import com.norretra.xzap.api.LoginRepository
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
        // ButterKnife's click debounce is one static flag, which a click in an earlier test may have left off
        DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
    }

    /** Logs in through the app's login call and stores what LoginActivity stores (token, login flag, phone). */
    fun login(tel: String = "13800000001", pwd: String = "123456") {
        val data = LoginRepository().login(tel, pwd, "test-device").await().getOrThrow().data!!
        PreferenceDelegate.getPreferences().edit().putString("user_token", data.token)
            .putBoolean("login", true).putString("shared_phone_num", tel).commit()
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

/** Runs the main looper (and its delayed posts) for about [ms]: for answers that are to show nothing. */
fun settle(ms: Long = 400) {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        Thread.sleep(10)
    }
}
