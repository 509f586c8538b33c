/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.yh.td.bean;

public class DestBean_$$ExternalSynthetic0 {}
