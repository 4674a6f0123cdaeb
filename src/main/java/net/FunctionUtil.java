package net;

import java.util.function.Function;

public class FunctionUtil {

    public static Object applyFunction(Function function, Object o) {
        return function.apply(o);
    }

    public static Function identityFunction() {
        return Function.<Object>identity();
    }
}
