package net;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of the see-through-walls view the blocks consult: whether it is on, and the ids of
 * the blocks it keeps visible.
 */
public class XrayModule {
	public static boolean enabled;
	public static final List<Integer> blockIds = new ArrayList<Integer>();
}
