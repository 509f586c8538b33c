// Stand-in for the Baidu map SDK's CoordType: the coordinate system handed to SDKInitializer.
package com.baidu.mapapi;

public enum CoordType {BD09LL}
