// Stand-in for cling's AndroidUpnpServiceImpl (not served): a plain UPnP service that finds no TV.
package org.fourthline.cling.android;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import k.b.a.b.b_2;
import k.b.a.f.h_2;
import k.b.a.j_2;

/**
 * The TV is a host: the plain stand-in service holds a UPnP stack that finds no devices; field {@code a} is its
 * stack, field {@code b} the binder it hands out.
 */
public class AndroidUpnpServiceImpl extends Service {
    protected UpnpService a;
    protected a_2 b;

    @Override
    public void onCreate() {
        super.onCreate();
        a = new UpnpService();
        b = new a_2();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return b;
    }

    public class a_2 extends Binder {
    }

    /** The UPnP stack: its configuration, control point and registry. */
    public static class UpnpService {
        private final j_2 configuration = new j_2();
        private final b_2 controlPoint = new b_2();
        private final h_2 registry = new h_2();

        public j_2 C() {
            return configuration;
        }

        public b_2 a() {
            return controlPoint;
        }

        public h_2 E() {
            return registry;
        }
    }
}
