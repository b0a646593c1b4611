package dev.aim.apex

import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ComposeHost
import unnamed.UiTree

@RunWith(RobolectricTestRunner::class)
class SetupScreenTest {
    @Test
    fun probe() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = ComposeHost.find(activity.window.decorView)!!
        println(UiTree.dump(host.root))
    }
}
