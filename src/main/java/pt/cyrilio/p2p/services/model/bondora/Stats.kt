/*
 * Maps one statistics entry whose JSON keys are capitalised onto camelCase properties through
 * SerializedName.
 */
package pt.cyrilio.p2p.services.model.bondora

import com.google.gson.annotations.SerializedName

/**
 * All seven fields are nullable, so a missing key yields null.
 */
internal data class Stats(
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Tooltip")
    val tooltip: String?,
    @SerializedName("Value")
    val value: String?,
    @SerializedName("ValueTooltip")
    val valueTooltip: String?,
    @SerializedName("SmallValue")
    val smallValue: String?,
    @SerializedName("CustomButton")
    val customButton: String?,
    @SerializedName("SmallTooltip")
    val smallTooltip: String?
)
