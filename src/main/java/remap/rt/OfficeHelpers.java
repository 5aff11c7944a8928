package remap.rt;

import java.util.regex.Matcher;

import androidx.emoji2.text.TypefaceEmojiRasterizer;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** Helpers the remap points the office converters' merged or inlined library calls at (remap/office.map). */
public final class OfficeHelpers {
    private OfficeHelpers() {
    }

    /** kotlin.text.MatcherMatchResult(matcher, input) for a matcher that matched the whole input. */
    public static MatchResult regexMatch(Matcher matcher, CharSequence input) {
        return new Regex(matcher.pattern().pattern()).matchEntire(input);
    }

    /**
     * The rasterizer's cache flags written as a whole (R8 inlined setExclusion): bits 0-1 the glyph
     * state (0 unknown, 1 absent, 2 present), bit 2 the exclusion mark.
     */
    public static void setCacheFlags(TypefaceEmojiRasterizer rasterizer, int flags) {
        if ((flags & 3) == 0) {
            rasterizer.resetHasGlyphCache();
        } else {
            rasterizer.setHasGlyph((flags & 3) == 2);
        }
        rasterizer.setExclusion((flags & 4) != 0);
    }

    /**
     * FileUtils.cacheName(file) of HtmlCacheBuilder: the folder name of a document's HTML under
     * cache/html, its name without extension plus a hash of its path ("a.docx" gives "a_1f3c…").
     */
    public static String cacheName(java.io.File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String base = (dot > 0 ? name.substring(0, dot) : name).replaceAll("[^A-Za-z0-9_-]", "_");
        return base + "_" + Integer.toHexString(file.getAbsolutePath().hashCode());
    }
}
