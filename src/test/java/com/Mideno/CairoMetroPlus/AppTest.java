/*
 * Robolectric tests that start the app from its launch intent, take each tab's intent and build
 * that activity on its own. They then check the tab entries, the asset page each activity loads,
 * its background, the splash timing and the isinFG flags. Helpers in Start do the lookups, and
 * each test destroys the activities it starts.
 */
package com.Mideno.CairoMetroPlus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

/** Cordova's splash shows once until a destroy: each test destroys the tabs that it starts. */
@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	/**
	 * Returns an uncreated controller, so each caller chooses which lifecycle steps run.
	 */
	private static ActivityController<?> tab(int n) throws Exception
	{
		return Start.build(Start.tab(Start.launch(), n).getContentAsIntent());
	}

	private static void assertShows(ActivityController<?> tab, String page) throws Exception
	{
		Activity activity = tab.setup().get();
		assertEquals("file:///android_asset/www/" + page, Start.loadedUrl(activity));
		// Opening the asset proves the page file exists, since a missing file throws IOException.
		activity.getAssets().open("www/" + page).close();
		assertEquals(0xFFFFFFFF, Start.background(activity));
	}

	private static boolean flag(ActivityController<?> tab, int n) throws Exception
	{
		// Reads a static field named isinFG plus n by reflection, hence the null instance; a
		// missing field throws NoSuchFieldException.
		return tab.get().getClass().getField("isinFG" + n).getBoolean(null);
	}

	@Test
	public void launcherHoldsTheFiveActivitiesAsTabs() throws Exception
	{
		TabActivity host = Start.launch();
		for (int n = 1; n <= 5; n++)
		{
			ShadowTabHost.ShadowTabSpec tab = Start.tab(host, n);
			assertEquals("com.Mideno.CairoMetroPlus.Activity" + n, tab.getContentAsIntent().getComponent().getClassName());
			// Expects the drawable ids tab1 to tab5 to be consecutive.
			assertEquals(R.drawable.tab1 + n - 1, shadowOf(tab.getIndicatorIcon()).getCreatedFromResId());
			assertFalse(tab.getIndicatorLabel().isEmpty());
		}
		// Only five tabs are added, so a sixth tag finds no spec.
		assertNull(Start.tab(host, 6));
		assertEquals("tab1", host.getTabHost().getCurrentTabTag());
	}

	@Test
	public void activity1ShowsTheSplashFor2500MsOverIndex() throws Exception
	{
		ActivityController<?> tab = tab(1);
		assertShows(tab, "index.html");
		Dialog splash = ShadowDialog.getLatestDialog();
		// The splash must still show at 2499 ms and be gone one millisecond later, which pins its
		// delay at exactly 2500 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2499));
		assertTrue(splash.isShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertFalse(splash.isShowing());
		tab.pause().stop().destroy();
	}

	@Test
	public void activities2To5LoadTheirPages() throws Exception
	{
		for (int n = 2; n <= 5; n++)
		{
			ActivityController<?> tab = tab(n);
			assertShows(tab, "index" + n + ".html");
			tab.pause().stop().destroy();
		}
		assertEquals("TABBED", ShadowLog.getLogsForTag("TAG").get(0).msg);
	}

	@Test
	public void foregroundFlagsFollowTheLifecycle() throws Exception
	{
		for (int n = 1; n <= 5; n++)
		{
			ActivityController<?> tab = tab(n).create();
			assertTrue(flag(tab, n));
			// The flag must read false after a pause and true again after the next resume.
			assertFalse(flag(tab.start().resume().pause(), n));
			assertTrue(flag(tab.resume(), n));
			assertFalse(flag(tab.pause().stop().destroy(), n));
		}
	}
}
