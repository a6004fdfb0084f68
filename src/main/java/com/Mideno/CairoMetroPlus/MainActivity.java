/*
 * Builds the app's tab bar from the two parallel arrays below, adding one tab per activity, tagged
 * tab1 to tab5 and labelled Page 1 to Page 5, each hosting its activity through an Intent.
 */
package com.Mideno.CairoMetroPlus;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class MainActivity extends TabActivity
{
	/**
	 * tabs and icons are paired by index, so both must keep the same length and order; a shorter
	 * icons array would throw in the loop.
	 */
	private static final Class<?>[] tabs = {Activity1.class, Activity2.class, Activity3.class, Activity4.class, Activity5.class};
	private static final int[] icons = {R.drawable.tab1, R.drawable.tab2, R.drawable.tab3, R.drawable.tab4, R.drawable.tab5};
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		TabHost tabHost = getTabHost();
		for (int i = 0; i < tabs.length; i++)
		{
			tabHost.addTab(tabHost.newTabSpec("tab" + (i + 1))
				.setIndicator("Page " + (i + 1), getResources().getDrawable(icons[i]))
				.setContent(new Intent(this, tabs[i])));
		}
	}
}
