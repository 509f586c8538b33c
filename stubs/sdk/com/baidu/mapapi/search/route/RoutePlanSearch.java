// Stand-in for the Baidu search SDK's RoutePlanSearch (the route server can't be had): plans a
// driving route of straight legs through the plan nodes; nodes given by name are looked up in
// com.baidu.standin.Places. The answer reaches the listener later, on the main looper.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.standin.Places;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        List<PlanNode> nodes = new ArrayList<>();
        nodes.add(option.from);
        nodes.addAll(option.passBy);
        nodes.add(option.to);
        DrivingRouteResult result = new DrivingRouteResult();
        List<RouteNode> stops = new ArrayList<>();
        for (PlanNode node : nodes) {
            if (node.getLocation() != null) {
                stops.add(new RouteNode(node.getName(), node.getLocation()));
                continue;
            }
            List<Places.Place> found = lookUp(node);
            if (found.size() != 1) {
                result.error = found.isEmpty() ? SearchResult.ERRORNO.RESULT_NOT_FOUND
                        : SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR;
                break;
            }
            stops.add(new RouteNode(found.get(0).name, found.get(0).location));
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            result.routeLines.add(new DrivingRouteLine(stops));
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onGetDrivingRouteResult(result);
            }
        });
        return true;
    }

    /** The place of that exact name in the city, else every place there whose name holds it. */
    private static List<Places.Place> lookUp(PlanNode node) {
        List<Places.Place> found = new ArrayList<>();
        for (Places.Place place : Places.ALL) {
            if (Places.inCity(place, node.getCity()) && place.name.contains(node.getName())) {
                if (place.name.equals(node.getName())) {
                    found.clear();
                    found.add(place);
                    break;
                }
                found.add(place);
            }
        }
        return found;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
