/*
 * Exposes an organization as a selectable entry, using orgName as shown text and orgId as its id,
 * each empty when null.
 */
package com.yh.td.bean

class OrgBean(
    val cityCode: String?,
    val cityName: String?,
    val orgId: String?,
    val orgName: String?,
    val provinceCode: String?,
    val provinceName: String?
) : BaseSelectBean {
    override val content: String get() {
        return orgName ?: ""
    }

    override val contentId: String get() {
        return orgId ?: ""
    }
}
