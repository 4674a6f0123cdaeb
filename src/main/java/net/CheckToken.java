package net;

/**
 * The element type of Logger3's token array. Nothing sets that array, so the checks that read it
 * (TooltipRenderer) always find null.
 */
public class CheckToken {
}
