// Stand-in for the Baidu search SDK's MassTransitRouteResult: declared by OnGetRoutePlanResultListener; the stand-in
// search only plans driving routes, so none is ever made.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {
}
