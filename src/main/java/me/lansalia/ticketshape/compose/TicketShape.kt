/*
 * Builds a ticket-like Compose shape: a rounded rectangle with cutouts punched between consecutive
 * content sections. The full-size rounded rectangle is built first, and the path from cutouts is
 * then subtracted from it. The orientation chooses which side the cutout line spans, which path
 * builders are used and how coordinates are mapped.
 */
package me.lansalia.ticketshape.compose

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import me.lansalia.ticketshape.compose.ui.horizontalPillPath
import me.lansalia.ticketshape.compose.ui.horizontalPunchedPath
import me.lansalia.ticketshape.compose.ui.verticalPillPath
import me.lansalia.ticketshape.compose.ui.verticalPunchedPath

class TicketShape(
    private val contentSizes: List<Float>,
    private val dimensions: TicketDimensions,
    private val orientation: TicketOrientation
) : Shape {

    /**
     * Dimensions become pixels via toPx in the density scope; cutouts sit at the running sums of
     * contentSizes without the last, so [100, 50, 80] puts lines at 100 and 150.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        with(density) {
            val path = Path().apply {
                addRoundRect(
                    RoundRect(
                        size.toRect(),
                        CornerRadius(dimensions.cornerRadius.toPx())
                    )
                )
            }

            // An empty list leaves a plain rounded rectangle; a single size yields no cutouts
            // either.
            if (contentSizes.isNotEmpty()) {
                // Difference keeps only the rectangle area outside the cutouts and writes the
                // result back into path.
                path.op(
                    path,
                    when (orientation) {
                        // Sections stack top to bottom, so each cutout spans the width and offsets
                        // pass through unchanged.
                        TicketOrientation.Vertical ->
                            cutouts(
                                dimensions.edgeRadius.toPx(),
                                dimensions.edgeOffset.toPx(),
                                dimensions.holeRadius.toPx(),
                                dimensions.holeLength.toPx(),
                                contentSizes,
                                size.width,
                                ::horizontalPunchedPath,
                                ::horizontalPillPath,
                            ) { x, y -> Offset(x, y) }

                        // Sections run left to right: each cutout spans the height, and the lambda
                        // swaps coordinates so the section position becomes x.
                        TicketOrientation.Horizontal ->
                            cutouts(
                                dimensions.edgeRadius.toPx(),
                                dimensions.edgeOffset.toPx(),
                                dimensions.holeRadius.toPx(),
                                dimensions.holeLength.toPx(),
                                contentSizes,
                                size.height,
                                ::verticalPunchedPath,
                                ::verticalPillPath,
                            ) { x, y -> Offset(y, x) }
                    },
                    PathOperation.Difference,
                )
            }

            Outline.Generic(path)
        }
}
