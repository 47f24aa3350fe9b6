/*
 * Shows a vertical, scrollable list of icon and label pairs, each stored as a two-element array
 * with the icon first, along with a highlight cursor, a border frame and up and down arrows. The
 * selected index is saved in GameView.namedCache under the menu's id, so a menu rebuilt with the
 * same id opens on the same item. Taps on an icon or label come back to handleMessage as type 16
 * and select and fire that item, while the up, down and fire keys act on the selection. Items must
 * be added before enter and layout, and layout and selection need at least one item.
 */
package pl.minoto.ml.mylittlecity2;

import java.util.Vector;

final public class Menu extends SceneNode {

	private byte menuId;
	private AnimatedSprite cursor;
	BorderFrame background;
	private int selected;
	private Vector/* <Object[]> */items;	
	AnimatedSprite prevArrow;
	private AnimatedSprite nextArrow;

	public Menu(byte menuId) 	{
		this.menuId = menuId;
		x = 0;
		y = 0;
		width = GameView.screenWidth;
		height = GameView.screenHeight;
		// A saved index beyond the item list is clamped later by selectItem.
		Byte index = (Byte) GameView.namedCache.get("menu." + menuId + ".index");
		if (index != null) {
			selected = index.byteValue();
		}
		items = new Vector(10);
		cursor = new AnimatedSprite(GameView.loadSprite(GameView.menuIconHighlight), 0);
		background = new BorderFrame();
		prevArrow = new AnimatedSprite(GameView.loadSprite(GameView.scrollButtons), 0, 5);
		nextArrow = new AnimatedSprite(GameView.loadSprite(GameView.scrollButtons), 0, 7);
		prevArrow.setDirection((byte) 3);
		nextArrow.setDirection((byte) 4);
		prevArrow.setTapAction(new Message((short) 3));
		nextArrow.setTapAction(new Message((short) 4));
		prevArrow.setPressAction(new Message((short) 10));
		nextArrow.setPressAction(new Message((short) 11));
	}

	/**
	 * Both indices are first clamped to the last item, which also covers a saved index from a
	 * longer list. An empty list has no valid element, so elementAt fails.
	 */
	private void selectItem(int index) 	{
		if (selected > items.size() - 1) {
			selected = items.size() - 1;
		}
		if (index > items.size() - 1) {
			index = items.size() - 1;
		}
		Object[] currentItem = (Object[]) items.elementAt(selected);
		Object[] targetItem = (Object[]) items.elementAt(index);
		TextLabel currentLabel = (TextLabel) currentItem[1];
		TextLabel targetLabel = (TextLabel) targetItem[1];
		// The old label goes back to white and the new one turns yellow; when index equals
		// selected, that label ends up yellow.
		currentLabel.setColor(0xffffff);
		targetLabel.setColor(0xffeb00);
		AnimatedSprite icon = (AnimatedSprite) targetItem[0];

		// Centres the cursor on the target icon; the checks below then scroll the list if needed.
		cursor.setPosition(icon.getX() + icon.getWidth() / 2
				- cursor.getWidth() / 2, icon.getY() + icon.getHeight() / 2
				- cursor.getHeight() / 2);

		//correct position if needed
		int cursorTop = cursor.getY();
		int cursorBottom = cursor.getY() + cursor.getHeight();

		// If the cursor hangs below the menu, every icon and label moves up by the overflow and
		// the cursor is centred again: a menu at y 40 with height 200 ends at 240, so a cursor
		// bottom at 260 moves everything up 20.
		if (cursorBottom > y + height) {
			int shift = cursorBottom - (y + height);
			for (int i = 0; i < items.size(); ++i) {
				Object[] li = (Object[]) items.elementAt(i);
				AnimatedSprite ic = (AnimatedSprite) li[0];
				TextLabel lb = (TextLabel) li[1];
				ic.moveBy(0, -shift);
				lb.moveBy(0, -shift);
			}
			targetItem = (Object[]) items.elementAt(index);
			icon = (AnimatedSprite) targetItem[0];
			cursor.setPosition(icon.getX() + icon.getWidth() / 2	- cursor.getWidth() / 2, icon.getY() + icon.getHeight() / 2	- cursor.getHeight() / 2);
		} else if (cursorTop < y) 		{
			int shift = y - (cursorTop);
			for (int i = 0; i < items.size(); ++i) {
				Object[] li = (Object[]) items.elementAt(i);
				AnimatedSprite ic = (AnimatedSprite) li[0];
				TextLabel lb = (TextLabel) li[1];
				ic.moveBy(0, shift);
				lb.moveBy(0, shift);
			}
			targetItem = (Object[]) items.elementAt(index);
			icon = (AnimatedSprite) targetItem[0];
			cursor.setPosition(icon.getX() + icon.getWidth() / 2
					- cursor.getWidth() / 2, icon.getY() + icon.getHeight() / 2
					- cursor.getHeight() / 2);
		}

		selected = index;
		GameView.namedCache.put("menu." + menuId + ".index", new Byte((byte) selected));
		
		// The arrows follow the index, not the scroll offset: each one shows whenever an item lies
		// beyond the selection in its direction.
		prevArrow.setVisible(visible && selected > 0);
		nextArrow.setVisible(visible && selected < items.size() - 1);
	}

