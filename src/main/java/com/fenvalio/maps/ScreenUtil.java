/*
 * Reads the display density and maps it to a drawable folder.
 */
package com.fenvalio.maps;

import android.content.Context;

public class ScreenUtil
{
	public static float getDensity(Context ctx)
	{
		return ctx.getResources().getDisplayMetrics().density;

	}

	public static float getResDensity(Context ctx)
	{
		return ctx.getResources().getDisplayMetrics().density;
	}
	
	public static String getDrawableDirectory(float density)
	{
		// Thresholds are tested highest first: 2.75 gives xhdpi, 1.5 gives hdpi, and anything
		// below 1.5, such as 1.0 or 0.75, gives mdpi.
		if(density >= 3){
			return "res/drawable-xxhdpi/";
		}else if (density >= 2.0) {
			return "res/drawable-xhdpi/";
		} else if (density >= 1.5) {
			return "res/drawable-hdpi/";
		}
		return "res/drawable-mdpi/";
	}

}
