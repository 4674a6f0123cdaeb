/*
 * Static forwarder giving a creative tab's index in CreativeTabs.TABS.
 */
package net;

public class CreativeTabAccess {
    public static int getIndex(CreativeTabs tab) { return tab.getTabIndex(); }
}
