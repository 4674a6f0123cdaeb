/*
 * Shows groups of settings as pages in a scrollable list, two widgets per row, one page at a time.
 * The constructor builds a widget for every setting on every page once and keys it in widgetMap by
 * CountHelper.getCount of its setting. refreshPage then fills entries with rows for the current
 * page by looking those widgets up again. Page changes go through setPage, which rebuilds the
 * rows, switches widget states and scrolls to the top. Clicks record the selected widget, and
 * keyTyped sends keys only to a selected text field.
 */
package net;

import java.util.Iterator;
import java.util.List;

public class PagedButtonScreen extends ScrollableListBase {
    /**
     * Rows of the current page only; getItemCount and getEntry read from it.
     */
    private final List<DualRenderer> entries = ListFactory.newList();
    /**
     * Widgets of all pages, so page switches reuse them instead of rebuilding.
     */
    private final IntHashMap<GuiDraw> widgetMap;
    /**
     * Each inner array is one page; its settings pair up in order into rows, and null slots are
     * allowed.
     */
    private final Setting2[][] pages;
    private int pageIndex;
    /**
     * Passed to every slider, boolean button and text field that is created.
     */
    private ConfigRule styleSource;
    private GuiDraw selected;
    /**
     * Text fields from every page, in page-then-row order, so focus cycling and value spreading
     * run across pages, not just the one shown.
     */
    private final List<TextField> selectableWidgets;

    public PagedButtonScreen(GameClient client, int width, int height, int top, int bottom, int rowHeight,
            ConfigRule rule, Setting2[]... pages) {
        super(client, width, height, top, bottom, rowHeight);
        widgetMap = new IntHashMap<>();
        selectableWidgets = ListFactory.newList();
        styleSource = rule;
        this.pages = pages;
        enabled = false;
        // Must run before refreshPage, which only looks widgets up in widgetMap.
        buildPageWidgets();
        refreshPage();
    }

    private void buildPageWidgets() {
        for (Setting2[] page : pages) {
            for (int i = 0; i < page.length; i += 2) {
                Setting2 first = page[i];
                // With an odd count the last row has no right setting, and createWidget(null)
                // returns null because no instanceof check matches null.
                Setting2 second = i < page.length - 1 ? page[i + 1] : null;
                // The left widget spans the row only when there is no right neighbour; the right
                // one gets offset 160, so with width 400 the columns start at x 45 and 205.
                GuiDraw firstWidget = createWidget(first, 0, second == null);
                GuiDraw secondWidget = createWidget(second, 160, first == null);
                DualRenderer row = new DualRenderer(firstWidget, secondWidget);
                ListUtil2.add(entries, row);
                if (first != null && firstWidget != null) {
                    SlotAccess.setSlot(widgetMap, CountHelper.getCount(first), firstWidget);
                    if (firstWidget instanceof TextField) {
                        ListUtil2.add(selectableWidgets, (TextField) firstWidget);
                    }
                }

                if (second != null && secondWidget != null) {
                    SlotAccess.setSlot(widgetMap, CountHelper.getCount(second), secondWidget);
                    if (secondWidget instanceof TextField) {
                        ListUtil2.add(selectableWidgets, (TextField) secondWidget);
                    }
                }
            }
        }
    }

    private void refreshPage() {
        // Drops any existing rows, including those added during widget building, so only the
        // current page's rows remain.
        ListUtil2.clear(entries);
        for (int i = 0; i < pages[pageIndex].length; i += 2) {
            Setting2 first = pages[pageIndex][i];
            Setting2 second = i < pages[pageIndex].length - 1 ? pages[pageIndex][i + 1] : null;
            GuiDraw firstWidget = (GuiDraw) SlotAccess.getSlotObject(widgetMap, CountHelper.getCount(first));
            // Unlike the left slot, the right one is null-checked, since odd-length pages leave it
            // empty.
            GuiDraw secondWidget = second != null ? (GuiDraw) SlotAccess.getSlotObject(widgetMap, CountHelper.getCount(second)) : null;
            DualRenderer row = new DualRenderer(firstWidget, secondWidget);
            ListUtil2.add(entries, row);
        }
    }

    public void setPage(int index) {
        // Picking the current page again does nothing, so scroll position is kept.
        if (index != pageIndex) {
            int previousPage = pageIndex;
            pageIndex = index;
            refreshPage();
            // Rows are rebuilt before states change; both steps reuse the same widget objects.
            updatePageVisibility(previousPage, index);
            scrollOffset = 0.0F;
        }
    }

    public int getPage() {
        return pageIndex;
    }

    public int getPageCount() {
        return pages.length;
    }

    public GuiDraw getSelected() {
        return selected;
    }

    public void prevPage() {
        // Moves only when a previous page exists; setPage itself does no bounds check.
        if (pageIndex > 0) {
            setPage(pageIndex - 1);
        }
    }

