/*
 * A jointed humanoid model whose upper arms and legs each carry a lower segment, built as a tree
 * of parts. Each constructor ends in the four-argument one, which takes box inflation f, a
 * vertical shift f1 and the texture size, then places each box and links the lower limbs to the
 * upper ones. render prints the stored message and then chooses what to draw by whether
 * ModelPart.applyRotations returns null and by isChild. copyFrom copies each part's pose from a
 * Config2 under the same null check. setRotationAngles is empty, so render applies no angles of
 * its own.
 */
package net;

import org.lwjgl.opengl.GL11;

public class ModelHumanoid extends HumanoidModel3
{

    public ModelHumanoid()
    {
        this(0.0F);
    }

    public ModelHumanoid(float f)
    {
        // Zero vertical shift and a 64 by 32 texture.
        this(f, 0.0F, 64, 32);
    }

    public ModelHumanoid(float f, float f1, int i, int j)
    {
        // The pose tweens are created only here; the other constructors reach this one through
        // this(...).
        rightArmPose = new Vector3fTween();
        leftArmPose = new Vector3fTween();
        bodyPose = new Vector3fTween();
        textureWidth = i;
        textureHeight = j;
        bipedHead = new ModelPart(this, 0, 0);
        ModelRenderer.addBox(bipedHead, -4F, -8F, -4F, 8, 8, 8, f);
        // The head pivot is at y f1 - 12, so with f1 of 0 it sits at -12, while the body pivot
        // below is at +12.
        ModelRenderer.setPosition(bipedHead, 0.0F, 0.0F + f1 - 12F, 0.0F);
        bipedHeadwear = new ModelPart(this, 32, 0);
        // Headwear gets an extra 0.5 of inflation, making its box larger than the head's, and
        // stays at the origin because it becomes a child of the head further down.
        ModelRenderer.addBox(bipedHeadwear, -4F, -8F, -4F, 8, 8, 8, f + 0.5F);
        ModelRenderer.setPosition(bipedHeadwear, 0.0F, 0.0F, 0.0F);
        // The body box spans y -12 to 0 from a pivot at f1 + 12, so it extends 12 units above its
        // pivot.
        bipedBody = ModelPose.createPosed(new ModelPart(this, 16, 16), true);
        ModelRenderer.addBox(bipedBody, -4F, -12F, -2F, 8, 12, 4, f);
        ModelRenderer.setPosition(bipedBody, 0.0F, 0.0F + f1 + 12F, 0.0F);
        bipedRightArm = ParentLinker.attachTo(new TransformedRenderer(this, 40, 16), (ModelPart) bipedBody);
        ModelRenderer.addBox(bipedRightArm, -3F, -2F, -2F, 4, 6, 4, f);
        ModelRenderer.setPosition(bipedRightArm, -5F, 2.0F + f1 - 12F, 0.0F);
        bipedLeftArm = ParentLinker.attachTo(new TransformedRenderer(this, 40, 16), (ModelPart) bipedBody);
        bipedLeftArm.mirror = true;
        ModelRenderer.addBox(bipedLeftArm, -1F, -2F, -2F, 4, 6, 4, f);
        ModelRenderer.setPosition(bipedLeftArm, 5F, 2.0F + f1 - 12F, 0.0F);
        bipedRightLeg = new ModelPart(this, 0, 16);
        ModelRenderer.addBox(bipedRightLeg, -2F, 0.0F, -2F, 4, 6, 4, f);
        ModelRenderer.setPosition(bipedRightLeg, -1.9F, 12F + f1, 0.0F);
        bipedLeftLeg = new ModelPart(this, 0, 16);
        bipedLeftLeg.mirror = true;
        ModelRenderer.addBox(bipedLeftLeg, -2F, 0.0F, -2F, 4, 6, 4, f);
        ModelRenderer.setPosition(bipedLeftLeg, 1.9F, 12F + f1, 0.0F);
        // The lower arm texture starts at row 22, six rows below the upper arm's 16, which matches
        // the 6-unit box height; the legs follow the same 16 to 22 step.
        rightLowerArm = new ModelPart(this, 40, 22);
        ModelRenderer.addBox(rightLowerArm, 0.0F, 0.0F, -4F, 4, 6, 4, f);
        ModelRenderer.setPosition(rightLowerArm, -3F, 4F, 2.0F);
        GlTransformHelper.attach(ModelPose.getPivot((ModelPart) rightLowerArm), rightLowerArm, 3, 0.0F, -6F);
        leftLowerArm = new ModelPart(this, 40, 22);
        leftLowerArm.mirror = true;
        ModelRenderer.addBox(leftLowerArm, 0.0F, 0.0F, -4F, 4, 6, 4, f);
        ModelRenderer.setPosition(leftLowerArm, -1F, 4F, 2.0F);
        GlTransformHelper.attach(ModelPose.getPivot((ModelPart) leftLowerArm), rightLowerArm, 3, 0.0F, -6F);
        rightLowerLeg = new ModelPart(this, 0, 22);
        ModelRenderer.addBox(rightLowerLeg, -2F, 0.0F, 0.0F, 4, 6, 4, f);
        ModelRenderer.setPosition(rightLowerLeg, 0.0F, 6F, -2F);
        GlTransformHelper.attach(ModelPose.getPivot((ModelPart) rightLowerLeg), rightLowerLeg, 3, 0.0F, -6F);
        leftLowerLeg = new ModelPart(this, 0, 22);
        leftLowerLeg.mirror = true;
        ModelRenderer.addBox(leftLowerLeg, -2F, 0.0F, 0.0F, 4, 6, 4, f);
        ModelRenderer.setPosition(leftLowerLeg, 0.0F, 6F, -2F);
        GlTransformHelper.attach(ModelPose.getPivot((ModelPart) leftLowerLeg), leftLowerLeg, 3, 0.0F, -6F);
        // In the hierarchy, the body holds the head and both upper arms, the head holds the
        // headwear and each upper limb holds its lower segment. The legs are not placed under the
        // body.
        ModelRenderer.addChild(bipedBody, bipedHead);
        ModelRenderer.addChild(bipedBody, bipedRightArm);
        ModelRenderer.addChild(bipedBody, bipedLeftArm);
        ModelRenderer.addChild(bipedHead, bipedHeadwear);
        ModelRenderer.addChild(bipedRightArm, rightLowerArm);
        ModelRenderer.addChild(bipedLeftArm, leftLowerArm);
        ModelRenderer.addChild(bipedRightLeg, rightLowerLeg);
        ModelRenderer.addChild(bipedLeftLeg, leftLowerLeg);
        // Only the arms get this extra link; the legs rely on addChild alone.
        ParentLinker.link((TransformedRenderer) bipedRightArm, (ModelPart) rightLowerArm);
        ParentLinker.link((TransformedRenderer) bipedLeftArm, (ModelPart) leftLowerArm);
    }

