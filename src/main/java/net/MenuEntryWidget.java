/*
 * Draws one entry of a vertical menu owned by a LabelElement and handles clicks on it. Both render
 * and isHovered rebuild yPosition: they start at the parent's getHealth value plus 15 and add the
 * height of every entry listed before this one, so placement follows the order of the parent's
 * entity list. The parent's position field marks the selected entry, and render eases that entry
 * toward full highlight. A left click selects the entry, and a second one before
 * EventUtil2.hasElapsed reports 200 on the animator calls SoundUtil.select with the label.
 */
package net;

import java.awt.Color;
import java.util.Iterator;

public class MenuEntryWidget {
    /**
     * Top edge, rewritten by every render and isHovered call; reading it before either has run
     * gives 0.
     */
    public int yPosition;
    public static final Color WHITE = new Color(255, 255, 255, 255);
    public static final Color DARK_OVERLAY = new Color(0, 0, 0, 130);
    public static final Color HOVER_OVERLAY = new Color(0, 0, 0, 120);
    private final String label;
    private final LabelElement parent;
    /**
     * Weight passed to ColorUtil.blend between white and the theme text colour; render clamps it
     * to 0..1 after each step.
     */
    private float hoverProgress = 0.0F;
    /**
     * Reset after each handled click, so its elapsed time tells a quick second click from a fresh
     * one.
     */
    private Stopwatch2 animator = new Stopwatch2();
    private static String tag;

    static { setTag("R9Ilec"); }

    public MenuEntryWidget(String label, LabelElement parent) {
        this.label = label;
        this.parent = parent;
    }

    public void render(int mouseX, int mouseY) {
        String tag = getTag();
        // Example: with getHealth at 20 the origin is 35, and the third entry adds two heights of
        // 14, ending at 63.
        this.yPosition = (int) (StateHolder2.getHealth(this.parent) + 15.0F);
        // The highlight depends on the parent's position field holding this very entry, not on the
        // mouse; mouseX and mouseY are not read here.
        boolean hovered = StateHolder2.getPosition(this.parent) == this;
        RenderFlags theme = (RenderFlags) CapabilityLookup.get(GameAccessor.getWorldInfo(GameAccessor.getInstance()), RenderFlags.class);
        Iterator it = ListUtil2.iterator(StateHolder2.getEntities(this.parent));
        // without a tag the first entry receives the clamped progress and no fade step is taken
        MenuEntryWidget target = this;
        boolean fade = true;
        // Stops at this entry, so only entries ahead of it push it down; an entry missing from the
        // list is placed below all of them.
        while (IteratorOps.hasNext(it)) {
            MenuEntryWidget entry = (MenuEntryWidget) IteratorOps.next(it);
            if (tag == null) {
                target = entry;
                fade = false;
                break;
            }
            if (entry == this) {
                break;
            }
            this.yPosition += entry.getHeight();
        }
        if (fade) {
            if (tag == null) {
                if (hovered) { this.hoverProgress = (float) (this.hoverProgress - 0.0025 * (2000 / GameAccessor2.getTickCount(GameAccessor2.getInstance()))); }
            } else if (hovered) {
                // Each frame adds 0.0025 times the integer quotient 2000 / tick count: a count of
                // 40 gives 50, a step of 0.125, so full highlight takes eight frames; a count
                // above 2000 gives a step of 0, and a count of 0 throws ArithmeticException.
                if (this.hoverProgress < 1.0F) { this.hoverProgress = (float) (this.hoverProgress + 0.0025 * (2000 / GameAccessor2.getTickCount(GameAccessor2.getInstance()))); }
            } else if (this.hoverProgress > 0.0F) {
                // Uses the same step downward once the entry is no longer selected, so the
                // highlight fades at the rate it grew.
                this.hoverProgress = (float) (this.hoverProgress - 0.0025 * (2000 / GameAccessor2.getTickCount(GameAccessor2.getInstance())));
            }
        }
        // Overshoot from the last step, such as 0.95 + 0.125 = 1.075, is pulled back to 1.0 here
        // before blending.
        target.hoverProgress = MathHelper3.clamp(this.hoverProgress, 0.0F, 1.0F);
        // Background box from the parent's getSpeed x to 100 to the right, spanning the 14-unit
        // row height, in opaque dark grey.
        DrawCallWrapper.drawLine(
                StateHolder2.getSpeed(this.parent),
                this.yPosition,
                StateHolder2.getSpeed(this.parent) + 100.0F,
                this.yPosition + this.getHeight(),
                ColorUtil2.getRgb(new Color(40, 40, 40, 255))
        );
        // Label centred 50 in from the box's left edge and 4 below its top; the theme text colour
        // is taken at alpha 250 and blended with white by hoverProgress.
        FontRenderer.drawString(
                Alignment.CENTER, this.label,
                StateHolder2.getSpeed(this.parent) + 50.0F, this.yPosition + 4,
                ColorUtil.blend(
                        WHITE,
                        new Color(
                                ColorUtil2.getRed(FontRenderHelper.getTextColor(theme)),
                                ColorUtil2.getGreen(FontRenderHelper.getTextColor(theme)),
                                ColorUtil2.getBlue(FontRenderHelper.getTextColor(theme)),
                                250
                        ),
                        this.hoverProgress
                ),
                true
        );
    }

