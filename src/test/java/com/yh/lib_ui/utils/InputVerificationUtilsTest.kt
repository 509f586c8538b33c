/*
 * Checks isCellphone: eleven digits starting with 1 pass, while another first digit, ten digits or
 * a letter fail.
 */
package com.yh.lib_ui.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class InputVerificationUtilsTest {
    @Test
    fun cellphoneIsElevenDigitsStartingWithOne() {
        assertTrue(InputVerificationUtils.isCellphone("13800000000"))
        assertFalse(InputVerificationUtils.isCellphone("23800000000"))
        assertFalse(InputVerificationUtils.isCellphone("1380000000"))
        assertFalse(InputVerificationUtils.isCellphone("1380000000a"))
    }
}
