/*
 * Plays course audio and the daily broadcast through MediaService on Robolectric, against the
 * local API server with a logged-in user. The audio player, playback queue and broadcast list are
 * singletons or static data that outlive a test. setUp therefore resets them after login, so each
 * test begins as a fresh process would. The tests check screen texts, logged requests, toasts and
 * the player's state.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.norretra.xzap.R
import com.norretra.xzap.TestServer
import com.norretra.xzap.idleUntil
import com.norretra.xzap.next
import com.norretra.xzap.row
import com.norretra.xzap.server.ApiServer
import com.norretra.xzap.global.QYApplication
import com.norretra.xzap.service.media.AudioPlayerManager
import com.norretra.xzap.service.media.MediaService
import com.norretra.xzap.service.media.PlaybackQueue
import com.norretra.xzap.ui.widget.VideoPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Course audio and the daily broadcast, played through MediaService. */
@RunWith(RobolectricTestRunner::class)
class AudioJobsTest {

    @Before
    fun setUp() {
        TestServer.start()
        TestServer.login()
        freshPlayer()
    }

    /** As in a fresh app process: the shared player and queue (singletons that outlive a test) hold nothing. */
    private fun freshPlayer() {
        DailyBroadcastActivity.dataList.clear()
        AudioPlayerManager.getInstance().stopPlayback()
        // playState is private, so reflection sets it back to NORMAL.
        AudioPlayerManager::class.java.getDeclaredField("playState").apply { isAccessible = true }
            .set(AudioPlayerManager.getInstance(), AudioPlayerManager.PlayState.NORMAL)
        PlaybackQueue.getInstance().apply { reset(); queueType = PlaybackQueue.QueueType.NORMAL }
    }



    /**
     * Text of the TextView with that id; throws if the view is missing.
     */
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun courseAudioPlaysFromTheCourseAndRefusesLockedItems() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity::class.java).putExtra(CourseDetailActivity.KEY_COURSE_ID, "c1")
        val course = Robolectric.buildActivity(CourseDetailActivity::class.java, intent).setup().get()
        // Waits until the course page has its pager adapter before using the player view.
        idleUntil { course.findViewById<ViewPager>(R.id.sticky_viewpager).adapter != null }
        course.findViewById<VideoPlayerView>(R.id.sticky_top_view).iv_audio.performClick()
        // The audio icon only records an activity start; the audio screen is built from that
        // recorded intent.
        val audioScreen = Robolectric.buildActivity(AudioDetailActivity::class.java, shadowOf(course).nextStartedActivity).setup()
        val audio = audioScreen.get()
        idleUntil { text(audio, R.id.text_audio_play_name) == "第1节 招生准备" }
        // Opening the first item logs learning with audio id au1, and no dialog may be showing.
        assertEquals("au1", ApiServer.lastRequest("qy/course/userLearningRecord.do").get("audioId"))
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing != true)

        // the course's first free item starts playing; the stand-in player's clock drives the times shown
        idleUntil { AudioPlayerManager.getInstance().player.isPlaying }
        // The total time comes from the player's clock: 01:00 is one minute.
        idleUntil { text(audio, R.id.text_audio_play_total) == "01:00" }
        audio.findViewById<View>(R.id.image_audio_play).performClick()
        // The play button toggles: playing before the click, paused after it.
        assertEquals(false, AudioPlayerManager.getInstance().player.isPlaying)

        // Row 1 is the second item, expected to be locked, so clicking it shows the buy-first
        // toast.
        row(audio.findViewById(R.id.recyclerView), 1).performClick()
        assertEquals("请先购买课程", ShadowToast.getTextOfLatestToast())

        // closed, the screen is told of playback no more
        audioScreen.pause().stop().destroy()
        val callbacks = MediaService::class.java.getDeclaredField("playbackCallbacks").apply { isAccessible = true }
        // Identity check: after destroy, MediaService's private callback list holds no reference
        // to this activity.
        assertTrue((callbacks.get((audio.application as QYApplication).getMediaService()) as List<*>).none { it === audio })
    }

    /**
     * Each test opens its own broadcast screen and then waits for issue 1's title.
     */
    private fun openBroadcast(): DailyBroadcastActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DailyBroadcastActivity::class.java)
            .putExtra(DailyBroadcastActivity.assignIdExtraKey, "")
        return Robolectric.buildActivity(DailyBroadcastActivity::class.java, intent).setup().get()
    }

    @Test
    fun theDailyBroadcastIsBrowsedCollectedAndShared() {
        val broadcast = openBroadcast()
        idleUntil { text(broadcast, R.id.tv_title) == "每日播报 第1期" }
        // Opening an issue logs a browse request.
        idleUntil { ApiServer.lastRequest("content/addBrowse.do") != null }

        broadcast.findViewById<View>(R.id.rl_praise).performClick()
        // rl_praise collects the issue: a toast, then a collect request for b1.
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        idleUntil { ApiServer.lastRequest("course/collectOrCancel.do") != null }
        assertEquals("b1", ApiServer.lastRequest("course/collectOrCancel.do").get("id"))

        broadcast.findViewById<View>(R.id.rl_share).performClick()
        idleUntil { ApiServer.lastRequest("qy/content/share.do") != null }
        // Sharing is logged with type 7.
        assertEquals("7", ApiServer.lastRequest("qy/content/share.do").get("type"))

        broadcast.findViewById<View>(R.id.rl_word).performClick()
        assertEquals(CommonWebActivity::class.java.name, shadowOf(broadcast).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPlaylistItemPlaysInTheBroadcast() {
        val broadcast = openBroadcast()
        idleUntil { text(broadcast, R.id.tv_title) == "每日播报 第1期" }
        broadcast.findViewById<View>(R.id.rl_list).performClick()
        val list = next(broadcast, DailyBroadcastListActivity::class.java)
        val second = row(list.findViewById(R.id.recyclerView), 1)
        // Row 1 holds issue 2, shown with its number before the title.
        assertEquals("第2期丨每日播报 第2期", second.findViewById<TextView>(R.id.tv_title).text.toString())
        // a like of that row (not the one playing)
        second.findViewById<View>(R.id.iv_praise).performClick()
        idleUntil { ApiServer.lastRequest("/qy/praises/praise.do") != null }
        // The like carries type 6, the row's id b2 and status 1.
        assertEquals(listOf("6", "b2", "1"), ApiServer.lastRequest("/qy/praises/praise.do").let { r -> listOf("type", "objectId", "praiseStatus").map { r.get(it) } })
        // The row is fetched again after the click, since the list may have rebound the item; its
        // icon must now be the lit resource.
        val like = row(list.findViewById(R.id.recyclerView), 1).findViewById<android.widget.ImageView>(R.id.iv_praise)
        assertEquals(R.drawable.ic_course_notes_fabulous_lighten, shadowOf(like.drawable).createdFromResId)
        row(list.findViewById(R.id.recyclerView), 1).findViewById<View>(R.id.layout_list).performClick()
        // Picking a row closes the list, and the broadcast screen then loads issue 2 and logs its
        // browse.
        assertTrue(list.isFinishing)
        idleUntil { text(broadcast, R.id.tv_title) == "每日播报 第2期" }
        idleUntil { ApiServer.lastRequest("content/addBrowse.do")?.get("id") == "b2" }
    }
}
