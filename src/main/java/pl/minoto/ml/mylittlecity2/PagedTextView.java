/*
 * Shows a long string as word-wrapped pages inside a bordered frame, with previous and next arrow
 * sprites beside it and an optional title-and-page label above it. layout() sizes the frame, wraps
 * the text at the frame width and splits the lines into pages; paint() then draws only the current
 * page, one clipped row per line. The left and right keys step pageIndex within bounds and refresh
 * the arrows and the label. The frame, arrows and label are separate nodes: enter() registers
 * them, onHide() removes them, and setPosition() keeps them aligned with this view.
 */
package pl.minoto.ml.mylittlecity2;

import java.util.Vector;

public final class PagedTextView extends SceneNode {
    private String text;

    private Vector lines;

    private int textHeight;

    private Collision clipArea;

    private BorderFrame frame;

    private AnimatedSprite prevButton;

    private AnimatedSprite nextButton;

    private TextLabel pageLabel;

    private int alignment;

    private int pageIndex = 0;

    private int pageCount;

    private int linesPerPage;

    private short titleId = -1;

    public PagedTextView(String text,
            int alignment, int titleId) {
        this.text = text;
        this.alignment = alignment;
        this.clipArea = new Collision();
        this.frame = new BorderFrame();
        this.prevButton = new AnimatedSprite(
                GameView.loadSprite(GameView.scrollButtons), 0);
        this.nextButton = new AnimatedSprite(
                GameView.loadSprite(GameView.scrollButtons), 0, 2);
        this.prevButton.setDirection((byte) 1);
        this.nextButton.setDirection((byte) 2);
        if (titleId >= 0) {
            this.titleId = (short) titleId;
            // pageCount is still 0 at this point, so the label first reads the title plus 1/0. The
            // layout() call at the end of the constructor rewrites it with the real count.
            this.pageLabel = new TextLabel(
                    TextRenderer
                            .getLocalizedString(this.titleId) + ' ' +
                            (this.pageIndex + 1) + '/' +
                            this.pageCount);
            this.pageLabel.attachIcon();
        }
        this.prevButton.setTapAction(new Message((short) 5));
        this.nextButton.setTapAction(new Message((short) 6));
        this.prevButton.setPressAction(new Message((short) 12));
        this.nextButton.setPressAction(new Message((short) 13));
        layout();
    }

    /**
     * Rebuilds the label text for the current page and centres it above the frame, leaving the
     * corner width plus 2 pixels between them. Does nothing when no title id was given.
     */
    private void updatePageLabel() {
        if (this.pageLabel != null) {
            this.pageLabel.setText(TextRenderer
                    .getLocalizedString(this.titleId) + ' ' +
                    (this.pageIndex + 1) + '/' +
                    this.pageCount, this.width);
            this.pageLabel.setPosition(
                    this.x + this.width / 2 -
                    this.pageLabel.getWidth() / 2,
                    this.y -
                    this.frame.topLeft.getWidth() -
                    this.pageLabel.getHeight() - 2);
        }
    }

    /**
     * Hides the previous arrow on the first page and the next arrow on the last, so a single page
     * shows neither.
     */
    private void updateButtons() {
        this.prevButton.setVisible(this.pageIndex > 0);
        this.nextButton
                .setVisible(this.pageIndex < this.pageCount - 1);
    }

    @Override
    final void enter() {
        // The frame goes in ahead of this view in the manager's node list, while the arrows and
        // the label are appended.
        GameView.screenManager.insertNodeBefore(this, this.frame);
        GameView.screenManager.addNode(this.prevButton);
        GameView.screenManager.addNode(this.nextButton);
        if (this.pageLabel != null)
            GameView.screenManager.addNode(this.pageLabel);
    }

    @Override
    final void paint(GraphicsContext ctx) {
        TextRenderer textRenderer = GameView
                .loadFont(GameView.defaultFont);
        int fromLine = this.pageIndex * this.linesPerPage;
        int toLine = fromLine + this.linesPerPage;
        if (toLine > this.lines.size()) {
            toLine = this.lines.size();
        }
        // The incoming clip is saved so each line can be clipped to its own row and the clip
        // restored afterwards.
        int prevClipX = ctx.clipBounds.left;
        int prevClipY = ctx.clipBounds.top;
        int prevClipW = ctx.getWidth();
        int prevClipH = ctx.getHeight();
        int posX = this.x;
        int posY = this.y;
        // Any other alignment value leaves posX at the left edge with flags 0.
        int flags = 0;
        int height = textRenderer.getHeight();
        // anchor flags: top-left, top-centre, top-right
        if (this.alignment == 4) {
            posX = this.x;
            flags = 20;
        } else if (this.alignment == 1) {
            posX = this.x + this.width / 2;
            flags = 17;
        } else if (this.alignment == 8) {
            posX = this.x + this.width;
            flags = 24;
        }
        this.clipArea.x = this.x;
        this.clipArea.width = this.width;
        this.clipArea.height = height;
        for (int ln = fromLine; ln < toLine; ++ln) {
            this.clipArea.y = posY;
            // Rows outside the saved clip are skipped, but posY still advances, so the later lines
            // keep their places.
            if (this.clipArea.intersects(prevClipX, prevClipY, prevClipW,
                    prevClipH)) {
                String line = (String) this.lines.elementAt(ln);
                ctx.intersectClip(this.clipArea.x, this.clipArea.y,
                        this.clipArea.width, this.clipArea.height);
                textRenderer.drawText(line, posX, posY, flags, ctx,
                        16777215);
                ctx.setClip(prevClipX, prevClipY, prevClipW, prevClipH);
            }
            posY += height;
        }
        ctx.setClip(prevClipX, prevClipY, prevClipW, prevClipH);
    }

