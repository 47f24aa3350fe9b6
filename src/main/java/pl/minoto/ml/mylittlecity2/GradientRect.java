package pl.minoto.ml.mylittlecity2;

/**
 * A rectangle filled from one colour at the top to another at the bottom.
 */
public final class GradientRect extends SceneNode {
	private int topColor;
	private int bottomColor;

	/**
	 * Direction 0, top to bottom, is the only one the callers use.
	 */
	public GradientRect(int x,int y,int width,int height,int topColor,int bottomColor,byte direction) {
		this.x=x;
		this.y=y;
		this.width=width;
		this.height=height;
		this.topColor=topColor;
		this.bottomColor=bottomColor;
	}

	// Paints one row a line, only the rows inside the clip.
	final void paint(GraphicsContext g) {
		int from=Math.max(y,g.clipBounds.top);
		int to=Math.min(y+height,g.clipBounds.bottom);
		int span=Math.max(height-1,1);
		for (int row=from;row<to;++row) {
			int step=row-y;
			g.setColor(blend(topColor>>16,bottomColor>>16,step,span)<<16 |
					blend(topColor>>8,bottomColor>>8,step,span)<<8 |
					blend(topColor,bottomColor,step,span));
			g.fillRect(x,row,width,1);
		}
	}

	// One colour channel, step of span of the way from a to b
	private static int blend(int a,int b,int step,int span) {
		a&=0xff;
		b&=0xff;
		return a+(b-a)*step/span;
	}
}
