package net;

/**
 * A player's spawn packet: its entity id and UUID. With an entity rewriting the entity is
 * tracked as a player.
 */
class SpawnPlayerHandler extends Logger2 {
    private final AbstractDataFixer fixer;

    SpawnPlayerHandler() {
        this.fixer = null;
    }

    SpawnPlayerHandler(AbstractDataFixer fixer) {
        this.fixer = fixer;
    }

    SpawnPlayerHandler(EntityTracker tracker) {
        this.fixer = null;
    }

    @Override
    public void register() {
        this.map(DataKey.VAR_INT);
        this.map(DataKey.UUID);
        if (this.fixer != null) {
            this.handler(this.fixer.playerHandler());
        }
    }
}