	@Override
	final void enter() 	{
		GameView.screenManager.addNode(background);
		GameView.screenManager.addNode(cursor);
		cursor.setParent(this);
		for (int i = 0; i < items.size(); ++i) 		{
			Object[] li = (Object[]) items.elementAt(i);
			AnimatedSprite ic = (AnimatedSprite) li[0];
			TextLabel lb = (TextLabel) li[1];
			GameView.screenManager.addNode(ic);
			GameView.screenManager.addNode(lb);
			ic.setParent(this);
			lb.setParent(this);
		}
		GameView.screenManager.addNode(prevArrow);
		GameView.screenManager.addNode(nextArrow);
	}

	@Override
	final void handleMessage(Message msg) 	{
		switch (msg.type) 		{
		case 16: // tap on an item's icon or label
		{
			// msg.data is the icon or label given to addItem and is compared by identity, so a tap
			// on either part selects the item and fires its icon.
			SceneNode target = (SceneNode) msg.data;
			for (int i = 0; i < items.size(); ++i) {
				Object[] li = (Object[]) items.elementAt(i);
				if (target == li[0] || target == li[1]) {
					selectItem(i);
					((SceneNode) li[0]).onFire();
					break;
				}
			}
			break;
		}
		}
	}

	/**
	 * @param msg if non-null then set as the message of both the label and the icon
	 */
	final void addItem(TextLabel label, AnimatedSprite icon, Message msg) 
	{
		Object[] li = new Object[2];
		if(msg != null)
		{
			label.setMessage(msg);
			icon.setMessage(msg);
		}
		li[0] = icon;
		li[1] = label;
		items.addElement(li);
		label.alignment = 20;
		// Each tap is wrapped in a type 43 message holding this menu and a type 16 message
		// carrying the tapped node; the type 16 message comes back to handleMessage.
		icon.setTapAction(new Message((short) 43, new Object[] {
				this, new Message((short) 16, icon) }));
		label.setTapAction(new Message((short) 43, new Object[] {
				this, new Message((short) 16, label) }));
	}

	@Override
	final void setVisible(boolean newValue) 	{
		super.setVisible(newValue);
		cursor.setVisible(newValue);
		for (int i = 0; i < items.size(); ++i) 		{
			Object[] li = (Object[]) items.elementAt(i);
			AnimatedSprite ic = (AnimatedSprite) li[0];
			TextLabel lb = (TextLabel) li[1];
			ic.setVisible(newValue);
			lb.setVisible(newValue);
		}
		background.setVisible(newValue);
		
		// When shown, each arrow appears only if an item lies beyond the selection in its
		// direction.
		if(newValue)
		{
			prevArrow.setVisible(selected > 0);
			nextArrow.setVisible(selected < items.size() - 1);
		}
		else
		{
			prevArrow.setVisible(newValue);
			nextArrow.setVisible(newValue);
		}

	}

