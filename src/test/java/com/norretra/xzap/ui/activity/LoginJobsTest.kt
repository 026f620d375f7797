/*
 * Drives the login and account screens under Robolectric against a local test server, checking
 * toasts, started screens, saved preferences and the user records the server keeps. setUp only
 * starts the server; tests that need an existing session call TestServer.login themselves.
 * Navigation is followed by taking the Intent that a click recorded, first from the application's
 * shadow and then from the opener's, and building the named activity from it. SMS codes are read
 * back from the server state rather than entered from a message. One test installs a shadow of
 * InetAddresses so that the avatar upload resolves its host.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.TestServer
import com.norretra.xzap.api.LoginRepository
import com.norretra.xzap.await
import com.norretra.xzap.idleUntil
import com.norretra.xzap.settle
import com.norretra.xzap.ui.fragment.MineFragment
import com.norretra.xzap.server.ApiServer
import com.norretra.xzap.utils.PreferenceDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/** Logging in (WeChat, SMS code, password), the account pages and the forced logout. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    /**
     * The server is started without a login, so each test begins logged out unless it logs in.
     */
    @Before
    fun setUp() = TestServer.start()

    /**
     * These are the preferences in which the app keeps the token, the login flag and the saved
     * phone.
     */
    private fun prefs() = PreferenceDelegate.getPreferences()

    /** Starts the screen [from] opens on a click of [id]. */
    private fun <T : Activity> open(from: Activity, id: Int): T {
        from.findViewById<View>(id).performClick()
        return next(from)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> next(from: Activity): T {
        // Screens started from the application context are recorded on the application's shadow,
        // and the others on the activity's. The application is checked first. nextStartedActivity
        // removes the Intent it returns, so each start can be followed only once.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(from).nextStartedActivity
        // The class is loaded by the name in the Intent's component. The cast is unchecked, so a
        // wrong T only fails where the result is used.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    private fun startedName(): String? {
        // The start can follow an asynchronous login answer, so the test waits until one is
        // recorded. The next line then consumes it.
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className
    }

    /**
     * Sets the field's text directly, without key events.
     */
    private fun Activity.text(id: Int, s: String) = findViewById<TextView>(id).setText(s)

    /**
     * Opens the phone-login entry screen and follows its login/register row to LoginActivity.
     */
    private fun loginScreen(): LoginActivity =
        open(Robolectric.buildActivity(PhoneloginActivity::class.java).setup().get(), R.id.ll_login_registe)

    @Test
    fun smsCodeIsRequestedOnlyForAValidPhone() {
        val login = loginScreen()
        // Ten digits, one short, so the number is rejected with a toast before any request is
        // made.
        login.text(R.id.et_phone, "1380000000")
        login.findViewById<View>(R.id.rl_authcode_container).performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())

        login.text(R.id.et_phone, "13800000001")
        login.findViewById<View>(R.id.rl_authcode_container).performClick()
        idleUntil { ApiServer.state().smsCode("13800000001") != null }
        // Asserts the SMS type value this screen sends to the server.
        assertEquals("4", ApiServer.lastRequest("qy/aliyun/sendSms.do").get("type"))
    }

    @Test
    fun aFailedSmsRequestLeavesNoSpinner() {
        val login = loginScreen()
        // The server is stopped after the screen has loaded, so only the SMS request fails, and it
        // fails at the network level.
        ApiServer.stop()
        login.text(R.id.et_phone, "13800000001")
        login.findViewById<View>(R.id.rl_authcode_container).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "网络连接失败，请稍候重试" }
        // The failure path must also close the progress dialog; a dialog that is still showing
        // fails the test.
        assertTrue(ShadowDialog.getShownDialogs().none { it is com.norretra.xzap.ui.widget.ProgressDialog && it.isShowing })
    }

    @Test
    fun phoneAndSmsCodeLogIn() {
        val login = loginScreen()
        login.text(R.id.et_phone, "13800000001")
        login.findViewById<View>(R.id.rl_authcode_container).performClick()
        idleUntil { ApiServer.state().smsCode("13800000001") != null }
        // The code the server issued is read from its state and typed in as a user would enter it.
        login.text(R.id.et_auth_code, ApiServer.state().smsCode("13800000001"))
        login.findViewById<CheckBox>(R.id.cb_protocol).isChecked = true
        login.findViewById<View>(R.id.button_login).performClick()
        assertEquals(MainActivity::class.java.name, startedName())
        // The saved token must equal the one the server issued to this account.
        assertEquals(ApiServer.state().tokenOf("13800000001"), prefs().getString("user_token", null))
        assertEquals(true, prefs().getBoolean("login", false))
    }

    @Test
    fun phoneAndPasswordLogInAfterTheToggle() {
        val login = loginScreen()
        login.findViewById<View>(R.id.text_login_switch).performClick()
        login.text(R.id.et_phone, "13900000002")
        login.text(R.id.et_password, "654321")
        // Checking this box switches the password field to HideReturnsTransformationMethod, which
        // shows the text in plain form.
        login.findViewById<CheckBox>(R.id.cb_hint_controller).isChecked = true // show the password
        assertEquals(HideReturnsTransformationMethod.getInstance(), login.findViewById<TextView>(R.id.et_password).transformationMethod)
        login.findViewById<CheckBox>(R.id.cb_protocol).isChecked = true
        login.findViewById<View>(R.id.button_login).performClick()
        assertEquals(MainActivity::class.java.name, startedName())
        assertEquals(ApiServer.state().tokenOf("13900000002"), prefs().getString("user_token", null))
    }

    @Test
    fun theAgreementMustBeTickedBeforeLogin() {
        val login = loginScreen()
        login.text(R.id.et_phone, "13800000001")
        // The agreement box is left unchecked, which stops the login at a toast.
        login.findViewById<View>(R.id.button_login).performClick()
        assertEquals("请先阅读服务协议并勾选", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun privacyPolicyOpensInTheBrowser() {
        val login = loginScreen()
        login.findViewById<View>(R.id.text_register_agreement).performClick()
        // The browser Intent is recorded on the login activity's own shadow.
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("http://www.app.example/rules/privacy_policy", intent.dataString)
    }

    @Test
    fun weChatLoginBindsAPhoneOnceThenOpensTheMainScreen() {
        val phoneLogin = Robolectric.buildActivity(PhoneloginActivity::class.java).setup().get()
        phoneLogin.findViewById<View>(R.id.ll_login_phone).performClick()
        // The test waits both for the WeChat login request and for the screen it starts, since the
        // screen opens only after the answer arrives.
        idleUntil { ApiServer.lastRequest("qy/user/userLoginForWX.do") != null && shadowOf(phoneLogin).peekNextStartedActivity() != null }
        // no account is bound to this WeChat user yet: a phone is bound first
        val bind = next<WXLoginPrefenctInfoActivity>(phoneLogin)
        bind.text(R.id.et_phone_num, "13700000003")
        bind.text(R.id.et_auth_code, smsCode(bind, "13700000003"))
        bind.findViewById<View>(R.id.button_register).performClick()
        // the new account takes its name from WeChat, so no profile is asked for
        assertEquals(MainActivity::class.java.name, startedName())
        val user = ApiServer.state().user("13700000003")
        // The new account must carry the unionid and name that the login screen received from
        // WeChat.
        assertEquals(phoneLogin.unionid, user.get("unionid").asString)
        assertEquals(phoneLogin.name, user.get("nickname").asString)

        // Clearing the preferences logs out locally. The second WeChat login then finds the bound
        // account and goes straight to the main screen.
        prefs().edit().clear().commit()
        phoneLogin.findViewById<View>(R.id.ll_login_phone).performClick()
        assertEquals(MainActivity::class.java.name, startedName())
        assertEquals(ApiServer.state().tokenOf("13700000003"), prefs().getString("user_token", null))
    }

    /** Asks for an SMS code for [tel] by a click on [button] and returns the code the server issued. */
    private fun smsCode(screen: Activity, tel: String, button: Int = R.id.rl_authcode_container): String {
        // The default button is the code row on the login screen. Screens whose code button has
        // another id pass that id instead.
        screen.findViewById<View>(button).performClick()
        idleUntil { ApiServer.state().smsCode(tel) != null }
        return ApiServer.state().smsCode(tel)
    }

    @Test
    fun aForgottenPasswordIsReset() {
        val login = loginScreen()
        // "forgot password" shows with the password login
        login.findViewById<View>(R.id.text_login_switch).performClick()
        // The forgot-password link is shown only after switching to password login.
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.text_login_forgot_password).visibility)
        val reset = open<ChagePwdActivity>(login, R.id.text_login_forgot_password)
        reset.text(R.id.et_phone, "13800000001")
        reset.text(R.id.et_auth_code, smsCode(reset, "13800000001"))
        reset.text(R.id.et_password, "abcdef")
        // The repeat differs by its last letter, so the submit is refused before any request.
        reset.text(R.id.et_password_repeat, "abcdeg")
        reset.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast())

        reset.text(R.id.et_password_repeat, "abcdef")
        reset.findViewById<View>(R.id.btn_submit).performClick()
        // The reset screen finishes itself once the server accepts the new password.
        idleUntil { reset.isFinishing }
        assertEquals("abcdef", ApiServer.state().user("13800000001").get("password").asString)
    }

    @Test
    fun aNewUserCompletesTheProfileAfterTheFirstLogin() {
        val login = loginScreen()
        login.text(R.id.et_phone, "13700000004")
        login.text(R.id.et_auth_code, smsCode(login, "13700000004"))
        login.findViewById<CheckBox>(R.id.cb_protocol).isChecked = true
        login.findViewById<View>(R.id.button_login).performClick()
        // A first login for an unknown phone opens the profile form instead of the main screen.
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val profile = next<PrefectInformationActivity>(login)
        // An empty name is the first field the form refuses.
        profile.findViewById<View>(R.id.button_register).performClick()
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())

        profile.text(R.id.et_name, "王五")
        profile.findViewById<View>(R.id.et_area).performClick()
        // Confirms the area picker with the selection it opens on.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        profile.text(R.id.et_organization, "阳光幼儿园")
        profile.findViewById<View>(R.id.button_register).performClick()
        assertEquals(MainActivity::class.java.name, startedName())
        val user = ApiServer.state().user("13700000004")
        assertEquals("王五", user.get("nickname").asString)
        assertEquals("阳光幼儿园", user.get("organization").asString)
        // The stored address must equal whatever area text the form showed.
        assertEquals(profile.findViewById<TextView>(R.id.et_area).text.toString(), user.get("address").asString)
        assertEquals(true, prefs().getBoolean("login", false))
    }

    @Test
    fun aLoginElsewhereLogsThisDeviceOut() {
        TestServer.login()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // the same account logs in on another device: this device's token stops working
        LoginRepository().login("13800000001", "123456", "other-device").await()
        Robolectric.buildActivity(PersonalActivity::class.java).setup()
        // The profile request carrying the old token is refused, which raises the forced-logout
        // dialog.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("您的账号已在另一台设备登录,您已被挤下线,请重新登录!", dialog.findViewById<TextView>(R.id.dialog_message).text)
        // The login flag is already cleared while the dialog is still showing.
        assertEquals(false, prefs().getBoolean("login", true))
        dialog.findViewById<View>(R.id.bt_right).performClick()
        assertEquals(PhoneloginActivity::class.java.name, startedName())
    }

    @Test
    fun theBoundPhoneIsChanged() {
        TestServer.login()
        // nothing in the app opens this screen: it is started by its Intent
        val change = Robolectric.buildActivity(ChangePhoneActivity::class.java).setup().get()
        change.text(R.id.et_phone_num, "13700000005")
        val code = smsCode(change, "13700000005")
        // The code was fetched but not entered, so the change is refused.
        change.findViewById<View>(R.id.btn_change_tel).performClick()
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast())

        change.text(R.id.et_auth_code, code)
        change.findViewById<View>(R.id.btn_change_tel).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "手机号修改成功" }
        // After the change the account is found under the new phone and keeps its existing
        // nickname.
        assertEquals("张三", ApiServer.state().user("13700000005").get("nickname").asString)
        // The phone saved on the device follows the change.
        assertEquals("13700000005", prefs().getString("shared_phone_num", ""))
    }

    /** The host's part: as on a device, only an IP literal is numeric (the OSS SDK sends a host name path-style). */
    @Implements(android.net.InetAddresses::class)
    class NumericAddressOnly {
        companion object {
            @JvmStatic
            @Implementation
            fun isNumericAddress(address: String) = address.matches(Regex("[0-9.]+|.*:.*"))
        }
    }

    @Test
    @Config(shadows = [NumericAddressOnly::class])
    fun theProfileNameAreaAndAvatarAreEdited() {
        TestServer.login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // rb_2 selects the tab whose rl_info row opens the profile screen.
        main.findViewById<View>(R.id.rb_2).performClick()
        val personal = open<PersonalActivity>(main, R.id.rl_info)
        idleUntil { personal.findViewById<TextView>(R.id.user_name_sure).text == "张三" }

        val update = open<PersonalUpdateActivity>(personal, R.id.rl_sure_username)
        update.text(R.id.et_name, "张三丰")
        update.findViewById<View>(R.id.tv_sure).performClick()
        idleUntil { update.isFinishing }
        assertEquals("张三丰", ApiServer.state().user("13800000001").get("nickname").asString)

        // the area: 江苏省 南京市 chosen, the reloaded profile shows it
        personal.findViewById<View>(R.id.rl_location_area).performClick()
        val area = ShadowDialog.getLatestDialog()
        // Picks the list item at position 1 with no view; the assertion below expects this choice
        // to give the area named above.
        area.findViewById<android.widget.ListView>(R.id.main_weelview).performItemClick(null, 1, 0)
        area.findViewById<View>(R.id.tv_sure).performClick()
        idleUntil { personal.findViewById<TextView>(R.id.setting_area).text.toString() == "江苏省南京市" }

        // the camera (a host) hands back a photo
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // The OSS endpoint is read from this system property. The loopback address is rewritten to
        // a host name so that, under the shadow above, it is not taken as numeric.
        System.setProperty("xzap.oss.url", ApiServer.baseUrl().replace("127.0.0.1", "localhost").removeSuffix("/"))
        personal.findViewById<View>(R.id.setting_icon).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_camrea).performClick()
        val camera = shadowOf(personal).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // An 8×8 bitmap returned in the "data" extra is the photo the camera hands back.
        val photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        shadowOf(personal).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        idleUntil { ApiServer.state().user("13800000001").get("headimgurl").asString.isNotEmpty() }
        // single() requires exactly one object to have been uploaded, and the avatar URL is built
        // from that object's key.
        val key = ApiServer.state().list("ossObjects").single().get("key").asString
        assertEquals("http://demo-images.oss.example/$key", ApiServer.state().user("13800000001").get("headimgurl").asString)
        // Uploading the avatar must leave the nickname edited earlier unchanged.
        assertEquals("张三丰", ApiServer.state().user("13800000001").get("nickname").asString)

        // an album photo goes to the crop app (a host), which writes its result where the intent lets it
        personal.findViewById<View>(R.id.setting_icon).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_photo).performClick()
        val pick = shadowOf(personal).nextStartedActivityForResult
        // Returning a picked image makes the profile screen start the crop step.
        shadowOf(personal).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        val crop = shadowOf(personal).nextStartedActivityForResult.intent
        // Without the write-grant flag, the crop app could not write to the output uri it was
        // given.
        assertTrue(crop.flags and Intent.FLAG_GRANT_WRITE_URI_PERMISSION != 0)
        // The test writes a JPEG to the output uri, as the crop app would.
        personal.contentResolver.openOutputStream(crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(personal).receiveResult(crop, Activity.RESULT_OK, Intent())
        // The cropped image makes a second upload.
        idleUntil { ApiServer.state().list("ossObjects").size == 2 }
        // the camera, opened now, is handed that file as a content uri
        personal.findViewById<View>(R.id.setting_icon).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_camrea).performClick()
        // The camera's output location is a content uri, not a file path.
        assertEquals("content", shadowOf(personal).nextStartedActivityForResult.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.scheme)
    }

    @Test
    fun theProfileLeftWhileItLoadsShowsNothingAfterwards() {
        TestServer.login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val mine = main.get().supportFragmentManager.fragments.first { it is MineFragment }
        // Pausing and resuming makes the mine tab send its requests again.
        main.pause().resume() // the mine tab loads again
        // Clearing earlier toasts means only a toast from a late answer could fail the final
        // check.
        ShadowToast.reset()
        // Detaching the fragment and destroying the profile screen both happen before any answer
        // is processed.
        main.get().supportFragmentManager.beginTransaction().detach(mine).commitNow()
        Robolectric.buildActivity(PersonalActivity::class.java).setup().pause().stop().destroy()
        // Runs the pending work, so the answers arrive after both screens are gone; showing no
        // toast means those late callbacks did nothing visible.
        settle() // the answers come back after both have gone
        assertEquals(null, ShadowToast.getLatestToast())
    }
}
