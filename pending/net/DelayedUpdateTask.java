package net;

class DelayedUpdateTask extends TickTimer {
    final InventoryOwner owner;

    DelayedUpdateTask(InventoryOwner containerPlayer, int ticks) {
        super(ticks);
        owner = containerPlayer;
    }

    @Override
    public void onTick() {
        String[] cachedStrings = SpecialModule.getFlags();
        ClientPlayer host = InventoryOwner.getClient(owner).player;
        if (cachedStrings != null) {
            if (host == null) {
                return;
            }
            host = InventoryOwner.resolveClient(owner).player;
        }

        host.inventory.selectedSlot = InventoryOwner.getSelection(owner);
    }

    @Override
    public void onFinish() {
    }
}
