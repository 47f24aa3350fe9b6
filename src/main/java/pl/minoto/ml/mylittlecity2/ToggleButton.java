package pl.minoto.ml.mylittlecity2;

public final class ToggleButton extends AnimatedSprite {
    private int onColor;

    private Message onAction;

    private int onImageId;

    private boolean toggled;

    public ToggleButton(TiledBitmap tb,
      int downRow, int upRow, int frameWidth,
      int frameHeight, Message onDisabled,
      Message onEnabled,
      boolean initialState) {
        super(tb, downRow, upRow);
        this.onImageId = frameWidth;
        this.onColor = frameHeight;
        this.message = onDisabled;
        this.onAction = onEnabled;
        this.toggled = initialState;
    }

    @Override
    public final void paint(GraphicsContext ctx) {
        // The on state draws frame onImageId with orientation onColor. The off state uses the
        // inherited frame and animId.
        if (this.toggled) {
            this.image.setFrame(this.onImageId);
            this.image.orientation = this.onColor;
            this.image.setOffset(this.x, this.y);
            this.image.drawTo(ctx);
        } else {
            this.image.setFrame(this.frame);
            this.image.orientation = this.animId;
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
        // The state flips first, so onAction is posted when the button turns on and message when
        // it turns off.
        this.toggled = !this.toggled;
        GameView
                .postMessage(this.toggled ? this.onAction : this.message);
        invalidate();
    }
}
