/*
 * Deferred action that appends its captured messages to the PrivateAdapter on rv_contnet. It
 * throws if the fragment has no view or a different adapter is set.
 */
package com.norretra.xzap.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.bean.PrivateListProtocal
import com.norretra.xzap.ui.adapter.PrivateAdapter

class PrivateMsgAddDataAction(private val owner: PrivateMsgFragment, private val list: List<PrivateListProtocal.DataBean?>) : () -> Unit {
    override fun invoke() = run {
        (owner.requireView().findViewById<RecyclerView>(R.id.rv_contnet).adapter as PrivateAdapter).addData(list)
    }
}
