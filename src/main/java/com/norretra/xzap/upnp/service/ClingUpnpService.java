/*
 * Android service built on the Cling UPnP service base class that hands clients a LocalBinder. A
 * bound client calls getService on the binder to reach this instance and its configuration,
 * control point, router and protocol factory accessors. onCreate runs the base setup before
 * creating the binder that onBind later returns, so binding relies on onCreate having run.
 */
package com.norretra.xzap.upnp.service;

import android.content.Intent;
import android.os.IBinder;

import k.b.a.b.b_2;
import k.b.a.d.d.g_2;
import k.b.a.f.h_2;
import k.b.a.j_2;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;

public class ClingUpnpService extends AndroidUpnpServiceImpl {
    private g_2 router=null;
    public j_2 getConfiguration() {
        return a.C();
    }
    public class LocalBinder extends AndroidUpnpServiceImpl.a_2 {
        public ClingUpnpService getService() {
            return ClingUpnpService.this;
        }
    }

    public b_2 getControlPoint() {
        return a.a();
    }

    public g_2 getRouter() {
        return router;
    }

    public h_2 getProtocolFactory() {
        return a.E();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return b;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        b = new ClingUpnpService.LocalBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
