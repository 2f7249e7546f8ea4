/*
 * Packs many small zero-argument actions into one callable object that picks its action from an
 * integer kind and runs it on one captured target. Each kind casts the target to the type that
 * action needs and then works on it. The actions include focus requests, change notification,
 * local-value diffing, layout placement, layer invalidation and building input services. Some
 * actions return a computed value, some return true, and the rest return Unit. The caller must
 * pair each kind with a target of the matching type, or the cast throws ClassCastException.
 */
package app.contacts

import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import kotlin.jvm.internal.Lambda
import app.alerts.AlertButton
import app.alerts.AlertDialogState
import app.alerts.FocusGroupNode
import app.files.FieldNode
import app.files.FieldState
import app.core.ContentWrapper
import app.core.Source1
import app.core.Source2
import app.input.InputMethodHost
import app.input.InputConnectionHost
import app.ralvotro.InputState
import app.ralvotro.TextScroller
import app.ripple.RippleToggle
import app.ripple.RippleNode
import app.ui.toggle.BoolSwitchNode
import contactsync.ChangeNotifier
import contactsync.ScopeEntry
import locals.SetDiffer
import locals.LocalKey
import popup.PopupLayout
import layout.Supplier1
import holder.SaveableEntry
import holder.ValueRegistry
import node.Coordinator
import node.TreeNode
import node.LayoutDelegate
import node.MeasurePassDelegate
import node.ElementNode
import node.DelegatingNode
import node.ViewUtils
import modifier.Node
import platform.ScopeOwner
import platform.ClearableHolder
import platform.CompositionLocals
import gauge.Gauge
import focus.FocusTraversal
import focus.FocusTarget
import focus.Traversal
import graphics.GraphicsScope
import holders.Holder1
import holders.Holder2
import collection.ObjectVector
import collection.VectorList
import kotlinx.coroutines.CoroutineScope
import async.CoroutineLauncher
import metrics.Density
import health.HealthSource

/**
 * Function0 whose invoke runs the action chosen by kind against target; kind and target are fixed
 * at construction, so one instance always performs the same action.
 */
