/*
 * A value holder that compares, hashes and prints a page index with start and end offsets. Its
 * copy helper always keeps the page.
 */
package app.pdf.ui;

import app.rtf.Concat;
import hash.Hashing;

/** A contiguous character range selected on one page. */
public final class TextSelection {
  public final int page;
  public final int start;
  public final int end;

  public TextSelection(int page, int start, int end) {
    this.page = page;
    this.start = start;
    this.end = end;
  }

  /**
   * Bit 2 of mask keeps the current start and bit 4 keeps the current end. For example, mask 4
   * with start 7 gives start 7 and the old end.
   */
  public static TextSelection copy$default(TextSelection selection, int start, int end, int mask) {
    int newStart = (mask & 2) != 0 ? selection.start : start;
    int newEnd = (mask & 4) != 0 ? selection.end : end;
    return new TextSelection(selection.page, newStart, newEnd);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof TextSelection)) {
      return false;
    } else {
      TextSelection selection = (TextSelection) other;
      int otherPage = selection.page;
      // Two selections are equal only when page, start and end all match.
      if (this.page != otherPage) {
        return false;
      } else if (this.start != selection.start) {
        return false;
      } else {
        return this.end == selection.end;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Page times 31 is combined with start, and then end is added, so equal selections get equal
    // hashes as equals requires.
    int result = Integer.hashCode(this.page) * 31;
    int combined = Hashing.combine(this.start, result, 31);
    return Integer.hashCode(this.end) + combined;
  }

  @Override
  public final String toString() {
    // The text lists all three fields in order, so two selections that print alike are also equal.
    return Concat.appendIntAndClose(new StringBuilder("TextSelection(page=").append(this.page).append(", start=").append(this.start).append(", end="),
        this.end, ")");
  }
}
