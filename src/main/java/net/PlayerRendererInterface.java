package net;

/** The animations' name for MathHelper3's trigonometry. */
public class PlayerRendererInterface extends MathHelper3 {
}
