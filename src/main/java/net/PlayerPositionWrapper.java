package net;

public class PlayerPositionWrapper implements NamedPacketHolder {
    private MotionState player;

    public PlayerPositionWrapper(MotionState player) {
        this.player = player;
    }

    @Exposed
    public void setX(double x) {
        this.player.setX(x);
    }

    @Exposed
    public void setY(double y) {
        this.player.setY(y);
    }

    @Exposed
    public void setZ(double z) {
        this.player.setZ(z);
    }

    @Exposed
    public void setOnGround(boolean onGround) {
        this.player.setOnGround(onGround);
    }

    @Exposed
    public double getX() {
        return this.player.getX();
    }

    @Exposed
    public double getY() {
        return this.player.getY();
    }

    @Exposed
    public double getZ() {
        return this.player.getZ();
    }

    @Exposed
    public boolean isOnGround() {
        return this.player.isOnGround();
    }

    @Override
    @Exposed
    public BufferSerializer getPacket() {
        return player;
    }

    private static final String name = decrypt("");

    @Override
    @Exposed
    public String getName() {
        return name;
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(String encrypted) {
        char[] chars = encrypted.toCharArray();
        int i = 0;
        do {
            int key;
            switch (i % 7) {
                case 0:
                    key = 47;
                    break;
                case 1:
                    key = 111;
                    break;
                case 2:
                    key = 6;
                    break;
                case 3:
                    key = 52;
                    break;
                case 4:
                    key = 97;
                    break;
                case 5:
                    key = 102;
                    break;
                default:
                    key = 16;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (72 ^ key));
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }
}
