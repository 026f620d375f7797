package com.norretra.xzap

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import butterknife.internal.DebouncingOnClickListener
import com.norretra.xzap.api.LoginRepository
import com.norretra.xzap.global.Constant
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
        // FileProvider keeps the roots it first read in a static cache, the app its storage root in Constant; each test has its own storage folders
        androidx.core.content.FileProvider::class.java.declaredFields.filter { java.lang.reflect.Modifier.isStatic(it.modifiers) && Map::class.java.isAssignableFrom(it.type) }
                .forEach { (it.apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear() }
        Constant.StoragePath.rootDir = android.os.Environment.getExternalStorageDirectory().absolutePath + java.io.File.separator + "QYxueyuan"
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

/** Starts the screen [from] asked for, as Android would. */
fun <T : Activity> next(from: Activity, cls: Class<T>): T {
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(cls.name, intent.component!!.className)
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** The item view at [position] once the list holds it, laid out on a phone-sized screen. */
fun row(list: RecyclerView, position: Int): View {
    idleUntil { (list.adapter?.itemCount ?: 0) > position }
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

fun find(v: View, pred: (View) -> Boolean): View? {
    if (pred(v)) return v
    if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), pred)?.let { return it }
    return null
}

/** The shown text view of [activity] that reads [text]. */
fun findText(activity: Activity, text: String): View? =
    find(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == text }
