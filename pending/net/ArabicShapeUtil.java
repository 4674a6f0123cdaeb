package net;

import com.ibm.icu.text.ArabicShaping;

public class ArabicShapeUtil {

    // ArabicShaping.shape
    public static String shape(ArabicShaping arabicShaping, String text) {
        return arabicShaping.shape(text);
    }
}
