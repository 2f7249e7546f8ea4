/*
 * Puts the Modifier that `ToggleableFunction` builds into a Compose tree on a Robolectric
 * activity, and records each Modifier it returns. Both `checked` and `tick` are read inside the
 * content, so changing either one recomposes the content and adds one entry to `made`. The test
 * compares the last element of the Modifiers built before and after a recomposition that only
 * changed `tick`. It also drives the toggle through its semantics click action, reached by
 * searching the view tree for the Compose root.
 */
package app.ui.toggle

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** ToggleableFunction composed through the composer adaptor: its remembered interaction source outlives recompositions. */
@RunWith(RobolectricTestRunner::class)
class ToggleableFunctionTest {
    @Test
    fun remembersItsInteractionSourceAndToggles() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var checked by mutableStateOf(false)
        var tick by mutableIntStateOf(0)
        // The value-change callback stores the new value into `checked`, which recomposes the
        // content with the new state.
        val onValueChange = object : functions.Action1 {
            override fun invoke(value: Any?): Any? {
                checked = value as Boolean
                return Unit
            }
        }
        val made = ArrayList<Modifier>()
        activity.setContent {
            // An Indication that does nothing is supplied, so the toggle has one in scope without
            // drawing any feedback.
            CompositionLocalProvider(LocalIndication provides object : Indication {}) {
                val t = tick
                // `t` is read here only so that `tick++` triggers a recomposition; the size 20 + t
                // dp also changes with it.
                val m = ToggleableFunction(checked, true, null, onValueChange).invoke(ui.FillSize.INSTANCE, u0.o_2.of(currentComposer), 0) as Modifier
                made += m
                Box(m.size((20 + t).dp))
            }
        }
        settle()
        tick++
        settle()
        // One Modifier comes from the first composition and one from the recomposition that `tick`
        // caused.
        assertEquals(2, made.size)
        // Only `tick` changed between these two builds, so their last elements are expected to be
        // equal, which needs the values the toggle remembers to be the same each time.
        assertEquals(toggle(made[0]), toggle(made[1]))
        assertEquals(ToggleableState.Off, node(activity).config[SemanticsProperties.ToggleableState])
        // Runs the click action straight from the semantics tree, which calls `onValueChange` with
        // true.
        node(activity).config[SemanticsActions.OnClick].action!!()
        settle()
        assertEquals(ToggleableState.On, node(activity).config[SemanticsProperties.ToggleableState])
        tick++
        settle()
        // The third Modifier comes from the recomposition that the click caused, and the fourth
        // from the second `tick++`; these two are compared in the same way.
        assertEquals(4, made.size)
        assertEquals(toggle(made[2]), toggle(made[3]))
    }

    /**
     * `foldIn` visits the elements from outermost to innermost, and this lambda keeps the element
     * it sees last, so the result is the innermost element, or null for an empty Modifier.
     */
    private fun toggle(m: Modifier): Modifier.Element? = m.foldIn(null as Modifier.Element?) { _, e -> e }

    private fun settle() {
        // Ten runs of 16 ms each move the main looper 160 ms ahead, enough for the recompositions
        // and layout passes that are waiting.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
    }

    private fun node(activity: ComponentActivity): SemanticsNode {
        // A depth-first search of the view hierarchy that returns the first view acting as a
        // Compose root.
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // Flattens the semantics tree in pre-order and returns the first node that has a toggle
        // state; it throws if no such node exists.
        return all(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
            .first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
    }
}
