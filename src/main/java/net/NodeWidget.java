/*
 * Draws one module as a panel in a two-column grid inside a host widget, and routes mouse and key
 * input to it. Each render frame first recomputes the panel's position from its index and from the
 * heights of the earlier panels in the same column. It then draws the header, the key-bind label,
 * the enable box, the setting rows and, when more than six settings are visible, a scrollbar with
 * fades. handleClick starts key capture, scrollbar drags and corner resizes, render applies them
 * while the mouse moves, and handleMouseReleased ends them. handleKeyTyped finishes a key capture
 * and forwards every key to the child elements.
 */
package net;

import java.awt.Color;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import org.lwjgl.opengl.GL11;

/**
 * Holds per-panel scroll, drag and key-capture state; the host supplies bounds, the sibling list
 * and its own scroll amount.
 */
public class NodeWidget {

	private BaseWidget host;
	private Module model;
	/**
	 * Screen position, rewritten by layoutChildren on every render, so values set elsewhere do not
	 * survive a frame.
	 */
	private double left, top;
	/**
	 * True while the panel waits for a key press to become the module's new binding.
	 */
	private boolean armed;
	/**
	 * One element per non-bindable setting, built once in the constructor; hidden settings keep
	 * their element and are filtered out when drawing and clicking.
	 */
	private List<SettingElement> children;
	/**
	 * scrollOffset and baseOffset are added to the panel height; dragOffset is the scrollbar thumb
	 * position within the track, and dragAnchor is the mouse y of the previous drag step.
	 */
	private double scrollOffset, dragAnchor, dragOffset, baseOffset = 0;
	/**
	 * Set by a left click on the scrollbar strip and cleared on mouse release; while set, render
	 * moves the thumb with the mouse.
	 */
	private boolean pendingLayout;
	private int lastClickY;
	/**
	 * Set by a left click on the bottom-right resize corner and cleared on release; while set,
	 * render derives scrollOffset from the mouse y.
	 */
	private boolean needsRefresh;
	/**
	 * dragOffset scaled by scrollRatio in render, and reset to 0 when six or fewer settings are
	 * visible.
	 */
	private double contentOffset;

	/**
	 * Position is computed before the elements exist, and bindable settings get no element because
	 * the header's key label handles them.
	 */
	public NodeWidget(BaseWidget host, Module model) {
		// A copy-on-write list gives each iteration a snapshot, so a loop over the children does
		// not fail if the list changes during it.
		this.children = new CopyOnWriteArrayList();
		this.model = model;
		this.host = host;
		layoutChildren();
		ListUtil.clear(children);
		Iterator iterator = ListUtil.iterator(Containers.getSettings(model));
		while (IteratorUtil.hasNext(iterator)) {
			ModuleSetting z = (ModuleSetting) IteratorUtil.next(iterator);
			if(ComponentData.getType(z) != ComponentType.BINDABLE) {
				ListUtil.add(children, new SettingElement(this, z));	
			}
		}
	}

	static {
		if (getStringTable() == null) {
			setStringTable(new String[3]);
		}
		char[] chars = "".toCharArray();
		int length = chars.length;
		for (int index = 0; index < length; index++) {
			int key;
			switch (index % 7) {
			case 0:
				key = 17;
				break;
			case 1:
				key = 121;
				break;
			case 2:
				key = 31;
				break;
			case 3:
				key = 31;
				break;
			case 4:
				key = 6;
				break;
			case 5:
				key = 124;
				break;
			default:
				key = 39;
				break;
			}
			chars[index] = (char) (chars[index] ^ (68 ^ key));
		}
		text = new String(chars).intern();
	}

