/*
 * Single-method callback for reacting to a successful login.
 */
package com.bz.lib_uesr

interface ILoginInterface {
    fun onLoginSuccess()
}
