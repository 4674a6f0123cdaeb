/*
 * Builds a view-culling volume from the current projection and modelview matrices and tests boxes
 * against it. updateFrustum multiplies the two matrices and extracts six normalized clip planes.
 * It then fills planeEquations with the planes that face along the view vector, plus edge planes
 * that intersectEdge builds where a facing plane meets a non-facing neighbour. isVisible reads
 * only the entries from the latest update, so getInstance refreshes the shared instance before
 * returning it. scratch is a work buffer that each intersectEdge call overwrites.
 */
package net;

public class Frustum extends Culler{
    /**
     * Single shared instance; every getInstance call rebuilds its planes in place.
     */
    private static Frustum instance = new Frustum();

    float[] bounds = new float[6] ;
    /**
     * Holds the planes that isVisible tests, filled from row 0 by updateFrustum; only the first
     * planeCount rows are current.
     */
    float[][] planeEquations = new float[10][ 4 ] ;
    int planeCount ;
    float[] combinedMatrix = new float[16] ;
    float[] scratch = new float[4] ;

    @Override
    public boolean isVisible( double x, double y, double z, double x2, double y2, double z2) {
        String[] keys = Registry3.getKeys() ;
        int i = 0 ;
        while( i < planeCount) {
            float[] plane = planeEquations[i] ;
            if( keys == null) {
                // The box is culled once all eight corners lie on or behind a single plane
                if( planeDistance( plane, x, y, z) <= 0.0
                        && planeDistance( plane, x2, y, z) <= 0.0
                        && planeDistance( plane, x, y2, z) <= 0.0
                        && planeDistance( plane, x2, y2, z) <= 0.0
                        && planeDistance( plane, x, y, z2) <= 0.0
                        && planeDistance( plane, x2, y, z2) <= 0.0
                        && planeDistance( plane, x, y2, z2) <= 0.0
                        && planeDistance( plane, x2, y2, z2) <= 0.0) {
                    return false ;
                }
                ++i ;
            }
            // A non-null key array ends the scan before any plane is checked, so the box is
            // reported visible.
            if( keys != null) {
                break ;
            }
        }

        return true ;
    }

    private double planeDistance( float[] plane, double x, double y, double z) {
        // Signed distance from the plane, using the normal in slots 0 to 2 and the offset in slot
        // 3; positive values lie on the side that isVisible keeps.
        return plane[ 0 ] * x + plane[ 1 ] * y + plane[ 2 ] * z + plane[ 3 ] ;
    }

    private double dotProduct( float[] v1, float[] v2) {
        // Uses only the first three components, so a plane's offset in slot 3 does not affect its
        // dot product with the view vector.
        return v1[ 0 ] * (double) v2[ 0 ] + v1[ 1 ] * (double) v2[ 1 ] + v1[ 2 ] * (double) v2[ 2 ] ;
    }

    /**
     * Recomputes the planes from the current matrices on every call and returns the same object,
     * so earlier references also see the new planes.
     */
    public static Culler getInstance() {
        Frustum.instance.updateFrustum() ;
        return Frustum.instance ;
    }

    private void normalizePlane( float[] vec) {
        float mag = MathHelper3.sqrt( vec[ 0 ] * vec[ 0 ] + vec[ 1 ] * vec[ 1 ] + vec[ 2 ] * vec[ 2 ]) ;
        vec[ 0 ] /= mag ;
        vec[ 1 ] /= mag ;
        vec[ 2 ] /= mag ;
        vec[ 3 ] /= mag ;
    }

    /**
     * Scales slots 0 to 2 to unit length in place and leaves slot 3 alone. A zero-length vector is
     * divided by 1 and stays unchanged. Does nothing when Registry3.getKeys is non-null.
     */
    private void normalize( float[] vec) {
        String[] keys = Registry3.getKeys();
        float mag = MathHelper3.sqrt(vec[0] * vec[0] + vec[1] * vec[1] + vec[2] * vec[2]);
        if (keys == null) {
            boolean defaultValue = true;
            if (!(mag == 0.0f)) {
                defaultValue = false;
            }
            mag = defaultValue ? 1.0f : mag;
            vec[0] /= mag;
            vec[1] /= mag;
            vec[2] /= mag;
        }
    }

    /**
     * Divides all four components by the normal's length, so planeDistance yields true distances;
     * for example, (0, 3, 4, 10) becomes (0, 0.6, 0.8, 2).
     */
    private void setPlane( float[] vec, float x, float y, float z, float w) {
        float mag = (float) MathHelper2.sqrt( x * x + y * y + z * z) ;
        vec[ 0 ] = x / mag ;
        vec[ 1 ] = y / mag ;
        vec[ 2 ] = z / mag ;
        vec[ 3 ] = w / mag ;
    }

