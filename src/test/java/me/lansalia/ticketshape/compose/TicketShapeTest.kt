package me.lansalia.ticketshape.compose

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.asSkiaPath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import me.lansalia.ticketshape.compose.TicketOrientation.Horizontal
import me.lansalia.ticketshape.compose.TicketOrientation.Vertical
import org.jetbrains.skia.Path
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Outlines of a 300 x 230 ticket (230 x 300 when Horizontal) with default dimensions: notches of 8 at the
 * edges, holes of 2 every 8 from x = 8, so one is centred at 146 and a gap at 150.
 */
class TicketShapeTest {

    private fun outline(
        sizes: List<Float>,
        orientation: TicketOrientation = Vertical,
        dimensions: TicketDimensions = TicketDimensions(),
        density: Float = 1f,
    ): Path {
        val size = if (orientation == Vertical) Size(300f, 230f) else Size(230f, 300f)
        val outline = TicketShape(sizes, dimensions, orientation)
            .createOutline(size, LayoutDirection.Ltr, Density(density))
        return (outline as Outline.Generic).path.asSkiaPath()
    }

    /** Checks that each of [filled] is inside the outline and each of [open] outside it. */
    private fun Path.assertPoints(filled: List<Pair<Int, Int>>, open: List<Pair<Int, Int>>) {
        val state = { (x, y): Pair<Int, Int> ->
            "($x, $y) " + if (contains(x.toFloat(), y.toFloat())) "filled" else "open"
        }
        assertEquals(filled.map { "$it filled" } + open.map { "$it open" }, (filled + open).map(state))
    }

    @Test
    fun verticalCutsAcrossTheWidthAfterEachSectionButTheLast() =
        outline(listOf(100f, 50f, 80f)).assertPoints(
            filled = listOf(150 to 50, 150 to 100, 150 to 150),
            open = listOf(1 to 1, 2 to 100, 298 to 100, 146 to 100, 2 to 150, 298 to 150, 146 to 150),
        )

    @Test
    fun horizontalCutsDownTheHeight() =
        outline(listOf(100f, 50f, 80f), Horizontal).assertPoints(
            filled = listOf(50 to 150, 100 to 150, 150 to 150),
            open = listOf(1 to 1, 100 to 2, 100 to 298, 100 to 146, 150 to 2, 150 to 298, 150 to 146),
        )

    @Test
    fun noSectionsGivesThePlainRoundedRectangle() =
        outline(emptyList()).assertPoints(filled = listOf(150 to 100, 146 to 100, 2 to 100), open = listOf(1 to 1))

    @Test
    fun cutRules() {
        // No cut follows the last section.
        outline(listOf(100f, 50f)).assertPoints(filled = listOf(146 to 150, 2 to 150), open = listOf(146 to 100))
        // edgeOffset turns each notch into a slot ending 10 + 8 inside the edge.
        outline(listOf(100f, 50f), dimensions = TicketDimensions(edgeOffset = 10.dp))
            .assertPoints(filled = listOf(15 to 109, 285 to 109), open = listOf(15 to 100, 285 to 100))
        // holeLength 6 stretches the holes to 155..165, with a gap to 175.
        outline(listOf(100f, 50f), dimensions = TicketDimensions(holeLength = 6.dp))
            .assertPoints(filled = listOf(167 to 100), open = listOf(157 to 100, 163 to 100))
        // A hole of no size gives no holes, the notches stay.
        outline(listOf(100f, 50f), dimensions = TicketDimensions(holeRadius = 0.dp))
            .assertPoints(filled = listOf(146 to 100), open = listOf(2 to 100))
    }

    @Test
    fun dimensionsFollowTheDensityWhileSectionSizesDoNot() =
        // At density 2 the corner is 32 and the notches 16, while the cut stays at 100: holes every 16 from 18.
        outline(listOf(100f, 50f, 80f), density = 2f).assertPoints(
            filled = listOf(150 to 200),
            open = listOf(5 to 5, 14 to 100, 150 to 100),
        )
}
