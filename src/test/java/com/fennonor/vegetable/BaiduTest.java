/*
 * Robolectric tests that drive the Baidu activity through its lifecycle and check that the
 * statistics wrapper and the banner plugin reach the SDK and the view tree. Session and level
 * events are counted from lines the SDK logs under its tag, while static calls are checked by
 * mocking SDK classes with their real methods kept. Banner tests call the plugin from a worker
 * thread and the test thread, then idle the main looper so queued work runs before views are
 * inspected.
 */
package com.fennonor.vegetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mockStatic;

import android.view.ViewGroup;
import android.widget.TextView;

import com.evlevio.sdktools.umeng.statistics.UmengStatistics;
import com.fennonor.yiya.pluginAds.PluginBaiduAd;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BaiduTest {

	// Lines the statistics SDK logged whose message starts with the given text.
	private static long sdkLogs(String start) {
		return ShadowLog.getLogsForTag("MobclickAgent").stream().filter(l -> l.msg.startsWith(start)).count();
	}

	@Test
	public void launchReachesResumed() {
		Baidu activity = Robolectric.buildActivity(Baidu.class).setup().get();
		assertTrue(activity.isResumed());
	}

	@Test
	public void sdkAcceptsSessionsAndLevels() {
		// Logging must be on, or the SDK writes none of the lines sdkLogs counts.
		UMConfigure.setLogEnabled(true);
		ActivityController<Baidu> controller = Robolectric.buildActivity(Baidu.class).setup();
		// Real methods are kept so the SDK still logs, and the mock is closed before the scene
		// calls that follow.
		try (MockedStatic<MobclickAgent> sdk = mockStatic(MobclickAgent.class, CALLS_REAL_METHODS)) {
			controller.pause();
			sdk.verify(() -> MobclickAgent.onPause(controller.get()));
		}
		controller.resume();
		UmengStatistics.startScene("a");
		UmengStatistics.finishScene("a");
		UmengStatistics.startScene("b");
		UmengStatistics.failScene("b");
		// Two resumes: the one inside setup and the explicit one after the pause.
		assertEquals(2, sdkLogs("App resume from background"));
		// One line per scene that ends, whether finished or failed.
		assertEquals(2, sdkLogs("level duration"));
		assertEquals(0, sdkLogs("UMGameAgent class is UMGameAgent API"));
	}

	@Test
	public void traceSleepTimeIsAlwaysOff() {
		Robolectric.buildActivity(Baidu.class).setup();
		try (MockedStatic<UMGameAgent> agent = mockStatic(UMGameAgent.class, CALLS_REAL_METHODS)) {
			// Passing true must still reach the SDK as false.
			UmengStatistics.setTraceSleepTime(true);
			agent.verify(() -> UMGameAgent.setTraceSleepTime(false));
		}
	}

	@Test
	public void bannerShownFromAnotherThreadThenRemoved() throws InterruptedException {
		ActivityController<Baidu> controller = Robolectric.buildActivity(Baidu.class).setup();
		Baidu activity = controller.get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		int before = content.getChildCount();
		Thread game = new Thread(PluginBaiduAd::addAd);
		game.start();
		// Joining makes the worker's call complete before the test thread's call.
		game.join();
		PluginBaiduAd.addAd();
		ShadowLooper.idleMainLooper();
		// Shown twice: one overlay holding one banner.
		assertEquals(before + 1, content.getChildCount());
		ViewGroup overlay = (ViewGroup) content.getChildAt(before);
		assertEquals(1, overlay.getChildCount());
		assertEquals(activity.getString(R.string.BAIDU_AD_KEY), ((TextView) overlay.getChildAt(0)).getText().toString());

		PluginBaiduAd.removeAd();
		ShadowLooper.idleMainLooper();
		assertEquals(0, overlay.getChildCount());
		// A second removal leaves the overlay in place, so the child count stays at before plus
		// one.
		PluginBaiduAd.removeAd();
		ShadowLooper.idleMainLooper();
		assertEquals(before + 1, content.getChildCount());

		// Destroying the activity removes the banner shown.
		PluginBaiduAd.addAd();
		ShadowLooper.idleMainLooper();
		// Teardown alone must clear the banner, with no removeAd call.
		controller.pause().stop().destroy();
		assertEquals(0, overlay.getChildCount());
	}
}
