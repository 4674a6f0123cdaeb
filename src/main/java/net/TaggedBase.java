/*
 * A Setting2 subclass that adds nothing; its constructor passes the int, string and flag straight
 * to Setting2.
 */
package net;

public class TaggedBase extends Setting2 {
    public TaggedBase(int i, String s, boolean flag) {
        super(i, s, flag);
    }
}
