/*
 * Declares the Bondora endpoints as Retrofit Call objects, which do nothing until the caller
 * executes or enqueues them. getAccessToken takes no header. Every other method needs the
 * Authorization header value, so a token must be obtained first. Retrofit sends that string
 * verbatim, so any scheme prefix must already be part of it. All responses except the token come
 * wrapped in BondoraResponse.
 */
package pt.cyrilio.p2p.services.retrofit

import pt.cyrilio.p2p.services.model.bondora.AccessToken
import pt.cyrilio.p2p.services.model.bondora.AccessTokenRequest
import pt.cyrilio.p2p.services.model.bondora.BondoraResponse
import pt.cyrilio.p2p.services.model.bondora.Investment
import pt.cyrilio.p2p.services.model.bondora.MyAccountBalance
import pt.cyrilio.p2p.services.model.bondora.Report
import pt.cyrilio.p2p.services.model.bondora.ReportCreateRequest
import pt.cyrilio.p2p.services.model.bondora.ReportItem
import pt.cyrilio.p2p.services.model.bondora.ReportResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface BondoraApi {

    @POST("oauth/access_token")
    fun getAccessToken(
        @Body param: AccessTokenRequest
    ): Call<AccessToken>

    /**
     * Creating a report returns a ReportResponse. The report itself is later fetched through
     * getReport using its id as the reportId path segment.
     */
    @POST("api/v1/report")
    fun createReport(
        @Header("Authorization") token: String,
        @Body param: ReportCreateRequest
    ): Call<BondoraResponse<ReportResponse>>

    @GET("api/v1/reports")
    fun getAllReports(@Header("Authorization") token: String): Call<BondoraResponse<List<ReportItem>>>

    @GET("api/v1/report/{reportId}")
    fun getReport(@Header("Authorization") token: String, @Path("reportId") reportId: String): Call<BondoraResponse<Report>>

    /**
     * The page argument is sent as the PageNr query parameter, so each call returns only one page
     * of investments.
     */
    @GET("api/v1/account/investments")
    fun getInvestments(
            @Header("Authorization") token: String,
            @Query("PageNr") page: Int
    ): Call<BondoraResponse<List<Investment>>>

    @GET("api/v1/account/balance")
    fun getBalance(@Header("Authorization") token: String): Call<BondoraResponse<MyAccountBalance>>

}
