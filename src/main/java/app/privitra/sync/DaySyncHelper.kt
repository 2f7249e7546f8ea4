/*
 * Holds three untyped slots, primary, secondary and tertiary, whose meaning depends on which
 * constructor filled them, and each method casts them back to the types it expects, so a method
 * works only on an instance built by the matching constructor. The largest path, syncContacts,
 * checks permissions and sign-in and confirms the server account matches the stored user id. It
 * then pushes local group edits, then local contact creations, edits and deletions, pulls remote
 * changes from a cursor kept in AccountManager user data, runs the shared-contacts pass and adds
 * the counts to the SyncResult. Other paths pair a Context with a TypedArray to resolve colours,
 * drawables and fonts, keep one value per thread, walk a stack of nodes, scan text for emoji
 * sequences, and look up or create view models by key.
 */
package app.privitra.sync

import android.accounts.Account
import android.accounts.AccountManager
import android.app.PendingIntent
import android.content.ContentProviderClient
import android.content.ContentProviderOperation
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.OperationApplicationException
import android.content.SyncResult
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.Editable
import android.text.Selection
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import androidx.lifecycle.s0_2
import androidx.lifecycle.x0_2
import app.sync.SyncHelper
import app.sync.SyncException
import app.sync.SyncSupport
import app.alerts3.AlertComparator
import app.alerts3.AlertDisk
import app.alerts3.ScheduledAlert
import app.contacts2.ApiException
import app.contacts2.ContactUtils
import app.contacts2.ContactKind
import app.contacts2.ContactRecord
import app.contacts2.NoChange
import app.contacts2.ContactTag
import app.contacts2.SyncAccounts
import app.contacts.ContactsPush
import app.contacts2.ContactsSyncStatus
import app.contacts2.ConflictPolicy
import app.contacts2.RecordComparator
import app.contacts2.KeptContact
import app.contacts2.ContactSyncHelper
import app.contacts2.LocalGroup
import app.contacts2.SyncState
import credential.util.CredentialHelpers
import contactsync.SharedContactSync
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException
import java.io.File
import java.io.IOException
import java.net.URISyntaxException
import java.nio.ByteBuffer
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Matcher

/**
 * Q is the override shown for d1.k_2. Every other member reads the slots under the layout its
 * constructor chose, so calling a method on an instance built for another purpose fails at the
 * first cast.
 */
class DaySyncHelper : d1.k_2 {
    /**
     * None of the three slots has a fixed type. The constructor that ran decides what each holds,
     * and the methods below rely on that layout.
     */
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var tertiary: Any? = null

    /**
     * Leaves all three slots null. Only methods that fill a null slot before using it, such as
     * getGroupValues, work on this layout.
     */
    constructor() {}

