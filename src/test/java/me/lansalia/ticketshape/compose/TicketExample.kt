/*
 * Renders a TicketShape outline from command-line arguments into a PNG file. The arguments become
 * a pixel size, a list of section sizes and optional dimensions. The outline is built at density
 * 1, filled onto a bitmap of the same size and encoded as PNG through Skia.
 */
package me.lansalia.ticketshape.compose

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asSkiaBitmap
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import java.io.File
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Image

/**
 * Draws a [TicketShape] to a PNG, as a Compose host would:
 * `<Vertical|Horizontal> <width>x<height> <sizes,...|,> <out.png> [cornerRadius,edgeRadius,edgeOffset,holeRadius,holeLength]`.
 */
fun main(args: Array<String>) {
    val (width, height) = args[1].split("x").map { it.toInt() }
    // Blank entries are dropped, so an argument of "," yields an empty list.
    val sizes = args[2].split(",").filter { it.isNotBlank() }.map { it.toFloat() }
    // Destructuring needs at least five values; any extra values are ignored.
    val dimensions = args.getOrNull(4)?.split(",")?.map { it.toFloat().dp }
        ?.let { (corner, edge, offset, hole, length) -> TicketDimensions(corner, edge, offset, hole, length) }
        ?: TicketDimensions()
    // The orientation argument must match an enum name exactly, such as "Vertical".
    val outline = TicketShape(sizes, dimensions, TicketOrientation.valueOf(args[0]))
        .createOutline(Size(width.toFloat(), height.toFloat()), LayoutDirection.Ltr, Density(1f))
    val bitmap = ImageBitmap(width, height)
    Canvas(bitmap).drawOutline(outline, Paint().apply { color = Color(0xFF1E88E5) })
    val png = Image.makeFromBitmap(bitmap.asSkiaBitmap()).encodeToData(EncodedImageFormat.PNG)!!
    File(args[3]).writeBytes(png.bytes)
}
