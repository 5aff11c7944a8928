/*
 * Helpers for page detection and PDF export: geometry on undirected lines a·x + b·y = c, an
 * in-place blur and page layout in PDF points. writePageBitmap stores one bit per pixel as a
 * Deflate stream after a three-int header. readPageImage checks that header and passes the
 * compressed bytes to PDFBox unchanged, so the two methods must agree on the header, the row
 * padding and the bit order.
 */
package detect;

import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDDeviceGray;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * Вспомогательные функции детекции страниц: геометрия, компактное хранение изображений.
 */
public final class PageUtils {

    /** Сигнатура файла страницы. */
    private static final int PAGE_MAGIC = 1145324119;

    /** Угол между двумя направлениями с точностью до 180 (прямые без направления). */
    public static float angleBetween(float deg1, float deg2) {
        // Example: 170 and 10 give diff 160, and 180 − 160 = 20, so for finite inputs the result
        // lies in [0, 90].
        float diff = Math.abs(deg1 - deg2) % 180f;
        return Math.min(diff, 180f - diff);
    }

    /** Пересечение двух прямых; null для (почти) параллельных. */
    public static Point intersectLines(Line l1, Line l2) {
        float det = l1.a * l2.b - l1.b * l2.a;
        if (Math.abs(det) < 1e-6f) return null;
        float x = (l1.c * l2.b - l1.b * l2.c) / det;
        float y = (l1.a * l2.c - l1.c * l2.a) / det;
        return new Point(x, y);
    }

    /** Прямая через две точки в нормальном виде a·x + b·y = c (|a|² + |b|² = 1). */
    public static Line lineThrough(Point p, Point q) {
        Point d = q.minus(p);
        // The floor of 1e-6 avoids a division by zero when p equals q; the line is then
        // degenerate, with a, b and c all zero.
        float len = Math.max(1e-6f, (float) Math.hypot(d.x, d.y));
        float a = -d.y / len;
        float b = d.x / len;
        float c = a * p.x + b * p.y;
        // The angle of the normal (a, b) is folded into [0, 180), so both orientations of the same
        // line get the same angle.
        float angle = (float) Math.toDegrees(Math.atan2(b, a));
        if (angle < 0) angle += 180f;
        if (angle >= 180f) angle -= 180f;
        return new Line(a, b, c, angle, false);
    }

    /** Box blur 3×3: отдельно по строкам и по столбцам, крайние пиксели повторяются. */
    public static void boxBlur(float[] img, int w, int h) {
        final float third = 1f / 3f;
        float[] tmp = new float[Math.max(w, h)];
        for (int y = 0; y < h; y++) {
            int row = y * w;
            float s = 0f;
            for (int dx = -1; dx <= 1; dx++) {
                s += img[row + V.c_2.A(dx, 0, w - 1)];
            }
            for (int x = 0; x < w; x++) {
                tmp[x] = s * third;
                // Sliding window: after writing x, add pixel x+2 and drop x−1, so s covers x, x+1
                // and x+2 for the next step; min and max repeat the edge pixels.
                float add = img[row + Math.min(x + 2, w - 1)];
                float sub = img[row + Math.max(x - 1, 0)];
                s += add - sub;
            }
            // Results wait in tmp because the window still reads original pixels of this row, and
            // writing in place would feed blurred values back into the sums.
            System.arraycopy(tmp, 0, img, row, w);
        }
        for (int x = 0; x < w; x++) {
            float s = 0f;
            for (int dy = -1; dy <= 1; dy++) {
                s += img[V.c_2.A(dy, 0, h - 1) * w + x];
            }
            for (int y = 0; y < h; y++) {
                tmp[y] = s * third;
                float add = img[Math.min(y + 2, h - 1) * w + x];
                float sub = img[Math.max(y - 1, 0) * w + x];
                s += add - sub;
            }
            for (int y = 0; y < h; y++) {
                img[y * w + x] = tmp[y];
            }
        }
    }

