/*
 * Shows the user's profile page. The presenter is attached in initViews, asked for the profile
 * there and again on every resume, and answers through showMineInfo, which keeps the data in
 * mineInfo and fills the name, avatar, membership, promotion and balance views. Taps on the page's
 * rows and buttons all land in onClick, which opens the matching screen by view id, passes fields
 * of mineInfo where needed, and logs some taps as analytics events. The presenter is detached in
 * onDestroyView and attached again in the next initViews, so one lazy presenter serves every view
 * this fragment creates.
 */
package com.norretra.xzap.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.umeng.analytics.MobclickAgent
import com.norretra.xzap.R
import com.norretra.xzap.ui.base.BaseFragment
import com.norretra.xzap.bean.GetMineListInfo
import com.norretra.xzap.global.UserPrefs
import com.norretra.xzap.mvp.contract.PerfectInfoContract
import com.norretra.xzap.mvp.presenter.MineInfoPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.activity.FeedbackActivity
import com.norretra.xzap.ui.activity.HeartListActivity
import com.norretra.xzap.ui.activity.JoinGroupActivity
import com.norretra.xzap.ui.activity.JoinPayActivity2
import com.norretra.xzap.ui.activity.MessageCenterActivity
import com.norretra.xzap.ui.activity.MinePractiseActivity
import com.norretra.xzap.ui.activity.MyBalanceActivity
import com.norretra.xzap.ui.activity.MyStudyActivity
import com.norretra.xzap.ui.activity.MyintegralActivity
import com.norretra.xzap.ui.activity.PersonalActivity
import com.norretra.xzap.ui.activity.PromoteBindCodeActivity
import com.norretra.xzap.ui.activity.PromotionCenterActivity
import com.norretra.xzap.ui.activity.PurchaseRecordActivity
import com.norretra.xzap.ui.activity.RecommendFriendActivity
import com.norretra.xzap.ui.activity.SettingActivity
import com.norretra.xzap.ui.activity.VipCodeExchangeActivity
import com.norretra.xzap.ui.widget.ConsultingWayDialog
import com.norretra.xzap.utils.DateUtils
import com.norretra.xzap.utils.ImageLoader
import kotlinx.android.synthetic.main.fragment_mine.*

class MineFragment : BaseFragment(), PerfectInfoContract.MineView, View.OnClickListener {

    private val mineInfoPresenter: MineInfoPresenter by lazy {
        MineInfoPresenter()
    }  //个人信息presenter

