package com.norretra.xzap.global

import android.content.ComponentName
import android.content.Intent
import com.norretra.xzap.service.media.MediaService
import com.norretra.xzap.upnp.service.ClingUpnpService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The host's part (Robolectric uses Test<Application> when present): binding MediaService or ClingUpnpService hands back the service's own binder. */
class TestQYApplication : QYApplication() {
    override fun onCreate() {
        for (service in listOf(MediaService::class.java, ClingUpnpService::class.java)) {
            val intent = Intent(this, service)
            val binder = Robolectric.setupService(service).onBind(intent)
            shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(this, service), binder)
        }
        super.onCreate()
    }
}