	public void render(int mouseX, int mouseY) {
		// Layout is redone on every frame so the panel follows the host scroll and the changing
		// heights of the panels above it; visibleCount is capped at six rows.
		layoutChildren(); double width = ((WidgetAccess.getBounds(host).getWidth() - 10) / 2.0) - 10; int visibleCount = MathUtil2
				.minInt((6), (int) Streams.countStream(Streams
						.filterStream(ListUtil.stream(Containers.getSettings(model)), (Predicate<ModuleSetting>) (z) -> ComponentData.getType(z) != ComponentType.BINDABLE
								&& (ComponentData.getVisibility(z) == null
										|| BooleanHelper.unbox((Boolean) BufferHolder2.supply(ComponentData.getVisibility(z)))))));
		// header is 17 high when empty, 22 when it has rows below it
		double height = (visibleCount == 0 ? 17 : 22) + (visibleCount * 17) + baseOffset + scrollOffset; DrawUtil2.drawRect(left, top, left + width, top + height + 1,
				ColorUtil2.rgb(new Color(26, 26, 26))); DrawUtil2.drawRect(left + 1, top + 1, left + width - 1, top + height,
						ColorUtil2.rgb(new Color(15, 15, 15))); FontRenderer2.drawString(Constants2.defaultFont, (CharSequence) PlayerState
								.getDisplayName(model), (double) ((float) left + 4.0F), (double) (float) (top + 4.0), -1, true); double trackHeight = height - 7;
		// Uncapped list of visible settings; its size, compared with six, decides whether the
		// scrollbar and its 5 or 8 pixel shifts apply.
		List<ModuleSetting> visibleSettings = (List<ModuleSetting>) Streams.collectStream(
				Streams.filterStream(ListUtil.stream(Containers.getSettings(model)), (Predicate<ModuleSetting>) (z) -> ComponentData.getType(z) !=
						ComponentType.BINDABLE && (ComponentData.getVisibility(z) == null
								|| BooleanHelper.unbox((Boolean) BufferHolder2.supply(ComponentData.getVisibility(z))))),
				Filters.toList());
		StringBuilder sb = StringUtil.append(new StringBuilder(), "");
		TextRenderer keyFont = KeyLabelFont.font;
		// While armed, the prepared static text replaces the current key name.
		String keyText = StringUtil.append(StringUtil.append(sb, armed ? text
				: FeatureFlags2.getKeyName(KeyCodes.toInt((KeyCode) Values.get(PlayerState.getKeyHolder(model))))), "").toString();
		// Right-aligned so the label ends 22 pixels before the panel edge, moved a further 5
		// pixels left when the scrollbar takes space.
		FontRenderer2.drawText(keyFont, keyText, (float) (left + width - 22 - FontRenderer2
				.getStringWidth(KeyLabelFont.font, keyText) - (ListUtil.size(visibleSettings) > (6) ? 8 : 3)),
				(float) top + 5.8f,
				ColorUtil2.rgb(new Color(150, 150, 150)));
		TextRenderer toggleFont = Holders.defaultHolder;
		String toggleLabel = "";
		FontRenderer2.drawText(toggleFont, toggleLabel, (float) (left + width - (ListUtil.size(visibleSettings) > (6) ? 8 : 3))
				- FontRenderer2.getStringWidth(Holders.defaultHolder, toggleLabel) - 12,
				(float) top + 6.2f,
				PlayerState.isVisible(model) ?
						ColorUtil2.rgb(new Color(200, 200, 200)) : ColorUtil2.rgb(new Color(50,
								50, 50)));
		// The theme supplies the accent color for the enable box when rainbow mode is off.
		AccentModule theme = (AccentModule) Registries.get(ClientSession.getModules(ClientSession.getInstance()), AccentModule.class);
		DrawUtil2.drawRect(left + width - 12 - (ListUtil.size(visibleSettings) > 6 ? 5 : 0), top + 4,
				(left + width - 5 - (ListUtil.size(visibleSettings) > (6) ? 5 : 0)), top + 11, ColorUtil2.rgb(new Color(10,
						10, 10)));
		// Rainbow mode is read from the HUD module's setting, not from this module.
		if (BooleanHelper.unbox((Boolean) SettingValues.get(GuiModuleAccess.getRainbow(
				(HudModule2) Registries.get(ClientSession.getModules(ClientSession.getInstance()), HudModule2.class))))) {
			// rainbow mode: enabled modules cycle through hues
			DrawUtil2.drawRect((left + width - 11 - (ListUtil.size(visibleSettings) > 6 ? 5 : 0)),
					top + 5, (left + width - 6 - (ListUtil.size(visibleSettings) > 6 ? 5 : 0)),
					top + 10, (PlayerState.isEnabled(model) ? pickColor((int) GameAccessor2.getInstance().timer.ticks, 0)
							: ColorUtil2.rgb(new Color(48, 48, 48))));
		} else {
			// Hover brightening is only computed in the non-rainbow branch, so a disabled box in
			// rainbow mode stays flat grey.
			boolean hovered = mouseX >= left + getWidth() - 12 - (ListUtil.size(visibleSettings) > 6 ? 5 : 0)
					&& mouseY >= top + 4
					&& mouseX <= left + getWidth() - 5 - (ListUtil.size(visibleSettings) > (6) ? 5 : 0)
					&& mouseY <= top + 11;
			DrawUtil2.drawRect((left + width - 11 - (ListUtil.size(visibleSettings) > 6 ? 5 : 0)),
					top + 5, (left + width - 6 - (ListUtil.size(visibleSettings) > 6 ? 5 : 0)),
					top + 10, (PlayerState.isEnabled(model) ? ColorUtil2.rgb(ColorSource.getAccentColor(theme))
							: (hovered ? ColorUtil2.rgb(ColorUtil2.brighter(new Color(48, 48, 48)))
									: ColorUtil2.rgb(new Color(48, 48, 48)))));
		}
		// Rows are drawn only while the panel's bottom is below the host's top area (host y + 40),
		// which skips panels scrolled out of view.
		if (top + getContentHeight() > WidgetAccess.getBounds(host).getY() + 40) {
			GL11.glEnable(GL11.GL_SCISSOR_TEST);
			// Clips the rows to the area under the 17-pixel header, so scrolled rows cannot draw
			// over the title.
			ColorUtil.scissor((int) left, (int) top + 17, (int) (left + width - 1), (int) (top + height));
			// Visible elements are ordered by HandleUtil.isReady before drawing, which decides
			// which elements are painted last and end up on top.
			Iterator iterator = ListUtil.iterator((List) Streams.collectStream(Streams
					.sortStream(Streams.filterStream(ListUtil.stream(children),
							(Predicate<SettingElement>) (hh) -> ComponentData.getType(HandleUtil.getHandleEntry(hh)) != ComponentType.BINDABLE
									&& (ComponentData.getVisibility(HandleUtil.getHandleEntry(hh)) == null
											|| BooleanHelper.unbox((Boolean) BufferHolder2
													.supply(ComponentData.getVisibility(HandleUtil.getHandleEntry(hh)))))),
					(Comparator<SettingElement>) (hh, other) -> BooleanHelper.compare(HandleUtil.isReady(hh), HandleUtil.isReady(other))),
					Filters.toList()));
			while (IteratorUtil.hasNext(iterator)) {
				HandleUtil.fillRegion((SettingElement) IteratorUtil.next(iterator), mouseX, mouseY, visibleSettings);
			}
			if (ListUtil.size(visibleSettings) > (6)) {
				// fade the rows out below the header and above the bottom edge
				int alpha = 255; for (int row = 0; row < 15; row++) {
					// Alpha drops by 17 per row from 255, so over 15 rows it goes 255, 238, ... 17
					// and the fade reaches almost full transparency; maxInt keeps it from going
					// negative.
					DrawUtil2.drawRect(left + 1, (top + 15) + row, left + width - 1,
							(top + 15) + row + 1, ColorUtil2.rgb(new Color(15, 15, 15, MathUtil2.maxInt(0, alpha))));
					alpha -= 17;
				} alpha = 255; for (int row = 0; row < 15; row++) {
					DrawUtil2.drawRect(left + 1, (top + height) - row - 1, left + width - 1,
							(top + height) - row, ColorUtil2.rgb(new Color(15, 15, 15, MathUtil2.maxInt(0, alpha))));
					alpha -= 17;
				} }
			GL11.glDisable(GL11.GL_SCISSOR_TEST);
		}
		// Thumb length is the visible share of the track: with 12 visible settings and a 100-pixel
		// track it is 6/12 * 100 = 50.
		double thumbHeight = (6.0f/ListUtil.size(visibleSettings))*trackHeight;
		// Maps thumb travel to content travel: the content length minus the track, divided by the
		// room the thumb can move in.
		double scrollRatio = (17L + Streams.countStream(Streams.filterStream(ListUtil.stream(Containers.getSettings(model)),
				(Predicate<ModuleSetting>) (z) -> ComponentData.getType(z) != ComponentType.BINDABLE && (ComponentData.getVisibility(z) == null
						|| BooleanHelper.unbox((Boolean) BufferHolder2.supply(ComponentData.getVisibility(z)))))) * 17L + baseOffset
				- trackHeight) / (trackHeight - thumbHeight);
		if (ListUtil.size(visibleSettings) > (6)) {
			// Clamps before drawing so wheel steps from the previous frame never push the thumb
			// outside the track.
			dragOffset = RangeUtil.clamp(dragOffset, 0, trackHeight - thumbHeight);
			DrawUtil2.drawRect((left + width - 1) - 4, top + 1, left + width - 1, top + trackHeight, ColorUtil2.rgb(new Color(40, 40, 40)));
			DrawUtil2.drawRect((left + width - 1) - 3, top + 2 + dragOffset, (left + width - 2),
					(top + dragOffset + thumbHeight - 1), ColorUtil2.rgb(new Color(62, 62, 62)));
			// Content offset is derived from the thumb position; the thumb is what drag and wheel
			// change.
			contentOffset = dragOffset * scrollRatio;
			if (pendingLayout) {
				double delta = (mouseY - dragAnchor);

				if (delta != 0)
				{
					// Only the movement since the last frame is added, and the anchor then moves
					// to the mouse, so a drag accumulates without drifting.
					dragOffset += (mouseY - dragAnchor); dragOffset = RangeUtil.clamp(dragOffset, 0, trackHeight - thumbHeight); dragAnchor = mouseY;
				}
			}
			if (mouseX >= left && mouseX <= (left + width) && mouseY >= top && mouseY <= (top + height)) {
				int wheel = ClientSettings.getScrollDelta();
				// Wheel up moves the thumb 5 pixels up, wheel down 5 down; the clamp happens at
				// the next frame.
				if (wheel != 0) { if (wheel >= 0) { dragOffset -= 5; } else {
						dragOffset += 5; } } }
			FontHelper.drawString(GameAccessor2.getInstance().fontRenderer, "", (float) (left + width - 4),
					(float) (top + height - 7.5), ColorUtil2.rgb(new Color(170, 170, 170)), false);
			if (needsRefresh) {
				// While resizing, the extra height follows the mouse below the six-row height (6 *
				// 17 = 102 plus 12), limited to 70 pixels shorter and to the height that shows
				// every row.
				scrollOffset = RangeUtil.clamp(mouseY - (top + 12 + 102), -70, (ListUtil.size(visibleSettings) - (6)) * (17));
			}
			// Returns early so the reset of contentOffset and dragOffset below only runs for
			// panels without a scrollbar.
			return;
		} FontHelper.drawString(GameAccessor2.getInstance().fontRenderer, "", (float) (left + width - 4),
				(float) (top + height - 7.5), ColorUtil2.rgb(new Color(170, 170, 170)), false); if (needsRefresh) {
					// Without a scrollbar the panel can only shrink, down to the header, by up to
					// one row height (17) per visible setting.
					scrollOffset = RangeUtil
							.clamp(mouseY - (top + 12 + (ListUtil.size(visibleSettings) * 17)), -(17 * ListUtil.size(visibleSettings)), 0);
				} contentOffset = 0; dragOffset = 0;
	}

