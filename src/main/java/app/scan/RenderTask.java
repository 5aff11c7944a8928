package app.scan;

import detect.Quad;

/**
 * Deferred call to PageEditorKt.rotateCropQuad on the captured quad, options and output. Every
 * mode value makes the same call and returns Unit.
 */
public final class RenderTask implements X1.Function0 {
    public final int mode;
    public final Quad document;
    public final M.c0_2 options;
    public final M.g0_2 output;

    public RenderTask(Quad document, M.c0_2 options, M.g0_2 output, int mode) {
        this.mode = mode;
        this.document = document;
        this.options = options;
        this.output = output;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                PageEditorKt.rotateCropQuad(this.document, this.options, this.output);
                return K1.Unit.INSTANCE;
            default:
                PageEditorKt.rotateCropQuad(this.document, this.options, this.output);
                return K1.Unit.INSTANCE;
        }
    }
}
