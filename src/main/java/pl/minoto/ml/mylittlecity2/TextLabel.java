/*
 * A text node with one or more lines. setText wraps the text with the font for fontId to a maximum
 * width, then sizes the node to the widest line and to the line count times the font height. paint
 * draws each line inside the node's clip, taking its x from the alignment bits. An optional
 * background icon from attachIcon is kept just outside the label by setPosition, setWidth and
 * setVisible, inserted before this node on enter, and removed on onHide.
 */
package pl.minoto.ml.mylittlecity2;

import java.util.Vector;

public final class TextLabel extends SceneNode {
   private Vector lines;
   private AnimatedImage icon;
   private String text;
   private int padding = 5;
   /**
    * The TextRenderer for this id comes from GameView.loadFont.
    */
   private int fontId = GameView.defaultFont;
   /**
    * 17 sets bit 1, which centres the text in paint; bit 16 is not checked here and is only passed
    * on to drawText.
    */
   int alignment = 17;
   private int color = 0xffffff;

   public TextLabel(String txt) {
      // Public labels wrap at the full screen width.
      this(txt, GameView.screenWidth);
   }

   private TextLabel(String txt, int maxWidth) {
      setText(txt, maxWidth);
   }

   private void layoutIcon() {
      if (icon != null) {
         // The icon extends the label by 2 pixels up and to the left. For example, a 100x20 label
         // at (10,10) gets an icon at (8,8) that is 104x23.
         icon.setPosition(x - 2, y - 2);
         icon.setWidth(width + 4);
         icon.setHeight(height + 3);
      }
   }

   @Override
   final void enter() {
      if (icon != null) {
			GameView.screenManager.insertNodeBefore(this, icon);
      }

   }

   @Override
   final void setWidth(int width) {
      // This wraps the text again to the new width; the resulting width is that of the widest
      // line, which can be less than the width asked for.
      setText(text, width);
      layoutIcon();
   }

   final void setText(String txt, int maxWidth) {
      text = txt;
      invalidate();
      TextRenderer font = GameView.loadFont(fontId);
      lines = font.wrapText(txt, maxWidth);

      // A single line is measured as the whole text.
      if (lines.size() == 1) {
         width = font.getWidth(txt);
         height = font.getHeight();
      } else {
         width = 0;
         for (int i = 0; i < lines.size(); ++i) {
            int lineWidth = font.getWidth((String)lines.elementAt(i));
            if (lineWidth > width) {
               width = lineWidth;
            }
         }
         height = font.getHeight() * lines.size();
      }


      invalidate();
   }

   @Override
   public final void paint(GraphicsContext g) {

      TextRenderer font = GameView.loadFont(fontId);
      int lineHeight = font.getHeight();
      // If no alignment bit is set, x stays at the centre.
      int actual_x = this.x + width / 2;
      int actual_y = this.y;
      // alignment bits: 4 left, 1 centre, 8 right
      if ((alignment & 4) != 0) {
         actual_x = x;
      } else if ((alignment & 1) != 0) {
         actual_x = x + width / 2;
      } else if ((alignment & 8) != 0) {
         actual_x = x + width;
      }
      int clipX = g.clipBounds.left;
      int clipY = g.clipBounds.top;
      int clipWidth = g.getWidth();
      int clipHeight = g.getHeight();
      g.intersectClip(x, y, width, height);
      for (int i = 0; i < lines.size(); ++i) {
         font.drawText((String)lines.elementAt(i), actual_x, actual_y, alignment, g, color);
         actual_y += lineHeight;
      }

      g.setClip(clipX, clipY, clipWidth, clipHeight);


   }

   @Override
   final void setVisible(boolean visibility) {
      super.setVisible(visibility);
      if (icon != null) {
         icon.setVisible(visibility);
      }
   }

   @Override
   final void setPosition(int x, int y) {
      super.setPosition(x, y);
      layoutIcon();
   }

   @Override
   public final void update() {
   }

   @Override
   final void release() {
      super.release();
      lines = null;
      text = null;
   }

   final void setColor(int color) {
      this.color = color;
      invalidate();
   }

   @Override
   final void onHide() {
      if (icon != null) {
			GameView.screenManager.removeNode(icon);
      }
   }

   final void attachIcon() {
      icon = new AnimatedImage(GameView.loadSprite(GameView.hudBgTile));
      layoutIcon();
   }
}
