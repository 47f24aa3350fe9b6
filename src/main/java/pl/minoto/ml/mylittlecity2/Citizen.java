/*
 * Citizen is a scene node that draws one frame of a sprite sheet, with the row of walkFrames
 * picked by kind and the column by frame, and it runs a small state machine from update on each
 * tick. setState resets frame and does the entry work: state 2 shows the citizen and counts it as
 * walking, and states 3 and 4 create a hidden effect node with a random negative start delay.
 * update then does the timed work: state 1 loops the walk row, state 2 steps toward the target
 * until it arrives and falls back to state 0, and states 3 and 4 play the effect before they end
 * in state 5. moveBy shifts the effect, the sparkle and the target along with the citizen.
 */
package pl.minoto.ml.mylittlecity2;

public final class Citizen extends SceneNode {
   /**
    * Shared by all citizens. walkingCount rises on entering state 2 and falls on arrival;
    * workingCount rises when a work effect is created and falls when it is released. Both are
    * bytes, so they wrap past 127.
    */
   public static byte walkingCount = 0, workingCount = 0;

   /**
    * Rows are indexed by kind and entries are sheet frames. Rows 0 to 5 have 22 entries that run
    * up through five frames and back, then hold. Rows 6 and 7, the helper kinds, have 12 entries.
    */
   private static byte[][] walkFrames = new byte[][]{
      {0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 3, 3, 2, 2, 1, 1, 0, 0, 0, 0, 0, 0},
		{5, 5, 6, 6, 7, 7, 8, 8, 9, 9, 8, 8, 7, 7, 6, 6, 5, 5, 5, 5, 5, 5},
		{10, 10, 11, 11, 12, 12, 13, 13, 14, 14, 13, 13, 12, 12, 11, 11, 10, 10, 10, 10, 10, 10},
		{15, 15, 16, 16, 17, 17, 18, 18, 19, 19, 18, 18, 17, 17, 16, 16, 15, 15, 15, 15, 15, 15},
		{20, 20, 21, 21, 22, 22, 23, 23, 24, 24, 23, 23, 22, 22, 21, 21, 20, 20, 20, 20, 20, 20},
		{25, 25, 26, 26, 27, 27, 28, 28, 29, 29, 28, 28, 27, 27, 26, 26, 25, 25, 25, 25, 25, 25},
		{30, 30, 30, 30, 31, 31, 32, 32, 32, 32, 31, 31},
		{30, 30, 30, 30, 33, 33, 34, 34, 34, 34, 33, 33}};

   /**
    * In state 3 this is read only at frameTick 1 to 7, so entry 0 is never used.
    */
   private static byte[] workFrames = {8, 9, 10, 11, 4, 5, 6, 7};
   private static byte[] digFrames = {0, 1, 2, 3, 4, 5, 6, 7};

   /**
    * The walk distance per axis per tick, in pixels. It is set from the board size class by the
    * constructor while it is still 0.
    */
   private static int step = 0;

   byte state;
   private AnimatedImage effect;
   byte kind;
   private TiledBitmap sheet;
   private byte frame, frameTick;
   private short targetX, targetY;
   private AnimatedImage sparkle;

   public Citizen(TiledBitmap sprite, int kind) {
      sheet = sprite;
      width = sprite.getDisplayWidth();
      height = sprite.getDisplayHeight();
      this.kind = (byte)kind;
      // Only the first citizen fills this in, unless the lookup returns 0, in which case the next
      // constructor tries again.
      if (step == 0) {
         step = GameView.byteForSizeClass(GameView.boardOffsets);
      }
   }

   final void setState(byte state) {
      // A repeated call with the current state does nothing, so the counters and the effect are
      // not touched twice.
      if (this.state != state) {
         this.state = state;
         switch (this.state) {
            case 0: {
               frame = 0;
               invalidate();
               break;
            }
				case 1: {
               frame = 0;
               break;
            }
            case 2: {
					setVisible(true);
               walkingCount++;
					frame = 0;

               break;
				}
            case 3: {
               frame = 0;
               // If an effect already exists, workingCount, the delay and the effect are all left
               // as they are.
               if (effect == null) {
                  workingCount++;
                  // frameTick starts negative so the effect stays hidden for a few ticks. For
                  // example, if randomBelow(4) gives 2, frameTick starts at -3 and reaches 0,
                  // which shows the effect, on the third update.
                  frameTick = (byte)(-GameView.randomBelow(4) - 1);
                  effect = new AnimatedImage(GameView.loadSprite(GameView.matchEffect));
                  effect.setPosition(x, y);
                  effect.setVisible(false);
						GameView.screenManager.addNode(effect);
               }

               break;
            }

            case 4: {
               frame = 0;
               // Same entry work as state 3; update picks digFrames instead of workFrames for this
               // state.
               if (effect == null) {
                  workingCount++;
                  frameTick = (byte)(-GameView.randomBelow(4) - 1);
                  effect = new AnimatedImage(GameView.loadSprite(GameView.matchEffect));
                  effect.setPosition(x, y);
                  effect.setVisible(false);
						GameView.screenManager.addNode(effect);
               }

               break;
            }
         }

      }
   }

   @Override
   final void moveBy(int offsetX, int offsetY) {
		super.moveBy(offsetX, offsetY);
		if (effect != null) {
			effect.moveBy(offsetX, offsetY);
		}
		if (sparkle != null) {
			sparkle.moveBy(offsetX, offsetY);
		}
      // The target moves with the citizen, so a walk in progress still ends at the same spot
      // relative to the moved scene. The short fields wrap if the sum leaves the short range.
      targetX += offsetX;
      targetY += offsetY;
   }

