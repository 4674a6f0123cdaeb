/*
 * Static pass-throughs on TreeNode plus one shared string array. intersects and hasKind both call
 * hasAncestor, contains and isKind both call isSameAs, getNormalized returns the parent and
 * countOf returns the level.
 */
package net;

public class ItemBoundsUtil {
	public static boolean intersects(TreeNode a, TreeNode b) {
		return a.hasAncestor(b);
	}

	public static boolean contains(TreeNode a, TreeNode b) {
		return a.isSameAs(b);
	}

	public static int countOf(TreeNode a) {
		return a.getLevel();
	}

	public static boolean containsAny(TreeNode a, TreeNode[] b) {
		return a.matchesAny(b);
	}

	public static TreeNode getNormalized(TreeNode a) {
		return a.getParent();
	}

	public static boolean hasKind(TreeNode a, TreeNode b) {
		return a.hasAncestor(b);
	}

	public static boolean isKind(TreeNode a, TreeNode b) {
		return a.isSameAs(b);
	}
	
	public static void setCachedStrings(String[] value) {
		cachedStrings = value;
	}
	
	public static String[] getCachedStrings() {
		return cachedStrings;
	}
	
	private static String[] cachedStrings;

	static {
		// The field has no initializer, so during class setup it is still null here and receives a
		// four-slot array whose entries are all null.
		if (ItemBoundsUtil.getCachedStrings() == null) {
			ItemBoundsUtil.setCachedStrings(new String[4]);
		}
	}
}
