/*
 * Reports media service binding changes to QYApplication: a connection stores the service taken
 * from the binder, and a disconnection notifies the application.
 */
package com.norretra.xzap.global

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.norretra.xzap.service.media.MediaService

/**
 * 服务连接
 */
class AppServiceConnection(private val application: QYApplication) : ServiceConnection {
    override fun onServiceDisconnected(name: ComponentName) {
        QYApplication.onMediaServiceDisconnected(application);
    }

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        // If the binder is not a MediaService.MediaBinder, the exception is caught and ignored, so
        // no service is stored.
        try {
            QYApplication.setMediaService(application, (service as MediaService.MediaBinder).getService())
        }catch (e : Exception){}
    }

}
