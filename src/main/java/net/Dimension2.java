package net;

import java.util.List;

/**
 * A baked model: its quads for each face and the general ones, how it is lit and drawn, its
 * sprite and its transforms. The two types are those the world sync rewriters map with.
 */
public interface Dimension2 extends EntityQuery {
    PacketField<List<ListEntry2>> LIST_TYPE = ListKey.METADATA_LIST;
    PacketField<Integer> MAPPED_FIELD = DataKey.INT;

    List<BakedQuad> getNeighbors(Direction face);

    List<BakedQuad> getEntities();

    boolean isLoaded();

    boolean isActive();

    boolean isValid();

    Sprite getState();

    Metadata getInfo();
}
