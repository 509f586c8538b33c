// Stand-in for the Baidu search SDK's SearchResult: the base of every search answer, with its error.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO {NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_ROURE_ADDR}

    public ERRORNO error = ERRORNO.NO_ERROR;
}
