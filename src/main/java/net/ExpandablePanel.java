package net;

import java.awt.Color;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.lwjgl.opengl.GL11;

public class ExpandablePanel {
    private final Module owner;
    public int height, posY;
    public HudElement holder;
    public boolean expanded;
    public List<SettingComponent> children;
    public Stopwatch2 layout;
    private double arrowAngle;
    private double textOffset;
    private int tick;
    float openProgress;
    float hoverProgress;
    private float fadeProgress;

    public ExpandablePanel(Module owner, HudElement holder) {
        // A copy-on-write list lets the children be iterated while it is modified, without a
        // concurrent-modification error.
        this.children = new CopyOnWriteArrayList<>();
        this.layout = new Stopwatch2();
        this.arrowAngle = 3.0;
        this.textOffset = 5.0;
        this.tick = 0;
        this.openProgress = 0.0f;
        this.hoverProgress = 0.0f;
        this.fadeProgress = 0.0f;
        this.owner = owner;
        this.holder = holder;
        // One component per setting, in the module's setting order. The list is built once, here.
        final Iterator iterator = ListUtil2.iterator(ModuleManager.getSettings(owner));
        while (IteratorUtil.hasNext(iterator)) {
            final SettingWidget setting = (SettingWidget) IteratorUtil.next(iterator);
            ListUtil2.add(this.children, new SettingComponent(setting, this));
        }
    }

