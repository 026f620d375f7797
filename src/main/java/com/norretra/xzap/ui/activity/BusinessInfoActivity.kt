/*
 * Shows a business profile for the plate id passed in the intent, lets the user fill it in or
 * change it, and saves it through presenters. initView attaches three presenters and asks for the
 * saved profile; the reply comes back in showCompanyInfo, and refreshData copies it into the
 * fields and TextViews. Dictionary rows (industry, size, years, post) remember the tapped TextView
 * in selectedText, fetch a code table, and showCategories writes the chosen code back. Text rows
 * open other screens whose results arrive in onActivityResult. The static currentState, set by
 * start(), decides the layout, the checks and whether each edit is saved at once or only on the
 * complete button.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.bean.CompanyInfo
import com.norretra.xzap.bean.GetCodeTableInfo
import com.norretra.xzap.mvp.contract.ChooseCategoryContract
import com.norretra.xzap.mvp.contract.CompanyInfoContract
import com.norretra.xzap.mvp.contract.UpdateCompanyInfoContract
import com.norretra.xzap.mvp.presenter.ChooseCategoryPresenter
import com.norretra.xzap.mvp.presenter.CompanyInfoPresenter
import com.norretra.xzap.presenter.GetCompanyInfoPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.activity.BusinessInfoActivity.UpdateState.*
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.widget.AreaSelectDialog
import com.norretra.xzap.ui.widget.DialogChooseCategory

/**
 * 完善业务信息页面
 */
