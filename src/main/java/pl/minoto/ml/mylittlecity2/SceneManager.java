package pl.minoto.ml.mylittlecity2;

import java.util.Vector;

/**
 * Manages the nodes of the current scene. Nodes are painted in the order of
 * the node list. Changed screen areas are collected as dirty rectangles and
 * repainted by {@link #flushDirtyRegions(GraphicsContext)}.
 */
public final class SceneManager {
	// Instance members	
    /**
     * A flag indicating if there are dirty regions that have to be repainted.
     */
    boolean dirty;
	
	/**
	 * The node that gets the fire key, or null.
	 */
	SceneNode fireTarget;

	/**
	 * The node that gets the option key, or null.
	 */
	SceneNode optionTarget;

	/**
	 * The node that gets the back key, or null.
	 */
	SceneNode backTarget;

	/**
	 * The node that gets the up key, or null.
	 */
	SceneNode upTarget;

	/**
	 * The node that gets the down key, or null.
	 */
	SceneNode downTarget;

	/**
	 * The node that gets the left key, or null.
	 */
	SceneNode leftTarget;
	
	/**
	 * The node that gets the right key, or null.
	 */
	SceneNode rightTarget;
	
    /**
     * The x-coordinate of the screen. The top left corner will always be 0.
     */
	private int regionX;

    /**
     * The y-coordinate of the screen. The top left corner will always be 0.
     */
	private int regionY;

    /**
     * The width of the screen.
     */
	private int regionWidth;

    /**
     * The height of the screen.
     */
	private int regionHeight;

    /**
     * The nodes managed by the screen.
     */
	private Vector nodes=new Vector(50);

    /**
     * A vector of dirty screen regions that have to be repainted.
     */
    private Vector dirtyRegions=new Vector(50);

    /**
     * A vector of Collisions that can be reused by the screen manager.
     */
    private Vector regionPool=new Vector(50,10);


	/**
	 * The last node that handled a touch.
	 */
	SceneNode hitTarget;

	/**
	 * Pooled rectangles are reused by markDirty instead of being allocated again.
	 */
	private void recycleRegion(Collision region) {
		regionPool.addElement(region);
	}
	
	/**
	 * Resets everything.
	 */
	final void reset() {
		// The nodes are released before the list is cleared. The whole screen is marked dirty
		// last, so after the clears it is the only region left.
		int i;
		// Destroy all nodes
		for (i=0;i<nodes.size();++i) {
			((SceneNode)(nodes.elementAt(i))).release();
		}
		nodes.removeAllElements();
		dirtyRegions.removeAllElements();
		regionPool.removeAllElements();
		fireTarget=null;
		optionTarget=null;
		backTarget=null;
		upTarget=null;
		downTarget=null;
		leftTarget=null;
		rightTarget=null;
		hitTarget=null;
		markDirty(regionX,regionY,regionWidth,regionHeight);
	}
		
	/**
	 * Passes a touch to the visible nodes under it, topmost first. The first
	 * node that handles the touch becomes the hitTarget.
	 * 
	 * @param x touch x coordinate
	 * @param y touch y coordinate
	 */
	public final void dispatchTouch(int x,int y) {
		SceneNode node;
		// Walks the list backwards because later nodes paint on top, so the topmost node gets the
		// touch first.
		for (int i=nodes.size()-1;i>=0;--i) {
			node=(SceneNode)(nodes.elementAt(i));
			if (node.parent==null) {
				if (node.isVisible() &&
					Collision.hitTest(node.x,node.y,node.width,node.height,x,y) &&
                                        node.onTap(x,y)
				) {
                    hitTarget=node;
					// The touch had an effect, break
					return;					
				}
			} else {
				// A child must also lie inside its direct parent's bounds; only that one level of
				// parent is tested.
				if (node.isVisible() && node.parent.isVisible() &&
					Collision.hitTest(node.parent.x,node.parent.y,node.parent.width,node.parent.height,x,y) &&
					Collision.hitTest(node.x,node.y,node.width,node.height,x,y) &&
					node.onTap(x,y)
				) {
                    hitTarget=node;
					// The touch had an effect, break
					return;					
				}
			}
		}
	}
	
