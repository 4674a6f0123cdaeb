/*
 * Asks the given FoliageBlock for the ItemBlock for filename and returns it.
 */
package net;

public class ResourceLocator2 {

	public static ItemBlock findResource(FoliageBlock block, String filename) {
		return block.getItemBlock(filename);
	}

}
