/*
 * Hosts a Cordova web view that loads the bundled index.html page after a splash screen, and keeps
 * a static flag that the lifecycle callbacks set to show whether the activity is in the
 * foreground.
 */
package com.Mideno.CairoMetroPlus;

import android.graphics.Color;
import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class Activity1 extends CordovaActivity 
{
	public static boolean isinFG1=false;
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        super.setIntegerProperty("backgroundColor", Color.WHITE);
        super.setIntegerProperty("splashscreen", R.drawable.screen);
        // Keeps the splash image on screen for 2500 milliseconds while the page loads.
        super.loadUrl("file:///android_asset/www/index.html",2500);
        isinFG1=true;
    }
    
    @Override
    public void onPause() 
    {
        super.onPause();
        isinFG1=false;
    }
    
    @Override
    public void onResume() 
    {
    	super.onResume();
    	isinFG1=true;
    }
    
    @Override
    public void onDestroy()
    {
    	super.onDestroy();
    	isinFG1=false;
    }
}
