/*
 * Screen for casting a play URL to UPnP devices: start() passes the URL as an intent extra,
 * initData reads it back, and initView sets the title, back button and device list layout, then
 * binds the UPnP service and registers a device listener. The service connection, searcher, holder
 * and DLNA manager live in the companion, so they are shared across instances of this activity.
 * onDestroy unbinds the service and tears down the manager and registry.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.ui.adapter.MyUpnpDeviceListAdapter
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.device.control.DlnaManager
import com.norretra.xzap.upnp.entity.ClingDevice
import com.norretra.xzap.listener.DeviceHolder
import com.norretra.xzap.listener.EntryRegistry
import com.norretra.xzap.device.listener.DeviceSearcher
import com.norretra.xzap.upnp.service.ClingUpnpService

class UpnpActivity : BaseActivity() {
    var deviceListAdapter: MyUpnpDeviceListAdapter? = null
    var playUrl: String = ""
    internal var devices = mutableListOf<ClingDevice>()
    override fun setLayoutId(): Int {
        return R.layout.activity_upnp
    }

    private fun bindServices() {
        // Bind UPnP service
        val upnpServiceIntent = Intent(this, ClingUpnpService::class.java)
        bindService(upnpServiceIntent, serviceConnection, BIND_AUTO_CREATE)
    }

    companion object {
        /**
         * Extra key shared by start() and initData, so both sides must use the same value.
         */
        private var playUrlKey: String = "PLAY_URL"
        val clingManager: DlnaManager = DlnaManager.getInstance()
        val deviceSearcher: DeviceSearcher = DeviceSearcher()
        val deviceHolder: DeviceHolder = DeviceHolder()
        /**
         * One connection object for all instances, since bindService and unbindService must
         * receive the same connection.
         */
        private val serviceConnection: UpnpServiceConnection=UpnpServiceConnection()
        fun start(url: String?, context: Context) {
            val intent = Intent(context, UpnpActivity::class.java)
            intent.putExtra(playUrlKey, url)
            context.startActivity(intent)
        }
    }

    override fun initListener() {
        deviceSearcher.setDeviceListener(UpnpDeviceListener(this))
    }

    override fun initData() {
        // A missing extra falls back to an empty string, so playUrl is never null.
        playUrl = intent.getStringExtra(playUrlKey) ?: ""
    }

    override fun initView() {
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "投屏"
        val backBtn = findViewById<ImageButton>(R.id.ib_back)
        backBtn.setOnClickListener(UpnpCloseListener(this))
        val recyclerView = findViewById<RecyclerView>(R.id.rv_device_list)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@UpnpActivity)
        }
        bindServices()
        initListener()
    }


    override fun request() {

    }

    override fun cancelRequest() {

    }


    override fun onDestroy() {
        super.onDestroy()
        // The service was bound in initView, so the matching unbind happens here, after
        // super.onDestroy().
        unbindService(serviceConnection)
        DlnaManager.getInstance().destroy()
        EntryRegistry.getInstance().clear()
    }

}
