package net;

/** Static forwarders to DeathMetadata. */
public class DeathMetadataAccess {
    public static void setMessage(DeathMetadata metadata, String message) {
        metadata.setMessage(message);
    }
}