	@Override
	final void layout() 	{
		// The first icon's height sets the margin: a 40-pixel cursor and a 32-pixel icon give a
		// margin of 4, so rows start 4 in from the top-left corner and text starts 42 pixels to
		// the right of x.
		AnimatedSprite item = (AnimatedSprite) ((Object[]) items.elementAt(0))[0];
		int margin = (cursor.getWidth() - item.getHeight()) / 2;
		int itemX = x + margin;
		int itemY = y + margin;
		int textX = x + cursor.getWidth() + 2;
		int textW = width - (cursor.getWidth() + 2);
		// Label widths are set in their own pass before the placement loop reads any label height.
		for (int i = 0; i < items.size(); ++i)	{
			TextLabel label = (TextLabel) ((Object[]) items.elementAt(i))[1];
			label.setWidth(textW);
		}
		for (int i = 0; i < items.size(); 	++i) 	{
 			Object[] li = (Object[]) items.elementAt(i);
			AnimatedSprite ic = (AnimatedSprite) li[0];
			TextLabel lb = (TextLabel) li[1];
			// Each row is as tall as its taller part, the shorter part is centred against it, and
			// rows are separated by the margin.
			if (ic.getHeight() >= lb.getHeight()) 			{
				ic.setPosition(itemX, itemY);
				lb.setPosition(textX, itemY + ic.getHeight() / 2- lb.getHeight() / 2);
				itemY += ic.getHeight();
			} else 
			{
				ic.setPosition(itemX, itemY + lb.getHeight() / 2 - ic.getHeight() / 2);
				lb.setPosition(textX, itemY);
				itemY += lb.getHeight();
			}
			itemY += margin;
		}

		background.setPosition(x, y);
		background.setWidth(this.width);
		background.setHeight(this.height);

		// The previous arrow sits centred just above the menu and the next arrow just below it,
		// both outside the menu's bounds.
		prevArrow.setPosition(
				this.x + this.width / 2 - prevArrow.getWidth() / 2,
				this.y - prevArrow.getHeight());
		nextArrow.setPosition(prevArrow.getX(), this.y + this.height);

		// Item positions were just reset from y, so this call applies the colours, cursor
		// placement and any scrolling the selection needs.
		selectItem(selected);
	}

	@Override
	final void release() 	{
		this.items = null;
	}

	@Override
	final void onFire() 	{
		Object[] li = (Object[]) items.elementAt(selected);
		AnimatedSprite ic = (AnimatedSprite) li[0];
		ic.onFire();
	}

	@Override
	final void onOption() 	{
		// The option key has the same effect as fire.
		onFire();
	}

	@Override
	final void onHide() 	{
		GameView.screenManager.removeNode(background);
		GameView.screenManager.removeNode(cursor);
		for (int i = 0; i < items.size(); ++i) {
			Object[] li = (Object[]) items.elementAt(i);
			AnimatedSprite ic = (AnimatedSprite) li[0];
			TextLabel lb = (TextLabel) li[1];
			GameView.screenManager.removeNode(ic);
			GameView.screenManager.removeNode(lb);
		}
		GameView.screenManager.removeNode(prevArrow);
		GameView.screenManager.removeNode(nextArrow);
	}

	@Override
	final void onKeyUp() 	{
		// Moving up or down stops at the ends of the list; there is no wrap-around.
		if (selected > 0) {
			selectItem(selected - 1);
		}
	}

	@Override
	final void onKeyDown() 	{
		if (selected < items.size() - 1) {
			selectItem(selected + 1);
		}
	}

	/**
	 * Shrinks the menu to fit its items. The new height is the span from the first row's top to
	 * the last row's bottom, plus cursor width minus first icon height, which is twice the margin:
	 * a span of 150 with the example sizes gives 158. Scrolling moves all rows equally, so it does
	 * not change the span. The menu never grows; when it shrinks it is centred on screen and laid
	 * out again.
	 */
	final void fitLayout() 	{
		layout();
		Object[] fi = (Object[]) items.elementAt(0);
		Object[] li = (Object[]) items.elementAt(items.size() - 1);
		AnimatedSprite tic = (AnimatedSprite) fi[0];
		TextLabel tlb = (TextLabel) fi[1];
		AnimatedSprite bic = (AnimatedSprite) li[0];
		TextLabel blb = (TextLabel) li[1];
		int bottom = Math.max(bic.getY() + bic.getHeight(), blb.getY()
				+ blb.getHeight());
		int top = Math.min(tic.getY(), tlb.getY());
		int desiredHeight = bottom - top + cursor.getWidth() - tic.getHeight();
		if (desiredHeight < height) 		{
			invalidate();
			height = desiredHeight;
			centerOnScreen();
			layout();
		}
	}
}
