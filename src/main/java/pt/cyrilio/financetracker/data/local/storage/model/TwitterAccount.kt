package pt.cyrilio.financetracker.data.local.storage.model

/**
 * name can be changed in place, but active is fixed and needs copy().
 */
data class TwitterAccount constructor(

    var name: String,

    val active: Boolean
)
