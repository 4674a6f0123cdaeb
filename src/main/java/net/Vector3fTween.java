/*
 * Animates a three-axis value over repeated update calls. Callers set a target for the whole
 * vector or for one axis. Update advances per-axis progress by step times speed and places
 * currentValue on the line between startValue and targetValue, and the getters read currentValue.
 * Retargeting an axis resets its progress to 0 and restarts it from where currentValue stands, so
 * a call can interrupt an ease midway, while the snap methods jump an axis straight to a value.
 * The alternate branches run only while the static tags array is non-null.
 */
package net;

import org.lwjgl.util.vector.Vector3f;

/**
 * Eases each axis of currentValue from startValue toward targetValue; progress holds per-axis
 * progress, where 1 means the target is reached, and speed scales how far one update advances it.
 */
public class Vector3fTween
{
    /**
     * Value read by getX, getY and getZ; written by update and the snap methods.
     */
    public Vector3f currentValue;
    /**
     * Base of the interpolation for each axis, captured from currentValue when that axis is
     * retargeted.
     */
    public Vector3f startValue;
    public Vector3f targetValue;
    /**
     * Per-axis fraction of the way from startValue to targetValue; 0 right after a retarget.
     */
    public Vector3f progress;
    /**
     * Progress gained per unit of step in update; it starts at 1 on each axis, so with tags null a
     * step of 1 finishes an ease in one call.
     */
    public Vector3f speed;

    public Vector3fTween()
    {
        this.startValue = new Vector3f(0.0F, 0.0F, 0.0F);
        this.currentValue = new Vector3f(0.0F, 0.0F, 0.0F);
        this.targetValue = new Vector3f(0.0F, 0.0F, 0.0F);
        this.speed = new Vector3f(1.0F, 1.0F, 1.0F);
        this.progress = new Vector3f(0.0F, 0.0F, 0.0F);
    }

    /**
     * Retargets all three axes at once and applies one speed to each; the speed vector is replaced
     * even when the target is unchanged.
     */
    public void setTarget(Vector3f target, float speed)
    {
        String[] tags = getTags();

        if (tags == null)
        {
            // Compares references, not components, so passing a new vector with the same numbers
            // still restarts the ease from currentValue.
            if (this.targetValue == target)
            {
                return;
            }

            this.targetValue = target;
            // Shares the currentValue object rather than copying its components.
            this.startValue = this.currentValue;
            this.progress = new Vector3f(0.0F, 0.0F, 0.0F);
        }

        this.speed = new Vector3f(speed, speed, speed);
    }

    public void stop()
    {
        this.moveToZero(1.0F);
    }

    public void moveToZero(float speed)
    {
        this.setTarget(new Vector3f(0.0F, 0.0F, 0.0F), speed);
    }

    public void setTarget(Vector3f target)
    {
        this.setTarget(target, 1.0F);
    }

    public void setAxisTarget(Axis axis, float newTarget, float speed)
    {
        String[] tags = getTags();
        // Reads the chosen axis's current target so that an unchanged target leaves that axis's
        // progress running.
        float targetValue = (tags == null) ? ((axis == Axis.X) ? this.targetValue.x : ((axis == Axis.Y) ? this.targetValue.y : this.targetValue.z)) : ((axis == Axis.X) ? this.targetValue.y : this.targetValue.z);

        if (tags != null)
        {
            if (axis == Axis.X)
            {
                this.speed.z = speed;
            }

            return;
        }

        // Only a changed target restarts the axis; its speed is updated below either way.
        if (targetValue != newTarget)
        {
            if (axis == Axis.X)
            {
                this.targetValue.x = newTarget;
            }

            if (axis == Axis.Y)
            {
                this.targetValue.y = newTarget;
            }

            if (axis == Axis.Z)
            {
                this.targetValue.z = newTarget;
            }

            if (axis == Axis.X)
            {
                this.startValue.x = this.currentValue.x;
            }

            if (axis == Axis.Y)
            {
                this.startValue.y = this.currentValue.y;
            }

            if (axis == Axis.Z)
            {
                this.startValue.z = this.currentValue.z;
            }

            if (axis == Axis.X)
            {
                this.progress.x = 0.0F;
            }

            if (axis == Axis.Y)
            {
                this.progress.y = 0.0F;
            }

            if (axis == Axis.Z)
            {
                this.progress.z = 0.0F;
            }
        }

        if (axis == Axis.X)
        {
            this.speed.x = speed;
        }

        if (axis == Axis.Y)
        {
            this.speed.y = speed;
        }

        if (axis == Axis.Z)
        {
            this.speed.z = speed;
        }
    }

    /**
     * With tags null, retargets X only when the value differs, restarting from currentValue.x, and
     * sets speed.x in either case.
     */
    public void setX(float target, float speed)
    {
        String[] tags = getTags();

        if (tags == null)
        {
            if (this.targetValue.x != target)
            {
                this.targetValue.x = target;
                this.startValue.x = this.currentValue.x;
                this.progress.x = 0.0F;
            }

            this.speed.x = speed;
        }
        else
        {
            this.targetValue.x = speed;
        }
    }

