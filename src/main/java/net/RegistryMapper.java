package net;

import java.util.List;

/** The owner of RegistryListMapping: it rewrites the entry list of a packet for the connection and id. */
public interface RegistryMapper {
    List<?> remap(Context2 connection, int id, ItemList entries);
}
