package net;

import com.google.common.base.Function;

public class FunctionInvoker {
    public static Object applyFunction(Function function, Object input) {
        return function.apply(input);
    }
}
