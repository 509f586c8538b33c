// Stand-in for the Easemob demo layer (com.hyphenate.easeim, not served); it only lets the app's code run:
// the state of a Resource.
package com.hyphenate.easeim.common.enums;

public enum Status {
    SUCCESS, ERROR, LOADING
}
