/*
 * Holds a position, rotation and scale vector, compared by value. The constructor copies each
 * vector it is given, so later changes to the caller's vectors do not reach this object. IDENTITY
 * has zero position and rotation and a scale of 1 on each axis.
 */
package net;

import org.lwjgl.util.vector.Vector3f;

public class Vector3Triple
{
    public static final Vector3Triple IDENTITY = new Vector3Triple(new Vector3f(), new Vector3f(), new Vector3f(1, 1, 1));
    
    public final Vector3f position;
    public final Vector3f rotation;
    public final Vector3f scale;
    
    public Vector3Triple(Vector3f position, Vector3f rotation, Vector3f scale)
    {
        this.position = new Vector3f(position);
        this.rotation = new Vector3f(rotation);
        this.scale = new Vector3f(scale);
    }
    
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        
        Vector3Triple that = (Vector3Triple) o;
        
        // Two triples are equal only when all three vectors are equal and the classes match
        // exactly.
        return position.equals(that.position) && scale.equals(that.scale) && rotation.equals(that.rotation);
    }
    
    @Override
    public int hashCode()
    {
        // Combines the same three vectors as equals with the 31-multiplier scheme, so equal
        // triples hash equally.
        int result = position.hashCode();
        result = 31 * result + rotation.hashCode();
        result = 31 * result + scale.hashCode();
        return result;
    }
}
