package pl.minoto.ml.mylittlecity2;

/**
 * Base scene node. Changes to position, size or visibility mark both the old and the new screen
 * areas dirty.
 */
public class SceneNode {
	// Static members
	/**
	 * A shared scratch rectangle.
	 */
	static Collision sharedRect=new Collision();

	// Instance members
	/**
	 * The x coordinate.
	 */
	int x;
	
	/**
	 * The y coordinate.
	 */
	int y;
	
	/**
	 * The width.
	 */
	int width;

	/**
	 * The height.
	 */
	int height;
	
	/**
	 * Whether the node is shown.
	 */
	boolean visible=true;
    
	/**
	 * The parent whose bounds clip this node, or null.
	 */
    SceneNode parent;    

    /**
     * Gets the height of the node.
     * 
     * @return node's height
     */
	final int getHeight() {
		return height;
	}

	/**
	 * Marks the node's screen area dirty, clipped to the bounds of its parents.
	 */
	final void invalidate() {
		if (parent==null) {
			GameView.screenManager.markDirty(x,y,width,height);
		} else {
			// sharedRect is one static scratch object, also used by
			// SceneManager.flushDirtyRegions, so its value holds only until its next use.
			sharedRect.x=x;
			sharedRect.y=y;
			sharedRect.width=width;
			sharedRect.height=height;
			parent.clipToBounds(sharedRect);
			GameView.screenManager.markDirty(sharedRect.x,sharedRect.y,sharedRect.width,sharedRect.height);
		}
	}	
	
    /**
     * Checks if this node is shown.
     * 
     * @return true if this node is shown, false otherwise.
     */
    final boolean isVisible() {
		return visible;
	}

    void enter() {
	}
    void setWidth(int newWidth) {
		// Invalidating before and after the change repaints both the uncovered area and the new
		// area.
		invalidate();
		this.width=newWidth;
		invalidate();
	}
    void moveBy(int diffX,int diffY) {
    	setPosition(this.x+diffX,this.y+diffY);
    }
	final void centerOn(SceneNode node) {
		// Integer division, e.g. a node centred at 100 with width 31 gets x=85.
		setPosition(node.getCenterX()-width/2,node.getCenterY()-height/2);
	}
	void handleMessage(Message message) {
	}
	// Intersects the rectangle with the bounds of this node and of all its parents.
    final void clipToBounds(Collision r) {
		SceneNode root=this;
		do {
			r.include(root.x,root.y,root.width,root.height);
			root=root.parent;
		} while (root!=null);
	}
	void paint(GraphicsContext context) {
    }
	void setVisible(boolean newVisible) {
		// Setting the current value again does not mark anything dirty.
		if (visible!=newVisible) {
			visible=newVisible;
			invalidate();
		}
	}
	void onKeyLeft() {
        GameView.postMessage(message);
    }
	void setPosition(int newX,int newY) {
		// A hidden node covers nothing on screen, so moving it needs no repaint.
		if (visible) {
			invalidate();
			x=newX;
			y=newY;
			invalidate();
		} else {
			x=newX;
			y=newY;
		}
	}
	void layout() {
    }
	final void setParent(SceneNode parent) {
		this.parent=parent;
	}
	final void setMessage(Message message) {
		this.message=message;
	}
	void setHeight(int newHeight) {
		invalidate();
		this.height=newHeight;
		invalidate();
	}
    /**
     * The message this node posts.
     */
    Message message;
    
    void onKeyRight() {
        GameView.postMessage(message);
    }
	/**
	 * Clears every message and the parent link; subclasses override this to drop their parts as
	 * well.
	 */
	void release() {
		message=null;
		tapAction=null;
		pressAction=null;
		parent=null;
	}
	final void setTapAction(Message tapAction) {
		this.tapAction=tapAction;
	}
    boolean onTap(int pointerX,int pointerY) {
        // A node with only a pressAction still reports the tap as handled, which stops
        // dispatchTouch from trying the nodes below it without posting anything.
        boolean handled=true;
        if (tapAction!=null) GameView.postMessage(tapAction);
        else if (pressAction==null) handled=false;
        return handled;
    }
    /**
     * The message this node sends when it is tapped.
     */
    private Message tapAction;    
	void update() {

	}
    /**
     * The message this node sends when it is pressed.
     */
    private Message pressAction;
	final void setPressAction(Message pressAction) {
		this.pressAction=pressAction;
	}
    void onFire() {
        GameView.postMessage(message);
    }
    void onOption() {
        GameView.postMessage(message);
    }
    void onBack() {
        GameView.postMessage(message);
    }
    void onHide() {
    }
    void onKeyUp() {
        GameView.postMessage(message);
    }
    void onKeyDown() {
        GameView.postMessage(message);
    }
    final void sendPressMessage() {
        GameView.postMessage(pressAction);
    }
	final void centerOnScreen() {
		setPosition(GameView.halfWidth-width/2,GameView.halfHeight-height/2);
	}
	/**
     * Gets the x coordinate of the node.
     * 
     * @return node's x coordinate
     */
	final int getX() {
		return x;
	}

    /**
     * Gets the y coordinate of the node.
     * 
     * @return node's y coordinate
     */
	final int getY() {
		return y;
	}

    /**
     * Gets the x coordinate at the center of the node's screen rectangle.
     * 
     * @return center x coordinate of node's bounding rectangle
     */
	final int getCenterX() {
		return x+width/2;
	}

    /**
     * Gets the y coordinate at the center of the node's screen rectangle.
     * 
     * @return center y coordinate of node's bounding rectangle
     */
	final int getCenterY() {
		return y+height/2;
	}

    /**
     * Gets the width of the node's screen rectangle.
     * 
     * @return node's screen rect's width
     */
	final int getWidth() {
		return width;
	}
}
