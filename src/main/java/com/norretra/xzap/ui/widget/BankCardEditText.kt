/*
 * Reads the typed card number with only plain spaces stripped, recomputed on each access: "1234
 * 5678" gives "12345678", while dashes stay.
 */
package com.norretra.xzap.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 银行卡号输入框；bankCardText 是去掉空格后的卡号
 */
class BankCardEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    val bankCardText: String
        get() = text.toString().replace(" ", "")
}
