/*
 * Finds cursor positions in a text for SegmentFinder by delegating both directions to TextOffsets,
 * together with the paint, the text and its full length.
 */
package app.text;

import android.text.TextPaint;

import app.common.SegmentFinder;

import app.textrun.TextOffsets;

public final class TextPaintSegments extends SegmentFinder {
    public final CharSequence text;
    public final TextPaint paint;

    public TextPaintSegments(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final int following(int pos) {
        CharSequence charSequence = this.text;
        // The length is read on every call, so the current whole text is always passed as the
        // range, even after a mutable text changes.
        int length = charSequence.length();
        return TextOffsets.nextCursor(this.paint, charSequence, length, pos);
    }

    @Override
    public final int preceding(int pos) {
        CharSequence charSequence = this.text;
        int length = charSequence.length();
        return TextOffsets.previousCursor(this.paint, charSequence, length, pos);
    }
}
