package remap.rt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Helpers for kotlin stdlib / kotlinx.coroutines members that R8 or the decompiled code reshaped
 * (referenced from remap/stdlib.map, entries with op "helper"). Each one does the real work.
 */
public final class StdlibHelpers {
    private StdlibHelpers() {}

    /** functions.Action1.accept(x): Function1.invoke used as a statement (result dropped). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void accept(Function1 f, Object x) {
        f.invoke(x);
    }

    /** h2.w_2.q / *.CoroutineLauncher.launch(scope, ctx, start, block, mask): BuildersKt.launch$default minus its trailing Object. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // $default mask bits: 1 context, 2 start
        return BuildersKt.launch(scope, (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** strings.IntParser.startsWith(s, prefix): StringsKt.startsWith(s, prefix, ignoreCase = false). */
    public static boolean startsWith(String s, String prefix) {
        return kotlin.text.StringsKt.startsWith(s, prefix, false);
    }

    /** strings.IntParser.endsWith(s, suffix): StringsKt.endsWith(s, suffix, ignoreCase = false). */
    public static boolean endsWith(String s, String suffix) {
        return kotlin.text.StringsKt.endsWith(s, suffix, false);
    }

    /** strings.StringTools.trimEnd(s, c): StringsKt.trimEnd(s, vararg chars) with one char. */
    public static String trimEnd(String s, char c) {
        return kotlin.text.StringsKt.trimEnd(s, new char[] {c});
    }

    /** strings.StringUtils.trimLeading(s, c): StringsKt.trimStart(s, vararg chars) with one char. */
    public static String trimStart(String s, char c) {
        return kotlin.text.StringsKt.trimStart(s, new char[] {c});
    }

    /** io.FileUtils.writeText(file, text): FilesKt.writeText with its default charset (UTF-8). */
    public static void writeText(java.io.File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }

    /** collections.IndexingIterator.j (its private source iterator), read only as `.j.hasNext()`: same answer. */
    @SuppressWarnings("rawtypes")
    public static java.util.Iterator indexingIteratorSource(kotlin.collections.IndexingIterator it) {
        return it;
    }

    /** g2.i_2.W0(s, chars): StringsKt.split(s, vararg delimiters) with ignoreCase = false, limit = 0. */
    public static java.util.List<String> split(CharSequence s, char[] delimiters) {
        return kotlin.text.StringsKt.split(s, delimiters, false, 0);
    }

    /** g2.i_2.U0(s, delimiter): StringsKt.substringBeforeLast(s, delimiter) with missingDelimiterValue = s. */
    public static String substringBeforeLast(String s, String delimiter) {
        return kotlin.text.StringsKt.substringBeforeLast(s, delimiter, s);
    }

    /** g2.i_2.K0(s, str, startIndex, ignoreCase, mask): StringsKt.indexOf$default without its trailing Object. */
    public static int indexOf(CharSequence s, String str, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(s, str, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** g2.i_2.E0(s, c): StringsKt.contains(s, c) with ignoreCase = false. */
    public static boolean contains(CharSequence s, char c) {
        return kotlin.text.StringsKt.contains(s, c, false);
    }

    /** g2.p_2.y0(s, old, new): StringsKt.replace(s, old, new) with ignoreCase = false. */
    public static String replace(String s, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(s, oldValue, newValue, false);
    }

    /** V1.l_2.W(src, dst, overwrite): FilesKt.copyTo(src, dst, overwrite) with the default buffer size. */
    public static java.io.File copyTo(java.io.File src, java.io.File dst, boolean overwrite) {
        return kotlin.io.FilesKt.copyTo(src, dst, overwrite, 8 * 1024);
    }

    /** V1.l_2.a0(file): FilesKt.readText(file) with its default charset (UTF-8). */
    public static String readText(java.io.File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }

    /** L1.l_2.B0(list): CollectionsKt.dropLast(list, 1), the count folded in by R8. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static java.util.List dropLastOne(java.util.List list) {
        return kotlin.collections.CollectionsKt.dropLast(list, 1);
    }

    /** V.c_2.w(capacity): RangesKt.coerceAtLeast(capacity, 16), the bound folded in by R8 (LinkedHashMap sizing). */
    public static int coerceAtLeast16(int capacity) {
        return kotlin.ranges.RangesKt.coerceAtLeast(capacity, 16);
    }

    /** g2.p_2.x0 / g2.IntParser.replace(s, old, new): StringsKt.replace(s, oldChar, newChar) with ignoreCase = false. */
    public static String replaceChar(String s, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(s, oldChar, newChar, false);
    }

    /** g2.StringUtils.substringBefore(s, c): StringsKt.substringBefore(s, c) with missingDelimiterValue = s. */
    public static String substringBefore(String s, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(s, delimiter, s);
    }

    /** g2.StringUtils.padStart(length, s): StringsKt.padStart(s, length, '0') (number formatting: zero padding). */
    public static String padStartZeros(int length, String s) {
        return kotlin.text.StringsKt.padStart(s, length, '0');
    }

    /** L1.k_2.i0(bytes, transform): ArraysKt.joinToString(bytes, separator = "", transform) (hex digest). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String joinBytes(byte[] bytes, Function1 transform) {
        return kotlin.collections.ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }

    /** p2.d_2.a(): MutexKt.Mutex() with its default locked = false. */
    public static kotlinx.coroutines.sync.Mutex newMutex() {
        return kotlinx.coroutines.sync.MutexKt.Mutex(false);
    }

    private static kotlin.text.Regex screenFloat;

    /**
     * g2.h_2.a: the regex older kotlin stdlib used to screen String.toFloat/toDoubleOrNull input (ScreenFloatValueRegEx,
     * the grammar of java.lang.Double.valueOf as documented there); read only as `g2.h_2.a.c(s)` before Float.parseFloat.
     */
    public static synchronized kotlin.text.Regex screenFloatValueRegex() {
        if (screenFloat == null) {
            String digits = "(\\p{Digit}+)", hexDigits = "(\\p{XDigit}+)", exp = "[eE][+-]?" + digits;
            String hexString = "(0[xX]" + hexDigits + "(\\.)?)|(0[xX]" + hexDigits + "?(\\.)" + hexDigits + ")";
            String number = "(" + digits + "(\\.)?(" + digits + "?)(" + exp + ")?)|(\\.(" + digits + ")(" + exp + ")?)|((" + hexString + ")[pP][+-]?" + digits + ")";
            screenFloat = new kotlin.text.Regex("[\\x00-\\x20]*[+-]?(NaN|Infinity|((" + number + ")[fFdD]?))[\\x00-\\x20]*");
        }
        return screenFloat;
    }

    /** app.text.StringUtils.indexOf(s, c, startIndex, ignoreCase, mask): StringsKt.indexOf$default (char) without its trailing Object. */
    public static int indexOfChar(CharSequence s, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** text.StringUtils.normalizeHex(argb): StringsKt.takeLast(s, 6), the count folded in by R8 (RRGGBB of ARGB). */
    public static String takeLastSix(String s) {
        return kotlin.text.StringsKt.takeLast(s, 6);
    }
}
