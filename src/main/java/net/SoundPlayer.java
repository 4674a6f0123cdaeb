package net;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;

public class SoundPlayer implements SoundSource {
    private Clip clip = null;

    @Override
    public void load(final String name) throws Throwable {
        ConsoleOutput.printLine(System.out, StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), SoundPlayer.logPrefix), name).toString());
        final int[] keys = getKeys();
        AudioInputStream audioInputStream = AudioHelper.getAudioInputStream(ResourceLocator3.getResource(this.getClass(),
                StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), ""), name).toString()));
        this.clip = AudioHelper.getClip();

        ClipControl.open(this.clip, audioInputStream);
        final FloatControl volume = (FloatControl) ClipControl.getControl(this.clip, FloatControl.Type.MASTER_GAIN);

        VolumeControls.setVolume(volume, -15.0F);
        if (keys == null) {
            Logger2.setValue("");
        }
    }

    @Override
    public void close() {
        ClipControl.start(this.clip);
    }

    @Override
    public void stop() {
        ClipControl.loop(this.clip, 0);
        ClipControl.setMicrosecondPosition(this.clip, 0L);
        this.clip.stop();
        if (Logger2.getValue() == null) {
            SoundPlayer.setKeys(new int[2]);
        }
    }

    @Override
    public void release() {
        ClipControl.loop(this.clip, 1337);
        close();
    }

    public static void setKeys(final int[] keys) {
        SoundPlayer.keys = keys;
    }

    public static int[] getKeys() {
        return SoundPlayer.keys;
    }

    static {
        if (getKeys() == null) {
            setKeys(new int[3]);
        }
        // Decode the obfuscated log prefix.
        char[] chars = "".toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 7) {
                case 0:
                    key = 76;
                    break;
                case 1:
                    key = 122;
                    break;
                case 2:
                    key = 13;
                    break;
                case 3:
                    key = 88;
                    break;
                case 4:
                    key = 108;
                    break;
                case 5:
                    key = 115;
                    break;
                default:
                    key = 53;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (31 ^ key));
        }
        logPrefix = new String(chars).intern();
    }

    private static int[] keys;

    private static final String logPrefix;
}
