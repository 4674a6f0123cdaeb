package net;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The entities a connection's rewriters keep track of: the type of each entity by its id, and the
 * client's own player, whose type each version names in its own way.
 */
public abstract class PlayerComponentBase {
    private final Context2 context;
    private final TreeNode playerType;
    private final Map<Integer, TreeNode> types = new ConcurrentHashMap<>();

    protected PlayerComponentBase(Context2 context, TreeNode playerType) {
        this.context = context;
        this.playerType = playerType;
    }

    public Context2 getContext() {
        return this.context;
    }

    /**
     * Tracks the entity of that id as one of that type.
     */
    public void put(int id, TreeNode type) {
        this.types.put(id, type);
    }

    /**
     * The type of the entity of that id, or null when it is not tracked.
     */
    public TreeNode get(int id) {
        return this.types.get(id);
    }

    public void setEntry(int id, TreeNode type) {
        this.put(id, type);
    }

    public void send(int id, TreeNode type) {
        this.put(id, type);
    }

    /**
     * The client's own player joined under that id.
     */
    public void onAdded(int id) {
        this.put(id, this.playerType);
    }

    /**
     * The entity of that id is gone.
     */
    public void onRemoved(int id) {
        this.types.remove(id);
    }

    public void removeAt(int id) {
        this.onRemoved(id);
    }

    /**
     * Forgets every tracked entity but the client's own player.
     */
    public void clearExcept(int playerId) {
        TreeNode player = this.types.get(playerId);
        this.types.clear();
        if (player != null) {
            this.types.put(playerId, player);
        }
    }

    public int getSize() {
        return this.types.size();
    }
}
