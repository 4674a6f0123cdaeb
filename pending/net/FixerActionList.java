/*
 * Queues INT, SHORT and STRING keys, then the action FixerActions builds from the stored fixer;
 * build does not read the stored dispatcher.
 */
package net;

class FixerActionList extends Logger3 {

    final AbstractDataFixer fixer;
    final PieceDispatcher dispatcher;

    FixerActionList(PieceDispatcher dispatcher, AbstractDataFixer fixer) {
        this.dispatcher = dispatcher;
        this.fixer = fixer;
    }

    @Override
    public void build() {
        add(DataKey.INT);
        add(DataKey.SHORT);
        add(DataKey.STRING);

        add(FixerActions.create(fixer));
    }
}
