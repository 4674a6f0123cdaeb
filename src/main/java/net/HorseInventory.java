package net;

/** A horse's saddle, armour and chest slots as the client's window holds them. */
public class HorseInventory extends BasicInventory {
    public HorseInventory(ChatComponent title, int slotCount) {
        super(title, slotCount);
    }
}
