package net;

/**
 * Static forwarders onto a queued HTTP request: the request itself, the listener told of its
 * outcome, and whether it was answered.
 */
public class ApiFacade2 {
    public static HttpRequest getRequest(RenderBinding binding) { return binding.getModel(); }
    public static ModelOwner getCallback(RenderBinding binding) { return binding.getOwner(); }
    public static void setHandled(RenderBinding binding, boolean handled) { binding.setVisible(handled); }
}
