/*
 * A 20x20 toggle button for one BlockBase on an OptionScreen. Its selected flag mirrors whether
 * the option's id is in the screen's list of selected ids. The constructor reads that list, and a
 * left click adds or removes the id.
 */
package net;

import java.awt.Color;
import java.util.Iterator;
import java.util.function.Predicate;

public class OptionButton {

	public float x;
	public float y;
	public boolean selected;
	public BlockBase option;
	final OptionScreen screen;

	public OptionButton(OptionScreen screen, BlockBase option) {
		this.screen = screen;
		this.option = option;

		Iterator iterator = ListUtil2.iterator(OptionScreen.getSelectedIds(screen));

		while (IteratorUtil.hasNext(iterator)) {
			Integer integer = (Integer) ((Integer) IteratorUtil.next(iterator));

			// Any matching entry marks the button selected.
			if (IntegerUtils.intValue(integer) == ItemUtil.getId(option)) {
				this.selected = true;
			}
		}
	}

	public void render(float mouseX, float mouseY, float x, float y) {
		// The position is stored so that mouseClicked can test against it. Until the first render,
		// clicks are tested against 0,0.
		this.x = x;
		this.y = y;
		float f = x + 20.0F;
		float f1 = y + 20.0F;
		int i = ColorUtil2.getRgb(new Color(29, 29, 29, 255));
		// A selected button is brightened twice and a hovered button is darkened. Otherwise the
		// base grey is used.
		int j = this.selected ? ColorUtil2.getRgb(ColorUtil2.brighten(ColorUtil2.brighten(new Color(40, 40, 40, 255)))) : (this.contains(mouseX, mouseY, x, y) ? ColorUtil2.getRgb(ColorUtil2.darken(new Color(40, 40, 40, 255))) : ColorUtil2.getRgb(new Color(40, 40, 40, 255)));
		Gui.drawRect(x, y, f, f1, 2.0F, i, j);

		if (this.option != null) {
			Tessellator.start();
			GlStateManager.prepareItemRender();
			DrawHelper3.drawAt(GameAccessor2.getItemRenderer(OptionScreen.getGame(this.screen)), new ItemStack(this.option), x + 2.0F, y + 2.0F);
			Tessellator.finish();
			GlStateManager.restoreItemRender();
		}
	}

	public void mouseClicked(float mouseX, float mouseY, int button) {
		if (this.contains(mouseX, mouseY, this.x, this.y) && button == 0) {
			this.selected = !this.selected;

			if (this.selected) {
				ListUtil2.add(OptionScreen.getSelectedIds(this.screen), IntegerUtils.valueOf(ItemUtil.getId(this.option)));
			} else {
				// Removes every entry equal to the id, including duplicates.
				ListUtil2.removeIf(OptionScreen.getSelectedIds(this.screen), new Predicate<Integer>() {
					@Override
					public boolean test(Integer integer) {
						return IntegerUtils.intValue(integer) == ItemUtil.getId(option);
					}
				});
			}
		}
	}

	public boolean contains(float pointX, float pointY, float left, float top) {
		// The comparisons are strict, so points exactly on an edge do not count as inside.
		return pointX > left && pointX < left + 20.0F && pointY > top && pointY < top + 20.0F;
	}
}