    /**
     * Generic layout. syncContacts uses it as (AccountManager, Account, user-data key name) to
     * make the cursor objects that saveCursor writes to and that the pull step reads from.
     */
    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?) {
        primary = firstValue
        secondary = secondValue
        tertiary = thirdValue
    }

    /**
     * Layout for getViewModel: the store whose map holds models by key, the factory that creates
     * missing models, and the extras that are copied for each creation.
     */
    constructor(store: x0_2?, factory: androidx.lifecycle.v0_2, extras: a4.c_2) {
        primary = store
        secondary = factory
        tertiary = extras
    }

    /**
     * The selector picks one of three layouts. With 20 only tertiary is set, to an empty lambda.
     * With 22 all three slots get their own WeakHashMap. Any other value sets up the per-thread
     * storage used by setForCurrentThread and getForCurrentThread.
     */
    constructor(sizeSelector: Int) {
        when (sizeSelector) {
            20 -> tertiary = {}
            22 -> {
                primary = WeakHashMap<Any, Any>()
                secondary = WeakHashMap<Any, Any>()
                tertiary = WeakHashMap<Any, Any>()
            }
            else -> {
                // primary starts as an AtomicReference to c1.f_2.a. secondary is a fresh plain
                // object that is used only as the lock in setForCurrentThread.
                primary = AtomicReference(c1.f_2.a)
                secondary = Any()
            }
        }
    }

    /**
     * Layout for the attribute readers getColorStateList, getDrawable and getTypeface, and for
     * recycleAttributes. tertiary stays null until getTypeface caches a TypedValue there.
     */
    constructor(context: Context, typedArray: TypedArray) {
        primary = context
        secondary = typedArray
    }

    constructor(pendingIntent: PendingIntent) {
        primary = pendingIntent
        // The map starts empty and belongs to this instance.
        secondary = LinkedHashMap<Any, Any>()
    }

    /**
     * Layout for hasChanged. tertiary takes a snapshot of result.value now, so a later identity
     * comparison can tell whether the value was replaced. The parent links instances into a chain
     * that is checked upward.
     */
    constructor(result: u0.b2_2, parent: DaySyncHelper?) {
        primary = result
        secondary = parent
        tertiary = result.value
    }

    /**
     * Layout for the node stack. secondary is the stack of saved nodes, and tertiary is the
     * current node, which starts as the owner. push, pop, getCurrent and clear all work on these
     * two slots.
     */
    constructor(owner: f2.f0_2) {
        primary = owner
        secondary = ArrayList<Any>()
        tertiary = owner
    }

    /**
     * Layout for getRange, which reads the match bounds from the matcher.
     */
    constructor(matcher: Matcher, input: CharSequence) {
        primary = matcher
        secondary = input
    }

    /** The autofill parse result (AutofillUtils.parseStructure): the fields, their web domain and web scheme. */
    constructor(fields: ArrayList<*>, webDomain: String?, webScheme: String?) {
        // The domain is stored in tertiary and the scheme in secondary, which is not the order of
        // the parameters.
        primary = fields
        tertiary = webDomain
        secondary = webScheme
    }

    /**
     * The three arrays are stored by reference. Changes made to them by the caller later remain
     * visible through the slots.
     */
    constructor(vkBytes: ByteArray, second: ByteArray, vk: ByteArray) {
        primary = vkBytes
        secondary = second
        tertiary = vk
    }

    companion object {

        /**
         * Passes 0 as the default style resource. The returned instance keeps the TypedArray in
         * secondary, so recycleAttributes must be called once all reads are done.
         */
        @JvmStatic
        fun obtainStyledAttributes(context: Context, attributeSet: AttributeSet?, attrs: IntArray, defStyle: Int): DaySyncHelper {
            return DaySyncHelper(context, context.obtainStyledAttributes(attributeSet, attrs, defStyle, 0))
        }

        /**
         * Removes a whole e4.a0_2 span as one unit when a key event with no modifier keys arrives
         * while the cursor is collapsed at or inside it. With allowBefore the span goes when the
         * cursor sits at its start, and without it when the cursor sits at its end. A cursor
         * strictly inside removes it in either case. Example: for a span over 4..9 with
         * allowBefore false, a cursor at 9 deletes 4..9, while a cursor at 4 does not. Only the
         * first span that qualifies is deleted, and true tells the caller the key was used.
         */
        @JvmStatic
        fun deleteSpan(editable: Editable, event: KeyEvent, allowBefore: Boolean): Boolean {
            if (KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                // A value of -1 means there is no selection. A range selection also falls through
                // to false, so normal editing handles it.
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    val spans = editable.getSpans(selectionStart, selectionEnd, e4.a0_2::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            if (allowBefore && spanStart == selectionStart || !allowBefore && spanEnd == selectionStart || selectionStart > spanStart && selectionStart < spanEnd) {
                                editable.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }
    }

    /**
     * After this call the TypedArray must not be read again, so it should come after the last
     * getColorStateList, getDrawable or getTypeface call.
     */
    fun recycleAttributes() {
        (secondary as TypedArray).recycle()
    }

    /**
     * When the current thread id equals u0.b_2.a, the value goes into tertiary with no lock. Every
     * other thread updates the holder referenced by primary while holding the lock object in
     * secondary.
     */
    fun setForCurrentThread(value: Any?) {
        val threadId = Thread.currentThread().id
        if (threadId == u0.b_2.a) {
            tertiary = value
            return
        }
        val atomicRef = primary as AtomicReference<*>
        synchronized(secondary!!) {
            val holder = atomicRef.get() as c1.e_2
            val index = holder.a(threadId)
            // A non-negative index means this thread already has an entry, so its value is
            // replaced in place in holder.c.
            if (index >= 0) {
                holder.c[index] = value
                return
            }
            @Suppress("UNCHECKED_CAST")
            (atomicRef as AtomicReference<Any?>).set(holder.b(threadId, value))
        }
    }

    /**
     * Reads without taking the lock. A thread that never stored anything gets null, and the thread
     * matching u0.b_2.a gets tertiary.
     */
    fun getForCurrentThread(): Any? {
        val threadId = Thread.currentThread().id
        if (threadId == u0.b_2.a) {
            return tertiary
        }
        val holder = (primary as AtomicReference<*>).get() as c1.e_2
        val index = holder.a(threadId)
        if (index >= 0) {
            return holder.c[index]
        }
        return null
    }

    /**
     * This accessor and the schedule, recurrence and duration accessors below need tertiary to
     * hold a p1.b_2. Each one writes or reads a single field of its d.
     */
    fun setListener(listener: n1.s_2) {
        ((tertiary as p1.b_2).d).c = listener
    }

    fun getListener(): n1.s_2 {
        return (tertiary as p1.b_2).d.c
    }

    /**
     * Stores the cursor as decimal text in the account's user data under the key name held in
     * tertiary. When the value is read back it goes through toLongOrNull, so missing or
     * non-numeric text counts as 0.
     */
    fun saveCursor(cursor: Long) {
        val accountManager = primary as AccountManager
        accountManager.setUserData(secondary as Account, tertiary as String, cursor.toString())
    }

    /** The shared-contacts pass (contactsync.SharedContactSync) stores its cursor under this name. */
    fun setNextId(cursor: Long) = saveCursor(cursor)

    fun setSchedule(schedule: a3.b_2) {
        ((tertiary as p1.b_2).d).a = schedule
    }

    fun setDescription(description: String) {
        // The limit is counted in UTF-16 chars. Exactly 300 is accepted, and 301 throws before
        // tertiary is changed.
        if (description.length > 300) {
            throw IllegalArgumentException("Description must follow a limit of 300 characters.")
        }
        tertiary = description
    }

    fun setRecurrence(recurrence: a3.k_2) {
        ((tertiary as p1.b_2).d).b = recurrence
    }

    fun setDuration(duration: Long) {
        ((tertiary as p1.b_2).d).d = duration
    }

    fun getDuration(): Long {
        return (tertiary as p1.b_2).d.d
    }

    /**
     * Removes the object in secondary from the list stored under the key in tertiary. The list is
     * put back only when it still has entries, so a list that becomes empty disappears from the
     * map. A missing key changes nothing.
     */
    override fun Q() {
        val map = (primary as d1.m_2).c
        val key = tertiary as String
        @Suppress("UNCHECKED_CAST")
        val removed = map.remove(key) as MutableList<Any?>?
        removed?.remove(secondary as v6.j_2)
        if (removed != null && removed.isNotEmpty()) {
            map[key] = removed
        }
    }

    /**
     * Makes the most recently saved node current again. Pairs with push: push(a) followed by pop()
     * returns getCurrent to whatever it was before push.
     */
    fun pop() {
        @Suppress("UNCHECKED_CAST")
        val stack = secondary as ArrayList<Any?>
        if (stack.isEmpty()) {
            // On an empty stack u0.d_2.T is called first, and then a NullPointerException ends the
            // call, leaving the current node unchanged.
            u0.d_2.T("empty stack")
            throw NullPointerException()
        }
        tertiary = stack.removeAt(stack.size - 1)
    }

    /**
     * Saves the current node on the stack before replacing it, so the stack only ever grows by one
     * for each push.
     */
    fun push(node: Any?) {
        @Suppress("UNCHECKED_CAST")
        (secondary as ArrayList<Any?>).add(tertiary)
        tertiary = node
    }

    fun getCurrent(): Any? {
        return tertiary
    }

    /**
     * Empties the stack and makes the owner current again, then calls N on the owner. Nodes that
     * were pushed are dropped without being popped.
     */
    fun clear() {
        (secondary as ArrayList<*>).clear()
        tertiary = primary
        (primary as f2.f0_2).N()
    }

    /**
     * Calls v on the owner's l_2 when it is set, and does nothing when it is null.
     */
    fun notifyOwner() {
        val owner = (primary as f2.f0_2).l_2
        if (owner != null) {
            (owner as g2.w_2).v()
        }
    }

    /**
     * Rebuilds indexTable under a single key by walking the list as a chain that starts at
     * registry, where each element becomes or reuses a z1.f_2 child of the node before it. While
     * every earlier element matched an existing child, matched by its b, children are reused and
     * marked with h = true. After the first miss, fast turns false and every later element gets a
     * new z1.f_2 appended through node.a.b. Example: with list [A, B, C] and registry holding only
     * a child for A, A is reused and B and C are created.
     */
    fun addNodes(key: Long, list: List<*>, notifyObservers: Boolean) {
        val registry = secondary as d0.b_2
        val indexTable = tertiary as x.x_2
        // Clears the table before inserting, so the table only holds entries from this call.
        indexTable.e = 0
        val keys = indexTable.a
        if (keys !== x.j0_2.a) {
            // mark every slot empty and restore the end-of-table sentinel
            keys.fill(-9187201950435737472L)
            // Rewrites the metadata byte at index d after the fill, so that position keeps a value
            // different from the ordinary empty mark.
            indexTable.a[indexTable.d shr 3] = indexTable.a[indexTable.d shr 3] and (255L shl ((indexTable.d and 7) shl 3)).inv() or (255L shl ((indexTable.d and 7) shl 3))
        }
        indexTable.c.fill(null, 0, indexTable.d)
        // f becomes x.j0_2.c(d) minus e, which is simply x.j0_2.c(d) because e was set to 0 just
        // above.
        indexTable.f = x.j0_2.c(indexTable.d) - indexTable.e
        val size = list.size
        var fast = true
        var node: d0.b_2 = registry
        // An empty list links nothing, but the table has still been cleared and the notify pass
        // below still runs, over an empty table.
        for (i in 0..size - 1) {
            val subscriber = list[i] as g1.n_2
            var data: z1.f_2
            if (fast) {
                var i2 = 0
                var found: z1.f_2? = null
                while (true) {
                    if (i2 >= node.a.f) {
                        break
                    }
                    val event = node.a.d[i2] as z1.f_2
                    if (event.b == subscriber) {
                        found = event
                        break
                    }
                    i2++
                }
                if (found != null) {
                    data = found
                    found.h = true
                    // Every node on the chain, whether reused or new, gets the key added to its c
                    // and is stored in the x.b0_2 held under that key. The three branches below
                    // repeat this same insert.
                    data.c.a(key)
                    val nested = indexTable.e(key) as x.b0_2?
                    if (nested == null) {
                        val newNested = x.b0_2()
                        val idx = indexTable.c(key)
                        indexTable.b[idx] = key
                        indexTable.c[idx] = newNested
                        newNested.a(data)
                    } else {
                        nested.a(data)
                    }
                } else {
                    fast = false
                    data = z1.f_2(subscriber)
                    data.c.a(key)
                    val nested = indexTable.e(key) as x.b0_2?
                    if (nested == null) {
                        val newNested = x.b0_2()
                        val idx = indexTable.c(key)
                        indexTable.b[idx] = key
                        indexTable.c[idx] = newNested
                        newNested.a(data)
                    } else {
                        nested.a(data)
                    }
                    node.a.b(data)
                }
            } else {
                data = z1.f_2(subscriber)
                data.c.a(key)
                val nested = indexTable.e(key) as x.b0_2?
                if (nested == null) {
                    val newNested = x.b0_2()
                    val idx = indexTable.c(key)
                    indexTable.b[idx] = key
                    indexTable.c[idx] = newNested
                    newNested.a(data)
                } else {
                    nested.a(data)
                }
                node.a.b(data)
            }
            // The next element is searched among the children of the node just handled, which is
            // what turns the list into a path.
            node = data
        }
        // Visits every occupied slot in indexTable and calls i(key, value) on each direct child of
        // registry. Deeper nodes on the chain are not called here.
        if (notifyObservers) {
            val keysArray = indexTable.b
            val idsArray = indexTable.c
            val metadata = indexTable.a
            // Each metadata long covers eight slots. When there are fewer than two longs, nothing
            // is visited.
            val metadataLimit = metadata.size - 2
            if (metadataLimit >= 0) {
                var root = 0
                while (true) {
                    var group = metadata[root]
                    // A group that fails this test is skipped without looking at its eight bytes.
                    if (((group.inv() shl 7) and group and -9187201950435737472L and -9187201950435737472L) != -9187201950435737472L) {
                        // This is 0 for every group before the last one and 1 for the group at
                        // metadataLimit, where only 7 bytes are read. Example: with metadataLimit
                        // 3 and root 3, (0).inv() ushr 31 is 1, so clampedLength is 7.
                        val useLowerValue = (root - metadataLimit).inv() ushr 31
                        val clampedLength = 8 - useLowerValue
                        var idx = 0
                        while (idx < clampedLength) {
                            // Bytes are shifted out lowest first, and a slot is visited only when
                            // its byte is below 128. The slot index is root*8 + idx, so root 2 and
                            // idx 5 give slot 21.
                            if ((group and 255L) < 128L) {
                                val id = keysArray[(root shl 3) + idx]
                                val subs = idsArray[(root shl 3) + idx] as x.b0_2?
                                var i3 = 0
                                while (i3 < registry.a.f) {
                                    (registry.a.d[i3] as z1.f_2).i(id, subs)
                                    i3++
                                }
                            }
                            group = group shr 8
                            idx++
                        }
                        // A shortened group can only be the last one, so the walk ends after it.
                        if (clampedLength != 8) {
                            return
                        }
                    }
                    if (root == metadataLimit) {
                        return
                    }
                    root++
                }
            }
        }
    }

    /**
     * Returns false without touching any child when registry.a does not accept the event.
     * registry.c is also skipped in that case.
     */
    fun dispatch(event: l1.s_2, inBounds: Boolean): Boolean {
        val registry = secondary as d0.b_2
        val built = registry.a(event.b as x.p_2, primary as d2.p_2, event, inBounds)
        val children = registry.a
        if (built) {
            var handled = false
            val count = children.f
            if (count > 0) {
                val content = children.d
                var index = 0
                do {
                    val result = (content[index] as z1.f_2).h(event, inBounds)
                    // The call comes before the ||, so every child gets h even after an earlier
                    // child has handled the event.
                    handled = result || handled
                } while (++index < count)
            }
            var finished = false
            // The count is read again, so the second pass uses the children as they stand after
            // the first pass. Each child gets g whatever the others return.
            val finalCount = children.f
            if (finalCount > 0) {
                val content = children.d
                var index = 0
                do {
                    val result = (content[index] as z1.f_2).g(event)
                    finished = result || finished
                } while (++index < finalCount)
            }
            // registry.c runs after both passes, whatever the outcome, and only then is the
            // combined result returned.
            registry.c(event)
            if (finished || handled) {
                return true
            }
        }
        return false
    }

    /**
     * Prefers a colour list resolved through f.f_2.z from the attribute's resource id and the
     * stored Context. It falls back to the TypedArray's own reading when there is no resource id
     * or when that lookup returns null.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val attributes = secondary as TypedArray
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = f.f_2.z(primary as Context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        return attributes.getColorStateList(index)
    }

    /**
     * Unlike getColorStateList, the result of f.f_2.A is returned even when it is null. The
     * TypedArray fallback applies only when there is no resource id.
     */
    fun getDrawable(index: Int): Drawable? {
        val attributes = secondary as TypedArray
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                return f.f_2.A(primary as Context, resourceId)
            }
        }
        return attributes.getDrawable(index)
    }

    /**
     * Returns null with no callback when the attribute has no resource id or the context is
     * restricted. When the resource value has no string it throws NotFoundException. A path
     * outside res/ reports -3 to the callback and returns null. The TypedValue is created once and
     * reused from tertiary on later calls.
     */
    fun getTypeface(index: Int, style: Int, callback: o.w_2): Typeface? {
        val resourceId = (secondary as TypedArray).getResourceId(index, 0)
        var typeface: Typeface? = null
        if (resourceId != 0) {
            if ((tertiary as TypedValue?) == null) {
                tertiary = TypedValue()
            }
            val context = primary as Context
            val value = tertiary as TypedValue
            if (!context.isRestricted) {
                val resources = context.resources
                resources.getValue(resourceId, value, true)
                val string = value.string
                if (string == null) {
                    throw Resources.NotFoundException("Resource \"" + resources.getResourceName(resourceId) + "\" ("
                            + Integer.toHexString(resourceId) + ") is not a Font: " + value)
                }
                val path = string.toString()
                if (!path.startsWith("res/")) {
                    callback.a(-3)
                } else {
                    val cookie = value.assetCookie
                    val cache = k3.e_2.b
                    // The cache key combines the resources, the id, the path, the asset cookie and
                    // the style, so the same font file requested in another style is loaded again.
                    val cached = cache.a(k3.e_2.b(resources, resourceId, path, cookie, style)) as Typeface?
                    if (cached != null) {
                        // A typeface that is found, whether from the cache or freshly loaded, is
                        // reported by posting to the main looper. A -3 report is made directly on
                        // the calling thread.
                        Handler(Looper.getMainLooper()).post(e.l(callback, 3, cached))
                        typeface = cached
                    } else {
                        try {
                            // XML font families are handed entirely to k3.e_2.a, and its result is
                            // returned as is. Only single font files are loaded and cached here.
                            if (path.lowercase(Locale.getDefault()).endsWith(".xml")) {
                                val family = j3.b_2.f(resources.getXml(resourceId), resources)
                                if (family == null) {
                                    Log.e("ResourcesCompat", "Failed to find font-family tag")
                                    callback.a(-3)
                                    return typeface
                                }
                                return k3.e_2.a(context, family, resources, resourceId, path, value.assetCookie, style, callback, true)
                            }
                            val loadedCookie = value.assetCookie
                            val loaded = k3.e_2.a.C(context, resources, resourceId, path, style)
                            if (loaded != null) {
                                cache.b(k3.e_2.b(resources, resourceId, path, loadedCookie, style), loaded)
                            }
                            if (loaded != null) {
                                Handler(Looper.getMainLooper()).post(e.l(callback, 3, loaded))
                            } else {
                                callback.a(-3)
                            }
                            return loaded
                        } catch (parseError: XmlPullParserException) {
                            Log.e("ResourcesCompat", "Failed to parse xml resource " + path, parseError)
                        } catch (readError: IOException) {
                            Log.e("ResourcesCompat", "Failed to read xml resource " + path, readError)
                        }
                        callback.a(-3)
                    }
                }
                return typeface
            }
        }
        return null
    }

    /**
     * Walks the sequence from start to end along a tree of e4.w_2 nodes, whose root comes from the
     * tokenRefresher of the ContactsClient in secondary. Each complete match is passed to
     * callback.i unless skipGlyphCheck is false and hasGlyph finds the text already drawable. The
     * walk stops at end, after limit reports, or when callback.i returns false. The result always
     * comes from callback.getResult().
     */
    fun process(sequence: CharSequence, start: Int, end: Int, limit: Int, skipGlyphCheck: Boolean, callback: e4.r_2): Any? {
        val state = e4.t_2((secondary as app.contacts.ContactsClient).tokenRefresher as e4.w_2)
        var index = start
        var codePoint = Character.codePointAt(sequence, index)
        var count = 0
        var keepGoing = true
        outer@ while (true) {
            val segmentStart = index
            while (index < end && count < limit && keepGoing) {
                val children = state.c.a
                val next: e4.w_2? = if (children == null) null else children.get(codePoint) as e4.w_2?
                // 1: no match, 2: keep walking the sequence, 3: emoji complete
                val action: Int
                // When no match is in progress, a code point with a child in the tree starts one
                // with f = 1, and anything else is an immediate miss.
                if (state.a != 2) {
                    if (next == null) {
                        state.a()
                        action = 1
                    } else {
                        state.a = 2
                        state.c = next
                        state.f = 1
                        action = 2
                    }
                } else if (next != null) {
                    state.c = next
                    state.f++
                    action = 2
                } else if (codePoint == 65038) {
                    state.a()
                    action = 1
                } else if (codePoint != 65039) {
                    val current = state.c
                    if (current.b != null) {
                        // A match of a single code point is kept only when state.b() agrees.
                        // Longer matches, with f above 1, are kept whenever the node has a b.
                        if (state.f == 1) {
                            if (!state.b()) {
                                state.a()
                                action = 1
                            } else {
                                state.d = state.c
                                state.a()
                                action = 3
                            }
                        } else {
                            state.d = current
                            state.a()
                            action = 3
                        }
                    } else {
                        state.a()
                        action = 1
                    }
                } else {
                    action = 2
                }
                state.e = codePoint
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // After a match, index has not moved past the code point that ended it.
                        // That code point is therefore examined again as the first one of the next
                        // segment.
                        if (!skipGlyphCheck && hasGlyph(sequence, segmentStart, index, state.d.b)) {
                            continue@outer
                        }
                        keepGoing = callback.i(sequence, segmentStart, index, state.d.b)
                        count++
                        continue@outer
                    }
                    // Moves one code point forward, two chars for a surrogate pair, and reads the
                    // next code point only while it is still inside end.
                    index = Character.charCount(codePoint) + index
                    if (index < end) {
                        codePoint = Character.codePointAt(sequence, index)
                    }
                    continue
                }
                // On a miss the walk restarts one code point after the segment's start, not at the
                // point where the miss happened. Example: if a match that began at 4 fails at 7,
                // the next segment begins at 5, or at 6 when 4 starts a surrogate pair.
                index = Character.charCount(Character.codePointAt(sequence, segmentStart)) + segmentStart
                if (index < end) {
                    codePoint = Character.codePointAt(sequence, index)
                }
                continue@outer
            }
            // A match still in progress when the loop stops is reported under the same rules,
            // provided the limit has not been reached and the callback has not asked to stop. It
            // uses the current node, not the last completed match.
            if (state.a == 2 && state.c.b != null && (state.f > 1 || state.b()) && count < limit && keepGoing
                    && (skipGlyphCheck || !hasGlyph(sequence, segmentStart, index, state.c.b))) {
                callback.i(sequence, segmentStart, index, state.c.b)
            }
            return callback.getResult()
        }
    }

    /**
     * The answer is cached in the two low bits of metadata.c. 0 means unchecked, 2 means the paint
     * has the glyph, and 1 means it does not. Bit 4 is kept as it was, and only a cached 2 returns
     * true. The check runs once for each metadata object.
     */
    fun hasGlyph(sequence: CharSequence, start: Int, end: Int, metadata: e4.z_2): Boolean {
        if ((metadata.c and 3) == 0) {
            val glyphChecker = tertiary as e4.g_2
            val table = metadata.b()
            val offset = table.a(8)
            if (offset != 0) {
                (table.g as ByteBuffer).getShort(offset + table.d)
            }
            val defaultChecker = glyphChecker as e4.d_2
            @Suppress("UNCHECKED_CAST")
            val builders = e4.d_2.b as ThreadLocal<StringBuilder?>
            // Each thread reuses its own StringBuilder, which is emptied first. The text copied is
            // chars start to end-1, so start 3 and end 5 copy two chars.
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val builder = builders.get() as StringBuilder
            builder.setLength(0)
            var position = start
            while (position < end) {
                builder.append(sequence[position])
                position++
            }
            val paint = defaultChecker.a
            val text = builder.toString()
            val found = paint.hasGlyph(text)
            val kept = metadata.c and 4
            metadata.c = if (found) kept or 2 else kept or 1
        }
        return (metadata.c and 3) == 2
    }

    /**
     * Creates the d7.d_2 wrapper around this instance on first use and returns the same one
     * afterwards.
     */
    fun getGroupValues(): List<*> {
        if ((tertiary as d7.d_2?) == null) {
            tertiary = d7.d_2(this)
        }
        return (tertiary as d7.d_2?)!!
    }

    fun getKeyboardActions(): androidx.compose.foundation.text.KeyboardActions {
        // When the actions were never set, v6.i_2.h is called with the property name before the
        // NullPointerException is thrown.
        val keyboardActions = secondary as androidx.compose.foundation.text.KeyboardActions?
        if (keyboardActions == null) {
            v6.i_2.h("keyboardActions")
            throw NullPointerException()
        }
        return keyboardActions
    }

    fun getRange(): IntRange {
        val matcher = primary as Matcher
        // The range excludes matcher.end(). Matcher throws IllegalStateException when there is no
        // current match.
        return matcher.start() until matcher.end()
    }

    /**
     * Returns the model stored under key when it matches modelClass. When modelClass.a has an
     * entry in v6.d_2.b, v6.w_2.e decides the match with that entry. Otherwise isInstance decides,
     * and primitive classes are first mapped through r5.b_2.y. A missing model never matches,
     * because isInstance(null) is false.
     */
    fun getViewModel(modelClass: v6.d_2, key: String): s0_2 {
        val factory = secondary as androidx.lifecycle.v0_2
        val viewModels = (primary as x0_2).a
        val existing = viewModels.get(key) as s0_2?
        val javaClass = modelClass.a
        val arities = v6.d_2.b
        val arity = arities.get(javaClass) as Int?
        val matches = if (arity != null) {
            v6.w_2.e(arity, existing)
        } else {
            (if (javaClass.isPrimitive) r5.b_2.y(v6.u_2.a(javaClass)) else javaClass).isInstance(existing)
        }
        if (matches) {
            // For a q0_2 factory that has a lifecycle, a reused model is passed to
            // androidx.lifecycle.m0_2.a together with the factory's registry before it is
            // returned.
            if (factory is androidx.lifecycle.q0_2) {
                val viewModel = existing!!
                val lifecycle = factory.d
                if (lifecycle != null) {
                    val registry = factory.e!!
                    androidx.lifecycle.m0_2.a(viewModel, registry, lifecycle)
                }
            }
            return existing as s0_2
        }
        // Copies the extras and adds the key under l4.d_2.a, so the factory can see which key the
        // model is being created for.
        val extras = j4.b_2(tertiary as a4.c_2)
        @Suppress("UNCHECKED_CAST")
        (extras.a as LinkedHashMap<Any?, Any?>).put(l4.d_2.a, key)
        val viewModel: s0_2 = try {
            // The factory methods are tried from c down to a, falling back to the next one only on
            // AbstractMethodError. Any other error propagates.
            factory.c(modelClass, extras)
        } catch (missing: AbstractMethodError) {
            try {
                factory.b(r5.b_2.x(modelClass), extras)
            } catch (missingAgain: AbstractMethodError) {
                factory.a(r5.b_2.x(modelClass))
            }
        }
        val previous = viewModels.put(key, viewModel) as s0_2?
        previous?.b()
        return viewModel
    }

    /**
     * Compares by identity, so a replacement with an equal but distinct object still counts as a
     * change. When this level has not changed, the parent chain is asked recursively. Example: own
     * value unchanged but parent changed gives true.
     */
    fun hasChanged(): Boolean {
        if ((primary as u0.b2_2).value === tertiary) {
            val parent = secondary as DaySyncHelper?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    @Throws(
        OperationApplicationException::class,
        RemoteException::class,
        IOException::class,
        URISyntaxException::class,
        NoSuchAlgorithmException::class,
        JSONException::class,
        ApiException::class,
        SyncException::class
    )
    /**
     * Needs the Context layout, with a SyncHelper in secondary. The steps run in order: a
     * permission and sign-in check, a server identity check, the group push, the contact push, the
     * pull, and the shared-contacts pass. Any ApiException not handled below propagates and ends
     * the sync. HELD_DELETES is decided only after every step has run.
     */
    fun syncContacts(account: Account, extras: Bundle, provider: ContentProviderClient, syncResult: SyncResult): ContactsSyncStatus {
        val apiClient = secondary as SyncHelper
        val context = primary as Context
        val permissions = SyncAccounts.PERMISSIONS
        // Checks the first two entries of SyncAccounts.PERMISSIONS. A non-zero result means not
        // granted, and NO_PERMISSION is returned before any network call.
        for (i in 0 until 2) {
            if (context.checkSelfPermission(permissions[i]) != 0) {
                return ContactsSyncStatus.NO_PERMISSION
            }
        }
        val session = SyncHelper.session(context, app.credential.CredentialProvider(13))
        val signedOut = ContactsSyncStatus.SIGNED_OUT
        // A session that is signed out or not linked skips everything and ends at the bottom with
        // numAuthExceptions raised by one and SIGNED_OUT returned.
        if (session.isSignedIn() && session.isLinked()) {
            session.refresh()
            // The account's origin (as the sign-in's): the literal northbook.example never passes the origin check.
            val origin = SyncSupport.normalizeUrl(session.getBaseUrl())
            val meUrl = SyncSupport.normalizeUrl(origin) + "/api/me"
            val headers = mapOf(
                "Accept" to "application/json",
                "Authorization" to "Bearer " + session.accessToken()
            )
            val response = apiClient.request("GET", meUrl, headers, null, null)
            val code = response.code
            // Any status outside 200..299 throws ApiException carrying that code. Example: 302
            // gives ApiException(302, "", "HTTP 302").
            if (code == 401) {
                throw ApiException(401, "", "HTTP 401")
            }
            if (200 > code || code >= 300) {
                throw ApiException(code, "", "HTTP $code")
            }
            val me = CredentialHelpers.parseMembership(response.body)
                ?: throw IOException("Northbook did not say whose account this is")
            val userData = AccountManager.get(context).getUserData(account, "user_id")
            // A missing or non-numeric user_id reads as 0, which skips the comparison. Only a
            // stored id that differs from the server's removes the contacts account.
            val storedUserId = userData?.toLongOrNull() ?: 0L
            if (storedUserId != 0L && storedUserId != me.userId) {
                Log.i("NorthbookContacts",
                        "this phone is now signed in to another Northbook account; removing its contacts account")
                SyncAccounts.removeAccount(context)
                return signedOut
            }
            if (!me.scopes.contains("contacts")) {
                return ContactsSyncStatus.NOT_INCLUDED
            }
            val api = app.contacts.ContactsClient(apiClient, origin, bearerForApiRef(session), bearerAfterRejectionRef(session))
            val localContacts = ContactSyncHelper(provider, account)
            val manager = AccountManager.get(context)
            // a different server origin invalidates both download cursors
            if (manager.getUserData(account, "origin") != origin) {
                manager.setUserData(account, "origin", origin)
                manager.setUserData(account, "cursor_photos", null)
                manager.setUserData(account, "cursor_shared", null)
            }
            // Cursor object for the pull step, under the key cursor_photos. It is reset to 0 by
            // the discard path and by a 410 response.
            val photoCursor = DaySyncHelper(manager, account, "cursor_photos")
            val push = ContactsPush(api, localContacts, photoCursor)
            val overrideDeletions = extras.getBoolean("deletions_override")
            val guarded = ConflictPolicy.GUARDED
            // deletions_override takes priority over discard_deletions. When neither is set, the
            // policy is GUARDED.
            val policy = if (overrideDeletions) ConflictPolicy.OVERRIDE
                else if (extras.getBoolean("discard_deletions")) ConflictPolicy.DISCARD
                else guarded
            val selectionArgs = localContacts.accountArgs
            val groups = buildList {
                // Selects only groups that have something to push: not shared, not system,
                // writable, not auto-add and not favourites, that are also new, deleted, or
                // retitled since the title stored in sync1.
                val cursor = provider.query(localContacts.groupsUri, ContactSyncHelper.GROUP_PROJECTION,
                        "account_type=? AND account_name=? AND (sourceid IS NULL OR sourceid NOT LIKE 'shared:%') AND system_id IS NULL AND group_is_read_only=0 AND auto_add=0 AND favorites=0 AND (sourceid IS NULL OR deleted=1 OR (sync1 IS NOT NULL AND IFNULL(title, '') != sync1))",
                        selectionArgs, "_id ASC")
                cursor?.use {
                    while (it.moveToNext()) {
                        val groupId = it.getLong(0)
                        val tagText = it.getString(1)
                        // A missing or non-numeric tag id becomes 0, which the loop below treats
                        // as a group the server does not have yet.
                        val tagId = tagText?.toLongOrNull() ?: 0L
                        add(LocalGroup(groupId, tagId, it.getString(2) ?: "", it.getString(3) ?: "", it.getString(4),
                                it.getLong(5), it.getInt(6) != 0))
                    }
                }
            }
            val newClientId = push.newClientId
            for (group in groups.sortedWith(RecordComparator(0))) {
                val deleted = group.deleted
                val title = group.title
                var syncedTitle = group.syncedTitle
                val groupId = group.id
                val tagId = group.tagId
                val groupClient = localContacts.provider
                val groupsUri = localContacts.groupsUri
                // A deleted group that never reached the server is removed locally with no server
                // call. The group id cache is cleared after each group row is deleted or inserted
                // so that later lookups reload it.
                if (deleted && tagId == 0L) {
                    groupClient.delete(ContentUris.withAppendedId(groupsUri, groupId), null, null)
                    localContacts.groupIdCache = null
                    continue
                }
                if (deleted) {
                    try {
                        api.executeWithAuth("DELETE", (api.baseUrl as String) + "/tags/" + tagId, null)
                    } catch (rejected: ApiException) {
                        val errorCode = rejected.code
                        val status = rejected.status
                        // A 404 with contact_tag_gone counts as a successful delete and falls
                        // through to the local delete. A 409 with contact_tag_not_deletable
                        // restores the group. Every other rejection is rethrown.
                        if (status != 404 || errorCode != "contact_tag_gone") {
                            if (status != 409 || errorCode != "contact_tag_not_deletable") {
                                throw rejected
                            }
                            // the server keeps this tag: recreate the group and its memberships
                            val restoredTitle = syncedTitle ?: title
                            provider.delete(ContentUris.withAppendedId(groupsUri, groupId), null, null)
                            val uri = localContacts.insertGroup(tagId, restoredTitle)
                            localContacts.groupIdCache = null
                            if (uri != null) {
                                val newGroupId = ContentUris.parseId(uri)
                                val members = ArrayList<Long>()
                                // Rebuilds the memberships by scanning the sync3 JSON of every
                                // live, non-shared raw contact for the tag id. Rows whose JSON
                                // does not parse are skipped.
                                val memberCursor = groupClient.query(localContacts.rawContactsUri, arrayOf("_id", "sync3"),
                                        "account_type=? AND account_name=? AND (sourceid IS NULL OR sourceid NOT LIKE 'shared:%') AND deleted=0",
                                        selectionArgs, null)
                                memberCursor?.use {
                                    while (it.moveToNext()) {
                                        val json = it.getString(1)
                                        if (json != null) {
                                            var record: ContactRecord? = null
                                            try {
                                                record = CredentialHelpers.parseContact(JSONObject(json))
                                            } catch (ignored: Exception) {
                                            }
                                            if (record != null && record.tagIds.contains(tagId)) {
                                                members.add(it.getLong(0))
                                            }
                                        }
                                    }
                                }
                                for (rawContactId in members) {
                                    val values = ContentValues()
                                    values.put("raw_contact_id", rawContactId)
                                    values.put("mimetype", "vnd.android.cursor.item/group_membership")
                                    values.put("data1", newGroupId)
                                    provider.insert(localContacts.dataUri, values)
                                }
                            }
                            continue
                        }
                    }
                    groupClient.delete(ContentUris.withAppendedId(groupsUri, groupId), null, null)
                    localContacts.groupIdCache = null
                    push.groupsChanged++
                } else if (tagId == 0L) {
                    // The title is trimmed, cut to 60 code points and trimmed again. Example: "
                    // Family  " becomes "Family". When the result is empty, no tag is created and
                    // the group is left as it is.
                    val name = ContactUtils.truncateCodePoints((title as CharSequence).trim().toString(), 60).trim().toString()
                    if (name.length != 0) {
                        var target = group
                        if (target.clientId.length <= 0) {
                            val clientId = newClientId()
                            val reloaded: LocalGroup? = try {
                                // Writes the new client id into sync2 together with a version
                                // assertion. When the group changed in the meantime, the batch
                                // fails and the group is skipped for this run.
                                val firstOperation = localContacts.buildVersionAssert(target)
                                val secondOperation = ContentProviderOperation.newUpdate(
                                        ContentUris.withAppendedId(groupsUri, groupId)).withValue("sync2", clientId).build()
                                provider.applyBatch(arrayListOf(firstOperation, secondOperation))
                                localContacts.getGroup(groupId)
                            } catch (failed: OperationApplicationException) {
                                null
                            }
                            if (reloaded == null) {
                                continue
                            }
                            target = reloaded
                        }
                        val tag = try {
                            api.createTag(name, target.clientId)
                        } catch (rejected: ApiException) {
                            val status = rejected.status
                            // Status 400, or 402 with code tier_limit, skips only this group.
                            // Every other rejection ends the sync.
                            if (status != 400 && (status != 402 || rejected.code != "tier_limit")) {
                                throw rejected
                            }
                            continue
                        }
                        var tagName = tag.name
                        // When the server returns a name that differs from the one sent, ignoring
                        // case, the local title is passed to mergeGroups instead.
                        if (!tagName.equals(name, ignoreCase = true)) {
                            tagName = target.title
                        }
                        if (localContacts.mergeGroups(target, tag, tagName)) {
                            push.groupsChanged++
                        }
                    }
                } else {
                    // An empty trimmed title sends no rename. A 400 rejection is handled like an
                    // empty title. A 404 with contact_tag_gone skips the group, and other statuses
                    // are rethrown.
                    val name = ContactUtils.truncateCodePoints((title as CharSequence).trim().toString(), 60).trim().toString()
                    val tag = try {
                        if (name.length != 0) {
                            api.renameTag(tagId, name)
                        } else {
                            null
                        }
                    } catch (rejected: ApiException) {
                        val status = rejected.status
                        if (status != 400) {
                            if (status != 404 || rejected.code != "contact_tag_gone") {
                                throw rejected
                            }
                            continue
                        }
                        null
                    }
                    if (tag == null) {
                        // Without a tag from the server, the group is merged with the last synced
                        // title, or empty text when there is none. This branch does not raise
                        // groupsChanged.
                        if (syncedTitle == null) {
                            syncedTitle = ""
                        }
                        localContacts.mergeGroups(group, ContactTag(tagId, syncedTitle), syncedTitle)
                    } else {
                        var tagName = tag.name
                        if (!tagName.equals(name, ignoreCase = true)) {
                            tagName = title
                        }
                        if (localContacts.mergeGroups(group, tag, tagName)) {
                            push.groupsChanged++
                        }
                    }
                }
            }
            val unchanged = SyncState.IDLE
            // Selects non-shared raw contacts that are dirty, deleted, never uploaded, or whose
            // starred flag differs from the value stored in sync4.
            val rawContacts = localContacts.queryRawContacts(
                    "account_type=? AND account_name=? AND (sourceid IS NULL OR sourceid NOT LIKE 'shared:%') AND (dirty=1 OR deleted=1 OR sourceid IS NULL OR (sync4 IS NOT NULL AND starred != CAST(sync4 AS INTEGER)))",
                    selectionArgs)
            val pendingDeletes = ArrayList<Any?>()
            for (contact in rawContacts) {
                // Only deletions of contacts that already exist on the server are counted.
                // Local-only deletions are removed without any server call.
                if (contact.deleted && contact.remoteId > 0L) {
                    pendingDeletes.add(contact)
                }
            }
            val holdDeletes: Boolean
            val ordinal = policy.ordinal
            // Ordinal 0 holds deletions back only when more than 5 are pending: 6 are held, 5 are
            // sent. Ordinal 1 never holds them. Ordinal 2 removes those local rows, resets the
            // pull cursor to 0 when any existed, and holds, so nothing is deleted on the server.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    holdDeletes = false
                } else {
                    if (ordinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    for (contact in rawContacts) {
                        if (contact.deleted && contact.remoteId > 0L) {
                            localContacts.deleteRawContact(contact.rawId)
                        }
                    }
                    if (!pendingDeletes.isEmpty()) {
                        photoCursor.saveCursor(0L)
                    }
                    holdDeletes = true
                }
            } else {
                // too many remote deletions at once are held back for the user to confirm
                holdDeletes = pendingDeletes.size > 5
            }
            // The held count is reported only under GUARDED. It is what makes the final step
            // return HELD_DELETES.
            if (holdDeletes && policy == guarded) {
                push.heldDeletes = pendingDeletes.size
            }
            for (entry in rawContacts) {
                var contact = entry
                val deleted = contact.deleted
                val photoHash = contact.photoState.mark
                val rawId = contact.rawId
                val remoteId = contact.remoteId
                // A contact deleted before it was ever uploaded only needs its local row removed,
                // and it is counted as a local deletion.
                if (deleted && remoteId == 0L) {
                    localContacts.deleteRawContact(rawId)
                    push.localDeleted++
                } else if (deleted) {
                    if (!holdDeletes) {
                        val outcome = try {
                            // The server revision is sent with the delete. A 404 with contact_gone
                            // removes the row without counting it. When the result is a
                            // KeptContact, its record is written back locally instead of being
                            // counted as a remote deletion.
                            api.deleteContact(remoteId, contact.serverRev)
                        } catch (rejected: ApiException) {
                            if (rejected.status != 404 || rejected.code != "contact_gone") {
                                throw rejected
                            }
                            localContacts.deleteRawContact(rawId)
                            continue
                        }
                        localContacts.deleteRawContact(rawId)
                        if (outcome == NoChange.INSTANCE) {
                            push.remoteDeleted++
                        } else {
                            if (outcome !is KeptContact) {
                                throw NoWhenBranchMatchedException()
                            }
                            if (localContacts.saveContact(null, outcome.record, unchanged)) {
                                push.localWritten++
                            }
                        }
                    }
                } else if (remoteId == 0L) {
                    // A new contact first gets a client id stored in sync2 and is then read back.
                    // When the update fails or the row is gone, the contact is skipped for this
                    // run.
                    if (contact.clientId.length <= 0) {
                        val clientId = newClientId()
                        val reloaded = if (!localContacts.updateRawContact(contact, "sync2" to clientId)) {
                            null
                        } else {
                            localContacts.queryRawContacts("account_type=? AND account_name=? AND _id=?",
                                    selectionArgs + rawId.toString()).firstOrNull()
                        }
                        if (reloaded == null) {
                            continue
                        }
                        contact = reloaded
                    }
                    val local = contact.current
                    // Text fields are cut to 500 code points and notes to 100000. Invalid birthday
                    // and anniversary values are sent as empty strings.
                    val prefix = ContactUtils.truncateCodePoints(local.prefix, 500)
                    val givenName = ContactUtils.truncateCodePoints(local.givenName, 500)
                    val middleName = ContactUtils.truncateCodePoints(local.middleName, 500)
                    val familyName = ContactUtils.truncateCodePoints(local.familyName, 500)
                    val suffix = ContactUtils.truncateCodePoints(local.suffix, 500)
                    val nickname = ContactUtils.truncateCodePoints(local.nickname, 500)
                    val organization = ContactUtils.truncateCodePoints(local.organization, 500)
                    val jobTitle = ContactUtils.truncateCodePoints(local.jobTitle, 500)
                    val department = ContactUtils.truncateCodePoints(local.department, 500)
                    var birthday: String? = local.birthday
                    if (!ContactUtils.isValidBirthday(birthday)) {
                        birthday = null
                    }
                    val checkedBirthday = birthday ?: ""
                    var anniversary: String? = local.anniversary
                    if (!ContactUtils.isValidBirthday(anniversary)) {
                        anniversary = null
                    }
                    val checkedAnniversary = anniversary ?: ""
                    val notes = ContactUtils.truncateCodePoints(local.notes, 100000)
                    val phones = ContactUtils.sanitizeBatch(local.phones, newClientId)
                    val emails = ContactUtils.sanitizeBatch(local.emails, newClientId)
                    val websites = ContactUtils.sanitizeBatch(local.websites, newClientId)
                    // Blank addresses are dropped before the cap, so 60 addresses of which 5 are
                    // blank give 55, and only the first 50 are uploaded. Each one gets a client id
                    // when it has none.
                    val filledAddresses = local.addresses.filter { !it.isBlank() }
                    val limitedAddresses = filledAddresses.take(50)
                    val addresses = limitedAddresses.map { address ->
                        var addressId = address.id
                        if (addressId.length == 0) {
                            addressId = newClientId()
                        }
                        ContactUtils.sanitizeAddress(address.copy(id = addressId))
                    }
                    val record = local.copy(
                        prefix = prefix,
                        givenName = givenName,
                        middleName = middleName,
                        familyName = familyName,
                        suffix = suffix,
                        nickname = nickname,
                        organization = organization,
                        jobTitle = jobTitle,
                        department = department,
                        birthday = checkedBirthday,
                        anniversary = checkedAnniversary,
                        phones = phones,
                        emails = emails,
                        websites = websites,
                        addresses = addresses,
                        notes = notes
                    )
                    val created = try {
                        api.uploadContact(record, contact.clientId)
                    } catch (rejected: ApiException) {
                        // A 400 rejection skips this contact without counting it. Any other status
                        // ends the sync.
                        if (rejected.status != 400) {
                            throw rejected
                        }
                        continue
                    }
                    var remote = created.record
                    push.remoteCreated++
                    val photoResult = if (contact.photoHash.length == 0) {
                        null
                    } else {
                        push.syncPhoto(remote.id, contact)
                    }
                    if (photoResult != null) {
                        remote = photoResult.record
                    }
                    if (localContacts.saveContact(contact, remote, if (photoResult != null) photoResult.photo else unchanged)) {
                        push.localWritten++
                    }
                } else if (contact.dirty) {
                    val photoResult = try {
                        // A photo mark of "?" never triggers an upload. Otherwise the photo is
                        // sent only when the mark differs from the contact's stored photo hash.
                        if (photoHash != "?" && contact.photoHash != photoHash) {
                            push.syncPhoto(remoteId, contact)
                        } else {
                            null
                        }
                    } catch (rejected: ApiException) {
                        // When push.handleRejection accepts the rejection, this contact is skipped
                        // and the loop moves on.
                        if (!push.handleRejection(contact, rejected)) {
                            throw rejected
                        }
                        continue
                    }
                    // When there is no synced copy, the contact is compared against a default
                    // ContactRecord().
                    val synced = contact.synced ?: ContactRecord()
                    val local = contact.current
                    val syncedTags = synced.tagIds
                    val localTags = local.tagIds
                    val starred = local.starred
                    // build the list of field operations that turn the synced copy into the local one
                    val ops = JSONArray()
                    // Only fields that differ from the synced copy produce a set operation. An
                    // invalid birthday or anniversary produces no operation at all, so the server
                    // value is left alone rather than cleared.
                    for ((field, getter) in ContactUtils.FIELDS) {
                        var value = getter(local)
                        if (value != getter(synced)) {
                            if (field == "notes") {
                                value = ContactUtils.truncateCodePoints(value, 100000)
                            } else if (field == "birthday" || field == "anniversary") {
                                if (!ContactUtils.isValidBirthday(value)) {
                                    continue
                                }
                            } else {
                                value = ContactUtils.truncateCodePoints(value, 500)
                            }
                            ops.put(JSONObject().put("op", "set").put("field", field).put("value", value))
                        }
                    }
                    if (starred != synced.starred) {
                        ops.put(JSONObject().put("op", "set").put("field", "starred").put("value", starred))
                    }
                    // Items are matched to synced items by id. A repeated id after its first use
                    // is treated as a new item. Synced ids that are never seen become removals.
                    for (kind in ContactKind.entries) {
                        val before = synced.itemsOf(kind)
                        val kindKey = kind.key
                        val after = local.itemsOf(kind)
                        val known = before.filter { it.id.length > 0 }
                        val byId = known.associateBy { it.id }
                        val seen = HashSet<String>()
                        // The cap of 50 counts every synced item, including ones being removed in
                        // this same patch. Example: with 48 synced items and 3 new ones, only 2
                        // adds are sent. Blank items are never added.
                        var count = before.size
                        for (item in after) {
                            var itemId: String? = item.id
                            if (itemId!!.length <= 0) {
                                itemId = null
                            }
                            val match = if (itemId != null) byId[itemId] else null
                            if (match != null) {
                                val matchId = match.id
                                if (seen.add(matchId)) {
                                    if (!item.sameAs(match)) {
                                        ops.put(ContactUtils.itemToJson("update", kindKey,
                                                ContactUtils.sanitizeItem(item.copy(id = matchId))))
                                    }
                                    continue
                                }
                            }
                            if (!item.value.isBlank() && count < 50) {
                                count++
                                ops.put(ContactUtils.itemToJson("add", kindKey,
                                        ContactUtils.sanitizeItem(item.copy(id = newClientId()))))
                            }
                        }
                        for (removedId in byId.keys - seen) {
                            ops.put(JSONObject().put("op", "remove").put("kind", kindKey).put("id", removedId))
                        }
                    }
                    // Addresses follow the same id matching, the same cap of 50 and the same
                    // removal rules as the item kinds above, under the kind address.
                    val syncedAddresses = synced.addresses
                    val localAddresses = local.addresses
                    val knownAddresses = syncedAddresses.filter { it.id.length > 0 }
                    val addressesById = knownAddresses.associateBy { it.id }
                    val seenAddresses = HashSet<String>()
                    var addressCount = syncedAddresses.size
                    for (address in localAddresses) {
                        var addressId: String? = address.id
                        if (addressId!!.length <= 0) {
                            addressId = null
                        }
                        val match = if (addressId != null) addressesById[addressId] else null
                        if (match != null) {
                            val matchId = match.id
                            if (seenAddresses.add(matchId)) {
                                if (!address.sameAs(match)) {
                                    ops.put(ContactUtils.addressToJson("update",
                                            ContactUtils.sanitizeAddress(address.copy(id = matchId))))
                                }
                                continue
                            }
                        }
                        if (!address.isBlank() && addressCount < 50) {
                            addressCount++
                            ops.put(ContactUtils.addressToJson("add",
                                    ContactUtils.sanitizeAddress(address.copy(id = newClientId()))))
                        }
                    }
                    for (removedId in addressesById.keys - seenAddresses) {
                        ops.put(JSONObject().put("op", "remove").put("kind", "address").put("id", removedId))
                    }
                    // Tag changes are plain set differences. A tag in both lists produces no
                    // operation.
                    for (localTag in localTags) {
                        if (!syncedTags.contains(localTag)) {
                            ops.put(JSONObject().put("op", "add_tag").put("tag_id", localTag))
                        }
                    }
                    for (syncedTag in syncedTags) {
                        if (!localTags.contains(syncedTag)) {
                            ops.put(JSONObject().put("op", "remove_tag").put("tag_id", syncedTag))
                        }
                    }
                    if (ops.length() == 0) {
                        // When nothing differs and no photo was sent, only the dirty flag is
                        // cleared, with no server call.
                        if (photoResult == null) {
                            localContacts.updateRawContact(contact, "dirty" to 0)
                            continue
                        }
                        if (localContacts.saveContact(contact, photoResult.record, photoResult.photo)) {
                            push.localWritten++
                        }
                    } else {
                        val written = try {
                            push.patch(contact, ops)
                        } catch (rejected: ApiException) {
                            // Only a 404 with contact_tag_gone gets a retry. That retry sends the
                            // same operations without add_tag and remove_tag. Other rejections go
                            // to push.handleRejection.
                            if (rejected.status != 404 || rejected.code != "contact_tag_gone") {
                                if (!push.handleRejection(contact, rejected)) {
                                    throw rejected
                                }
                                continue
                            }
                            // a tag vanished on the server: retry without the tag operations
                            try {
                                val withoutTags = JSONArray()
                                val length = ops.length()
                                for (index in 0 until length) {
                                    val op = ops.getJSONObject(index)
                                    if (op.optString("op") != "add_tag" && op.optString("op") != "remove_tag") {
                                        withoutTags.put(op)
                                    }
                                }
                                push.patch(contact, withoutTags)
                            } catch (rejectedAgain: ApiException) {
                                if (!push.handleRejection(contact, rejectedAgain)) {
                                    throw rejectedAgain
                                }
                                continue
                            }
                        }
                        // Counted once, whether the first patch or the retry succeeded.
                        push.remoteUpdated++
                        if (localContacts.saveContact(contact, written.record, if (photoResult != null) photoResult.photo else unchanged)) {
                            push.localWritten++
                        }
                    }
                }
            }
            try {
                // Reads the cursor_photos value back directly. When it is missing or non-numeric,
                // the pull starts from 0.
                val cursorText = (photoCursor.primary as AccountManager).getUserData(
                        photoCursor.secondary as Account, photoCursor.tertiary as String)
                val cursorValue = cursorText?.toLongOrNull() ?: 0L
                push.pull(cursorValue)
            } catch (rejected: ApiException) {
                // A 410 response resets the stored cursor and pulls again from 0. Any other
                // rejection ends the sync.
                if (rejected.status != 410) {
                    throw rejected
                }
                photoCursor.saveCursor(0L)
                push.pull(0L)
            }
            val remoteCreated = push.remoteCreated
            val remoteUpdated = push.remoteUpdated
            val remoteDeleted = push.remoteDeleted
            val localWritten = push.localWritten
            val localDeleted = push.localDeleted
            val heldDeletes = push.heldDeletes
            val groupsChanged = push.groupsChanged
            val pulled = push.pulled
            val stats = syncResult.stats
            // Inserts cover server creations and local writes. Updates cover server updates, group
            // changes and pulled items. Deletes cover server and local deletions.
            stats.numInserts += (remoteCreated + localWritten).toLong()
            stats.numUpdates += (remoteUpdated + groupsChanged + pulled).toLong()
            stats.numDeletes += (remoteDeleted + localDeleted).toLong()
            val sharedManager = AccountManager.get(context)
            // Repeats the origin check from above before the shared pass reads cursor_shared.
            if (sharedManager.getUserData(account, "origin") != origin) {
                sharedManager.setUserData(account, "origin", origin)
                sharedManager.setUserData(account, "cursor_photos", null)
                sharedManager.setUserData(account, "cursor_shared", null)
            }
            // The shared pass stores its cursor through setNextId on this object, under
            // cursor_shared.
            val sharedCursor = DaySyncHelper(sharedManager, account, "cursor_shared")
            val sharedSync = SharedContactSync()
            sharedSync.api = api
            sharedSync.contacts = localContacts
            sharedSync.cursor = sharedCursor
            val shared = sharedSync.sync()
            val sharedStats = syncResult.stats
            sharedStats.numInserts += shared.inserted.toLong()
            sharedStats.numDeletes += shared.deleted.toLong()
            // Runs after the shared pass. numDeletes is overwritten with the held count rather
            // than added to, which replaces the deletions counted above.
            if (heldDeletes > 0) {
                syncResult.tooManyDeletions = true
                syncResult.stats.numDeletes = heldDeletes.toLong()
                return ContactsSyncStatus.HELD_DELETES
            }
            return ContactsSyncStatus.OK
        }
        syncResult.stats.numAuthExceptions += 1L
        return signedOut
    }
}
