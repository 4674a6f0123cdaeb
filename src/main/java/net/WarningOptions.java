package net;

/** Where the translation layer reads whether to warn of unmapped entries. */
public class WarningOptions {
    /** The settings, which say whether conversion warnings are kept quiet. */
    public static Settings suppressOption() { return ServiceRegistry.getSettings(); }

    /** The manager, which says whether debug output is on. */
    public static Registry verboseOption() { return ServiceRegistry.getRegistry(); }
}
