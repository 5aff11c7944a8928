/*
 * Finds character boundaries in a text for SegmentFinder by delegating following and preceding to
 * a character BreakIterator over a String copy of the text.
 */
package app.text;

import app.common.SegmentFinder;

import java.text.BreakIterator;

public final class CharacterSegments extends SegmentFinder {
    public final BreakIterator iterator;

    public CharacterSegments(CharSequence text) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text.toString());
        this.iterator = characterInstance;
    }

    @Override
    public final int following(int pos) {
        // Returns BreakIterator.DONE when no boundary lies past pos; an offset outside the text
        // throws IllegalArgumentException.
        return this.iterator.following(pos);
    }

    @Override
    public final int preceding(int pos) {
        return this.iterator.preceding(pos);
    }
}
