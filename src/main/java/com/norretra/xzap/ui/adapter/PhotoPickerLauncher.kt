/*
 * Callable that takes a tapped index and opens the photopicker builder over items starting at that
 * index, launched from the holder's Activity with request code 666.
 */
package com.norretra.xzap.ui.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseViewHolder

internal class PhotoPickerLauncher(private val items: List<String>, private val holder: BaseViewHolder) : (Int) -> Unit {
    override fun invoke(position: Int) {

        openPhotoPicker(position)
    }

    private fun openPhotoPicker(position: Int) {
        // items must really be an ArrayList and the view context an Activity, or the casts throw
        // ClassCastException.
        me.iwf.photopicker.i_2
                .a()
                .a(items as ArrayList<String>)
                .a(position)
                .a(false).a(holder.convertView.context as Activity, 666)
    }
}
