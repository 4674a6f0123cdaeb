package net;

public class HandlerHelper2 {
    public static String getName(SessionProvider handler) {
        return handler.getLabel();
    }

    public static Cursor open(SessionProvider handler, Context2 context, PlayerEntity entity) {
        return handler.create(context, entity);
    }

    public static String getGuiId(SessionProvider handler) {
        return handler.getLabel();
    }

    public static Cursor createContainer(SessionProvider handler, Context2 inventory, PlayerEntity player) {
        return handler.create(inventory, player);
    }
}
