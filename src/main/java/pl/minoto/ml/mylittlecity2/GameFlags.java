package pl.minoto.ml.mylittlecity2;

/**
 * The mini game that builds GameView.selectedTile: a 7x7 board of citizens whose lines of three
 * or more clear and count toward the three kinds the building needs, against a 90 second time
 * bar. The node itself is the board; the citizens are its children.
 */
public final class GameFlags extends SceneNode {
	/**
	 * paused: everything stands still (the first round's explanation is up). frozen: the round is
	 * over; effects finish and nothing moves.
	 */
	static boolean paused, frozen;

	// 90 seconds at 20 updates a second
	static final int roundTime = 1800;

	private Background background;
	private TiledBitmap orbSheet;
	// grid[column][row]
	Citizen[][] grid = new Citizen[7][7];
	private int cellWidth, cellHeight;

	// HUD: "Collect:", then an icon and the count still needed for each kind
	private TextLabel collectLabel;
	private AnimatedImage[] kindIcons = new AnimatedImage[3];
	private TextLabel[] countLabels = new TextLabel[3];
	byte[] kinds = new byte[3];
	int[] needed = new int[3];
	private Carousel timeBar;
	int timeLeft = roundTime;

	private AnimatedSprite leftKey, rightKey;
	// The first round's explanation or the round's outcome
	PagedTextView message;

	// The key cursor; picked means the citizen under it is chosen for a swap
	int cursorCol = 3, cursorRow = 3;
	boolean cursorShown, picked;

	// The last swap, undone when it makes no line
	private int swapCol1, swapRow1, swapCol2, swapRow2;
	private boolean swapped;
	// Lines are looked for once nothing walks any more
	private boolean needCheck;
	// Citizens play their clear effect; settle counts the updates their sparkles still run
	private boolean clearing;
	private int settle;

	public GameFlags() {
		paused = GameView.boardTutorialPending;
		frozen = false;
		Citizen.walkingCount = 0;
		Citizen.workingCount = 0;
		background = new Background();
		orbSheet = GameView.loadSprite(GameView.orbs);
		cellWidth = orbSheet.getDisplayWidth();
		cellHeight = orbSheet.getDisplayHeight();
		width = 7 * cellWidth;
		height = 7 * cellHeight;
		// No line of three at the start: a kind that would make one is drawn again, and two
		// helpers never stand side by side, so some kind always fits.
		for (int c = 0; c < 7; c++) {
			for (int r = 0; r < 7; r++) {
				Citizen ci = new Citizen(orbSheet, 0);
				do {
					ci.kind = randomKind();
				} while (c > 1 && isLine(grid[c - 2][r], grid[c - 1][r], ci)
						|| r > 1 && isLine(grid[c][r - 2], grid[c][r - 1], ci)
						|| ci.isHelper() && (c > 0 && grid[c - 1][r].isHelper() || r > 0 && grid[c][r - 1].isHelper()));
				ci.setParent(this);
				ci.setPosition(c * cellWidth, r * cellHeight);
				grid[c][r] = ci;
			}
		}
		collectLabel = new TextLabel(TextRenderer.getLocalizedString(49));
		TiledBitmap miniOrbs = GameView.loadSprite(GameView.miniOrbs);
		for (int i = 0; i < 3; i++) {
			kinds[i] = (byte)((GameView.lastDistrict + i) % 6);
			needed[i] = 3 + GameView.currentLevel;
			kindIcons[i] = new AnimatedImage(miniOrbs, kinds[i], 0);
			countLabels[i] = new TextLabel(String.valueOf(needed[i]));
		}
		timeBar = new Carousel(0, 0, GameView.loadSprite(GameView.timeBar), 0, 0, 0, 0, 0, 0, (byte)0, GameView.screenWidth, timeLeft, roundTime, (byte)0);
		leftKey = new AnimatedSprite(GameView.loadSprite(GameView.softkeys), 0);
		rightKey = new AnimatedSprite(GameView.loadSprite(GameView.softkeys), 2);
		leftKey.setTapAction(new Message((short)7));
		rightKey.setTapAction(new Message((short)8));
	}

