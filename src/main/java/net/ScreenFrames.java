package net;

/** The window a tab of the tabbed editor sits in. */
public class ScreenFrames {
    public static HudEditor of(SearchField tab) { return tab.getOwner(); }
}
