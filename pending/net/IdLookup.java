/*
 * Static forwarders to IdTable for finding an entry by numeric id and for finding an id by string
 * key.
 */
package net;

import java.util.Optional;

public class IdLookup
{
    public static Optional findOptional(int id)
    {
        return IdTable.findOptional(id);
    }

    public static int lookupId(String key)
    {
        return IdTable.lookupId(key);
    }
}