    @Override
    final void onKeyLeft() {
        // On the first page the index stays put, but the view still repaints and refreshes its
        // arrows and label.
        if (this.pageIndex > 0)
            --this.pageIndex;
        invalidate();
        updateButtons();
        updatePageLabel();
    }

    @Override
    final void setPosition(int x, int y) {
        // Moves the frame, both arrows and the label using the same offsets as layout(), so the
        // parts stay with this view.
        super.setPosition(x, y);
        this.frame.setPosition(this.x, this.y);
        this.prevButton.setPosition(this.x -
                this.prevButton.getWidth() - 1,
                this.y + this.height / 2 -
                        this.prevButton.getHeight() / 2);
        this.nextButton.setPosition(this.x + this.width + 1, this.y +
                this.height / 2 - this.nextButton.getHeight() / 2);
        if (this.pageLabel != null) {
            this.pageLabel.setPosition(
                    this.x + this.width / 2 -
                    this.pageLabel.getWidth() / 2,
                    this.y -
                    this.frame.topLeft.getWidth() -
                    this.pageLabel.getHeight() - 2);
        }
    }

    @Override
    final void layout() {
        // Horizontally the view leaves one arrow width plus half a corner on the left and mirrors
        // that margin on the right.
        this.x = this.prevButton.getWidth() +
                this.frame.topLeft.getWidth() / 2;
        this.width = GameView.screenWidth -
                2 * this.prevButton.getWidth() - this.frame.topLeft
                .getWidth();
        // This first call only supplies the label height for the vertical budget. The label is
        // updated again at the end, once pageCount and the position are final.
        updatePageLabel();
        int glyphHeight = 0;
        if (this.pageLabel != null) {
            glyphHeight = this.pageLabel.getHeight();
        }
        this.height = GameView.screenHeight -
                2 * this.prevButton.getWidth() - 3 * this.frame.topLeft
                .getWidth() - glyphHeight;
        this.y = this.prevButton.getHeight() +
                this.frame.topLeft.getWidth() + glyphHeight;
        TextRenderer tr = GameView
                .loadFont(GameView.defaultFont);
        this.lines = tr.wrapText(this.text, this.width);
        this.textHeight = this.lines.size() *
                tr.getHeight();
        // Text shorter than the available height shrinks the view to fit, makes a single page and
        // centres it vertically on the screen.
        if (this.textHeight < this.height) {
            this.height = this.textHeight;
            this.linesPerPage = this.lines.size();
            this.pageCount = 1;
            this.y = GameView.halfHeight -
                    this.height / 2;
        } else {
            // Otherwise a page holds as many whole lines as fit, and the page count is rounded up:
            // 25 lines at 10 per page give 25 / 10 = 2, plus 1 for the remainder, so 3 pages.
            this.linesPerPage = this.height /
                    tr.getHeight();
            this.pageCount = this.lines.size() /
                    this.linesPerPage;
            if (this.lines.size() % this.linesPerPage != 0) {
                ++this.pageCount;
            }
        }
        // Every layout returns to the first page, because the line split may have changed.
        this.pageIndex = 0;
        this.prevButton.setPosition(this.x -
                this.prevButton.getWidth() - 1,
                this.y + this.height / 2 -
                        this.prevButton.getHeight() / 2);
        this.nextButton.setPosition(this.x + this.width + 1, this.y +
                this.height / 2 - this.nextButton.getHeight() / 2);
        // An arrow closer than 3 pixels to a screen edge is pushed 3 pixels inward.
        if (this.prevButton.getX() - 3 < 0) {
            this.prevButton.moveBy(3, 0);
        }
        if (this.nextButton.getX() + this.nextButton.getWidth() + 3 >
                GameView.screenWidth) {
            this.nextButton.moveBy(-3, 0);
        }
        this.frame.setPosition(this.x, this.y);
        this.frame.setWidth(this.width);
        this.frame.setHeight(this.height);
        updatePageLabel();
        updateButtons();
    }

    @Override
    final void onKeyRight() {
        if (this.pageIndex < this.pageCount - 1) {
            ++this.pageIndex;
        }
        invalidate();
        updateButtons();
        updatePageLabel();
    }

    @Override
    final void release() {
        this.lines = null;
        this.prevButton = null;
        this.nextButton = null;
        this.frame = null;
    }

    @Override
    final void onHide() {
        GameView.screenManager.removeNode(this.frame);
        GameView.screenManager.removeNode(this.prevButton);
        GameView.screenManager.removeNode(this.nextButton);
        if (this.pageLabel != null)
            GameView.screenManager.removeNode(this.pageLabel);
    }
}