class BusinessInfoActivity : BaseActivity(),ChooseCategoryContract.ChooseCategoryView,View.OnClickListener,
    CompanyInfoContract.CompanyInfoView, UpdateCompanyInfoContract.UpdateCompanyInfoView {

    /**
     * Rebuilds the option list from the code table and shows it in a dialog. When the user picks
     * an option, the matching entry is found by display name and its codeVal goes into the field
     * chosen by selectedText's id. The TextView shows the name, so the field holds the code while
     * the screen shows the label. If selectedText is null, no field and no text are changed.
     */
    override fun showCategories(data: List<GetCodeTableInfo>) {
        // dialogData is shared by every dialog, so it is cleared first; without this, options from
        // an earlier field type would pile up in front of the new ones.
        dialogData.clear()
        data.forEach {
            dialogData.add(it.codeValName)
        }
        DialogChooseCategory(this, dialogData).apply {
            show()
            setOnBtnClickListener(object : DialogChooseCategory.OnCancelClickListener {
                override fun onItemSelected(name: String, position: Int) {
                    // The loop does not stop at the first match, so if two entries share a
                    // codeValName, the last entry's codeVal is the one kept.
                    data.forEach{
                        if (it.codeValName == name){
                            if (selectedText?.id == R.id.tv_category){
                                category = it.codeVal
                            }
                            if (selectedText?.id == R.id.tv_school_size){
                                schoolSize = it.codeVal
                            }
                            if (selectedText?.id == R.id.tv_year){
                                workYearCode = it.codeVal
                            }
                            if (selectedText?.id == R.id.tv_post){
                                workPostCode = it.codeVal
                            }
                        }
                    }

                    selectedText?.text = name
                    // Cancelling here closes the dialog only after the code and label have been
                    // written, so every pick is already stored when it disappears.
                    this@apply.cancel()
                }
            })
        }
    }

    /**
     * Detaches the same three presenters that initView attached, so late replies are not delivered
     * to a finished activity.
     */
    override fun releaseResources() {
        presenter3.detachView()
        getInfoPresenter2.detachView()
        updatePresenter2.detachView()
    }

    /**
     * Company versus personal decides whether the company section is shown; first versus update
     * decides whether the complete button is shown and whether each edit is sent straight away.
     */
    enum class UpdateState {
        STATE_COMPANY_FIRST,        //企业首次完善
        STATE_COMPANY_UPDATE,        //企业更新信息
        STATE_PERSONAL_FIRST,           //个人首次完善
        STATE_PERSONAL_UPDATE         //个人更新信息
    }

    companion object {
        /**
         * REQUEST_EDIT_INFO is the request code for the edit screens; the RESULT_ codes below tell
         * onActivityResult which field the returned "name" or "Introduction" extra belongs to.
         */
        const val REQUEST_EDIT_INFO = 17
        const val RESULT_COMPANY_NAME = 34
        const val RESULT_INTRODUCTION = 51
        const val RESULT_NAME = 68
        const val RESULT_ADDRESS = 85

        //平台标识号
        const val EXTRA_PLATE_ID = "PLATE_ID"
        /**
         * Static, so it is shared by every instance and the last start() call wins. After a
         * process restart it falls back to STATE_COMPANY_FIRST, whatever state was passed before.
         */
        var currentState = UpdateState.STATE_COMPANY_FIRST

        /**
         * startActivity only schedules the launch, so currentState is set before the new activity
         * runs initView and applyState, even though it is assigned after the call.
         */
        fun start(context: Context, state: UpdateState,plateId: String) {
            val intent = Intent(context, BusinessInfoActivity::class.java).apply {
                putExtra(EXTRA_PLATE_ID,plateId)
            }
            context.startActivity(intent)
            currentState = state
        }
    }
    /**
     * The TextView that the next showCategories pick should fill. onClick sets it before the code
     * table request, and it stays set until another dictionary row is tapped.
     */
    var selectedText: TextView? = null
    /**
     * Display names handed to DialogChooseCategory, kept in the same order as the code table list
     * they came from.
     */
    private val dialogData = mutableListOf<String>()
    override fun getLayoutId() = R.layout.activity_businessinfo
    override fun initData() {}
    override fun initListener() {}
    //id 业务分类标识
    var plateId = ""
    //业务字段类型
    var fieldType = ""
    //企业唯一标识
    var enterpriseId = ""
    //企业名称
    var enterpriseName = ""
    //字典编码(所属行业，规模）
    var category = ""
    //企业规模
    var schoolSize = ""
    //省市区
    var provinceAndCity = ""
    //详细地址
    private var address = ""
    /**
     * Company introduction text, edited on the introduction screen and sent in the seventh
     * argument of updateCompanyInfo.
     */
    private var introduce = ""
    //联系人userId
    var userId = ""
    //联系人名字
    private var userName = ""
    //工作年限
    var workYearCode = ""
    //工作岗位
    var workPostCode = ""
    /**
     * Display labels for size and industry taken from the server, used only by refreshData for the
     * TextViews; the matching codes stay in schoolSize and category.
     */
    private var schoolSizeText = ""
    private var categoryText = ""

    /**
     * Created lazily on first use, which is the attachView call in initView.
     */
    private val presenter3:ChooseCategoryPresenter by lazy { ChooseCategoryPresenter() }

    private val getInfoPresenter2: GetCompanyInfoPresenter by lazy { GetCompanyInfoPresenter() }

    val updatePresenter2: CompanyInfoPresenter by lazy { CompanyInfoPresenter() }
    override fun initView() {
        //获取传入数据
        plateId = intent.getStringExtra(EXTRA_PLATE_ID)

        // All three presenters must be attached before getCompanyInfo, or the reply would have no
        // view to reach.
        presenter3.attachView(this)
        getInfoPresenter2.attachView(this)
        updatePresenter2.attachView(this)
        // Asynchronous; the reply arrives later in showCompanyInfo. Until then all fields keep
        // their empty defaults.
        getInfoPresenter2.getCompanyInfo(plateId)

        //设置页面状态
        applyState(currentState)
        //返回
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener { finish() }
        //企业名称
        findViewById<LinearLayout>(R.id.ll_company_name).setOnClickListener(this)
        //所属行业
        findViewById<LinearLayout>(R.id.ll_category).setOnClickListener(this)
        //规模
        findViewById<LinearLayout>(R.id.ll_school_size).setOnClickListener(this)
        //选择地区
        findViewById<LinearLayout>(R.id.ll_area).setOnClickListener(this)
        //详细地址
        findViewById<LinearLayout>(R.id.ll_address).setOnClickListener(this)
        //企业介绍
        findViewById<LinearLayout>(R.id.ll_introduction).setOnClickListener(this)
        //姓名
        findViewById<LinearLayout>(R.id.ll_name).setOnClickListener(this)
        //工作年限
        findViewById<LinearLayout>(R.id.ll_year).setOnClickListener(this)
        //工作岗位
        findViewById<LinearLayout>(R.id.ll_post).setOnClickListener(this)
        //完成
        findViewById<Button>(R.id.btn_complete).setOnClickListener(this)
    }

    /**
     * Each branch stores the returned extra, shows it in dark text and, in update states, sends it
     * on its own. A null intent or a missing extra turns into the text "null" through toString().
     * Unknown request or result codes fall through to super unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_EDIT_INFO->{
                when(resultCode){
                    RESULT_COMPANY_NAME->{
                        enterpriseName = data?.getStringExtra("name").toString()
                        findViewById<TextView>(R.id.tv_company_name).text = enterpriseName
                        findViewById<TextView>(R.id.tv_company_name).setTextColor(Color.parseColor("#333333"))
                        if(currentState == STATE_COMPANY_UPDATE){
                            // A partial update: the enterprise id, the enterprise name and plateId
                            // are sent along with just the changed value in its argument slot. All
                            // other slots are null, in the order used by the full submit under
                            // btn_complete.
                            updatePresenter2.updateCompanyInfo(
                                enterpriseId,
                                enterpriseName,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                plateId)
                        }

                    }
                    RESULT_INTRODUCTION->{
                        introduce = data?.getStringExtra("Introduction").toString()
                        findViewById<TextView>(R.id.tv_introduction).text = introduce
                        findViewById<TextView>(R.id.tv_introduction).setTextColor(Color.parseColor("#333333"))
                        if(currentState == STATE_COMPANY_UPDATE){
                            updatePresenter2.updateCompanyInfo(
                                enterpriseId,
                                enterpriseName,
                                null,
                                null,
                                null,
                                null,
                                introduce,
                                null,
                                null,
                                null,
                                null,
                                plateId)
                        }
                    }
                    RESULT_NAME->{
                        userName = data?.getStringExtra("name").toString()
                        findViewById<TextView>(R.id.tv_name).text = userName
                        findViewById<TextView>(R.id.tv_name).setTextColor(Color.parseColor("#333333"))
                        // The name is the only field here that is also saved at once in
                        // STATE_PERSONAL_UPDATE; it fills the userId and userName slots (eighth
                        // and ninth).
                        if(currentState == STATE_COMPANY_UPDATE||currentState == STATE_PERSONAL_UPDATE){
                            updatePresenter2.updateCompanyInfo(
                                enterpriseId,
                                enterpriseName,
                                null,
                                null,
                                null,
                                null,
                                null,
                                userId,
                                userName,
                                null,
                                null,
                                plateId)
                        }
                    }
                    RESULT_ADDRESS->{
                        address = data?.getStringExtra("name").toString()
                        findViewById<TextView>(R.id.tv_address).text = address
                        findViewById<TextView>(R.id.tv_address).setTextColor(Color.parseColor("#333333"))
                        if(currentState == STATE_COMPANY_UPDATE){
                            // The address goes in the sixth slot, the same position as in the full
                            // submit, with every other company field left null.
                            updatePresenter2.updateCompanyInfo(
                                enterpriseId,
                                enterpriseName,
                                null,
                                null,
                                null,
                                address,
                                null,
                                null,
                                null,
                                null,
                                null,
                                plateId)
                        }
                    }
                }
            }
        }
        // Called after the fields are handled, so the base class sees the same result once this
        // screen is up to date.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Dispatches taps on the rows registered in initView. Text rows open edit screens that answer
     * through onActivityResult; dictionary rows request a code table that answers through
     * showCategories.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_company_name->{//点击企业名称
                CompanyNameActivity.start(this,enterpriseName)
            }
            R.id.ll_area->{//点击选择地区
                // The three parts are joined with no separator, so "A", "B" and "C" become "ABC".
                // Unlike the text fields, no update request is sent here; the value goes out only
                // in the full submit from btn_complete.
                AreaSelectDialog(this).apply {
                    setOnAreaSelectedListener(object : AreaSelectDialog.OnAreaSelectedListener {
                        override fun onAreaSelected(
                            province: String,
                            city: String,
                            district: String) {
                            provinceAndCity = "$province$city$district"
                            findViewById<TextView>(R.id.tv_area).text = provinceAndCity
                        }
                    })
                    show()
                }
            }
            R.id.ll_address->{//选择详细地址
                TeachertrainAddressActivity.start(this)
            }
            R.id.ll_category->{//点击所属行业
                // The four dictionary rows follow the same order: set selectedText, set fieldType,
                // then request. showCategories reads selectedText only when the user picks an
                // option, so a different row tapped before then changes which field is filled.
                selectedText = findViewById<TextView>(R.id.tv_category)
                fieldType = "industry_category"
                presenter3.getChooseCategory(fieldType,plateId)
            }
            R.id.ll_school_size->{//点击规模
                selectedText = findViewById<TextView>(R.id.tv_school_size)
                fieldType = "school_size"
                presenter3.getChooseCategory(fieldType,plateId)
            }
            R.id.ll_introduction->{//点击介绍
                CompanyIntroductionActivity.start(this,introduce)
            }
            R.id.ll_name->{//点击姓名
                TeachertrainNameActivity.start(this)
            }
            R.id.ll_year->{//点击工作年限
                selectedText = findViewById<TextView>(R.id.tv_year)
                fieldType = "work_year"
                presenter3.getChooseCategory(fieldType,plateId)
            }
            R.id.ll_post->{//点击工作岗位
                selectedText = findViewById<TextView>(R.id.tv_post)
                fieldType = "work_post"
                presenter3.getChooseCategory(fieldType,plateId)
            }
            // The complete button only submits after checkContent passes; otherwise a toast says
            // items are still missing.
            R.id.btn_complete->{//如果所有项都填写完成，提交显示
                if(checkContent()){
                    when (currentState) {
                        STATE_COMPANY_FIRST -> {
                            // A first-time company submit sends every field in order: company id,
                            // name, category code, size code, area, address, introduction, contact
                            // id, contact name, year code, post code, plateId.
                            updatePresenter2.updateCompanyInfo(
                                enterpriseId,
                                enterpriseName,
                                category,
                                schoolSize,
                                provinceAndCity,
                                address,
                                introduce,
                                userId,
                                userName,
                                workYearCode,
                                workPostCode,
                                plateId)
                        }
                        else -> {
                            // Covers STATE_PERSONAL_FIRST and both update states. Only the
                            // personal fields and plateId are sent, and the company slots are
                            // null. applyState hides this button in update states.
                            updatePresenter2.updateCompanyInfo(
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                userId,
                                userName,
                                workYearCode,
                                workPostCode,
                                plateId)
                        }
                    }
                }else{
                    showToast(this,"还有选项未填哦!")
                }
            }
        }
    }

    /**
     * In either first-time state, a successful save moves on to the course list for the same
     * plateId and finishes this screen. The toast still runs because finish() does not return from
     * the method.
     */
    override fun onUpdateSuccess() {
        if (currentState == STATE_COMPANY_FIRST||currentState == STATE_PERSONAL_FIRST) {
            TeacherTrainCourseListActivity.start(this,plateId)
            finish()
        }
        showToast(this, "信息保存成功")
    }

    /**
     * The presenter's reply to getCompanyInfo from initView.
     */
    override fun showCompanyInfo(data: CompanyInfo) {
        refreshData(data)
    }

    /**
     * The two-argument call resolves to the top-level showToast imported from the app package, not
     * to this override, so it does not call itself.
     */
    override fun showToast(errorMsg: String) {
        showToast(this,errorMsg)
    }

    /**
     * Empty: no loading indicator is shown for any presenter request.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Copies every value from the reply into the fields first, then updates only the TextViews
     * whose value is non-empty, so empty items keep their layout placeholder and color. Industry
     * and size show the server labels while the fields keep the codes. Year and post labels come
     * straight from the reply and are not stored.
     */
    private fun refreshData(info: CompanyInfo){
        enterpriseId = info.enterpriseInformation.id
        enterpriseName = info.enterpriseInformation.enterpriseName
        categoryText =  info.enterpriseInformation.categoryText
        schoolSizeText = info.enterpriseInformation.schoolSizeText
        schoolSize= info.enterpriseInformation.schoolSize
        category = info.enterpriseInformation.category

        // The area is rebuilt only when a province is present; otherwise provinceAndCity keeps its
        // current value, which is empty on first load.
        if (!info.enterpriseInformation.province.isNullOrEmpty()){
            provinceAndCity = (info.enterpriseInformation.province + info.enterpriseInformation.city + info.enterpriseInformation.area)
        }
        address = info.enterpriseInformation.address
        introduce = info.enterpriseInformation.introduce
        userId = info.administrators.id
        userName = info.administrators.userName
        workYearCode =info.administrators.workYearCode
        workPostCode =  info.administrators.workPostCode

        if(enterpriseName.isNotEmpty()){
            findViewById<TextView>(R.id.tv_company_name).text = enterpriseName
            findViewById<TextView>(R.id.tv_company_name).setTextColor(Color.parseColor("#333333"))
        }
        if(address.isNotEmpty()){
            findViewById<TextView>(R.id.tv_address).text = address
            findViewById<TextView>(R.id.tv_address).setTextColor(Color.parseColor("#333333"))
        }
        // Uses the same province check as above, so the area text and the stored provinceAndCity
        // are either both updated or both left alone.
        if(!info.enterpriseInformation.province.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_area).text = provinceAndCity
            findViewById<TextView>(R.id.tv_area).setTextColor(Color.parseColor("#333333"))
        }
        // The check is on the category code, but the text shown is categoryText; a code without a
        // label would show an empty text in dark color.
        if(!info.enterpriseInformation.category.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_category).text = categoryText
            findViewById<TextView>(R.id.tv_category).setTextColor(Color.parseColor("#333333"))
        }
        if(introduce.isNotEmpty()){
            findViewById<TextView>(R.id.tv_introduction).text = introduce
            findViewById<TextView>(R.id.tv_introduction).setTextColor(Color.parseColor("#333333"))
        }
        if(!info.enterpriseInformation.schoolSize.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_school_size).text = schoolSizeText
            findViewById<TextView>(R.id.tv_school_size).setTextColor(Color.parseColor("#333333"))
        }
        if(userName.isNotEmpty()){
            findViewById<TextView>(R.id.tv_name).text = userName
            findViewById<TextView>(R.id.tv_name).setTextColor(Color.parseColor("#333333"))
        }
        if(!info.administrators.workYearName.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_year).text = info.administrators.workYearName
            findViewById<TextView>(R.id.tv_year).setTextColor(Color.parseColor("#333333"))
        }
        if(!info.administrators.workPostName.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_post).text = info.administrators.workPostName
            findViewById<TextView>(R.id.tv_post).setTextColor(Color.parseColor("#333333"))
        }
    }

    /**
     * Both first-time states show the complete button and both update states hide it. The company
     * states show the company titles and section, and the personal states hide them. The title
     * reads "完善信息" for first-time states and "基本信息" for update states.
     */
    private fun applyState(state: UpdateState) {
        when (state) {
            STATE_COMPANY_FIRST -> {
                findViewById<TextView>(R.id.tv_title).text = "完善信息"
                findViewById<TextView>(R.id.tv_title_company).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_personal_title).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_content_company).visibility = View.VISIBLE
                findViewById<Button>(R.id.btn_complete).visibility =  View.VISIBLE
            }
            STATE_PERSONAL_FIRST -> {
                findViewById<TextView>(R.id.tv_title).text = "完善信息"
                findViewById<TextView>(R.id.tv_title_company).visibility = View.GONE
                findViewById<TextView>(R.id.tv_personal_title).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_content_company).visibility = View.GONE
                findViewById<Button>(R.id.btn_complete).visibility =  View.VISIBLE
            }
            STATE_COMPANY_UPDATE -> {
                findViewById<TextView>(R.id.tv_title).text = "基本信息"
                findViewById<TextView>(R.id.tv_title_company).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_personal_title).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_content_company).visibility = View.VISIBLE
                findViewById<Button>(R.id.btn_complete).visibility =  View.GONE
            }
            STATE_PERSONAL_UPDATE -> {
                findViewById<TextView>(R.id.tv_title).text = "基本信息"
                findViewById<TextView>(R.id.tv_title_company).visibility = View.GONE
                findViewById<TextView>(R.id.tv_personal_title).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_content_company).visibility = View.GONE
                findViewById<Button>(R.id.btn_complete).visibility =  View.GONE
            }
        }
    }

    /**
     * 检查数据
     */
    private fun checkContent():Boolean{
        // STATE_COMPANY_FIRST needs eight non-empty fields; every other state needs only the name,
        // year code and post code. The introduction is never required. For example, a first-time
        // company with everything filled but the introduction passes, while a missing address
        // fails.
        var isFlag = false
        if(currentState == STATE_COMPANY_FIRST){
            if( enterpriseName.isNotEmpty()
                &&category.isNotEmpty()
                &&schoolSize.isNotEmpty()
                &&provinceAndCity.isNotEmpty()
                &&address.isNotEmpty()
                &&userName.isNotEmpty()
                &&workYearCode.isNotEmpty()
                &&workPostCode.isNotEmpty()){
                isFlag = true
            }
        }else{
            if(userName.isNotEmpty()
                &&workYearCode.isNotEmpty()
                &&workPostCode.isNotEmpty()){
                isFlag = true
            }
        }
        return isFlag
    }
}
