package net;

/**
 * Turns a field value read from the incoming packet into the value written to the outgoing one,
 * under the output type when one is given.
 */
public abstract class ValueConverter<I, O> {
    private final DataKey inputType;
    private final DataKey outputType;

    protected ValueConverter(DataKey outputType) {
        this(null, outputType);
    }

    protected ValueConverter(DataKey inputType, DataKey outputType) {
        this.inputType = inputType;
        this.outputType = outputType;
    }

    public DataKey getInputType() {
        return this.inputType;
    }

    public DataKey getOutputType() {
        return this.outputType;
    }

    /**
     * Converters that name this step convertValue() override that instead.
     */
    public O convert(Packet3 packet, I value) throws Exception {
        return this.convertValue(packet, value);
    }

    public O convertValue(Packet3 packet, I value) throws Exception {
        throw new UnsupportedOperationException(this.getClass().getName() + " converts nothing");
    }
}
