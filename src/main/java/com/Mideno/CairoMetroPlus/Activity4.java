/*
 * Hosts a Cordova web view that shows the bundled index4.html page on a white background and
 * tracks whether it is in the foreground.
 */
package com.Mideno.CairoMetroPlus;

import android.graphics.Color;
import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class Activity4 extends CordovaActivity 
{
	/**
	 * True only between onCreate or onResume and the next onPause or onDestroy. Other classes read
	 * it statically.
	 */
	public static boolean isinFG4=false;
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        super.setIntegerProperty("backgroundColor", Color.WHITE);
        super.loadUrl("file:///android_asset/www/index4.html");
        isinFG4=true;
    }
    @Override
    public void onPause() 
    {
        super.onPause();
        isinFG4=false;
    }
    @Override
    public void onResume() 
    {
    	super.onResume();
    	isinFG4=true;
    }
    @Override
    public void onDestroy()
    {
    	super.onDestroy();
    	isinFG4=false;
    }
}
