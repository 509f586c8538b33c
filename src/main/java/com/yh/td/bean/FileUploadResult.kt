/*
 * Holds a mutable id string for an uploaded file, empty by default.
 */
package com.yh.td.bean

class FileUploadResult {
    var id: String = ""
}
