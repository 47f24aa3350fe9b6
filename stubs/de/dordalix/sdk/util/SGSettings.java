/*
 * Stand-in for the publisher SDK's settings class (ads and cross-promotion), which no registry
 * serves. It keeps what the game hands it and does nothing else.
 */
package de.dordalix.sdk.util;

import android.graphics.drawable.Drawable;

public final class SGSettings {
	static Class launcherActivity;
	static Drawable teaserImage;
	static String gameName;

	public static void setLauncherActivity(Class activity) {
		launcherActivity = activity;
	}

	public static void setTeaserImage(Drawable image) {
		teaserImage = image;
	}

	public static void setGameName(String name) {
		gameName = name;
	}
}