	// Merges dirty rectangles into larger dirty rectangles while there is at least
	// one intersecting pair. Then for each dirty rectangle paints all intersecting
	// nodes in list order.
	final void flushDirtyRegions(GraphicsContext context) {
		// Merge regions while possible
		boolean hasMerged=false;
		// hasMerged is set to false whenever a merge happened, so the loop ends only after a full
		// pass finds no intersecting pair.
		for (;!hasMerged;) {
			hasMerged=true;
			Collision rect1,rect2=null;
			// Size must be polled on each pass since the size is reduced by 1 
			// any time regions got merged.
			int size=dirtyRegions.size();
			int innerIndex;
			int outerIndex=0;
			while (outerIndex<size) {
				rect1=(Collision)(dirtyRegions.elementAt(outerIndex));				
				innerIndex=outerIndex+1;
				while (innerIndex<size) {
					rect2=(Collision)(dirtyRegions.elementAt(innerIndex));
					if (rect1.intersects(rect2)) break;
					++innerIndex;
				}
				// Check if a pair of intersecting rectangles have been found
				if (innerIndex<size) {
					// Merge and remove rect2
					rect1.mergeWith(rect2);
					dirtyRegions.removeElement(rect2);
					// Recycle rect2
					recycleRegion(rect2);
					// Abort merging, restart from the beginning
					hasMerged=false;
					// The restart is needed because the merged rect1 may now intersect regions
					// that an earlier pass had already checked.
					break;
				}
				++outerIndex;
			}
		}
		// Update the screen manager's state before drawing, since drawing
		// might set the manager dirty again.
		int size=dirtyRegions.size();
		dirty=size!=0;
		// Now draw the dirty regions
		Collision dirtyRegion;
		int i,ii;
		int nodeCount;
		SceneNode node;
		for (i=0;i<size;++i) {
			dirtyRegion=(Collision)(dirtyRegions.elementAt(i));
			nodeCount=nodes.size();
			// Draw all nodes that intersect the dirty region
			for (ii=0;ii<nodeCount;++ii) {
				node=(SceneNode)(nodes.elementAt(ii));
				// Skip invisible nodes
				if (!node.isVisible()) continue;
				// Clip the dirty rect to the node and its parents and check for an
				// intersection with the dirty rect.
				SceneNode.sharedRect.set(dirtyRegion.x,dirtyRegion.y,dirtyRegion.width,dirtyRegion.height);
				// This clips the scratch rectangle to the node and all of its parents.
				node.clipToBounds(SceneNode.sharedRect);
				// Nodes that clip to an empty or negative size are skipped without painting.
				if (SceneNode.sharedRect.width>0 && SceneNode.sharedRect.height>0 && dirtyRegion.intersects(SceneNode.sharedRect)) {
					context.setClip(SceneNode.sharedRect.x,SceneNode.sharedRect.y,SceneNode.sharedRect.width,SceneNode.sharedRect.height);										
					node.paint(context);		
				}
			}
			// Recycle the dirty rect
			recycleRegion(dirtyRegion);
		}
		// Reset all dirty regions
		dirtyRegions.removeAllElements();
	}
	
	/**
	 * Runs each node's layout(), which the scenes use to lay out their parts for the current screen
	 * size.
	 */
	final void layoutAll() {
		// Calls layout() on all nodes
		int size=nodes.size();
		for (int i=0;i<size;++i)
			((SceneNode)(nodes.elementAt(i))).layout();
	}
	
    /**
     * Removes a node from the screen manager. If the node is not
     * managed by the screen manager, does nothing.
     * 
     * @param node the node to be removed
     */	
	final void removeNode(SceneNode node) {
		if (node==null || !nodes.contains(node)) return;
    	// The bounds are marked dirty before the removal so that the uncovered area gets
    	// repainted.
    	markDirty(node.getX(),node.getY(),node.getWidth(),node.getHeight());
		nodes.removeElement(node);
        // Notify the node that it is leaving the scene
        node.onHide();
	}
	
