/*
 * A Callable that returns the entry of Tag2.NAMES at the index it was built with.
 */
package net;

import java.util.concurrent.Callable;

class StringArrayCallable implements Callable<String> {

    final int index;
    final NbtCompound source;

    StringArrayCallable(NbtCompound source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public String call() throws Exception {
        // An index outside NAMES makes call throw ArrayIndexOutOfBoundsException.
        return Tag2.NAMES[index];
    }
}
