/*
 * Comment input dialog anchored to the bottom of the screen. onCreate inflates
 * dialog_ess_detail_comment and attaches a back-key listener, a LengthLimitWatcher on et_content
 * and a SubmitCommentListener on btn_addContent, each holding this dialog. The submit helper reads
 * inputContext and hands the processed text to onSubmitClickListener.
 */
package com.norretra.xzap.ui.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import com.norretra.xzap.R

/**
 * 文章详情页的评论输入框
 */
typealias EssDetailCommentDialog = CommentInputDialog

/**
 * 评论输入对话框，提交时回调 onSubmitClickListener
 **/
class CommentInputDialog : Dialog {

    /**
     * Only the (Context, listener) constructor assigns this; with the other constructors the
     * caller must set it before submit, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var onSubmitClickListener: (String) -> Unit

    var inputContext: Context? = null

    constructor(context: Context) : this(context, R.style.EssDetailInputDialog)

    constructor(context: Context, style: Int) : super(context, style) {
        inputContext = context
    }

    constructor(context: Context, onSubmitClickListener: (String) -> Unit) : this(context) {
        this.onSubmitClickListener = onSubmitClickListener
    }

    private fun initListeners() {
        this.setOnKeyListener(CommentInputBackKeyListener(this))
        findViewById<EditText>(R.id.et_content).addTextChangedListener(LengthLimitWatcher(this))
        findViewById<Button>(R.id.btn_addContent).setOnClickListener(SubmitCommentListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_ess_detail_comment)
        // This must follow setContentView because the helpers look up views in the inflated
        // content.
        initListeners()
    }

    override fun show() {
        // Sizing happens after super.show(): full width, wrapped height and zero decor padding let
        // the dialog span the screen edge to edge.
        super.show()
        val window = this.window
        val layoutParams: WindowManager.LayoutParams
        window.apply {
            setGravity(Gravity.BOTTOM)
            layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            decorView.setPadding(0, 0, 0, 0)
            attributes = layoutParams
        }
    }

}