    public void setY(float target, float speed)
    {
        String[] tags = getTags();

        if (tags == null)
        {
            if (this.targetValue.y != target)
            {
                this.targetValue.y = target;
                this.startValue.y = this.currentValue.y;
                this.progress.y = 0.0F;
            }

            this.speed.y = speed;
        }
        else
        {
            this.targetValue.y = speed;
        }
    }

    public void setZ(float target, float speed)
    {
        String[] tags = getTags();

        if (tags == null)
        {
            if (this.targetValue.z != target)
            {
                this.targetValue.z = target;
                this.startValue.z = this.currentValue.z;
                this.progress.z = 0.0F;
            }

            this.speed.z = speed;
        }
        else
        {
            this.targetValue.z = speed;
        }
    }

    /**
     * Uses a default speed of 0.6, so progress on this axis gains 0.6 per unit of step.
     */
    public void setX(float target)
    {
        this.setX(target, 0.6F);
    }

    public void setY(float target)
    {
        this.setY(target, 0.6F);
    }

    public void setZ(float target)
    {
        this.setZ(target, 0.6F);
    }

    /**
     * Sets start, current and target to the same value and marks progress as finished, so update
     * holds X at that value without easing.
     */
    public void snapX(float value)
    {
        this.startValue.x = (this.currentValue.x = (this.targetValue.x = value));
        this.progress.x = 1.0F;
    }

    public void snapY(float value)
    {
        this.startValue.y = (this.currentValue.y = (this.targetValue.y = value));
        this.progress.y = 1.0F;
    }

    public void snapZ(float value)
    {
        this.startValue.z = (this.currentValue.z = (this.targetValue.z = value));
        this.progress.z = 1.0F;
    }

    /**
     * Assigns the source's vector objects, so both tweens share state and a later change made
     * through either one is seen by the other.
     */
    public void copyFrom(Vector3fTween source)
    {
        this.progress = source.progress;
        this.speed = source.speed;
        this.targetValue = source.targetValue;
        this.startValue = source.startValue;
        this.currentValue = source.currentValue;
    }

    public float getX()
    {
        return this.currentValue.x;
    }

    public float getY()
    {
        return this.currentValue.y;
    }

    public float getZ()
    {
        return this.currentValue.z;
    }

    /**
     * Advances each axis by step times its speed, then interpolates currentValue from startValue
     * toward targetValue. For example, start 0, target 10, speed 0.5 and step 0.2 give progress
     * 0.1 and currentValue 1.
     */
    public void update(float step)
    {
        this.progress.x += step * this.speed.x;
        String[] tags = getTags();
        this.progress.y += step * this.speed.y;
        this.progress.z += step * this.speed.z;
        this.progress = GlTransform.clamp(this.progress, 1.0F);

        if (tags == null)
        {
            // Once an axis is finished, startValue is moved onto the target as well, so later
            // interpolation on that axis starts from the reached value.
            if (this.progress.x >= 1.0F)
            {
                this.startValue.x = (this.currentValue.x = this.targetValue.x);
            }
            else
            {
                this.currentValue.x = this.startValue.x + (this.targetValue.x - this.startValue.x) * this.progress.x;
            }
        }
        else
        {
            this.progress.x = this.startValue.x + (this.targetValue.x - this.startValue.x) * this.progress.x;
        }

        if (tags == null)
        {
            if (this.progress.y >= 1.0F)
            {
                this.startValue.y = (this.currentValue.y = this.targetValue.y);
            }
            else
            {
                this.currentValue.y = this.startValue.y + (this.targetValue.y - this.startValue.y) * this.progress.y;
            }
        }
        else
        {
            this.progress.y = this.startValue.y + (this.targetValue.y - this.startValue.y) * this.progress.y;
        }

        if (tags == null)
        {
            if (this.progress.z >= 1.0F)
            {
                this.startValue.z = (this.currentValue.z = this.targetValue.z);
            }
            else
            {
                this.currentValue.z = this.startValue.z + (this.targetValue.z - this.startValue.z) * this.progress.z;
            }
        }
        else
        {
            this.progress.z = this.startValue.z + (this.targetValue.z - this.startValue.z) * this.progress.z;
        }

        this.setTarget(new Vector3f(0.0F, 0.0F, 0.0F), 0.5F);
    }
    
    // The alternate code paths above are taken only while tags are set.
    private static String[] tags;

    static
    {
        if (getTags() != null)
        {
            setTags(new String[2]);
        }
    }

    /**
     * The field is static, so the value decides the branch taken in every instance.
     */
    public static void setTags(String[] tags) {
        Vector3fTween.tags = tags;
    }

    public static String[] getTags() {
        return Vector3fTween.tags;
    }
}
