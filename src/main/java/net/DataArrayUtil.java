package net;

/** Static forwarders onto the saved server list. */
public class DataArrayUtil {
    public static int size(DataArray servers) { return servers.size(); }

    public static DataArray.Server get(DataArray servers, int index) { return servers.get(index); }
}
