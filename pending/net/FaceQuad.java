/*
 * Describes a box between two corners with one texture per face, and its constructor fills in each
 * face texture's uv from the box's coordinates. Faces fall into three pairs of cases, and two of
 * the pairs flip y against 16.
 */
package net;

import java.util.Iterator;
import java.util.Map;

import org.lwjgl.util.vector.Vector3f;

public class FaceQuad {
  public final Vector3f from;
  public final Vector3f to;
  public final Map<Direction, FaceTexture> faceTextures;
  public final RayHit rotation;
  public final boolean shaded;

  public FaceQuad(Vector3f from, Vector3f to, Map<Direction, FaceTexture> faceTextures, RayHit rotation, boolean shaded) {
    this.from = from;
    this.to = to;
    this.faceTextures = faceTextures;
    this.rotation = rotation;
    this.shaded = shaded;
    // This runs last because the uv values are read from from and to, so both corners must already
    // be set.
    this.computeUvs();
  }

  private void computeUvs() {
    Iterator iterator = SetOps.iterator(MapHelper2.entries(this.faceTextures));

    while(IteratorUtil.hasNext(iterator)) {
      Map.Entry entry = (Map.Entry)IteratorUtil.next(iterator);
      float[] uv = this.computeFaceUv((Direction)EntryUtil.key(entry));
      UvHelper.assign(((FaceTexture)EntryUtil.value(entry)).uv, uv);
    }

  }

  private float[] computeFaceUv(Direction direction) {
    float[] uv;
    switch (zk.a[direction.ordinal()]) {
      case 1:
      case 2:
        uv = new float[]{this.from.x, this.from.z, this.to.x, this.to.z};
         break;
      case 3:
      case 4:
        // With from.y 2 and to.y 14, the v values are 16-14=2 and 16-2=14, so the box's top edge
        // lands on the smaller v.
        uv = new float[]{this.from.x, 16.0F - this.to.y, this.to.x, 16.0F - this.from.y};
         break;
      case 5:
      case 6:
        uv = new float[]{this.from.z, 16.0F - this.to.y, this.to.z, 16.0F - this.from.y};
         break;
      default:
        throw new NullPointerException();
    }
    return uv;
  }
}
