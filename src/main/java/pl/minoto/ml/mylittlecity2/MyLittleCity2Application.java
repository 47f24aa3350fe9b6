/*
 * Registers the launcher activity, a teaser drawable loaded by resource id, and the game name with
 * SGSettings before the base onCreate runs.
 */
package pl.minoto.ml.mylittlecity2;

import android.app.Application;
import android.graphics.drawable.Drawable;

import de.dordalix.sdk.util.SGSettings;

public class MyLittleCity2Application extends Application
{
	private Drawable teaserImage;

	@Override
	public void onCreate()
	{
		SGSettings.setLauncherActivity(MyLittleCity2.class);
		
		teaserImage = getResources().getDrawable(2130837956);
		SGSettings.setTeaserImage(teaserImage);
		SGSettings.setGameName("My Little City 2");

		super.onCreate();
	}
}
