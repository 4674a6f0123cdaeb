package net;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What a connection keeps of the client's player: the kind of each entity it has seen by id,
 * the data held back for an entity id, a set of ids its handlers mark, and one item waiting to be
 * sent together with the flag that says it is waiting.
 */
public class Player2 extends ContextHolder {
    private final Map<Integer, EntityKind2> entityKinds = new ConcurrentHashMap<>();
    private final Map<Integer, List<ListEntry2>> entityData = new ConcurrentHashMap<>();
    private final Set<Integer> markedIds = ConcurrentHashMap.newKeySet();
    private Slot3 item;
    private boolean pending;

    public Player2(Context2 context) {
        super(context);
    }

    public Set<Integer> getMarkedIds() {
        return this.markedIds;
    }

    public void addEntity(int id, EntityKind2 kind) {
        this.entityKinds.put(id, kind);
    }

    public EntityKind2 getEntityKind(int id) {
        return this.entityKinds.get(id);
    }

    public List<ListEntry2> getEntityData(int id) {
        return this.entityData.get(id);
    }

    public Slot3 getItem() {
        return this.item;
    }

    public void setItem(Slot3 item) {
        this.item = item;
    }

    public boolean isPending() {
        return this.pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }
}
