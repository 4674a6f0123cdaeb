/*
 * Extends Dimensions with a settable selected slot and a nullable held World4 value.
 */
package net;

import org.checkerframework.checker.nullness.qual.Nullable;

public interface ItemHolder2 extends Dimensions {
	
	public void setSelectedSlot(int idx);
	
	public @Nullable World4 getHeldStack();
	
	public void setHeldStack(@Nullable World4 holding);
}
