package net;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Reports the outcome of a download as a status packet
 */
class DownloadCallback2 implements FutureCallback<Object> {
    /**
     * The owner of the object
     */
    final ClientPlayHandler owner;
    /**
     * The name sent with the status
     */
    final String name;

    /**
     * Construction method
     *
     * @param owner The owning handler
     * @param name The name sent with the status
     */
    DownloadCallback2(ClientPlayHandler owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public void onSuccess(Object result) {
        ClientPlayHandler.getNetworkManager(this.owner).sendPacket(new ResourcePackStatusPacket(this.name, ResourcePackStatus.SUCCESSFULLY_LOADED));
    }

    @Override
    public void onFailure(Throwable t) {
        ClientPlayHandler.getNetworkManager(this.owner).sendPacket(new ResourcePackStatusPacket(this.name, ResourcePackStatus.FAILED_DOWNLOAD));
    }
}