class SwitchTask(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Dispatches on kind; any value not listed, including negative ones, falls to the last branch,
     * which casts target to Density.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> AnimationRunner.start((target as CoroutineScope).coroutineContext)
            // Returns whatever the provider gives, without changing it.
            1 -> (target as ValueProvider).provide()
            2 -> {
                (target as AlertButton).onClick.invoke()
                true
            }
            3 -> {
                // A missing onDismiss is skipped, and the branch still reports true as handled.
                val onDismiss = (target as AlertDialogState).onDismiss
                if (onDismiss != null) {
                    onDismiss.invoke()
                }
                true
            }
            4 -> {
                // Finds the first focus target, looking first at the group's own node and delegate
                // chain and then depth-first through its children, and requests focus on it; the
                // result is false when nothing matches.
                val group: Node = target as FocusGroupNode
                val enter = Traversal.INSTANCE
                var current: Node? = group.node
                // Delegates waiting to be checked; created only when one node has more than one
                // delegate with bit 0x400.
                var pending: ObjectVector? = null
                var found = false
                // First the node's own focus-target delegates, then its children
                while (true) {
                    val node = current
                    if (node == null) {
                        // Nothing in the node's own chain was a focus target, so the search moves
                        // on to its children.
                        val start = group.node
                        if (!start.isAttached) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        // Used as a stack: items are removed from the end, so the last child added
                        // is visited first.
                        val queue = ObjectVector(arrayOfNulls<Node>(16))
                        val child = start.child
                        if (child == null) {
                            ViewUtils.addChildren(queue, start)
                        } else {
                            queue.add(child)
                        }
                        children@ while (queue.isNotEmpty()) {
                            var branch: Node? = queue.removeAt(queue.size - 1) as Node
                            // A branch with no bit 0x400 anywhere below it has its children pushed
                            // instead, and the loop moves to the next item.
                            if ((branch!!.aggregateChildKindSet and 0x400) == 0) {
                                ViewUtils.addChildren(queue, branch)
                                continue
                            }
                            // Walks down the child chain of this branch until a node carries bit
                            // 0x400.
                            while (branch != null) {
                                if ((branch.kindSet and 0x400) != 0) {
                                    var delegates: ObjectVector? = null
                                    var candidate: Node? = branch
                                    while (candidate != null) {
                                        if (candidate is FocusTarget) {
                                            // A focusable target gets a direct request; a null
                                            // result leaves found unchanged. A non-focusable
                                            // target hands the search to findAndRequest instead.
                                            if (candidate.fetchFocusProperties().canFocus) {
                                                val requested = FocusTraversal.performRequest(candidate, 7)
                                                if (requested != null) {
                                                    found = requested
                                                }
                                            } else {
                                                found = FocusTraversal.findAndRequest(candidate, 7, enter)
                                            }
                                            // The first target found ends the whole child search,
                                            // whether or not the request succeeded.
                                            break@children
                                        }
                                        if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                                            // Counts delegates that carry bit 0x400. With exactly
                                            // one, the loop moves straight to it; with two or
                                            // more, all of them go to the delegates stack.
                                            var count = 0
                                            var delegate = candidate.delegate
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (delegates == null) {
                                                            delegates = ObjectVector(arrayOfNulls<Node>(16))
                                                        }
                                                        if (candidate != null) {
                                                            delegates.add(candidate)
                                                            candidate = null
                                                        }
                                                        delegates.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        // Takes the next stacked delegate; when none is left, the
                                        // candidate becomes null and this chain's search ends.
                                        candidate = ViewUtils.pop(delegates)
                                    }
                                    // Only the first node in this chain with bit 0x400 is
                                    // examined; deeper nodes of the same chain are skipped.
                                    break
                                }
                                branch = branch.child
                            }
                        }
                        break
                    }
                    if (node !is FocusTarget) {
                        // Same delegate expansion as in the child search, but on the group's own
                        // node, with pending as the stack.
                        if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                            var count = 0
                            var delegate = node.delegate
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    if (++count == 1) {
                                        current = delegate
                                    } else {
                                        if (pending == null) {
                                            pending = ObjectVector(arrayOfNulls<Node>(16))
                                        }
                                        if (current != null) {
                                            pending.add(current)
                                            current = null
                                        }
                                        pending.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        // Not a focus target and no single delegate to follow, so the next pending
                        // delegate is tried; null moves the search to the children.
                        current = ViewUtils.pop(pending)
                        continue
                    }
                    if (!node.fetchFocusProperties().canFocus) {
                        found = FocusTraversal.findAndRequest(node, 7, enter)
                        break
                    }
                    val requested = FocusTraversal.performRequest(node, 7)
                    if (requested != null) {
                        found = requested
                    }
                    break
                }
                found
            }
            5 -> {
                val field = target as FieldNode
                // Reads the current Density from the composition locals at this node and stores a
                // new ServiceLocator built from it into the field's holder.
                val density = ViewUtils.currentValueOf(field, CompositionLocals.DENSITY) as Density
                val holder = field.holder
                val content = ContentWrapper(density)
                holder.value = ServiceLocator(content)
                Unit
            }
            6 -> {
                val entry = target as SaveableEntry
                val saver = entry.saver
                val value = entry.value
                // save is never called with a null value; the missing value is reported as an
                // IllegalArgumentException.
                if (value == null) {
                    throw IllegalArgumentException("Value should be initialized")
                }
                saver.save(entry, value)
            }
            7 -> {
                val state = (target as Supplier1).get()
                val root = state.root
                val count = (root.childList() as VectorList).vector.size
                // Only a change in child count triggers work. All slots are marked dirty, and a
                // remeasure is requested unless one is already pending.
                if (state.childCount != count) {
                    for (entry in state.slots.entries) {
                        entry.value.dirty = true
                    }
                    if (!root.layoutDelegate.measurePending) {
                        TreeNode.requestRemeasure(root, false, 7)
                    }
                }
                Unit
            }
            8 -> {
                do {
                    val notifier = target as ChangeNotifier
                    // Holds the lock on pending for the whole pass. isNotifying skips the pass if
                    // this thread re-enters while a pass is already running.
                    synchronized(notifier.pending) {
                        if (!notifier.isNotifying) {
                            notifier.isNotifying = true
                            try {
                                val pending = notifier.pending
                                val count = pending.size
                                if (count > 0) {
                                    val entries = pending.content
                                    var index = 0
                                    do {
                                        val entry = entries[index] as ScopeEntry
                                        val scopes = entry.changedScopes
                                        val onChanged = entry.onChanged
                                        val elements = scopes.elements
                                        val metadata = scopes.metadata
                                        // Metadata holds one Long per group of eight slots;
                                        // lastGroup is the index of the final group.
                                        val lastGroup = metadata.size - 2
                                        if (lastGroup >= 0) {
                                            var group = 0
                                            while (true) {
                                                var slot = metadata[group]
                                                // Skip groups of eight slots that hold no element
                                                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                                    // Gives 8 for every group before the last and 7 for
                                                    // the last. For group 0 with lastGroup 2, (−2).inv()
                                                    // is 1, 1 ushr 31 is 0, so 8. For group ==
                                                    // lastGroup, 0.inv() is −1, −1 ushr 31 is 1, so 7.
                                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                    for (offset in 0 until slotCount) {
                                                        // A slot whose low byte is below 128 holds an
                                                        // element, and that element goes to onChanged; the
                                                        // shift then moves to the next slot's byte.
                                                        if ((slot and 0xffL) < 128L) {
                                                            onChanged.invoke(elements[(group shl 3) + offset])
                                                        }
                                                        slot = slot shr 8
                                                    }
                                                    // A group that had fewer than eight slots to check
                                                    // is the last one, so the scan stops there.
                                                    if (slotCount != 8) {
                                                        break
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break
                                                }
                                                group++
                                            }
                                        }
                                        // Each entry's changed scopes are emptied after delivery,
                                        // so the same change is not reported again.
                                        scopes.clear()
                                        index++
                                    } while (index < count)
                                }
                            } finally {
                                // Reset in finally so that a callback throwing an exception does
                                // not block later passes.
                                notifier.isNotifying = false
                            }
                        }
                    }
                } while (ChangeNotifier.drainPending(target as ChangeNotifier))
                Unit
            }
            9 -> {
                val differ = target as SetDiffer
                val removedKeys = differ.removedKeys
                val removedNodes = differ.removedNodes
                val insertedKeys = differ.insertedKeys
                var index = 0
                // Cleared before the lists are processed.
                differ.invalidateScheduled = false
                // A set, so a consumer reached through several keys or nodes is refreshed only
                // once.
                val consumers = HashSet<ElementNode>()
                val insertedNodes = differ.insertedNodes
                val insertedCount = insertedNodes.size
                if (insertedCount > 0) {
                    val nodes = insertedNodes.content
                    var inserted = 0
                    do {
                        val layoutNode = nodes[inserted] as TreeNode
                        // insertedKeys and insertedNodes are read in parallel: the key at index i
                        // belongs to the node at index i.
                        val key = insertedKeys.content[inserted] as LocalKey
                        val head = layoutNode.chain.head as Node
                        // Only attached nodes are searched for consumers; detached ones are
                        // dropped with the list clear below.
                        if (head.isAttached) {
                            SetDiffer.collectConsumers(head, key, consumers)
                        }
                    } while (++inserted < insertedCount)
                }
                insertedNodes.clear()
                insertedKeys.clear()
                val removedCount = removedNodes.size
                if (removedCount > 0) {
                    val nodes = removedNodes.content
                    do {
                        val removed: Node = nodes[index] as ElementNode
                        // removedKeys and removedNodes are paired by index in the same way as the
                        // inserted lists.
                        val key = removedKeys.content[index] as LocalKey
                        if (removed.isAttached) {
                            SetDiffer.collectConsumers(removed, key, consumers)
                        }
                    } while (++index < removedCount)
                }
                removedNodes.clear()
                removedKeys.clear()
                // Refresh runs only after both lists are cleared, so each pass starts from empty
                // lists.
                for (consumer in consumers) {
                    consumer.refresh()
                }
                Unit
            }
            10 -> {
                val popup = target as PopupLayout
                val coordinates = PopupLayout.parentCoordinates(popup)
                (if (coordinates == null || !coordinates.isAttached()) null else coordinates) != null &&
                    popup.getPopupContentSize_bOM6tXw() != null
            }
            11 -> {
                val delegate = (target as TreeNode).layoutDelegate
                // The lookahead pass also gets layoutPending set, but only when one exists.
                delegate.measurePassDelegate.layoutPending = true
                val lookahead = delegate.lookaheadPassDelegate
                if (lookahead != null) {
                    lookahead.layoutPending = true
                }
                Unit
            }
            12 -> {
                val pass = target as MeasurePassDelegate
                val delegate = pass.layoutDelegate
                val node = delegate.node
                var index = 0
                // Reset to 0 before placeChildren runs below.
                delegate.nextChildPlaceOrder = 0
                val before = delegate.node.children()
                val beforeCount = before.size
                if (beforeCount > 0) {
                    val content = before.content
                    var i = 0
                    do {
                        val child = (content[i] as TreeNode).layoutDelegate.measurePassDelegate
                        // Saves each child's old order, then marks it unplaced with order
                        // Int.MAX_VALUE. A child still at Int.MAX_VALUE after placement was not
                        // placed in this pass.
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        child.isPlaced = false
                        // A usage of 2 becomes 3 before placement runs.
                        if (child.usage == 2) {
                            child.usage = 3
                        }
                    } while (++i < beforeCount)
                }
                val lines = node.children()
                val linesCount = lines.size
                if (linesCount > 0) {
                    val content = lines.content
                    var i = 0
                    do {
                        (content[i] as TreeNode).layoutDelegate.measurePassDelegate.alignmentLines.usedDuringPlacement = false
                    } while (++i < linesCount)
                }
                pass.innerCoordinator().measureResult().placeChildren()
                val placed = node.children()
                val placedCount = placed.size
                if (placedCount > 0) {
                    val content = placed.content
                    var i = 0
                    do {
                        val child = content[i] as TreeNode
                        // Any change in order invalidates the parent's layers and measurement. For
                        // example, a child that was 1 and was not placed this time stays at
                        // Int.MAX_VALUE, differs from 1, and is marked not placed.
                        if (child.layoutDelegate.measurePassDelegate.previousPlaceOrder != child.placeOrder()) {
                            node.invalidateLayers()
                            node.invalidateMeasure()
                            if (child.placeOrder() == Int.MAX_VALUE) {
                                child.layoutDelegate.measurePassDelegate.markNotPlaced()
                            }
                        }
                    } while (++i < placedCount)
                }
                val after = node.children()
                val afterCount = after.size
                if (afterCount > 0) {
                    val content = after.content
                    do {
                        val alignment = (content[index] as TreeNode).layoutDelegate.measurePassDelegate.alignmentLines
                        alignment.previousUsedDuringPlacement = alignment.usedDuringPlacement
                    } while (++index < afterCount)
                }
                Unit
            }
            13 -> {
                val delegate = target as LayoutDelegate
                // Runs layoutBlock through the delegate's observer.
                delegate.observer().observe(delegate.layoutBlock)
                Unit
            }
            14 -> {
                val wrapped = (target as Coordinator).wrapped
                if (wrapped != null) {
                    // Only the wrapped coordinator's layer is invalidated; nothing happens when
                    // wrapped is null.
                    wrapped.invalidateLayer()
                }
                Unit
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val block = target as (GraphicsScope) -> Unit
                // The scope is shared by every call, so the block's settings stay in it until the
                // next block changes them.
                val scope = Coordinator.SHARED_SCOPE
                block.invoke(scope)
                // The outline is rebuilt after the block, from the shape, size, direction and
                // density the block left in the scope.
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
                Unit
            }
            16 -> {
                // Cancels the owner's scope with no cause.
                CoroutineLauncher.cancel((target as ScopeOwner).scope, null)
                Unit
            }
            17 -> {
                (target as ClearableHolder).value = null
                Unit
            }
            // Builds a new Gauge over the registry with HealthSource.EMPTY.
            18 -> Gauge(
                target as ValueRegistry,
                HealthSource.EMPTY,
            )
            19 -> {
                val toggle = target as BoolSwitchNode
                // Only reports the negated state to the callback; the checked field itself is not
                // changed here.
                toggle.onCheckedChange.invoke(!toggle.checked)
                Unit
            }
            20 -> {
                val counter = ((target as Source1) as Source2).counter
                // Zero is never returned. If the counter is at 0, the first call takes 0 and the
                // loop takes 1, leaving the counter at 2.
                var id = counter.getAndIncrement()
                while (id == 0L) {
                    id = counter.getAndIncrement()
                }
                id
            }
            21 -> (target as InputState).current()
            22 -> TextScroller(target as FieldState, 0.0f)
            // "input_method" is the system service name for the input method manager, looked up
            // through the host view's context.
            23 -> (target as InputMethodHost).view.context.getSystemService("input_method") as InputMethodManager
            // Creates a connection on the host view with fullEditor set to false.
            24 -> BaseInputConnection((target as InputConnectionHost).view, false)
            25 -> {
                val holder = target as Holder1
                // Drops the cached value, then invalidates layer, draw and semantics in that
                // order; the branch reports true.
                holder.cache = null
                ViewUtils.invalidateLayer(holder)
                ViewUtils.invalidateDraw(holder)
                ViewUtils.invalidateSemantics(holder)
                true
            }
            26 -> {
                val holder = target as Holder2
                // Same steps as the previous branch, but for a Holder2 target.
                holder.cache = null
                ViewUtils.invalidateLayer(holder)
                ViewUtils.invalidateDraw(holder)
                ViewUtils.invalidateSemantics(holder)
                true
            }
            27 -> {
                val pressed = (target as RippleToggle).pressed
                // Flips the stored Boolean, reading the current value first; a non-Boolean value
                // would throw on the cast.
                pressed.setValue(!(pressed.getValue() as Boolean))
                Unit
            }
            28 -> {
                // Only semantics is invalidated for a ripple node; layer and draw are left alone.
                ViewUtils.invalidateSemantics(target as RippleNode)
                Unit
            }
            else -> (target as Density).roundToPx(125)
        }
    }
}
