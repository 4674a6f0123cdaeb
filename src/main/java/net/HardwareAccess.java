/*
 * Lists the processors that OSHI's hardware layer reports, through a static call.
 */
package net;

import oshi.hardware.HardwareAbstractionLayer;
import oshi.hardware.Processor;

public class HardwareAccess {
    public static Processor[] getProcessors(HardwareAbstractionLayer hardware) { return hardware.getProcessors(); }
}
