/*
 * Keeps a static reference to the running application, which onCreate sets and the companion's
 * accessors return; reading them before onCreate throws, because the lateinit is still unset.
 * onCreate also sets up preferences, registers push with a click handler, and binds MediaService.
 * The companion's setMediaService and onMediaServiceDisconnected set and clear the service
 * reference. Open screens are kept in a list that callers add to and remove from.
 */
package com.norretra.xzap.global

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.norretra.xzap.callback.PushClickHandler
import com.norretra.xzap.service.media.MediaService
import com.norretra.xzap.utils.PreferenceDelegate
import com.umeng.message.PushAgent

/**
 * 应用：偏好存储、推送注册、音频服务绑定，并记录打开的界面
 */
open class QYApplication : Application() {
    private val activityList = mutableListOf<Activity>()
    private val playerConfig = PlayerConfig()

    /** 音频播放服务，绑定成功后才有 */
    @get:JvmName("mediaServiceValue")
    var mediaService: MediaService? = null
        private set

    override fun onCreate() {
        super.onCreate()
        // Set before anything else, so the companion accessors already work for the code that runs
        // later in onCreate.
        app = this
        PreferenceDelegate.init(this)
        val pushAgent = PushAgent.getInstance(this)
        pushAgent.notificationClickHandler = PushClickHandler()
        pushAgent.register(DeviceTokenCallback())
        // BIND_AUTO_CREATE creates the service if needed, but the connection arrives
        // asynchronously, so mediaService is still null right after onCreate.
        bindService(Intent(this, MediaService::class.java), AppServiceConnection(this), Context.BIND_AUTO_CREATE)
    }

    /**
     * Can exist only because the property getter is renamed to mediaServiceValue; otherwise both
     * would compile to getMediaService().
     */
    fun getMediaService() = mediaService
    fun mediaService() = mediaService
    val player get() = mediaService
    fun playerConfig() = playerConfig

    /**
     * Returns a copy, so later add or remove calls do not change a list a caller is iterating.
     */
    fun activities(): List<Activity> = activityList.toList()
    /**
     * Adding the same activity twice keeps two entries; removeActivity drops only the first.
     */
    fun addActivity(activity: Activity) = activityList.add(activity)
    fun removeActivity(activity: Activity) = activityList.remove(activity)

    /** 视频播放设置：所选倍速 */
    class PlayerConfig {
        // 1f is normal speed; setSpeed stores any value without checking it.
        var currentSpeed = 1f
        fun setSpeed(speed: Float) {
            currentSpeed = speed
        }
    }

    companion object {
        private lateinit var app: QYApplication

        /**
         * Renamed so the property getter does not clash with getInstance() below.
         */
        @get:JvmName("instanceValue")
        val instance get() = app
        fun instance() = app
        fun getInstance() = app
        /**
         * Reads app on each access, so it throws UninitializedPropertyAccessException before
         * onCreate has run.
         */
        val context: Context get() = app

        fun setMediaService(application: QYApplication, service: MediaService) {
            application.mediaService = service
        }

        fun onMediaServiceDisconnected(application: QYApplication) {
            application.mediaService = null
        }
    }
}