    /**
     * Renders the panel and its children on the screen.
     *
     * @param mouseX The x position of the mouse.
     * @param mouseY The y position of the mouse.
     */
    public void render(final int mouseX, final int mouseY) {
        final int max = GameAccessor2.getTickCount(GameAccessor2.getInstance());
        if (FieldWriter.isEnabled(this.owner)) {
            if (this.openProgress < 1.0f) {
                // 2000 / max is integer division. With max 20 that is 100, so progress moves 0.25
                // per frame.
                this.openProgress = (float) (this.openProgress + 0.0025 * (2000 / max));
            }
        } else if (this.openProgress > 0.0f) {
            this.openProgress = (float) (this.openProgress - 0.0025 * (2000 / max));
        }
        // The hover highlight only animates while the module is disabled.
        if (!FieldWriter.isEnabled(this.owner)) {
            if (this.isMouseOver(mouseX, mouseY)) {
                if (this.hoverProgress < 1.0f) {
                    this.hoverProgress = (float) (this.hoverProgress + 0.0025 * (2000 / max));
                }
            } else if (this.hoverProgress > 0.0f) {
                this.hoverProgress = (float) (this.hoverProgress - 0.0025 * (2000 / max));
            }
        }
        // Steps can overshoot past 0 or 1, so both progress values are clamped before they are
        // used as blend factors.
        this.openProgress = MathHelper3.clamp(this.openProgress, 0.0f, 1.0f);
        this.hoverProgress = MathHelper3.clamp(this.hoverProgress, 0.0f, 1.0f);
        if (this.height < this.getContentHeight()) {
            // Growing aims 9 px past the target so the int cast never truncates the step to zero.
            // Height 14 to content 47 gives 14 + (56 - 14) * 0.1 = 18.2, so 18. One pixel short
            // gives a step of exactly 1, so it never overshoots.
            this.height = (int) (this.height + (this.getContentHeight() + 9 - this.height) * 0.1);
        } else if (this.height > this.getContentHeight()) {
            // Shrinking truncates toward zero, so each frame drops at least 1 px while above the
            // target. Height 20 to 14 gives 19.4, so 19.
            this.height = (int) (this.height + (this.getContentHeight() - this.height) * 0.1);
        }
        // Panels stack downward: this panel's top is the holder's top plus 15 plus the heights of
        // every panel listed before it.
        this.posY = (int) (ElementBounds.getTop(this.holder) + 15.0f);
        for (final ExpandablePanel panel : ElementBounds.getPanels(this.holder)) {
            if (panel == this) {
                break;
            }
            this.posY += panel.height;
        }
        Color underColor = FontRenderHelper.getTextColor((RenderFlags) CapabilityLookup.getCapability(GameAccessor.getWorldInfo(GameAccessor.getInstance()), RenderFlags.class));
        new Color(16777215);
        if (ColorUtil.getRed(underColor) > 220 && ColorUtil.getBlue(underColor) > 220 && ColorUtil.getGreen(underColor) > 220) {
            underColor = ColorUtil.darken(ColorUtil.darken(underColor));
        }
        // The body spans the full animated height and is drawn before the 14 px header, which is
        // drawn over its top.
        DrawCallWrapper.drawLine(ElementBounds.getLeft(this.holder), this.posY, ElementBounds.getLeft(this.holder) + 100.0f, this.posY + this.height, ColorUtil.getRgb(new Color(40, 40, 40, 255)));
        // An enabled module blends its header toward the text color by openProgress. A disabled
        // one uses the hover blend only once fully faded, so a fade-out finishes first.
        if (FieldWriter.isEnabled(this.owner)) {
            DrawCallWrapper.drawLine(ElementBounds.getLeft(this.holder), this.posY, ElementBounds.getLeft(this.holder) + 100.0f, this.posY + 14, this.blendColor(new Color(40, 40, 40, 255), underColor, MathHelper3.clamp(this.openProgress, 0.0f, 1.0f)));
        } else if (this.openProgress == 0.0f) {
            DrawCallWrapper.drawLine(ElementBounds.getLeft(this.holder), this.posY, ElementBounds.getLeft(this.holder) + 100.0f, this.posY + 14, this.blendColor(new Color(40, 40, 40, 255), new Color(29, 29, 29, 255), MathHelper3.clamp(this.hoverProgress, 0.0f, 1.0f)));
        } else {
            DrawCallWrapper.drawLine(ElementBounds.getLeft(this.holder), this.posY, ElementBounds.getLeft(this.holder) + 100.0f, this.posY + 14, this.blendColor(new Color(40, 40, 40, 255), underColor, MathHelper3.clamp(this.openProgress, 0.0f, 1.0f)));
        }
        FontRenderer.drawString(Alignment.LEFT, (CharSequence) FieldWriter.getTitle(this.owner), ElementBounds.getLeft(this.holder) + 2.0f, (float) (this.posY + 4), -1, true);
        if (!ListUtil2.isEmpty(this.children)) {
            final double arrowLength = 8.3;
            if (this.expanded) {
                if (this.arrowAngle > -3.0) {
                    // Arrow angle moves 3 / (max / 8.3) per frame between about -3 and 3. With max
                    // 20 that is about 1.245, with no clamp.
                    this.arrowAngle -= 3.0 / (max / arrowLength);
                }
            } else if (this.arrowAngle < 3.0) {
                this.arrowAngle += 3.0 / (max / arrowLength);
            }
            if (this.expanded) {
                if (this.textOffset < 8.0) {
                    this.textOffset += 3.0 / (max / arrowLength);
                    Gui.drawArrow(ElementBounds.getLeft(this.holder) + 92.0f, this.posY + this.textOffset, 2, -1, this.arrowAngle);
                } else {
                    Gui.drawArrow(ElementBounds.getLeft(this.holder) + 92.0f, this.posY + this.textOffset, 2, -1, this.arrowAngle);
                }
            } else if (this.textOffset > 5.0) {
                this.textOffset -= 3.0 / (max / arrowLength);
                Gui.drawArrow(ElementBounds.getLeft(this.holder) + 92.0f, this.posY + this.textOffset, 2, -1, this.arrowAngle);
            } else {
                Gui.drawArrow(ElementBounds.getLeft(this.holder) + 92.0f, this.posY + this.textOffset, 2, -1, this.arrowAngle);
            }
        }
        // Once fully collapsed to the 14 px header, every child has its float reset to 0 instead
        // of being drawn.
        if (!this.expanded && this.height == 14) {
            ListUtil2.forEach(this.children, child -> FloatForwarder.setFloat(child, 0.0f));
        } else {
            final ScaledDisplay res = new ScaledDisplay(GameAccessor2.getInstance());
            // While the height is still animating, clip the children to the panel area.
            if (this.height != this.getContentHeight() && StateHelper2.getScale(res) != 1) {
                // glScissor uses window pixels with the origin at the bottom-left, so the top edge
                // is flipped and every value, in panel units, is multiplied by the window pixels per
                // unit: the display scale over the panel factor of RenderSetup.
                final double scale = (double) StateHelper2.getScale(res) * StateHelper2.width(res) / StateHelper2.getWidthFor(res, GameAccessor2.getInstance());
                final int posy = (int) ((StateHelper2.getHeightFor(res, GameAccessor2.getInstance()) - this.posY - this.height) * scale);
                GL11.glScissor(0, posy, (int) (StateHelper2.getWidthFor(res, GameAccessor2.getInstance()) * scale), (int) (this.height * scale));
                // The scissor test stays on only for this render pass and is turned off
                // right after, so later drawing is not clipped.
                GL11.glEnable(GL11.GL_SCISSOR_TEST);
                // A child is shown when its setting has no value holder, or when the holder
                // supplies true. The same filter gates rendering, input and height.
                StreamUtils.forEachStream(StreamUtils.filterStream(ListUtil2.stream(this.children), child -> {
                    Object o = ModuleState.getVisibility(child.setting);
                    if (o == null) {
                        return true;
                    }
                    o = BufferHolder2.supply(ModuleState.getVisibility(child.setting));
                    return BooleanConverter.unbox((java.lang.Boolean) o);
                }), child -> child.render(mouseX, mouseY));
                GL11.glDisable(GL11.GL_SCISSOR_TEST);
                // After a clipped pass, only children whose holder supplies false get their float
                // reset. Children without a holder are skipped here.
                StreamUtils.forEachStream(StreamUtils.filterStream(ListUtil2.stream(this.children), child -> {
                    Object o2 = ModuleState.getVisibility(child.setting);
                    if (o2 == null) {
                        return false;
                    }
                    o2 = BufferHolder2.supply(ModuleState.getVisibility(child.setting));
                    return !BooleanConverter.unbox((java.lang.Boolean) o2);
                }), child -> FloatForwarder.setFloat(child, 0.0f));
            } else {
                StreamUtils.forEachStream(StreamUtils.filterStream(ListUtil2.stream(this.children), child -> {
                    Object o = ModuleState.getVisibility(child.setting);
                    if (o == null) {
                        return true;
                    }
                    o = BufferHolder2.supply(ModuleState.getVisibility(child.setting));
                    return BooleanConverter.unbox((java.lang.Boolean) o);
                }), child -> child.render(mouseX, mouseY));
            }
        }
    }

