package io.privitra.android

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Compose semantics helpers that need no compose ui-test artifacts (not served by the registry). */
object ComposeProbe {
    /** Runs the main looper for a while so that Choreographer frames (recomposition, layout) happen. */
    fun settle(millis: Long = 200) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = millis
        while (left > 0) {
            looper.idleFor(Duration.ofMillis(16))
            left -= 16
        }
        looper.idle()
    }

    fun composeRoots(activity: Activity): List<ViewRootForTest> = composeRoots(activity.window.decorView)

    /** The Compose roots in the view tree under [view]. */
    fun composeRoots(view: View): List<ViewRootForTest> {
        val out = ArrayList<ViewRootForTest>()
        fun walk(v: View) {
            if (v is ViewRootForTest) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** Every window's root view (popups, menus, dialogs and sheets are windows of their own). */
    @Suppress("UNCHECKED_CAST")
    fun windowViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.toList()
    }

    /** The semantics nodes of every Compose root in every window. */
    fun screenNodes(): List<SemanticsNode> = windowViews().filter { it.isAttachedToWindow }
        .flatMap { composeRoots(it) }.flatMap { allNodes(it.semanticsOwner.rootSemanticsNode) }

    fun screenTexts(): List<String> = screenNodes().flatMap { texts(it) + descriptions(it) }

    fun descriptions(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()

    /**
     * Taps the enabled node (in any window) whose text or content description is [label], as a user can, once the
     * screen shows it (at most 15 s: a screen still drawing, or a button still busy). From then on frames come only as
     * the clock moves: a tap may open a Popup (a menu), which asks for a frame after every frame, and the looper's
     * idle() would run them forever.
     */
    fun tap(label: String) {
        ShadowChoreographer.setPaused(true)
        fun tappable() = screenNodes().lastOrNull { label in texts(it) + descriptions(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: screenNodes().lastOrNull { label in texts(it) + descriptions(it) }?.let { clickableAncestor(it) }
        val deadline = System.currentTimeMillis() + 15_000
        var found = tappable()
        while ((found == null || SemanticsProperties.Disabled in found.config) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
            found = tappable()
        }
        val node = found ?: error("no tappable '$label' in ${screenTexts()}")
        check(SemanticsProperties.Disabled !in node.config) { "'$label' is disabled" }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun clickableAncestor(node: SemanticsNode): SemanticsNode? {
        var n: SemanticsNode? = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        return n
    }

    /** Types [value] into the Android EditText (any window) whose hint is [hint]. */
    fun type(hint: String, value: String) {
        val fields = ArrayList<android.widget.EditText>()
        fun walk(v: View) {
            if (v is android.widget.EditText && v.hint?.toString() == hint && v.isShown) fields += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windowViews().forEach { walk(it) }
        (fields.lastOrNull() ?: error("no field with hint '$hint'")).setText(value)
        settle()
    }

    /**
     * Lets the main looper run with real time (work sent to Dispatchers.IO needs it) until [done] holds, at most
     * [millis]; fails with the screen's texts.
     */
    fun waitUntil(millis: Long = 15_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out; the screen shows ${screenTexts()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        settle()
    }

    /** Answers the document picker the screen started ([action]: ACTION_OPEN_DOCUMENT or ACTION_CREATE_DOCUMENT) with [file]. */
    fun pick(activity: Activity, action: String, file: java.io.File) {
        val started = shadowOf(activity).nextStartedActivityForResult
        check(started.intent.action == action) { "the screen started ${started.intent}" }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
    }

    /** Waits until some window shows [text] (as a text or a content description). */
    fun waitFor(text: String, millis: Long = 15_000) = waitUntil(millis) { text in screenTexts() }

    fun root(activity: Activity): SemanticsNode =
        composeRoots(activity).single().semanticsOwner.rootSemanticsNode

    fun allNodes(node: SemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { allNodes(it) }

    fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    fun allTexts(activity: Activity): List<String> = allNodes(root(activity)).flatMap { texts(it) }

    fun findByText(activity: Activity, text: String): SemanticsNode =
        allNodes(root(activity)).firstOrNull { text in texts(it) }
            ?: error("no node with text '$text' in ${allTexts(activity)}")

    fun click(activity: Activity, text: String) {
        val action = findByText(activity, text).config[SemanticsActions.OnClick].action
            ?: error("node '$text' has no click action")
        action()
        settle()
    }

    fun setText(activity: Activity, label: String, value: String) {
        val node = allNodes(root(activity)).first { it.config.getOrNull(SemanticsActions.SetText) != null && label in texts(it) }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }

    /** A text dump of the merged semantics tree. */
    fun dump(activity: Activity): String {
        val sb = StringBuilder()
        fun walk(n: SemanticsNode, depth: Int) {
            val b = n.boundsInRoot
            sb.append("  ".repeat(depth)).append("Node #").append(n.id)
                .append(" at (${b.left.toInt()}, ${b.top.toInt()}, ${b.right.toInt()}, ${b.bottom.toInt()})px")
            for ((key, value) in n.config) {
                val shown = when (value) {
                    is Function<*> -> "<fn>"
                    is androidx.compose.ui.semantics.AccessibilityAction<*> -> "action"
                    else -> value.toString()
                }
                sb.append("\n").append("  ".repeat(depth + 1)).append(key.name).append(" = ").append(shown)
            }
            sb.append('\n')
            n.children.forEach { walk(it, depth + 1) }
        }
        composeRoots(activity).forEach { walk(it.semanticsOwner.rootSemanticsNode, 0) }
        return sb.toString()
    }
}
