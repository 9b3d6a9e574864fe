/*
 * Internal Gson target where the field annotations map the JSON keys "Stats" and "ShowOverview"
 * onto these properties.
 */
package pt.cyrilio.p2p.services.model.bondora

import com.google.gson.annotations.SerializedName

internal data class OverviewResponse(@field:SerializedName("Stats") val stats: List<Stats>,
                            @field:SerializedName("ShowOverview") val show: Boolean)