    /**
     * Blends two colors by a factor.
     *
     * @param color1 The first color.
     * @param color2 The second color.
     * @param factor The blend factor (0.0 to 1.0).
     * @return The blended color as RGB integer, or -1 if it cannot be built.
     */
    private int blendColor(final Color color1, final Color color2, final float factor) {
        final int red = (int) (ColorUtil.getRed(color1) + (ColorUtil.getRed(color2) - ColorUtil.getRed(color1)) * factor);
        final int green = (int) (ColorUtil.getGreen(color1) + (ColorUtil.getGreen(color2) - ColorUtil.getGreen(color1)) * factor);
        final int blue = (int) (ColorUtil.getBlue(color1) + (ColorUtil.getBlue(color2) - ColorUtil.getBlue(color1)) * factor);
        final int alpha = (int) (ColorUtil.getAlpha(color1) + (ColorUtil.getAlpha(color2) - ColorUtil.getAlpha(color1)) * factor);
        try {
            // Color rejects components outside 0 to 255, which a factor outside 0 to 1 could
            // produce. In that case -1 is returned. Blending 40 toward 29 at 0.5 gives 34.
            return ColorUtil.getRgb(new Color(red, green, blue, alpha));
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Called when a key is typed.
     *
     * @param key The character of the key.
     * @param keyCode The key code.
     */
    public void keyTyped(final char key, final int keyCode) {
        // Keys reach only visible children, and only while the panel is expanded.
        if (this.expanded) {
            StreamUtils.forEachStream(StreamUtils.filterStream(ListUtil2.stream(this.children), child -> {
                Object o = ModuleState.getVisibility(child.setting);
                if (o == null) {
                    return true;
                }
                o = BufferHolder2.supply(ModuleState.getVisibility(child.setting));
                return BooleanConverter.unbox((java.lang.Boolean) o);
            }), child -> child.keyTyped(key, keyCode));
        }
    }

    /**
     * Gets the height of the panel's content.
     *
     * @return The content height.
     */
    public int getContentHeight() {
        if (!this.expanded) {
            return 14;
        }
        // Collapsed is 14. Expanded starts at 17 and adds 15 per visible child, and an expanded
        // list child adds 17 more per item. Two plain settings plus an open 3-item list give 17 +
        // 15 + 15 + 15 + 51 = 113.
        int yStart = 17;
        final Iterator iterator = ListUtil2.iterator((List) StreamUtils.collectStream(StreamUtils.filterStream(ListUtil2.stream(this.children), child -> {
            Object o = ModuleState.getVisibility(child.setting);
            if (o == null) {
                return true;
            }
            o = BufferHolder2.supply(ModuleState.getVisibility(child.setting));
            return BooleanConverter.unbox((java.lang.Boolean) o);
        }), StreamCollectors.toList()));
        while (IteratorUtil.hasNext(iterator)) {
            final SettingComponent child2 = (SettingComponent) IteratorUtil.next(iterator);
            // Ordinals that do not map to 1 to 8 add no height.
            switch (TypeOrdinalMap.typeOrdinals[ModuleState.getType(child2.setting).ordinal()]) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7: {
                    yStart += 15;
                    break;
                }
                case 8: {
                    if (!child2.expanded) {
                        yStart += 15;
                        break;
                    }
                    yStart += 15 + ListUtil2.size(ListProperties.getItems(ModuleState.getListProperty(child2.setting))) * 17;
                    break;
                }
            }
        }
        final int index = ListUtil2.indexOf(this.holder.panels, this);
        // Same height whether or not this is the last panel.
        return index == ListUtil2.size(this.holder.panels) - 1 ? yStart : yStart;
    }

    /**
     * Called when the mouse is clicked.
     *
     * @param mouseX The x position of the mouse.
     * @param mouseY The y position of the mouse.
     * @param mouseButton The mouse button that was clicked.
     * @throws IOException if an I/O error occurs.
     */
    public void mouseClicked(final int mouseX, final int mouseY, final int mouseButton) throws IOException {
        if (this.isMouseOver(mouseX, mouseY)) {
            switch (mouseButton) {
                case 0: {
                    FieldWriter.toggle(this.owner);
                    break;
                }
                case 1: {
                    // Right click expands or collapses the settings and ends text box editing.
                    if (ListUtil2.isEmpty(ModuleManager.getSettings(this.owner))) {
                        break;
                    }
                    if (!this.expanded) {
                        // Only when opening, and only while this HUD setting is true, every other
                        // expanded panel in the holder closes first, so at most one stays open.
                        if (BooleanConverter.unbox((java.lang.Boolean) Unwrap.getValue(HudModuleSettings.getSetting((HudModule2) CapabilityLookup.getCapability(GameAccessor.getWorldInfo(GameAccessor.getInstance()), HudModule2.class))))) {
                            ListUtil2.forEach(this.holder.panels, panel -> {
                                if (!panel.expanded) {
                                    return;
                                }
                                panel.expanded = false;
                            });
                        }
                    }
                    this.expanded = !this.expanded;
                    // Textbox editing ends on every right click, whether the panel opens or
                    // closes.
                    for (final SettingWidget setting : ModuleManager.getSettings(this.owner)) {
                        if (ModuleState.getType(setting) == SettingType.TEXTBOX) {
                            ModuleState.setEditing(setting, false);
                        }
                    }
                    break;
                }
            }
        }
        // This runs after the header toggle, so a right click that just opened the panel is also
        // passed to its visible children.
        if (this.expanded) {
            StreamUtils.forEachStream(StreamUtils.filterStream(ListUtil2.stream(this.children), child -> {
                Object o = ModuleState.getVisibility(child.setting);
                if (o == null) {
                    return true;
                }
                o = BufferHolder2.supply(ModuleState.getVisibility(child.setting));
                return BooleanConverter.unbox((java.lang.Boolean) o);
            }), child -> {
                try {
                    child.mouseClicked(mouseX, mouseY, mouseButton);
                } catch (IOException e2) {
                    // A failing child is logged, and the remaining children still receive the
                    // click.
                    IoErrorHandler.logError(e2);
                }
            });
        }
    }

    /**
     * Called when the mouse is released.
     *
     * @param mouseX The x position of the mouse.
     * @param mouseY The y position of the mouse.
     * @param state The mouse button state.
     */
    public void mouseReleased(final int mouseX, final int mouseY, final int state) {
        if (this.expanded) {
            StreamUtils.forEachStream(StreamUtils.filterStream(ListUtil2.stream(this.children), child -> {
                Object o = ModuleState.getVisibility(child.setting);
                if (o == null) {
                    return true;
                }
                o = BufferHolder2.supply(ModuleState.getVisibility(child.setting));
                return BooleanConverter.unbox((java.lang.Boolean) o);
            }), child -> child.mouseReleased(mouseX, mouseY, state));
        }
    }

    /**
     * Checks if the mouse cursor is hovering over the panel.
     *
     * @param mouseX The x position of the mouse.
     * @param mouseY The y position of the mouse.
     * @return True if the mouse is over the panel, otherwise false.
     */
    public boolean isMouseOver(final int mouseX, final int mouseY) {
        // posY is recomputed here so hit tests are correct even when they run before render has
        // moved this panel.
        this.posY = (int) (ElementBounds.getTop(this.holder) + 15.0f);
        for (final ExpandablePanel panel : ElementBounds.getPanels(this.holder)) {
            if (panel == this) {
                break;
            }
            this.posY += panel.height;
        }
        // An expanded panel only reacts on its header row.
        if (this.expanded) {
            return mouseX >= ElementBounds.getLeft(this.holder) && mouseY >= this.posY
                    && mouseX <= ElementBounds.getLeft(this.holder) + 101.0f && mouseY <= this.posY + 14;
        }
        // A collapsed panel hit-tests against its animated height, so a panel that is still
        // closing keeps its larger area until it shrinks.
        return mouseX >= ElementBounds.getLeft(this.holder) && mouseY >= this.posY
                && mouseX <= ElementBounds.getLeft(this.holder) + 101.0f && mouseY <= this.posY + this.height;
    }

    private void reset() {
    }

    public Module getOwner() {
        return this.owner;
    }
}
