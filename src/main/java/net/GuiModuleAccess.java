/*
 * Hands out a HUD module's rainbow setting through a static call.
 */
package net;

public class GuiModuleAccess {
    public static Holder5 getRainbow(HudModule2 module) {
        return module.getRainbowSetting();
    }
}
