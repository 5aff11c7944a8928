@file:JvmName("DocumentUtils")
@file:JvmMultifileClass

package app.documents2

// Small helpers for the OOXML readers: zip part paths and rounding.

/** Math.round with halves away from zero: 2.5 gives 3, -2.5 gives -3. */
fun roundToLong(value: Double): Long = if (value < 0) -Math.round(-value) else Math.round(value)

/**
 * Resolves a relationship target against the folder of its source part: ("xl", "worksheets/sheet1.xml")
 * gives "xl/worksheets/sheet1.xml"; a target starting with '/' is taken from the package root.
 */
fun resolveRelativePath(baseDir: String, target: String): String =
    if (target.startsWith("/")) normalizePath(target.substring(1))
    else normalizePath(if (baseDir.isEmpty()) target else "$baseDir/$target")

/** Drops "." segments and resolves ".." segments: "ppt/slides/../media/a.png" gives "ppt/media/a.png". */
fun normalizePath(path: String): String {
    val parts = ArrayDeque<String>()
    for (part in path.split("/")) {
        if (part.isEmpty() || part == ".") continue
        if (part == "..") parts.removeLastOrNull() else parts.addLast(part)
    }
    return parts.joinToString("/")
}
