/*
 * Shows one article in a WebView and, once the page finishes loading, fetches its like and collect
 * status and the first page of comments. The article id and URL come from the intent built by
 * start and are read in initData. initView attaches six presenters, and cancelRequest detaches the
 * same six. Like and collect taps change the local statusInfo right away and redraw the icons
 * without waiting for the server. A comment sent from the dialog sets paging back to page 1, so
 * the list is reloaded from the top.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.EssCommentInfo
import com.norretra.xzap.bean.GetStatusInfo
import com.norretra.xzap.help.LoadMoreHelp
import com.norretra.xzap.mvp.contract.AddBrowseContract
import com.norretra.xzap.mvp.contract.IEssDetailContract
import com.norretra.xzap.mvp.contract.AddBrowsePresenter
import com.norretra.xzap.mvp.contract.CollectOrCancelPresenter
import com.norretra.xzap.mvp.presenter.EssDetailCommentListPresenter
import com.norretra.xzap.mvp.presenter.EssDetailCommitCommentPresenter
import com.norretra.xzap.mvp.presenter.EssDetialGetStatusPresenter
import com.norretra.xzap.mvp.contract.PraisePresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.EssDetailCommentRvAdapter
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.base.IBaseView
import com.norretra.xzap.ui.widget.EssDetailCommentDialog
import com.norretra.xzap.utils.DialogUtils
import kotlinx.android.synthetic.main.activity_ess_detail.*

class EssDetailActivity : BaseActivity(), IEssDetailContract.CommentListView, IEssDetailContract.GetStatusView, IBaseView, IEssDetailContract.CommitCommentView, AddBrowseContract.AddBrowseView {


    // Detaches exactly the presenters attached in initView, so the set of presenters here and
    // there must stay the same.
    override fun cancelRequest() {
        addBrowsePresenter.detachView()
        essDetailCommentListPresenter.detachView()
        essDetialGetStatusPresenter.detachView()
        collectOrCancelPresenter.detachView()
        praisePresenter.detachView()
        essDetailCommitCommentPresenter.detachView()
    }

    companion object {
        val INTENT_ID = "INTENT_ID"
        val INTENT_URL = "INTENT_URL"
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity Context, such as the application context,
         * start this screen.
         */
        fun start(mContext: Context, id: String, url: String) {
            val intent = Intent(mContext, EssDetailActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(INTENT_ID, id)
                putExtra(INTENT_URL, url)
            }
            mContext.startActivity(intent)
        }
    }

    // Built on the first tap of layout_input and set back to null after a successful commit, so
    // the next tap builds a fresh dialog.
    var essDetailCommentDialog: EssDetailCommentDialog? = null
    val essDetailCommentListPresenter: EssDetailCommentListPresenter by lazy{EssDetailCommentListPresenter()}
    var id = ""//文章id
    private var url = ""//文章地址

    val essDetialGetStatusPresenter: EssDetialGetStatusPresenter by lazy{EssDetialGetStatusPresenter()}
    // Null until showStatus runs; requestPraise and requestCollect read it with !!, so they rely
    // on the status having arrived.
    private var statusInfo: GetStatusInfo? = null
    private val collectOrCancelPresenter: CollectOrCancelPresenter by lazy{CollectOrCancelPresenter()}

    private val praisePresenter: PraisePresenter by lazy{PraisePresenter()}

    val essDetailCommitCommentPresenter: EssDetailCommitCommentPresenter by lazy{EssDetailCommitCommentPresenter()}
    var adapter: EssDetailCommentRvAdapter? = null

    // Holds the pageNumber and pageSize shared by the first request in onPageFinished, the
    // load-more callback and the reset in onCommitSuccess.
    val loadMoreHelp: LoadMoreHelp by lazy{LoadMoreHelp()}
    private val addBrowsePresenter: AddBrowsePresenter by lazy{AddBrowsePresenter()}

    override fun onCommitStart() {
        DialogUtils.showProgressDialog(this)
    }

    override fun onCommitEnd() {
        DialogUtils.dismissProgressDialog()
    }

    override fun onCommitSuccess(data: Any?) {
        showToast("评论成功")
        // The dialog is closed only when it is still showing, and the reference is then dropped.
        if (essDetailCommentDialog != null && essDetailCommentDialog!!.isShowing) {
            essDetailCommentDialog?.dismiss()
            essDetailCommentDialog = null
        }
        // Resetting to page 1 makes showComments replace the list, so the new comment
        // appears in a fresh first page.
        loadMoreHelp.pageNumber = 1
        essDetailCommentListPresenter.getCommentList(this@EssDetailActivity.id, loadMoreHelp.pageNumber.toString(), loadMoreHelp.pageSize, "1")
    }

    // An empty result is passed to loadMoreHelp as a failed load, not as an empty list.
    override fun showEmptyComments() = loadMoreHelp.loadMoreFailed()

    // On page 1 the adapter's contents are replaced with items built from this response. The
    // comment count and two callbacks are then handed to loadMoreHelp.bindRecycler: the first
    // requests the next page using the current pageNumber, and the second appends items built from
    // this same response.
    override fun showComments(data: EssCommentInfo) {
        if (loadMoreHelp.pageNumber == 1) {
            val list = essDetailCommentListPresenter.buildCommentItems(data, loadMoreHelp.pageNumber.toString())
            adapter?.replaceData(list)
        }
        // recyclerView.adapter is the EssDetailCommentRvAdapter set in initView, so the cast holds
        // while initView stays as it is.
        loadMoreHelp.bindRecycler(recyclerView, LinearLayoutManager(this), recyclerView.adapter as BaseQuickAdapter<Any, BaseViewHolder>, data.comment.size, {
            // next page of comments
            essDetailCommentListPresenter.getCommentList(id, loadMoreHelp.pageNumber.toString(), loadMoreHelp.pageSize, "1")
        }, {
            adapter?.addData(essDetailCommentListPresenter.buildCommentItems(data, loadMoreHelp.pageNumber.toString()))
        })
    }

    override fun showError(errorMsg: String) = showToast(errorMsg)

    // The comment bar becomes visible only once status data exists.
    override fun showStatus(data: GetStatusInfo) {
        statusInfo = data
        layout_comment.visibility = View.VISIBLE
        initStatusView()
    }

    // A flag equal to 1 selects the highlighted drawable, and any other value, null included,
    // selects the plain one.
    private fun initStatusView() {
        val hits: Int? = statusInfo?.hits
        val isCollect: Int? = statusInfo?.is_collect
        val isHits = statusInfo?.is_hits
        if (isHits == 1) {
            iv_zan.setImageResource(R.drawable.tab_broadcast_fabulous_h)
        } else {
            iv_zan.setImageResource(R.drawable.tab_broadcast_fabulous)
        }
        tv_zan_number.text = hits.toString()
        if (isCollect == 1) {
            iv_collect.setImageResource(R.drawable.broadcast_collection_h)
        } else {
            iv_collect.setImageResource(R.drawable.broadcast_collection)
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_ess_detail

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun initData() {
        id = intent.getStringExtra(INTENT_ID)
        url = intent.getStringExtra(INTENT_URL)
    }


    override fun initView() {
       //设置toolbar相关属性
        tv_title.text = "办学干货"
        ib_back.setOnClickListener { finish() }
        tv_common_title_2.text="分享"
        // Sharing is blocked until onPageFinished has run once. It then shares webView.url, which
        // is the page currently shown and can differ from the starting url after a redirect.
        tv_common_title_2.setOnClickListener {
           if (!isWebViewFinish) {
               showToast("文章正在加载，请稍后")
           } else {
               val shareIntent = Intent(Intent.ACTION_SEND).apply {
                   type = "text/plain"
                   putExtra(Intent.EXTRA_TEXT, webView.url)
               }
               startActivity(Intent.createChooser(shareIntent, "分享"))
           }
        }
        // Every presenter is attached before loadUrl, because the requests that report back to
        // this view start from onPageFinished.
        addBrowsePresenter.attachView(this)
        essDetialGetStatusPresenter.attachView(this)
        essDetailCommentListPresenter.attachView(this)
        collectOrCancelPresenter.attachView(this)
        praisePresenter.attachView(this)
        essDetailCommitCommentPresenter.attachView(this)


        recyclerView.layoutManager = LinearLayoutManager(this)
        // The comment adapter starts empty and receives the article url.
        adapter = EssDetailCommentRvAdapter(url, ArrayList())
        recyclerView.adapter = adapter

        layout_input.setOnClickListener {
            if (essDetailCommentDialog == null) {
                // The dialog's callback commits the typed content for this article id.
                essDetailCommentDialog = EssDetailCommentDialog(this) { content ->
                    essDetailCommitCommentPresenter.commitComment(id, content, "1")
                }
            }
            if (!essDetailCommentDialog!!.isShowing) {
                essDetailCommentDialog!!.show()
            }
        }
        iv_zan.setOnClickListener {requestPraise()}
        iv_collect.setOnClickListener {requestCollect()}
        webView.isHorizontalScrollBarEnabled = false
        webView.webChromeClient = mWebChromeClient
        webView.webViewClient = mWebViewClient
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.blockNetworkImage = false
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = false
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.allowFileAccess = true
        webSettings.setAppCacheEnabled(true)
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        webSettings.saveFormData = false
        webSettings.loadsImagesAutomatically = true
        // mixedContentMode exists only from Lollipop onward, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webView.loadUrl(url)
    }

    // Set in onPageFinished and never reset.
    var isWebViewFinish = false
    // Flips the like state locally after sending the request, without waiting for its result. For
    // example, is_hits 0 with hits 5 sends praise 1 and shows 6, while is_hits 1 with hits 5 sends
    // 0 and shows 4. Math.max keeps the count from going below zero.
    fun requestPraise() {
        val praise = if (statusInfo!!.is_hits == 1) 0 else 1
        praisePresenter.praise(id, "1", praise.toString())
        statusInfo?.is_hits = praise
        when (praise) {
            1 -> {
                statusInfo!!.hits = statusInfo!!.hits + 1
                showToast("点赞成功")
            }
            else -> {
                statusInfo!!.hits = Math.max(0, statusInfo!!.hits - 1)
                showToast("取消点赞")
            }
        }
         initStatusView()
    }

    // Works like requestPraise: it sends the opposite of the current is_collect, stores that value
    // locally, and shows the toast at once. It leaves any count unchanged.
    fun requestCollect() {
        val collect = if (statusInfo!!.is_collect == 1) 0 else 1
        collectOrCancelPresenter.getCollectOrCancel("1", id, collect.toString())
        statusInfo?.is_collect = collect
        when (collect) {
            1 -> showToast("收藏成功")
            else -> showToast("取消收藏")
        }
        initStatusView()
    }
    private val mWebChromeClient = object : WebChromeClient() {}
    private val mWebViewClient = object : WebViewClient() {
        // Runs each time the WebView finishes a page, and each run requests the status again, plus
        // comments for whatever pageNumber currently holds.
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            isWebViewFinish = true
            essDetialGetStatusPresenter.getStatus(id)
            essDetailCommentListPresenter.getCommentList(id, loadMoreHelp.pageNumber.toString(), loadMoreHelp.pageSize, "1")
        }
    }


    // Records a browse of this article id through addBrowsePresenter.
    override fun request() {
        addBrowsePresenter.addBrowse(id)
    }

}
