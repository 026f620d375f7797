package com.norretra.xzap.bean

/**
 * Result of reviewing a practice answer: how many the user has reviewed so far.
 */
class PractiseSuccInfo {
    var count: String = ""
}
