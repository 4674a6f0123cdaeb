package net;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.awt.Color;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class SignEditorScreen extends BaseScreen {
	private String savedText;
	private boolean draggingTooltip, movingTextBox, movingPanel, movingSlot, movingIcon, movingButton;
	private int tooltipDragX, tooltipDragY, textBoxDragX, textBoxDragY, panelDragX, panelDragY, slotDragX, slotDragY, iconDragX, iconDragY, buttonDragX, buttonDragY;
	private int historyIndex;
	private boolean browsingHistory;
	private boolean dirty;
	private int historyCursor;
	private final List<String> historyLines;
	protected TextField textField;
	private String initialText;
	// Encrypted string table and the lazily decrypted entries
	private static final String[] encodedStrings;
	private static final String[] decodedStrings;
	
	public SignEditorScreen() {
		this.savedText = "";
		this.historyIndex = -1;
		this.historyLines = ListFactory.create();
		this.initialText = "";
	}
	
	public SignEditorScreen(final String text) {
		this.savedText = "";
		this.historyIndex = -1;
		this.historyLines = ListFactory.create();
		this.initialText = "";
		this.initialText = text;
	}
	
	@Override
	public void initGui() {
		KeyboardHelper.setRepeatEvents(true);
		this.historyIndex = ListUtil2.size(EntityActions2.getItems(OverlayHelper.getChat(this.client.overlay)));
		this.textField = new TextField(0, this.client.fontRenderer, 4, this.height - 12, this.width - 4, 12);		ConfigAccessors.setSize(this.textField, 200);		ConfigAccessors.setVisible(this.textField, false);		ConfigAccessors.setShadow(this.textField, true);		ConfigAccessors.setName(this.textField, this.initialText);		ConfigAccessors.setItalic(this.textField, false);
	}
	
	@Override
	public void onGuiClosed() {
		KeyboardHelper.setRepeatEvents(false);
		EntityActions2.stop(OverlayHelper.getChat(this.client.overlay));
	}
	
	@Override
	public void updateScreen() {
		ConfigAccessors.reset(this.textField);
	}
	
	@Override
	protected void keyTyped(final char typedChar, final int keyCode) throws IOException {
		this.dirty = false;
		if (keyCode == 15) {
			this.undoRedo();
		} else {
			this.browsingHistory = false;
		}
		if (keyCode == 1) {
			GameAccessor2.setScreen(this.client, (BaseScreen) null);
			return;
		}
		switch (keyCode) {
			case 28:
			case 156: {
				final String message = StringUtils2.trim(ConfigAccessors.getText(this.textField));
				if (!StringUtils2.isEmpty(message)) {
					this.sendMessage(message);
				}
				GameAccessor2.setScreen(this.client, (BaseScreen) null);
				break;
			}
			case 200: {
				this.browseHistory(-1);
				break;
			}
			case 208: {
				this.browseHistory(1);
				break;
			}
			case 201: {
				EntityActions2.select(OverlayHelper.getChat(this.client.overlay), EntityActions2.count(OverlayHelper.getChat(this.client.overlay)) - 1);
				break;
			}
			case 209: {
				EntityActions2.select(OverlayHelper.getChat(this.client.overlay), -EntityActions2.count(OverlayHelper.getChat(this.client.overlay)) + 1);
				break;
			}
			default: {
				ConfigAccessors.acceptsChar(this.textField, typedChar, keyCode);
				break;
			}
		}
	}
	
	@Override
	public void handleMouseInput() throws IOException {
		super.handleMouseInput();
		int wheel = ScrollUtil.getWheel();
		if (wheel == 0) {
			return;
		}
		if (wheel > 1) {
			wheel = 1;
		}
		if (wheel < -1) {
			wheel = -1;
		}
		if (!this.isShiftDown()) {
			wheel *= 7;
		}
		EntityActions2.select(OverlayHelper.getChat(this.client.overlay), wheel);
	}
	
	@Override
	protected void mouseClicked(final int mouseX, final int mouseY, final int button) throws IOException {
		if (button == 0) {
			final int scaledX = RenderSetup.scaleMouse(this.client, mouseX, mouseY)[0];
			final int scaledY = RenderSetup.scaleMouse(this.client, mouseX, mouseY)[1];
			final RenderFlags renderFlags = (RenderFlags) CapabilityLookup.get(GameAccessor.getWorldInfo(GameAccessor.getInstance()), RenderFlags.class);
			final SquareWidget squareWidget = (SquareWidget) CapabilityLookup.get(GameAccessor.getWorldInfo(GameAccessor.getInstance()), SquareWidget.class);
			final IconWidget iconWidget = (IconWidget) CapabilityLookup.get(GameAccessor.getWorldInfo(GameAccessor.getInstance()), IconWidget.class);
			if (this.isHovering(scaledX, scaledY)) {
				final MovementCapability movementCapability = (MovementCapability) CapabilityLookup.get(GameAccessor.getWorldInfo(GameAccessor.getInstance()), MovementCapability.class);
				this.tooltipDragX = IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getXSetting(movementCapability))) - scaledX;
				this.tooltipDragY = IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getYSetting(movementCapability))) - scaledY;
				this.draggingTooltip = true;
			} else if (this.isSlotHit(scaledX, scaledY, renderFlags) && ListUtil2.contains((List) ListProperties.values(FontRenderHelper.getFontStyle(renderFlags)), decodeString(-11219, -25237))) {
				this.textBoxDragX = IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getBlendState(renderFlags))) - scaledX;
				this.textBoxDragY = IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getTextureState(renderFlags))) - scaledY;
				this.movingTextBox = true;
			} else if (this.isOverIcon(scaledX, scaledY, squareWidget) && LivingCreatureHelperUnused.isEnabled(squareWidget)) {
				this.panelDragX = IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(LivingCreatureHelperUnused.getX(squareWidget))) - scaledX;
				this.panelDragY = IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(LivingCreatureHelperUnused.getY(squareWidget))) - scaledY;
				this.movingPanel = true;
			} else if (this.isOverPanel(scaledX, scaledY, renderFlags) && ListUtil2.contains((List) ListProperties.values(FontRenderHelper.getFontStyle(renderFlags)), decodeString(-11210, 17059))) {
				this.slotDragX = IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getMatrixState(renderFlags))) - scaledX;
				this.slotDragY = IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getFogState(renderFlags))) - scaledY;
				this.movingSlot = true;
			} else if (this.isOverButton(scaledX, scaledY, iconWidget)) {
				this.iconDragX = IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(WorldAccessor3.getChunkProvider(iconWidget))) - scaledX;
				this.iconDragY = IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(WorldAccessor3.getWorldInfo(iconWidget))) - scaledY;
				this.movingIcon = true;
			} else if (this.isOverBox(scaledX, scaledY, renderFlags) && ListUtil2.contains((List) ListProperties.values(FontRenderHelper.getFontStyle(renderFlags)), decodeString(-11229, -9656))) {
				this.buttonDragX = IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getStencilState(renderFlags))) - scaledX;
				this.buttonDragY = IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getLightState(renderFlags))) - scaledY;
				this.movingButton = true;
			}
			final ChatComponent component = EntityActions2.lookup(OverlayHelper.getChat(this.client.overlay), ScrollUtil.getMouseX(), ScrollUtil.getMouseY() - 15);
			if (this.clickComponent(component)) {
				return;
			}
		}
		this.textField.handleMouseClick(mouseX, mouseY, button);
		super.mouseClicked(mouseX, mouseY, button);
	}
	
	@Override
	protected void setText(final String text, final boolean overwrite) {
		if (overwrite) {
			ConfigAccessors.setName(this.textField, text);
		} else {
			ConfigAccessors.setLabel(this.textField, text);
		}
	}
	
	public void undoRedo() {
		if (this.browsingHistory) {
			ConfigAccessors.setOffset(this.textField, ConfigAccessors.findIndex(this.textField, -1, ConfigAccessors.getCount(this.textField), false) - ConfigAccessors.getCount(this.textField));
			if (this.historyCursor >= ListUtil2.size(this.historyLines)) {
				this.historyCursor = 0;
			}
		} else {
			final int findIndex = ConfigAccessors.findIndex(this.textField, -1, ConfigAccessors.getCount(this.textField), false);
			ListUtil2.clear(this.historyLines);
			this.historyCursor = 0;
			final String lowerCase = StringUtils2.toLowerCase(StringUtils2.substringFrom(ConfigAccessors.getText(this.textField), findIndex));
			this.sendCommand(StringUtils2.substringBetween(ConfigAccessors.getText(this.textField), 0, ConfigAccessors.getCount(this.textField)), lowerCase);
			if (ListUtil2.isEmpty(this.historyLines)) {
				return;
			}
			this.browsingHistory = true;
			ConfigAccessors.setOffset(this.textField, findIndex - ConfigAccessors.getCount(this.textField));
		}
		if (ListUtil2.size(this.historyLines) > 1) {
			final StringBuilder sb = new StringBuilder();
			final Iterator iterator = ListUtil2.iterator(this.historyLines);
			while (IteratorHelper.hasNext(iterator)) {
				final String line = (String) IteratorHelper.next(iterator);
				if (StringBuilderHelper.length(sb) > 0) {
					StringBuilderHelper.appendString(sb, decodeString(-11222, -12525));
				}
				StringBuilderHelper.appendString(sb, line);
			}
			EntityActions2.insert(OverlayHelper.getChat(this.client.overlay), new TextComponent(sb.toString()), 1);
		}
		ConfigAccessors.setLabel(this.textField, (String) ListUtil2.get(this.historyLines, this.historyCursor++));
	}
	
	private void sendCommand(final String text, final String prefix) {
		if (StringUtils2.length(text) >= 1) {
			GridPosition position = null;
			if (this.client.hitResult != null && this.client.hitResult.type == HitType.BLOCK) {
				position = HitResultConverter.toPosition(this.client.hitResult);
			}
			GeneratedCodec.send(this.client.player.connection, new PacketWithData(text, position));
			this.dirty = true;
		}
	}
	
	public void browseHistory(final int step) {
		final int historyIndex = this.historyIndex + step;
		final int size = ListUtil2.size(EntityActions2.getItems(OverlayHelper.getChat(this.client.overlay)));
		final int clamped = MathHelper3.clamp(historyIndex, 0, size);
		if (clamped != this.historyIndex) {
			if (clamped == size) {
				this.historyIndex = size;
				ConfigAccessors.setName(this.textField, this.savedText);
			} else {
				if (this.historyIndex == size) {
					this.savedText = ConfigAccessors.getText(this.textField);
				}
				ConfigAccessors.setName(this.textField, (String) ListUtil2.get(EntityActions2.getItems(OverlayHelper.getChat(this.client.overlay)), clamped));
				this.historyIndex = clamped;
			}
		}
	}
	
	public float getPanelWidth(final PlayerEntity player) {
		return 35 + ChatRenderer.getWidth(this.client.hudFont, MovementChecker.getName(player)) + 34;
	}
	
	@Override
	public void drawScreen(final int mouseX, final int mouseY, final float partialTicks) {
		this.fillRect(2, this.height - 14, this.width - 2, this.height - 2, Integer.MIN_VALUE);
		ConfigAccessors.flush(this.textField);
		final ChatComponent component = EntityActions2.lookup(OverlayHelper.getChat(this.client.overlay), ScrollUtil.getMouseX(), ScrollUtil.getMouseY() - 15);
		if (component != null && BufferHelper.getHoverEvent(ChatTextHelper.getStyle(component)) != null) {
			this.hoverComponent(component, mouseX, mouseY - 5);
		}
		final MovementCapability movementCapability = (MovementCapability) CapabilityLookup.get(GameAccessor.getWorldInfo(GameAccessor.getInstance()), MovementCapability.class);
		final ScaledDisplay scaledDisplay = new ScaledDisplay(this.client);
		if (CollisionUtil.getTarget(movementCapability) == null || CollisionUtil.getTarget(movementCapability) instanceof PlayerEntity) {
			final int scaledX = RenderSetup.scaleMouse(this.client, mouseX, mouseY)[0];
			final int scaledY = RenderSetup.scaleMouse(this.client, mouseX, mouseY)[1];
			if (this.draggingTooltip) {
				ValueHelper3.setValue(CollisionUtil.getXSetting(movementCapability), IntegerUtils.boxInt(MathHelper3.clamp(this.tooltipDragX + scaledX, 1, (int) (IntegerUtils.unboxInt((Integer) ValueHelper3.readNumber(CollisionUtil.getXSetting(movementCapability))) - this.getPanelWidth(!CollisionUtil.isTargeting(movementCapability) && !CollisionUtil.isPreviewing(movementCapability) ? this.client.player : (PlayerEntity) CollisionUtil.getTarget(movementCapability))))));
				ValueHelper3.setValue(CollisionUtil.getYSetting(movementCapability), IntegerUtils.boxInt(MathHelper3.clamp(this.tooltipDragY + scaledY, 1, IntegerUtils.unboxInt((Integer) ValueHelper3.readNumber(CollisionUtil.getYSetting(movementCapability))) - 42)));
			}
			if (BooleanConverter.unbox((Boolean) ValueHolderUtil.getValue(CollisionUtil.getEnabledSetting(movementCapability))) && (CollisionUtil.isTargeting(movementCapability) || CollisionUtil.isPreviewing(movementCapability) || this.client.player != null)) {
				HudRenderer.renderTarget(movementCapability, !CollisionUtil.isTargeting(movementCapability) && !CollisionUtil.isPreviewing(movementCapability) ? this.client.player : (PlayerEntity) CollisionUtil.getTarget(movementCapability));
				if (this.isHovering(scaledX, scaledY)) {
					if (IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getXSetting(movementCapability))) > StateHelper2.getWidthFor(scaledDisplay, this.client) - 50) {
						ValueHelper3.setValue(CollisionUtil.getXSetting(movementCapability), IntegerUtils.boxInt(StateHelper2.getWidthFor(scaledDisplay, this.client) - 50));
					}
					if (IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getYSetting(movementCapability))) > StateHelper2.getHeightFor(scaledDisplay, this.client) - 50) {
						ValueHelper3.setValue(CollisionUtil.getYSetting(movementCapability), IntegerUtils.boxInt(StateHelper2.getHeightFor(scaledDisplay, this.client) - 50));
					}
					final LivingCreature livingCreature = (CollisionUtil.getTarget(movementCapability) != null) ? ((LivingCreature) CollisionUtil.getTarget(movementCapability)) : this.client.player;
					RenderSetup.prepare(this.client);
					if (StringProperties.matches(CollisionUtil.getModeSetting(movementCapability), decodeString(-11211, 8154))) {
						HudRenderer.drawBorderedRect(IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getXSetting(movementCapability))), IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getYSetting(movementCapability))) - 1.5F, IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getXSetting(movementCapability))) + this.getPanelWidth(!CollisionUtil.isTargeting(movementCapability) && !CollisionUtil.isPreviewing(movementCapability) ? this.client.player : (PlayerEntity) CollisionUtil.getTarget(movementCapability)), IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getYSetting(movementCapability))) + 37.5, 2.0F, -1, ColorUtil2.getRgb(new Color(0, 0, 0, 150)));
					} else if (StringProperties.matches(CollisionUtil.getModeSetting(movementCapability), decodeString(-11217, -17333))) {
						int itemCount = 0;
						for (int i = 0; i < ((PlayerEntity) livingCreature).inventory.armorSlots.length; ++i) {
							if (((PlayerEntity) livingCreature).inventory.armorSlots[i] != null) {
								++itemCount;
							}
						}
						if (MovementChecker.getHeldItem((PlayerEntity) livingCreature) != null) {
							++itemCount;
						}
						final float boxWidth = (float) MathHelper2.minDouble(ChatRenderer.getWidth(this.client.fontRenderer, ItemUtil3.getDisplayName(livingCreature)) + 45, 16 * itemCount + 45);
						HudRenderer.drawBorderedRect(IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getXSetting(movementCapability))), IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getYSetting(movementCapability))) - 1.5F, IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getXSetting(movementCapability))) + boxWidth, IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getYSetting(movementCapability))) + 42.5, 2.0F, -1, ColorUtil2.getRgb(new Color(0, 0, 0, 150)));
					} else if (StringProperties.matches(CollisionUtil.getModeSetting(movementCapability), decodeString(-11223, -31670))) {
						final double minDouble = MathHelper2.minDouble(FontRenderer.width(FontConstants.large, ItemUtil3.getDisplayName(livingCreature)), FontRenderer.width(ValueConstantsAlt.attribute, StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-11216, -3367)), StringUtils2.replaceLiteral(StringUtils2.format(decodeString(-11213, 25277), new Object[] { FloatFactory.box(ItemUtil3.getHealth(livingCreature)) }), (CharSequence) "", (CharSequence) "")).toString()));
						HudRenderer.drawBorderedRect(IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getXSetting(movementCapability))), IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getYSetting(movementCapability))) - 1.5F, IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getXSetting(movementCapability))) + minDouble + 68.0, IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getYSetting(movementCapability))) + 52.5, 2.0F, -1, ColorUtil2.getRgb(new Color(0, 0, 0, 150)));
					} else if (StringProperties.matches(CollisionUtil.getModeSetting(movementCapability), decodeString(-11225, 2276))) {
						final ObjectArrayList list = new ObjectArrayList();
						for (int j = 3; j >= 0; --j) {
							final ItemStack itemStack = ((PlayerEntity) livingCreature).inventory.armorSlots[j];
							if (itemStack != null) {
								ListUtil2.add(list, itemStack);
							}
						}
						if (MovementChecker.getHeldItem((PlayerEntity) livingCreature) != null) {
							ListUtil2.add(list, MovementChecker.getHeldItem((PlayerEntity) livingCreature));
						}
						final double itemsWidth = MathHelper2.minDouble(ListUtil2.size(list) * 10, ChatRenderer.getWidth(this.client.hudFont, ItemUtil3.getDisplayName(livingCreature))) + 20;
						HudRenderer.drawBorderedRect(IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getXSetting(movementCapability))), IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getYSetting(movementCapability))) - 1.5F, IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getXSetting(movementCapability))) + itemsWidth + 80.0, IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getYSetting(movementCapability))) + 59.5, 2.0F, -1, ColorUtil2.getRgb(new Color(0, 0, 0, 150)));
					} else if (StringProperties.matches(CollisionUtil.getModeSetting(movementCapability), decodeString(-11221, 21368))) {
						final double nameWidth = ChatRenderer.getWidth(this.client.fontRenderer, ItemUtil3.getDisplayName(livingCreature)) + 100;
						HudRenderer.drawBorderedRect(IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getXSetting(movementCapability))), IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getYSetting(movementCapability))) - 1.5F, IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getXSetting(movementCapability))) + nameWidth, IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getYSetting(movementCapability))) + 60.5, 2.0F, -1, ColorUtil2.getRgb(new Color(0, 0, 0, 150)));
					}
				}
			}
		}
		final RenderFlags renderFlags = (RenderFlags) CapabilityLookup.get(GameAccessor.getWorldInfo(GameAccessor.getInstance()), RenderFlags.class);
		if (FontRenderHelper.isBold(renderFlags)) {
			if (ListUtil2.contains((List) ListProperties.values(FontRenderHelper.getFontStyle(renderFlags)), decodeString(-11215, 9863))) {
				RenderSetup.prepare(this.client);
				IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getStencilState(renderFlags)));
				IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getLightState(renderFlags)));
				final int boxMouseX = RenderSetup.scaleMouse(this.client, mouseX, mouseY)[0];
				final int boxMouseY = RenderSetup.scaleMouse(this.client, mouseX, mouseY)[1];
				if (this.movingButton) {
					ValueHelper3.setValue(FontRenderHelper.getStencilState(renderFlags), IntegerUtils.boxInt(MathHelper3.clamp(this.buttonDragX + boxMouseX, 1, IntegerUtils.unboxInt((Integer) ValueHelper3.readNumber(FontRenderHelper.getStencilState(renderFlags))) - 167)));
					ValueHelper3.setValue(FontRenderHelper.getLightState(renderFlags), IntegerUtils.boxInt(MathHelper3.clamp(this.buttonDragY + boxMouseY, 1, IntegerUtils.unboxInt((Integer) ValueHelper3.readNumber(FontRenderHelper.getLightState(renderFlags))) - 73)));
				}
				if (this.isOverBox(boxMouseX, boxMouseY, renderFlags)) {
					if (IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getStencilState(renderFlags))) > StateHelper2.getWidthFor(scaledDisplay, this.client) - 50) {
						ValueHelper3.setValue(FontRenderHelper.getStencilState(renderFlags), IntegerUtils.boxInt(StateHelper2.getWidthFor(scaledDisplay, this.client) - 50));
					}
					if (IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getLightState(renderFlags))) > StateHelper2.getHeightFor(scaledDisplay, this.client) - 50) {
						ValueHelper3.setValue(FontRenderHelper.getLightState(renderFlags), IntegerUtils.boxInt(StateHelper2.getHeightFor(scaledDisplay, this.client) - 50));
					}
					RenderSetup.prepare(this.client);
					HudRenderer.drawBorderedRect(IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getStencilState(renderFlags))), IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getLightState(renderFlags))), IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getStencilState(renderFlags))) + 200, IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getLightState(renderFlags))) + 92, 2.0F, -1, ColorUtil2.getRgb(new Color(0, 0, 0, 150)));
				}
			}
			if (ListUtil2.contains((List) ListProperties.values(FontRenderHelper.getFontStyle(renderFlags)), decodeString(-11212, 24856))) {
				RenderSetup.prepare(this.client);
				LightingHelper.enable();
				RenderStateHelper.enableRescale();
				final int boxX = IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getBlendState(renderFlags)));
				final int boxY = IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getTextureState(renderFlags)));
				RectDrawer.fill(boxX, boxY, boxX + 167, boxY + 73, ColorUtil2.getRgb(new Color(29, 29, 29, 255)));
				RectDrawer.fill(boxX + 1, boxY + 13, boxX + 166, boxY + 72, ColorUtil2.getRgb(new Color(40, 40, 40, 255)));
				ChatRenderer.drawText(this.client.hudFont, decodeString(-11231, -13523), boxX + 3, boxY + 3, -1, true);
				int foundStack = 0;
				// Skips the first and last nine slots of the player's container
				for (int k = 9; k < ListUtil2.size(this.client.player.inventoryContainer.inventorySlots) - 9; ++k) {
					final Slot2 slot2 = (Slot2) ListUtil2.get(this.client.player.inventoryContainer.inventorySlots, k);
					if (SlotHelper.hasStack(slot2)) {
						foundStack = 1;
					}
					final int xPos = slot2.xPos;
					final int yPos = slot2.yPos;
					DrawHelper3.drawAt(GameAccessor2.getRenderManager(this.client), SlotHelper.getFirst(slot2), boxX + xPos - 4, boxY + yPos - 68);
					DrawHelper3.drawLabeledSprite(GameAccessor2.getRenderManager(this.client), this.client.hudFont, SlotHelper.getFirst(slot2), boxX + xPos - 4, boxY + yPos - 68, null);
				}
				if (foundStack == 0) {
					ChatRenderer.drawText(this.client.hudFont, decodeString(-11227, -24913), boxX + 83 - ChatRenderer.getWidth(this.client.hudFont, decodeString(-11214, 5907)) / 2, boxY + 36, -1, true);
				}
				LightingHelper.disable();
				RenderStateHelper.disableRescale();
				final int textBoxMouseX = RenderSetup.scaleMouse(this.client, mouseX, mouseY)[0];
				final int textBoxMouseY = RenderSetup.scaleMouse(this.client, mouseX, mouseY)[1];
				if (this.movingTextBox) {
					ValueHelper3.setValue(FontRenderHelper.getBlendState(renderFlags), IntegerUtils.boxInt(MathHelper3.clamp(this.textBoxDragX + textBoxMouseX, 1, IntegerUtils.unboxInt((Integer) ValueHelper3.readNumber(FontRenderHelper.getBlendState(renderFlags))) - 167)));
					ValueHelper3.setValue(FontRenderHelper.getTextureState(renderFlags), IntegerUtils.boxInt(MathHelper3.clamp(this.textBoxDragY + textBoxMouseY, 1, IntegerUtils.unboxInt((Integer) ValueHelper3.readNumber(FontRenderHelper.getTextureState(renderFlags))) - 73)));
				}
				if (this.isSlotHit(textBoxMouseX, textBoxMouseY, renderFlags)) {
					if (IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getBlendState(renderFlags))) > StateHelper2.getWidthFor(scaledDisplay, this.client) - 50) {
						ValueHelper3.setValue(FontRenderHelper.getBlendState(renderFlags), IntegerUtils.boxInt(StateHelper2.getWidthFor(scaledDisplay, this.client) - 50));
					}
					if (IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getTextureState(renderFlags))) > StateHelper2.getHeightFor(scaledDisplay, this.client) - 50) {
						ValueHelper3.setValue(FontRenderHelper.getTextureState(renderFlags), IntegerUtils.boxInt(StateHelper2.getHeightFor(scaledDisplay, this.client) - 50));
					}
					RenderSetup.prepare(this.client);
					HudRenderer.drawBorderedRect(IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getBlendState(renderFlags))), IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getTextureState(renderFlags))), IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getBlendState(renderFlags))) + 167, IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getTextureState(renderFlags))) + 73, 2.0F, -1, ColorUtil2.getRgb(new Color(0, 0, 0, 150)));
				}
			}
			if (ListUtil2.contains((List) ListProperties.values(FontRenderHelper.getFontStyle(renderFlags)), decodeString(-11224, -16591))) {
				RenderSetup.prepare(this.client);
				FontRenderHelper.flushText(renderFlags);
				final int panelMouseX = RenderSetup.scaleMouse(this.client, mouseX, mouseY)[0];
				final int panelMouseY = RenderSetup.scaleMouse(this.client, mouseX, mouseY)[1];
				if (this.movingSlot) {
					ValueHelper3.setValue(FontRenderHelper.getMatrixState(renderFlags), IntegerUtils.boxInt(MathHelper3.clamp(this.slotDragX + panelMouseX, 1, (int) (IntegerUtils.unboxInt((Integer) ValueHelper3.readNumber(FontRenderHelper.getMatrixState(renderFlags))) - FontRenderHelper.getDoubleArray(renderFlags)[0]))));
					ValueHelper3.setValue(FontRenderHelper.getFogState(renderFlags), IntegerUtils.boxInt(MathHelper3.clamp(this.slotDragY + panelMouseY, 1, (int) (IntegerUtils.unboxInt((Integer) ValueHelper3.readNumber(FontRenderHelper.getFogState(renderFlags))) - FontRenderHelper.getDoubleArray(renderFlags)[1]))));
				}
				if (this.isOverPanel(panelMouseX, panelMouseY, renderFlags)) {
					if (IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getMatrixState(renderFlags))) > StateHelper2.getWidthFor(scaledDisplay, this.client) - 50) {
						ValueHelper3.setValue(FontRenderHelper.getMatrixState(renderFlags), IntegerUtils.boxInt(StateHelper2.getWidthFor(scaledDisplay, this.client) - 50));
					}
					if (IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getFogState(renderFlags))) > StateHelper2.getHeightFor(scaledDisplay, this.client) - 50) {
						ValueHelper3.setValue(FontRenderHelper.getFogState(renderFlags), IntegerUtils.boxInt(StateHelper2.getHeightFor(scaledDisplay, this.client) - 50));
					}
					RenderSetup.prepare(this.client);
					HudRenderer.drawBorderedRect(IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getMatrixState(renderFlags))), IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getFogState(renderFlags))) - 13, IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getMatrixState(renderFlags))) + FontRenderHelper.getDoubleArray(renderFlags)[0], IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getFogState(renderFlags))) + FontRenderHelper.getDoubleArray(renderFlags)[1], 2.0F, -1, ColorUtil2.getRgb(new Color(0, 0, 0, 150)));
				}
			}
		}
		final SquareWidget squareWidget = (SquareWidget) CapabilityLookup.get(GameAccessor.getWorldInfo(GameAccessor.getInstance()), SquareWidget.class);
		if (LivingCreatureHelperUnused.isEnabled(squareWidget)) {
			LivingCreatureHelperUnused.refresh(squareWidget);
			final int squareMouseX = RenderSetup.scaleMouse(this.client, mouseX, mouseY)[0];
			final int squareMouseY = RenderSetup.scaleMouse(this.client, mouseX, mouseY)[1];
			if (this.movingPanel) {
				ValueHelper3.setValue(LivingCreatureHelperUnused.getX(squareWidget), IntegerUtils.boxInt(MathHelper3.clamp(this.panelDragX + squareMouseX, 1, IntegerUtils.unboxInt((Integer) ValueHelper3.readNumber(LivingCreatureHelperUnused.getX(squareWidget))) - IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(LivingCreatureHelperUnused.getSize(squareWidget))))));
				ValueHelper3.setValue(LivingCreatureHelperUnused.getY(squareWidget), IntegerUtils.boxInt(MathHelper3.clamp(this.panelDragY + squareMouseY, 1, IntegerUtils.unboxInt((Integer) ValueHelper3.readNumber(LivingCreatureHelperUnused.getY(squareWidget))) - IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(LivingCreatureHelperUnused.getSize(squareWidget))))));
			}
			if (this.isOverIcon(squareMouseX, squareMouseY, squareWidget)) {
				if (IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(LivingCreatureHelperUnused.getX(squareWidget))) > StateHelper2.getWidthFor(scaledDisplay, this.client) - 50) {
					ValueHelper3.setValue(LivingCreatureHelperUnused.getX(squareWidget), IntegerUtils.boxInt(StateHelper2.getWidthFor(scaledDisplay, this.client) - 50));
				}
				if (IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(LivingCreatureHelperUnused.getY(squareWidget))) > StateHelper2.getHeightFor(scaledDisplay, this.client) - 50) {
					ValueHelper3.setValue(LivingCreatureHelperUnused.getY(squareWidget), IntegerUtils.boxInt(StateHelper2.getHeightFor(scaledDisplay, this.client) - 50));
				}
				RenderSetup.prepare(this.client);
				HudRenderer.drawBorderedRect(IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(LivingCreatureHelperUnused.getX(squareWidget))), IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(LivingCreatureHelperUnused.getY(squareWidget))), IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(LivingCreatureHelperUnused.getX(squareWidget))) + IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(LivingCreatureHelperUnused.getSize(squareWidget))), IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(LivingCreatureHelperUnused.getY(squareWidget))) + IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(LivingCreatureHelperUnused.getSize(squareWidget))), 2.0F, -1, ColorUtil2.getRgb(new Color(0, 0, 0, 150)));
			}
		}
		final IconWidget iconWidget = (IconWidget) CapabilityLookup.get(GameAccessor.getWorldInfo(GameAccessor.getInstance()), IconWidget.class);
		if (WorldAccessor3.isRaining(iconWidget)) {
			final int iconMouseX = RenderSetup.scaleMouse(this.client, mouseX, mouseY)[0];
			final int iconMouseY = RenderSetup.scaleMouse(this.client, mouseX, mouseY)[1];
			if (this.movingIcon) {
				ValueHelper3.setValue(WorldAccessor3.getChunkProvider(iconWidget), IntegerUtils.boxInt(MathHelper3.clamp(this.iconDragX + iconMouseX, 1, IntegerUtils.unboxInt((Integer) ValueHelper3.readNumber(WorldAccessor3.getChunkProvider(iconWidget))) - 40)));
				ValueHelper3.setValue(WorldAccessor3.getWorldInfo(iconWidget), IntegerUtils.boxInt(MathHelper3.clamp(this.iconDragY + iconMouseY, 1, IntegerUtils.unboxInt((Integer) ValueHelper3.readNumber(WorldAccessor3.getWorldInfo(iconWidget))) - 40)));
			}
			if (this.isOverButton(iconMouseX, iconMouseY, iconWidget)) {
				if (IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(WorldAccessor3.getChunkProvider(iconWidget))) > StateHelper2.getWidthFor(scaledDisplay, this.client) - 50) {
					ValueHelper3.setValue(WorldAccessor3.getChunkProvider(iconWidget), IntegerUtils.boxInt(StateHelper2.getWidthFor(scaledDisplay, this.client) - 50));
				}
				if (IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(WorldAccessor3.getWorldInfo(iconWidget))) > StateHelper2.getHeightFor(scaledDisplay, this.client) - 50) {
					ValueHelper3.setValue(WorldAccessor3.getWorldInfo(iconWidget), IntegerUtils.boxInt(StateHelper2.getHeightFor(scaledDisplay, this.client) - 50));
				}
				RenderSetup.prepare(this.client);
				HudRenderer.drawBorderedRect(IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(WorldAccessor3.getChunkProvider(iconWidget))), IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(WorldAccessor3.getWorldInfo(iconWidget))), IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(WorldAccessor3.getChunkProvider(iconWidget))) + 81, IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(WorldAccessor3.getWorldInfo(iconWidget))) + 81, 2.0F, -1, ColorUtil2.getRgb(new Color(0, 0, 0, 150)));
			}
		}
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
	
	private boolean isHovering(final int x, final int y) {
		final MovementCapability movementCapability = (MovementCapability) CapabilityLookup.get(GameAccessor.getWorldInfo(GameAccessor.getInstance()), MovementCapability.class);
		if (CollisionUtil.getTarget(movementCapability) != null && !(CollisionUtil.getTarget(movementCapability) instanceof PlayerEntity)) {
			return false;
		}
		final LivingCreature livingCreature = (CollisionUtil.getTarget(movementCapability) != null) ? ((LivingCreature) CollisionUtil.getTarget(movementCapability)) : this.client.player;
		if (StringProperties.matches(CollisionUtil.getModeSetting(movementCapability), decodeString(-11218, 12133))) {
			return x >= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getXSetting(movementCapability))) && x <= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getXSetting(movementCapability))) + this.getPanelWidth(this.client.player) && y >= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getYSetting(movementCapability))) - 1.5 && y <= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getYSetting(movementCapability))) + 37.5;
		}
		if (StringProperties.matches(CollisionUtil.getModeSetting(movementCapability), decodeString(-11220, 3005))) {
			int itemCount = 0;
			for (int i = 0; i < ((PlayerEntity) livingCreature).inventory.armorSlots.length; ++i) {
				if (((PlayerEntity) livingCreature).inventory.armorSlots[i] != null) {
					++itemCount;
				}
			}
			if (MovementChecker.getHeldItem((PlayerEntity) livingCreature) != null) {
				++itemCount;
			}
			return x >= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getXSetting(movementCapability))) && x <= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getXSetting(movementCapability))) + MathHelper2.minDouble(ChatRenderer.getWidth(this.client.fontRenderer, (CollisionUtil.getTarget(movementCapability) != null) ? EntityUtil.getName(CollisionUtil.getTarget(movementCapability)) : EntityUtil3.getNameText(this.client.player)) + 45, 16 * itemCount + 45) && y >= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getYSetting(movementCapability))) - 1.5 && y <= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getYSetting(movementCapability))) + 42.5;
		}
		if (StringProperties.matches(CollisionUtil.getModeSetting(movementCapability), decodeString(-11228, -28253))) {
			final double minDouble = MathHelper2.minDouble(FontRenderer.width(FontConstants.large, ItemUtil3.getDisplayName(livingCreature)), FontRenderer.width(ValueConstantsAlt.attribute, StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-11232, 31080)), StringUtils2.replaceLiteral(StringUtils2.format(decodeString(-11230, -3434), new Object[] { FloatFactory.box(ItemUtil3.getHealth(livingCreature)) }), (CharSequence) "", (CharSequence) "")).toString()));
			return x >= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getXSetting(movementCapability))) && x <= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getXSetting(movementCapability))) + minDouble + 68.0 && y >= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getYSetting(movementCapability))) - 1.5 && y <= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getYSetting(movementCapability))) + 52.5;
		}
		if (StringProperties.matches(CollisionUtil.getModeSetting(movementCapability), decodeString(-11226, -25965))) {
			final ObjectArrayList list = new ObjectArrayList();
			for (int j = 3; j >= 0; --j) {
				final ItemStack itemStack = ((PlayerEntity) livingCreature).inventory.armorSlots[j];
				if (itemStack != null) {
					ListUtil2.add(list, itemStack);
				}
			}
			if (MovementChecker.getHeldItem((PlayerEntity) livingCreature) != null) {
				ListUtil2.add(list, MovementChecker.getHeldItem((PlayerEntity) livingCreature));
			}
			final double itemsWidth = MathHelper2.minDouble(ListUtil2.size(list) * 10, ChatRenderer.getWidth(this.client.hudFont, ItemUtil3.getDisplayName(livingCreature))) + 20;
			return x >= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getXSetting(movementCapability))) && x <= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getXSetting(movementCapability))) + itemsWidth + 80.0 && y >= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getYSetting(movementCapability))) - 1.5 && y <= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getYSetting(movementCapability))) + 59.5;
		}
		final double nameWidth = ChatRenderer.getWidth(this.client.fontRenderer, ItemUtil3.getDisplayName(livingCreature)) + 100;
		return x >= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getXSetting(movementCapability))) && x <= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getXSetting(movementCapability))) + nameWidth && y >= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getYSetting(movementCapability))) - 1.5 && y <= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(CollisionUtil.getYSetting(movementCapability))) + 60.5;
	}
	
	private boolean isOverBox(final int x, final int y, final RenderFlags renderFlags) {
		return x >= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getStencilState(renderFlags))) && x <= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getStencilState(renderFlags))) + 200 && y >= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getLightState(renderFlags))) && y <= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getLightState(renderFlags))) + 92;
	}
	
	private boolean isSlotHit(final int x, final int y, final RenderFlags renderFlags) {
		return x >= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getBlendState(renderFlags))) && x <= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getBlendState(renderFlags))) + 167 && y >= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getTextureState(renderFlags))) && y <= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getTextureState(renderFlags))) + 73;
	}
	
	private boolean isOverIcon(final int x, final int y, final SquareWidget squareWidget) {
		return x >= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(LivingCreatureHelperUnused.getX(squareWidget))) && x <= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(LivingCreatureHelperUnused.getX(squareWidget))) + IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(LivingCreatureHelperUnused.getSize(squareWidget))) && y >= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(LivingCreatureHelperUnused.getY(squareWidget))) && y <= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(LivingCreatureHelperUnused.getY(squareWidget))) + IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(LivingCreatureHelperUnused.getSize(squareWidget)));
	}
	
	private boolean isOverPanel(final int x, final int y, final RenderFlags renderFlags) {
		return x >= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getMatrixState(renderFlags))) && x <= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getMatrixState(renderFlags))) + FontRenderHelper.getDoubleArray(renderFlags)[0] && y >= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getFogState(renderFlags))) - 13 && y <= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(FontRenderHelper.getFogState(renderFlags))) + FontRenderHelper.getDoubleArray(renderFlags)[1];
	}
	
	private boolean isOverButton(final int x, final int y, final IconWidget iconWidget) {
		return x >= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(WorldAccessor3.getChunkProvider(iconWidget))) && x <= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(WorldAccessor3.getChunkProvider(iconWidget))) + 81 && y >= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(WorldAccessor3.getWorldInfo(iconWidget))) && y <= IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(WorldAccessor3.getWorldInfo(iconWidget))) + 81;
	}
	
	@Override
	protected void mouseReleased(final int mouseX, final int mouseY, final int button) {
		if (button == 0) {
			this.draggingTooltip = false;
			this.movingTextBox = false;
			this.movingPanel = false;
			this.movingSlot = false;
			this.movingIcon = false;
			this.movingButton = false;
		}
		super.mouseReleased(mouseX, mouseY, button);
	}
	
	public void setLines(final String[] completions) {
		if (this.dirty) {
			this.browsingHistory = false;
			ListUtil2.clear(this.historyLines);
			for (final String completion : completions) {
				if (!StringUtils2.isEmpty(completion)) {
					ListUtil2.add(this.historyLines, completion);
				}
			}
			final int findIndex = ConfigAccessors.findIndex(this.textField, -1, ConfigAccessors.getCount(this.textField), false);
			final String substringFrom = StringUtils2.substringFrom(ConfigAccessors.getText(this.textField), findIndex);
			final String commonPrefix = TextArrays.commonPrefix(completions);
			if (StringUtils2.isEmpty(commonPrefix) || StringUtils2.equalsIgnoreCase(substringFrom, commonPrefix)) {
				if (!ListUtil2.isEmpty(this.historyLines)) {
					this.browsingHistory = true;
					this.undoRedo();
				}
			} else {
				ConfigAccessors.setOffset(this.textField, findIndex - ConfigAccessors.getCount(this.textField));
				ConfigAccessors.setLabel(this.textField, commonPrefix);
			}
		}
	}
	
	@Override
	public boolean doesPauseGame() {
		return false;
	}
	
	// Decrypts an entry of the string table once and caches it
	private static String decodeString(final int id, final int seed) {
		final int slot = (id ^ 0xFFFFD420) & 0xFFFF;
		if (decodedStrings[slot] == null) {
			final char[] charArray = encodedStrings[slot].toCharArray();
			int keyByte = 0;
			switch (charArray[0] & '\u00ff') {
				case 0: {
					keyByte = 220;
					break;
				}
				case 1: {
					keyByte = 234;
					break;
				}
				case 2: {
					keyByte = 27;
					break;
				}
				case 3: {
					keyByte = 230;
					break;
				}
				case 4: {
					keyByte = 49;
					break;
				}
				case 5: {
					keyByte = 165;
					break;
				}
				case 6: {
					keyByte = 39;
					break;
				}
				case 7: {
					keyByte = 25;
					break;
				}
				case 8: {
					keyByte = 150;
					break;
				}
				case 9: {
					keyByte = 195;
					break;
				}
				case 10: {
					keyByte = 78;
					break;
				}
				case 11: {
					keyByte = 68;
					break;
				}
				case 12: {
					keyByte = 62;
					break;
				}
				case 13: {
					keyByte = 8;
					break;
				}
				case 14: {
					keyByte = 96;
					break;
				}
				case 15: {
					keyByte = 7;
					break;
				}
				case 16: {
					keyByte = 129;
					break;
				}
				case 17: {
					keyByte = 40;
					break;
				}
				case 18: {
					keyByte = 52;
					break;
				}
				case 19: {
					keyByte = 198;
					break;
				}
				case 20: {
					keyByte = 164;
					break;
				}
				case 21: {
					keyByte = 93;
					break;
				}
				case 22: {
					keyByte = 10;
					break;
				}
				case 23: {
					keyByte = 201;
					break;
				}
				case 24: {
					keyByte = 255;
					break;
				}
				case 25: {
					keyByte = 178;
					break;
				}
				case 26: {
					keyByte = 91;
					break;
				}
				case 27: {
					keyByte = 208;
					break;
				}
				case 28: {
					keyByte = 43;
					break;
				}
				case 29: {
					keyByte = 242;
					break;
				}
				case 30: {
					keyByte = 26;
					break;
				}
				case 31: {
					keyByte = 171;
					break;
				}
				case 32: {
					keyByte = 181;
					break;
				}
				case 33: {
					keyByte = 214;
					break;
				}
				case 34: {
					keyByte = 50;
					break;
				}
				case 35: {
					keyByte = 146;
					break;
				}
				case 36: {
					keyByte = 124;
					break;
				}
				case 37: {
					keyByte = 102;
					break;
				}
				case 38: {
					keyByte = 190;
					break;
				}
				case 39: {
					keyByte = 20;
					break;
				}
				case 40: {
					keyByte = 113;
					break;
				}
				case 41: {
					keyByte = 11;
					break;
				}
				case 42: {
					keyByte = 2;
					break;
				}
				case 43: {
					keyByte = 136;
					break;
				}
				case 44: {
					keyByte = 226;
					break;
				}
				case 45: {
					keyByte = 33;
					break;
				}
				case 46: {
					keyByte = 169;
					break;
				}
				case 47: {
					keyByte = 98;
					break;
				}
				case 48: {
					keyByte = 185;
					break;
				}
				case 49: {
					keyByte = 188;
					break;
				}
				case 50: {
					keyByte = 101;
					break;
				}
				case 51: {
					keyByte = 247;
					break;
				}
				case 52: {
					keyByte = 212;
					break;
				}
				case 53: {
					keyByte = 108;
					break;
				}
				case 54: {
					keyByte = 161;
					break;
				}
				case 55: {
					keyByte = 248;
					break;
				}
				case 56: {
					keyByte = 81;
					break;
				}
				case 57: {
					keyByte = 45;
					break;
				}
				case 58: {
					keyByte = 203;
					break;
				}
				case 59: {
					keyByte = 64;
					break;
				}
				case 60: {
					keyByte = 219;
					break;
				}
				case 61: {
					keyByte = 109;
					break;
				}
				case 62: {
					keyByte = 79;
					break;
				}
				case 63: {
					keyByte = 42;
					break;
				}
				case 64: {
					keyByte = 172;
					break;
				}
				case 65: {
					keyByte = 54;
					break;
				}
				case 66: {
					keyByte = 97;
					break;
				}
				case 67: {
					keyByte = 202;
					break;
				}
				case 68: {
					keyByte = 5;
					break;
				}
				case 69: {
					keyByte = 58;
					break;
				}
				case 70: {
					keyByte = 19;
					break;
				}
				case 71: {
					keyByte = 148;
					break;
				}
				case 72: {
					keyByte = 227;
					break;
				}
				case 73: {
					keyByte = 16;
					break;
				}
				case 74: {
					keyByte = 88;
					break;
				}
				case 75: {
					keyByte = 191;
					break;
				}
				case 76: {
					keyByte = 51;
					break;
				}
				case 77: {
					keyByte = 95;
					break;
				}
				case 78: {
					keyByte = 28;
					break;
				}
				case 79: {
					keyByte = 14;
					break;
				}
				case 80: {
					keyByte = 82;
					break;
				}
				case 81: {
					keyByte = 59;
					break;
				}
				case 82: {
					keyByte = 210;
					break;
				}
				case 83: {
					keyByte = 160;
					break;
				}
				case 84: {
					keyByte = 21;
					break;
				}
				case 85: {
					keyByte = 73;
					break;
				}
				case 86: {
					keyByte = 128;
					break;
				}
				case 87: {
					keyByte = 6;
					break;
				}
				case 88: {
					keyByte = 142;
					break;
				}
				case 89: {
					keyByte = 218;
					break;
				}
				case 90: {
					keyByte = 18;
					break;
				}
				case 91: {
					keyByte = 74;
					break;
				}
				case 92: {
					keyByte = 238;
					break;
				}
				case 93: {
					keyByte = 159;
					break;
				}
				case 94: {
					keyByte = 60;
					break;
				}
				case 95: {
					keyByte = 41;
					break;
				}
				case 96: {
					keyByte = 207;
					break;
				}
				case 97: {
					keyByte = 106;
					break;
				}
				case 98: {
					keyByte = 182;
					break;
				}
				case 99: {
					keyByte = 196;
					break;
				}
				case 100: {
					keyByte = 221;
					break;
				}
				case 101: {
					keyByte = 205;
					break;
				}
				case 102: {
					keyByte = 47;
					break;
				}
				case 103: {
					keyByte = 53;
					break;
				}
				case 104: {
					keyByte = 103;
					break;
				}
				case 105: {
					keyByte = 168;
					break;
				}
				case 106: {
					keyByte = 222;
					break;
				}
				case 107: {
					keyByte = 140;
					break;
				}
				case 108: {
					keyByte = 223;
					break;
				}
				case 109: {
					keyByte = 249;
					break;
				}
				case 110: {
					keyByte = 71;
					break;
				}
				case 111: {
					keyByte = 241;
					break;
				}
				case 112: {
					keyByte = 118;
					break;
				}
				case 113: {
					keyByte = 65;
					break;
				}
				case 114: {
					keyByte = 251;
					break;
				}
				case 115: {
					keyByte = 193;
					break;
				}
				case 116: {
					keyByte = 76;
					break;
				}
				case 117: {
					keyByte = 111;
					break;
				}
				case 118: {
					keyByte = 67;
					break;
				}
				case 119: {
					keyByte = 225;
					break;
				}
				case 120: {
					keyByte = 29;
					break;
				}
				case 121: {
					keyByte = 69;
					break;
				}
				case 122: {
					keyByte = 192;
					break;
				}
				case 123: {
					keyByte = 244;
					break;
				}
				case 124: {
					keyByte = 200;
					break;
				}
				case 125: {
					keyByte = 153;
					break;
				}
				case 126: {
					keyByte = 24;
					break;
				}
				case 127: {
					keyByte = 99;
					break;
				}
				case 128: {
					keyByte = 123;
					break;
				}
				case 129: {
					keyByte = 87;
					break;
				}
				case 130: {
					keyByte = 30;
					break;
				}
				case 131: {
					keyByte = 22;
					break;
				}
				case 132: {
					keyByte = 154;
					break;
				}
				case 133: {
					keyByte = 158;
					break;
				}
				case 134: {
					keyByte = 134;
					break;
				}
				case 135: {
					keyByte = 237;
					break;
				}
				case 136: {
					keyByte = 107;
					break;
				}
				case 137: {
					keyByte = 112;
					break;
				}
				case 138: {
					keyByte = 37;
					break;
				}
				case 139: {
					keyByte = 254;
					break;
				}
				case 140: {
					keyByte = 184;
					break;
				}
				case 141: {
					keyByte = 1;
					break;
				}
				case 142: {
					keyByte = 92;
					break;
				}
				case 143: {
					keyByte = 199;
					break;
				}
				case 144: {
					keyByte = 216;
					break;
				}
				case 145: {
					keyByte = 235;
					break;
				}
				case 146: {
					keyByte = 236;
					break;
				}
				case 147: {
					keyByte = 144;
					break;
				}
				case 148: {
					keyByte = 72;
					break;
				}
				case 149: {
					keyByte = 206;
					break;
				}
				case 150: {
					keyByte = 100;
					break;
				}
				case 151: {
					keyByte = 110;
					break;
				}
				case 152: {
					keyByte = 163;
					break;
				}
				case 153: {
					keyByte = 213;
					break;
				}
				case 154: {
					keyByte = 46;
					break;
				}
				case 155: {
					keyByte = 147;
					break;
				}
				case 156: {
					keyByte = 90;
					break;
				}
				case 157: {
					keyByte = 130;
					break;
				}
				case 158: {
					keyByte = 141;
					break;
				}
				case 159: {
					keyByte = 66;
					break;
				}
				case 160: {
					keyByte = 133;
					break;
				}
				case 161: {
					keyByte = 17;
					break;
				}
				case 162: {
					keyByte = 44;
					break;
				}
				case 163: {
					keyByte = 116;
					break;
				}
				case 164: {
					keyByte = 121;
					break;
				}
				case 165: {
					keyByte = 217;
					break;
				}
				case 166: {
					keyByte = 243;
					break;
				}
				case 167: {
					keyByte = 137;
					break;
				}
				case 168: {
					keyByte = 36;
					break;
				}
				case 169: {
					keyByte = 175;
					break;
				}
				case 170: {
					keyByte = 70;
					break;
				}
				case 171: {
					keyByte = 186;
					break;
				}
				case 172: {
					keyByte = 80;
					break;
				}
				case 173: {
					keyByte = 13;
					break;
				}
				case 174: {
					keyByte = 250;
					break;
				}
				case 175: {
					keyByte = 15;
					break;
				}
				case 176: {
					keyByte = 119;
					break;
				}
				case 177: {
					keyByte = 86;
					break;
				}
				case 178: {
					keyByte = 240;
					break;
				}
				case 179: {
					keyByte = 139;
					break;
				}
				case 180: {
					keyByte = 155;
					break;
				}
				case 181: {
					keyByte = 167;
					break;
				}
				case 182: {
					keyByte = 162;
					break;
				}
				case 183: {
					keyByte = 126;
					break;
				}
				case 184: {
					keyByte = 179;
					break;
				}
				case 185: {
					keyByte = 246;
					break;
				}
				case 186: {
					keyByte = 189;
					break;
				}
				case 187: {
					keyByte = 135;
					break;
				}
				case 188: {
					keyByte = 63;
					break;
				}
				case 189: {
					keyByte = 194;
					break;
				}
				case 190: {
					keyByte = 224;
					break;
				}
				case 191: {
					keyByte = 197;
					break;
				}
				case 192: {
					keyByte = 145;
					break;
				}
				case 193: {
					keyByte = 209;
					break;
				}
				case 194: {
					keyByte = 156;
					break;
				}
				case 195: {
					keyByte = 117;
					break;
				}
				case 196: {
					keyByte = 56;
					break;
				}
				case 197: {
					keyByte = 132;
					break;
				}
				case 198: {
					keyByte = 232;
					break;
				}
				case 199: {
					keyByte = 94;
					break;
				}
				case 200: {
					keyByte = 149;
					break;
				}
				case 201: {
					keyByte = 229;
					break;
				}
				case 202: {
					keyByte = 245;
					break;
				}
				case 203: {
					keyByte = 75;
					break;
				}
				case 204: {
					keyByte = 174;
					break;
				}
				case 205: {
					keyByte = 104;
					break;
				}
				case 206: {
					keyByte = 228;
					break;
				}
				case 207: {
					keyByte = 9;
					break;
				}
				case 208: {
					keyByte = 35;
					break;
				}
				case 209: {
					keyByte = 170;
					break;
				}
				case 210: {
					keyByte = 211;
					break;
				}
				case 211: {
					keyByte = 187;
					break;
				}
				case 212: {
					keyByte = 32;
					break;
				}
				case 213: {
					keyByte = 151;
					break;
				}
				case 214: {
					keyByte = 204;
					break;
				}
				case 215: {
					keyByte = 57;
					break;
				}
				case 216: {
					keyByte = 115;
					break;
				}
				case 217: {
					keyByte = 231;
					break;
				}
				case 218: {
					keyByte = 34;
					break;
				}
				case 219: {
					keyByte = 38;
					break;
				}
				case 220: {
					keyByte = 138;
					break;
				}
				case 221: {
					keyByte = 166;
					break;
				}
				case 222: {
					keyByte = 152;
					break;
				}
				case 223: {
					keyByte = 61;
					break;
				}
				case 224: {
					keyByte = 173;
					break;
				}
				case 225: {
					keyByte = 12;
					break;
				}
				case 226: {
					keyByte = 122;
					break;
				}
				case 227: {
					keyByte = 252;
					break;
				}
				case 228: {
					keyByte = 131;
					break;
				}
				case 229: {
					keyByte = 176;
					break;
				}
				case 230: {
					keyByte = 105;
					break;
				}
				case 231: {
					keyByte = 180;
					break;
				}
				case 232: {
					keyByte = 4;
					break;
				}
				case 233: {
					keyByte = 83;
					break;
				}
				case 234: {
					keyByte = 31;
					break;
				}
				case 235: {
					keyByte = 89;
					break;
				}
				case 236: {
					keyByte = 177;
					break;
				}
				case 237: {
					keyByte = 183;
					break;
				}
				case 238: {
					keyByte = 120;
					break;
				}
				case 239: {
					keyByte = 143;
					break;
				}
				case 240: {
					keyByte = 85;
					break;
				}
				case 241: {
					keyByte = 125;
					break;
				}
				case 242: {
					keyByte = 253;
					break;
				}
				case 243: {
					keyByte = 23;
					break;
				}
				case 244: {
					keyByte = 55;
					break;
				}
				case 245: {
					keyByte = 114;
					break;
				}
				case 246: {
					keyByte = 48;
					break;
				}
				case 247: {
					keyByte = 215;
					break;
				}
				case 248: {
					keyByte = 233;
					break;
				}
				case 249: {
					keyByte = 84;
					break;
				}
				case 250: {
					keyByte = 77;
					break;
				}
				case 251: {
					keyByte = 3;
					break;
				}
				case 252: {
					keyByte = 239;
					break;
				}
				case 253: {
					keyByte = 157;
					break;
				}
				case 254: {
					keyByte = 127;
					break;
				}
			}
			final int shift = keyByte;
			int evenKey = (seed & 0xFF) - shift;
			if (evenKey < 0) {
				evenKey += 256;
			}
			int oddKey = ((seed & 0xFFFF) >>> 8) - shift;
			if (oddKey < 0) {
				oddKey += 256;
			}
			for (int i = 0; i < charArray.length; ++i) {
				if (i % 2 == 0) {
					final char[] target = charArray;
					final int position = i;
					target[position] ^= (char) evenKey;
					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ charArray[i]) & 0xFF;
				}
				else {
					final char[] target = charArray;
					final int position = i;
					target[position] ^= (char) oddKey;
					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ charArray[i]) & 0xFF;
				}
			}
			decodedStrings[slot] = new String(charArray).intern();
		}
		return decodedStrings[slot];
	}
	
	private static IOException rethrow(final IOException ex) {
		return ex;
	}
	
	// Splits the two length-prefixed encrypted blocks into the string table
	static {
		final String[] table = new String[23];
		int count = 0;
		String data = "";
		int length = data.length();
		int segmentLength = 8;
		int position = -1;
		int key = 82;
		boolean secondBlock = false;
		while (true) {
			position++;
			table[count++] = decodeSegment(data.substring(position, position + segmentLength), key);
			if ((position += segmentLength) < length) {
				segmentLength = data.charAt(position);
				continue;
			}
			if (secondBlock) {
				break;
			}
			data = "";
			length = data.length();
			segmentLength = 9;
			position = -1;
			key = 125;
			secondBlock = true;
		}
		encodedStrings = table;
		decodedStrings = new String[23];
	}
	
	private static String decodeSegment(final String segment, final int key) {
		final char[] chars = segment.toCharArray();
		int index = 0;
		do {
			final int mask;
			switch (index % 7) {
				case 0: {
					mask = 93;
					break;
				}
				case 1: {
					mask = 34;
					break;
				}
				case 2: {
					mask = 103;
					break;
				}
				case 3: {
					mask = 5;
					break;
				}
				case 4: {
					mask = 27;
					break;
				}
				case 5: {
					mask = 110;
					break;
				}
				default: {
					mask = 21;
					break;
				}
			}
			chars[index] = (char) (chars[index] ^ (key ^ mask));
			index++;
		} while (index < chars.length);
		return new String(chars).intern();
	}
}
