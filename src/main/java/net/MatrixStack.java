package net;

/** A transform that is moved and scaled. */
public interface MatrixStack {
    void translate(double x, double y, double z);
    void scale(float xScale, float yScale);
    void scaleUniform(float factor);
}
