package me.lansalia.ticketshape.compose

import androidx.compose.ui.graphics.Path

/**
 * length is the span between edge cutouts.
 */
internal fun interface PunchedPath {
    operator fun invoke(length: Float, radius: Float, holeLength: Float): Path
}
