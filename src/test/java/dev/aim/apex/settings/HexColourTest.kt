package dev.aim.apex.settings

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ColorPickerUi

/** The accent colour editor's hex field rules (parseHexColor) and the hex it shows. */
@RunWith(RobolectricTestRunner::class)
class HexColourTest {
    @Test
    fun hexColourRules() {
        // A three-digit form doubles each digit, alpha is always FF, and spaces and # are
        // optional.
        assertEquals(0xFFAABBCC.toInt(), ColorPickerUi.parseHexColor(" #abc "))
        assertEquals(0xFF12AB34.toInt(), ColorPickerUi.parseHexColor("12AB34"))
        // Five digits or a non-hex digit gives null.
        assertNull(ColorPickerUi.parseHexColor("#12345"))
        assertNull(ColorPickerUi.parseHexColor("#GG0000"))
        // toHexString drops the alpha byte.
        assertEquals("#FF8800", ColorPickerUi.toHexString(0x80FF8800.toInt()))
    }
}
