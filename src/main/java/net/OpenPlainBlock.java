/*
 * Block built on TransparentBlockBase with the flag false; it adds no other behavior.
 */
package net;

public class OpenPlainBlock extends TransparentBlockBase {
    protected OpenPlainBlock() {
        super(false);
    }
}
