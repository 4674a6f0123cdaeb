/*
 * Static wrapper that shapes text with the given ICU ArabicShaping instance and passes any
 * ArabicShapingException up to the caller.
 */
package net;

import com.ibm.icu.text.ArabicShaping;
import com.ibm.icu.text.ArabicShapingException;

public class ArabicShapeUtil {

    // ArabicShaping.shape
    public static String shape(ArabicShaping arabicShaping, String text) throws ArabicShapingException {
        return arabicShaping.shape(text);
    }
}
