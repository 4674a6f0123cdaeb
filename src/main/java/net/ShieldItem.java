package net;

/** The item of a shield: while it is the held stack, a creative player breaks no blocks (PlayerInteractionManager; its isSurvival asks creative). */
public class ShieldItem extends BlockBase {
}
