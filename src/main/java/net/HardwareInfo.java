/*
 * Reads the processor list from an OSHI hardware layer and holds a static array of Logger2 slots.
 */
package net;

import oshi.hardware.HardwareAbstractionLayer;
import oshi.hardware.Processor;

public class HardwareInfo
{
    private static Logger2[] slots;

    public static Processor[] fetchProcessors(HardwareAbstractionLayer layer)
    {
        return layer.getProcessors();
    }

    static
    {
        // The array is created with five empty slots only when none has been set yet, so callers
        // always find a non-null array at first use.
        if (getSlots() == null)
        {
            setSlots(new Logger2[5]);
        }
    }

    public static void setSlots(Logger2[] slots)
    {
        HardwareInfo.slots = slots;
    }

    public static Logger2[] getSlots()
    {
        return slots;
    }
}
