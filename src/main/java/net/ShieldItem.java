package net;

/** The item of a shield: held in the off hand, it keeps a survival player from breaking blocks (PlayerInteractionManager). */
public class ShieldItem extends BlockBase {
}
