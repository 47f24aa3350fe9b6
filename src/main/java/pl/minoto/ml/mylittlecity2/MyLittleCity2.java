package pl.minoto.ml.mylittlecity2;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class MyLittleCity2 extends Activity {
	
	// Instance members
	private static GameView gameView; // the game rendering view	
	
    /* Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // create the game view and show it
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        gameView = new GameView(this);
        setContentView(gameView);
        getWindow().setFlags(
        		WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        		WindowManager.LayoutParams.FLAG_FULLSCREEN
        	);
    }
    
    /**
     * Tells the game view to exit
     */
    @Override
    public void onDestroy(){
    	super.onDestroy();
    	// gameView is static and is assigned only in onCreate, so the null check covers a destroy
    	// without a created view.
    	if (gameView != null) gameView.requestExit();
    }
    
    /**
     * Pauses the game view
     */
    @Override
    public void onPause() {
    	super.onPause();
    	GameView.postPause();
    }
    
    /**
     * Resumes the game view
     */
    @Override
    public void onResume() {
    	super.onResume();
    	GameView.postResume();
    }
}
