/*
 * Lets implementers accept a java.awt.Color, converting it with ColorUtil2.getRgb and storing the
 * int through setColorIndex.
 */
package net;

import java.awt.Color;

import org.checkerframework.checker.nullness.qual.NonNull;

public interface ColorSettable extends Dimensions {
	int getColor();

	void setColorIndex(int rgb);

	default void setColor(@NonNull Color color) {
		this.setColorIndex(ColorUtil2.getRgb(color));
	}
}