	/**
	 * True as soon as any child reports ready; the children's visibility is not checked.
	 */
	public boolean hasActiveChild() {
		Iterator iterator = ListUtil.iterator(children);
		while (IteratorUtil.hasNext(iterator)) {
			if(HandleUtil.isReady((SettingElement) IteratorUtil.next(iterator))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Same height as render draws: with 3 visible settings and zero offsets it is 22 + 3 * 17 =
	 * 73, and with none it is 17.
	 */
	public double getContentHeight() {
		int visibleCount = MathUtil2
				.minInt((6), (int) Streams.countStream(Streams
						.filterStream(ListUtil.stream(Containers.getSettings(model)), (Predicate<ModuleSetting>) (z) -> ComponentData.getType(z) != ComponentType.BINDABLE
								&& (ComponentData.getVisibility(z) == null
										|| BooleanHelper.unbox((Boolean) BufferHolder2.supply(ComponentData.getVisibility(z)))))));
		return (visibleCount == 0 ? 17 : 22) + (visibleCount * 17) + baseOffset + scrollOffset;
	}

	/**
	 * Column width: a host 410 wide gives (410 - 10) / 2 - 10 = 190.
	 */
	public double getWidth() {
		return ((WidgetAccess.getBounds(host).getWidth() - 10) / 2.0) - 10;
	}

	/**
	 * Even indices in the host's widget list form the left column, odd indices the right column,
	 * and each panel stacks under the earlier panels of its own column.
	 */
	private void layoutChildren() {
		double hostX = WidgetAccess.getBounds(host).getX(), hostY = WidgetAccess.getBounds(host).getY(), innerWidth = WidgetAccess.getBounds(host).getWidth() - 10;
		WidgetAccess.getBounds(host).getHeight();
		int i = ListUtil.indexOf(WidgetAccess.getWidgets(host), this);
		// With a host at x = 100 and width 410, an even panel gets left = 110 and an odd one left
		// = 105 + 200 = 305.
		left = hostX + 5 + (i % 2 == 0 ? 5 : ((WidgetAccess.getBounds(host).getWidth() - 10) / 2.0));
		top = hostY + 40;
		new CopyOnWriteArrayList<NodeWidget>();
		// Collects the widgets that share this one's index parity, in host order.
		List<NodeWidget> column = (ListUtil.indexOf(WidgetAccess.getWidgets(host), this) % 2 == 0
					? ((List) Streams
							.collectStream(
									Streams.filterStream(ListUtil.stream(WidgetAccess.getWidgets(host)),
											(Predicate<NodeWidget>) (w) -> ((ListUtil.indexOf(WidgetAccess.getWidgets(host), w) % 2 == 0 ? 1 : 0) & (1)) != 0),
									Filters.toList()))
			: ((List) Streams.collectStream(
					Streams.filterStream(ListUtil.stream(WidgetAccess.getWidgets(host)),
							(Predicate<NodeWidget>) (w) -> ((ListUtil.indexOf(WidgetAccess.getWidgets(host), w) % 2 != 0 ? 1 : 0) & (1)) != 0),
					Filters.toList())));
		Iterator iterator = ListUtil.iterator(column);
		while (IteratorUtil.hasNext(iterator)) {
			NodeWidget z = (NodeWidget) IteratorUtil.next(iterator);
			// only the widgets above this one in its column push it down
			if(z == this) {
				break;
			}
			// Each earlier panel adds its current height plus a 5-pixel gap, so resizing a panel
			// moves every panel below it.
			top += z.getContentHeight() + 5;
		}
		// The host scroll is applied after stacking so the whole column moves together.
		top = top - host.getScroll();
	}

	/**
	 * Clicks inside the panel go to the elements, the enable box, the key label and the eye
	 * toggle; scrollbar and resize hits are tested even for clicks outside the panel.
	 */
	public void handleClick(int x, int y, int button) {
		List<ModuleSetting> visibleSettings = (List<ModuleSetting>) Streams.collectStream(
				Streams.filterStream(ListUtil.stream(Containers.getSettings(model)), (Predicate<ModuleSetting>) (z) -> ComponentData.getType(z) != ComponentType.BINDABLE
						&& (ComponentData.getVisibility(z) == null
								|| BooleanHelper.unbox((Boolean) BufferHolder2.supply(ComponentData.getVisibility(z))))),
				Filters.toList());
		if (x >= left) {
			if (x <= left + getWidth()) {
				if (y >= top) {
					if (y <= top + getContentHeight()) {
						// Only visibility is filtered here; bindable settings never had elements.
						Iterator cIt = ListUtil.iterator((List) Streams.collectStream(
								Streams.filterStream(ListUtil.stream(children), (Predicate<SettingElement>) (hh) -> ComponentData.getVisibility(HandleUtil.getHandleEntry(hh)) == null
										|| BooleanHelper.unbox((Boolean) BufferHolder2.supply(ComponentData.getVisibility(HandleUtil.getHandleEntry(hh))))),
								Filters.toList()));
						while (IteratorUtil.hasNext(cIt)) {
							SettingElement h = (SettingElement) IteratorUtil.next(cIt);
							// Every element up to the first one that is ready, busy or hit gets
							// the click; that element is set inactive and the later ones get
							// nothing.
							if (HandleUtil.isReady(h) || HandleUtil.isBusy(h) || HandleUtil.canPlace(h, x, y)) {
								HandleUtil.fillArea(h, x, y, button, visibleSettings);
								HandleUtil.setActive(h, false);
								break;
							}
							HandleUtil.fillArea(h, x, y, button, visibleSettings);
						}
						// Same 7-pixel box that render draws, moved 5 pixels left when the
						// scrollbar is shown; only the left button toggles.
						if (x >= (left + getWidth()) - 12 - (ListUtil.size(visibleSettings) > 6 ? 5 : 0) && y >= top + 4
								&& x <= (left + getWidth()) - 5 - (ListUtil.size(visibleSettings) > (6) ? 5 : 0) && y <= top + 11
								&& button == 0) {
							PlayerState.toggle(model);
						}
						String keyText = StringUtil.append(StringUtil.append(StringUtil.append(new StringBuilder(), ""),
								FeatureFlags2.getKeyName(KeyCodes.toInt((KeyCode) Values.get(PlayerState.getKeyHolder(model))))),
								"").toString();
						// The hit area is built from the key name without the armed text, spanning
						// its width and y from top + 6 to top + 15.
						if (x >= (float) (left + getWidth() - 22 - FontRenderer2
								.getStringWidth(KeyLabelFont.font, keyText) - (ListUtil.size(visibleSettings) > (6) ? 8 : 3))) {
							if (x <= (float) (left + getWidth() - 22
									- FontRenderer2.getStringWidth(KeyLabelFont.font, keyText)
									- (ListUtil.size(visibleSettings) > (6) ? 8 : 3))
									+ FontRenderer2.getStringWidth(KeyLabelFont.font, keyText) && y >= top + 6
											&& y <= top + 15) {
								if (armed) {
									// a second click while listening clears the binding
									armed = false;
									// The binding is read from and written to the first setting of
									// the module.
									KeyCode current = (KeyCode) Values.get(ComponentData.getKeyValue((ModuleSetting) ListUtil.get(Containers.getSettings(model), 0)));
									// The key is reset and an event posted only if a key was
									// bound, so clearing an empty binding sends nothing.
									if (KeyCodes.toInt(current) != 0) {
										Values.set(ComponentData.getKeyValue((ModuleSetting) ListUtil.get(Containers.getSettings(model), 0)), KeyCodeFactory.create(0));
										EventBus3.post(new KeyBindEvent(ComponentData.getName((ModuleSetting) ListUtil.get(Containers.getSettings(model), 0)),
												0,
												FeatureFlags2.getKeyName(KeyCodes.toInt((KeyCode) Values.get(ComponentData.getKeyValue((ModuleSetting) ListUtil.get(Containers.getSettings(model), 0)))))));
									}
								} else {
									// Any mouse button arms key capture; the next handleKeyTyped
									// call completes it.
									armed = true;
								}
							}
						}
						String toggleLabel = "";
						// Hit area of the label drawn at top + 6.2, measured with the default font
						// for its start and with the icon font for its width.
						if (x >= (float) (left + getWidth() - (ListUtil.size(visibleSettings) > (6) ? 8 : 3))
								- FontRenderer2.getStringWidth(Holders
										.defaultHolder, toggleLabel)
								- 14
								&& (x <= (float) (left + getWidth() - (ListUtil.size(visibleSettings) > (6) ? 8 : 3))
										- FontRenderer2.getStringWidth(Holders.defaultHolder, toggleLabel)
												- 8 + FontRenderer2
														.getStringWidth(ToggleIconFont.font, toggleLabel))
										&& y >= top + 6
										&& y <= top + 15) {
							PlayerState.setVisible(model, !PlayerState.isVisible(model));
						}
					}
				}
			}
		}
		// Despite its name this is the column width; the scrollbar strip is its last 5 pixels.
		double newScrollLeft = (WidgetAccess.getBounds(host).getWidth() - 10) / 2.0 - 10;
		int visibleCount = MathUtil2
				.minInt((6), (int) Streams.countStream(Streams
						.filterStream(ListUtil.stream(Containers.getSettings(model)), (Predicate<ModuleSetting>) (z) -> ComponentData.getType(z) != ComponentType.BINDABLE
								&& (ComponentData.getVisibility(z) == null
										|| BooleanHelper.unbox((Boolean) BufferHolder2.supply(ComponentData.getVisibility(z)))))));
		// Unlike render, this height leaves out baseOffset.
		double panelHeight = (visibleCount == 0 ? 17 : 22) + (visibleCount * 17) + scrollOffset;
		// Computed but not used by the hit tests below.
		double thumbHeight = 6.0f/ListUtil.size(visibleSettings);
		thumbHeight *= panelHeight;
		// The strip ends 8 pixels above the bottom so it does not overlap the resize corner.
		if (x >= left + newScrollLeft - 1 - 4) {
			if (y >= top + 1) {
				if (x <= left + newScrollLeft - 1) {
					if (y <= top + panelHeight - 8) {
						if (button == 0) {
							pendingLayout = true;
							dragAnchor = y;
						}
					}
				}
			}
		}
		// resize handle in the bottom right corner
		if (x >= left + newScrollLeft - 5 && x <= left + newScrollLeft && y >= top + panelHeight - 5 && y <= top + panelHeight
				&& button == 0) {
			lastClickY = y;
			// From now until release, render derives the panel height from the mouse position.
			needsRefresh = true;
		}
		if (Logger3.getLast() == null) {
			setStringTable(new String[4]);
		}
	}

	/**
	 * While armed, any key becomes the binding and capture ends; the key is then also passed to
	 * every element.
	 */
	public void handleKeyTyped(char c, int keyCode) {
		if (armed) {
			// key code 1 (escape) clears the binding
			if (keyCode == 1) {
				Values.set(ComponentData.getKeyValue((ModuleSetting) ListUtil.get(Containers.getSettings(model), 0)), KeyCodeFactory.create(0));
				EventBus3.post(new KeyBindEvent(ComponentData.getName((ModuleSetting) ListUtil.get(Containers.getSettings(model), 0)),
						(0),
						FeatureFlags2.getKeyName(KeyCodes.toInt((KeyCode) Values.get(ComponentData.getKeyValue((ModuleSetting) ListUtil.get(Containers.getSettings(model), 0)))))));
			} else {
				// The new code is stored first, and the event carries its name, read back from the
				// stored value.
				Values.set(ComponentData.getKeyValue((ModuleSetting) ListUtil.get(Containers.getSettings(model), 0)), KeyCodeFactory.create(keyCode));
				EventBus3.post(new KeyBindEvent(ComponentData.getName((ModuleSetting) ListUtil.get(Containers.getSettings(model), 0)),
						keyCode,
						FeatureFlags2.getKeyName(KeyCodes.toInt((KeyCode) Values.get(ComponentData.getKeyValue((ModuleSetting) ListUtil.get(Containers.getSettings(model), 0)))))));
			}
			// Capture ends even when escape cleared the binding.
			armed = false;
		}
		Iterator iterator = ListUtil.iterator(children);
		while (IteratorUtil.hasNext(iterator)) {
			((SettingElement) IteratorUtil.next(iterator)).keyTyped(c, keyCode);
		}
	}

	/**
	 * Releases go to every element, and both drag modes end whatever button was released.
	 */
	public void handleMouseReleased(int mouseX, int mouseY, int button) {
		Iterator iterator = ListUtil.iterator(children);
		while (IteratorUtil.hasNext(iterator)) {
			((SettingElement) IteratorUtil.next(iterator)).mouseReleased(mouseX, mouseY, button);
		}
		pendingLayout = false;
		needsRefresh = false;
	}

	/**
	 * Added directly to the panel height; render overwrites it while a resize drag is active.
	 */
	public void setScrollOffset(double offset) {
		this.scrollOffset = offset;
	}

	public double getScrollOffset() {
		return scrollOffset;
	}

	/**
	 * Added to the panel height and to the scroll range; render never changes it.
	 */
	public void setBaseOffset(double offset) {
		this.baseOffset = offset;
	}

	/**
	 * Called with offset 0, so the seed drops out and the hue depends only on the clock, going
	 * once round the hue circle every 360 * 11 = 3960 milliseconds.
	 */
	public int pickColor(int seed, int offset) {
		// Access the active theme from the client session
		AccentModule customTheme = (AccentModule) Registries.get(ClientSession.getModules(ClientSession.getInstance()), AccentModule.class);

		// Hue cycles over time across the full color spectrum
		float hue = (float) (MathUtil2.abs(Clock.currentTimeMillis() - (long) seed * offset) / 11.0 % 360.0 / 360.0);

		// Saturation and brightness come from the theme's base color
		float saturation = ColorProperties.toHsb(ColorSource.getBaseColor(customTheme))[1];
		float brightness = ColorProperties.toHsb(ColorSource.getBaseColor(customTheme))[2];

		Color baseColor = ColorUtil2.fromHsb(hue, saturation, brightness);

		// Rebuilding from red, green and blue alone gives an opaque color.
		return ColorUtil2.rgb(new Color(ColorUtil2.red(baseColor), ColorUtil2.green(baseColor), ColorUtil2.blue(baseColor)));
	}

	public double getBaseOffset() {
		return this.baseOffset;
	}

	public List<SettingElement> getChildren() {
		return children;
	}

	public Module getModel()
	{
		return model;
	}

	public boolean isArmed()
	{
		return armed;
	}

	public double getContentOffset() {
		return this.contentOffset;
	}

	public BaseWidget getHost() {
		return this.host;
	}

	public double getLeft() {
		return left;
	}

	public double getTop() {
		return top;
	}

	public static void setStringTable(String[] table) {
		stringTable = table;
	}

	public static String[] getStringTable() {
		return stringTable;
	}
	
	private static String[] stringTable;
	/**
	 * Built once in the static initializer and shown as the key label while armed.
	 */
	private static final String text;
}
