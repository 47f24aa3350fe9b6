/*
 * A sprite button with two looks and two messages. Firing it flips the toggled flag, posts the
 * message for the new state and repaints.
 */
package pl.minoto.ml.mylittlecity2;

public final class ToggleButton extends AnimatedSprite {
    private int onOrientation;

    private Message onAction;

    private int onFrame;

    private boolean toggled;

    public ToggleButton(TiledBitmap tb,
      int offFrame, int offOrientation, int onFrame,
      int onOrientation, Message offAction,
      Message onAction,
      boolean initialState) {
        super(tb, offFrame, offOrientation);
        this.onFrame = onFrame;
        this.onOrientation = onOrientation;
        // The inherited message field holds the off action.
        this.message = offAction;
        this.onAction = onAction;
        this.toggled = initialState;
    }

    @Override
    public final void paint(GraphicsContext ctx) {
        // The on state draws frame onFrame with orientation onOrientation. The off state uses the
        // inherited frame and orientation.
        if (this.toggled) {
            // The image's frame and orientation are set on every paint because one image serves
            // both states.
            this.image.setFrame(this.onFrame);
            this.image.orientation = this.onOrientation;
            this.image.setOffset(this.x, this.y);
            this.image.drawTo(ctx);
        } else {
            this.image.setFrame(this.frame);
            this.image.orientation = this.orientation;
            this.image.setOffset(this.x, this.y);
            this.image.drawTo(ctx);
        }
    }

    @Override
    final void release() {
        super.release();
        this.onAction = null;
    }

    @Override
    final void onFire() {
        // The posted message matches the state after the flip, so turning the button on posts
        // onAction.
        this.toggled = !this.toggled;
        GameView
                .postMessage(this.toggled ? this.onAction : this.message);
        invalidate();
    }
}
