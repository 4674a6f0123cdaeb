/*
 * Mutable holder that pairs a Vec3 with a name and a count starting at zero.
 */
package net;

public class NamedEntry {


	public Vec3 type;
    public String name;
    public int count;

    public NamedEntry(Vec3 type, String name) {
        this.type = type;
        this.name = name;
        this.count = 0;
    }
}
