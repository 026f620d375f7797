/*
 * Lists the employees linked to a plate id and leads to the add and delete flows. start() puts the
 * id in the intent, and initView reads it back. initView also attaches both lazily created
 * presenters and wires the title buttons, the RecyclerView, the empty view and the delete
 * listener. request() asks EmployeeListPresenter for the list, which comes back through
 * showEmployeeList to fill the adapter. onActivityResult loads the list again, and cancelRequest
 * detaches both presenters.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norretra.xzap.R
import com.norretra.xzap.bean.EmployeeListInfo
import com.norretra.xzap.hasElements
import com.norretra.xzap.inflateView
import com.norretra.xzap.showToast
import com.norretra.xzap.mvp.contract.AddAndDeleteEmployeeContract
import com.norretra.xzap.mvp.contract.DeleteEmployeePresenter
import com.norretra.xzap.mvp.presenter.EmployeeListPresenter
import com.norretra.xzap.ui.adapter.EmployeeListRvAdapter
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.widget.SlideRecyclerView
import com.norretra.xzap.utils.DialogUtils

class EmployeeManagementActivity : BaseActivity(),
    AddAndDeleteEmployeeContract.AddEmployeeView,
    AddAndDeleteEmployeeContract.DeleteEmployeeView,
    AddAndDeleteEmployeeContract.GetEmployeeListView {

    /**
     * Filled from the PLATE_ID extra in initView; request() passes this value to the presenter.
     */
    var plateId: String = ""

    var dataList: MutableList<EmployeeListInfo.Employee> = ArrayList()

    /**
     * Each lazy factory runs on first access, and for the presenters that first access is the
     * attachView call in initView.
     */
    val deletePresenter: DeleteEmployeePresenter by lazy(DeletePresenterFactory)

    private val employeeListPresenter: EmployeeListPresenter by lazy(DefaultModelFactory)

    /**
     * The adapter factory gets this activity and runs when initView first assigns the adapter to
     * the RecyclerView.
     */
    val myAdapter: EmployeeListRvAdapter by lazy(
        EmployeeListAdapterFactory(this)
    )

    override fun initData() {

    }

    override fun setLayoutId(): Int = R.layout.activity_employee_management

    /**
     * Undoes the two attachView calls made in initView.
     */
    override fun cancelRequest() {
        deletePresenter.detachView()
        employeeListPresenter.detachView()
    }

    override fun initView() {
        // The launching intent has to carry PLATE_ID, as start() does.
        plateId = intent.getStringExtra(PLATE_ID)
        deletePresenter.attachView(this)
        employeeListPresenter.attachView(this)

        (findViewById<View>(R.id.tv_common_title_2) as TextView).text = "新增"
        (findViewById<View>(R.id.tv_title) as TextView).text = "员工管理"

        (findViewById<View>(R.id.ib_back) as ImageButton).setOnClickListener(
            EmployeeFinishClickListener(
                this
            )
        )
        (findViewById<View>(R.id.tv_common_title_2) as TextView)
            .setOnClickListener(AddEmployeeClickListener(this))


        //列表设置
        val recyclerView: RecyclerView = findViewById<SlideRecyclerView>(R.id.recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = myAdapter

        // This page becomes the adapter's empty view, with its text replaced for this screen.
        val view = inflateView(R.layout.page_empty)
        val textView1 = (view.findViewById<View>(R.id.tv_empty_text) as TextView)
        textView1.text = "您还没有给员工开通师训账号"
        myAdapter.setEmptyView(view)

        // Clicks on child views inside rows go to EmployeeDeleteClickListener, which is built with
        // this activity.
        myAdapter.setOnItemChildClickListener(EmployeeDeleteClickListener(this))

    }

    override fun request() {
        employeeListPresenter.getEmployeeList(plateId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reloads on every return, whatever the request and result codes, so any screen that
        // finishes back here refreshes the list.
        request()
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showAddSuccess() = showToast(this, "添加成功")

    override fun showDeleteSuccess() = showToast(this, "删除绑定成功")

    override fun hideLoading() { DialogUtils.showProgressDialog(this) }

    /**
     * 显示列表数据
     * @param data 列表数据
     */
    override fun showEmployeeList(data: EmployeeListInfo) {
        // Keeps the newest list, and this same list is handed to replaceData below.
        dataList = data.employeeList
        //只要有员工，就隐藏顶部 新增
        if (hasElements(data.employeeList)) {
            val newlyAdd = findViewById<TextView>(R.id.tv_common_title_2)
            newlyAdd.visibility = View.GONE
        }
        //设置列表底部 加号
        if (myAdapter.footerLayoutCount == 0) {
            val footView01 = inflateView(R.layout.item_addemployeefoot)
            // With addPermission, the add footer is inserted and its clicks go to
            // EmployeeAddClickListener.
            if (data.addPermission) {
                //需要添加
                myAdapter.addFooterView(footView01)
                footView01.setOnClickListener(EmployeeAddClickListener(this))
            } else {
                //不需要添加
                myAdapter.removeFooterView(footView01)
            }
            // The second footer shows the response's reminder text and is added at index 1.
            val footView02 = inflateView(R.layout.item_employee_management_foot02)
            val footTxt = (footView02.findViewById<View>(R.id.tv_foot_hint) as TextView)
            footTxt.text = data.reminder
            myAdapter.addFooterView(footView02, 1)
        }
        //列表刷新
        myAdapter.replaceData(dataList)
    }

    override fun showLoading() = DialogUtils.dismissProgressDialog()

    override fun showError(errorMsg: String) = showToast(this, errorMsg)

    companion object {

        const val PLATE_ID: String = "PLATE_ID"

        // Puts plateId under PLATE_ID, which initView reads back.
        fun start(context: Context, plateId: String) {
            val intent = Intent(context, EmployeeManagementActivity::class.java)
            intent.putExtra(PLATE_ID, plateId)
            context.startActivity(intent)
        }
    }
}
