/*
 * Keeps a list of TrailSegment snapshots of a three-part model pose and draws them as a fading
 * ribbon of quads. add captures the parts' points and angles plus position, facing and rotation
 * vectors from a Config2; update ages segments and drops old ones; render rebuilds each segment's
 * two edge points through the pose chain and joins neighbours into quads. A static enabled flag,
 * set true at class load, switches between the full pass and a single-entry pass.
 */
package net;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.vector.ReadableVector3f;
import org.lwjgl.util.vector.Vector3f;

public class TrailRenderer
{
	private static boolean enabled;
	static {
		if(!TrailRenderer.isEnabled())
			TrailRenderer.setEnabled(true);
	}
	
	/**
	 * Segments sit in the order add appended them, and render joins each index to the next, so
	 * that order sets the ribbon's path.
	 */
	public List<TrailSegment> entries = new ArrayList<TrailSegment>();
	
	public void clear()
	{
		ListUtil2.clear(entries);
	}
	
	public void render(Config2 config) {
		GL11.glPushMatrix();
		boolean disabled = TrailRenderer.isDisabled();
		TextureManager2.apply(GameAccessor2.getTimer(GameAccessor2.getInstance()), RenderState2.current);
		
		GL11.glDepthFunc(GL11.GL_LEQUAL);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDisable(GL11.GL_LIGHTING);

		GL11.glHint(GL11.GL_PERSPECTIVE_CORRECTION_HINT, GL11.GL_NICEST);
		GL11.glShadeModel(GL11.GL_SMOOTH);
		GL11.glBegin(GL11.GL_QUADS);
		
		for (int i = 0; i < ListUtil2.size(this.entries); i++) {
			TrailSegment entry = (TrailSegment) ListUtil2.get(this.entries, i);
			// percent fades from 1 to 0 over the first 5 units of age: age 0 gives 1, age 2.5
			// gives 0.5, and any age of 5 or more gives 0.
			float percent = 1.0F - VectorMath.min(entry.age / 5.0F, 1.0F);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, percent);

			// The two edge points are centred on z = -8 and lie 16 * percent apart. At percent 1
			// they sit at z 0 and -16, at 0.5 at -4 and -12, and at 0 they coincide, so a faded
			// segment has no width.
			Vector3f[] points = new Vector3f[] { new Vector3f(0.0F, 0.0F, -8.0F + 8.0F * percent), new Vector3f(0.0F, 0.0F, -8.0F - 8.0F * percent) };
			
			
			// Transforms apply innermost first: the segment's rotation, then each part's offset,
			// its angles converted from radians to degrees and its extra rotation, moving out
			// through the inner, middle and outer parts to facing and world position. Reordering
			// these steps moves the points.
			VectorMath.rotateX(points, VectorUtil2.getX(entry.rotation));
			VectorMath.rotateY(points, VectorUtil2.getY(entry.rotation));
			VectorMath.rotateZ(points, VectorUtil2.getZ(entry.rotation));
			GL11.glColor4f(1.0F, 1.0F, 1.0F, percent);

			VectorMath.translate(points, new Vector3f(-1.0F, -6.0F, 0.0F));
			VectorMath.rotateX(points, entry.innerPose.angleX / 3.1415927F * 180.0F);
			VectorMath.rotateY(points, entry.innerPose.angleY / 3.1415927F * 180.0F);
			VectorMath.rotateZ(points, entry.innerPose.angleZ / 3.1415927F * 180.0F);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, percent);

			VectorMath.rotateX(points, MathUtil2.rotationX(entry.innerPose.extraRotation));
			VectorMath.rotateY(points, MathUtil2.rotationY(entry.innerPose.extraRotation));
			VectorMath.rotateZ(points, -MathUtil2.rotationZ(entry.innerPose.extraRotation));
			GL11.glColor4f(1.0F, 1.0F, 1.0F, percent);