	final void updateAll() {
		// Visits the nodes without doing anything with them
		for (int i=0;i<nodes.size();++i) {
			nodes.elementAt(i);
		}
	}
	
	final void tickAll() {
		// Visits the nodes without doing anything with them
		for (int i=0;i<nodes.size();++i) {
			nodes.elementAt(i);
		}
	}
		
	/**
	 * Calls update on all nodes.
	 */
	final void updateNodes() {
		for (int i=0;i<nodes.size();++i){
			((SceneNode)(nodes.elementAt(i))).update();
		}				
	}
	
	/**
	 * Sets the size of this screen manager's region. The region always starts
	 * at 0,0; the given x and y are ignored.
	 * 
	 * @param x ignored
	 * @param y ignored
	 * @param w the new width in pixels
	 * @param h the new height in pixels
	 */
	final void setRegion(int x,int y,int w,int h) {
		// The region is always at 0,0
		regionX=0;
		regionY=0;		
		regionWidth=w;
		regionHeight=h;
	}
	
    /**
     * Adds a node to the screen manager. If the node is already 
     * managed by the screen manager, does nothing.
     * 
     * @param node the node to be added
     */	
	final void addNode(SceneNode node) {
		// A null node or one that is already managed is ignored.
		if (node==null || nodes.contains(node)) return;
		nodes.addElement(node);
		// Notify the node that its entering the scene graph
		node.enter();		
    	// The area is marked dirty after enter(), so any size set during enter() is used.
    	markDirty(node.getX(),node.getY(),node.getWidth(),node.getHeight());
	}
	
    /**
     * Inserts a node just before another node in the node list, so that it is
     * painted below it. Does nothing if the other node is not managed.
     */	
	final void insertNodeBefore(SceneNode before,SceneNode node) {
		// Unlike addNode, this does not check for a null node or an existing entry.
		int index=nodes.indexOf(before);
		if (index==-1) return;
		nodes.insertElementAt(node,index);
        // Notify the node that its entering the scene graph
        node.enter();
    	markDirty(node.getX(),node.getY(),node.getWidth(),node.getHeight());
    }
	
	/**
	 * Marks a region dirty. The rectangle will be flushed by the next call to 
	 * the flushDirtyRegions method. All regions are intersected with the
	 * screen region.
	 * 
	 * @param x the dirty rectangle's x coordinate
	 * @param y the dirty rectangle's y coordinate
	 * @param w the dirty rectangle's width
	 * @param h the dirty rectangle's height
	 */
	final void markDirty(int x,int y,int w,int h) {
		// Regions with zero or negative width or height are ignored.
		if (w<=0 || h<=0) return;
		// Check the cache for recycled regions
		Collision newRegion;
		if (regionPool.isEmpty())
			newRegion=new Collision();
		else {
			// Taking from the end of the pool makes removal cheap.
			int last=regionPool.size()-1;
			newRegion=(Collision)regionPool.elementAt(last);
			regionPool.removeElementAt(last);	
		}
		// Intersect with the view to avoid regions outside the view
		newRegion.set(x,y,w,h);
		// Clips the region to the screen, e.g. (-10,5,30,20) on a 320x480 screen becomes
		// (0,5,20,20).
		newRegion.include(regionX,regionY,regionWidth,regionHeight);
		int i;
		Collision currentRegion;
		// Merge into the last intersecting dirty region, if any
		for (i=dirtyRegions.size()-1;i>=0;--i) {
			currentRegion=(Collision)dirtyRegions.elementAt(i);
			if (currentRegion.intersects(newRegion)) {
				currentRegion.mergeWith(newRegion);	
				// Put the new region back in the cache
				recycleRegion(newRegion);
				return;
			}
		}
		// No intersecting rects found, add it
		dirtyRegions.addElement(newRegion);		
	}
	
	/**
	 * Moves the node to the end of the list, so it paints on top and is hit-tested first. onHide()
	 * and enter() run again.
	 */
	final void bringToFront(SceneNode which) {
		removeNode(which);
		addNode(which);
	}
}
