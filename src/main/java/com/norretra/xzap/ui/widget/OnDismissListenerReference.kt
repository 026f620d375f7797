/*
 * Lets callers read or replace, with null as well, a LoadingFragment's onDismissListener.
 */
package com.norretra.xzap.ui.widget

// Reference to LoadingFragment.onDismissListener
class OnDismissListenerReference(private val receiver: LoadingFragment) {
	fun get() = receiver.onDismissListener
	fun set(value: (() -> Unit)?) {
		receiver.onDismissListener = value
	}
}
