/*
 * Top-level helpers shared across the app: trimming and rounding numbers, checking lists and logs
 * that may be null, toasts that replace the one held in Constant.toast, merging cookie headers,
 * random colours and inflating layouts. Several helpers exist both as Kotlin extensions and as
 * plain functions renamed with @JvmName that forward to them.
 */
package com.norretra.xzap

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.norretra.xzap.global.Constant
import com.orhanobut.logger.Logger
import java.math.BigDecimal

/**
 * A null message is skipped, so Logger.i never receives null.
 */
fun logMessage(msg:String?) {
    msg?.let { Logger.i(msg) }
}

fun String.trimTrailingZeros():String{
    var resultStr = this
    // Only strings with a dot after position 0 are changed: trailing zeros go, then a bare
    // trailing dot, so "12.500" becomes "12.5" and "3.000" becomes "3", while "100" keeps its
    // zeros.
    if(resultStr.indexOf(".")>0){
        resultStr=resultStr.replace("0+?$".toRegex(),"")
        resultStr=resultStr.replace("[.]$".toRegex(),"")
    }
    return resultStr
}

/**
 * The JvmName is required because this function and the extension both compile to a static
 * trimTrailingZeros(String) and would otherwise clash.
 */
@JvmName("trimTrailingZerosOf") fun trimTrailingZeros(value: String): String = value.trimTrailingZeros()


/**
 * Values below 10000 print as they are; otherwise 123456 becomes 12.3456, rounds half-up to 12.3
 * and prints "12.3万".
 */
fun formatWan(number:Long):String{
    if (number<10000){
        return number.toString()
    }else{
        val n = number/10000.0
        val result = n.roundToOneDecimal(n)
        return "$result"+"万"
    }
}

fun Context.showStringResourceToast(@StringRes id:Int){
    val string = getString(id)
    showToast(content = string)
}

fun List<Any>?.hasElements():Boolean {
    return this?.isNotEmpty() ?: false
}

@JvmName("hasElementsIn") fun hasElements(list: List<Any>?): Boolean = list.hasElements()

// Rounds the given value (not the receiver) half-up to two decimals
fun Double.roundToTwoDecimals(value: Double): Double {
    return BigDecimal(value).setScale(2,BigDecimal.ROUND_HALF_UP).toDouble()
}

// Rounds the given value (not the receiver) half-up to one decimal
fun Double.roundToOneDecimal(value: Double): Double {
    return BigDecimal(value).setScale(1,BigDecimal.ROUND_HALF_UP).toDouble()
}

/**
 * Catches every Throwable, Errors included, and by default drops it silently.
 */
inline fun tryCatch(
    catchBlock: (Throwable) -> Unit = ThrowableIgnorer::invoke,
    tryBlock: () -> Unit
){
    try {
        tryBlock()
    }catch (t: Throwable){
        catchBlock(t)
    }
}

@SuppressLint("ShowToast")
fun Context.showToast(content:String) {
    // Cancelling the stored toast first means a new toast from here cuts off the one shown before.
    Constant.toast?.cancel()
    Toast.makeText(applicationContext,content,Toast.LENGTH_SHORT).also {
        Constant.toast = it
        it.show()
    }
}

@JvmName("showToastTo")
fun showToast(context: Context?, content: String?) {
    // A null context shows nothing, and a null message shows an empty toast.
    context?.showToast(content ?: "")
}

fun Context.toast(content: String) = showToast(content)

@JvmName("showStringResourceToastTo")
fun showStringResourceToast(context: Context, @StringRes id: Int) = context.showStringResourceToast(id)

fun log(msg: String?) = logMessage(msg)

// Joins the distinct parts of all cookie headers with ';'
fun mergeCookies(cookies: List<String>):String{
    val sb = StringBuilder()
    // Parts are split on ';' and kept once each by exact text in a HashSet, so order is lost and "
    // b=2" differs from "b=2"; "a=1;b=2" and "b=2;c=3" give a=1, b=2 and c=3.
    val set = HashSet<String>()
    cookies.map {
        it.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    }.forEach {
        it.filter { !set.contains(it) }.forEach { set.add(it) }
    }
    val iter = set.iterator()
    while (iter.hasNext()){
        val cookie = iter.next()
        sb.append(cookie).append(";")
    }
    // Removes the ';' appended after the last part.
    val last = sb.lastIndexOf(";")
    if (sb.length-1==last){
        sb.deleteCharAt(last)
    }
    return sb.toString()
}

/**
 * Value lies in 0..0xFFFFFE, and the hex digits are zero-padded to six.
 */
fun randomColorHex() = String.format("#%06x", (Math.random()*0xFFFFFF).toInt())

fun Context.inflateView(@LayoutRes resource:Int):View {
    // With a null parent, the root's layout_ attributes are not applied and the view is not
    // attached.
    return LayoutInflater.from(this).inflate(resource,null)
}

@JvmName("inflateViewFrom") fun inflateView(context: Context, @LayoutRes resource: Int): View = context.inflateView(resource)

fun Context.inflateView(@LayoutRes resource:Int, viewGroup:ViewGroup, attach:Boolean):View{
    return LayoutInflater.from(this).inflate(resource,viewGroup,attach)
}
