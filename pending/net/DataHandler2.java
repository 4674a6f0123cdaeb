package net;

class DataHandler2 implements ActionLambdaVoid {
    final DataRewriter owner;

    DataHandler2(DataRewriter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Packet packet) throws Exception {
        ActionHelper.write(packet, DataKey.VAR_INT, IntCodec.boxInt(1));
    }
}
