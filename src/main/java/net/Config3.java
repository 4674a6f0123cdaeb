package net;

import java.util.HashMap;
import java.util.Map;

/**
 * The entities a connection knows of, by id, with their type, and the id of the player's own
 * entity.
 */
public class Config3 extends ContextHolder {
    private final Map<Integer, Object> types = new HashMap<>();
    private int clientEntityId = -1;

    public Config3(Context2 context) {
        super(context);
    }

    public void addEntity(int id, Object type) {
        this.types.put(id, type);
    }

    public void removeEntity(int id) {
        this.types.remove(id);
    }

    public Object getType(int id) {
        return this.types.get(id);
    }

    public void setClientEntityId(int id) {
        this.clientEntityId = id;
    }
}
