/*
 * Static pass-throughs that register either a Function, or a GuiGraphics with two ints, on the
 * given HandlerRegistry.
 */
package net;

import java.util.function.Function;

public class HandlerHelper {

    public static void register(HandlerRegistry handlerRegistry, Function someFunc) {
        handlerRegistry.register(someFunc);
    }

    public static void registerAt(HandlerRegistry handlerRegistry, GuiGraphics guiGraphics, int someInt, int someInt2) {
        handlerRegistry.registerAt(guiGraphics, someInt, someInt2);
    }
}
