/*
 * Scores and snaps candidate page quadrilaterals against a grayscale float image of width ×
 * height. The constructor fills Sobel gradient fields once, so every later call reads them without
 * recomputing. detect filters a quad by shape and position, then compares brightness just inside
 * and just outside each side to pick a polarity and a score. refineQuad takes a polarity with the
 * same sign convention, moves each side to the strongest gradient along its inward normal, fits a
 * line per side and intersects the lines into new corners. smoothBinarize is a separate in-place
 * erosion or dilation of a 0/1 mask of the same size.
 */
package detect;

import java.util.ArrayList;
import java.util.List;

public final class GradientDetector {
    public final int width;
    public final int height;
    public final float[] pixels;
    /**
     * Only interior pixels are written, so the one-pixel border of gradX, gradY and magnitude
     * stays 0.
     */
    public final float[] gradX;
    public final float[] gradY;
    public final float[] magnitude;
    public final int maxDim;
    public final int minDim;

    public GradientDetector(float[] pixels, int width, int height) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.gradX = new float[width * height];
        this.gradY = new float[width * height];
        this.magnitude = new float[width * height];
        this.maxDim = Math.max(width, height);
        this.minDim = Math.min(width, height);

        // Sobel gradients for every interior pixel
        for (int y = 1; y < height - 1; y++) {
            for (int x = 1; x < width - 1; x++) {
                int index = y * width + x;
                float t00 = pixels[index - width - 1], t01 = pixels[index - width], t02 = pixels[index - width + 1];
                float t10 = pixels[index - 1], t12 = pixels[index + 1];
                float t20 = pixels[index + width - 1], t21 = pixels[index + width], t22 = pixels[index + width + 1];
                // gx is the right column minus the left, weighted 1,2,1, and gy is the bottom row
                // minus the top; a step from 0 to 10 between the left and right columns gives gx =
                // 40, gy = 0, magnitude 40.
                float gx = (t02 + 2 * t12 + t22) - (t00 + 2 * t10 + t20);
                float gy = (t20 + 2 * t21 + t22) - (t00 + 2 * t01 + t02);
                gradX[index] = gx;
                gradY[index] = gy;
                magnitude[index] = (float) Math.sqrt(gx * gx + gy * gy);
            }
        }
    }

    // Unit normal of the given side, oriented towards the centre of the quad
    public static Point sideDirection(Quad quad, int side) {
        Point start = quad.get(side), end = quad.get(side + 1);
        Point direction = end.minus(start);
        // The floor of 1e-6 avoids dividing by zero when the two corners coincide.
        float length = Math.max(1e-6f, (float) Math.hypot(direction.x, direction.y));
        // Rotating the side direction (dx, dy) by 90 degrees gives (-dy, dx).
        Point normal = new Point(-direction.y / length, direction.x / length);
        float centerX = (quad.tl.x + quad.tr.x + quad.br.x + quad.bl.x) / 4f;
        float centerY = (quad.tl.y + quad.tr.y + quad.br.y + quad.bl.y) / 4f;
        // Dot product of the normal with the vector from the side's midpoint to the corner
        // average; for a side from (0,0) to (10,0) with the average at (5,5), the normal (0,1)
        // gives 5, so it is kept.
        float cross = (centerX - (start.x + end.x) / 2f) * normal.x + (centerY - (start.y + end.y) / 2f) * normal.y;
        if (cross < 0) normal = new Point(-normal.x, -normal.y);
        return normal;
    }

    public boolean inBounds(float x, float y) {
        // The upper limits are width-1 and height-1, so any accepted point has a full bilinear
        // neighbourhood in sampleBilinear.
        return x >= 0 && y >= 0 && x <= width - 1 && y <= height - 1;
    }

    // True when more than half of the samples along the side (or their offsets) fall outside the image
    public boolean isSideOutOfBounds(Quad quad, int side, Point direction, float offset) {
        Point start = quad.get(side), end = quad.get(side + 1);
        int failed = 0;
        for (int i = 0; i < 20; i++) {
            // t runs from 0.06 at i = 0 to 0.94 at i = 19, so points right at the corners are not
            // tested.
            float t = 0.06f + 0.88f * i / 19;
            float x = start.x + (end.x - start.x) * t;
            float y = start.y + (end.y - start.y) * t;
            if (!inBounds(x, y) || !inBounds(x - direction.x * offset, y - direction.y * offset)
                    || !inBounds(x + direction.x * offset, y + direction.y * offset)) {
                failed++;
            }
        }
        // At least 11 of the 20 samples must fail.
        return failed > 10;
    }

    // 5x5 box erosion (all set) or dilation (any set) of a 0/1 mask, done separably in place
    public void smoothBinarize(byte[] image, boolean erode) {
        int w = width, h = height;
        int radius = 2;
        // One buffer sized for the longer dimension is reused for each row and then each column.
        byte[] result = new byte[Math.max(w, h)];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            int sum = 0;
            for (int x = -radius; x <= radius; x++) {
                sum += image[offset + V.c_2.A(x, 0, w - 1)];
            }
            for (int x = 0; x < w; x++) {
                // With a 0/1 mask and a 5-wide window, sum == 5 means every entry is set; the 5
                // must match 2 * radius + 1.
                result[x] = (byte) (erode ? (sum == 5 ? 1 : 0) : (sum > 0 ? 1 : 0));
                // Sliding window update: add the entry entering on the right and drop the one
                // leaving on the left, repeating the edge pixel past either end.
                sum += image[Math.min(x + radius + 1, w - 1) + offset] - image[Math.max(x - radius, 0) + offset];
            }
            // The row is copied back only after it is fully scanned, so its own reads see the
            // unsmoothed values.
            System.arraycopy(result, 0, image, offset, w);
        }
        for (int x = 0; x < w; x++) {
            int sum = 0;
            for (int y = -radius; y <= radius; y++) {
                // The column pass reads the already row-filtered image, which makes the 5x5 box
                // separable.
                sum += image[V.c_2.A(y, 0, h - 1) * w + x];
            }
            for (int y = 0; y < h; y++) {
                result[y] = (byte) (erode ? (sum == 5 ? 1 : 0) : (sum > 0 ? 1 : 0));
                sum += image[Math.min(y + radius + 1, h - 1) * w + x] - image[Math.max(y - radius, 0) * w + x];
            }
            for (int y = 0; y < h; y++) {
                image[y * w + x] = result[y];
            }
        }
    }

    public Quad refineQuad(Quad quad, int polarity, float radiusPx) {
        // Same shift as in detect: 8 px for maxDim 1000, and the 2 px floor for small images.
        float maxShift = Math.max(2f, maxDim * 0.008f);
        Line[] refined = new Line[4];
        for (int side = 0; side < 4; side++) {
            Point start = quad.get(side), end = quad.get(side + 1);
            Point direction = sideDirection(quad, side);
            if (isSideOutOfBounds(quad, side, direction, maxShift)) {
                // Sides that are mostly off-image keep the unrefined line through their corners.
                refined[side] = PageUtils.lineThrough(start, end);
                continue;
            }

            // The argument is the side length divided by 3, so about one sample per 3 px before
            // V.c_2.A is applied.
            int samples = V.c_2.A((int) (start.distanceTo(end) / 3f), 12, 90);
            ArrayList<Point> edgePoints = new ArrayList<>(samples);
            int searchRadius = (int) Math.ceil(radiusPx);
            float[] responses = new float[2 * searchRadius + 1];

            for (int s = 0; s < samples; s++) {
                // Samples span t = 0.1 to 0.9, staying clear of the corners.
                float t = 0.1f + 0.8f * s / (samples - 1);
                float x0 = start.x + (end.x - start.x) * t, y0 = start.y + (end.y - start.y) * t;
                // Integer.MIN_VALUE marks "no edge found"; -1 is a valid offset
                float bestScore = 0f; int bestOffset = Integer.MIN_VALUE;

                for (int offset = -searchRadius; offset <= searchRadius; offset++) {
                    float x = x0 + direction.x * offset, y = y0 + direction.y * offset;
                    if (!inBounds(x, y)) { responses[offset + searchRadius] = 0f; continue; }

                    // Derivative along the inward normal, signed by polarity, so with polarity 1
                    // it is positive where brightness rises going inward.
                    float derivative = (sampleBilinear(gradX, x, y) * direction.x + sampleBilinear(gradY, x, y) * direction.y) * polarity;
                    responses[offset + searchRadius] = derivative;
                    // Far offsets are damped by up to 35%; with searchRadius 4, offset 2 keeps
                    // 0.825 of its response and offset 4 keeps 0.65.
                    float score = derivative * (1f - 0.35f * Math.abs(offset) / searchRadius);
                    if (score > bestScore) { bestScore = score; bestOffset = offset; }
                }
                // Skipped when no score was above 0 or the raw response at the peak is below 20 in
                // Sobel units.
                if (bestOffset == Integer.MIN_VALUE || responses[bestOffset + searchRadius] < 20f) continue;

                // Sub-pixel peak position from a parabola through the neighbouring responses
                float refinement = 0f;
                // The parabola needs a neighbour on each side, so peaks at the ends of the search
                // range get no refinement.
                if (bestOffset > -searchRadius && bestOffset < searchRadius) {
                    float left = responses[bestOffset + searchRadius - 1];
                    float center = responses[bestOffset + searchRadius];
                    float right = responses[bestOffset + searchRadius + 1];
                    // A negative denominator means the three points bend downward, so there is a
                    // true maximum; for left 10, centre 20, right 16 it is -14, giving 0.5 × (-6)
                    // / -14 ≈ 0.21 towards the right.
                    float denominator = left - 2 * center + right;
                    if (denominator < -1e-6f) {
                        refinement = V.c_2.z(0.5f * (left - right) / denominator, -0.5f, 0.5f);
                    }
                }
                edgePoints.add(new Point(x0 + direction.x * (bestOffset + refinement), y0 + direction.y * (bestOffset + refinement)));
            }

            // Total least squares line fit with iterative outlier rejection
            Line best = null;
            // Too few edge hits falls back to the original line; with 90 samples at least 30
            // points are required.
            if (edgePoints.size() >= Math.max(6, samples / 3)) {
                for (int iteration = 0; iteration < 4 && edgePoints.size() >= 5; iteration++) {
                    double sumX = 0, sumY = 0;
                    for (Point p : edgePoints) { sumX += p.x; sumY += p.y; }
                    double meanX = sumX / edgePoints.size(), meanY = sumY / edgePoints.size();
                    double xx = 0, xy = 0, yy = 0;
                    for (Point p : edgePoints) {
                        double dx = p.x - meanX, dy = p.y - meanY;
                        xx += dx * dx; xy += dx * dy; yy += dy * dy;
                    }
                    // Half of atan2(2·Sxy, Sxx − Syy) is the direction of largest spread, the line
                    // minimising perpendicular distances.
                    double angle = 0.5 * Math.atan2(2 * xy, xx - yy);
                    float dx = (float) Math.cos(angle), dy = (float) Math.sin(angle);
                    best = PageUtils.lineThrough(new Point((float) meanX, (float) meanY), new Point((float) meanX + dx, (float) meanY + dy));

                    ArrayList<Float> distances = new ArrayList<>(edgePoints.size());
                    // Residual of each point against the fitted line as |a·x + b·y − c|.
                    for (Point p : edgePoints) distances.add(Math.abs(best.a * p.x + best.b * p.y - best.c));
                    // The cutoff is 2.5 times the middle element of the list returned by
                    // L1.l_2.O0, never below 0.75.
                    float threshold = Math.max(0.75f, 2.5f * ((Number) L1.l_2.O0(distances).get(distances.size() / 2)).floatValue());
                    ArrayList<Point> inliers = new ArrayList<>();
                    int index = 0;
                    for (Point p : edgePoints) if (distances.get(index++) <= threshold) inliers.add(p);
                    // Stop once no point is removed; after a pruning in the last iteration, best
                    // still comes from the fit before that pruning.
                    if (inliers.size() == edgePoints.size()) break;
                    edgePoints = inliers;
                }
            }
            refined[side] = best != null ? best : PageUtils.lineThrough(start, end);
        }

        Point[] corners = new Point[4];
        for (int i = 0; i < 4; i++) {
            // Corner i is where side i−1 meets side i; (i + 3) % 4 gives the previous side without
            // going negative.
            corners[i] = PageUtils.intersectLines(refined[(i + 3) % 4], refined[i]);
            if (corners[i] == null) return null;
        }
        Quad refinedQuad = new Quad(corners[0], corners[1], corners[2], corners[3]);
        // Rejected if the result is not convex or maxCornerDistance from the input quad exceeds
        // three search radii.
        if (!refinedQuad.isConvex() || refinedQuad.maxCornerDistance(quad) > radiusPx * 3) return null;
        return refinedQuad;
    }

    public float sampleBilinear(float[] array, float x, float y) {
        int w = width, h = height;
        x = V.c_2.z(x, 0f, w - 1);
        y = V.c_2.z(y, 0f, h - 1);
        // Capping at w−2 and h−2 keeps index + 1 and index + w inside the array; at x = w−1 this
        // gives fx = 1, so the last column is returned exactly.
        int x0 = Math.min((int) x, w - 2);
        int y0 = Math.min((int) y, h - 2);
        float fx = x - x0, fy = y - y0;
        int index = x0 + y0 * w;
        return (1 - fy) * ((1 - fx) * array[index] + fx * array[index + 1]) +
                fy * ((1 - fx) * array[index + w] + fx * array[index + w + 1]);
    }

    public DetectResult detect(Quad quad0) {
        if (!quad0.isConvex()) return null;
        // The upper bound is above 1 because corners may lie somewhat outside the image.
        float coverage = quad0.area() / (width * (float) height);
        if (coverage < 0.08f || coverage > 1.05f) return null;

        // Corners may lie up to 6% of the longer dimension beyond the image edges.
        float edgeMargin = 0.06f * maxDim;
        for (Point p : (List<Point>) L1.m_2.q0(new Point[]{quad0.tl, quad0.tr, quad0.br, quad0.bl})) {
            if (p.x < -edgeMargin || p.y < -edgeMargin || p.x > width - 1 + edgeMargin || p.y > height - 1 + edgeMargin) {
                return null;
            }
        }

        float minEdge = quad0.get(0).distanceTo(quad0.get(1));
        for (int i = 1; i < 4; i++) minEdge = Math.min(minEdge, quad0.get(i).distanceTo(quad0.get(i + 1)));
        // Each side must be at least 10% of the shorter image dimension.
        if (minEdge < minDim * 0.10f) return null;

        // Reject corners whose angle is too far from a right angle
        for (int i = 0; i < 4; i++) {
            Point u = quad0.get(i + 3).minus(quad0.get(i)), v = quad0.get(i + 1).minus(quad0.get(i));
            float dot = u.x * v.x + u.y * v.y;
            float norm = Math.max(1e-6f, (float) Math.hypot(u.x, u.y) * (float) Math.hypot(v.x, v.y));
            // |cos| above 0.85 rejects corners sharper than about 32 degrees or wider than about
            // 148 degrees.
            if (Math.abs(dot / norm) > 0.85f) return null;
        }

        float maxShift = Math.max(2f, maxDim * 0.008f);
        float sumInside = 0, sumOutside = 0, minInside = 1, minOutside = 1;
        int invalidSides = 0;

        for (int side = 0; side < 4; side++) {
            Point direction = sideDirection(quad0, side);
            float insideScore, outsideScore;
            if (isSideOutOfBounds(quad0, side, direction, maxShift)) {
                // Off-image sides get a neutral 0.35 for both scores and count towards the
                // invalid-side limit.
                insideScore = 0.35f; outsideScore = 0.35f; invalidSides++;
            } else {
                Point start = quad0.get(side), end = quad0.get(side + 1);
                float sum = 0; int count = 0;
                for (int i = 0; i < 40; i++) {
                    // 40 samples from t = 0.06 to 0.94, each compared maxShift inside and outside
                    // the side.
                    float t = 0.06f + 0.88f * i / 39;
                    float x = start.x + (end.x - start.x) * t, y = start.y + (end.y - start.y) * t;
                    float insideX = x + direction.x * maxShift, insideY = y + direction.y * maxShift;
                    float outsideX = x - direction.x * maxShift, outsideY = y - direction.y * maxShift;
                    if (inBounds(insideX, insideY) && inBounds(outsideX, outsideY)) {
                        // Positive when the inside is brighter; the difference is divided by 25
                        // before V.c_2.z is applied.
                        float score = sampleBilinear(pixels, insideX, insideY) - sampleBilinear(pixels, outsideX, outsideY);
                        sum += V.c_2.z(score / 25f, -1f, 1f);
                        count++;
                    }
                }
                float mean = count == 0 ? 0f : sum / count;
                insideScore = Math.max(0f, mean);
                // The mean feeds only one of the two scores; the other becomes 0.
                outsideScore = Math.max(0f, -mean);
            }
            sumInside += insideScore; sumOutside += outsideScore;
            minInside = Math.min(minInside, insideScore); minOutside = Math.min(minOutside, outsideScore);
        }
        // More than two off-image sides leave too little evidence.
        if (invalidSides > 2) return null;

        // Polarity 1 means the inside is brighter overall; ties count as 1.
        int polarity = sumInside >= sumOutside ? 1 : -1;
        float bestScore = Math.max(sumInside, sumOutside) / 4f;
        float worstScore = polarity > 0 ? minInside : minOutside;
        float penalty = polarity > 0 ? 1f : 0.85f;
        // With bestScore 0.6, coverage 0.5 and no invalid sides this is 0.75 for polarity 1, and
        // 0.51 + 0.15 = 0.66 for polarity −1.
        float score = bestScore * penalty + 0.3f * coverage - 0.1f * invalidSides;
        return new DetectResult(quad0, bestScore, worstScore, polarity, score);
    }
}
