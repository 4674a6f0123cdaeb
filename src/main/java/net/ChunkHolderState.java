/*
 * Holds a chunk holder's world, source, index, holder entry and tracker list, plus an entity list
 * created on first add. A static session string, read on each lookup and add, changes how
 * findByIndex scans and whether addEntity appends or starts over.
 */
package net;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class ChunkHolderState {
    private final Context2 world;
    private final Entry chunkSource;
    private final int index;
    private final ListEntry2 holder;
    private final ItemList tracker;
    private List<ListEntry2> entities;
    private static String session;

    static {
        if (getSession() != null) {
            setSession("");
        }
    }

    public ChunkHolderState(Context2 world, Entry chunkSource, int index, ListEntry2 holder, ItemList tracker) {
        this.world = world;
        this.chunkSource = chunkSource;
        String current = getSession();
        this.index = index;
        String currentCopy = current;
        this.holder = holder;
        this.tracker = tracker;
        // The session is set only when the Logger2 tag is null at construction.
        if (Logger2.getTag() == null) {
            setSession("");
        }
    }

    public boolean hasHolder() {
        return this.holder != null;
    }

    public ListEntry2 findByIndex(int index) {
        String currentCopy;
        String current = currentCopy = getSession();
        // The scan runs over the list that ListCopier.copy returns for the tracker, not over the
        // tracker directly.
        Iterator iterator = ListUtil2.iterator(ListCopier.copy(this.tracker));
        for (; IteratorUtil.hasNext(iterator); current = currentCopy) {
            ListEntry2 entry = (ListEntry2) IteratorUtil.next(iterator);
            if (index == ValueAccessor.getIndex(entry)) {
                return entry;
            }
            // When session is non-null the loop stops after the first entry, so only that entry's
            // index is checked. A null session scans until a match.
            if (currentCopy != null) break;
        }
        return null;
    }

    public void clearEntities() {
        this.entities = null;
    }

    public void addEntity(ListEntry2 entity) {
        String currentCopy;
        String current;
        ChunkHolderState state;
        // An existing list is appended to only when session is null. Otherwise, or when no list
        // exists yet, a new list holding just this entity replaces it.
        if ((current = currentCopy = getSession()) == null) {
            if (this.entities != null) {
                current = currentCopy;
                List list = this.entities;
                ListUtil2.add(list, entity);
                return;
            }
            state = this;
            current = currentCopy;
        } else {
            state = this;
        }
        state.entities = new ArrayList();
        List newList = this.entities;
        ListUtil2.add(newList, entity);
    }

    public Context2 getWorld() {
        return this.world;
    }

    public Entry getChunkSource() {
        return this.chunkSource;
    }

    public int getIndex() {
        return this.index;
    }

    public ListEntry2 getHolder() {
        return this.holder;
    }

    public ItemList getTracker() {
        return this.tracker;
    }

    /**
     * Null until the first addEntity and again after clearEntities.
     */
    @Nullable
    public List<ListEntry2> getEntities() {
        return this.entities;
    }

    public static void setSession(String session) {
        ChunkHolderState.session = session;
    }

    public static String getSession() {
        return session;
    }
}