	// Kinds 0 to 5; one in twenty is a helper, 6 or 7
	private static byte randomKind() {
		if (GameView.randomBelow(20) == 0) return (byte)(6 + GameView.randomBelow(2));
		return (byte)GameView.randomBelow(6);
	}

	private static boolean isLine(Citizen a, Citizen b, Citizen c) {
		return a.isCompatible(b) && b.isCompatible(c) && a.isCompatible(c);
	}

	final void enter() {
		// The background paints below the board.
		GameView.screenManager.insertNodeBefore(this, background);
		for (int c = 0; c < 7; c++) {
			for (int r = 0; r < 7; r++) {
				GameView.screenManager.addNode(grid[c][r]);
			}
		}
		GameView.screenManager.addNode(collectLabel);
		for (int i = 0; i < 3; i++) {
			GameView.screenManager.addNode(kindIcons[i]);
			GameView.screenManager.addNode(countLabels[i]);
		}
		GameView.screenManager.addNode(timeBar);
		GameView.screenManager.addNode(leftKey);
		GameView.screenManager.addNode(rightKey);
		GameView.screenManager.fireTarget = this;
		GameView.screenManager.optionTarget = this;
		GameView.screenManager.backTarget = this;
		GameView.screenManager.upTarget = this;
		GameView.screenManager.downTarget = this;
		GameView.screenManager.leftTarget = this;
		GameView.screenManager.rightTarget = this;
		if (GameView.boardTutorialPending) {
			showMessage(TextRenderer.getLocalizedString(56), 36);
		}
	}

	/**
	 * Lays out the HUD, the time bar below it, the board centred under them and the softkeys.
	 * Citizens move with the board, walking ones with their targets.
	 */
	final void layout() {
		int hudBottom = layoutHud();
		timeBar.setWidth(GameView.screenWidth);
		timeBar.setPosition(0, hudBottom);
		int top = hudBottom + timeBar.getHeight();
		int newX = GameView.halfWidth - width / 2;
		int newY = top + (GameView.screenHeight - top - height) / 2;
		for (int c = 0; c < 7; c++) {
			for (int r = 0; r < 7; r++) {
				grid[c][r].moveBy(newX - x, newY - y);
			}
		}
		setPosition(newX, newY);
		leftKey.setPosition(0, GameView.screenHeight - leftKey.getHeight());
		rightKey.setPosition(GameView.screenWidth - rightKey.getWidth(), GameView.screenHeight - rightKey.getHeight());
	}

	// Places the HUD's parts in a row at the top and returns its bottom.
	private int layoutHud() {
		int h = Math.max(collectLabel.getHeight(), kindIcons[0].getHeight());
		int hx = 2;
		collectLabel.setPosition(hx, 2 + (h - collectLabel.getHeight()) / 2);
		hx += collectLabel.getWidth() + 2;
		for (int i = 0; i < 3; i++) {
			kindIcons[i].setVisible(needed[i] > 0);
			countLabels[i].setVisible(needed[i] > 0);
			if (needed[i] > 0) {
				kindIcons[i].setPosition(hx, 2 + (h - kindIcons[i].getHeight()) / 2);
				hx += kindIcons[i].getWidth();
				countLabels[i].setPosition(hx, 2 + (h - countLabels[i].getHeight()) / 2);
				hx += countLabels[i].getWidth() + 2;
			}
		}
		return h + 4;
	}

	final void paint(GraphicsContext g) {
		g.setColor(0x1a1a2e);
		g.fillRect(x, y, width, height);
	}

	private void showMessage(String text, int titleId) {
		message = new PagedTextView(text, 1, titleId);
		// A tap on the message acts as fire.
		message.setTapAction(new Message((short)2));
		GameView.screenManager.addNode(message);
	}

