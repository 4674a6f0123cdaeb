package net;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

class ItemListWidget extends ScrollList {
    private final List<String> keys = ListFactory.create();
    private final Map<String, SelectableEntry> entriesByKey = MapFactory3.newHashMap();
    private static final String translationKey;
    final WorldScreen screen;

    static {
        char[] chars = "".toCharArray();
        int index = 0;
        // each char is XOR-decoded with a key that depends on its position
        do {
            int key;
            switch (index % 7) {
                case 0:
                    key = 115;
                    break;
                case 1:
                    key = 65;
                    break;
                case 2:
                    key = 62;
                    break;
                case 3:
                    key = 88;
                    break;
                case 4:
                    key = 24;
                    break;
                case 5:
                    key = 42;
                    break;
                default:
                    key = 76;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (125 ^ key));
            index++;
        } while (index < chars.length);
        translationKey = new String(chars).intern();
    }

    public ItemListWidget(WorldScreen screen, GuiGraphics graphics){
        super(graphics, screen.width, screen.height, 32, screen.height - 65 + 4, 18);
        this.screen = screen;
        Iterator iterator = SortedSetUtils.iteratorOf(JarVerifier.getSortedEntries(WorldScreen.getVerifier(screen)));
        while(IteratorUtil.hasNext(iterator)) {
            SelectableEntry entry = (SelectableEntry)IteratorUtil.next(iterator);
            MapHelper2.putValue(this.entriesByKey, ResourceAccessors3.getKey(entry), entry);
            ListUtil2.add(this.keys, ResourceAccessors3.getKey(entry));
        }

    }

    @Override
    protected int getItemCount() {
        return ListUtil2.size(this.keys);
    }

    @Override
    protected void selectItem(int index, boolean doubleClick, int mouseX, int mouseY) {
        SelectableEntry entry = (SelectableEntry)MapHelper2.getValue(this.entriesByKey, ListUtil2.get(this.keys, index));
        JarVerifier.setResult(WorldScreen.getVerifier(this.screen), entry);
        WorldScreen.getSettings(this.screen).selectedKey = ResourceAccessors3.getKey(entry);
        GameAccessor2.disconnect(this.owner);
        ChatRenderer.setUnicodeFlag(this.screen.fontRenderer, JarVerifier.isValid(WorldScreen.getVerifier(this.screen)) || WorldScreen.getSettings(this.screen).unicodeEnabled);
        ChatRenderer.setTextFlag(this.screen.fontRenderer, JarVerifier.isReady(WorldScreen.getVerifier(this.screen)));
        WorldScreen.getTranslatedButton(this.screen).displayString = Translator.translate(translationKey, new Object[0]);
        WorldScreen.getUnicodeButton(this.screen).displayString = OptionsHelper.getKeyLabel(WorldScreen.getSettings(this.screen), Setting.FORCE_UNICODE_FONT);
        OptionsHelper.applyOptions(WorldScreen.getSettings(this.screen));
    }

    @Override
    protected boolean isItemHighlighted(int index) {
        return ((String)ListUtil2.get(this.keys, index)).equals(ResourceAccessors3.getKey(JarVerifier.getResult(WorldScreen.getVerifier(this.screen))));
    }

    @Override
    protected int getContentHeight() {
        return this.getItemCount() * 18;
    }

    @Override
    protected void prepareRender() {
        WorldScreenHelper.flush(this.screen);
    }

    @Override
    protected void drawEntry(int index, int x, int y, int height, int mouseX, int mouseY) {
        ChatRenderer.setTextFlag(this.screen.fontRenderer, true);
        String text = ((SelectableEntry)MapHelper2.getValue(this.entriesByKey, ListUtil2.get(this.keys, index))).toString();
        WorldScreenHelper.begin(this.screen, this.screen.fontRenderer, text, this.width / 2, y + 1, 16777215);
        ChatRenderer.setTextFlag(this.screen.fontRenderer, ResourceAccessors3.getTextFlag(JarVerifier.getResult(WorldScreen.getVerifier(this.screen))));
    }
}
