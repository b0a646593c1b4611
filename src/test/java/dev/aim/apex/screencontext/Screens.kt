package dev.aim.apex.screencontext

import android.graphics.Rect
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import android.view.accessibility.AccessibilityNodeInfo
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** Accessibility node trees as an app's screen would show them, and the service connected to one. */
@OptIn(ExperimentalCoroutinesApi::class)
object Screens {
    /**
     * A visible node with 100 by 50 px bounds and package com.example.shop by default; children
     * attach in list order, the order reads see.
     */
    fun node(
        className: String,
        text: String? = null,
        description: String? = null,
        pkg: String = "com.example.shop",
        clickable: Boolean = false,
        editable: Boolean = false,
        focused: Boolean = false,
        hint: String? = null,
        bounds: Rect = Rect(0, 0, 100, 50),
        children: List<AccessibilityNodeInfo> = emptyList(),
    ): AccessibilityNodeInfo {
        val node = AccessibilityNodeInfo.obtain()
        node.className = className
        node.text = text
        node.contentDescription = description
        node.packageName = pkg
        node.isClickable = clickable
        node.isEditable = editable
        node.isFocused = focused
        node.hintText = hint
        node.setBoundsInScreen(bounds)
        node.isVisibleToUser = true
        children.forEach { shadowOf(node).addChild(it) }
        return node
    }

    /** Runs block on the main thread as the app does, letting the main looper and its clock run until it ends. */
    fun <T> onMain(block: suspend CoroutineScope.() -> T): T {
        // Each step moves the main looper's clock 50 ms and runs what is due, so delays in block
        // pass without real waiting.
        val result = MainScope().async(block = block)
        var frames = 0
        while (!result.isCompleted) {
            // Gives up after 20,000 steps, 1,000 s of looper time, so a block that never ends
            // fails instead of hanging.
            check(++frames < 20_000) { "still running after ${frames * 50} ms" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The short real sleep lets work on other threads finish and post back.
            if (!result.isCompleted) Thread.sleep(1)
        }
        return result.getCompleted()
    }

    /** The service as the system connects it, showing root as the active window. */
    fun connect(root: AccessibilityNodeInfo?): ApexAccessibilityService {
        val service = Robolectric.setupService(ApexAccessibilityService::class.java)
        // Set before onServiceConnected so the connected service already sees this window.
        shadowOf(service).setRootInActiveWindow(root)
        // Called by reflection, as the system would call it on binding.
        ReflectionHelpers.callInstanceMethod<Any>(service, "onServiceConnected")
        return service
    }
}