	// Input is taken only while nothing moves.
	private boolean isIdle() {
		return !paused && !frozen && !clearing && !needCheck && Citizen.walkingCount == 0;
	}

	final void update() {
		if (paused || frozen) return;
		timeLeft--;
		timeBar.minSize = timeLeft;
		timeBar.refreshLayout();
		if (timeLeft <= 0) {
			// Time is up: one life is spent.
			frozen = true;
			if (GameView.lives > 0) GameView.lives--;
			showMessage(GameView.lives > 0 ? TextRenderer.getLocalizedString(93).replace("_LIFES_", String.valueOf(GameView.lives)) : TextRenderer.getLocalizedString(47), -1);
			return;
		}
		if (Citizen.walkingCount != 0) return;
		if (clearing) {
			if (Citizen.workingCount != 0) {
				// A cleared citizen's sparkle runs 5 updates after its effect ends, and only the
				// citizen's own update removes it.
				settle = 5;
				return;
			}
			if (settle-- > 0) return;
			clearing = false;
			if (needed[0] == 0 && needed[1] == 0 && needed[2] == 0) {
				// Every need met: the building is built.
				frozen = true;
				GameView.selectedTile.state = 2;
				GameView.checkLevelComplete();
				GameView.postMessage(new Message((short)54));
				showMessage(TextRenderer.getLocalizedString(48) + (GameView.levelWon ? "\n\n" + TextRenderer.getLocalizedString(54) : ""), -1);
				return;
			}
			refill();
			return;
		}
		if (needCheck) {
			needCheck = false;
			if (!clearLines() && swapped) {
				swap(swapCol1, swapRow1, swapCol2, swapRow2);
			}
			swapped = false;
			return;
		}
		if (cursorShown) grid[cursorCol][cursorRow].setState((byte)1);
	}

	private Citizen cell(int direction, int line, int index) {
		return direction == 0 ? grid[index][line] : grid[line][index];
	}

	/**
	 * Starts the clear effect of every citizen in a line of three or more, in a row or a column,
	 * and counts it toward the line's kind; false when there is no line.
	 */
	boolean clearLines() {
		byte[][] length = new byte[7][7];
		byte[][] lineKind = new byte[7][7];
		int longest = 0;
		for (int d = 0; d < 2; d++) {
			for (int a = 0; a < 7; a++) {
				for (int b = 0; b < 5; b++) {
					// base is the first citizen of the line that is no helper, if there is one.
					Citizen base = cell(d, a, b);
					int n = 1;
					while (b + n < 7 && base.isCompatible(cell(d, a, b + n))) {
						if (base.isHelper()) base = cell(d, a, b + n);
						n++;
					}
					if (n < 3) continue;
					longest = Math.max(longest, n);
					for (int k = b; k < b + n; k++) {
						int c = d == 0 ? k : a, r = d == 0 ? a : k;
						length[c][r] = (byte)Math.max(length[c][r], n);
						lineKind[c][r] = base.kind;
					}
				}
			}
		}
		if (longest == 0) return false;
		for (int c = 0; c < 7; c++) {
			for (int r = 0; r < 7; r++) {
				if (length[c][r] == 0) continue;
				Citizen ci = grid[c][r];
				ci.setState(length[c][r] == 3 ? (byte)3 : (byte)4);
				for (int i = 0; i < 3; i++) {
					if (kinds[i] == lineKind[c][r]) needed[i] = Math.max(0, needed[i] - ci.scaleForKind(1));
				}
			}
		}
		for (int i = 0; i < 3; i++) {
			countLabels[i].setText(String.valueOf(needed[i]), GameView.screenWidth);
		}
		layoutHud();
		if (GameView.soundOn) GameView.soundManager.playTrack(longest > 3 ? 2 : 1, false);
		clearing = true;
		return true;
	}

