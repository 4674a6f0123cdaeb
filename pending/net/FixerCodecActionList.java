/*
 * Queues twelve data keys (INT, SHORT, INT, three DOUBLEs, three STRINGs, three FLOATs), then the
 * default sentinel, then a codec-aware fixer action built from the stored fixer.
 */
package net;

class FixerCodecActionList extends Logger3 {

    final AbstractDataFixer fixer;
    final PieceDispatcher dispatcher;

    FixerCodecActionList(PieceDispatcher dispatcher, AbstractDataFixer fixer) {
        this.dispatcher = dispatcher;
        this.fixer = fixer;
    }

    @Override
    public void build() {

        add(DataKey.INT);

        var loggers = PieceDispatcher.getLoggers();

        add(DataKey.SHORT);
        add(DataKey.INT);
        add(DataKey.DOUBLE);
        add(DataKey.DOUBLE);
        add(DataKey.DOUBLE);
        add(DataKey.STRING);
        add(DataKey.STRING);
        add(DataKey.STRING);
        add(DataKey.FLOAT);
        add(DataKey.FLOAT);
        add(DataKey.FLOAT);

        // Sentinels.DEFAULT is queued on its own and also passed to createWithCodec, so both
        // entries use the same sentinel.
        add(Sentinels.DEFAULT);

        add(FixerActions.createWithCodec(fixer, Sentinels.DEFAULT));
        // When Logger3.getInstance() returns null, PieceDispatcher is given a new one-slot Logger3
        // array, after every entry has been added.
        if (Logger3.getInstance() == null) {
            PieceDispatcher.setLoggers(new Logger3[1]);
        }
    }
}