    /**
     * Размер страницы в точках PDF и прямоугольник картинки на этой странице:
     * [0..1] = ширина/высота страницы, [2..3] = x/y левого нижнего угла картинки, [4..5] = её ширина/высота.
     */
    public static float[] pageSizePoints(int imageWidth, int imageHeight, PdfOptions pageSize) {
        Y1.j_2.e("size", pageSize);
        float pageWidth;
        float pageHeight;
        float imageX;
        float imageY;
        float imageWidthOnPage;
        float imageHeightOnPage;
        switch (pageSize.ordinal()) {
            case 0:
                // лист A4, картинка вписана по центру
                boolean landscape = imageWidth > imageHeight;
                pageWidth = landscape ? 841.89f : 595.28f;
                pageHeight = landscape ? 595.28f : 841.89f;
                // Example: a 3000×2000 image is landscape, scale = min(841.89/3000, 595.28/2000) ≈
                // 0.2806, giving 841.89 × 561.26 points and imageY ≈ 17.01.
                float scale = Math.min(pageWidth / imageWidth, pageHeight / imageHeight);
                imageWidthOnPage = imageWidth * scale;
                imageHeightOnPage = imageHeight * scale;
                imageX = (pageWidth - imageWidthOnPage) / 2;
                imageY = (pageHeight - imageHeightOnPage) / 2;
                break;
            case 1:
                // страница по размеру картинки при 200 dpi
                pageWidth = imageWidth * 72f / 200f;
                pageHeight = imageHeight * 72f / 200f;
                imageX = 0;
                imageY = 0;
                imageWidthOnPage = pageWidth;
                imageHeightOnPage = pageHeight;
                break;
            default:
                throw new K1.d_2();
        }
        return new float[]{pageWidth, pageHeight, imageX, imageY, imageWidthOnPage, imageHeightOnPage};
    }

    /** Читает страницу, сохранённую {@link #writePageBitmap}, как монохромное изображение для PDF без потерь. */
    public static PDImageXObject readPageImage(PDDocument document, File file) throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            // A file whose first int is not the page signature is rejected before width and height
            // are read.
            if (in.readInt() != PAGE_MAGIC) {
                throw new IllegalArgumentException("Повреждён файл страницы");
            }
            int width = in.readInt();
            int height = in.readInt();
            byte[] bits = V.a_2.O(in);  // до конца файла
            // The bytes are already a zlib stream from DeflaterOutputStream, which FLATE_DECODE
            // accepts as is; with 1 bit in DeviceGray a set bit is white.
            return new PDImageXObject(document, new ByteArrayInputStream(bits),
                    COSName.FLATE_DECODE, width, height, 1, PDDeviceGray.INSTANCE);
        }
    }

    /** Сохраняет страницу (ARGB-пиксели, pixels) как 1-битное изображение, сжатое Deflate. */
    public static void writePageBitmap(int[] pixels, int width, int height, File file) throws IOException {
        try (FileOutputStream stream = new FileOutputStream(file)) {
            DataOutputStream out = new DataOutputStream(stream);
            out.writeInt(PAGE_MAGIC);
            out.writeInt(width);
            out.writeInt(height);
            out.flush();
            Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION);
            try {
                BufferedOutputStream buffered = new BufferedOutputStream(stream, 65536);
                DeflaterOutputStream z = new DeflaterOutputStream(buffered, deflater, 65536);
                // Each row is padded to whole bytes, e.g. width 10 takes 2 bytes, matching PDF
                // 1-bit images, where every row starts on a byte boundary.
                byte[] row = new byte[(width + 7) / 8];
                for (int y = 0; y < height; y++) {
                    int from = y * width;
                    Arrays.fill(row, (byte) 0);
                    for (int x = 0; x < width; x++) {
                        int c = pixels[from + x];
                        // Weights sum to 256, so lum runs from 0 to 65280 and pixels at or above
                        // mid-grey set their bit, most significant bit first; white gives 65280.
                        int lum = ((c >> 16) & 0xFF) * 77 + ((c >> 8) & 0xFF) * 150 + (c & 0xFF) * 29;
                        if (lum >= 128 * 256) row[x >> 3] |= 0x80 >>> (x & 7);
                    }
                    z.write(row);
                }
                // finish writes the remaining compressed data, and flushing buffered pushes it to
                // the file before try-with-resources closes the stream.
                z.finish();
                buffered.flush();
            } finally {
                // DeflaterOutputStream does not end a Deflater that the caller supplies, so its
                // native memory is released here.
                deflater.end();
            }
        }
    }

}
