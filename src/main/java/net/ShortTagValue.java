/*
 * Returns the boxed Short held by an OpenNBT ShortTag.
 */
package net;

import com.github.steveice10.opennbt.tag.builtin.ShortTag;

public class ShortTagValue {
    public static Short unwrap(ShortTag shortTag) {
        return shortTag.getValue();
    }
}
