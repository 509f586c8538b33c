/*
 * Groups three integer counters: new tasks, ongoing tasks and a total.
 */
package com.yh.td.bean

data class GoingCount(
    val newTask: Int,
    val onGoing: Int,
    val total: Int
)