    @Override
    public void render(Entity4 entity, float f, float f1, float f2, float f3, 
            float f4, float f5)
    {
        // render and copyFrom both branch on this result. When it is non-null, render draws only
        // the left leg and copyFrom changes nothing.
        Logger2[] loggers = ModelPart.applyRotations();
        // The static message is printed on every render call, before any drawing.
        ConsoleOutput.printLine(System.out, message);
        // Calls the override below, which is empty.
        setRotationAngles(f, f1, f2, f3, f4, f5, entity);
        if(loggers == null)
        {
            // In the child branch the head is drawn at 1.5/2 = 0.75 scale after a 16*f5
            // translation, and the rest at 1/2 scale after 24*f5. Each group sits in its own
            // push/pop pair, so the two scales do not stack.
            if(isChild)
            {
                float f6 = 2.0F;
                GL11.glPushMatrix();
                GL11.glScalef(1.5F / f6, 1.5F / f6, 1.5F / f6);
                GL11.glTranslatef(0.0F, 16F * f5, 0.0F);
                ModelRenderer.render(bipedHead, f5);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                GL11.glScalef(1.0F / f6, 1.0F / f6, 1.0F / f6);
                GL11.glTranslatef(0.0F, 24F * f5, 0.0F);
                ModelRenderer.render(bipedBody, f5);
                ModelRenderer.render(bipedRightArm, f5);
                ModelRenderer.render(bipedLeftArm, f5);
                ModelRenderer.render(bipedRightLeg, f5);
                ModelRenderer.render(bipedLeftLeg, f5);
                ModelRenderer.render(bipedHeadwear, f5);
                GL11.glPopMatrix();
                // loggers is still null at this point, so the child branch always returns before
                // the adult draws below.
                if(loggers == null) { return; }
            }
            // The adult path draws the body and the right leg, then leaves the if and draws the
            // left leg below.
            ModelRenderer.render(bipedBody, f5);
            ModelRenderer.render(bipedRightLeg, f5);
        }
        // Reached after the adult draws when loggers is null, and on its own when it is not.
        ModelRenderer.render(bipedLeftLeg, f5);
    }

