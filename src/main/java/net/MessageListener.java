/*
 * Single-method callback that receives an ItemStack, usable as a lambda.
 */
package net;

@FunctionalInterface
public interface MessageListener {
    void onMessage(ItemStack stack);
}
