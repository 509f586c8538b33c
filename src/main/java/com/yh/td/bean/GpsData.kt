/*
 * Declares an empty class with no fields, members or behaviour.
 */
package com.yh.td.bean

class GpsData
