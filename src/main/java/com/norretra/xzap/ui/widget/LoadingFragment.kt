/*
 * Shows a loading dialog whose layout, gravity, size, dimming and cancel settings live in
 * companion-object fields shared by every instance. newInstance2 stores the FragmentManager and
 * resets those fields, the chained setters overwrite them, and onCreateView and onStart read them
 * when the dialog is built. A setter called on one instance therefore also affects any instance
 * shown later, until newInstance2 runs again.
 */
package com.norretra.xzap.ui.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.norretra.xzap.R
import java.lang.reflect.Field

class LoadingFragment : DialogFragment() {
    companion object {
        /**
         * Kept from the last newInstance2 call; reshow does nothing while it is null.
         */
        private var manager: FragmentManager? = null
        private var layoutId = 0
        private var canceledOnTouchOutside = true
        private var cancelBackgroundDim = true
        private var gravity = 0
        private var width = 0
        private var height = 0

        fun newInstance2(fragmentManager: FragmentManager?): LoadingFragment {
            manager = fragmentManager
            applyDefaults()
            return LoadingFragment()
        }

        /**
         * Runs before the fragment is created, so earlier settings never carry into a new
         * instance: centered, wrap-content both ways, default layout, cancelable, no dim.
         */
        private fun applyDefaults() {
            layoutId = R.layout.loading_fragmeng_default
            canceledOnTouchOutside = true
            cancelBackgroundDim = true
            gravity = Gravity.CENTER
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Reading backPressedListener before its setter runs throws UninitializedPropertyAccessException.
     */
    var onDismissListener:(()->Unit)? = null
    lateinit var backPressedListener:()->Unit
    override fun onStart() {
        super.onStart()
        // True removes the dim behind the dialog by setting dimAmount to 0.
        if (cancelBackgroundDim){
            val localWindow = dialog?.window
            if (localWindow != null) {
                val localLayoutParams = localWindow.attributes
                localLayoutParams.dimAmount = 0.0f
                localWindow.attributes = localLayoutParams
            }
        }
        // The one flag drives both setCancelable and setCanceledOnTouchOutside.
        dialog?.setCancelable(canceledOnTouchOutside)
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setOnKeyListener(BackKeyListener(this))
        dialog?.setOnDismissListener(OnDismissHandler(this))
        // Applied last so setLayoutLocation values replace the window defaults; for example
        // Gravity.BOTTOM with MATCH_PARENT width gives a full-width bar at the bottom.
        val params = dialog?.window?.attributes
        params?.gravity = gravity
        params?.width = width
        params?.height = height
        dialog?.window?.attributes = params
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    fun setOnBackPressedListener(backPressedListener: () -> Unit):LoadingFragment {
        this.backPressedListener=backPressedListener
        return this
    }
/**
 * Dismisses a visible dialog first, then adds the fragment again under the tag loading_fragment.
 */
fun reshow(): LoadingFragment {
    if (dialog!=null && dialog!!.isShowing){
        dialog!!.dismiss()
    }
    val localManager = manager
    if (localManager != null) {
        show(localManager, "loading_fragment")
    }
    return this
}
    fun setCanceledOnTouchOutside2(canceledOnTouchOutside: Boolean):LoadingFragment {
        LoadingFragment.canceledOnTouchOutside = canceledOnTouchOutside
        return this
    }

    /**
     * Only writes the shared fields, so it takes effect at the next onStart.
     */
    fun setLayoutLocation(mGravity: Int, mWidth: Int, mHeight: Int):LoadingFragment {
        gravity = mGravity
        width = mWidth
        height = mHeight
        return this
    }
    fun setLayoutId(layoutId: Int):LoadingFragment {
        LoadingFragment.layoutId = layoutId
        return this
    }

    fun setCancelBackgroundDim(cancelBackgroundDim: Boolean):LoadingFragment {
        LoadingFragment.cancelBackgroundDim = cancelBackgroundDim
        return this
    }
    fun withOnDismissListener(onDismissListener: () -> Unit):LoadingFragment {
        this.onDismissListener=onDismissListener
        return this
    }
    /**
     * Uses the state-loss variant so dismissing after the host has saved its state does not throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun show(manager: FragmentManager?, tag: String?) {
        // Clears this fragment's mDismissed and mShownByMe flags via reflection, so it can be shown again
        try{
            val clazz:Class<*> = Class.forName("androidx.fragment.app.DialogFragment")
            val mDismissedfild: Field = clazz.getDeclaredField("mDismissed")
            mDismissedfild.isAccessible = true
            mDismissedfild.set(this,false)
            val mShownByMefild: Field = clazz.getDeclaredField("mShownByMe")
            mShownByMefild.isAccessible = true
            mShownByMefild.set(this,false)
        }catch(e: Exception){
            e.printStackTrace()
        }
        // Adds and commits directly instead of calling DialogFragment's own show; nothing is added
        // when the manager is null. This still runs if the reflection step fails, because that
        // exception is only printed.
        val ft: FragmentTransaction? = manager?.beginTransaction()

        ft?.add(this, tag)
        ft?.commit()
    }
}
