/*
 * Binds withdrawal records. Each row shows the account holder, bank and card number, branch,
 * amount and trade time, plus a status label and colour chosen from the numeric status.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.ApplyWithdrawalListInfo
import com.norretra.xzap.utils.DateUtils

class WithdrawalRecordRvAdpter(context: Context, data: List<ApplyWithdrawalListInfo>):BaseQuickAdapter<ApplyWithdrawalListInfo, BaseViewHolder>(R.layout.item_withdrawal_list, data) {
     /**
      * Used here only to resolve the main_color resource for the status label.
      */
     var context: Context
    init {
        this.context = context
    }

    override fun convert(holder: BaseViewHolder?, info: ApplyWithdrawalListInfo?) {
          holder?.setText(R.id.tv_nick,info?.nickname)
                  ?.setText(R.id.tv_bank_card_num,info?.bankName+"  "+info?.cardNumber)
                  ?.setText(R.id.tv_bank_name,info?.bankBranchName)
                  ?.setText(R.id.tv_money_num,"提现"+info?.commission+'元')
                  ?.setText(R.id.tv_order_date,DateUtils.formatMillis(info?.tradeTime,"yyyy-MM-dd HH:mm"))

          // Statuses 1 and 3 are shown in red and status 2 in the app's main colour. Any other
          // value, or a null info, sets nothing, so the status view keeps what the recycled row
          // last showed.
          when (info?.status) {
              1 -> holder?.setText(R.id.tv_status,"审核中")?.setTextColor(R.id.tv_status,Color.parseColor("#EE112F"))
              2 -> holder?.setText(R.id.tv_status,"已提现")?.setTextColor(R.id.tv_status,context.getResources().getColor(R.color.main_color))
              3 -> holder?.setText(R.id.tv_status,"未通过")?.setTextColor(R.id.tv_status,Color.parseColor("#EE112F"))
          }
    }
}
