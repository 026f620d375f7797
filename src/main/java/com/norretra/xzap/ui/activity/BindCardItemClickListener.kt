/*
 * Handles taps on child views of a bound-card row. Tapping the card hands the card's details back
 * to the launching screen and closes the list. Tapping delete records the row and opens the unbind
 * dialog.
 */
package com.norretra.xzap.ui.activity

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.PromoteBindBankListInfo

internal class BindCardItemClickListener(
        private val activity: PromoteBindCardListActivity
) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        when (view.id) {
            R.id.layout_card -> {
                // A card tap selects the card only when launchRequestCode is not -1. Otherwise it
                // does nothing.
                if (PromoteBindCardListActivity.launchRequestCode != -1) {
                    val data = adapter.data[position] as PromoteBindBankListInfo
                    val intent = Intent()
                    intent.putExtra("bankId", data.id)
                    intent.putExtra("bankName", data.bankName)
                    intent.putExtra("bankNum", data.cardNumber)
                    intent.putExtra("bankLogo", data.bankLogoUrl)
                    // The extras carry the card's id, bank name, number and logo URL under fixed
                    // keys. The activity finishes with result code 51, and the extras travel with
                    // that result.
                    activity.setResult(51, intent)
                    activity.finish()
                }
            }
            R.id.layout_delete -> {
                val info = adapter.data[position] as PromoteBindBankListInfo
                val bankId = info.id
                // The position is stored on the activity before the dialog opens, because the
                // dialog itself receives only the bank id.
                activity.unbindCardPosition = position
                activity.showUnbindDialog(bankId)
            }
        }
    }
}
