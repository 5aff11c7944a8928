package detect;

import app.rtf.FloatMath;

/**
 * Билинейное масштабирование четырёх каналов построчно.
 * Сначала смешиваются две соседние исходные строки, затем полученная строка
 * интерполируется по x с заранее посчитанными индексами и весами.
 */
public final class Interpolator2 {
    public final int outLength;
    public final int inWidth;
    public final int inHeight;
    public final float[] data0;
    public final float[] data1;
    public final float[] data2;
    public final float[] data3;
    public final int[] index0;           // левый исходный столбец для каждого выходного
    public final int[] index1;           // правый исходный столбец
    public final float[] weight;         // вес правого столбца
    /**
     * Scratch rows are reused by every interpolateRow call, so one instance must not fill rows
     * from two threads at once.
     */
    public final float[][] rows;         // смешанная исходная строка, по одной на канал [channel][inWidth]
    public final int outHeight;

    public Interpolator2(int outLength, int inWidth, int inHeight, int outHeight,
                         float[] data0, float[] data1, float[] data2, float[] data3) {
        this.outLength = outLength;
        this.inWidth = inWidth;
        this.inHeight = inHeight;
        this.outHeight = outHeight;
        this.data0 = data0;
        this.data1 = data1;
        this.data2 = data2;
        this.data3 = data3;
        this.index0 = new int[outLength];
        this.index1 = new int[outLength];
        this.weight = new float[outLength];
        this.rows = new float[4][];
        for (int ch = 0; ch < 4; ch++) {
            this.rows[ch] = new float[this.inWidth];
        }
        // Column tables are built once here, so each output row needs only lookups in step 2.
        for (int x = 0; x < outLength; x++) {
            float srcX = V.c_2.z(((x + 0.5f) / this.outHeight) - 0.5f, 0.0f, this.inWidth - 1);
            int left = (int) srcX;
            this.index0[x] = left;
            // index1 is capped at the last column, so no read goes past the end of a row.
            this.index1[x] = Math.min(this.inWidth - 1, left + 1);
            this.weight[x] = srcX - this.index0[x];
        }
    }

    /** Заполняет выходную строку i во всех четырёх каналах; выходные массивы берутся из outputRows. */
    public final void interpolateRow(int i, RecentFiles outputRows) {
        float srcY = V.c_2.z(((i + 0.5f) / this.outHeight) - 0.5f, 0.0f, this.inHeight - 1);
        int top = (int) srcY;
        // The same cap applies to rows: the last source row pairs with itself.
        int bottom = Math.min(this.inHeight - 1, top + 1);
        float t = srcY - top;
        float[][] sources = {this.data0, this.data1, this.data2, this.data3};
        // The outputs must be float[] arrays of at least outLength. Channel order data0..data3
        // maps to first..fourth.
        float[][] outputs = {(float[]) outputRows.first, (float[]) outputRows.second,
                (float[]) outputRows.third, (float[]) outputRows.fourth};
        for (int ch = 0; ch < 4; ch++) {
            float[] source = sources[ch];
            float[] rowBuf = this.rows[ch];
            float[] destOut = outputs[ch];
            // Шаг 1: смешиваем исходные строки top и bottom с весом t.
            for (int x = 0; x < this.inWidth; x++) {
                // Sources are row-major, with inWidth values per row.
                float upper = source[(this.inWidth * top) + x];
                rowBuf[x] = FloatMath.lerp(source[(this.inWidth * bottom) + x], upper, t, upper);
            }
            int length = this.outLength;
            // Шаг 2: интерполяция по x.
            for (int x = 0; x < length; x++) {
                float leftValue = rowBuf[this.index0[x]];
                float rightValue = rowBuf[this.index1[x]];
                // Linear blend: weight 0 gives the left column and weight 1 the right.
                destOut[x] = ((rightValue - leftValue) * this.weight[x]) + leftValue;
            }
        }
    }
}
