package app.scan

/**
 * Paper colour of a page, estimated on a coarse grid ([cols]×[rows] cells of [cellSize] pixels;
 * [red]/[green]/[blue] per cell, 1..255) and read back per pixel row by bilinear interpolation
 * between cell centres. [width] is the image width; [whiteLevel] is the fraction of the paper
 * colour that the filters stretch to pure white.
 */
class BackgroundModel(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val cellSize: Int,
    @JvmField val cols: Int,
    @JvmField val rows: Int,
    @JvmField val red: FloatArray,
    @JvmField val green: FloatArray,
    @JvmField val blue: FloatArray,
    @JvmField val whiteLevel: Float,
) {
    /** Fills [row] with the paper colour at every x of image row [y]. */
    fun fillRow(y: Int, row: BackgroundRow) {
        val gy = ((y + 0.5f) / cellSize - 0.5f).coerceIn(0f, (rows - 1).toFloat())
        val r0 = gy.toInt()
        val r1 = minOf(r0 + 1, rows - 1)
        val fy = gy - r0
        for (x in 0 until width) {
            val gx = ((x + 0.5f) / cellSize - 0.5f).coerceIn(0f, (cols - 1).toFloat())
            val c0 = gx.toInt()
            val c1 = minOf(c0 + 1, cols - 1)
            val fx = gx - c0
            row.red[x] = lerp2(red, r0, r1, c0, c1, fx, fy)
            row.green[x] = lerp2(green, r0, r1, c0, c1, fx, fy)
            row.blue[x] = lerp2(blue, r0, r1, c0, c1, fx, fy)
            row.whiteLevel[x] = whiteLevel
        }
    }

    private fun lerp2(grid: FloatArray, r0: Int, r1: Int, c0: Int, c1: Int, fx: Float, fy: Float): Float {
        val top = grid[r0 * cols + c0] * (1 - fx) + grid[r0 * cols + c1] * fx
        val bottom = grid[r1 * cols + c0] * (1 - fx) + grid[r1 * cols + c1] * fx
        return top * (1 - fy) + bottom * fy
    }
}

/** One image row of a [BackgroundModel]: paper red/green/blue (1..255) and white level per x. */
class BackgroundRow(width: Int) {
    @JvmField val red = FloatArray(width)
    @JvmField val green = FloatArray(width)
    @JvmField val blue = FloatArray(width)
    @JvmField val whiteLevel = FloatArray(width)

    /** Paper luma at [x], with the weights of app.ui.luminance. */
    fun luma(x: Int): Float = (red[x] * 77 + green[x] * 150 + blue[x] * 29) / 256f
}
