package net;

import java.util.stream.IntStream;

/**
 * Wrapper utility for {@code IntStream.Builder}
 */
public class IntStreamHelper {

    /**
     * Wraps {@code IntStream.Builder.add}.
     *
     * @param builder stream builder.
     * @param i       value to add.
     * @return the builder.
     */
    public static IntStream.Builder addInt(IntStream.Builder builder, int i) {return builder.add(i);}

    /**
     * Wraps {@code IntStream.Builder.build}.
     *
     * @param builder stream builder.
     * @return the built stream.
     */
    public static IntStream build(IntStream.Builder builder) {return builder.build();}

}
