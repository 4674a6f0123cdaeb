/*
 * Raw-typed converter that applies its stored java.util.function.Function to each incoming value
 * through FunctionHelper and returns the result. The packet argument is not consulted.
 */
package net;

import java.util.function.Function;

class FunctionMapper extends ValueConverter {
    final Function mapper;
    final Logger2 scheduler;

    FunctionMapper(Logger2 logger2, DataKey dataKey, Function function) {
        super(dataKey);
        this.scheduler = logger2;
        this.mapper = function;
    }

    @Override
    public Object convert(Packet3 packet2, Object object) throws Exception {
        return FunctionHelper.applyFunction(this.mapper, object);
    }
}
