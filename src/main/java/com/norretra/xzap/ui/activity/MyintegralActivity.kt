/*
 * Shows the user's points total with a tabbed pager of point views. start puts the total in the
 * launching intent under integralKey, and initView reads it back into the header and links the
 * pager to the sticky navigation bar. The recommend button opens BuyIntegralActivity for a result.
 * When that activity returns result 1 for request 0, the total from its "integral" extra replaces
 * the header and the pager adapter is refreshed. Back finishes with result code 1.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.norretra.xzap.R
import com.norretra.xzap.ui.adapter.MyIntegralVpAdapter
import com.norretra.xzap.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_my_integral.*

class MyintegralActivity : BaseActivity(), View.OnClickListener{
    companion object {
        const val REQUEST_CODE = 0
        const val RESULT_CODE = 1
        private var integralKey = "INTEGRAL"
        private var preselectSecond = false
        fun start(context: Context, integral : String?) {
           val intent = Intent(context, MyintegralActivity::class.java)
           intent.putExtra(integralKey, integral)
           context.startActivity(intent)
        }
    }
    private val RESULT_CODE = 1
    private val REQUEST_CODE = 0

    // Built by MyIntegralPagerAdapterFactory on first access, which happens in initView when the
    // pager is wired. onActivityResult later reuses that same instance.
    private val myIntegralVpAdapter : MyIntegralVpAdapter by lazy(MyIntegralPagerAdapterFactory(this))

    override fun initData() {
    }

    override fun cancelRequest() {
    }

    override fun initView() {
        tv_title.text = "积分"
        // This is null when the activity was started without the extra or given a null total, and
        // the header then shows nothing.
        val integral = intent.getStringExtra(integralKey)
        tv_my_integral.text = integral
        ib_back.setOnClickListener(this)
        btn_recommend.setOnClickListener(this)
        sticky_viewpager.adapter = myIntegralVpAdapter
        // Up to three pages on each side of the current one stay alive, so switching tabs does not
        // rebuild them.
        sticky_viewpager.offscreenPageLimit = 3
        sticky_nav_view.setViewPager(sticky_viewpager)
        if (preselectSecond) {
            sticky_viewpager.currentItem = 1
        }
    }

    override fun request() {
    }

    fun setIntegral(integral : String) {
        tv_my_integral.text = integral
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_my_integral
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ib_back -> {
                setResult(RESULT_CODE)
                finish()
            }
            R.id.btn_recommend -> {
                val intent = Intent(this,BuyIntegralActivity::class.java)
                startActivityForResult(intent,REQUEST_CODE)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes resolve to the instance constants, whose values (0 and 1) match the companion
        // ones used elsewhere.
        if (requestCode == this.REQUEST_CODE && resultCode == this.RESULT_CODE) {
           // A missing result intent or a missing extra sets the text to null, which leaves the
           // header empty.
           tv_my_integral.text = data?.getStringExtra("integral")
           myIntegralVpAdapter.notifyDataSetChanged()
        }
    }

}
