/*
 * Draws a mesh by preparing it through GlStateHelper2 and handing its data to the target set by
 * setTarget.
 */
package net;

public class MeshAttributeHandler extends VertexArrayRenderer {
	private MeshTarget target = null;

	@Override
	public void drawMesh(VertexBuilder mesh) {
		GlStateHelper2.prepare(mesh);
		TargetWriter.write(target, GlStateHelper2.getData(mesh));
	}

	public void setTarget(MeshTarget target) {
		this.target = target;
	}
}
