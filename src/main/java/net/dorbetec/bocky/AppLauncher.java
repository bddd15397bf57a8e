/*
 * Starts the SDK from an Android context by initializing it and then launching it, with both
 * string parameters left null.
 */
package net.dorbetec.bocky;

import android.content.Context;

import com.kxl.sdk.SdkManager;
import com.kxl.sdk.launch.Launcher;

public class AppLauncher
{
	
	// Sets up the SDK, then starts it
	private static void invokeSdk(Context context, String param1, String param2){
		SdkManager.init(context, null, param1, param2);
		Launcher.start(context);
	}
	
	public static void start(Context context)
	{   
		// Both strings are null here, so init receives null for all three arguments after the
		// context.
		invokeSdk(context, null, null);
	}
	
	
	
	
}
