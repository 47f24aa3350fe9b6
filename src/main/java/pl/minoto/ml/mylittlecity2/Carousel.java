/*
 * Builds a bar from six cells of one TiledBitmap, in two rows of three. Each row has two end cells
 * at cell size and a middle cell stretched to fill the rest. Row 1 is parented to a FrameRect
 * whose length is the node's length scaled by minSize over maxSize; row 0 has no parent set.
 * Orientation 0 lays the cells out horizontally and any other value lays them out vertically, with
 * width and height swapped. enter adds all six cells to the screen manager and onHide removes
 * them; moving or resizing runs arrangeCells and refreshLayout again.
 */
package pl.minoto.ml.mylittlecity2;

final public class Carousel extends SceneNode {

	private AnimatedImage[][] cells;
	private byte orientation;
	private byte alignment; // 1 - frame aligned right, 3 - frame aligned bottom
	private FrameRect frame;
	int maxSize;
	int minSize;

	public Carousel(final int tx, final int ty, final TiledBitmap tiles, final int pivotX, final int pivotY, final int normalX, final int normalY, final int normalWidth, final int normalHeight, final byte normalAlignment, final int fullWidth, final int minSize, final int maxSize, final byte mode)	{
		x = 0;
		y = 0;
		orientation = 0;
		this.maxSize = maxSize;
		this.minSize = minSize;
		alignment = 0;
		cells = new AnimatedImage[2][3];
		width = fullWidth;
		height = tiles.getDisplayHeight();
		// The middle length is what the two end cells leave: with fullWidth 100 and cells 16 wide,
		// midWidth is 68.
		int midWidth = fullWidth - tiles.getDisplayWidth() - tiles.getDisplayWidth();
		// Row 0 uses tile frames 3 to 5 and row 1 uses frames 0 to 2, all at offset 0.
		cells[0][0] = new AnimatedImage(tiles, 3, 0);
		cells[0][1] = new AnimatedImage(tiles, 4, 0, midWidth, tiles.getDisplayHeight());
		cells[0][2] = new AnimatedImage(tiles, 5, 0);
		cells[1][0] = new AnimatedImage(tiles, 0, 0);
		cells[1][1] = new AnimatedImage(tiles, 1, 0, midWidth, tiles.getDisplayHeight());
		cells[1][2] = new AnimatedImage(tiles, 2, 0);
		frame = new FrameRect(x, y, width, height, -1, -1);
		int tmp = tx;
		// Continuing the example, row 1 starts at tx, tx + 16 and tx + 84, and each row 0 cell
		// takes the position of the row 1 cell in the same column.
		for (int i = 0; i < 3; ++i)		{
			cells[1][i].setPosition(tmp, 0);
			tmp += cells[1][i].getWidth();
			cells[1][i].setParent(frame);
			cells[0][i].setPosition(cells[1][i].getX(),	cells[1][i].getY());
		}
	}

	/**
	 * Places the cells end to end from the node's own origin, along x for orientation 0 and along
	 * y otherwise, and moves the frame to that origin; refreshLayout may then shift the frame for
	 * alignment.
	 */
	private void arrangeCells() {
		int tmpX = x;
		int tmpY = y;
		if (orientation == 0)		{
			frame.setPosition(tmpX, tmpY);
			for (int i = 0; i < 3; ++i)			{
				cells[1][i].setPosition(tmpX, tmpY);
				tmpX += cells[1][i].getWidth();
				cells[0][i].setPosition(cells[1][i].getX(), cells[1][i].getY());
			}
		} else 		{
			frame.setPosition(tmpX, tmpY);
			for (int i = 0; i < 3; ++i)			{
				cells[1][i].setPosition(tmpX, tmpY);
				tmpY += cells[1][i].getHeight();
				cells[0][i].setPosition(cells[1][i].getX(), cells[1][i].getY());
			}
		}
	}

	@Override
	final void enter() 	{
		for (int i = 0; i < 2; ++i)		{
			for (int j = 0; j < 3; ++j)			{
				if (cells[i][j] != null)				{
					GameView.screenManager.addNode(cells[i][j]);
				}
			}
		}
		// Runs after the cells are added, so the frame's length matches minSize and maxSize from
		// the first display.
		refreshLayout();
	}

