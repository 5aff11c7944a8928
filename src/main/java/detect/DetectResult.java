package detect;

/**
 * GradientDetector.detect's verdict on a candidate quad: mean edge contrast of the stronger
 * polarity (bestScore), the weakest side's contrast (worstScore), polarity 1 when the inside is
 * brighter than the outside (-1 otherwise) and the overall score.
 */
public final class DetectResult {
    public final Quad quad;
    public final float bestScore;
    public final float worstScore;
    public final int polarity;
    public final float score;

    public DetectResult(Quad quad, float bestScore, float worstScore, int polarity, float score) {
        this.quad = quad;
        this.bestScore = bestScore;
        this.worstScore = worstScore;
        this.polarity = polarity;
        this.score = score;
    }
}
