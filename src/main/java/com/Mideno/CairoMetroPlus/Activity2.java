/*
 * Hosts a Cordova web view that shows the bundled index2.html page without a splash screen, and
 * keeps a static foreground flag that its lifecycle callbacks update.
 */
package com.Mideno.CairoMetroPlus;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import org.apache.cordova.CordovaActivity;

public class Activity2 extends CordovaActivity
{
	/**
	 * Public and static, so any class can read it without an instance.
	 */
	public static boolean isinFG2=false;
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        super.setIntegerProperty("backgroundColor", Color.WHITE);
        super.loadUrl("file:///android_asset/www/index2.html");
        // Logs a debug marker each time the activity is created.
        Log.d("TAG", "TABBED");
        isinFG2=true;
    }
    @Override
    public void onPause() 
    {
        super.onPause();
        isinFG2=false;
    }
    
    @Override
    public void onResume() 
    {
    	super.onResume();
    	isinFG2=true;
    }
    
    @Override
    public void onDestroy()
    {
    	super.onDestroy();
    	isinFG2=false;
    }
}
