package pl.minoto.ml.mylittlecity2;

/**
 * One building of the city: GameView.tiles[column][level].
 */
public final class LevelInfo {
	/**
	 * 0 locked, 1 available, 2 built.
	 */
	byte state;
	// Image cache index of the shop's preview
	short imageId;
	// Image cache index of the city's district thumbnail
	short thumbnailId;
	// String id of the building's name
	short nameId;
	// 2 centres the preview, anything else stands it on the bottom
	byte placement;
	// Isometric place of the district on the city grid
	short col;
	short row;
	short depth;

	/**
	 * The last value is read by nothing.
	 */
	public LevelInfo(short imageId, short thumbnailId, short nameId, int placement, int col, int row, int depth, int unused) {
		this.imageId = imageId;
		this.thumbnailId = thumbnailId;
		this.nameId = nameId;
		this.placement = (byte)placement;
		this.col = (short)col;
		this.row = (short)row;
		this.depth = (short)depth;
	}
}
