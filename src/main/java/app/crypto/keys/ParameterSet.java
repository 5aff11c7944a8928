/*
 * Acts as a Compose duration-based animation spec that takes no time to animate but waits
 * `seconds` milliseconds before jumping to the target. It also carries a variant number, which
 * getSeconds ignores, returning the seconds field for every variant.
 */
package app.crypto.keys;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public final class ParameterSet implements VectorizedDurationBasedAnimationSpec {
    public final int variant;
    public final int seconds;

    public ParameterSet(int seconds, int variant) {
        this.variant = variant;
        this.seconds = seconds;
    }

    @Override
    public int getDurationMillis() {
        return 0;
    }

    @Override
    public int getDelayMillis() {
        return this.seconds;
    }

    public int getSeconds() {
        switch (this.variant) {
            case 0:
                return this.seconds;
            case 1:
                return this.seconds;
            default:
                return this.seconds;
        }
    }

    @Override
    public AnimationVector getValueFromNanos(long t, AnimationVector start, AnimationVector target, AnimationVector targetSteady) {
        // jumps to the target once the delay has passed
        if (t < this.seconds * 1000000L) {
            return start;
        }
        return target;
    }

    @Override
    public AnimationVector getVelocityFromNanos(long duration, AnimationVector start, AnimationVector target, AnimationVector targetSteady) {
        return targetSteady;
    }
}
