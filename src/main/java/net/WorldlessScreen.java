package net;

/**
 * The modification layer's own screen, opened from the main menu; it is drawn without a world and,
 * like the menu, at a scale of at most 2.
 */
public class WorldlessScreen extends BaseScreen {
}
