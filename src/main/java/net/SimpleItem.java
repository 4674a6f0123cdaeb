/*
 * Registry3 entry that passes its name twice and null everywhere else, including an array holding
 * one null element.
 */
package net;

public class SimpleItem extends Registry3 {

	public SimpleItem(String name) {
		super(name, name, (String)null, new String[]{null}, (String)null, (String)null);
	}

}
