/*
 * Returns the ResolvedValue produced by calling resolve on a BlockEvent.
 */
package net;

import net.braremex.BlockEvent;
import net.braremex.ResolvedValue;

public class SkidHelper
{
	public static ResolvedValue resolve(BlockEvent instance)
	{
		return instance.resolve();
	}
}
