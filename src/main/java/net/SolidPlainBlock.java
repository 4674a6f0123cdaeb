package net;

/**
 * Block built on TransparentBlockBase with the flag true; it adds no other behavior.
 */
public class SolidPlainBlock extends TransparentBlockBase {
    protected SolidPlainBlock() {
        super(true);
    }
}
