package net;

public class HandlerHelper2 {
    public static String getName(Handler handler) {
        return handler.getLabel();
    }

    public static Cursor open(Handler handler, Context2 context, PlayerEntity entity) {
        return handler.create(context, entity);
    }
}
