package pl.minoto.ml.mylittlecity2;

import android.media.MediaPlayer;

// Track play states: 2 loaded, 3 playing, 5 paused (restarts from the beginning),
// 7 paused (resumes where it stopped).
public final class SoundPlayer {
	
	// Member objects
	private SoundPlayer2[] tracks = new SoundPlayer2[3];

	// Member fields
	boolean muted;

	// The track count is ignored; there are always three tracks.
	public SoundPlayer(int trackCount) {		
	}
	/**
	 * State 5 makes the next playTrack start from the beginning, and resumeAll leaves it paused.
	 */
	final void pauseAll(){
		SoundPlayer2 player;
		for (int i = 0; i < tracks.length; ++i) {
			player = tracks[i];
			if (player != null && ( player.playState == 3 ||
			                        player.playState == 7 )) {
				player.playState = 5;
				player.player.pause();
			}
		}
	}
	/**
	 * index must be 0 to 2, since tracks always has three entries.
	 */
	final void loadTrack(int index,String fileName,int loops) {
		SoundPlayer2 player=new SoundPlayer2(fileName,loops);			
		tracks[index] = player;	
	}
	final void playTrack(int trackID,boolean ignoredIsMod) {
		// While muted, nothing is created or started.
		if(muted) return;
		SoundPlayer2 player = tracks[trackID];
		if (player == null) return;          
		// Do nothing if it is already playing.
		if (isPlaying(trackID) ) return;
		// The MediaPlayer is created lazily on the first play of each track.
		if (player.player == null) {
			player.player = MediaPlayer.create(GameView.activity,player.resId);						
			// Check if the track could not be loaded, return then
			if (player.player == null) return;
			// A negative loop count makes the track loop.
			if (player.loops < 0)
				player.player.setLooping(true);
			player.playState = 2;
			player.player.setOnCompletionListener(player);
			player.player.setOnErrorListener(player);
		}
		if (player.player != null) {
			try {
				if (player.playState == 2) {
					player.player.start();
					player.playState = 3;										
				} else if (player.playState == 5 || player.playState == 7) {
					player.player.seekTo(0);
					player.player.start();
					player.playState = 3;
				}
			} catch (Exception exception) {							
			}
			
		}
	}
	final boolean isPlaying(int trackID) {
		SoundPlayer2 player = tracks[trackID];
		if (player != null && player.playState == 3) return true;
		return false;
	}
	/**
	 * Uses state 7 so that resumeAll picks these tracks up again. Does nothing while muted.
	 */
	final void pauseAllForBackground() {
		if (muted) return;
		SoundPlayer2 player;
		for (int i = 0; i < tracks.length; ++i) {
			player = tracks[i];
			if (player != null && player.player != null) {
				if (player.playState == 3) {
					player.playState = 7;
					player.player.pause();
				}
			}
		}
	}
	
    final void resumeAll(){
		if(this.muted) return;
		SoundPlayer2 track;
		for(int i=0;i<tracks.length;i++){
			track=tracks[i];
			if(track==null||track.player==null) continue;
			try{
				if(track.playState==7) {
					track.player.start();
					track.playState=3;
				}
			} catch(Exception e){
			}						
		}
	}
	final void releaseAll() {
		for (int i=0;i<tracks.length;++i) {
			SoundPlayer2 player=tracks[i];
			if (player!=null) player.release();
		}
	}

    
}