	final void setOrientation(final byte value) {
		if (orientation != value)		{
			invalidate();
			// The branch tests the old value: leaving 0 picks tile offset 5 and bottom alignment,
			// and any other old value picks offset 0 and no alignment.
			if (orientation == 0)		{
				int tmp = height;
				height = width;
				width = tmp;
				for (int i = 0; i < 3; ++i)				{
					// setFrame resets each cell to the tile's display size, so the middle cells
					// lose their stretched length until setWidth or setHeight runs again.
					cells[0][i].setFrame(5, true);
					cells[1][i].setFrame(5, true);
				}
				alignment = 3;
			} 			else 			{
				int tmp = height;
				height = width;
				width = tmp;
				for (int i = 0; i < 3; ++i)				{
					cells[0][i].setFrame(0, true);
					cells[1][i].setFrame(0, true);
				}
				alignment = 0;
			}
			orientation = value;
			frame.setWidth(width);
			frame.setHeight(height);
			arrangeCells();
			invalidate();
		}
	}

	@Override
	final void setWidth(final int value) {
		// Has no effect while vertical. The middle cells get what the ends leave: width 120 with
		// 16-wide ends gives 88.
		if (orientation == 0) {
			invalidate();
			width = value;
			int cm = width - (cells[0][0].getWidth() * 2);
			cells[0][1].setWidth(cm);
			cells[1][1].setWidth(cm);
			arrangeCells();
			refreshLayout();
			invalidate();
		}		
	}

	@Override
	final void setVisible(final boolean value)	{
		if (visible != value)		{
			visible = value;
			invalidate();
			for (int i = 0; i < 2; ++i)			{
				for (int j = 0; j < 3; ++j)				{
					if (cells[i][j] != null)					{
						cells[i][j].setVisible(visible);
					}
				}
			}
		}
	}

	@Override
	final void setPosition(final int newX, final int newY) 	{
		super.setPosition(newX, newY);
		arrangeCells();
		refreshLayout();
	}

	@Override
	final void setHeight(final int value) 	{
		// Mirrors setWidth for the vertical orientation, using the end cells' height.
		if (orientation == 1) 		{
			invalidate();
			height = value;
			int cm = height - (cells[0][0].getHeight() * 2);
			cells[0][1].setHeight(cm);
			cells[1][1].setHeight(cm);
			arrangeCells();
			refreshLayout();
			invalidate();
		}		
	}

	@Override
	final void onHide() 	{
		for (int i = 0; i < 2; ++i)		{
			for (int j = 0; j < 3; ++j)			{
				if (cells[i][j] != null)				{
					GameView.screenManager.removeNode(cells[i][j]);
				}
			}
		}
	}
	
	// frame length is the node length scaled by minSize / maxSize
	final void refreshLayout() {
		if (this.orientation == 0) 		{
			// minSize and maxSize are shifted into fixed-point form and divided, then multiplied
			// by the shifted width and shifted back: minSize 30, maxSize 120 and width 200 give a
			// frame about 50 long.
			int tmp = GameView.fixedMultiply(GameView.fixedDivide(this.minSize << 16, this.maxSize << 16), this.width << 16) >> 16;
			this.frame.setWidth(tmp);
			// With alignment 1 the frame is pushed to the node's right end; otherwise it stays
			// where arrangeCells put it.
			if(this.alignment == 1)
			{
				frame.setPosition(this.x + this.width - frame.getWidth(), this.y);
			}
		} 
		else 
		{
			int tmp = GameView.fixedMultiply(GameView.fixedDivide(this.minSize << 16, this.maxSize << 16), this.height << 16) >> 16;
			frame.setHeight(tmp);
			// Alignment 3, set when turning vertical, keeps the frame flush with the node's
			// bottom.
			if(alignment == 3)
			{
				frame.setPosition(this.x, this.y + this.height - frame.getHeight());
			}
		}
	}

}
