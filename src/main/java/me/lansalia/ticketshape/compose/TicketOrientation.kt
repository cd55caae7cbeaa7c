/*
 * Direction along which ticket content sections follow each other.
 */
package me.lansalia.ticketshape.compose

enum class TicketOrientation {
    Horizontal,
    Vertical
}
