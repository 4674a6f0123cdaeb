package net;

/**
 * A screen that keeps the HUD editor's panels open behind it. No such screen is known in the
 * repository, so the editor closes its panels whenever another screen opens.
 */
public interface ParentScreen {
}