   @Override
   final void paint(GraphicsContext g) {
      // The caller's clip is saved before it is narrowed to this node and restored afterwards, so
      // later nodes draw with the original clip.
      int clipX = g.clipBounds.left;
      int clipY = g.clipBounds.top;
      int clipWidth = g.getWidth();
      int clipHeight = g.getHeight();


	   g.intersectClip(x, y, width, height);
		sheet.setFrame(walkFrames[kind][frame]);
      sheet.orientation = 0;
	   sheet.setOffset(x, y);
		sheet.drawTo(g);
      g.setClip(clipX, clipY, clipWidth, clipHeight);
   }

   final boolean isCompatible(Citizen helper) {
      // True for two citizens of the same kind, or when either one is a helper of kind 6 or 7.
      return kind == helper.kind || isHelper() || helper.isHelper();
   }

   final void setTarget(int x, int y) {
      targetX = (short)x;
      targetY = (short)y;
   }

   /**
    * Helpers scale a size by their kind. For example, 10 becomes 20 for kind 6, 30 for kind 7, and
    * stays 10 for any other kind.
    */
   final int scaleForKind(int size) {
      if (kind == 6) {
         size *= 2;
      } else if (kind == 7) {
         size *= 3;
      }
      return size;
   }


   @Override
   final void release() {
      super.release();
      sheet = null;
   }

   @Override
   final void update() {

      if (!GameFlags.paused) {
         // The sparkle moves forward one frame per tick until frame 7, then it is removed and
         // released. This runs before the frozen check, so a sparkle still finishes while citizens
         // are frozen.
         if (sparkle != null) {
            if (sparkle.frame < 7) {
               sparkle.setFrameIndex(sparkle.frame + 1);
            } else {
               GameView.screenManager.removeNode(sparkle);
               sparkle.release();
               sparkle = null;
            }
         }
			if (GameFlags.frozen) {
				return;
			}
         switch (state) {
            case 0: {
               if (isHelper()) {
                  // This is a direct assignment, so setState's entry work does not run; frame is
                  // already 0 from entering state 0.
                  state = 1;
               }


               break;
				}
            case 1: {
               frame++;
               // The frame wraps at the length of this kind's row: 22 for kinds 0 to 5 and 12 for
               // helpers.
               if (frame == walkFrames[kind].length) {
                  frame = 0;
               }

               invalidate();
               break;
				}
            case 2: {
               // Each axis moves by step and is clamped so it never passes the target. For
               // example, with x=10, targetX=14 and step=6, curX is first 16 and then clamped to
               // 14. Arrival is noticed on the next tick, when neither axis moves; then the state
               // goes back to 0 and walkingCount falls.
               int curX = x, curY = y;
               int step = Citizen.step;
               if (x < targetX) {
                  curX += step;
                  if (curX > targetX) {
                     curX = targetX;
                  }
               } else if (x > targetX) {
                  curX -= step;
                  if (curX < targetX) {
                     curX = targetX;
                  }
               }
               if (y < targetY) {
                  curY += step;
                  if (curY > targetY) {
                     curY = targetY;
                  }
               } else if (y > targetY) {
                  curY -= step;
                  if (curY < targetY) {
                     curY = targetY;
                  }
               }

					if (x == curX && y == curY) {
						setState((byte) 0);
                  walkingCount--;
               } else {
                  setPosition(curX, curY);
               }
               break;
				}
            // Timeline: while frameTick is negative the effect is hidden. At 0 it is shown, at 1
            // to 7 it plays workFrames, at 5 the citizen hides and a sparkle starts, and at 8 the
            // effect is released and the state becomes 5.
            case 3: {
               frameTick++;
               if (frameTick == 0) {
                  effect.setVisible(true);
               }

               if (frameTick > 0 && frameTick < 8) {
                  effect.setFrameIndex(workFrames[frameTick]);
               }
               if (frameTick == 5) {
						setVisible(false);
                  if (sparkle == null) {
                     sparkle = new AnimatedImage(GameView.loadSprite(GameView.explosion));
                     // The sparkle is centred on the citizen, then shifted by a random offset
                     // taken modulo the board spacing size class.
                     sparkle.setPosition(x + width / 2 - sparkle.getWidth() / 2 + (GameView.nextRandom() % GameView.byteForSizeClass(GameView.boardSpacings)), y + height / 2 - sparkle.getHeight() / 2 + (GameView.nextRandom() % GameView.byteForSizeClass(GameView.boardSpacings)));
                     GameView.screenManager.addNode(sparkle);
                  }


               }
               if (frameTick == 8) {
						GameView.screenManager.removeNode(effect);
						effect.release();
						effect = null;
                  setState((byte) 5);
                  workingCount--;
               }

               break;
            }
            case 4:{
               frameTick++;
               if (frameTick == 0) {
                  effect.setVisible(true);
               }

               if (frameTick > 0 && frameTick < 8) {
                  effect.setFrameIndex(digFrames[frameTick]);
               }
               if (frameTick == 5) {
						setVisible(false);
                  if (sparkle == null) {
                     sparkle = new AnimatedImage(GameView.loadSprite(GameView.explosion));
                     // Same as state 3, except the random jitter here is taken modulo a fixed 10.
                     sparkle.setPosition(x + width / 2 - sparkle.getWidth() / 2 + (GameView.nextRandom() % 10), y + height / 2 - sparkle.getHeight() / 2 + (GameView.nextRandom() % 10));
                     GameView.screenManager.addNode(sparkle);
                  }


               }
               if (frameTick == 8) {
						GameView.screenManager.removeNode(effect);
						effect.release();
						effect = null;
                  setState((byte) 5);
                  workingCount--;
               }

               break;
            }
         }

      }
   }

   final boolean isHelper() {
      return (kind == 6 || kind == 7);
   }

   final boolean isWorking() {
      return (state == 3 || state == 4);
   }

}
