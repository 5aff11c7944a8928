@file:JvmName("DocumentUtils")
@file:JvmMultifileClass

package app.documents2

import kotlin.math.roundToInt

/** Page size in millimetres for the viewer's document info (FileContent): the nearest whole number. */
fun roundToInt(value: Double): Int = value.roundToInt()
