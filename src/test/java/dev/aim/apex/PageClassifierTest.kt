package dev.aim.apex

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppCategory
import unnamed.PageClassifier

@RunWith(RobolectricTestRunner::class)
class PageClassifierTest {
    /**
     * [fields] is a count of input fields, not a list.
     */
    private fun kind(pkg: String, text: String = "", fields: Int = 0) = PageClassifier.classify(pkg, text, fields)

    @Test
    fun anAppsOwnCategoryComesFromItsPackage() {
        // A known package settles the category by itself.
        assertEquals(AppCategory.CHAT, kind("com.whatsapp.w4b"))
        assertEquals(AppCategory.SETTINGS, kind("com.samsung.android.app.settings"))
        assertEquals(AppCategory.DOCUMENT, kind("com.google.android.apps.docs.editors"))
        // Its text does not change a known app's category.
        assertEquals(AppCategory.EMAIL, kind("com.google.android.gm", "Buy now, add to cart, checkout"))
    }

    @Test
    fun aBrowserOrUnknownAppIsClassifiedByWhatItShows() {
        // For a browser, its package is no category; plain text with no cue phrases falls back to
        // WEBSITE.
        assertEquals(AppCategory.WEBSITE, kind("com.android.chrome", "Welcome to my blog"))
        assertEquals(AppCategory.SHOPPING, kind("com.android.chrome", "In stock. Add to cart or buy now"))
        assertEquals(AppCategory.JOB, kind("com.example.jobs", "Budget: $100-$500. Place a bid"))
        assertEquals(AppCategory.EMAIL, kind("com.example.mail", "Inbox  Compose"))
        assertEquals(AppCategory.SEARCH, kind("com.android.chrome", "People also ask"))
        // An unrecognised package is read by its text alone.
        assertEquals(AppCategory.ERROR, kind("com.example", "Something went wrong. Try again"))
        assertEquals(AppCategory.DOCUMENT, kind("com.example.reader", "Page 3 of 12"))
        // Three input fields make a FORM, where two (below) do not.
        assertEquals(AppCategory.FORM, kind("com.android.chrome", "Sign up", 3))
        // One shopping phrase, even repeated, is not enough; nor are two input fields.
        assertEquals(AppCategory.UNKNOWN, kind("com.example", "checkout checkout", 2))
    }
}
