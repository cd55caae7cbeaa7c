/*
 * Function type building the pill-shaped path for one cutout's edges.
 */
package me.lansalia.ticketshape.compose

import androidx.compose.ui.graphics.Path

internal fun interface PillPath {
    operator fun invoke(radius: Float, size: Float): Path
}
