package net;

/**
 * An object's spawn packet, entity id, UUID and type id: the object's type is tracked, its type
 * id left as it is.
 */
class SpawnEntityNoRewriteHandler extends Logger2 {
    private final AbstractDataFixer fixer;

    SpawnEntityNoRewriteHandler(AbstractDataFixer fixer) {
        this.fixer = fixer;
    }

    @Override
    public void register() {
        this.map(DataKey.VAR_INT);
        this.map(DataKey.UUID);
        this.map(DataKey.VAR_INT);
        this.addHandler(packet -> this.fixer.track(packet.user(), packet.get(DataKey.VAR_INT, 0), this.fixer.createState(packet.get(DataKey.VAR_INT, 1))));
    }
}
