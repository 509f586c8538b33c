// Stand-in for the Baidu search SDK's DrivingRouteLine: a driving route made of straight legs
// between its stops; distance in metres (great-circle), duration in seconds at one average speed.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DrivingRouteLine {
    /** Average driving speed of the stand-in, in metres per second (60 km/h). */
    static final double SPEED = 60_000 / 3600.0;

    private final List<RouteNode> stops;
    private final List<DrivingStep> steps = new ArrayList<>();
    private int distance;
    private int duration;

    DrivingRouteLine(List<RouteNode> stops) {
        this.stops = stops;
        for (int i = 1; i < stops.size(); i++) {
            DrivingStep step = new DrivingStep(stops.get(i - 1), stops.get(i));
            steps.add(step);
            distance += step.distance;
            duration += step.duration;
        }
    }

    public RouteNode getStarting() {
        return stops.get(0);
    }

    public RouteNode getTerminal() {
        return stops.get(stops.size() - 1);
    }

    /** The via points between start and end. */
    public List<RouteNode> getWayPoints() {
        return stops.subList(1, stops.size() - 1);
    }

    public List<DrivingStep> getAllStep() {
        return steps;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public static class DrivingStep {
        private final RouteNode entrance;
        private final RouteNode exit;
        private final int distance;
        private final int duration;

        DrivingStep(RouteNode entrance, RouteNode exit) {
            this.entrance = entrance;
            this.exit = exit;
            distance = (int) Math.round(DistanceUtil.getDistance(entrance.getLocation(), exit.getLocation()));
            duration = (int) Math.round(distance / SPEED);
        }

        public RouteNode getEntrance() {
            return entrance;
        }

        public RouteNode getExit() {
            return exit;
        }

        public List<LatLng> getWayPoints() {
            return Arrays.asList(entrance.getLocation(), exit.getLocation());
        }

        public int getDistance() {
            return distance;
        }

        public int getDuration() {
            return duration;
        }
    }
}
