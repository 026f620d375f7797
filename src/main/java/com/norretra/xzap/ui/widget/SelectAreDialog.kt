package com.norretra.xzap.ui.widget

/**
 * 地区选择弹窗
 */
typealias SelectAreDialog = AreaSelectDialog
