/*
 * Four keys that tell a text popup's listener which list a selection came from.
 */
package com.yh.td.pop

enum class Type {

    ORDER_MONERY,
    ORDER_TIME,
    DISTANCE,
    ORG,
}
