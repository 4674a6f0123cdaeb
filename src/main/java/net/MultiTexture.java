package net;

/** The GL ids of one texture's base, normal and specular layers. */
public class MultiTexture {
    public int base;
    public int normal;
    public int specular;

    public MultiTexture(int base, int normal, int specular) {
        this.base = base;
        this.normal = normal;
        this.specular = specular;
    }
}
