/*
 * Adds no members of its own to BaseSelectBean, and RechargeBean implements it.
 */
package com.yh.td.bean

interface SingleSelectBean : BaseSelectBean
