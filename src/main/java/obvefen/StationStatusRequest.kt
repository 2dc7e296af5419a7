package obvefen

import com.evsadex.obvefen.ObveFenManager
import com.evsadex.obvefen.network.ResponseData
import com.evsadex.obvefen.network.StationStatus

/**
 * Asks the station service for the current user's status; null when the request failed.
 */
suspend fun requestStationStatus(): ResponseData<StationStatus>? =
    ObveFenRequests.getStationStatus(ObveFenManager.appId, ObveFenManager.userId, ObveFenManager.cityId)
