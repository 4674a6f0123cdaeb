/*
 * Builds a sign from a 24x12x2 board spanning y -14 to -2 and a 2x14x2 post spanning y -2 to 12,
 * and draws both at a fixed 1/16 scale so renderWithScale needs no arguments.
 */
package net;

public class ModelSign extends EntityState {
    public ModelPart2 board = new ModelPart2(this, 0, 0);
    public ModelPart2 stick;

    public ModelSign() {
        ModelRenderer.addInflatedBox(this.board, -12.0F, -14.0F, -1.0F, 24, 12, 2, 0.0F);
        this.stick = new ModelPart2(this, 0, 14);
        ModelRenderer.addInflatedBox(this.stick, -1.0F, -2.0F, -1.0F, 2, 14, 2, 0.0F);
    }

    public void renderWithScale() {
        ModelRenderer.render(this.board, 0.0625F);
        ModelRenderer.render(this.stick, 0.0625F);
    }
}
