/*
 * evaluate runs a value through FloatModifier.applyChain with a waveform and element list; find
 * returns the modifier's withName result.
 */
package net;

import java.util.List;

public class ValueUtil {
    public static float evaluate(Waveform waveform, float value, List elements) {
        return FloatModifier.applyChain(waveform, value, elements);
    }	
	public static FloatModifier find(FloatModifier modifier, String name) {	    
		FloatModifier modifier2 = modifier;
		String str = name;
		return modifier2.withName(str);
	}
}
