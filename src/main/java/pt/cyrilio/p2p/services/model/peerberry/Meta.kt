/*
 * Paging position: page count and current page, both mutable and zero until set.
 */
package pt.cyrilio.p2p.services.model.peerberry

data class Meta(var pages: Int = 0, var page: Int = 0)
