/*
 * Collects the promotion and sales requests: order lists, commission, clients, rankings, the QR
 * code, bank cards, and withdrawal or exchange of commission. Every method is a one-line
 * pass-through to the shared RetrofitHelper.apiService with NetworkScheduler.compose() applied.
 * The class has no fields, so instances are interchangeable. Paging is left to the caller, which
 * supplies pageNo and pageSize as strings.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.ApplyWithdrawalListInfo
import com.norretra.xzap.bean.CommissionAndBankInfo
import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.bean.MyCommissionInfo
import com.norretra.xzap.bean.PromoteBankListInfo
import com.norretra.xzap.bean.PromoteBindBankListInfo
import com.norretra.xzap.bean.PromoteCodeInfo
import com.norretra.xzap.bean.PromoteCustomerFollowUpListInfo
import com.norretra.xzap.bean.PromoteMyClientInfo
import com.norretra.xzap.bean.PromoteTopInfo
import com.norretra.xzap.bean.SalesOrderListInfo
import com.norretra.xzap.bean.UserCommissionAndYubiInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class PromoteRepository {
    /**
     * saleOrderType, pageNo and pageSize are non-null here. loadMyCommission takes the same four
     * arguments as nullable and returns one MyCommissionInfo instead of a list.
     */
    fun loadSalesOrderList(keyword: String?, saleOrderType: String, pageNo: String, pageSize: String): Observable<DataResponse<MutableList<SalesOrderListInfo>>> {
        return RetrofitHelper.apiService.getOrderList(keyword, saleOrderType, pageNo, pageSize)
                .compose(NetworkScheduler.compose())
    }

    fun loadMyCommission(keyword: String?, saleOrderType: String?, pageNo: String?, pageSize: String?): Observable<DataResponse<MyCommissionInfo>> {
        return RetrofitHelper.apiService.getMyCommission(keyword, saleOrderType, pageNo, pageSize)
                .compose(NetworkScheduler.compose())
    }

    fun loadMyClient(pageNo: String?, pageSize: String?): Observable<DataResponse<MutableList<PromoteMyClientInfo>>> {
        return RetrofitHelper.apiService.getMyClient(pageNo, pageSize)
                .compose(NetworkScheduler.compose())
    }

    /**
     * Uses getPromotePersonTop, while loadPromoteTop below uses getPromoteTop. Both decode into
     * PromoteTopInfo, so the same type handles either result.
     */
    fun loadPromotePersonTop(): Observable<DataResponse<PromoteTopInfo>> {
        return RetrofitHelper.apiService.getPromotePersonTop()
                .compose(NetworkScheduler.compose())
    }

    fun loadPromoteTop(): Observable<DataResponse<PromoteTopInfo>> {
        return RetrofitHelper.apiService.getPromoteTop()
                .compose(NetworkScheduler.compose())
    }

    fun loadQrCode(): Observable<DataResponse<PromoteCodeInfo>> {
        return RetrofitHelper.apiService.getQRCode()
                .compose(NetworkScheduler.compose())
    }

    /**
     * Returns PromoteBindBankListInfo items, whereas loadPromoteBankList returns
     * PromoteBankListInfo items from a separate endpoint.
     */
    fun loadPromoteSaleBankList(): Observable<DataResponse<MutableList<PromoteBindBankListInfo>>> {
        return RetrofitHelper.apiService.getPromoteSaleBankList()
                .compose(NetworkScheduler.compose())
    }


    fun loadPromoteBankList(): Observable<DataResponse<MutableList<PromoteBankListInfo>>> {
        return RetrofitHelper.apiService.getPromoteBankList()
                .compose(NetworkScheduler.compose())
    }


    fun loadCommissionAndBank(): Observable<DataResponse<CommissionAndBankInfo>> {
        return RetrofitHelper.apiService.getCommissionAndBank()
                .compose(NetworkScheduler.compose())
    }


    fun loadCommissionAndYubi(): Observable<DataResponse<UserCommissionAndYubiInfo>> {
        return RetrofitHelper.apiService.getCommissionAndYubi()
                .compose(NetworkScheduler.compose())
    }

    /**
     * id is a non-null Int and goes first to apiService.savePromoteSaleBank, followed by the name,
     * bank and number strings in declared order.
     */
    fun savePromoteSaleBank(id: Int, realName: String?, bankName: String?, bankNumber: String?): Observable<DataResponse<EmpResponse>> {
        return RetrofitHelper.apiService.savePromoteSaleBank(id, realName, bankName, bankNumber)
                .compose(NetworkScheduler.compose())
    }

    /**
     * Forwards to apiService.getSaveSaleApply. commission is a non-null String, so the caller must
     * format the amount as text before calling.
     */
    fun applySaleWithdrawal(saleId: String?, commission: String): Observable<DataResponse<EmpResponse>> {
        return RetrofitHelper.apiService.getSaveSaleApply(saleId, commission)
                .compose(NetworkScheduler.compose())
    }


    /**
     * Sends the same kind of commission string as applySaleWithdrawal, but to
     * apiService.exchangeYubi and with no sale id.
     */
    fun exchangeYubi(commission: String): Observable<DataResponse<EmpResponse>> {
        return RetrofitHelper.apiService.exchangeYubi(commission)
                .compose(NetworkScheduler.compose())
    }

    fun bindCode(userCode: String?): Observable<DataResponse<EmpResponse>> {
        return RetrofitHelper.apiService.BindCode(userCode)
                .compose(NetworkScheduler.compose())
    }


    /**
     * channelType and type are Ints and must be given, while mobile and result are nullable
     * strings passed unchanged.
     */
    fun loadPromoteCustomerFollowUp(channelType: Int, type: Int, mobile: String?, result: String?): Observable<DataResponse<MutableList<PromoteCustomerFollowUpListInfo>>> {
        return RetrofitHelper.apiService.getPromoteCustomerFollowUp(channelType, type, mobile, result)
                .compose(NetworkScheduler.compose())
    }

    fun promoteUnbindCard(id: Int): Observable<DataResponse<EmpResponse>> {
        return RetrofitHelper.apiService.promoteUnbindCard(id)
                .compose(NetworkScheduler.compose())
    }

    /**
     * Unlike loadMyClient, this method takes non-null paging strings.
     */
    fun loadSaleApplyList(pageNo: String, pageSize: String): Observable<DataResponse<MutableList<ApplyWithdrawalListInfo>>> {
        return RetrofitHelper.apiService.getSaleApplyList(pageNo, pageSize)
                .compose(NetworkScheduler.compose())
    }


}
