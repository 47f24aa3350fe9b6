package pl.minoto.ml.mylittlecity2;

/**
 * A rectangle, used for dirty regions, clipping and hit tests.
 */
public final class Collision {
	// Instance members
	int x;
	int y;
	int width;
	int height;

	final void set(int x,int y,int width,int height) {
		this.x=x;
		this.y=y;
		this.width=width;
		this.height=height;
	}

	/**
	 * Intersects this rectangle with the given one in place. An empty result has a width or
	 * height of 0 or less.
	 */
	final void include(int x,int y,int width,int height) {
		int right=Math.min(this.x+this.width,x+width);
		int bottom=Math.min(this.y+this.height,y+height);
		this.x=Math.max(this.x,x);
		this.y=Math.max(this.y,y);
		this.width=right-this.x;
		this.height=bottom-this.y;
	}

	final boolean intersects(Collision r) {
		return intersects(r.x,r.y,r.width,r.height);
	}

	final boolean intersects(int x,int y,int width,int height) {
		return this.x<x+width && x<this.x+this.width && this.y<y+height && y<this.y+this.height;
	}

	/**
	 * Grows this rectangle to the bounding box of both.
	 */
	final void mergeWith(Collision r) {
		int right=Math.max(x+width,r.x+r.width);
		int bottom=Math.max(y+height,r.y+r.height);
		x=Math.min(x,r.x);
		y=Math.min(y,r.y);
		width=right-x;
		height=bottom-y;
	}

	/**
	 * Tells whether the point (px,py) lies inside the rectangle.
	 */
	static boolean hitTest(int x,int y,int width,int height,int px,int py) {
		return px>=x && px<x+width && py>=y && py<y+height;
	}
}
