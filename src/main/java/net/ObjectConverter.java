package net;

/**
 * Converts objects to Integer and Boolean through SafeConverter.
 */
public class ObjectConverter {

    /**
     * Converts an object to Integer.
     *
     * @param obj The object to convert
     * @return The Integer value
     */
    public static Integer toInteger(Object obj) {
        return SafeConverter.toInteger(obj);
    }

    /**
     * Converts an object to Boolean.
     *
     * @param obj The object to convert
     * @return The Boolean value
     */
    public static Boolean toBoolean(Object obj) {
        return SafeConverter.toBoolean(obj);
    }
}
