/*
 * Opens a resource by location through ResourceResult.of, from a given resource source or from a
 * texture manager's resources. An IOException raised while opening passes to the caller.
 */
package net;

import java.io.IOException;

public class ResourceAccessors2 {
    public static ResourceResult getResource(ResourceSource source, ResourceId location) throws IOException {
        return ResourceResult.of(source, location);
    }

    /** The resource from the resources the texture manager reads. */
    public static ResourceResult getResource(SourceTexture textures, ResourceId location) throws IOException {
        return ResourceResult.of(textures.getResources(), location);
    }
}
