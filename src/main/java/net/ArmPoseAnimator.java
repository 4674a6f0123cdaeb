/*
 * Poses a player model when the vehicle's horizontal velocity meets the test below, and otherwise
 * leaves it alone. Most joints are passed to approachX, approachY or approachZ with a target angle
 * and a factor of 0.3. The body halves go through shift, and leg roll and head angles are assigned
 * with setX, setY and setZ.
 */
package net;

public class ArmPoseAnimator {

    public static void applyArmRotations(final PlayerEntity entity,
                                         final Config2 context,
                                         final Vehicle info) {

        final String[] args = ShortWalkAnimation.getArgs();
        final boolean val1 = info.velocity.x == 0.0F;
        final boolean val2 = info.velocity.z == 0.0F;

        // With a non-null args array, the pose applies only when x and z velocity are both exactly
        // 0. With a null array, it applies only when both are non-zero. For example, velocity (0,
        // 0.5, 0) passes the first case and fails the second.
        if ((args != null ? val1 : !val1) &
                (args != null ? val2 : !val2)) {

            MathUtil2.shift(
                    context.upperBody,
                    20.0F
            );

            MathUtil2.shift(
                    context.lowerBody,
                    -2.0F
            );

            // Both arms use mirrored targets: -90 for the upper arm and -80 for the forearm on X,
            // then +20 (right) and -20 (left) on Y.
            MathUtil2.approachX(((ModelPart) context.rightArm).rotation,
                    -90.0F,
                    0.3F
            );
            MathUtil2.approachX(context.rightForearm.rotation,
                    -80.0F,
                    0.3F
            );

            MathUtil2.approachX(((ModelPart) context.leftArm).rotation,
                    -90.0F,
                    0.3F
            );
            MathUtil2.approachX(context.leftForearm.rotation,
                    -80.0F,
                    0.3F
            );

            MathUtil2.approachY(((ModelPart) context.rightArm).rotation,
                    20.0F,
                    0.3F
            );
            MathUtil2.approachY(((ModelPart) context.leftArm).rotation,
                    -20.0F,
                    0.3F
            );

            MathUtil2.approachX(((ModelPart) context.body).rotation,
                    10.0F,
                    0.3F
            );

            MathUtil2.approachX(((ModelPart) context.rightLeg).rotation,
                    -30.0F,
                    0.3F
            );
            MathUtil2.approachX(((ModelPart) context.leftLeg).rotation,
                    -30.0F,
                    0.3F
            );

            // The setZ call on the left leg, two calls below, assigns -10 after this step in the
            // same call.
            MathUtil2.approachZ(((ModelPart) context.leftLeg).rotation, -25.0F, 0.3F);
            MathUtil2.setZ(((ModelPart) context.rightLeg).rotation,
                    10.0F
            );
            MathUtil2.setZ(((ModelPart) context.leftLeg).rotation, -10.0F);

            MathUtil2.approachX(context.rightShin.rotation,
                    30.0F,
                    0.3F
            );
            MathUtil2.approachX(context.leftShin.rotation,
                    30.0F,
                    0.3F
            );

            // Head yaw and pitch are taken from the context's current values, offset by -20 and
            // -10, and assigned directly rather than approached.
            MathUtil2.setY(((ModelPart) context.head).rotation, context.headYaw - 20.0F);
            MathUtil2.setX(((ModelPart) context.head).rotation, context.headPitch - 10.0F);

        }
    }

}