    // Latest profile from showMineInfo; it stays null until the first load answers, so taps before
    // then pass null fields on or, for the phone row, do nothing.
    private var mineInfo: GetMineListInfo? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }


    // Attaching comes before loadMineInfo so the presenter has a view to report to; every
    // clickable entry then gets this fragment as its listener.
    override fun initViews() {
        mineInfoPresenter.attachView(this)
        ib_back.visibility = View.GONE
        //右上标题可见
        tv_common_title_2.visibility = View.VISIBLE
        tv_common_title_2.text = "邀请好友"
        tv_title.text = "我的"
        mineInfoPresenter.loadMineInfo()


        rl_tel.setOnClickListener(this)
        rl_collect.setOnClickListener(this)
        rl_join_group.setOnClickListener(this)
        rl_message.setOnClickListener(this)
        rl_record.setOnClickListener(this)
        rl_advise.setOnClickListener(this)
        rl_setting.setOnClickListener(this)
        tv_common_title_2.setOnClickListener(this)
        btn_banlance.setOnClickListener(this)

        btn_practice.setOnClickListener(this)

        btn_integral.setOnClickListener(this)

        rl_info.setOnClickListener(this)
        rl_mine_study.setOnClickListener(this)
        rl_promote.setOnClickListener(this)
        rl_promote_code.setOnClickListener(this)
        btn_promote.setOnClickListener(this)
        btn_renew.setOnClickListener(this)
        rl_duihuan.setOnClickListener(this)
    }

    // With no attached activity the safe call skips, and no toast is shown.
    override fun showToast(errorMsg: String) {
      activity?.showToast(errorMsg)
    }



    override fun showLoading() {

    }

    override fun hideLoading() {

    }


    override fun loadData() {

    }

    // An empty answer leaves mineInfo and the views as they were.
    override fun onMineInfoEmpty() {

    }


    override fun initListeners() {

    }


    override fun releaseViews() {

    }

    // Branches on the view id; a null view or an id not listed here matches no branch and nothing
    // happens.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_tel->{
                // The local copy lets the compiler smart-cast, since mineInfo is a mutable
                // property.
                val info = mineInfo
                if (info != null) {
                    ConsultingWayDialog(activity!!, info.hotline, info.hotWeChat).show()
                }

            }
            R.id.rl_collect -> {
                startActivity(Intent(context, HeartListActivity::class.java))
                MobclickAgent.onEvent(activity, "app_wode_shoucang")
            }
            R.id.rl_message -> {
                startActivity(Intent(context, MessageCenterActivity::class.java))
            }
            R.id.rl_record -> {
                startActivity(Intent(context, PurchaseRecordActivity::class.java))
                MobclickAgent.onEvent(activity, "app_wode_goumaijilu")
            }
            R.id.rl_join_group -> {
                val intent = Intent(context, JoinGroupActivity::class.java)
                // The hotline is null here if the profile has not loaded yet.
                intent.putExtra("TEL", mineInfo?.hotline)
                startActivity(intent)
            }
            R.id.tv_common_title_2 -> {
                startActivity(Intent(context, RecommendFriendActivity::class.java))

            }
            R.id.rl_info -> {
                startActivity(Intent(activity, PersonalActivity::class.java))
            }
            R.id.rl_advise -> {
                val intent = Intent(context, FeedbackActivity::class.java)
                intent.putExtra("TEL", mineInfo?.hotline)
                startActivity(intent)
            }
            R.id.rl_setting -> {
                startActivity(Intent(context, SettingActivity::class.java))
            }
            // The button and the row open the same promotion center, with the employee flag from
            // the profile.
            R.id.btn_promote, R.id.rl_promote -> {
                PromotionCenterActivity.start(context, mineInfo?.isEmployee)
            }
            R.id.rl_promote_code -> {
                PromoteBindCodeActivity.start(context, mineInfo?.inviteCode)
            }
            R.id.rl_duihuan->{
                VipCodeExchangeActivity.start(context)

            }
            R.id.btn_renew -> {
                JoinPayActivity2.startActivity(context as Activity)
                MobclickAgent.onEvent(context, "app_zhifu_vip_goumai")
            }
            R.id.btn_practice -> {
                MinePractiseActivity.start(activity!!)
            }
            R.id.btn_integral -> {
                // When mineInfo is null, score.toString() on the null value yields the text
                // "null", which is what gets passed on.
                MyintegralActivity.start(activity as Context, mineInfo?.score.toString())
                MobclickAgent.onEvent(activity, "app_wode_jifen")
            }
            R.id.btn_banlance -> {
                val intent = Intent(activity, MyBalanceActivity::class.java)
                // The balance is passed the same way, as "null" before the profile loads.
                intent.putExtra("balance", mineInfo?.money.toString())
                startActivity(intent)
                MobclickAgent.onEvent(activity, "app_wode_yue")
            }

            R.id.rl_mine_study -> {
                startActivity(Intent(activity, MyStudyActivity::class.java))
                MobclickAgent.onEvent(activity, "app_wode_xuexi")
            }
        }
    }


    // Requests the profile on every resume, so each return to this fragment refreshes the views
    // through showMineInfo.
    override fun onResume() {
        super.onResume()
        mineInfoPresenter.loadMineInfo()
    }

    override fun showMineInfo(data: GetMineListInfo) {
        // Stored first, so later taps read the values now shown.
        mineInfo = data
        tv_name.text = data.nickname
        ImageLoader.loadUrl(activity as Context, data.headimgurl, iv_teacher_head_img)


        // Only levels 2 and 9 count as members here; any other level gets the non-member text and
        // the join label.
        if (data.level == 2) {
            //会员
            btn_renew.text = "点击续费"
            // Only the year of expire is checked first: a year of 2038 or later shows the
            // long-term text, while 2037 or earlier shows the full yyyy-MM-dd date.
            val year =DateUtils.formatTime(data.expire,"yyyy")
            if (year.toInt()>2037){
                tv_join_vip.text = "长期有效"
            }else{
                tv_join_vip.text = "黄金会员有效期至:" + DateUtils.formatTime(data.expire,"yyyy-MM-dd")
            }




        } else if (data.level == 9) {
            // Level 9 hides the renew button; the other branches only set its text.
            btn_renew.visibility = View.GONE
            //超级会员
            val year =DateUtils.formatTime(data.expire,"yyyy")
            if (year.toInt()>2037){
                tv_join_vip.text = "长期有效"
            }else{
                tv_join_vip.text = "钻石会员有效期至:" + DateUtils.formatTime(data.expire,"yyyy-MM-dd")
            }
        }
       else{
            //非会员
            tv_join_vip.text = "您尚未加入会员"
            btn_renew.text ="开通会员"
        }
        // Only the exact string "1" switches to the promotion entries; "0", null or any other
        // value shows the practice button instead.
        if (data.saleIsShow=="1"){
            //显示推广
            btn_practice.visibility=View.GONE
            btn_promote.visibility=View.VISIBLE
            rl_promote.visibility=View.VISIBLE

        }else{
            //显示刷题
            btn_practice.visibility=View.VISIBLE
            btn_promote.visibility=View.GONE
            rl_promote.visibility=View.GONE
        }
        // The bind-code row follows promotionIsShow by the same rule: visible only on "1".
        if(data.promotionIsShow=="1"){
            rl_promote_code.visibility=View.VISIBLE
        }else{
            rl_promote_code.visibility=View.GONE
        }



        // The divider hides only when both flags are exactly "0"; for example, saleIsShow "0" with
        // promotionIsShow null keeps it visible.
        if(data.saleIsShow=="0"&&data.promotionIsShow=="0"){
            view09.visibility=View.GONE
        }else{
            view09.visibility=View.VISIBLE
        }


        // Commission and practice count go in as given, while money and score are turned into
        // text.
        commission_num.text =data.totalCommission
        practice_num.text = data.courseUserPracticeCount
        tv_balance.text = data.money.toString()
        tv_integral.text = data.score.toString()


        // Caches the profile in UserPrefs: the image URL goes to setUserName, the nickname to
        // setUserNameAlt and the score as text.
        UserPrefs.setUserName(data.headimgurl)
        UserPrefs.setUserNameAlt(data.nickname)//昵称
        UserPrefs.setUserScore(data.score.toString())

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A load still running reports to no view; initViews attaches again with a new view.
        mineInfoPresenter.detachView()
    }


}
