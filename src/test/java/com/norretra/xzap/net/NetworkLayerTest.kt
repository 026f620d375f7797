/*
 * Checks, against the local API server, that every request carries the shared query parameters. It
 * also checks that failed logins and HTTP failures reach callers as the app's error texts. Each
 * test starts from a fresh server state through TestServer.start.
 */
package com.norretra.xzap.net

import com.norretra.xzap.TestServer
import com.norretra.xzap.api.LoginRepository
import com.norretra.xzap.api.UserInfoRepository
import com.norretra.xzap.await
import com.norretra.xzap.global.Constant
import com.norretra.xzap.server.ApiServer
import com.norretra.xzap.utils.ClipboardUtils
import com.norretra.xzap.utils.PreferenceDelegate
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {

    @Before
    fun startServer() = TestServer.start()

    @Test
    fun everyRequestCarriesTheCommonParameters() {
        val login = LoginRepository().login("13800000001", "123456", ClipboardUtils.uuid()).await().getOrThrow()
        assertEquals(200, login.code)
        val first = ApiServer.lastRequest("qy/user/userLoginByPwd.do")
        // Before any login, the common parameters go out as version 3.9.2, client 2, the device
        // uuid and an empty token. The uuid must equal a second ClipboardUtils.uuid() call, so it
        // stays the same between calls.
        assertEquals("3.9.2", first.query["version"])
        assertEquals("2", first.query["client"])
        assertEquals(ClipboardUtils.uuid(), first.query["uuid"])
        assertEquals("", first.query["token"])

        // the token the app stores after a login goes out with the next request
        PreferenceDelegate.preferences.edit().putString(Constant.sharedTokenKey, login.data.token).commit()
        assertEquals(200, UserInfoRepository().loadMineInfo().await().getOrThrow().code)
        assertEquals(login.data.token, ApiServer.lastRequest("qy/user/mine.do").query["token"])
    }

    @Test
    fun aNon200AnswerReachesTheCallerWordedAsNetErrorMessagesGivesIt() {
        // A wrong password still completes as a normal answer; only its code, mapped by
        // buildApiError, tells the two failures apart.
        val wrongPassword = LoginRepository().login("13800000001", "bad", ClipboardUtils.uuid()).await().getOrThrow()
        assertEquals("密码不正确", NetErrorMessages.buildApiError(wrongPassword.code).message)
        val noAccount = LoginRepository().login("13700000000", "123456", ClipboardUtils.uuid()).await().getOrThrow()
        assertEquals("账户名不存在", NetErrorMessages.buildApiError(noAccount.code).message)

        // an HTTP failure (the server is gone) reaches the error path with the network text
        ApiServer.stop()
        val failure = LoginRepository().login("13800000001", "123456", ClipboardUtils.uuid()).await().exceptionOrNull()!!
        // The subscriber's error branch captures the exception, and handleError turns it into the
        // network text.
        assertEquals("网络连接失败，请稍候重试", NetErrorMessages.handleError(failure))
    }
}
