/*
 * Implements ResultListener for ListenerRegistry results with both callbacks left empty, so
 * success and failure, null results included, are ignored.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.listener.ListenerRegistry
import com.norretra.xzap.listener.Result
import com.norretra.xzap.listener.ResultListener

internal class EmptyLoadListener : ResultListener<ListenerRegistry> {

    override fun onSuccess(result: Result<ListenerRegistry>?) {
    }

    override fun onFailure(result: Result<ListenerRegistry>?) {
    }
}
