// Stand-in for the Baidu search SDK's PoiSearch (the POI server can't be had): searches the small
// place list com.baidu.standin.Places by keyword (in name or address) and city. The answer reaches
// the listener later, on the main looper.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.standin.Places;

import java.util.List;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        List<Places.Place> found = Places.search(option.keyword, option.cityLimit ? option.city : null);
        PoiResult result = new PoiResult();
        int from = option.pageNum * option.pageCapacity;
        for (int i = from; i < Math.min(found.size(), from + option.pageCapacity); i++) {
            Places.Place place = found.get(i);
            PoiInfo poi = new PoiInfo();
            poi.name = place.name;
            poi.address = place.address;
            poi.detail = place.name;
            poi.city = place.city;
            poi.location = place.location;
            result.allPoi.add(poi);
        }
        if (result.allPoi.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
