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

    fun composeRoots(activity: Activity): List<ViewRootForTest> {
        val out = ArrayList<ViewRootForTest>()
        fun walk(v: View) {
            if (v is ViewRootForTest) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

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
