// Stand-in for the Baidu search SDK's PoiIndoorResult: declared by OnGetPoiSearchResultListener; the stand-in
// PoiSearch only searches in a city, so none is ever made.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