    public void nextPage() {
        if (pageIndex < pages.length - 1) {
            setPage(pageIndex + 1);
        }
    }

    public GuiDraw getWidget(int count) {
        return (GuiDraw) SlotAccess.getSlotObject(widgetMap, count);
    }

    /**
     * Turns off every widget of the page being left and turns on those of the page shown whose
     * setting is enabled. Null settings are skipped.
     */
    private void updatePageVisibility(int previousPage, int currentPage) {
        // The old page is switched off first, so a widget also keyed on the new page ends with the
        // new page's state.
        for (Setting2 setting : pages[previousPage]) {
            if (setting != null) {
                setWidgetActive((GuiDraw) SlotAccess.getSlotObject(widgetMap, CountHelper.getCount(setting)), false);
            }
        }
        for (Setting2 setting : pages[currentPage]) {
            if (setting != null) {
                setWidgetActive((GuiDraw) SlotAccess.getSlotObject(widgetMap, CountHelper.getCount(setting)), setting.isEnabled());
            }
        }
    }

    private void setWidgetActive(GuiDraw w, boolean active) {
        // Sliders and buttons are enabled or disabled, text fields go through ConfigAccessors, and
        // panels are shown or hidden; null or other types are ignored.
        if (w instanceof AbstractWidget) {
            ((AbstractWidget) w).enabled = active;
        } else if (w instanceof TextField) {
            ConfigAccessors.setEnabled((TextField) w, active);
        } else if (w instanceof TextPanel) {
            ((TextPanel) w).visible = active;
        }
    }

    private GuiDraw createWidget(Setting2 setting, int xOffset, boolean fullWidth) {
        // Checks run in this order and the first match wins; any other setting type, or null,
        // gives no widget.
        return setting instanceof SliderSetting
                ? createOptionSlider(width / 2 - 155 + xOffset, 0, (SliderSetting) setting)
                : (setting instanceof BooleanSetting
                        ? createBooleanButton(width / 2 - 155 + xOffset, 0, (BooleanSetting) setting)
                        : (setting instanceof PredicateSetting
                                ? createTextField(width / 2 - 155 + xOffset, 0, (PredicateSetting) setting)
                                : (setting instanceof TaggedBase
                                        ? createTextPanel(width / 2 - 155 + xOffset, 0, (TaggedBase) setting, fullWidth)
                                        : null)));
    }

    /**
     * Only AbstractWidget slots in the current page's rows change; text fields and panels keep
     * their state.
     */
    public void setAllEntriesEnabled(boolean enabled) {
        Iterator iterator = ListUtil2.iterator(entries);
        while (IteratorOps.hasNext(iterator)) {
            DualRenderer row = (DualRenderer) IteratorOps.next(iterator);
            if (DualRenderer.leftOf(row) instanceof AbstractWidget) {
                ((AbstractWidget) DualRenderer.leftOf(row)).enabled = enabled;
            }

            if (DualRenderer.rightOf(row) instanceof AbstractWidget) {
                ((AbstractWidget) DualRenderer.rightOf(row)).enabled = enabled;
            }
        }
    }

    @Override
    public boolean handleClick(int mouseX, int mouseY, int button) {
        // The parent's result is returned unchanged, whatever happens to the selection.
        boolean handled = super.handleClick(mouseX, mouseY, button);
        int entryIndex = getEntryAt(mouseX, mouseY);
        if (entryIndex >= 0) {
            DualRenderer entry = getEntry2(entryIndex);
            // Leaving a text field for another row's widget turns off its shadow, which marks the
            // focused field.
            if (selected != DualRenderer.activeOf(entry) && selected != null && selected instanceof TextField) {
                ConfigAccessors.setShadow((TextField) selected, false);
            }

            // Clicks outside any row (index below zero) leave the selection as it was.
            selected = DualRenderer.activeOf(entry);
        }

        return handled;
    }

    private OptionSlider createOptionSlider(int x, int y, SliderSetting setting) {
        OptionSlider slider = new OptionSlider(styleSource, SliderHelper.getId(setting), x, y,
                SliderHelper.getLabel(setting), SliderHelper.getMin(setting), SliderHelper.getMax(setting),
                SliderHelper.getValue(setting), SliderHelper.getFormatter(setting));
        // Starts active or inactive according to the setting's own flag.
        slider.enabled = SliderHelper.isActive(setting);
        return slider;
    }

    private BooleanButton createBooleanButton(int x, int y, BooleanSetting setting) {
        BooleanButton button = new BooleanButton(styleSource, BlockDataAccess.getBlockId(setting), x, y,
                BlockDataAccess.getBlockName(setting), BlockDataAccess.isFlagged(setting));
        button.enabled = BlockDataAccess.isActive(setting);
        return button;
    }