			VectorMath.translate(points, new Vector3f(0.0F, -4.0F, 0.0F));
			VectorMath.rotateX(points, entry.middlePose.angleX / 3.1415927F * 180.0F);
			VectorMath.rotateY(points, entry.middlePose.angleY / 3.1415927F * 180.0F);
			VectorMath.rotateZ(points, entry.middlePose.angleZ / 3.1415927F * 180.0F);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, percent);

			VectorMath.rotateX(points, MathUtil2.rotationX(entry.middlePose.extraRotation));
			VectorMath.rotateY(points, MathUtil2.rotationY(entry.middlePose.extraRotation));
			VectorMath.rotateZ(points, -MathUtil2.rotationZ(entry.middlePose.extraRotation));
			GL11.glColor4f(1.0F, 1.0F, 1.0F, percent);

			VectorMath.translate(points, new Vector3f(-5.0F, 10.0F, 0.0F));
			VectorMath.rotateX(points, entry.outerPose.angleX / 3.1415927F * 180.0F);
			VectorMath.rotateY(points, entry.outerPose.angleY / 3.1415927F * 180.0F);
			VectorMath.rotateZ(points, entry.outerPose.angleZ / 3.1415927F * 180.0F);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, percent);

			VectorMath.rotateX(points, MathUtil2.rotationX(entry.outerPose.extraRotation));
			VectorMath.rotateY(points, MathUtil2.rotationY(entry.outerPose.extraRotation));
			VectorMath.rotateZ(points, MathUtil2.rotationZ(entry.outerPose.extraRotation));
			GL11.glColor4f(1.0F, 1.0F, 1.0F, percent);

			VectorMath.translate(points, new Vector3f(0.0F, 12.0F, 0.0F));
			VectorMath.rotateX(points, VectorUtil2.getX(entry.facing));
			VectorMath.rotateY(points, VectorUtil2.getY(entry.facing));
			VectorMath.translate(points, entry.position);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, percent);

			// With n entries the enabled path emits 2 vertices for the first entry, 4 for each
			// later one and 2 more for the last, 4n in all, so GL_QUADS gets only whole quads.
			// Each quad joins one entry's edge to the next entry's edge; the final quad repeats
			// the last edge and has no area.
			if (!disabled) {
				if (i > 0) {
					GL11.glVertex3f(points[1].x, points[1].y, points[1].z);
					GL11.glVertex3f(points[0].x, points[0].y, points[0].z);
					GL11.glVertex3f(points[0].x, points[0].y, points[0].z);
					GL11.glVertex3f(points[1].x, points[1].y, points[1].z);
					if (disabled) {
						GL11.glVertex3f(points[0].x, points[0].y, points[0].z);
						GL11.glVertex3f(points[1].x, points[1].y, points[1].z);
					}
				} else {
					GL11.glVertex3f(points[0].x, points[0].y, points[0].z);
					GL11.glVertex3f(points[1].x, points[1].y, points[1].z);
				}
			} else {
				GL11.glVertex3f(points[1].x, points[1].y, points[1].z);
			}

			if (i == ListUtil2.size(this.entries) - 1) {
				GL11.glVertex3f(points[1].x, points[1].y, points[1].z);
				GL11.glVertex3f(points[0].x, points[0].y, points[0].z);
			}

			// While disabled only the first entry is drawn.
			if (disabled)
				break;
		}

		GL11.glEnd();
		// glPushMatrix saves only the matrix, so the blending and the LEQUAL depth test set above
		// stay in effect after return.
		GL11.glEnable(GL11.GL_TEXTURE_2D);

		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_LIGHTING);

		GL11.glPopMatrix();
		// !disabled equals the enabled value read at the start, so this writes that value back
		// when Logger2.current() is null, overwriting any change made during the call.
		if(Logger2.current() == null)
		{
			TrailRenderer.setEnabled(!disabled);
		}
	}

	public void add(Config2 config) {
		TrailSegment entry = new TrailSegment(this, config);
		ModelPose.copy(entry.outerPose, (ModelPart) config.outerPart);
		ModelPose.setPoint(entry.outerPose, config.outerPart.rotationPointX, config.outerPart.rotationPointY, config.outerPart.rotationPointZ);
		ModelPose.setAngles(entry.outerPose, config.outerPart.rotateAngleX, config.outerPart.rotateAngleY, config.outerPart.rotateAngleZ);
		ModelPose.copy(entry.middlePose, (ModelPart) config.middlePart);
		ModelPose.setPoint(entry.middlePose, config.middlePart.rotationPointX, config.middlePart.rotationPointY, config.middlePart.rotationPointZ);
		ModelPose.setAngles(entry.middlePose, config.middlePart.rotateAngleX, config.middlePart.rotateAngleY, config.middlePart.rotateAngleZ);
		ModelPose.copy(entry.innerPose, config.innerPart);
		ModelPose.setPoint(entry.innerPose, config.innerPart.rotationPointX, config.innerPart.rotationPointY, config.innerPart.rotationPointZ);
		// The local holds isEnabled(), so the empty log below runs only while the renderer is
		// disabled.
		boolean disabled = TrailRenderer.isEnabled();
		ModelPose.setAngles(entry.innerPose, config.innerPart.rotateAngleX, config.innerPart.rotateAngleY, config.innerPart.rotateAngleZ);
		VectorUtil2.copyVector(entry.position, (ReadableVector3f) config.positionSource.vector);
		VectorUtil2.copyVector(entry.facing, (ReadableVector3f) config.facingSource.vector);
		VectorUtil2.copyVector(entry.rotation, (ReadableVector3f) config.rotationSource.vector);
		ListUtil2.add(this.entries, entry);
		if (!disabled)
			Logger2.log("");
	}

	/**
	 * Ages entries by particleLifeTime, then drops those older than 20. At particleLifeTime 1 per
	 * call, an entry is fully transparent after 5 calls, and in the 21st its age reaches 21 and
	 * first qualifies for removal.
	 */
	public void update(float particleLifeTime) {
		boolean disabled = TrailRenderer.isDisabled();
		int i = 0;
		while (i < ListUtil2.size(this.entries)) {
			((TrailSegment) ListUtil2.get(this.entries, i)).age += particleLifeTime;
			i++;
			if (disabled)
				break;
		}
		// While disabled only the first entry ages and the index is not reset.
		if (!disabled)
			i = 0;

		while (i < ListUtil2.size(this.entries)) {
			float age = ((TrailSegment) ListUtil2.get(this.entries, i)).age;
			// Entries aged between 5 and 20 stay in the list, fully transparent and zero-width,
			// until this removes them.
			if (!disabled && age > 20.0F) {
				ListUtil2.remove(this.entries, ListUtil2.get(this.entries, i));
			}
			i++;
			if (disabled)
				break;
		}

	}
	
	public static void setEnabled(boolean enabled)
	{
		TrailRenderer.enabled = enabled;
	}
	
	public static boolean isEnabled()
	{
		return TrailRenderer.enabled;
	}
	
	public static boolean isDisabled()
	{
		return !TrailRenderer.isEnabled();
	}
}