	// Cleared citizens leave, those above fall into the gaps and new ones come in from above.
	private void refill() {
		for (int c = 0; c < 7; c++) {
			int dest = 6;
			for (int r = 6; r >= 0; r--) {
				Citizen ci = grid[c][r];
				if (ci.state == 5) {
					GameView.screenManager.removeNode(ci);
					ci.release();
				} else {
					if (dest != r) walk(ci, c, dest);
					dest--;
				}
			}
			for (int r = dest; r >= 0; r--) {
				Citizen ci = new Citizen(orbSheet, randomKind());
				ci.setParent(this);
				ci.setPosition(x + c * cellWidth, y - (dest + 1 - r) * cellHeight);
				GameView.screenManager.addNode(ci);
				walk(ci, c, r);
			}
		}
		needCheck = true;
	}

	// Puts the citizen into the cell and lets it walk there.
	private void walk(Citizen ci, int c, int r) {
		grid[c][r] = ci;
		ci.setTarget(x + c * cellWidth, y + r * cellHeight);
		ci.setState((byte)2);
	}

	private void swap(int c1, int r1, int c2, int r2) {
		Citizen a = grid[c1][r1];
		walk(grid[c2][r2], c1, r1);
		walk(a, c2, r2);
	}

	// The player's swap of the picked citizen with its neighbour, undone when it makes no line
	private void swapPicked(int c, int r) {
		picked = false;
		swapCol1 = cursorCol;
		swapRow1 = cursorRow;
		swapCol2 = c;
		swapRow2 = r;
		swap(cursorCol, cursorRow, c, r);
		swapped = true;
		needCheck = true;
	}

	// Moves the key cursor, or swaps the picked citizen with that neighbour.
	private void moveCursor(int dc, int dr) {
		int c = cursorCol + dc, r = cursorRow + dr;
		if (!isIdle() || c < 0 || c > 6 || r < 0 || r > 6) return;
		if (picked) {
			swapPicked(c, r);
		} else {
			pointAt(c, r);
			cursorShown = true;
		}
	}

	// The cursor goes to the cell, whose citizen animates.
	private void pointAt(int c, int r) {
		grid[cursorCol][cursorRow].setState((byte)0);
		cursorCol = c;
		cursorRow = r;
		grid[c][r].setState((byte)1);
	}

	final boolean onTap(int px, int py) {
		if (!isIdle()) return true;
		int c = (px - x) / cellWidth, r = (py - y) / cellHeight;
		if (picked && Math.abs(c - cursorCol) + Math.abs(r - cursorRow) == 1) {
			swapPicked(c, r);
		} else {
			pointAt(c, r);
			picked = true;
		}
		return true;
	}

	/**
	 * [FIRE] Closes the first round's explanation, leaves for the shop after the round, or picks
	 * the citizen under the cursor.
	 */
	final void onFire() {
		if (message != null) {
			if (frozen) {
				GameView.postMessage(new Message((short)40));
			} else {
				GameView.screenManager.removeNode(message);
				message.release();
				message = null;
				paused = false;
				GameView.boardTutorialPending = false;
			}
		} else if (isIdle()) {
			grid[cursorCol][cursorRow].setState((byte)1);
			cursorShown = true;
			picked = true;
		}
	}

	/**
	 * [LEFT SOFTKEY] Same as fire.
	 */
	final void onOption() {
		onFire();
	}

	/**
	 * [RIGHT SOFTKEY] Leaves for the shop at any time.
	 */
	final void onBack() {
		GameView.postMessage(new Message((short)40));
	}

	/**
	 * [UP]
	 */
	final void onKeyUp() {
		moveCursor(0, -1);
	}

	/**
	 * [DOWN]
	 */
	final void onKeyDown() {
		moveCursor(0, 1);
	}

	/**
	 * [LEFT] Pages the message back, or moves left.
	 */
	final void onKeyLeft() {
		if (message != null) message.onKeyLeft();
		else moveCursor(-1, 0);
	}

	/**
	 * [RIGHT] Pages the message on, or moves right.
	 */
	final void onKeyRight() {
		if (message != null) message.onKeyRight();
		else moveCursor(1, 0);
	}
}
