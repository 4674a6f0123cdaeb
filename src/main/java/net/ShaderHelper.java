/*
 * Forwarders onto BoxModel: render the box at a scale, or set its name.
 */
package net;

public class ShaderHelper {
    public static void apply(BoxModel box, VertexBuilder builder, float scale) { box.render(builder, scale); }
    public static Object withKey(BoxModel box, String name) { return box.setBoxName(name); }
}
