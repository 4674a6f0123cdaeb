package net;

/** The creative inventory; it keeps the index of the tab it shows. Nothing in the repo opens one yet. */
public class CreativeInventoryScreen extends BaseScreen {
    private int selectedTab = CreativeTabs.inventoryTab.getTabIndex();

    public int getSelectedTab() {
        return this.selectedTab;
    }
}
