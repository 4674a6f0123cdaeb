package net;

/**
 * An object's spawn packet: its entity id, UUID and type id. With an entity rewriting the
 * object's type is tracked and its type id mapped to the new version's.
 */
class SpawnEntityHandler extends Logger2 {
    private final AbstractDataFixer fixer;

    SpawnEntityHandler() {
        this.fixer = null;
    }

    SpawnEntityHandler(AbstractDataFixer fixer) {
        this.fixer = fixer;
    }

    SpawnEntityHandler(PlayClientboundHandler protocol, ClientboundContext context) {
        this.fixer = context;
    }

    @Override
    public void register() {
        this.map(DataKey.VAR_INT);
        this.map(DataKey.UUID);
        this.map(DataKey.VAR_INT);
        if (this.fixer != null) {
            this.handler(this.fixer.createObjectHandler());
        }
    }
}
