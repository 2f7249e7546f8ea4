/*
 * Serves many unrelated roles from one class. Each constructor sets kind and puts a helper object
 * in delegate, and each method casts delegate to the one type it expects, so a method works only
 * on an instance built by the matching constructor. The roles are spring animation specs,
 * cascading menu callbacks, profile installer result logging, a flow over a suspend block, parcel
 * writing of text units, a cached browser feature lookup, ViewModel lookup and emoji handling. The
 * largest path is QR reading. estimateModuleSize and findAlignmentInRegion search a BitGrid.
 * decode tries the symbol as read and then mirrored. decodeParsed unmasks the symbol, reads and
 * de-interleaves the codewords and parses the segments. correctErrors fixes each block with
 * Reed-Solomon arithmetic over a field held by a nested instance.
 */
package app.contacts

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Handler
import android.os.Parcel
import android.os.SystemClock
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.Log
import android.view.MenuItem
import androidx.lifecycle.ViewModel
import androidx.lifecycle.v0_2
import androidx.lifecycle.x0_2
import androidx.profileinstaller.ProfileInstallReceiver
import barcode.ChecksumError
import barcode.FormatError
import barcode.NotFoundError
import barcode.ReaderError
import bits.BitGrid
import bits.CharsetEci
import bits.DecodeResult
import browser.BrowserFeatures
import browsercheck.BrowserVersions
import detector.AlignmentFinder
import detector.AlignmentMark
import detector.Point
import emoji.EmojiKeyListener
import emoji.EmojiTextHelper
import emoji.EmojiWatcher
import emojicore.EmojiRegistry
import flow.Flow
import flow.FlowCollector
import flowimpl.SafeCollector
import io.privitra.android.PriviTraApplication
import io.privitra.android.twa.PriviTraTwaActivity
import launcher.LaunchSettings
import menu.CascadingPopup
import menu.HoverRunnable
import menu.MenuBuilder
import menu.MenuCallback
import menu.MenuInfo
import menu.MenuItemImpl
import menu.SubMenuBuilder
import org.json.JSONObject
import profile.InstallCallback
import qrdecoder.DataBlock
import qrdecoder.DataMasks
import qrdecoder.EcBlock
import qrdecoder.EncodingMode
import qrdecoder.MatrixParser
import qrdecoder.StreamDecoder
import reedsolomon.GaloisField
import reedsolomon.ReedSolomonError
import reflect.ClassRef
import store.SizedStore
import unit.TextUnitUtils
import unit.TextUnitTypes
import util.Checks
import viewmodel.CreationExtras
import viewmodel.ViewModelProviderCore
import widget.EditWidget
import widget.LineMetricsCallbacks
import widget.MenuHoverListener
import widget.MenuPresenter
import widget.TextWidget
import java.util.ArrayList
import java.util.HashMap
import kotlin.coroutines.coroutineContext

class MultiDelegate : FloatSpecs, VectorSpec, Flow, InstallCallback, MenuHoverListener, MenuCallback, LineMetricsCallbacks {

    /**
     * Tag set by every constructor; among the methods only get reads it, and the EditWidget
     * constructor branches on it while building.
     */
    val kind: Int
    /**
     * The role's helper object, which each method casts to a single type; a cast to the wrong type
     * throws. The (kind, flag) constructor leaves it null.
     */
    var delegate: Any? = null


    /**
     * Stores the given helper unchanged; the single-Int constructor uses this form to nest a
     * kind-18 instance that holds the Galois field used by correctErrors.
     */
    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Sets only kind and leaves delegate null, so methods that cast delegate to a non-null type
     * cannot be used on this instance.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Builds a grid of ArcSegment objects, with one row for each interval between consecutive
     * times and one segment for each pair of coordinates, and stores the grid as delegate.
     */
    constructor(modes: IntArray, times: FloatArray, values: Array<FloatArray>) {
        kind = 0
        // n times give n-1 intervals; values[i + 1] is read for the last interval, so values needs
        // at least as many entries as times.
        val count = times.size - 1
        val segments = arrayOfNulls<Array<ArcSegment?>>(count)
        // lastMode remembers the last direction chosen by input modes 1, 2 or 3, so that mode 3
        // can flip it. Both start at 1, so modes [3, 3, 1, 3] produce 2, 1, 1, 2.
        var lastMode = 1
        var mode = 1
        for (i in 0 until count) {
            when (modes[i]) {
                // Inputs 0, 4 and 5 set mode without touching lastMode; any other input value
                // keeps the mode of the previous interval.
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    // Alternates between the two arc directions.
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val point = values[i]
            val half = point.size / 2
            // Rounds half of the point size up; a point with 4 values gives 2 segments, built from
            // indices 0–1 and 2–3 of this point and the next.
            val pairCount = point.size % 2 + half
            val row = arrayOfNulls<ArcSegment>(pairCount)
            for (pair in 0 until pairCount) {
                val index = pair * 2
                row[pair] = ArcSegment(
                    mode, times[i], times[i + 1], values[i][index], values[i][index + 1],
                    values[i + 1][index], values[i + 1][index + 1]
                )
            }
            segments[i] = row
        }
        delegate = segments
    }

    /**
     * Kind 29 holds a SizedStore of 8. Every other kind nests a kind-18 instance holding the QR
     * Galois field, which decodeParsed reaches through delegate to run correctErrors.
     */
    constructor(kind: Int) {
        this.kind = kind
        delegate = when (kind) {
            29 -> SizedStore(8)
            else -> MultiDelegate(18, GaloisField.QR_FIELD)
        }
    }

    /**
     * Kind 5; getViewModel casts delegate to this provider.
     */
    constructor(store: x0_2, factory: v0_2, extras: CreationExtras) {
        this.kind = 5
        this.delegate = ViewModelProviderCore(store, factory, extras)
    }

    /**
     * Kind 12, wrapping the text widget in an EmojiTextHelper.
     */
    constructor(view: TextWidget) {
        this.kind = 12
        this.delegate = EmojiTextHelper(view)
    }

    constructor(widget: EditWidget, kind: Int) {
        this.kind = kind
        this.delegate = when (kind) {
            // Kind 27 nests a kind-11 instance holding TaggedHolder(widget). setEmojiEnabled walks
            // these two levels, so it works only on a kind-27 instance.
            27 -> MultiDelegate(widget, 11)
            else -> TaggedHolder(widget)
        }
    }

    /**
     * Kind 13; collect runs the stored block again for every collector, so each collection starts
     * from the beginning.
     */
    constructor(block: suspend (FlowCollector) -> Unit) {
        this.kind = 13
        delegate = block
    }

    /**
     * Kind 3. With a threshold it uses per-dimension springs; without one it nests a kind-1
     * instance whose get returns the same SpringFloatSpec for every index. Either way the result
     * is wrapped in the VectorSpecAdapter that the four vector methods forward to.
     */
    constructor(dampingRatio: Float, stiffness: Float, threshold: AnimVector?) {
        this.kind = 3
        val specs: FloatSpecs = if (threshold != null) PerDimensionSprings(dampingRatio, stiffness, threshold) else MultiDelegate(dampingRatio, stiffness)
        delegate = VectorSpecAdapter(specs)
    }

    /**
     * Kind 1: a single spring with a fixed third argument of 0.01f, which get returns directly.
     */
    constructor(dampingRatio: Float, stiffness: Float) {
        this.kind = 1
        delegate = SpringFloatSpec(dampingRatio, stiffness, 0.01f)
    }

    override
    fun isInfinite(): Boolean {
        return false
    }

    override
    /**
     * This method and the three vector methods below only forward to the VectorSpecAdapter, so
     * they need a kind-3 instance.
     */
    fun getDurationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        return (delegate as VectorSpecAdapter).getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    override
    /**
     * Closing a submenu also closes its root menu with false. The close is then forwarded to the
     * presenter's callback, if it has one.
     */
    fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        if (menu is SubMenuBuilder) {
            menu.parentMenu.getRootMenu().close(false)
        }
        (delegate as MenuPresenter).callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    override
    fun getEndVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (delegate as VectorSpecAdapter).getEndVelocity(initialValue, targetValue, initialVelocity)
    }

