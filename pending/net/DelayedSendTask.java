package net;

class DelayedSendTask extends TickTimer {
    final PlayerEntity packet;
    final SendController owner;

    DelayedSendTask(SendController controller, int ticks, PlayerEntity packet) {
        super(ticks);
        owner = controller;
        this.packet = packet;
    }

    @Override
    public void onTick() {
        SendController.send(owner, packet);
    }

    @Override
    public void onFinish() {
    }
}
