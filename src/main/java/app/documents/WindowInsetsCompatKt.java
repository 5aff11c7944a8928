/*
 * Static wrappers around Android WindowInsets and WindowInsetsAnimation constructors and setters.
 * Each one forwards its arguments unchanged, so callers reach these platform types through one
 * class.
 */
package app.documents;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsCompatKt {

    /**
     * Its body is empty, so calling it has no effect.
     */
    public static void noOp() {

    }

    public static WindowInsetsAnimation.Bounds newBounds(final Insets lowerBound,
                                              final Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation newAnimation(final int typeMask,
                                                final Interpolator interpolator,
                                                final long durationMillis) {
        // durationMillis is handed to the platform as the animation duration in milliseconds, and
        // typeMask selects which inset types the animation covers.
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void setInsetsAt(final WindowInsets.Builder builder,
                                    final int typeMask,
                                    final Insets insets) {
        // typeMask may combine several WindowInsets.Type bits. The builder records the same insets
        // for each type in the mask.
        builder.setInsets(typeMask, insets);
    }
}
