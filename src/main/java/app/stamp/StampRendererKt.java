/*
 * Draws a stamp image from a template: the trimmed title in bold capitals, then the organization,
 * then a row of position, signature (or a blank line) and person, then the current date,
 * optionally inside a rounded frame. renderStamp first measures every piece with two paints and
 * sizes an ARGB bitmap to the widest line plus a 48-pixel margin on each side. It then draws the
 * same pieces top to bottom, advancing a running y by the height of each row that is present, and
 * uses baselineY to centre text inside each row. Empty pieces take neither width nor height.
 */
package app.stamp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;

import Y1.j_2;
import collections.ListFactory;
import math.Rounding;
import text.StringUtils;

public final class StampRendererKt {
    // Baseline that centres one text line vertically inside a row of the given height starting at top.
    public static final float baselineY(float top, float height, Paint paint) {
        // Subtracts the text's ascent-to-descent span from the row height, halves the slack, then
        // adds -ascent because ascent is negative. Example: top 100, height 97.2, ascent -67,
        // descent 17 gives (97.2-84)/2+100+67 = 173.6.
        return ((height - (paint.descent() - paint.ascent())) / 2.0f) + top - paint.ascent();
    }

    public static Bitmap renderStamp(StampTemplate stampTemplate, Bitmap bitmap) {
        float signatureWidth;
        float signatureHeight;
        // Taken once so that measuring and drawing use the same date text.
        Date date = new Date();
        j_2.e("t", stampTemplate);
        // Flag 1 is anti-aliasing and style 1 is bold; this 80-size paint is used only for the
        // title, while textPaint draws every other line.
        Paint paint = new Paint(1);
        paint.setColor(stampTemplate.color);
        paint.setTextSize(80.0f);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, 1));
        paint.setLetterSpacing(0.04f);
        Paint textPaint = new Paint(1);
        textPaint.setColor(stampTemplate.color);
        textPaint.setTextSize(72.0f);
        textPaint.setTypeface(Typeface.SANS_SERIF);
        // Upper-cased with Russian locale rules.
        String title = StringUtils.trim(stampTemplate.title).toString().toUpperCase(new Locale("ru"));
        j_2.d("toUpperCase(...)", title);
        if (bitmap != null) {
            // Scales the signature to a fixed 208-pixel height and keeps its aspect ratio; max(1,
            // ...) avoids division by zero for a zero-height bitmap. Example: a 400×200 bitmap
            // becomes 416×208.
            signatureWidth = bitmap.getWidth() * 208.0f / Math.max(1, bitmap.getHeight());
            signatureHeight = 208.0f;
        } else {
            signatureWidth = 0.0f;
            signatureHeight = 0.0f;
        }
        String position = StringUtils.trim(stampTemplate.position).toString();
        String person = StringUtils.trim(stampTemplate.person).toString();
        String organization = StringUtils.trim(stampTemplate.organization).toString();
        // Empty when withDate is off, which removes the date row from both sizing and drawing;
        // longDate chooses the form with the month name, otherwise dd.MM.yyyy is used.
        String dateText = stampTemplate.withDate ? stampTemplate.longDate ? new SimpleDateFormat("«d» MMMM yyyy 'г.'", new Locale("ru")).format(date) : new SimpleDateFormat("dd.MM.yyyy", new Locale("ru")).format(date) : "";
        float positionWidth = textPaint.measureText(position);
        float personWidth = textPaint.measureText(person);
        // The middle slot is the signature width; with no bitmap it is a 320-pixel blank line, and
        // only when both position and person are present.
        float middleWidth = bitmap != null ? signatureWidth : (position.length() <= 0 || person.length() <= 0) ? 0.0f : 320.0f;
        float rowTextWidth = personWidth + positionWidth + middleWidth + (position.length() > 0 ? 80.0f : 0.0f);
        // Each present text adds an 80-pixel gap. Example: position 300, person 400, no bitmap
        // gives 400+300+320+80 = 1100, then 1180; in the drawing below the person text ends at
        // 48+1180.
        float rowWidth = rowTextWidth + (person.length() > 0 ? 80.0f : 0.0f);
        // The widest of title, middle row, organization and date sets the content width.
        Iterator iterator = ListFactory.asList(new Float[]{Float.valueOf(paint.measureText(title)), Float.valueOf(rowWidth), Float.valueOf(textPaint.measureText(organization)), Float.valueOf(textPaint.measureText(dateText))}).iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        float maxWidth = ((Number) iterator.next()).floatValue();
        while (iterator.hasNext()) {
            maxWidth = Math.max(maxWidth, ((Number) iterator.next()).floatValue());
        }
        // At least one text row high; it grows to 208 when a signature is present.
        float rowHeight = Math.max(97.200005f, signatureHeight);
        float contentHeight = title.length() > 0 ? 112.0f : 0.0f;
        if (organization.length() > 0) {
            contentHeight += 97.200005f;
        }
        if (rowWidth > 0.0f) {
            contentHeight += rowHeight;
        }
        if (dateText.length() > 0) {
            contentHeight += 97.200005f;
        }
        // A 48-pixel margin on each side; drawing starts at x=48 and y=48.
        float padding = 48.0f * 2;
        int width = Rounding.roundToInt(maxWidth + padding);
        if (width < 8) {
            width = 8;
        }
        int roundedHeight = Rounding.roundToInt(contentHeight + padding);
        int height = roundedHeight >= 8 ? roundedHeight : 8;
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        j_2.d("createBitmap(...)", createBitmap);
        Canvas canvas = new Canvas(createBitmap);
        float y = 48.0f;
        if (title.length() > 0) {
            // The title takes a 112-high row starting at 48, so the next row starts at 160.
            canvas.drawText(title, 48.0f, baselineY(48.0f, 112.0f, paint), paint);
            y = 160.0f;
        }
        if (organization.length() > 0) {
            canvas.drawText(organization, 48.0f, baselineY(y, 97.200005f, textPaint), textPaint);
            y += 97.200005f;
        }
        if (rowWidth > 0.0f) {
            // Position and person share one baseline centred in the row, while the signature fills
            // the full row height from y.
            float baselineY = baselineY(y, rowHeight, textPaint);
            float x = 48.0f;
            if (position.length() > 0) {
                canvas.drawText(position, 48.0f, baselineY, textPaint);
                // Moves past the position text plus the 80-pixel gap, the same step the width
                // formula adds.
                x = positionWidth + 80.0f + 48.0f;
            }
            if (bitmap != null) {
                // Flags 3 add bitmap filtering to anti-aliasing for smoother scaling; a null
                // source rect draws the whole bitmap into the destination.
                canvas.drawBitmap(bitmap, null, new RectF(x, y, x + signatureWidth, signatureHeight + y), new Paint(3));
                x += signatureWidth + 80.0f;
            } else if (middleWidth > 0.0f) {
                // The blank line sits 12 pixels below the text baseline and is stroked 4.8 wide in
                // the text colour copied from textPaint.
                float lineY = baselineY + 12.0f;
                Paint linePaint = new Paint(textPaint);
                linePaint.setStrokeWidth(4.8f);
                canvas.drawLine(x, lineY, x + middleWidth, lineY, linePaint);
                x += middleWidth + 80.0f;
            }
            if (person.length() > 0) {
                canvas.drawText(person, x, baselineY, textPaint);
            }
            // Advanced after the row is drawn so that the date starts below it.
            y += rowHeight;
        }
        if (dateText.length() > 0) {
            canvas.drawText(dateText, 48.0f, baselineY(y, 97.200005f, textPaint), textPaint);
        }
        if (stampTemplate.frame) {
            Paint framePaint = new Paint(1);
            framePaint.setColor(stampTemplate.color);
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setStrokeWidth(9.6f);
            // Half the stroke plus 12, which is 16.8 here, so the outer edge of the stroke lies 12
            // pixels inside the bitmap and is not clipped.
            float inset = (framePaint.getStrokeWidth() / 2.0f) + 12.0f;
            canvas.drawRoundRect(new RectF(inset, inset, width - inset, height - inset), 24.0f, 24.0f, framePaint);
        }
        return createBitmap;
    }
}
