package detect;

/**
 * Проективная геометрия выпрямления страницы по четырём углам:
 * оценка размеров снятого листа.
 */
public abstract class ProjectiveMath {

    /** Соотношение сторон листа A-серии (1:√2). */
    public static final float PAPER_ASPECT = (float) (1 / Math.sqrt(2.0));

    /** Однородные координаты точки относительно начала (originX, originY). */
    public static double[] toHomogeneous(double originX, double originY, Point p) {
        // The origin is where the camera axis is taken to meet the image; estimateOutputSize
        // passes the image centre.
        return new double[]{p.x - originX, p.y - originY, 1.0};
    }

    /** Векторное произведение.  Для однородных точек {@code cross(a, b)} — прямая через a и b. */
    public static double[] cross(double[] a, double[] b) {
        return new double[]{a[1] * b[2] - a[2] * b[1],
                           a[2] * b[0] - a[0] * b[2],
                           a[0] * b[1] - a[1] * b[0]};
    }

    public static double dot(double[] a, double[] b) {
        return a[0] * b[0] + a[1] * b[1] + a[2] * b[2];
    }

    /**
     * Оценка размера выпрямленной страницы по четырём углам в перспективе.
     * Возвращает [w, h].
     * <p>
     * Соотношение сторон берётся по средним длинам противоположных сторон, затем уточняется по перспективе
     * (с оценкой фокусного расстояния) и, если углы не совпадают с углами снимка, притягивается
     * к пропорциям листа A-серии.
     *
     * @param longSideLimit  предел для большей стороны результата
     */
    public static int[] estimateOutputSize(Quad q, int imW, int imH, int longSideLimit) {
        // геометрическая оценка: средние противоположных сторон
        float w1 = q.tl.distanceTo(q.tr);
        float w2 = q.bl.distanceTo(q.br);
        // The floor of 1 keeps the area used below from being zero.
        float outW = Math.max(1f, (w1 + w2) / 2);

        float h1 = q.tl.distanceTo(q.bl);
        float h2 = q.tr.distanceTo(q.br);
        float outH = Math.max(1f, (h1 + h2) / 2);

        float top = q.tl.distanceTo(q.tr);
        float bot = q.bl.distanceTo(q.br);
        float left = q.tl.distanceTo(q.bl);
        float right = q.tr.distanceTo(q.br);

        // 1. сырое соотношение сторон (w/h) по противоположным сторонам
        float aspect;
        {
            float htw = (top + bot) / 2;
            float hlw = (left + right) / 2;
            // Example: top 400, bottom 420, left 580 and right 600 give 410 / 590 ≈ 0.695.
            aspect = (hlw <= 0) ? 1f : htw / hlw;
        }

        // 2. уточнение по перспективе: восстанавливаем стороны листа в координатах камеры
        if (imW > 0 && imH > 0) {
            double ox = imW / 2.0; // центр снимка
            double oy = imH / 2.0;

            double[] ptl = toHomogeneous(ox, oy, q.tl);   // tl
            double[] ptr = toHomogeneous(ox, oy, q.tr);   // tr
            double[] pbl = toHomogeneous(ox, oy, q.bl);   // bl
            double[] pbr = toHomogeneous(ox, oy, q.br);   // br

            // относительные глубины tr и bl (глубина tl = 1) из условия, что углы образуют параллелограмм
            double depthTr = dot(cross(ptl, pbr), pbl) / dot(cross(ptr, pbr), pbl);
            double depthBl = dot(cross(ptl, pbr), ptr) / dot(cross(pbl, pbr), ptr);
            // Three collinear corners make a denominator zero, giving Infinity or NaN. In that
            // case step 2 is skipped and the raw aspect stays.
            if (!Double.isInfinite(depthTr) && !Double.isNaN(depthTr)
                    && !Double.isInfinite(depthBl) && !Double.isNaN(depthBl)) {
                // стороны tl→tr и tl→bl; x и y ещё не поделены на фокусное расстояние
                double[] sideW = new double[3];
                for (int i = 0; i < 3; i++) {
                    sideW[i] = ptr[i] * depthTr - ptl[i];
                }
                double[] sideH = new double[3];
                for (int i = 0; i < 3; i++) {
                    sideH[i] = pbl[i] * depthBl - ptl[i];
                }

                // фокусное расстояние f в px из ортогональности сторон:
                // (xW·xH + yW·yH) / f² + zW·zH = 0
                double maxDim = Math.max(imW, imH);
                // Fallback used when the sides give no usable focal length.
                double f = 0.8 * maxDim;
                if (Math.abs(sideW[2]) > 1e-7 && Math.abs(sideH[2]) > 1e-7) {
                    double f2 = -(sideW[1] * sideH[1] + sideW[0] * sideH[0]) / (sideW[2] * sideH[2]);
                    // A non-positive f² has no real root, so the fallback f stays.
                    if (f2 > 0) {
                        // Accepted range example: for a 4000 px image, f from 1200 to 16000 px.
                        double fEst = Math.sqrt(f2);
                        // принимаем только правдоподобное фокусное расстояние (0.3…4 × большую сторону)
                        if (fEst <= maxDim * 4.0 && 0.3 * maxDim <= fEst) {
                            f = fEst;
                        }
                    }
                }

                // отношение длин сторон в координатах камеры
                double ff = f * f;
                // Each side's length with x and y divided by f and z kept as is; the ratio is
                // width over height in camera space.
                double aspectPersp = Math.sqrt((sideW[2] * sideW[2] + (sideW[1] * sideW[1] + sideW[0] * sideW[0]) / ff)
                        / (sideH[2] * sideH[2] + (sideH[1] * sideH[1] + sideH[0] * sideH[0]) / ff));

                // принимаем, только если результат не слишком расходится с грубой оценкой
                if (!Double.isInfinite(aspectPersp) && !Double.isNaN(aspectPersp) && !(aspectPersp <= 0.0)) {
                    // The bounds are roughly reciprocal (1/0.6 ≈ 1.67). Example: raw 0.7 and
                    // perspective 1.3 give 1.86, which is rejected.
                    double ratio = aspectPersp / aspect;
                    if (0.6 <= ratio && ratio <= 1.67) {
                        aspect = (float) aspectPersp;
                    }
                }
            }
        }

        // 3. притяжение к пропорциям листа A-серии
        {
            float maxD = q.maxCornerDistance(new Quad(
                    new Point(0, 0),
                    new Point(imW, 0),
                    new Point(imW, imH),
                    new Point(0, imH))
            );

            // 0.5 % of the larger image side, e.g. 20 px for a 4000 px image.
            float snapPx = 0.005f * Math.max(imW, imH);
            if (maxD < snapPx) {
                // углы практически совпадают с углами снимка — пропорции не трогаем
            } else {
                float snap = PAPER_ASPECT;
                float exitTol = 0.025f;         // допуск 2,5 %
                // A relative tolerance of 2.5 %, so portrait 0.7071 snaps for an aspect of about
                // 0.689…0.725.
                if (Math.abs(aspect - snap) / snap < exitTol) {
                    aspect = snap;
                } else {
                    float inv = 1f / snap;         // та же пропорция в другой ориентации
                    // Multiplying by snap equals dividing by inv, so this is the same relative
                    // tolerance, about 1.379…1.450.
                    if (Math.abs(aspect - inv) * snap < exitTol) {
                        aspect = inv;
                    }
                }
            }
        }

        // Сохраняем площадь outW*outH и раскладываем её по найденному aspect.
        float sampledArea = outW * outH;
        // Example: 400 × 600 with aspect 0.7071 becomes about 412 × 583, and the product stays
        // 240000.
        outW = (float) Math.sqrt(sampledArea * aspect);
        outH = (float) Math.sqrt(sampledArea / aspect);

        // Уменьшаем так, чтобы большая сторона была не больше longSideLimit; пропорции сохраняются.
        float maxSide = Math.max(outW, outH);
        // Only shrinks, never enlarges. Example: 412 × 583 with longSideLimit 500 gives scale ≈ 0.858.
        float scale = Math.min(1f, longSideLimit / maxSide);
        return new int[]{
                Math.max(1, a2.a_2.b0(outW * scale)),
                Math.max(1, a2.a_2.b0(outH * scale))
        };
    }
}
