@file:JvmName("DocumentUtils")
@file:JvmMultifileClass

package app.documents2

// The OOXML helpers the office readers reach from Java as DocumentUtils.* (zip part paths, rounding).

/** Rounds halves away from zero: 2.5 gives 3, -2.5 gives -3. */
fun roundToLong(value: Double): Long = if (value < 0) -Math.round(-value) else Math.round(value)

/**
 * Resolves a relationship target against the folder of its source part: ("xl", "worksheets/sheet1.xml")
 * gives "xl/worksheets/sheet1.xml"; a target starting with '/' is taken from the package root.
 */
fun resolveRelativePath(baseDir: String, target: String): String = when {
    target.startsWith("/") -> normalizePath(target.substring(1))
    baseDir.isEmpty() -> normalizePath(target)
    else -> normalizePath("$baseDir/$target")
}

/** Drops empty and "." segments and resolves "..": "ppt/slides/../media/a.png" gives "ppt/media/a.png". */
fun normalizePath(path: String): String {
    val parts = ArrayList<String>()
    for (part in path.split('/')) {
        when (part) {
            "", "." -> {}
            ".." -> if (parts.isNotEmpty()) parts.removeAt(parts.size - 1)
            else -> parts.add(part)
        }
    }
    return parts.joinToString("/")
}
