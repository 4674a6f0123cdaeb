/*
 * Holds four mutable RGBA float factors; the no-argument constructor leaves each at 1.0, which
 * changes nothing when multiplied, while the four-argument form stores the given values without
 * clamping them.
 */
package net;

class ColorMultiplier {
    public float red = 1.0F;
    public float green = 1.0F;
    public float blue = 1.0F;
    public float alpha = 1.0F;
    private static final String label;

    static { char[] chars = "".toCharArray(); for (int i = 0, k = 11; i < chars.length; i++) { chars[i] = (char) (chars[i] ^ k ^ (i % 7 == 0 ? 106 : i % 7 == 1 ? 17 : i % 7 == 2 ? 98 : i % 7 == 3 ? 124 : i % 7 == 4 ? 89 : i % 7 == 5 ? 93 : 107)); } label = new String(chars).intern(); }

    public ColorMultiplier() {
    }

    public ColorMultiplier(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}
