/*
 * Maps an index to a FishType through Registry. When Handle is not ready and the index has no
 * entry, an error built from a message prefix and the index is logged and FishType.ENTITY is
 * returned. In every other case the Optional is unwrapped directly.
 */
package net;

import java.util.Optional;

public class ResultLookup {
    private static final String message = "".intern();

    public static FishType lookup(int index) {
        boolean ready = Handle.isReady();
        Optional<FishType> fishType = Registry.get(index);
        Object result = fishType;

        if (!ready) {
            if (!OptionalHelper2.isPresent(fishType)) {
                FileLoader.error(PathUtil2.getLogger(EnvState.getRegistryA()), StringUtil.appendInt(StringUtil.appendString(new StringBuilder(), ResultLookup.message), index).toString());
                return FishType.ENTITY;
            }
        }
        result = OptionalHelper2.get(fishType);

        return (FishType) result;
    }
}
