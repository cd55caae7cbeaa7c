package me.lansalia.ticketshape.compose

import androidx.compose.ui.graphics.Path

/**
 * length is the span between edge cutouts; extra receives holeLength.
 */
internal fun interface PunchedPath {
    operator fun invoke(length: Float, radius: Float, extra: Float): Path
}
