package net;

import org.lwjgl.util.vector.Vector3f;

/**
 * The posable model the player animations drive: its parts, each turned by its rotation tween,
 * the tweens that move and turn the model as a whole, and the walk and look values of the frame
 * the animations read.
 */
public class Config2 extends EntityState {
    private static String[] strings;

    public ModelPart head;
    public ModelPart body;
    public ModelPart torso;
    public ModelPart neck;
    public ModelPart shoulder;
    public Vector3fTween upperBody = new Vector3fTween();
    public Vector3fTween lowerBody = new Vector3fTween();
    public ModelPart hip;
    public ModelPart knee;
    public ModelPart rightArm;
    public ModelPart leftArm;
    public ModelPart rightLowerArm;
    public ModelPart leftLowerArm;
    public ModelPart rightForearm;
    public ModelPart leftForearm;
    public ModelPart rightHand;
    public ModelPart leftHand;
    public ModelPart rightLeg;
    public ModelPart leftLeg;
    public PartGroup rightLowerLeg;
    public PartGroup leftLowerLeg;
    public ModelPart rightShin;
    public ModelPart leftShin;
    public PartGroup rightFoot;
    public PartGroup leftFoot;
    public ModelPart itemPart;
    public ModelPart innerPart;
    public ModelPart middlePart;
    public ModelPart outerPart;
    public ModelPart bipedHead;
    public ModelPart bipedHeadwear;
    public ModelPart bipedBody;
    public ModelPart bipedRightArm;
    public ModelPart bipedLeftArm;
    public ModelPart bipedRightLeg;
    public ModelPart bipedLeftLeg;
    public ModelPart firstPart;
    public ModelPart secondPart;
    public ModelPart thirdPart;
    public ModelPart fourthPart;
    public ModelPart fifthPart;
    public ModelPart sixthPart;
    public ModelPart seventhPart;
    public ModelPart tenthPart;
    public ModelPart eleventhPart;
    public ModelPart twelfthPart;
    public ModelPart thirteenthPart;

    public Vector3fTween pathA = new Vector3fTween();
    public Vector3fTween pathB = new Vector3fTween();
    public Vector3fTween pathC = new Vector3fTween();
    public Vector3fTween rootRotation = new Vector3fTween();
    public Vector3fTween rootOffset = new Vector3fTween();
    public Vector3fTween lookRotation = new Vector3fTween();
    public Vector3fTween bodyOffset = new Vector3fTween();
    public Vector3fTween bodyBob = new Vector3fTween();
    public Vector3fTween tilt = new Vector3fTween();
    public Vector3fTween pivot = new Vector3fTween();
    public Vector3fTween capeTween = new Vector3fTween();
    public Vector3fTween neckTween = new Vector3fTween();
    public Vector3fTween spineTween = new Vector3fTween();
    public Vector3f torsoTarget = new Vector3f();
    public Vector3f forearmOffset = new Vector3f();
    public float torsoSpeed;
    public float forearmScale = 1.0F;
    public float rightLimit;
    public float rightSpread;

    public float limbSwing;
    public float limbSwingAmount;
    public float netHeadYaw;
    public float headYaw;
    public float headPitch;
    public float bodyYaw;
    public float swingYaw;

    /** The model's position, facing and rotation as the trail copies them into each point. */
    public PoseVector positionSource = new PoseVector();
    public PoseVector facingSource = new PoseVector();
    public PoseVector rotationSource = new PoseVector();

    public TrailRenderer cache = new TrailRenderer();
    public TrailRenderer stateMap = new TrailRenderer();

    public static void setStrings(String[] values) { strings = values; }
    public static String[] getStrings() { return strings; }
}
