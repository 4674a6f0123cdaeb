/*
 * Generic helpers around java.util.function.Function: one applies a function to an Object
 * argument, the other gives a raw identity function.
 */
package net;

import java.util.function.Function;

public class FunctionHelper {

    /**
     * The cast to T is unchecked, so an argument of the wrong type fails inside the function with
     * ClassCastException, not here.
     */
    @SuppressWarnings("unchecked")
    public static <T, F> F applyFunction(Function<? super T, ? extends F> function, Object o) {
        return function.apply((T) o);
    }

    /**
     * Raw type; the function returns its argument unchanged.
     */
    public static Function identityFunction() {
        return Function.<Object>identity();
    }
}
