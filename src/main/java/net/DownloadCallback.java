/*
 * Reports the outcome of an asynchronous download over the owner's network connection. On success
 * it sends a status packet marked SUCCESSFULLY_LOADED for the stored resource name, and on failure
 * one marked FAILED_DOWNLOAD. The result and the error themselves are not sent.
 */
package net;

import com.google.common.util.concurrent.FutureCallback;

@SuppressWarnings({"NullableProblems", "unused"})
class DownloadCallback implements FutureCallback<Object> {

    // Used as the resource name in both status packets.
    final String resourceName;

    final ClientPlayHandler owner;

    DownloadCallback(
            final ClientPlayHandler owner,
            final String resourceName) {

        this.owner = owner;
        this.resourceName = resourceName;
    }

    @Override
    public void onSuccess(final Object result) {

        ClientPlayHandler.getNetworkManager(
                owner)

                .sendPacket(
                        new ResourcePackStatusPacket(
                                this.resourceName,
                                ResourcePackStatus.SUCCESSFULLY_LOADED));
    }

    @Override
    public void onFailure(final Throwable error) {
        ClientPlayHandler.getNetworkManager(
                owner)
                .sendPacket(
                        new ResourcePackStatusPacket(this.resourceName, ResourcePackStatus.FAILED_DOWNLOAD));

    }
}