    private void copyVector( float[] dst, float[] src) {
        dst[ 0 ] = src[ 0 ] ;
        dst[ 1 ] = src[ 1 ] ;
        dst[ 2 ] = src[ 2 ] ;
        dst[ 3 ] = src[ 3 ] ;
    }

    /**
     * result must not be the same array as v1 or v2, because result[0] is written before v1[0] and
     * v2[0] are read again; result[3] is left untouched.
     */
    private void crossProduct( float[] result, float[] v1, float[] v2) {
        result[ 0 ] = v1[ 1 ] * v2[ 2 ] - v1[ 2 ] * v2[ 1 ] ;
        result[ 1 ] = v1[ 2 ] * v2[ 0 ] - v1[ 0 ] * v2[ 2 ] ;
        result[ 2 ] = v1[ 0 ] * v2[ 1 ] - v1[ 1 ] * v2[ 0 ] ;
    }

    private void addPlane( float[] vec) {
        copyVector( planeEquations[ planeCount++ ], vec) ;
    }

    private float length( float x, float y, float z) {
        return (float) MathHelper2.sqrt( x * x + y * y + z * z) ;
    }

    private float distance( float x1, float y1, float z1, float x2, float y2, float z2) {
        return length( x1 - x2, y1 - y2, z1 - z2) ;
    }

    /**
     * Builds a plane along the edge where planes v1 and v2 meet, with normal (v1 × v2) × v3,
     * normalized. Its offset blends the two offsets: f2 compares the new normal against v2
     * relative to how v1 compares against v2, and f3 does the mirror comparison.
     */
    private void intersectEdge( float[] result, float[] v1, float[] v2, float[] v3) {
        crossProduct( scratch, v1, v2) ;
        crossProduct( result, scratch, v3) ;
        normalize( result) ;
        float d0 = (float) dotProduct( v1, v2) ;
        float d1 = (float) dotProduct( result, v2) ;
        float f2 = distance( result[ 0 ], result[ 1 ], result[ 2 ],
            v2[ 0 ] * d1,
            v2[ 1 ] * d1,
            v2[ 2 ] * d1) ;
        f2 /= distance( v1[ 0 ], v1[ 1 ], v1[ 2 ],
            v2[ 0 ] * d0,
            v2[ 1 ] * d0,
            v2[ 2 ] * d0) ;
        float d2 = (float) dotProduct( result, v1) ;
        float f3 = distance( result[ 0 ], result[ 1 ], result[ 2 ],
            v1[ 0 ] * d2,
            v1[ 1 ] * d2,
            v1[ 2 ] * d2) ;
        f3 /= distance( v2[ 0 ], v2[ 1 ], v2[ 2 ],
            v1[ 0 ] * d0,
            v1[ 1 ] * d0,
            v1[ 2 ] * d0) ;
        // For example, v1 = (1,0,0,a), v2 = (0,1,0,b) and v3 = (1,1,0) give the normal (-0.707,
        // 0.707, 0), d0 = 0 and f2 = f3 ≈ 0.707, so slot 3 ≈ 0.707(a + b).
        result[ 3 ] = v1[ 3 ] * f2 + v2[ 3 ] * f3 ;
    }

