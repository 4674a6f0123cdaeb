package net;

public class Unwrap {
    public static Object getValue(Holder5 setting) { return setting.get(); }

    public static Object unwrap(Holder5 setting) { return setting.get(); }

    /** The colour the editor marks the hovered type with: the client's accent colour. */
    public static int getAnnotationColor(HudModule2 module) {
        return Accents.getColor(ModuleLookup.get(GameAccessor.getWorldInfo(module.client), AccentModule.class));
    }
}
