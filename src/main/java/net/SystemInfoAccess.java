/*
 * Static forwarder returning the hardware layer of an OSHI SystemInfo.
 */
package net;

import oshi.SystemInfo;
import oshi.hardware.HardwareAbstractionLayer;

public class SystemInfoAccess {
    public static HardwareAbstractionLayer getHardware(SystemInfo info) { return info.getHardware(); }
}
