package app.scan;

import detect.Quad;

/**
 * Deferred call to PageEditorKt.rotateCropQuad on the captured quad, cornersState and rotationState. Every
 * mode value makes the same call and returns Unit.
 */
public final class RenderTask implements X1.Function0 {
    public final int mode;
    public final Quad document;
    public final M.c0_2 cornersState;
    public final M.g0_2 rotationState;

    public RenderTask(Quad document, M.c0_2 cornersState, M.g0_2 rotationState, int mode) {
        this.mode = mode;
        this.document = document;
        this.cornersState = cornersState;
        this.rotationState = rotationState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                PageEditorKt.rotateCropQuad(this.document, this.cornersState, this.rotationState);
                return K1.Unit.INSTANCE;
            default:
                PageEditorKt.rotateCropQuad(this.document, this.cornersState, this.rotationState);
                return K1.Unit.INSTANCE;
        }
    }
}
