/*
 * Test-side helpers shared with AppTest, plus one run that prints what each tab shows. A run
 * launches the app's launcher activity, finds tab specs by their tabN tags, builds each spec's
 * activity from its intent, and reads the view with id 100 for the loaded URL and its parent for
 * the background color.
 */
package com.Mideno.CairoMetroPlus;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TabHost.TabSpec;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTabHost.ShadowTabSpec;

/** Not a test: the start command's example. It does the host's part and prints what each tab shows. */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	static ActivityController<?> build(Intent intent) throws Exception
	{
		// Loads the class named by the intent's component, so the intent must name an explicit
		// component; asSubclass throws ClassCastException for a class that is not an Activity.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
	}

	static TabActivity launch() throws Exception
	{
		// setup drives the activity to resumed, so its tabs already exist when this returns.
		return (TabActivity) build(RuntimeEnvironment.getApplication().getPackageManager()
			.getLaunchIntentForPackage("com.Mideno.CairoMetroPlus")).setup().get();
	}

	static ShadowTabSpec tab(TabActivity host, int n)
	{
		TabSpec spec = shadowOf(host.getTabHost()).getSpecByTag("tab" + n);
		// Returns null for an unknown tag, which is what ends the loop in start.
		return spec == null ? null : shadowOf(spec);
	}

	static String loadedUrl(Activity activity)
	{
		return shadowOf((WebView) activity.findViewById(100)).getLastLoadedUrl();
	}

	static int background(Activity activity)
	{
		// Expects the parent's background to be a ColorDrawable; any other drawable throws
		// ClassCastException.
		return ((ColorDrawable) ((View) activity.findViewById(100).getParent()).getBackground()).getColor();
	}

	@Test
	public void start() throws Exception
	{
		TabActivity host = launch();
		ShadowTabSpec tab;
		// Stops at the first missing tag, so a gap in the numbering hides later tabs.
		for (int n = 1; (tab = tab(host, n)) != null; n++)
		{
			Activity activity = build(tab.getContentAsIntent()).setup().get();
			System.out.printf("tab%d \"%s\": %s loaded %s, background %08X%n", n, tab.getIndicatorLabel(),
				activity.getLocalClassName(), loadedUrl(activity), background(activity));
			// Runs only for tab 1, with ms taking the values 0 and then 2500; idleFor adds up, so
			// the second report comes 2500 ms after setup.
			for (int ms = 0; n == 1 && ms <= 2500; ms += 2500)
			{
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
				Dialog splash = ShadowDialog.getLatestDialog();
				System.out.printf("  after %d ms, splash shows: %b%n", ms, splash != null && splash.isShowing());
			}
		}
	}
}