    private TextField createTextField(int x, int y, PredicateSetting setting) {
        // Same 150 by 20 size as a half-width panel.
        TextField field = new TextField(PlayerStatsAccessor.getLevel(setting), owner.fontRenderer, x, y, 150, 20);
        ConfigAccessors.setName(field, PlayerStatsAccessor.getName(setting));
        ConfigAccessors.setRule(field, styleSource);
        ConfigAccessors.setEnabled(field, PlayerStatsAccessor.isActive(setting));
        ConfigAccessors.setFilter(field, PlayerStatsAccessor.getPredicate(setting));
        return field;
    }

    private TextPanel createTextPanel(int x, int y, TaggedBase config, boolean fullWidth) {
        TextPanel panel;
        // Full width spans from x to the mirrored margin: with width 400 and x 45 the panel is 310
        // wide.
        if (fullWidth) {
            panel = new TextPanel(owner.fontRenderer, TaggedHelper.getId(config), x, y,
                    width - x * 2, 20, -1);
        } else {
            panel = new TextPanel(owner.fontRenderer, TaggedHelper.getId(config), x, y,
                    150, 20, -1);
        }

        // The shown state comes from the config, and setWidgetActive later changes it on page
        // switches.
        panel.visible = TaggedHelper.isVisible(config);
        ViewAccess.setTitle(panel, TaggedHelper.getText(config));
        ViewAccess.getParent(panel);
        return panel;
    }

    public void keyTyped(char typedChar, int keyCode) {
        // Keys are ignored unless the selection is a text field.
        if (selected instanceof TextField) {
            TextField textField = (TextField) selected;
            if (ScreenController.isFlagSet(keyCode)) {
                // Spread the ';'-separated values over the text fields, starting at the selected one
                String[] delta = StringUtils2.split(ScreenController.getTitle(), ";");
                // Writing wraps from the last field to index 0 and stops on returning to the
                // start, so each field takes at most one value: with 3 fields, start 1 and
                // "a;b;c;d", fields 1, 2 and 0 get a, b and c, and d is dropped.
                int startIndex = ListUtil2.indexOf(selectableWidgets, selected);
                int index = startIndex;
                for (String value : delta) {
                    ConfigAccessors.setName((TextField) ListUtil2.get(selectableWidgets, index), value);
                    if (index == ListUtil2.size(selectableWidgets) - 1) {
                        index = 0;
                    } else {
                        index++;
                    }

                    if (index == startIndex) {
                        break;
                    }
                }
            } else if (keyCode == 15) {
                // Move focus to the previous or next text field and scroll it into view
                ConfigAccessors.setShadow(textField, false);
                int startIndex = ListUtil2.indexOf(selectableWidgets, selected);
                // The ScreenController flag picks the direction: set goes back, wrapping from 0 to
                // the last field; unset goes forward, wrapping from the last field to 0.
                if (ScreenController.isEnabledDefault()) {
                    if (startIndex == 0) {
                        startIndex = ListUtil2.size(selectableWidgets) - 1;
                    } else {
                        startIndex--;
                    }
                } else if (startIndex == ListUtil2.size(selectableWidgets) - 1) {
                    startIndex = 0;
                } else {
                    startIndex++;
                }

                selected = (GuiDraw) ListUtil2.get(selectableWidgets, startIndex);
                TextField next = (TextField) selected;
                ConfigAccessors.setShadow(next, true);
                int fieldY = (int) next.posY;
                // Only one of the two scroll steps applies: with posY 230, rowHeight 25 and bottom
                // 240 the offset grows by 15 so the field's lower edge reaches the list bottom.
                int fieldBottom = fieldY + rowHeight;
                int contentTop = (int) next.posY;
                if (fieldBottom > bottom) {
                    scrollOffset += (float) (fieldBottom - bottom);
                } else if (contentTop < top) {
                    // A field above the visible area scrolls the list up by exactly the gap.
                    scrollOffset -= (float) (top - contentTop);
                }
            } else {
                // Any other key is passed on to the field's own character handling.
                ConfigAccessors.acceptsChar(textField, typedChar, keyCode);
            }
        }
    }

    public DualRenderer getEntry2(int index) {
        return (DualRenderer) ListUtil2.get(entries, index);
    }

    @Override
    public int getItemCount() {
        return ListUtil2.size(entries);
    }

    @Override
    public int getEntryWidth() {
        // Fixed row width, independent of the screen width passed in.
        return 400;
    }

    @Override
    protected int getScrollbarX() {
        // Moves the scrollbar 32 pixels right of where the parent puts it.
        return super.getScrollbarX() + 32;
    }

    @Override
    public ChatRenderListener getEntry(int index) {
        // Gives the parent list the typed row from getEntry2.
        return getEntry2(index);
    }
}
