/*
 * Draws one category tab of a dropdown-style panel together with the entry panels that belong to
 * that category, and passes mouse and key input on to those entries. The constructor builds one
 * EntryListPanel for each value in the capability map whose element type equals this panel's
 * module, stacking them 18 pixels apart from y=30. Each frame, render reads the shared settings
 * object for the panel origin, scrolls the entries on wheel input, and draws the tab, label and
 * icon. While the tab is expanded, it also draws the entries inside a scissor box. getIconText and
 * getIconPosition match module.name() against strings from decrypt, which reads a table built once
 * in the static initializer.
 */
package net;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.lwjgl.opengl.GL11;

public class ModulePanel {
    /**
     * Owner passed in at construction; used to reach the world info that holds the capability map
     * and the HUD colour capability.
     */
    private final Client screen;
    /**
     * Category this tab stands for. It filters which entries the constructor builds, and its
     * name() drives the label text and both icon lookups.
     */
    private final ElementType2 module;
    /**
     * Copy-on-write list, so the loops in render and the input handlers iterate over a snapshot
     * and see no concurrent-modification failure if the list changes during a pass.
     */
    private final List<EntryListPanel> components = new CopyOnWriteArrayList<>();
    /**
     * Vertical distance of this tab from the panel's Y origin; fixed after construction and used
     * by every hit test and draw position of the tab.
     */
    private final int yOffset;
    /**
     * Whether this tab's entries are shown and scrollable. It is changed through setExpanded,
     * which also resets module states when collapsing.
     */
    private boolean expanded;
    /**
     * Half-height of the side indicator bar while expanded. It starts at 5, grows by 1 per frame
     * up to 11, and is reset to 5 whenever the tab is collapsed.
     */
    private int animation = 5;

    /**
     * Encoded entries produced once by the static initializer and indexed by decrypt.
     */
    private static final String[] encryptedStrings;
    /**
     * Per-index cache filled lazily by decrypt, so each entry is decoded once and reused on later
     * calls.
     */
    private static final String[] decodedCache;

    static {
        // Builds the encoded string table read by decrypt
        final String[] strings = new String[12];
        // Number of table slots filled so far; each decoded chunk takes the next slot.
        int count = 0;
        String blob = "";
        int blobLength = "".length();
        int chunkLength = 7;
        // Starts at -1 because the substring call pre-increments it. The first chunk is therefore
        // read from 0 to chunkLength, and later increments skip the length character that follows
        // each chunk.
        int position = -1;
        int key = 97;
        boolean lastBlob = false;

        while (true) {
            // ++position runs before position + chunkLength is evaluated, so with position -1 and
            // length 7 this reads characters 0 to 6.
            final char[] chars = blob.substring(++position, position + chunkLength).toCharArray();
            int i = 0;
            do {
                final int mask;
                // The mask cycles through seven values by character position, and each character
                // is XORed with key ^ mask. For example, at i=0 with key 97 the combined value is
                // 97 ^ 64 = 33.
                switch (i % 7) {
                    case 0: mask = 64; break;
                    case 1: mask = 94; break;
                    case 2: mask = 72; break;
                    case 3: mask = 102; break;
                    case 4: mask = 66; break;
                    case 5: mask = 99; break;
                    default: mask = 42; break;
                }
                chars[i] = (char) (chars[i] ^ (key ^ mask));
                i++;
            } while (i < chars.length);
            // Interned so equal strings share one instance, and stored in the next free slot.
            strings[count++] = new String(chars).intern();

            // After a chunk, position points at the character holding the next chunk's length. In
            // the first blob, after the 7-character chunk, position becomes 7 and charAt(7) gives
            // the next length; the ++position on the next pass then steps past it.
            if ((position += chunkLength) < blobLength) {
                chunkLength = blob.charAt(position);
                continue;
            }

            // The flag is set only after the first blob ends, so the loop stops at the end of the
            // second blob. Entries from the first blob precede those from the second.
            if (lastBlob) {
                break;
            }

            // Switch over to the second blob
            blob = "";
            blobLength = "".length();
            // The second blob uses its own first chunk length and key, and the position is reset
            // to -1 for the same pre-increment reason as before.
            chunkLength = 4;
            position = -1;
            key = 92;
            lastBlob = true;
        }

        encryptedStrings = strings;
        // Same size as the table, so any index valid for encryptedStrings is valid here.
        decodedCache = new String[12];
    }

