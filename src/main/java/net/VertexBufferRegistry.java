/*
 * Defines twelve shared vertex layouts at class load. Each VertexBuffer gets a separate
 * RenderState3, and the static block appends formats to it from six shared ComponentSource fields
 * in a fixed sequence per buffer. The format fields are declared above the static block, so their
 * initializers run before it and each addElement call receives a built format. Every buffer starts
 * with the position format, and every buffer that takes the normal format takes padding right
 * after it.
 */
package net;

public class VertexBufferRegistry {
    /**
     * Each buffer is built with a fresh RenderState3 instance, none shared between buffers.
     */
    public static final VertexBuffer texturedColorBuffer = new VertexBuffer(new RenderState3());
    public static final VertexBuffer fullVertexBuffer = new VertexBuffer(new RenderState3());
    public static final VertexBuffer texturedNormalBuffer = new VertexBuffer(new RenderState3());
    public static final VertexBuffer shortUvBuffer = new VertexBuffer(new RenderState3());
    public static final VertexBuffer positionBuffer = new VertexBuffer(new RenderState3());
    public static final VertexBuffer coloredPositionBuffer = new VertexBuffer(new RenderState3());
    public static final VertexBuffer positionUvBuffer = new VertexBuffer(new RenderState3());
    public static final VertexBuffer normalPaddingBuffer = new VertexBuffer(new RenderState3());
    public static final VertexBuffer positionUvColorBuffer = new VertexBuffer(new RenderState3());
    public static final VertexBuffer positionUvNormalBuffer = new VertexBuffer(new RenderState3());
    public static final VertexBuffer positionUvShortColorBuffer = new VertexBuffer(new RenderState3());
    public static final VertexBuffer positionUvColorNormalBuffer = new VertexBuffer(new RenderState3());
    /**
     * Position pairs FLOAT with 3, colour UBYTE with 4 and UV FLOAT with 2, in the last argument
     * after the Usage.
     */
    public static final ComponentSource positionFormat = new ComponentSource(new VertexElement(0, DataType.FLOAT, Usage.POSITION, 3));
    public static final ComponentSource colorFormat = new ComponentSource(new VertexElement(0, DataType.UBYTE, Usage.COLOR, 4));
    public static final ComponentSource uvFormat = new ComponentSource(new VertexElement(0, DataType.FLOAT, Usage.UV, 2));
    /**
     * The only format whose first argument is 1 rather than 0; besides SHORT in place of FLOAT,
     * that is all that separates it from uvFormat.
     */
    public static final ComponentSource uvShortFormat = new ComponentSource(new VertexElement(1, DataType.SHORT, Usage.UV, 2));
    /**
     * Three BYTE values here and one in paddingFormat make four together, and each buffer that
     * adds this format adds paddingFormat straight after it.
     */
    public static final ComponentSource normalFormat = new ComponentSource(new VertexElement(0, DataType.BYTE, Usage.NORMAL, 3));
    public static final ComponentSource paddingFormat = new ComponentSource(new VertexElement(0, DataType.BYTE, Usage.PADDING, 1));

    static {
        // The calls are grouped by buffer and run in the order written; that per-buffer sequence
        // is what BufferBinder receives.
        BufferBinder.addElement(texturedColorBuffer, positionFormat);
        BufferBinder.addElement(texturedColorBuffer, colorFormat);
        BufferBinder.addElement(texturedColorBuffer, uvFormat);
        // texturedColorBuffer ends with both UV formats: the float UV first, then the short UV.
        BufferBinder.addElement(texturedColorBuffer, uvShortFormat);
        BufferBinder.addElement(fullVertexBuffer, positionFormat);
        BufferBinder.addElement(fullVertexBuffer, colorFormat);
        BufferBinder.addElement(fullVertexBuffer, uvFormat);
        BufferBinder.addElement(fullVertexBuffer, normalFormat);
        BufferBinder.addElement(fullVertexBuffer, paddingFormat);
        BufferBinder.addElement(texturedNormalBuffer, positionFormat);
        BufferBinder.addElement(texturedNormalBuffer, uvFormat);
        BufferBinder.addElement(texturedNormalBuffer, normalFormat);
        BufferBinder.addElement(texturedNormalBuffer, paddingFormat);
        BufferBinder.addElement(shortUvBuffer, positionFormat);
        BufferBinder.addElement(shortUvBuffer, uvFormat);
        // shortUvBuffer takes the same four formats as texturedColorBuffer but puts colour after
        // the float UV; the sequence is the only difference between the two.
        BufferBinder.addElement(shortUvBuffer, colorFormat);
        BufferBinder.addElement(shortUvBuffer, uvShortFormat);
        // positionBuffer is the only single-format layout, and coloredPositionBuffer below adds
        // colour to it.
        BufferBinder.addElement(positionBuffer, positionFormat);
        BufferBinder.addElement(coloredPositionBuffer, positionFormat);
        BufferBinder.addElement(coloredPositionBuffer, colorFormat);
        BufferBinder.addElement(positionUvBuffer, positionFormat);
        BufferBinder.addElement(positionUvBuffer, uvFormat);
        BufferBinder.addElement(normalPaddingBuffer, positionFormat);
        BufferBinder.addElement(normalPaddingBuffer, normalFormat);
        BufferBinder.addElement(normalPaddingBuffer, paddingFormat);
        // Position, UV, colour: the same opening that shortUvBuffer extends with the short UV.
        BufferBinder.addElement(positionUvColorBuffer, positionFormat);
        BufferBinder.addElement(positionUvColorBuffer, uvFormat);
        BufferBinder.addElement(positionUvColorBuffer, colorFormat);
        BufferBinder.addElement(positionUvNormalBuffer, positionFormat);
        BufferBinder.addElement(positionUvNormalBuffer, uvFormat);
        BufferBinder.addElement(positionUvNormalBuffer, normalFormat);
        BufferBinder.addElement(positionUvNormalBuffer, paddingFormat);
        // The same four formats as shortUvBuffer again, but with the short UV placed before
        // colour.
        BufferBinder.addElement(positionUvShortColorBuffer, positionFormat);
        BufferBinder.addElement(positionUvShortColorBuffer, uvFormat);
        BufferBinder.addElement(positionUvShortColorBuffer, uvShortFormat);
        BufferBinder.addElement(positionUvShortColorBuffer, colorFormat);
        // One of two five-format layouts; it matches fullVertexBuffer except that UV comes before
        // colour.
        BufferBinder.addElement(positionUvColorNormalBuffer, positionFormat);
        BufferBinder.addElement(positionUvColorNormalBuffer, uvFormat);
        BufferBinder.addElement(positionUvColorNormalBuffer, colorFormat);
        BufferBinder.addElement(positionUvColorNormalBuffer, normalFormat);
        BufferBinder.addElement(positionUvColorNormalBuffer, paddingFormat);
    }
}
