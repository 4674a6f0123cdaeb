package net;

class DelayedAction extends TickTimer {
    final HudModule2 owner;

    DelayedAction(HudModule2 module, int ticks) {
        super(ticks);
        this.owner = module;
    }

    private static final String label = new String(decodeLabel()).intern();

    // decodes the obfuscated literal
    private static char[] decodeLabel() {
        final int[] mask = {125, 12, 10, 23, 103, 67, 19};
        final char[] cs = "".toCharArray();
        int i = 0;
        do {
            cs[i] = (char) (cs[i] ^ (97 ^ mask[i % 7]));
            i++;
        } while (i < cs.length);
        return cs;
    }

    @Override
    public void onTick() {
        final int mode = RenderFlags.getMode();
        if (mode != 0) {
            if (HudModule2.isSuppressed(owner)) {
                return;
            }
            if (HudModule2.getView(owner).player == null) {
                return;
            }
            owner.display(new ChatText(label));
        }
        HudModule2.setNotified(owner, true);
    }

    @Override
    public void onFinish() {
    }
}