    public void onKeyTyped(char key, int code) {
    }

    public void onMouseClicked(int mouseX, int mouseY, int button) {
        String tag = getTag();
        boolean hovered = this.isHovered(mouseX, mouseY);
        if (tag != null) {
            // Only a left click (button 0) inside the box goes on; any other click returns before
            // the animator reset, leaving its timing as it was.
            if (!hovered || button != 0) {
                return;
            }
            StateHolder2.setPosition(this.parent, this);
            // Fires only when hasElapsed reports that 200 has not yet passed since the last reset,
            // so the first click selects and a quick second click also calls SoundUtil.select.
            if (!EventUtil2.hasElapsed(this.animator, 200.0F)) {
                SoundUtil.select(CapabilityLookup.resolve(GameAccessor.getWorldInfo(GameAccessor.getInstance())), this.getLabel());
            }
        } else if (!hovered) {
            SoundUtil.select(CapabilityLookup.resolve(GameAccessor.getWorldInfo(GameAccessor.getInstance())), this.getLabel());
        }
        // Resetting after every handled click makes each one the start of the next double-click
        // window.
        EventUtil2.reset(this.animator);
    }

    public boolean isHovered(int x, int y) {
        // Recomputes the same offset as render, so hit testing works before the first frame; it
        // overwrites yPosition as a side effect.
        this.yPosition = (int) (StateHolder2.getHealth(this.parent) + 15.0F);
        String tag = getTag();
        Iterator it = ListUtil2.iterator(StateHolder2.getEntities(this.parent));
        while (IteratorOps.hasNext(it)) {
            MenuEntryWidget entry = (MenuEntryWidget) IteratorOps.next(it);
            if (tag == null) {
                return false;
            }
            if (entry == this) {
                break;
            }
            this.yPosition += entry.getHeight();
        }
        if (tag == null) {
            return x != StateHolder2.getSpeed(this.parent);
        }
        // All four bounds are inclusive, and the right edge sits 101 from the origin, one more
        // than the drawn width, so the column just past the box still counts as a hit.
        return x >= StateHolder2.getSpeed(this.parent) && y >= this.yPosition && x <= StateHolder2.getSpeed(this.parent) + 101.0F && y <= this.yPosition + this.getHeight();
    }

    /**
     * Fixed row height; render, isHovered and the stacking of later entries all depend on it, so
     * changing it moves every entry below.
     */
    public int getHeight() {
        return 14;
    }

    public String getLabel() {
        return this.label;
    }

    public LabelElement getParent() {
        return this.parent;
    }

    public static void setTag(String tag) { MenuEntryWidget.tag = tag; }

    public static String getTag() { return MenuEntryWidget.tag; }
}
