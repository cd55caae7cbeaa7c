package me.lansalia.ticketshape.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path

/**
 * Generates the cutouts path placed after each of [contentSizes] except the last one.
 *
 * Each cutout consists of a pill path with [radius] at both edges, shifted inward by [edgeOffset],
 * and a punched path of holes with [holeRadius] and [holeLength] between them.
 *
 * [offset] maps a position along and across the cutout line to an [Offset] for the orientation.
 */
internal fun cutouts(
    radius: Float,
    edgeOffset: Float,
    holeRadius: Float,
    holeLength: Float,
    contentSizes: List<Float>,
    size: Float,
    punchedPath: PunchedPath,
    pillPath: PillPath,
    offset: (Float, Float) -> Offset,
): Path = Path().apply {
    val edgePath = pillPath(radius, size)
    // Holes fill the span between edge cutouts: size 300, radius 8, edgeOffset 0 gives 284,
    // starting at 8.
    val holePath = punchedPath(size - 2 * (radius + edgeOffset), holeRadius, holeLength)
    val cutOut = Path().apply {
        addPath(edgePath, offset(-size / 2 + edgeOffset, 0f))
        addPath(edgePath, offset(size + size / 2 - edgeOffset, 0f))
        addPath(holePath, offset(radius + edgeOffset, 0f))
    }
    // Running sums minus the last: sizes [100, 50, 80] cut at 100 and 150; one section gives none.
    for (y in contentSizes.runningReduce { acc, value -> acc + value }.dropLast(1)) {
        addPath(cutOut, offset(0f, y))
    }
}
