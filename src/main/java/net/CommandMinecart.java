package net;

/** A minecart carrying a command block: its CommandLogic, kept in the cart itself. */
public class CommandMinecart extends AbstractMinecart {
    private final CommandLogic logic = new CommandLogic() {
        @Override
        public void update() {
        }
    };

    public CommandMinecart(World world) {
        super(world);
    }

    @Override
    public MinecartType2 getMinecartType() {
        return MinecartType2.COMMAND_BLOCK;
    }

    public CommandLogic getLogic() {
        return this.logic;
    }
}
