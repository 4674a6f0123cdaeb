package net;

/** Static forwarder onto the editor's last column. */
public class ElementFinalizer {
    public static void finish(ClearElement element) { element.finish(); }
}
