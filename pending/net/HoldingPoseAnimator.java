/*
 * Poses a player model for holding an item. It blends each arm, the torso, the head and the root
 * of the config's parts toward target angles using lerp weights, scaled by a factor derived from
 * the vehicle speed. Whether ShortWalkAnimation.getArgs() returns null changes how the speed and
 * motion tests are read. The signs of the horizontal motion then choose the leg pose and the root
 * pose.
 */
package net;

import org.lwjgl.util.vector.Vector3f;

public class HoldingPoseAnimator {
    public static void applyHoldAnimation(final PlayerEntity p, final Config2 cfg, final Vehicle state) {
        final String[] args = ShortWalkAnimation.getArgs();
        // Below speed 0.5 the item part is reset, and the held-item check below may attach it
        // again.
        if ( state.speed < 0.5f ) {
            PoseHelper.reset( cfg.itemPart );
        }

        if ( MovementChecker.getHeldItem( p ) != null ) {
            final float speed = state.speed;
            int compare = speed < 4.0f ? -1 : speed == 4.0f ? 0 : 1;
            if ( args != null ) {
                compare = compare < 0 ? 1 : 0;
            }
            // The bitwise and is nonzero only when the held item is a HoldPoseItem and compare is
            // nonzero. With args null that means any speed except exactly 4; with args set, only
            // speeds below 4.
            if ( ( compare & ( ItemStackUtil.getItem( MovementChecker.getHeldItem( p ) ) instanceof HoldPoseItem ? 1 : 0 ) ) != 0 ) {
                PoseHelper.attach( cfg.itemPart, cfg );
            }
        }

        // The factor is speed times 0.3 before clamping, so speed 2 gives 0.6.
        final float factor = AnimationPhaseHelper.clamp( state.speed / 10.0f * 3.0f, 1.0f );
        if ( !MovementChecker.isMoving( p ) ) {
            MathUtil2.lerpX( cfg.lookRotation, 30.0f, 0.7f );
        }

        final Vector3f holdRotation = new Vector3f( 0.0f, 0.0f, 0.0f );
        // With factor 0.6 the hold target comes out as x 8 and y -54.
        holdRotation.x = 20.0f - factor * 20.0f;
        holdRotation.y = -90.0f * factor;

        MathUtil2.lerp( ( (AnimatedPart) cfg.rightArm ).rotation, holdRotation, 0.9f );
        MathUtil2.add( ( (AnimatedPart) cfg.rightForearm ).rotation, cfg.forearmOffset );
        MathUtil2.multiply( ( (AnimatedPart) cfg.rightForearm ).rotation, cfg.forearmScale );

        // The forearm pre-rotation counters the right arm's roll and pitch, with an extra 30
        // degrees taken off the pitch.
        MathUtil2.lerpZ( ( (AnimatedPart) cfg.rightForearm ).preRotation, -cfg.rightArm.roll, 0.9f );

        MathUtil2.lerpX( ( (AnimatedPart) cfg.rightForearm ).preRotation, -cfg.rightArm.pitch - 30.0f, 0.9f );
        MathUtil2.lerpY( ( (AnimatedPart) cfg.leftArm ).preRotation, 60.0f, 0.3f );

        MathUtil2.lerpZ( ( (AnimatedPart) cfg.leftArm ).rotation, -20.0f + factor * 100.0f, 3.0f );
        MathUtil2.lerpZ( ( (AnimatedPart) cfg.leftArm ).rotation, 60.0f - factor * 180.0f, 3.0f );

        MathUtil2.lerpX( ( (AnimatedPart) cfg.leftArm ).rotation, 0.0f, 0.9f );
        MathUtil2.lerpY( ( (AnimatedPart) cfg.leftArm ).rotation, 0.0f, 0.9f );

        MathUtil2.lerpY( ( (AnimatedPart) cfg.leftForearm ).rotation, 20.0f, 0.3f );
        MathUtil2.lerpY( ( (AnimatedPart) cfg.leftForearm ).preRotation, -80.0f, 0.3f );

        MathUtil2.lerpZ( cfg.torso.rotation, -20.0f, 0.3f );

        MathUtil2.lerpZ( cfg.head.rotation, -60.0f, 0.3f );

        // sign of the horizontal motion components
        final float motionX = state.motion.x;
        int signX = motionX > 0.0f ? 1 : motionX == 0.0f ? 0 : -1;
        if ( args != null ) {
            signX = signX == 0 ? 1 : 0;
        }
        final float motionZ = state.motion.z;
        int signZ = motionZ > 0.0f ? 1 : motionZ == 0.0f ? 0 : -1;
        if ( args != null ) {
            signZ = signZ == 0 ? 1 : 0;
        }
        // With args null, pose is nonzero only when both motion components are nonzero, since 1 &
        // -1 is 1 and anything & 0 is 0. With args set, pose is nonzero only when both components
        // are zero.
        int pose = signX & signZ;
        if ( ( args != null ) ) {
            // In this mode, any horizontal motion raises the right arm and turns the root, then
            // returns before the leg pose.
            if ( 0 == pose ) {
                MathUtil2.lerpX( ( (AnimatedPart) cfg.rightArm ).rotation, -70.0f * factor, 0.9f );
                MathUtil2.lerpZ( cfg.rootRotation, 180.0f, 0.9f );
                return;
            }
            MathUtil2.lerpZ( ( (AnimatedPart) cfg.rightLeg ).rotation, -30.0f, 0.3f );
            MathUtil2.lerpZ( ( (AnimatedPart) cfg.leftLeg ).rotation, -30.0f, 0.3f );
            MathUtil2.lerpX( ( (AnimatedPart) cfg.rightLeg ).rotation, 0.0f, 0.3f );
            MathUtil2.lerpX( ( (AnimatedPart) cfg.leftLeg ).rotation, -25.0f, 0.3f );

            // These set Z directly after the lerps above, so the lerped Z targets of both upper
            // legs are replaced.
            MathUtil2.setZ( ( (AnimatedPart) cfg.rightLeg ).rotation, 10.0f );
            MathUtil2.setZ( ( (AnimatedPart) cfg.leftLeg ).rotation, -10.0f );

            MathUtil2.lerpZ( cfg.rightLowerLeg.rotation, 30.0f, 0.3f );
            MathUtil2.lerpZ( cfg.leftLowerLeg.rotation, 30.0f, 0.3f );
            if ( ( args == null ) ) {
                return;
            }
            // After the leg pose, the root is dropped only when the player is not moving.
            pose = MovementChecker.isMoving( p ) ? 1 : 0;
        }
        if ( pose == 0 ) {
            // Lowers the root by 2. The arm lift below applies only when args is null.
            MathUtil2.addY( cfg.rootOffset, -2.0f );
            if ( ( args == null ) ) {
                MathUtil2.lerpX( ( (AnimatedPart) cfg.rightArm ).rotation, -70.0f * factor, 0.9f );
            }
        }
        MathUtil2.lerpZ( cfg.rootRotation, 180.0f, 0.9f );
    }
}
