package com.norretra.xzap.utils

import java.io.Serializable

/** 让 Map 能放进 Bundle */
class SerializableMap : Serializable {
    var map: MutableMap<String, String?> = LinkedHashMap()
}
