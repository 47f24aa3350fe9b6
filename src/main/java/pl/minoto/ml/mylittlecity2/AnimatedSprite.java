/*
 * Draws one frame of a tiled bitmap at the node's position, and can wobble the node back and
 * forth. setDirection picks the axis and the first step, and each update() moves the node one
 * pixel, reversing after three steps.
 */
package pl.minoto.ml.mylittlecity2;

public class AnimatedSprite extends SceneNode {
	// Instance members
	/**
	 * The bitmap containing all frames.
	 */
	TiledBitmap image;
	
	/**
	 * The frame of the image.
	 */
	int frame;
	
	/**
	 * The orientation the image is drawn with.
	 */
	int orientation;
	
	private int direction;
	private int stepCount;
	/**
	 * The sign of the next step: -1 moves left or up, +1 moves right or down.
	 */
	private int stepDir;

	public AnimatedSprite(TiledBitmap image,int frame) {
		direction=0;
		stepCount=0;
		stepDir=0;
		this.image=image;
		this.frame=frame;		
		width=image.getDisplayWidth();
		height=image.getDisplayHeight();
	}

	public AnimatedSprite(TiledBitmap image,int frame,int orientation) {
		this(image,frame);
		this.orientation=orientation;		
	}

	// Directions 1 and 2 wobble horizontally, 3 and 4 vertically.
    final void setDirection(byte direction) {
		this.direction=direction;							
		// Any value outside 1 to 4 leaves stepDir as it was, and update() then does nothing.
		switch (this.direction) {
		case 1: 	stepDir=-1; break;
		case 2:		stepDir=1; break;
		case 3:		stepDir=-1; break;
		case 4: stepDir=1; break;
		}
    }

	@Override
	public void paint(GraphicsContext context) {
		// The bitmap holds frame, orientation and offset as its own state, so all three are set
		// before each draw.
		image.setFrame(frame);
		image.orientation=orientation;
		image.setOffset(x,y);
		image.drawTo(context);
	}
	final void layout() {
		stepCount=0;
	}
	void release() {
		image=null;
	}
	final void update() {
		switch (direction) {
		case 3:
		case 4:
			if (stepDir<0) {
				setPosition(x,y-1);
				++stepCount;
				// Example: direction 3 starting from y=10 gives 9, 8, 7, then the sign flips and
				// it goes 8, 9, 10, and repeats.
				if (stepCount==3) {
					stepDir=1;
					stepCount=0;
				}				
			} else {
				setPosition(x,y+1);
				++stepCount;
				if (stepCount==3) {
					stepDir=-1;
					stepCount=0;
				}				
			}
			break;
		case 2:	
		case 1:	
			if (stepDir<0) {
				setPosition(x-1,y);
				++stepCount;
				if (stepCount==3) {
					stepDir=1;
					stepCount=0;
				}						
			} else {
				setPosition(x+1,y);
				++stepCount;
				if (stepCount==3) {
					stepDir=-1;
					stepCount=0;
				}						
			}
			break;
		}		
	}

	final void reset(int frame,int orientation) {
    	this.frame=frame;
    	this.orientation=orientation;
    	// Marks the node's area dirty so the new frame gets repainted.
    	invalidate();
	}
}
