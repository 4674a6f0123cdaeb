package net;

import java.util.concurrent.Callable;

public class CallableRunner {
    public static <V> V callChecked(Callable<V> callable) throws Exception {
        return callable.call();
    }
}