    override
    fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (delegate as VectorSpecAdapter).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override
    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (delegate as VectorSpecAdapter).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override
    /**
     * Ignores index and returns the same spec for every dimension; kind 1 casts to
     * SpringFloatSpec, and every other kind needs a FloatSpec delegate.
     */
    operator fun get(index: Int): FloatSpec {
        return when (kind) {
            1 -> delegate as SpringFloatSpec
            else -> delegate as FloatSpec
        }
    }

    override
    /**
     * Removes only the callbacks posted with this menu as token, which cancels a delayed submenu
     * open queued by onItemHoverEnter for the same menu.
     */
    fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) {
        (delegate as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    override
    fun setFirstBaseline(value: Int) {

    }

    override
    /**
     * Binds the collector to the caller's coroutine context. The finally block releases the
     * intercepted state even when the block throws or is cancelled.
     */
    suspend fun collect(collector: FlowCollector) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            (delegate as suspend (FlowCollector) -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    override
    /**
     * Returns false without forwarding when the presenter's own menu is opened. Otherwise it
     * forwards to the callback, and returns false when there is no callback.
     */
    fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        val presenter = delegate as MenuPresenter
        if (subMenu === presenter.menu) {
            return false
        }
        (subMenu as SubMenuBuilder).item
        return presenter.callback?.onOpenSubMenu(subMenu) ?: false
    }

    override
    fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override
    /**
     * Maps the result code to its name for logging; codes outside the table, such as 9, log an
     * empty string. Codes 6, 7 and 8 log as errors with data as the cause, so data must then be a
     * Throwable or null. Every code is passed on to the receiver.
     */
    fun onResultReceived(code: Int, data: Any?) {
        val str = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", str)
        } else {
            Log.e("ProfileInstaller", str, data as Throwable?)
        }
        (delegate as ProfileInstallReceiver).setResultCode(code)
    }

    override
    /**
     * Clears every pending handler callback, because of the null token. If the menu is no longer
     * showing, it stops there.
     */
    fun onItemHoverEnter(menu: MenuBuilder, item: MenuItemImpl) {
        val popup = delegate as CascadingPopup
        val handler: Handler = popup.handler
        handler.removeCallbacksAndMessages(null)
        val showing = popup.showingMenus
        val indexOf = showing.indexOfFirst {
            menu === (it as MenuInfo).menu
        }
        if (indexOf == -1) {
            return
        }
        // The runnable gets the menu shown after this one, or null when this is the last. It runs
        // 200 ms after now on the uptime clock. The menu is the token, so onItemHoverExit can
        // cancel it.
        val next = indexOf + 1
        val nextInfo = if (next < showing.size) showing[next] as MenuInfo else null
        handler.postAtTime(HoverRunnable(this, nextInfo, item, menu), menu, SystemClock.uptimeMillis() + 200L)
    }

    override
    fun setLastBaseline(value: Int) {

    }

    override
    fun setLineHeight(unit: Int, value: Float) {

    }

    /**
     * Averages the runs measured from each end and divides by 7. Runs of 70 forward and 68
     * backward give (70 + 68) / 14 ≈ 9.86. When one side is NaN, the other is used alone; when
     * both are NaN, NaN is returned.
     */
    fun estimateModuleSize(from: Point, to: Point): Float {
        val fromX = from.x.toInt()
        val fromY = from.y.toInt()
        val toX = to.x.toInt()
        val toY = to.y.toInt()
        val forward = blackWhiteBlackRunBothWays(fromX, fromY, toX, toY)
        // Swaps the endpoints so that this measurement starts at to.
        val backward = blackWhiteBlackRunBothWays(
            to.x.toInt(),
            toY,
            from.x.toInt(),
            fromY
        )
        if (forward.isNaN()) {
            return backward / 7.0f
        }
        if (backward.isNaN()) {
            return forward / 7.0f
        }
        return (forward + backward) / 14.0f
    }

    /**
     * Clips a square of half-width allowanceFactor × moduleSize around the estimate to the image.
     * A side shorter than three modules throws NotFoundError. For example, moduleSize 4 and factor
     * 4 give allowance 16, and estX 100 gives left 84 and a width of up to 32, which is enough
     * against a minimum of 12.
     */
    fun findAlignmentInRegion(moduleSize: Float, allowanceFactor: Float, estX: Int, estY: Int): AlignmentMark {
        val allowance = (allowanceFactor * moduleSize).toInt()
        val left = Math.max(0, estX - allowance)
        val image = delegate as BitGrid
        val regionWidth = Math.min(image.width - 1, estX + allowance) - left
        val minSize = 3.0f * moduleSize
        if (regionWidth < minSize) {
            throw NotFoundError.instance()
        }
        val top = Math.max(0, estY - allowance)
        val regionHeight = Math.min(image.height - 1, estY + allowance) - top
        if (regionHeight < minSize) {
            throw NotFoundError.instance()
        }
        val finder = AlignmentFinder(image, left, top, regionWidth, regionHeight, moduleSize)
        val startX = finder.startX
        val maxJ = finder.width + startX
        val height = finder.height
        val middleI = height / 2 + finder.startY
        val stateCount = IntArray(3)
        // Scans rows outward from the middle, alternating above and below.
        for (iGen in 0 until height) {
            // Row offsets from the middle go 0, -1, +1, -2, +2 for iGen 0 to 4, so rows near the
            // estimate are tried first.
            val i = (if ((iGen and 1) == 0) (iGen + 1) / 2 else -((iGen + 1) / 2)) + middleI
            stateCount[0] = 0
            stateCount[1] = 0
            stateCount[2] = 0
            var j = startX
            // Skips the leading white pixels so that the first counted run is black; this leaves
            // stateCount[0] at 0 for the first candidate in a row.
            while (j < maxJ && !image.get(j, i)) {
                j++
            }
            // stateCount holds a white, black, white run triple. A black pixel in state 2 closes a
            // candidate, which is tested. The last white run then becomes the first, so
            // overlapping triples are checked.
            var currentState = 0
            while (j < maxJ) {
                if (image.get(j, i)) {
                    if (currentState == 1) {
                        stateCount[1]++
                    } else if (currentState == 2) {
                        if (finder.isCrossMatch(stateCount)) {
                            val confirmed = finder.handleCandidate(i, j, stateCount)
                            if (confirmed != null) {
                                return confirmed
                            }
                        }
                        stateCount[0] = stateCount[2]
                        stateCount[1] = 1
                        stateCount[2] = 0
                        currentState = 1
                    } else {
                        currentState++
                        stateCount[currentState]++
                    }
                } else {
                    if (currentState == 1) {
                        currentState++
                    }
                    stateCount[currentState]++
                }
                j++
            }
            // A triple still open at the row's end is tested with maxJ as its end column.
            if (finder.isCrossMatch(stateCount)) {
                val confirmed = finder.handleCandidate(i, maxJ, stateCount)
                if (confirmed != null) {
                    return confirmed
                }
            }
        }
        // When no candidate is confirmed, the method falls back to the first entry of the finder's
        // candidates list; an empty list throws NotFoundError.
        val candidates = finder.candidates
        if (candidates.isEmpty()) {
            throw NotFoundError.instance()
        }
        return candidates[0] as AlignmentMark
    }

    /**
     * Builds the provider key from a Kotlin-style class name. A name found in primitiveNames is
     * used directly; a primitive array whose component maps to N ends in NArray; any other array
     * is kotlin.Array; anything else uses canonicalName. Local or anonymous classes, or a null
     * canonicalName, throw IllegalArgumentException.
     */
    fun getViewModel(modelClass: ClassRef): ViewModel {
        val provider = delegate as ViewModelProviderCore
        val names = ClassRef.primitiveNames
        val jClass = modelClass.jClass
        var s: String? = null
        if (!jClass.isAnonymousClass && !jClass.isLocalClass) {
            if (jClass.isArray) {
                val componentType = jClass.componentType
                if (componentType.isPrimitive) {
                    val primitiveName = names[componentType.name] as String?
                    if (primitiveName != null) {
                        s = "${primitiveName}Array"
                    }
                }
                if (s == null) {
                    s = "kotlin.Array"
                }
            } else {
                s = names[jClass.name] as String?
                if (s == null) {
                    s = jClass.canonicalName
                }
            }
        }
        if (s == null) {
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        }
        return provider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$s")
    }

    /**
     * Returns null for null. NumberKeyListener and EmojiKeyListener instances come back unchanged,
     * so a listener is never wrapped twice. Any other listener is wrapped.
     */
    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        if (listener !is NumberKeyListener) {
            if (listener is EmojiKeyListener) {
                return listener
            }
            if (listener == null) {
                return null
            }
            if (listener is NumberKeyListener) {
                return listener
            }
            return EmojiKeyListener(listener)
        }
        return listener
    }

    /**
     * Caches features per package name in the delegate HashMap, and negative results are cached
     * too. Entries are never removed here, so a later lookup for the same package returns the
     * stored value.
     */
    fun getBrowserFeatures(context: Context, str: String): BrowserFeatures {
        val map = delegate as HashMap<String, BrowserFeatures>

        val cached = map[str]
        if (cached != null) {
            return cached
        }

        val packageManager = context.packageManager
        // A supported package at or above the version threshold gets both features without a
        // service query.
        if (BrowserVersions.supportedPackages.contains(str) && BrowserVersions.hasMinVersion(packageManager, str, 380900000)) {
            val allFeatures = BrowserFeatures(true, true)
            map[str] = allFeatures
            return allFeatures
        }

        val intent = Intent().setAction("android.support.customtabs.action.CustomTabsService").setPackage(str)
        val queryIntentServices = context.packageManager
            .resolveService(intent, PackageManager.GET_RESOLVED_FILTER)

        // resolveService gives null when the package has no Custom Tabs service, and the
        // comparison with true turns that null into false for both categories.
        val navBarSupported = queryIntentServices?.filter?.hasCategory("androidx.browser.customtabs.category.NavBarColorCustomization") == true

        val colorSchemeSupported = queryIntentServices?.filter?.hasCategory("androidx.browser.customtabs.category.ColorSchemeCustomization") == true

        val features = BrowserFeatures(navBarSupported, colorSchemeSupported)
        map[str] = features
        return features
    }

    /**
     * Needs a kind-27 instance: delegate is the nested kind-11 instance, whose TaggedHolder
     * carries the EmojiWatcher. It does nothing when the state does not change.
     */
    fun setEmojiEnabled(enabled: Boolean) {
        val watcher = ((delegate as MultiDelegate).delegate as TaggedHolder).extra as EmojiWatcher
        if (watcher.enabled != enabled) {
            // Any registered init callback is taken out of the registry on every change, whether
            // the watcher is enabled or disabled.
            if (watcher.initCallback != null) {
                val registry = EmojiRegistry.get()
                val callback = watcher.initCallback
                Checks.requireNonNull(callback, "initCallback cannot be null")
                val lock = registry.lock
                // The registry's callback list is shared through its lock, so the removal holds
                // the write lock and always unlocks in finally.
                lock.writeLock().lock()
                try {
                    registry.callbacks.remove(callback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.enabled = enabled
            // Turning the watcher on processes the view's text again with the registry's current
            // load state.
            if (enabled) {
                EmojiWatcher.processText(watcher.view, EmojiRegistry.get().getLoadState())
            }
        }
    }

    // Walks a Bresenham line and measures the black-white-black run starting at the first point.
    fun blackWhiteBlackRunLength(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {
        // For steep lines the axes are swapped, so x is always the major axis and moves one pixel
        // per iteration.
        val steep = Math.abs(toY - fromY) > Math.abs(toX - fromX)
        val startX: Int
        val startY: Int
        val endX: Int
        val endY: Int
        if (steep) {
            startX = fromY
            startY = fromX
            endX = toY
            endY = toX
        } else {
            startX = fromX
            startY = fromY
            endX = toX
            endY = toY
        }
        val dx = Math.abs(endX - startX)
        val deltaY = endY - startY
        val dy = Math.abs(deltaY)
        // Bresenham error term: y steps once the accumulated dy passes half of dx.
        var error = -dx / 2
        val xStep = if (startX < endX) 1 else -1
        val yStep = if (startY < endY) 1 else -1
        val xLimit = endX + xStep
        var x = startX
        var y = startY
        var state = 0
        while (x != xLimit) {
            val realX = if (steep) y else x
            val realY = if (steep) x else y
            // State 0 advances on the first white pixel, state 1 on the next black pixel, and
            // state 2 on the next white pixel, where it returns. For pixels B B W W B B W the
            // transitions fall at 2 and 4, and the result is 6.
            if ((state == 1) == (delegate as BitGrid).get(realX, realY)) {
                if (state == 2) {
                    val d = (x - startX).toDouble()
                    val d2 = (y - startY).toDouble()
                    return Math.sqrt(d2 * d2 + d * d).toFloat()
                }
                state++
            }
            error += dy
            if (error > 0) {
                // Stops rather than step y past the end point.
                if (y == endY) {
                    break
                }
                y += yStep
                error -= dx
            }
            x += xStep
        }
        // If the line ends while still in the second black run, the full length to xLimit counts;
        // any earlier state gives NaN.
        if (state != 2) {
            return Float.NaN
        }
        val d = (xLimit - startX).toDouble()
        val d2 = deltaY.toDouble()
        return Math.sqrt(d2 * d2 + d * d).toFloat()
    }

    // Measures the run in both directions from the first point, clipping the mirrored end to the image.
    fun blackWhiteBlackRunBothWays(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {
        val e = delegate as BitGrid
        val forward = blackWhiteBlackRunLength(fromX, fromY, toX, toY)

        // Mirrors to through from. If the mirror falls outside the image, it is clipped, and the y
        // offset is shrunk by the same fraction. From x 10 and to x 30 mirror to -10, which clips
        // to 0 with scaleX 0.5.
        var otherToX = fromX - (toX - fromX)
        var otherToY = 0
        val scaleX: Float
        if (otherToX < 0) {
            scaleX = fromX.toFloat() / (fromX - otherToX)
            otherToX = 0
        } else if (otherToX >= e.width) {
            scaleX = (e.width - 1 - fromX).toFloat() / (otherToX - fromX)
            otherToX = e.width - 1
        } else {
            scaleX = 1.0f
        }
        val startY = fromY.toFloat()
        val projectedY = (startY - (toY - fromY) * scaleX).toInt()
        val scaleY: Float
        // Clipping above the top leaves otherToY at 0 and shrinks the x offset by scaleY.
        if (projectedY < 0) {
            scaleY = startY / (fromY - projectedY)
        } else if (projectedY >= e.height) {
            scaleY = (e.height - 1 - fromY).toFloat() / (projectedY - fromY)
            otherToY = e.height - 1
        } else {
            otherToY = projectedY
            scaleY = 1.0f
        }
        // Subtracts 1 because both measurements count the pixel at from.
        return blackWhiteBlackRunLength(fromX, fromY, ((otherToX - fromX) * scaleY + fromX).toInt(), otherToY) + forward - 1.0f
    }

    /**
     * Tries the symbol as read first. On a FormatError or ChecksumError it retries with the symbol
     * mirrored. If the retry also fails, the first attempt's error is rethrown, a format error
     * before a checksum error. Other exceptions pass through directly.
     */
    fun decode(matrix: BitGrid, hints: Map<*, *>?): DecodeResult {
        val parser = MatrixParser(matrix)
        var formatError: FormatError? = null
        var checksumError: ChecksumError? = null
        try {
            return decodeParsed(parser, hints)
        } catch (e: FormatError) {
            formatError = e
        } catch (e: ChecksumError) {
            checksumError = e
        }
        try {
            // Retry with the symbol mirrored along its main diagonal.
            parser.remask()
            // Clears the version and format info read in the first attempt, so both are read again
            // in mirrored mode.
            parser.version = null
            parser.formatInfo = null
            parser.mirrored = true
            parser.readVersion()
            parser.readFormatInfo()
            val bits = parser.matrix as BitGrid
            // Transposes the grid in place; a pair that differs is swapped by flipping both cells,
            // and equal pairs are left alone.
            for (x in 0 until bits.width) {
                for (y in x + 1 until bits.height) {
                    if (bits.get(x, y) != bits.get(y, x)) {
                        bits.flip(y, x)
                        bits.flip(x, y)
                    }
                }
            }
            val result = decodeParsed(parser, hints)
            // Marks a result that was only readable mirrored.
            result.other = TaggedObject(26)
            return result
        } catch (e: FormatError) {
            if (formatError != null) {
                throw formatError
            }
            throw checksumError!!
        } catch (e: ChecksumError) {
            if (formatError != null) {
                throw formatError
            }
            throw checksumError!!
        }
    }

    fun decodeParsed(parser: MatrixParser, hints: Map<*, *>?): DecodeResult {
        val version = parser.readVersion()
        val ecLevel = parser.readFormatInfo().ecLevel
        val formatInfo = parser.readFormatInfo()
        val functionVersion = parser.readVersion()
        val mask = EnumOrdinals.values(8)[formatInfo.dataMask.toInt()]
        val bits = parser.matrix as BitGrid
        val dimension = bits.height
        // Removes the data mask by flipping every module that the mask pattern selects for its row
        // i and column j.
        for (i in 0 until dimension) {
            for (j in 0 until dimension) {
                if (DataMasks.isMasked(mask, i, j)) {
                    bits.flip(j, i)
                }
            }
        }

        // Marks the modules that belong to function patterns.
        val sizeBase = functionVersion.number * 4
        // The symbol side is 4 × version + 17, so version 1 gives 21 and farEdge 13. The three
        // setRegion calls reserve the finder and format corners.
        val functionSize = sizeBase + 17
        val totalCodewords = functionVersion.totalCodewords
        val functionPattern = BitGrid(functionSize, functionSize)
        functionPattern.setRegion(0, 0, 9, 9)
        val farEdge = sizeBase + 9
        functionPattern.setRegion(farEdge, 0, 8, 9)
        functionPattern.setRegion(0, farEdge, 9, 8)
        val centers = functionVersion.alignmentCenters
        val max = centers.size
        for (x in 0 until max) {
            val top = centers[x] - 2
            for (y in 0 until max) {
                // Skips the three alignment center pairs that fall on finder pattern corners.
                if ((x != 0 || (y != 0 && y != max - 1)) && (x != max - 1 || y != 0)) {
                    functionPattern.setRegion(centers[y] - 2, top, 5, 5)
                }
            }
        }
        // Reserves the timing patterns along row and column 6.
        functionPattern.setRegion(6, 9, 1, sizeBase)
        functionPattern.setRegion(9, 6, sizeBase, 1)
        // Versions 7 and up also reserve two 6×3 version-information blocks.
        if (functionVersion.number > 6) {
            val versionEdge = sizeBase + 6
            functionPattern.setRegion(versionEdge, 0, 3, 6)
            functionPattern.setRegion(0, versionEdge, 6, 3)
        }

        // Reads codewords in vertical two-module columns, zig-zagging up and down.
        val rawCodewords = ByteArray(totalCodewords)
        var resultOffset = 0
        var currentByte = 0
        var bitsRead = 0
        var readingUp = true
        var column = dimension - 1
        while (column > 0) {
            // Column 6 is timing, so the pairs shift left by one after it. With side 21 the right
            // columns are 20, 18, …, 8, then 5, 3, 1.
            if (column == 6) {
                column--
            }
            for (count in 0 until dimension) {
                val i = if (readingUp) dimension - 1 - count else count
                for (col in 0 until 2) {
                    val x = column - col
                    if (!functionPattern.get(x, i)) {
                        // Packs bits most significant first, 8 per codeword; fewer than 8 leftover
                        // bits are dropped.
                        bitsRead++
                        currentByte = currentByte shl 1
                        if (bits.get(x, i)) {
                            currentByte = currentByte or 1
                        }
                        if (bitsRead == 8) {
                            rawCodewords[resultOffset] = currentByte.toByte()
                            resultOffset++
                            bitsRead = 0
                            currentByte = 0
                        }
                    }
                }
            }
            readingUp = !readingUp
            column -= 2
        }
        // The count of whole codewords read must equal the version's total, or the symbol is
        // rejected as a format error.
        if (resultOffset != totalCodewords) {
            throw FormatError.instance()
        }

        // Splits the interleaved codewords into data blocks.
        val versionNumber = version.number
        if (totalCodewords != version.totalCodewords) {
            throw IllegalArgumentException()
        }
        // The block layout for this error-correction level; every block shares ecPerBlock error
        // codewords.
        val ecBlocks = version.ecBlocks[EnumOrdinals.ordinal(ecLevel)]
        val blockGroups = ecBlocks.blocks as Array<EcBlock>
        val ecPerBlock = ecBlocks.ecCodewordsPerBlock
        var totalBlocks = 0
        for (group in blockGroups) {
            totalBlocks += group.count
        }
        val blocks = arrayOfNulls<DataBlock>(totalBlocks)
        var blockCount = 0
        for (group in blockGroups) {
            var k = 0
            while (k < group.count) {
                val dataCodewords = group.dataCodewords
                blocks[blockCount] = DataBlock(dataCodewords, ByteArray(ecPerBlock + dataCodewords))
                k++
                blockCount++
            }
        }
        // Blocks are sorted shorter first. longerStart is the first block longer than block 0. For
        // example, two blocks of 33 codewords and two of 34 give longerStart 2.
        val shorterLength = blocks[0]!!.codewords.size
        var longerStart = totalBlocks - 1
        while (longerStart >= 0 && blocks[longerStart]!!.codewords.size != shorterLength) {
            longerStart--
        }
        longerStart++
        var shorterData = shorterLength - ecPerBlock
        var rawOffset = 0
        // Data codewords are interleaved one per block in turn. In the example, 15 rounds fill 60
        // codewords, then the two longer blocks each get a 16th data codeword. The error codewords
        // continue at offset +1 in the longer blocks, for 72 more and 134 in total.
        for (i in 0 until shorterData) {
            for (k in 0 until blockCount) {
                blocks[k]!!.codewords[i] = rawCodewords[rawOffset]
                rawOffset++
            }
        }
        for (k in longerStart until blockCount) {
            blocks[k]!!.codewords[shorterData] = rawCodewords[rawOffset]
            rawOffset++
        }
        val maxLength = blocks[0]!!.codewords.size
        while (shorterData < maxLength) {
            for (k in 0 until blockCount) {
                val offset = if (k < longerStart) shorterData else shorterData + 1
                blocks[k]!!.codewords[offset] = rawCodewords[rawOffset]
                rawOffset++
            }
            shorterData++
        }

        // Error-corrects each block and joins the data codewords.
        var totalData = 0
        for (k in 0 until totalBlocks) {
            totalData += blocks[k]!!.dataCount
        }
        val resultBytes = ByteArray(totalData)
        var errorsCorrected = 0
        var resultIndex = 0
        for (k in 0 until totalBlocks) {
            val block = blocks[k]!!
            val codewordBytes = block.codewords
            val dataCount = block.dataCount
            val length = codewordBytes.size
            val codewordInts = IntArray(length)
            for (i in 0 until length) {
                // Converts to unsigned ints, because Byte is signed and the field arithmetic needs
                // 0 to 255.
                codewordInts[i] = codewordBytes[i].toInt() and 0xff
            }
            // The error-codeword count is length minus dataCount. Corrections land in
            // codewordInts, and any ReedSolomonError becomes a ChecksumError.
            val corrected = try {
                (delegate as MultiDelegate).correctErrors(codewordInts, codewordBytes.size - dataCount)
            } catch (e: ReedSolomonError) {
                throw if (ReaderError.stackTraces) ChecksumError() else ChecksumError.cached
            }
            // Only the data part is copied back; the corrected error codewords are not needed
            // after this.
            for (i in 0 until dataCount) {
                codewordBytes[i] = codewordInts[i].toByte()
            }
            errorsCorrected += corrected
            for (i in 0 until dataCount) {
                resultBytes[resultIndex] = codewordBytes[i]
                resultIndex++
            }
        }

        // Decodes the segment stream.
        val source = BitReader(resultBytes)
        val builder = StringBuilder(50)
        val segments = ArrayList<ByteArray>(1)
        var saSequence = -1
        var saParity = -1
        var fc1InEffect = false
        var hasFnc1First = false
        var hasFnc1Second = false
        var eci: CharsetEci? = null
        try {
            do {
                // Fewer than 4 bits left counts as the terminator. An unknown 4-bit mode throws
                // IllegalArgumentException, which the outer catch turns into a FormatError.
                val mode = if (source.available() < 4) {
                    EncodingMode.TERMINATOR
                } else {
                    when (source.readBits(4)) {
                        0 -> EncodingMode.TERMINATOR
                        1 -> EncodingMode.NUMERIC
                        2 -> EncodingMode.ALPHANUMERIC
                        3 -> EncodingMode.STRUCTURED_APPEND
                        4 -> EncodingMode.BYTE
                        5 -> EncodingMode.FNC1_FIRST_POSITION
                        7 -> EncodingMode.ECI
                        8 -> EncodingMode.KANJI
                        9 -> EncodingMode.FNC1_SECOND_POSITION
                        13 -> EncodingMode.HANZI
                        else -> throw IllegalArgumentException()
                    }
                }
                // The width of the count field depends on the version band: 1–9, 10–26, or 27 and
                // up.
                val countBits = mode.charCountBits
                when (mode) {
                    EncodingMode.TERMINATOR -> {}
                    EncodingMode.STRUCTURED_APPEND -> {
                        if (source.available() < 16) {
                            throw FormatError.instance()
                        }
                        saSequence = source.readBits(8)
                        saParity = source.readBits(8)
                    }
                    EncodingMode.ECI -> {
                        // An ECI value takes 1 to 3 bytes, chosen by the leading bits 0, 10 or
                        // 110. For example, 0x83 followed by 0x10 gives (3 shl 8) or 16, which is
                        // 784. Values of 900 or more, or values with no charset, are a
                        // FormatError. The charset stays in effect for later byte segments.
                        val first = source.readBits(8)
                        val eciValue: Int
                        if ((first and 0x80) == 0) {
                            eciValue = first and 0x7f
                        } else if ((first and 0xc0) == 128) {
                            eciValue = ((first and 0x3f) shl 8) or source.readBits(8)
                        } else {
                            if ((first and 0xe0) != 192) {
                                throw FormatError.instance()
                            }
                            eciValue = ((first and 0x1f) shl 16) or source.readBits(16)
                        }
                        if (eciValue < 0 || eciValue >= 900) {
                            throw FormatError.instance()
                        }
                        eci = CharsetEci.byValue[eciValue] as CharsetEci?
                        if (eci == null) {
                            throw FormatError.instance()
                        }
                    }
                    // The FNC1 flags change how alphanumeric segments are decoded and which
                    // symbology modifier is reported.
                    EncodingMode.FNC1_FIRST_POSITION -> {
                        fc1InEffect = true
                        hasFnc1First = true
                    }
                    EncodingMode.FNC1_SECOND_POSITION -> {
                        fc1InEffect = true
                        hasFnc1Second = true
                    }
                    EncodingMode.HANZI -> {
                        val subset = source.readBits(4)
                        val count = source.readBits(countBits[if (versionNumber <= 9) 0 else if (versionNumber <= 26) 1 else 2])
                        // Only subset 1 is decoded into the text.
                        if (subset == 1) {
                            StreamDecoder.decodeHanzi(source, builder, count)
                        }
                    }
                    else -> {
                        val count = source.readBits(countBits[if (versionNumber <= 9) 0 else if (versionNumber <= 26) 1 else 2])
                        when (mode) {
                            EncodingMode.NUMERIC -> StreamDecoder.decodeNumeric(source, builder, count)
                            EncodingMode.ALPHANUMERIC -> StreamDecoder.decodeAlphanumeric(source, builder, count, fc1InEffect)
                            EncodingMode.BYTE -> StreamDecoder.decodeBytes(source, builder, count, eci, segments, hints)
                            EncodingMode.KANJI -> StreamDecoder.decodeKanji(source, builder, count)
                            else -> throw FormatError.instance()
                        }
                    }
                }
            } while (mode != EncodingMode.TERMINATOR)
        } catch (e: IllegalArgumentException) {
            throw FormatError.instance()
        }
        // 1, 3 and 5 mean no FNC1, FNC1 first and FNC1 second; an ECI adds 1 to each. FNC1 first
        // takes precedence.
        val symbologyModifier = if (eci != null) {
            if (hasFnc1First) 4 else if (hasFnc1Second) 6 else 2
        } else {
            if (hasFnc1First) 3 else if (hasFnc1Second) 5 else 1
        }
        val text = builder.toString()
        val byteSegments = if (segments.isEmpty()) null else segments
        // Levels 1 to 4 map to L, M, Q and H; any other value throws.
        val levelName = when (ecLevel) {
            1 -> "L"
            2 -> "M"
            3 -> "Q"
            4 -> "H"
            else -> throw NullPointerException()
        }
        val result = DecodeResult(resultBytes, text, byteSegments, levelName, saSequence, saParity, symbologyModifier)
        result.errorsCorrected = errorsCorrected
        return result
    }

    // Reed-Solomon correction in place; returns the number of corrected errors.
    fun correctErrors(received: IntArray, twoS: Int): Int {
        // Leading zeros are stripped only for evaluating syndromes; corrections are applied to
        // received, so positions are counted from its end. An all-zero input becomes [0].
        var coefficients = received
        val field = delegate as GaloisField
        if (received.isEmpty()) {
            throw IllegalArgumentException()
        }
        val length = received.size
        if (length > 1 && received[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < length && received[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == length) {
                coefficients = intArrayOf(0)
            } else {
                val remaining = length - firstNonZero
                coefficients = IntArray(remaining)
                System.arraycopy(received, firstNonZero, coefficients, 0, remaining)
            }
        }
        val syndromes = IntArray(twoS)
        var noError = true
        // Syndrome i is the polynomial evaluated at exp[generatorBase + i] by Horner's rule. At 0
        // that gives the constant term, and at 1 it gives the XOR sum, since addition in this
        // field is XOR. Syndromes are stored highest degree first.
        for (i in 0 until twoS) {
            val point = field.expTable[field.generatorBase + i]
            var value: Int
            if (point == 0) {
                value = coefficients[coefficients.size - 1]
            } else if (point == 1) {
                value = 0
                for (coefficient in coefficients) {
                    value = value xor coefficient
                }
            } else {
                value = coefficients[0]
                for (k in 1 until coefficients.size) {
                    value = field.multiply(point, value) xor coefficients[k]
                }
            }
            syndromes[twoS - 1 - i] = value
            if (value != 0) {
                noError = false
            }
        }
        // All syndromes being zero means no errors: it returns 0 and leaves received untouched.
        if (noError) {
            return 0
        }
        var r = TaggedHolder(field, syndromes)
        val zero = TaggedHolder(field, intArrayOf(0))
        if (twoS < 0) {
            throw IllegalArgumentException()
        }
        // x^twoS, with its coefficients stored highest degree first.
        val monomial = IntArray(twoS + 1)
        monomial[0] = 1
        var rLast = TaggedHolder(field, monomial)
        // The syndrome polynomial always has a lower degree than x^twoS, so after this swap rLast
        // is the divisor and r the dividend.
        if (rLast.maxDegree() >= r.maxDegree()) {
            val swap = rLast
            rLast = r
            r = swap
        }
        var t = TaggedHolder(field, intArrayOf(1))
        var tLast = zero
        // Euclidean algorithm yielding the error locator and evaluator.
        while (rLast.maxDegree() * 2 >= twoS) {
            if (rLast.isZero()) {
                throw ReedSolomonError("r_{i-1} was zero")
            }
            val dltInverse = field.inverse(rLast.coefficient(rLast.maxDegree()))
            var q = zero
            // Long division: each step cancels r's leading term by adding
            // scale·x^degreeDiff·rLast, since subtraction equals addition here, and q collects
            // those terms.
            while (r.maxDegree() >= rLast.maxDegree() && !r.isZero()) {
                val degreeDiff = r.maxDegree() - rLast.maxDegree()
                val scale = field.multiply(r.coefficient(r.maxDegree()), dltInverse)
                if (degreeDiff < 0) {
                    throw IllegalArgumentException()
                }
                val term: TaggedHolder
                if (scale == 0) {
                    term = zero
                } else {
                    val termCoefficients = IntArray(degreeDiff + 1)
                    termCoefficients[0] = scale
                    term = TaggedHolder(field, termCoefficients)
                }
                q = q.add2(term)
                val lastCoefficients = rLast.extra as IntArray
                val lastField = rLast.value as GaloisField
                if (degreeDiff < 0) {
                    throw IllegalArgumentException()
                }
                val shifted: TaggedHolder
                if (scale == 0) {
                    shifted = TaggedHolder(lastField, intArrayOf(0))
                } else {
                    val size = lastCoefficients.size
                    val product = IntArray(degreeDiff + size)
                    for (k in 0 until size) {
                        product[k] = lastField.multiply(lastCoefficients[k], scale)
                    }
                    shifted = TaggedHolder(lastField, product)
                }
                r = r.add2(shifted)
            }
            val qField = q.value as GaloisField
            if (qField != (t.value as GaloisField)) {
                throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
            }
            val product: TaggedHolder
            // Schoolbook product q·t, adding partial products with XOR; newT = q·t + tLast extends
            // the locator sequence.
            if (!q.isZero() && !t.isZero()) {
                val qCoefficients = q.extra as IntArray
                val qSize = qCoefficients.size
                val tCoefficients = t.extra as IntArray
                val tSize = tCoefficients.size
                val productCoefficients = IntArray(qSize + tSize - 1)
                for (a in 0 until qSize) {
                    val qCoefficient = qCoefficients[a]
                    for (b in 0 until tSize) {
                        productCoefficients[a + b] = productCoefficients[a + b] xor qField.multiply(qCoefficient, tCoefficients[b])
                    }
                }
                product = TaggedHolder(qField, productCoefficients)
            } else {
                product = TaggedHolder(qField, intArrayOf(0))
            }
            val newT = product.add2(tLast)
            // Each division must lower the degree, or the loop would never reach its degree bound.
            if (r.maxDegree() >= rLast.maxDegree()) {
                throw IllegalStateException("Division algorithm failed to reduce polynomial? r: $r, rLast: $rLast")
            }
            val swap = r
            r = rLast
            rLast = swap
            tLast = t
            t = newT
        }
        // Scales so that sigma(0) = 1. A zero constant term cannot be normalised, so it throws.
        val sigmaTildeAtZero = t.coefficient(0)
        if (sigmaTildeAtZero == 0) {
            throw ReedSolomonError("sigmaTilde(0) was zero")
        }
        val inverse = field.inverse(sigmaTildeAtZero)
        val sigma = t.scale(inverse)
        val omega = rLast.scale(inverse)

        // Error locations are the inverses of the roots of sigma.
        val numErrors = sigma.maxDegree()
        val locations: IntArray
        // A degree-1 locator 1 + X·x has its location X directly in coefficient 1. Otherwise every
        // nonzero field element is tested as a root, and each root's inverse is a location.
        if (numErrors == 1) {
            locations = intArrayOf(sigma.coefficient(1))
        } else {
            locations = IntArray(numErrors)
            var found = 0
            var i = 1
            while (i < field.size && found < numErrors) {
                if (sigma.evaluate(i) == 0) {
                    locations[found] = field.inverse(i)
                    found++
                }
                i++
            }
            if (found != numErrors) {
                throw ReedSolomonError("Error locator degree does not match number of roots")
            }
        }

        // Forney's formula for the error magnitudes.
        val errorCount = locations.size
        val magnitudes = IntArray(errorCount)
        for (i in 0 until errorCount) {
            // Forney's denominator is the product of (1 + X_j·X_i⁻¹). The bit test on term adds 1
            // by toggling its lowest bit. The magnitude is omega(X_i⁻¹) divided by the
            // denominator, times X_i⁻¹ when the generator base is nonzero.
            val xiInverse = field.inverse(locations[i])
            var denominator = 1
            for (j in 0 until errorCount) {
                if (i != j) {
                    val term = field.multiply(locations[j], xiInverse)
                    denominator = field.multiply(denominator, if ((term and 1) == 0) term or 1 else term and 1.inv())
                }
            }
            magnitudes[i] = field.multiply(omega.evaluate(xiInverse), field.inverse(denominator))
            if (field.generatorBase != 0) {
                magnitudes[i] = field.multiply(magnitudes[i], xiInverse)
            }
        }
        for (i in locations.indices) {
            val last = received.size - 1
            val location = locations[i]
            if (location == 0) {
                throw IllegalArgumentException()
            }
            // A location's log counts back from the last index. A negative position means the
            // error lies outside the received word and throws; otherwise the magnitude is XORed
            // in.
            val position = last - field.logTable[location]
            if (position < 0) {
                throw ReedSolomonError("Bad error location")
            }
            received[position] = received[position] xor magnitudes[i]
        }
        return locations.size
    }

    /**
     * This method and writeFloat need a Parcel as delegate; writeTextUnit writes through both.
     */
    fun writeByte(value: Byte) {
        (delegate as Parcel).writeByte(value)
    }

    fun writeFloat(value: Float) {
        (delegate as Parcel).writeFloat(value)
    }

    // Writes a type tag byte, then the value unless the unit is unspecified.
    fun writeTextUnit(packed: Long) {
        val type = TextUnitUtils.getType(packed)
        // Tag 0 marks an unspecified unit, and tags 1 and 2 mark the two listed types. A type
        // matching neither keeps tag 0 but still gets its float written, because the second check
        // tests only for unspecified.
        val isUnspecified = TextUnitTypes.isSame(type, 0L)
        var tag = 0
        if (!isUnspecified) {
            if (TextUnitTypes.isSame(type, 4294967296L)) {
                tag = 1
            } else if (TextUnitTypes.isSame(type, 8589934592L)) {
                tag = 2
            }
        }
        writeByte(tag.toByte())
        if (!TextUnitTypes.isSame(TextUnitUtils.getType(packed), 0L)) {
            writeFloat(TextUnitUtils.getValue(packed))
        }
    }

    companion object {

        @JvmStatic
        fun resolveColorScheme(activity: PriviTraTwaActivity, settings: LaunchSettings): Int {
            val extras = (settings.intentBuilder.build().intent as Intent).extras
            val integer = if (extras == null) null else extras.get("androidx.browser.customtabs.extra.COLOR_SCHEME") as Int?
            if (integer != null && integer != 0) {
                return integer
            }
            // Falls back to the system night mode: 2 for dark, 1 for light.
            if ((activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                return 2
            }
            return 1
        }
    }
}
