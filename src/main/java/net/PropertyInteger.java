package net;

/**
 * A whole-number block-state property, as the crops and stems name it.
 */
public class PropertyInteger extends IntegerProperty {
	public PropertyInteger(String name, int min, int max) {
		super(name, min, max);
	}
}
