package com.norretra.xzap.global

import android.content.ComponentName
import android.content.Intent
import com.norretra.xzap.service.media.MediaService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The host's part (Robolectric uses Test<Application> when present): binding MediaService hands back the service's own binder. */
class TestQYApplication : QYApplication() {
    override fun onCreate() {
        val intent = Intent(this, MediaService::class.java)
        val binder = Robolectric.setupService(MediaService::class.java).onBind(intent)
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(this, MediaService::class.java), binder)
        super.onCreate()
    }
}
