package app.tools;

import kotlin.jvm.functions.Function0;

/** The progress lambda of the PDF tools' busy card (FileContent 8): hands the indicator the fraction it was built with. */
public final class ProgressValue implements Function0<Float> {
    public final float fraction;

    public ProgressValue(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public Float invoke() {
        return fraction;
    }
}
