package net;

/**
 * The base the individual creative tabs extend; the tabs themselves are named in CreativeTabs.
 */
public abstract class CreativeTab extends CreativeTabs {
	protected CreativeTab(int index, String label) {
		super(index, label);
	}
}
