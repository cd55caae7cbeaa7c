/*
 * Ticket measurements in dp, converted to pixels with the layout density when outlining.
 */
package me.lansalia.ticketshape.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class TicketDimensions(
    val cornerRadius: Dp = 16.dp,
    val edgeRadius: Dp = 8.dp,
    val edgeOffset: Dp = 0.dp,
    val holeRadius: Dp = 2.dp,
    val holeLength: Dp = 0.dp
)
