package net;

/**
 * A mob's spawn packet: its entity id, UUID and type id. With an entity rewriting the mob's type
 * is tracked and its type id mapped to the new version's.
 */
class SpawnMobHandler extends Logger2 {
    private final AbstractDataFixer fixer;

    SpawnMobHandler() {
        this.fixer = null;
    }

    SpawnMobHandler(AbstractDataFixer fixer) {
        this.fixer = fixer;
    }

    SpawnMobHandler(EntityTracker tracker) {
        this.fixer = null;
    }

    SpawnMobHandler(PlayClientboundHandler protocol, ClientboundContext context) {
        this.fixer = context;
    }

    @Override
    public void register() {
        this.map(DataKey.VAR_INT);
        this.map(DataKey.UUID);
        this.map(DataKey.VAR_INT);
        if (this.fixer != null) {
            this.handler(this.fixer.createHandler());
        }
    }
}
