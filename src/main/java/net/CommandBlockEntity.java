package net;

/** A command block's block entity: its CommandLogic; a change is saved with the chunk and sent to the players near it. */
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
