package me.lansalia.ticketshape.compose.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import kotlin.math.floor

/**
 * A pill of [radius] along x whose round ends are centred at -[size]/2 and +[size]/2.
 */
internal fun horizontalPillPath(radius: Float, size: Float): Path = pillPath(radius, size, vertical = false)

/**
 * [horizontalPillPath] along y.
 */
internal fun verticalPillPath(radius: Float, size: Float): Path = pillPath(radius, size, vertical = true)

/**
 * Holes of [radius] stretched by [holeLength] along x, centred in 0..[length] with a hole's length between them.
 */
internal fun horizontalPunchedPath(length: Float, radius: Float, holeLength: Float): Path =
    punchedPath(length, radius, holeLength, vertical = false)

/**
 * [horizontalPunchedPath] along y.
 */
internal fun verticalPunchedPath(length: Float, radius: Float, holeLength: Float): Path =
    punchedPath(length, radius, holeLength, vertical = true)

private fun pillPath(radius: Float, size: Float, vertical: Boolean): Path =
    Path().apply { addPill(-size / 2 - radius, size / 2 + radius, radius, vertical) }

private fun punchedPath(length: Float, radius: Float, holeLength: Float, vertical: Boolean): Path = Path().apply {
    val hole = 2 * radius + holeLength
    if (hole <= 0f) return@apply
    // n holes and n - 1 gaps of the same length fit when (2n - 1) * hole <= length.
    val count = floor((length + hole) / (2 * hole)).toInt()
    val start = (length - (2 * count - 1) * hole) / 2
    repeat(count) { addPill(start + 2 * it * hole, start + (2 * it + 1) * hole, radius, vertical) }
}

/**
 * Adds a pill from [start] to [end] along the line, [radius] to either side of it.
 */
private fun Path.addPill(start: Float, end: Float, radius: Float, vertical: Boolean) {
    val rect = if (vertical) Rect(-radius, start, radius, end) else Rect(start, -radius, end, radius)
    addRoundRect(RoundRect(rect, CornerRadius(radius)))
}
