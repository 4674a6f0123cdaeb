/*
 * Keeps one VertexBuilder for callers to fill, then sends its vertices through GL's fixed-function
 * client arrays. The instance draw finishes the builder and then calls the static draw, which also
 * takes any builder directly. For each element of the builder's format, setClientState picks the
 * matching client array from the element's usage, and glType turns the element's type name into a
 * GL constant.
 */
package net;

import java.nio.ByteBuffer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;

/**
 * The tessellator: one vertex builder that the draw code fills between begin and draw. draw
 * ends the builder, points GL's client arrays at its vertex data element by element, draws the
 * vertices in the builder's draw mode and resets the builder for the next batch.
 */
public class SharedBuffer {
    /**
     * Owned for the life of this instance and reused for every batch, because each draw resets it.
     */
    private final VertexBuilder builder;

    public SharedBuffer(int bufferSize) {
        this.builder = new VertexBuilder(bufferSize);
    }

    public VertexBuilder getBuilder() {
        return this.builder;
    }

    public void draw() {
        this.builder.finish();
        draw(this.builder);
    }

    /** Draws what builder holds and resets it. */
    public static void draw(VertexBuilder builder) {
        // An empty builder enables and draws nothing, but is still reset at the end.
        if (builder.getVertexCount() > 0) {
            BufferAllocator format = builder.getFormat();
            // The stride is the size of a whole vertex, so each array steps from one vertex to the
            // next over the other elements' bytes.
            int stride = TagListHelper.getSize(format);
            ByteBuffer data = builder.getByteBuffer();
            int count = TagListHelper.getCount(format);

            for (int i = 0; i < count; ++i) {
                VertexElement element = TagListHelper.getElement(format, i);
                // The buffer's position is moved to this element's offset before its pointer is
                // set, because LWJGL's ByteBuffer pointer calls start at the buffer's current
                // position.
                data.position(TagListHelper.indexOf(format, i));
                setClientState(element, stride, data, true);
            }

            // Sprite batches are drawn by the builder itself; otherwise one glDrawArrays call
            // covers every vertex in the builder's draw mode.
            if (builder.hasSprites()) {
                builder.drawBatches();
            } else {
                GL11.glDrawArrays(builder.getDrawMode(), 0, builder.getVertexCount());
            }

            // A second pass over the same elements disables each array enabled above, so later
            // draws do not read this buffer's pointers.
            for (int i = 0; i < count; ++i) {
                setClientState(TagListHelper.getElement(format, i), stride, data, false);
            }
        }

        builder.reset();
    }

    private static void setClientState(VertexElement element, int stride, ByteBuffer data, boolean enable) {
        int glType = glType(VertexElements.getType(element).name());
        // An element whose usage is not one of the four cases below gets no pointer and no client
        // state.
        switch (VertexElements.getUsage(element).name()) {
            case "POSITION":
                if (enable) {
                    GL11.glVertexPointer(element.getCount(), glType, stride, data);
                    GL11.glEnableClientState(GL11.GL_VERTEX_ARRAY);
                } else {
                    GL11.glDisableClientState(GL11.GL_VERTEX_ARRAY);
                }
                break;
            case "UV":
                // Texture-coordinate arrays belong to a texture unit, so the unit is chosen by the
                // element's index, for example index 1 selects GL_TEXTURE1.
                GL13.glClientActiveTexture(GL13.GL_TEXTURE0 + element.getIndex());
                if (enable) {
                    GL11.glTexCoordPointer(element.getCount(), glType, stride, data);
                    GL11.glEnableClientState(GL11.GL_TEXTURE_COORD_ARRAY);
                } else {
                    GL11.glDisableClientState(GL11.GL_TEXTURE_COORD_ARRAY);
                }
                // Unit 0 is made active again so that later client-texture calls do not land on
                // the unit chosen above.
                GL13.glClientActiveTexture(GL13.GL_TEXTURE0);
                break;
            case "COLOR":
                if (enable) {
                    GL11.glColorPointer(element.getCount(), glType, stride, data);
                    GL11.glEnableClientState(GL11.GL_COLOR_ARRAY);
                } else {
                    GL11.glDisableClientState(GL11.GL_COLOR_ARRAY);
                    // Once the colour array is off, the colour GlStateManager tracks is reset as
                    // well.
                    GlStateManager.resetColor();
                }
                break;
            case "NORMAL":
                if (enable) {
                    // glNormalPointer takes no component count, because GL normals always have
                    // three components.
                    GL11.glNormalPointer(glType, stride, data);
                    GL11.glEnableClientState(GL11.GL_NORMAL_ARRAY);
                } else {
                    GL11.glDisableClientState(GL11.GL_NORMAL_ARRAY);
                }
                break;
            default:
                break;
        }
    }

    private static int glType(String type) {
        switch (type) {
            case "FLOAT":
                return GL11.GL_FLOAT;
            case "UBYTE":
                return GL11.GL_UNSIGNED_BYTE;
            case "BYTE":
                return GL11.GL_BYTE;
            case "USHORT":
                return GL11.GL_UNSIGNED_SHORT;
            case "SHORT":
                return GL11.GL_SHORT;
            case "UINT":
                return GL11.GL_UNSIGNED_INT;
            // Any type name not listed above maps to GL_INT.
            default:
                return GL11.GL_INT;
        }
    }
}
