package com.norretra.xzap.upnp.entity

/** A UPnP device found for casting, as the device list holds it: the registry entry wrapping the cling device. */
typealias ClingDevice = com.norretra.xzap.listener.ListenerEntry
