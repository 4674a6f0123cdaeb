package net;

/** A command block's block entity: its CommandLogic; a change marks the block for an update to the players near it and the chunk as changed. */
public class CommandBlockEntity extends BlockEntity {
    private final CommandLogic logic = new CommandLogic() {
        @Override
        public void update() {
            CommandBlockEntity.this.world.markBlockForUpdate(CommandBlockEntity.this.pos);
            CommandBlockEntity.this.markDirty();
        }
    };

    public CommandLogic getLogic() {
        return this.logic;
    }
}
