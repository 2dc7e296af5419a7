package com.torderix.router;

import com.torderix.router.entity.RouteInfo;

/**
 * Sees every route before it is opened and may change its parameters.
 */
public interface RouteInterceptor {
    /**
     * @return true to stop the navigation
     */
    boolean onIntercept(RouteInfo routeInfo);
}
