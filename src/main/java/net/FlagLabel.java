/*
 * Immutable pair of a boolean flag and a text label.
 */
package net;

public class FlagLabel {
    public final boolean flag;
    public final String label;

    public FlagLabel(boolean flag, String label) {
	this.flag = flag;
	this.label = label;
    }
}
