/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package com.bz.pay.bean

class PayFailed
