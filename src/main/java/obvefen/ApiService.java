/*
 * Declares Retrofit HTTP endpoints to fetch a city's schedule, post a user status, and fetch any
 * absolute URL. Each method takes a Kotlin Continuation as its last parameter and returns Object,
 * so Retrofit treats it as a suspend call whose result arrives through the continuation.
 */
package obvefen;

import com.evsadex.obvefen.network.ResponseData;
import com.evsadex.obvefen.network.ResponseData2;
import com.evsadex.obvefen.network.ScheduleResponse;
import com.evsadex.obvefen.network.StationStatus;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * The cityId value becomes a query parameter, and the app id goes in the xAppId header.
     */
    @GET("schedule/list")
    Object fetchSchedule(
            @Header("xAppId") String appId,
            @Query("cityId") String cityId,
            Continuation<? super ResponseData<ScheduleResponse>> continuation
    );

    @POST("userStatus")
    Object updateUserStatus(
            @Header("xAppId") String appId,
            @Body Map<String, String> requestBody,
            Continuation<? super ResponseData<StationStatus>> continuation
    );

    @GET
    Object fetchFromUrl(@Url String url, Continuation<? super ResponseData2<Map<String, Object>>> continuation);
}