    /**
     * Builds the entry list once; entries added to the capability map later are not picked up by
     * this panel.
     */
    public ModulePanel(@NotNull final Client screen, @NotNull final ElementType2 module, final int yOffset) {
        this.screen = screen;
        this.module = module;

        // Relative y of the next entry: 30 for the first, 48 for the second and 66 for the third,
        // each step being 18.
        int componentY = 30;

        // Walks every value of the capability map for the owner's world, in the map's own
        // iteration order, which becomes the entry order.
        for (final ClassScanner modules : CapabilityLookup.getCapabilities(GameAccessor.getWorldInfo(this.screen)).values()) {
            final Module building = TypeCache.getWorldOf(modules);

            if (FieldWriter.getElementType(building).equals(this.module)) {
                ListUtil2.add(components, new EntryListPanel(building, componentY));

                componentY += 18;
            }
        }

        // Set last; none of the code above reads it.
        this.yOffset = yOffset;
    }

    /**
     * Draw order matters: the tab and icon are drawn before the entries, and the entries are drawn
     * only while expanded, inside a scissor region.
     */
    public void render(final int mouseX, final int mouseY) {
        // Fetched every frame so the panel follows any move of the shared settings position.
        final DropdownPanel settings = GameAccessor.getSettings(GameAccessor.getInstance());

        // Wheel scrolling applies only while the tab is open and the cursor is inside the entry
        // area tested by isInBounds.
        if (expanded && isInBounds(mouseX, mouseY)) {
            // Scroll direction for this frame, or null when there is no wheel input, which skips
            // the switch.
            final Direction3 scroll = ContainerAccessor5.createDefault();

            if (scroll != null) {
                switch (scroll) {
                    case UP:
                        // Shift the entries up while the last one lies past the lower edge
                        if (!ListUtil2.isEmpty(components) && (InventoryAccessor.getLevel(ListUtil2.get(components, components.size() - 1)) > ContainerAccessor5.getMode(settings) - 14)) {
                            // All entries move by the same 7 pixels, so their 18-pixel spacing is
                            // kept. With getMode at 200, scrolling continues while the last
                            // entry's level is above 186 and stops once it is at 186 or less.
                            for (final EntryListPanel drawables : components) {
                                InventoryAccessor.setLevel(drawables, InventoryAccessor.getLevel(drawables) - 7);
                            }
                        }

                        break;
                    case DOWN:
                        // Shift the entries down while the first one lies above the top edge
                        if (!ListUtil2.isEmpty(components) && InventoryAccessor.getLevel(ListUtil2.get(components, 0)) < 30) {
                            // Moving down stops once the first entry is back at 30 or lower.
                            // Because both directions step by 7, two UP steps followed by two DOWN
                            // steps return the first entry exactly to 30.
                            for (final EntryListPanel drawables : components) {
                                InventoryAccessor.setLevel(drawables, InventoryAccessor.getLevel(drawables) + 7);
                            }
                            break;
                        }

                        break;
                }
            }
        }

        // Panel origin for this frame; all tab, icon and label positions below are offsets from X
        // and Y.
        final int X = ContainerAccessor5.getCapacity(settings);
        final int Y = ContainerAccessor5.getLevelIndex(settings);

        // Colour taken from the HUD capability and used only to tint the icon while the cursor is
        // over the tab.
        final int rgb = Unwrap.getAnnotationColor((HudModule2) CapabilityLookup.getCapability(GameAccessor.getWorldInfo(screen), HudModule2.class));

        // When hovered, the indicator bar is 2 wide, spanning ±animation if expanded or a fixed ±5
        // if not. A label box then opens to the left of X.
        if (isOverContent(mouseX, mouseY)) {
            if (expanded) {
                DrawCallWrapper.drawRect(X, (Y + yOffset) - animation, X + 2, Y + yOffset + animation, -1);
            } else {
                DrawCallWrapper.drawRect(X, (Y + yOffset) - 5, X + 2, Y + yOffset + 5, -1);
            }

            // The label is the module name with its first character upper-cased and the rest
            // lower-cased. For text width w, the box runs from X-w-12 to X-5, and the text drawn
            // at X-w-9 ends at X-9. That leaves 3 pixels of padding on the left and 4 on the
            // right.
            Gui.drawLabelBox(X - FontRenderer.getStringWidth(Fonts.main, StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), Strings.toUpperCase(Strings.substringBetween(module.name(), 0, 1))),Strings.toLowerCase(Strings.substringFrom(module.name(), 1))).toString()) - 12, Y + yOffset - 6, FontRenderer.getStringWidth(Fonts.main, StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), Strings.toUpperCase(Strings.substringBetween(module.name(), 0, 1))),Strings.toLowerCase(Strings.substringFrom(module.name(), 1))).toString()) + 7, 11F, 5F, -13684945);

            FontRenderer.drawStringNoShadow(Fonts.main, StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), Strings.toUpperCase(Strings.substringBetween(module.name(), 0, 1))),Strings.toLowerCase(Strings.substringFrom(module.name(), 1))).toString(), X - FontRenderer.getStringWidth(Fonts.main, StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), Strings.toUpperCase(Strings.substringBetween(module.name(), 0, 1))),Strings.toLowerCase(Strings.substringFrom(module.name(), 1))).toString()) - 9, Y + yOffset - 3, -1);
        } else if (expanded) {
            // Not hovered but open: the indicator is still drawn at its animated height, without a
            // label.
            DrawCallWrapper.drawRect(X, (Y + yOffset) - animation, X + 2, Y + yOffset + animation, -1);
        }

        // Grow the indicator while expanded, reset it when collapsed
        if (expanded) {
            // Capped so the bar stops growing at 11. Collapsing snaps it back to 5, so reopening
            // replays the growth from the start.
            if (animation <= 10) {
                animation++;
            }
        } else {
            animation = 5;
        }

        // Box
        Gui.drawBar(X + 22, Y + yOffset, 15F, -13223617);

        // getIconPosition is evaluated twice here, giving the {x, y} pair. -1 as an ARGB int is
        // opaque white, used when the tab is not hovered.
        FontRenderer.drawString(FontHolder.primary, getIconText(), (float) getIconPosition()[0], (float) getIconPosition()[1], isOverContent(mouseX, mouseY) ? rgb : -1);

        if (expanded) {
            // Title row at Y+7. The icon's x is X+49 or X+50 depending on the comparison of the
            // icon text, and the capitalised name follows at X+63.
            FontRenderer.drawStringNoShadow(Constants4.defaultSize, getIconText(), X + (getIconText().equals("") ? 49 : 50), Y + 7, -1025);

            FontRenderer.drawStringNoShadow(Constants3.defaultLimiter, StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), Strings.toUpperCase(Strings.substringBetween(module.name(), 0, 1))),Strings.toLowerCase(Strings.substringFrom(module.name(), 1))).toString(), X + 63, Y + 7, -1025);

            GL11.glPushMatrix();

            // glScissor takes window pixels with the origin at the bottom left, so the top edge is
            // flipped using the screen height, and the GUI values are doubled. With screen height
            // 1080, level index 100 and mode 300, the box starts at y=280 and is 558 high. The
            // width is fixed at 1920.
            GL11.glScissor(0, ContainerAccessor5.getScreenHeight(settings) - (ContainerAccessor5.getLevelIndex(settings) * 2) - (ContainerAccessor5.getMode(settings) * 2), 1920, (ContainerAccessor5.getMode(settings) * 2) - 42);
            // The scissor limits every entry drawn below, so entries scrolled outside the band are
            // clipped.
            GL11.glEnable(GL11.GL_SCISSOR_TEST); //Apply Scissor box

            // Draw the expanded entries last
            StreamUtils.forEachStream(StreamUtils.sortStream(ListUtil2.stream(components), (obj1, obj2) -> BooleanConverter.compare(obj1.isExpanded(), obj2.isExpanded())), (obj) -> obj.render(mouseX, mouseY));

            // Second pass: after every entry panel has rendered, each entry draws its own
            // sub-items, which therefore appear above all entry panels.
            for (final EntryListPanel components : components) {
                components.drawEntries(mouseX, mouseY);
            }

            // Scissor testing is turned off before the matrix pop, so later drawing outside this
            // panel is not clipped.
            GL11.glDisable(GL11.GL_SCISSOR_TEST); //Turn off
            GL11.glPopMatrix();
        }
        if(Logger2.getCache() == null){
            Direction3.setCachedArray(new int[5]);
        }
    }

    // Passing down to modules
    protected void mouseClicked(final int mouseX, final int mouseY, final int mouseButton) {
        // Settings are looked up fresh so the band test uses the current panel position.
        final DropdownPanel settings = GameAccessor.getSettings(GameAccessor.getInstance());

        // Every entry receives the raw click first, whatever the button and whether or not it is
        // under the cursor.
        for (final EntryListPanel components : components) {
            components.dispatchClick(mouseX, mouseY, mouseButton);
        }

        // Button 0 is the left mouse button and 1 is the right, as reported by LWJGL.
        switch (mouseButton) {
            case 0:
                for (final EntryListPanel components : components) {
                    boolean onChildren = components.isInside(mouseX, mouseY);

                    // The ternary reduces to "inside the entry and within the vertical band from
                    // level index + 20 to level index + mode". Entries scrolled out of the visible
                    // band therefore do not react.
                    if (onChildren ? ((mouseY >= ContainerAccessor5.getLevelIndex(settings) + 20) && (mouseY <= ContainerAccessor5.getLevelIndex(settings) + ContainerAccessor5.getMode(settings))) : onChildren) {
                    // Left click passes the entry's handler to FieldWriter.write. The break stops
                    // at the first entry hit, so overlapping entries cannot both fire.
                    FieldWriter.write(InventoryAccessor.getHandler(components));
                        break;
                    }
                }
                // Ends the left-click case so it does not fall through into the right-click
                // handling.
                break;
            case 1:
                for (final EntryListPanel components : components) {
                    boolean onChildren = components.isInside(mouseX, mouseY);

                    // Same visibility band test as the left-click case.
                    if (onChildren ? ((mouseY >= ContainerAccessor5.getLevelIndex(settings) + 20) && (mouseY <= ContainerAccessor5.getLevelIndex(settings) + ContainerAccessor5.getMode(settings))) : onChildren) {
                        // The clicked component
                        final EntryListPanel clicked = components;

                        // Every other entry is collapsed before the clicked one is toggled, so at
                        // most one entry is open after a right click.
                        for (final EntryListPanel component : this.components) {
                            // Only make the clicked component show settings
                            if (!component.equals(clicked)) {
                                component.setExpanded(false);
                            }
                        }

                        // Toggle the clicked component
                        clicked.setExpanded(!clicked.isExpanded());

                        // Only the first matching entry is handled.
                        break;
                    }
                }
        }
    }


    /**
     * Forwarded to every entry without any hit test; each entry decides for itself whether the
     * release concerns it.
     */
    public void mouseReleased(final int mouseX, final int mouseY, final int state) {
        ListUtil2.forEach(components, (entry) -> entry.releaseEntries(mouseX, mouseY, state));
    }

    /**
     * Key input goes to every entry, whatever the cursor position or expansion state.
     */
    protected void keyTyped(final char typedChar, final int keyCode) {
        for (final EntryListPanel components : components) {
            components.dispatchKey(typedChar, keyCode);
        }
    }

    /**
     * Entry area used for scrolling: x from X+45 to X+155 and y from Y+22 to Y+300, both
     * inclusive. For X=100 and Y=50 this is x 145 to 255 and y 72 to 350.
     */
    private boolean isInBounds(final int mouseX, final int mouseY) {
        final DropdownPanel settings = GameAccessor.getSettings(GameAccessor.getInstance());

        return (mouseX >= ContainerAccessor5.getCapacity(settings) + 45) && (mouseX <= ContainerAccessor5.getCapacity(settings) + 45 + 110) && (mouseY >= ContainerAccessor5.getLevelIndex(settings) + 22) && (mouseY <= ContainerAccessor5.getLevelIndex(settings) + 300);
    }

    /**
     * Tab hot area: x from X+8 to X+35 and a 30-pixel band centred on Y+yOffset. For Y=50 and
     * yOffset=60, y runs from 95 to 125 inclusive.
     */
    public boolean isOverContent(final int mouseX, final int mouseY) {
        final DropdownPanel settings = GameAccessor.getSettings(GameAccessor.getInstance());

        return (mouseX >= ContainerAccessor5.getCapacity(settings) + 8) && (mouseX <= ContainerAccessor5.getCapacity(settings) + 35) && (mouseY >= ContainerAccessor5.getLevelIndex(settings) + yOffset - 15) && (mouseY <= ContainerAccessor5.getLevelIndex(settings) + yOffset + 15);
    }

    /**
     * True if at least one entry is open; false for an empty list.
     */
    private boolean anyExpanded() {
        return StreamUtils.anyMatchStream(ListUtil2.stream(components), (entry) -> entry.isExpanded());
    }

    /**
     * Switches on the hash of the name, then confirms with equals, because different strings can
     * share a hash code. The index stays -1 when nothing matches, and the default branch then
     * applies. Arrow cases do not fall through.
     */
    @NotNull
    private String getIconText() {
        final String name = module.name();
        int index = -1;

        switch (name.hashCode()) {
            case 1993470708 -> {
                if (name.equals(decrypt(-5088, -30937))) index = 0;
            }
            case 678949039 -> {
                if (name.equals(decrypt(-5075, -24028))) index = 1;
            }
            case -1932423455 -> {
                if (name.equals(decrypt(-5078, -17190))) index = 2;
            }
            case 1185082643 -> {
                if (name.equals(decrypt(-5080, 27725))) index = 3;
            }
            case 2366700 -> {
                if (name.equals(decrypt(-5085, 1697))) index = 4;
            }
            case -1146279864 -> {
                if (name.equals(decrypt(-5087, 6532))) index = 5;
            }
        }

        // Maps the matched index to the icon text; index -1 takes the default branch.
        return switch (index) {
            case 0 -> "";
            case 1 -> "";
            case 2 -> "";
            case 3 -> "";
            case 4 -> "";
            case 5 -> "";
            default -> "";
        };
    }

    /**
     * Uses the same matching scheme as getIconText, with its own decrypt key pairs and its own
     * case order. It returns the icon's {x, y} in screen space as small per-category nudges from
     * the panel origin. Index 0 gives X+21.5 and Y+yOffset-4.5; the default gives X+22 and
     * Y+yOffset-5.
     */
    private double[] getIconPosition() {
        final String name = module.name();
        int index = -1;

        switch (name.hashCode()) {
            case 1993470708 -> {
                if (name.equals(decrypt(-5074, 6048))) index = 0;
            }
            case 678949039 -> {
                if (name.equals(decrypt(-5073, -23015))) index = 1;
            }
            case -1932423455 -> {
                if (name.equals(decrypt(-5077, 32449))) index = 2;
            }
            case 1185082643 -> {
                if (name.equals(decrypt(-5079, -15563))) index = 3;
            }
            case -1146279864 -> {
                if (name.equals(decrypt(-5076, 4049))) index = 4;
            }
            case 2366700 -> {
                if (name.equals(decrypt(-5086, 30963))) index = 5;
            }
        }

        // Each branch reads the settings afresh, so the position follows the panel's current
        // origin.
        switch (index) {
            case 0:
                return new double[] {
                        ContainerAccessor5.getCapacity(GameAccessor.getSettings(GameAccessor.getInstance())) + 21.5, ContainerAccessor5.getLevelIndex(GameAccessor.getSettings(GameAccessor.getInstance())) + yOffset - 4.5
                };

            case 1:
                return new double[] {
                        ContainerAccessor5.getCapacity(GameAccessor.getSettings(GameAccessor.getInstance())) + 22.5, ContainerAccessor5.getLevelIndex(GameAccessor.getSettings(GameAccessor.getInstance())) + yOffset - 5
                };

            case 2:
                return new double[] {
                        ContainerAccessor5.getCapacity(GameAccessor.getSettings(GameAccessor.getInstance())) + 22.2, ContainerAccessor5.getLevelIndex(GameAccessor.getSettings(GameAccessor.getInstance())) + yOffset - 6
                };

            case 3:
                return new double[] {
                        ContainerAccessor5.getCapacity(GameAccessor.getSettings(GameAccessor.getInstance())) + 22.0, ContainerAccessor5.getLevelIndex(GameAccessor.getSettings(GameAccessor.getInstance())) + yOffset - 5
                };

            case 4:
                return new double[] {
                        ContainerAccessor5.getCapacity(GameAccessor.getSettings(GameAccessor.getInstance())) + 22.3, ContainerAccessor5.getLevelIndex(GameAccessor.getSettings(GameAccessor.getInstance())) + yOffset - 5.6
                };

            case 5:
                return new double[] {
                        ContainerAccessor5.getCapacity(GameAccessor.getSettings(GameAccessor.getInstance())) + 22.5, ContainerAccessor5.getLevelIndex(GameAccessor.getSettings(GameAccessor.getInstance())) + yOffset - 5
                };

            default:
                return new double[] {
                        ContainerAccessor5.getCapacity(GameAccessor.getSettings(GameAccessor.getInstance())) + 22.0, ContainerAccessor5.getLevelIndex(GameAccessor.getSettings(GameAccessor.getInstance())) + yOffset - 5
                };
        }
    }

    /**
     * Returns the live list held by this panel, so changes made by a caller affect what this panel
     * draws and dispatches.
     */
    public List<EntryListPanel> getComponents() {
        return components;
    }

    public boolean getExpanded() {
        return expanded;
    }

    /**
     * Expanding only sets the flag. Collapsing also walks every module from ModuleManager: PINNED
     * or TOGGLED modules are made inactive, NONE modules are unpinned, and any other state is left
     * as it is.
     */
    public void setExpanded(final boolean expand) {
        expanded = expand;

        if(!expand) {
            for (final SettingWidget modules : ModuleManager.getModules()) {
                switch (ModuleState.getState(modules)) {
                    case PINNED, TOGGLED -> ModuleState.setActive(modules, false);
                    case NONE -> ModuleState.setPinned(modules, false);
                }
            }
        }
    }

    /**
     * The table index is the low 16 bits of keyA ^ 0xFFFFEC29; for example, -5088 is 0xFFFFEC20,
     * which gives index 9. keyB supplies the two starting XOR keys. A result is decoded only on
     * the first request for its index and served from decodedCache after that.
     */
    private static String decrypt(int keyA, int keyB) {
        final int index = (keyA ^ 0xFFFFEC29) & 0xFFFF;
        if (decodedCache[index] == null) {
            final char[] buf = encryptedStrings[index].toCharArray();
            final int seed;
            // The low byte of the first encoded character selects a seed from a fixed 256-entry
            // table.
            switch (buf[0] & 0xFF) {
                case 0: seed = 25; break;
                case 1: seed = 49; break;
                case 2: seed = 76; break;
                case 3: seed = 132; break;
                case 4: seed = 213; break;
                case 5: seed = 169; break;
                case 6: seed = 221; break;
                case 7: seed = 209; break;
                case 8: seed = 131; break;
                case 9: seed = 217; break;
                case 10: seed = 216; break;
                case 11: seed = 98; break;
                case 12: seed = 87; break;
                case 13: seed = 144; break;
                case 14: seed = 136; break;
                case 15: seed = 143; break;
                case 16: seed = 133; break;
                case 17: seed = 51; break;
                case 18: seed = 230; break;
                case 19: seed = 228; break;
                case 20: seed = 198; break;
                case 21: seed = 229; break;
                case 22: seed = 59; break;
                case 23: seed = 69; break;
                case 24: seed = 28; break;
                case 25: seed = 223; break;
                case 26: seed = 156; break;
                case 27: seed = 34; break;
                case 28: seed = 231; break;
                case 29: seed = 35; break;
                case 30: seed = 9; break;
                case 31: seed = 20; break;
                case 32: seed = 37; break;
                case 33: seed = 181; break;
                case 34: seed = 38; break;
                case 35: seed = 249; break;
                case 36: seed = 176; break;
                case 37: seed = 189; break;
                case 38: seed = 226; break;
                case 39: seed = 252; break;
                case 40: seed = 145; break;
                case 41: seed = 154; break;
                case 42: seed = 58; break;
                case 43: seed = 205; break;
                case 44: seed = 196; break;
                case 45: seed = 43; break;
                case 46: seed = 186; break;
                case 47: seed = 129; break;
                case 48: seed = 140; break;
                case 49: seed = 109; break;
                case 50: seed = 19; break;
                case 51: seed = 6; break;
                case 52: seed = 204; break;
                case 53: seed = 138; break;
                case 54: seed = 50; break;
                case 55: seed = 18; break;
                case 56: seed = 80; break;
                case 57: seed = 142; break;
                case 58: seed = 115; break;
                case 59: seed = 47; break;
                case 60: seed = 151; break;
                case 61: seed = 150; break;
                case 62: seed = 251; break;
                case 63: seed = 255; break;
                case 64: seed = 201; break;
                case 65: seed = 112; break;
                case 66: seed = 33; break;
                case 67: seed = 174; break;
                case 68: seed = 11; break;
                case 69: seed = 116; break;
                case 70: seed = 2; break;
                case 71: seed = 191; break;
                case 72: seed = 94; break;
                case 73: seed = 125; break;
                case 74: seed = 0; break;
                case 75: seed = 224; break;
                case 76: seed = 72; break;
                case 77: seed = 165; break;
                case 78: seed = 173; break;
                case 79: seed = 23; break;
                case 80: seed = 54; break;
                case 81: seed = 108; break;
                case 82: seed = 250; break;
                case 83: seed = 104; break;
                case 84: seed = 70; break;
                case 85: seed = 146; break;
                case 86: seed = 139; break;
                case 87: seed = 206; break;
                case 88: seed = 46; break;
                case 89: seed = 78; break;
                case 90: seed = 235; break;
                case 91: seed = 55; break;
                case 92: seed = 122; break;
                case 93: seed = 73; break;
                case 94: seed = 86; break;
                case 95: seed = 93; break;
                case 96: seed = 246; break;
                case 97: seed = 121; break;
                case 98: seed = 1; break;
                case 99: seed = 248; break;
                case 100: seed = 62; break;
                case 101: seed = 15; break;
                case 102: seed = 61; break;
                case 103: seed = 66; break;
                case 104: seed = 220; break;
                case 105: seed = 197; break;
                case 106: seed = 68; break;
                case 107: seed = 194; break;
                case 108: seed = 31; break;
                case 109: seed = 207; break;
                case 110: seed = 171; break;
                case 111: seed = 245; break;
                case 112: seed = 14; break;
                case 113: seed = 114; break;
                case 114: seed = 88; break;
                case 115: seed = 79; break;
                case 116: seed = 119; break;
                case 117: seed = 130; break;
                case 118: seed = 160; break;
                case 119: seed = 155; break;
                case 120: seed = 92; break;
                case 121: seed = 195; break;
                case 122: seed = 233; break;
                case 123: seed = 124; break;
                case 124: seed = 185; break;
                case 125: seed = 254; break;
                case 126: seed = 193; break;
                case 127: seed = 24; break;
                case 128: seed = 183; break;
                case 129: seed = 27; break;
                case 130: seed = 97; break;
                case 131: seed = 7; break;
                case 132: seed = 39; break;
                case 133: seed = 126; break;
                case 134: seed = 89; break;
                case 135: seed = 242; break;
                case 136: seed = 190; break;
                case 137: seed = 95; break;
                case 138: seed = 180; break;
                case 139: seed = 184; break;
                case 140: seed = 199; break;
                case 141: seed = 240; break;
                case 142: seed = 117; break;
                case 143: seed = 12; break;
                case 144: seed = 48; break;
                case 145: seed = 208; break;
                case 146: seed = 253; break;
                case 147: seed = 40; break;
                case 148: seed = 123; break;
                case 149: seed = 211; break;
                case 150: seed = 77; break;
                case 151: seed = 10; break;
                case 152: seed = 141; break;
                case 153: seed = 17; break;
                case 154: seed = 8; break;
                case 155: seed = 166; break;
                case 156: seed = 65; break;
                case 157: seed = 135; break;
                case 158: seed = 152; break;
                case 159: seed = 85; break;
                case 160: seed = 247; break;
                case 161: seed = 22; break;
                case 162: seed = 29; break;
                case 163: seed = 202; break;
                case 164: seed = 127; break;
                case 165: seed = 84; break;
                case 166: seed = 81; break;
                case 167: seed = 177; break;
                case 168: seed = 161; break;
                case 169: seed = 241; break;
                case 170: seed = 44; break;
                case 171: seed = 159; break;
                case 172: seed = 111; break;
                case 173: seed = 175; break;
                case 174: seed = 234; break;
                case 175: seed = 103; break;
                case 176: seed = 212; break;
                case 177: seed = 147; break;
                case 178: seed = 244; break;
                case 179: seed = 83; break;
                case 180: seed = 21; break;
                case 181: seed = 53; break;
                case 182: seed = 42; break;
                case 183: seed = 178; break;
                case 184: seed = 41; break;
                case 185: seed = 219; break;
                case 186: seed = 227; break;
                case 187: seed = 13; break;
                case 188: seed = 102; break;
                case 189: seed = 67; break;
                case 190: seed = 238; break;
                case 191: seed = 163; break;
                case 192: seed = 36; break;
                case 193: seed = 113; break;
                case 194: seed = 149; break;
                case 195: seed = 100; break;
                case 196: seed = 105; break;
                case 197: seed = 214; break;
                case 198: seed = 157; break;
                case 199: seed = 225; break;
                case 200: seed = 137; break;
                case 201: seed = 56; break;
                case 202: seed = 82; break;
                case 203: seed = 96; break;
                case 204: seed = 164; break;
                case 205: seed = 203; break;
                case 206: seed = 172; break;
                case 207: seed = 179; break;
                case 208: seed = 200; break;
                case 209: seed = 120; break;
                case 210: seed = 101; break;
                case 211: seed = 71; break;
                case 212: seed = 148; break;
                case 213: seed = 210; break;
                case 214: seed = 239; break;
                case 215: seed = 63; break;
                case 216: seed = 158; break;
                case 217: seed = 118; break;
                case 218: seed = 153; break;
                case 219: seed = 74; break;
                case 220: seed = 60; break;
                case 221: seed = 168; break;
                case 222: seed = 99; break;
                case 223: seed = 182; break;
                case 224: seed = 52; break;
                case 225: seed = 3; break;
                case 226: seed = 192; break;
                case 227: seed = 243; break;
                case 228: seed = 16; break;
                case 229: seed = 64; break;
                case 230: seed = 218; break;
                case 231: seed = 167; break;
                case 232: seed = 188; break;
                case 233: seed = 4; break;
                case 234: seed = 91; break;
                case 235: seed = 32; break;
                case 236: seed = 90; break;
                case 237: seed = 75; break;
                case 238: seed = 110; break;
                case 239: seed = 232; break;
                case 240: seed = 5; break;
                case 241: seed = 57; break;
                case 242: seed = 170; break;
                case 243: seed = 107; break;
                case 244: seed = 237; break;
                case 245: seed = 134; break;
                case 246: seed = 26; break;
                case 247: seed = 236; break;
                case 248: seed = 162; break;
                case 249: seed = 45; break;
                case 250: seed = 187; break;
                case 251: seed = 222; break;
                case 252: seed = 128; break;
                case 253: seed = 30; break;
                case 254: seed = 106; break;
                default: seed = 215; break;
            }
            // The even key is the low byte of keyB minus the seed, and the odd key is the next
            // byte minus the seed, both wrapped into 0 to 255. For keyB 6532 (0x1984) and seed 25,
            // the even key is 132-25=107 and the odd key is 25-25=0.
            int evenKey = (keyB & 0xFF) - seed;
            if (evenKey < 0) evenKey += 256;
            int oddKey = ((keyB & 0xFFFF) >>> 8) - seed;
            if (oddKey < 0) oddKey += 256;
            for (int i = 0; i < buf.length; i++) {
                // Rotate the key right by 3 bits and mix in the decoded char
                if (i % 2 == 0) {
                    // Even and odd positions use separate key chains. Because each key is updated
                    // from the decoded character, every output depends on all earlier characters
                    // of the same parity.
                    buf[i] = (char) (buf[i] ^ evenKey);
                    // (k >>> 3 | k << 5) & 0xff is an 8-bit rotation; for example, 1 becomes 32.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ buf[i]) & 0xff;
                } else {
                    buf[i] = (char) (buf[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ buf[i]) & 0xff;
                }
            }
            // The interned result is cached, so later calls with the same index skip decoding.
            decodedCache[index] = new String(buf).intern();
        }
        return decodedCache[index];
    }
}
