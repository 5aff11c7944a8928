package app.documents;

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;

/** The Browse screen's resume effect has nothing to undo on pause (PickImageCallback kind 0). */
public final class NumberPart implements LifecyclePauseOrDisposeEffectResult {
    @Override
    public void runPauseOrOnDisposeEffect() {
    }
}