    /**
     * Left empty, so parts keep whatever angles they already hold when render calls it.
     */
    @Override
    public void setRotationAngles(float f, float f1, float f2, float f3, float f4, 
            float f5, Entity4 entity)
    {
    }

    public void copyFrom(Config2 config2)
    {
        Logger2[] loggers = ModelPart.applyRotations();
        if(loggers == null)
        {
            // A null source leaves every part unchanged.
            if(config2 == null)
            {
				return;
			}
            // For each of the eleven parts, copyPose is called with this model's part first and
            // config2's matching part second. The upper-part fields of config2 are cast to
            // ModelPart for the call.
            ModelPose.copyPose((ModelPart) bipedHead, (ModelPart) config2.bipedHead);
            ModelPose.copyPose((ModelPart) bipedHeadwear, (ModelPart) config2.bipedHeadwear);
            ModelPose.copyPose((ModelPart) bipedBody, (ModelPart) config2.bipedBody);
            ModelPose.copyPose((ModelPart) bipedLeftArm, (ModelPart) config2.bipedLeftArm);
            ModelPose.copyPose((ModelPart) leftLowerArm, config2.leftLowerArm);
            ModelPose.copyPose((ModelPart) leftLowerLeg, config2.leftLowerLeg);
            ModelPose.copyPose((ModelPart) bipedLeftLeg, (ModelPart) config2.bipedLeftLeg);
            ModelPose.copyPose((ModelPart) bipedRightArm, (ModelPart) config2.bipedRightArm);
            ModelPose.copyPose((ModelPart) rightLowerArm, config2.rightLowerArm);
            ModelPose.copyPose((ModelPart) rightLowerLeg, config2.rightLowerLeg);
            ModelPose.copyPose((ModelPart) bipedRightLeg, (ModelPart) config2.bipedRightLeg);
        }
    }

    public ModelPart2 rightLowerArm;
    public ModelPart2 leftLowerArm;
    public ModelPart2 rightLowerLeg;
    public ModelPart2 leftLowerLeg;
    public Vector3fTween rightArmPose;
    public Vector3fTween leftArmPose;
    public Vector3fTween bodyPose;
    public float swingProgress;
    public float limbSwing;
    public float headYaw;
    public float headPitch;
    /**
     * Set once in the static block below and printed by render.
     */
    private static final String message;

    static 
    {
		// XOR-decodes the stored string; a string of at most one character
		// gets its first character decoded before the length is checked
		char[] message_chars = "".toCharArray();
		int length = message_chars.length;
		int index = 0;
		boolean decode_before_check = length <= 1;
		while(decode_before_check || index < length)
			{
				decode_before_check = false;
				int key;
				// The keys repeat with period seven, so index 7 reuses the key of index 0.
				switch (index % 7) 
					{
						case 0: 
							key = 103;
							break; 
						case 1: 
							key = 3;
							break; 
						case 2: 
							key = 92;
							break;
						case 3: 
							key = 48;
							break;
						case 4: 
							key = 93;
							break; 
						case 5:
							key = 15; 
							break; 
						default: 
							key = 108; 
							break; 
					}
				// Each character is XORed with the table key after that key has itself been XORed
				// with 'X'.
				message_chars[index] = (char)(message_chars[index] ^ ((int)'X' ^ key));
				index++;
			}
		message = new String(message_chars).intern();
    }
}