    public void updateFrustum() {
        float[] proj = projectionMatrix;
        float[] modl = modelviewMatrix;
        float[] clip = clippingMatrix;
        SystemHelper.arraycopy(GameSettings.projection, 0, proj, 0, 16);
        String[] keys = Registry3.getKeys();
        SystemHelper.arraycopy(GameSettings.modelview, 0, modl, 0, 16);
        MatrixMath.multiply(clip, modl, proj);
        // Each plane is the fourth row of clip (elements 3, 7, 11, 15) plus or minus one of the
        // first three rows read with a stride of 4. Pairs 0/1, 2/3 and 4/5 use rows 0, 1 and 2.
        setPlane(planes[0], clip[3] - clip[0], clip[7] - clip[4], clip[11] - clip[8], clip[15] - clip[12]);
        setPlane(planes[1], clip[3] + clip[0], clip[7] + clip[4], clip[11] + clip[8], clip[15] + clip[12]);
        setPlane(planes[2], clip[3] + clip[1], clip[7] + clip[5], clip[11] + clip[9], clip[15] + clip[13]);
        setPlane(planes[3], clip[3] - clip[1], clip[7] - clip[5], clip[11] - clip[9], clip[15] - clip[13]);
        setPlane(planes[4], clip[3] - clip[2], clip[7] - clip[6], clip[11] - clip[10], clip[15] - clip[14]);
        setPlane(planes[5], clip[3] + clip[2], clip[7] + clip[6], clip[11] + clip[10], clip[15] + clip[14]);
        float[] view = GameSettings.viewVector;
        float d0 = (float) dotProduct(planes[0], view);
        float d1 = (float) dotProduct(planes[1], view);
        float d2 = (float) dotProduct(planes[2], view);
        float d3 = (float) dotProduct(planes[3], view);
        float d4 = (float) dotProduct(planes[4], view);
        float d5 = (float) dotProduct(planes[5], view);
        // The reset comes before the keyed branch, so that branch leaves at most one entry.
        planeCount = 0;
        // With a non-null key array, the only plane kept is the edge plane from planes 5 and 3,
        // and only when d0 is negative; otherwise the volume is empty and isVisible accepts every
        // box.
        if (keys != null) {
            int sign = d0 > 0.0f ? 1 : d0 == 0.0f ? 0 : -1;
            if (sign < 0) {
                intersectEdge(planeEquations[planeCount++], planes[5], planes[3], view);
            }
            return;
        }
        // Add each plane with a non-negative dot product; a positive one also gets an edge plane toward every negative neighbour
        if (d0 >= 0.0f) {
            copyVector(planeEquations[planeCount++], planes[0]);
            if (d0 > 0.0f) {
                if (d2 < 0.0f) intersectEdge(planeEquations[planeCount++], planes[0], planes[2], view);
                if (d3 < 0.0f) intersectEdge(planeEquations[planeCount++], planes[0], planes[3], view);
                if (d4 < 0.0f) intersectEdge(planeEquations[planeCount++], planes[0], planes[4], view);
                if (d5 < 0.0f) intersectEdge(planeEquations[planeCount++], planes[0], planes[5], view);
            }
        }
        if (d1 >= 0.0f) {
            copyVector(planeEquations[planeCount++], planes[1]);
            if (d1 > 0.0f) {
                if (d2 < 0.0f) intersectEdge(planeEquations[planeCount++], planes[1], planes[2], view);
                if (d3 < 0.0f) intersectEdge(planeEquations[planeCount++], planes[1], planes[3], view);
                if (d4 < 0.0f) intersectEdge(planeEquations[planeCount++], planes[1], planes[4], view);
                if (d5 < 0.0f) intersectEdge(planeEquations[planeCount++], planes[1], planes[5], view);
            }
        }
        if (d2 >= 0.0f) {
            copyVector(planeEquations[planeCount++], planes[2]);
            if (d2 > 0.0f) {
                if (d0 < 0.0f) intersectEdge(planeEquations[planeCount++], planes[2], planes[0], view);
                if (d1 < 0.0f) intersectEdge(planeEquations[planeCount++], planes[2], planes[1], view);
                if (d4 < 0.0f) intersectEdge(planeEquations[planeCount++], planes[2], planes[4], view);
                if (d5 < 0.0f) intersectEdge(planeEquations[planeCount++], planes[2], planes[5], view);
            }
        }
        if (d3 >= 0.0f) {
            copyVector(planeEquations[planeCount++], planes[3]);
            if (d3 > 0.0f) {
                if (d0 < 0.0f) intersectEdge(planeEquations[planeCount++], planes[3], planes[0], view);
                if (d1 < 0.0f) intersectEdge(planeEquations[planeCount++], planes[3], planes[1], view);
                if (d4 < 0.0f) intersectEdge(planeEquations[planeCount++], planes[3], planes[4], view);
                if (d5 < 0.0f) intersectEdge(planeEquations[planeCount++], planes[3], planes[5], view);
            }
        }
        if (d4 >= 0.0f) {
            copyVector(planeEquations[planeCount++], planes[4]);
            if (d4 > 0.0f) {
                if (d0 < 0.0f) intersectEdge(planeEquations[planeCount++], planes[4], planes[0], view);
                if (d1 < 0.0f) intersectEdge(planeEquations[planeCount++], planes[4], planes[1], view);
                if (d2 < 0.0f) intersectEdge(planeEquations[planeCount++], planes[4], planes[2], view);
                if (d3 < 0.0f) intersectEdge(planeEquations[planeCount++], planes[4], planes[3], view);
            }
        }
        if (d5 >= 0.0f) {
            copyVector(planeEquations[planeCount++], planes[5]);
            if (d5 > 0.0f) {
                if (d0 < 0.0f) intersectEdge(planeEquations[planeCount++], planes[5], planes[0], view);
                if (d1 < 0.0f) intersectEdge(planeEquations[planeCount++], planes[5], planes[1], view);
                if (d2 < 0.0f) intersectEdge(planeEquations[planeCount++], planes[5], planes[2], view);
                if (d3 < 0.0f) intersectEdge(planeEquations[planeCount++], planes[5], planes[3], view);
            }
        }
    }
}
