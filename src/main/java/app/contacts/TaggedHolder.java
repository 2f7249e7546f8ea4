/*
 * A mutable holder whose meaning depends on the role its constructor picks: each constructor sets
 * kind and fills value and extra, and each method casts those two fields to the types of one role.
 * The roles shown include layout-node depth sets (kind 7 holds one sorted set, kind 8 pairs two
 * kind-7 holders), polynomial coefficients over a field (kind 20) with add, scale and evaluate,
 * and a lazily binarized image (kind 18). Others are word-boundary navigation over a CharSequence,
 * inline autofill chip building and font-result dispatch. Calling a method on a holder built for
 * another role fails with a ClassCastException, and toString switches on kind.
 */
package app.contacts;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.slice.Slice;
import android.app.slice.SliceItem;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.BlendMode;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.autofill.InlinePresentation;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.WindowInsetsAnimation;
import android.view.inputmethod.InlineSuggestionsRequest;
import android.widget.inline.InlinePresentationSpec;

import io.privitra.android.PriviTraApplication;
import io.privitra.android.MainActivity;
import io.privitra.android.R;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Array;
import java.text.BreakIterator;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.autofill2.AutofillUtils;
import app.autofill2.CardRequestMapper;
import app.vault.util.VaultUtils;
import f6.Unit;
import l6.CoroutineSingletons;
import r0.k4_2;
import v6.Intrinsics;

public final class TaggedHolder implements d1.o_2, e4.r_2, d2.d1_2, h7.e_2, q2.e_2, d0.n0_2 {
    /**
     * Role-specific payloads: their runtime types are fixed only by the constructor that ran, so
     * every cast in the methods below assumes a matching role.
     */
    public Object value;
    public Object extra;
    /**
     * Selects the branch in toString and, in the single-int constructor, which structures value
     * and extra receive.
     */
    public int kind;

    /**
     * The marker flag is ignored: only kind is stored and value and extra stay null, so the caller
     * must assign them before any method reads them.
     */
    public TaggedHolder(int kind, boolean marker) {
        this.kind = kind;
    }

    public static void visitTree(f2.f0_2 layoutNode) {
        f2.n0_2 layoutDelegate = layoutNode.A;
        int state = layoutDelegate.c;
        int index = 0;
        if (state == 5 && !layoutDelegate.e && !layoutDelegate.d && !layoutNode.J && layoutNode.F()) {
            // Checking the head's g mask first skips the whole chain when bit 0x100 is absent.
            g1.n_2 head = (g1.n_2) layoutNode.z.f;
            // Only nodes carrying the 0x100 kind bit are visited.
            if ((head.g & 0x100) != 0) {
                // Advances along the i links and stops either at the end of the chain or, via the
                // check at the bottom, as soon as an entry's g mask lacks bit 0x100.
                for (; head != null; head = head.i) {
                    if ((head.f_3 & 0x100) != 0) {
                        g1.n_2 node = head;
                        w0.d_2 stack = null;
                        // Depth-first descent without recursion: node holds the current entry, and
                        // extra branches wait on a lazily created stack.
                        while (node != null) {
                            if (node instanceof f2.p_2) {
                                f2.p_2 positionAware = (f2.p_2) node;
                                positionAware.R(d2.p_2.of(androidx.compose.ui.node.DelegatableNodeKt.requireLayoutCoordinates(positionAware)));
                            } else if ((node.f_3 & 0x100) != 0 && node instanceof f2.n_2) {
                                // Counts the delegate's children whose f_3 carries bit 0x100. The
                                // first becomes the next node directly; from the second on, all
                                // matching children go on the stack.
                                g1.n_2 child = ((f2.n_2) node).r;
                                int count = 0;
                                for (; child != null; child = child.i) {
                                    if ((child.f_3 & 0x100) != 0) {
                                        // Example: if children A and B both match, A is first
                                        // taken as node, then on B the stack is created, A is
                                        // pushed and node cleared, and B is pushed, so count ends
                                        // at 2 and both are popped later.
                                        if (++count == 1) {
                                            node = child;
                                        } else {
                                            if (stack == null) {
                                                // The stack starts with room for 16 entries and is
                                                // created only once a second matching child appears.
                                                stack = new w0.d_2(new g1.n_2[16]);
                                            }
                                            if (node != null) {
                                                stack.b(node);
                                                node = null;
                                            }
                                            stack.b(child);
                                        }
                                    }
                                }
                                // With exactly one matching child, node already points to it, so
                                // the pop below is skipped to avoid discarding it.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Takes the next pending node from the stack; the inner loop ends once
                            // this yields null.
                            node = f2.f_2.f(stack);
                        }
                    }
                    if ((head.g & 0x100) == 0) {
                        break;
                    }
                }
            }
        }
        // Cleared for every node, whether or not its chain was visited.
        layoutNode.I = false;
        w0.d_2 children = layoutNode.v();
        int size = children.f;
        if (size > 0) {
            Object[] content = children.d;
            // The do-while runs at least once, which is why size is checked to be positive first.
            do {
                visitTree((f2.f0_2) content[index]);
            } while (++index < size);
        }
    }

    /**
     * Reads the state object created by the kind-9 constructor and returns its current measure
     * policy.
     */
    public d2.f0_2 resolveValue() {
        return (d2.f0_2) ((u0.a1_2) this.value).getValue();
    }

    /**
     * For kind 8: true unless the sets inside both paired kind-7 holders are empty.
     */
    public boolean hasAttachedNodes() {
        return !(((f2.t1_2) ((TaggedHolder) this.extra).extra).isEmpty() && ((f2.t1_2) ((TaggedHolder) this.value).extra).isEmpty());
    }

    /**
     * For kind 14: recounts content types on every call (the map is cleared first) and removes ids
     * through the iterator so that at most 7 share one content type. Example: nine ids of type T
     * keep the first seven; the eighth and ninth each see a count of 7 and are removed.
     */
    @Override
    public void g(d2.c1_2 slotIds) {
        LinkedHashMap counts = (LinkedHashMap) this.extra;
        counts.clear();
        Iterator iterator = slotIds.d.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Object contentType = ((h0.q_2) this.value).b(next);
            Integer count = (Integer) counts.get(contentType);
            int intValue = count != null ? count : 0;
            // Removed entries do not raise the count, so it stays at 7 and every later id of that
            // type is also removed.
            if (intValue == 7) {
                iterator.remove();
            } else {
                counts.put(contentType, Integer.valueOf(intValue + 1));
            }
        }
    }

    /**
     * Returns the spannable that i() creates on its first span; it is null if no span was ever
     * added.
     */
    @Override
    public Object getResult() {
        return (e4.c0_2) this.value;
    }

    /**
     * Status 0 carries a typeface and is delivered with it; any other status is delivered on its
     * own. In both cases the callback runs through extra's execute rather than inline.
     */
    public void dispatchResult(o3.f_2 loadResult) {
        int status = loadResult.b;
        if (status == 0) {
            Typeface typeface = loadResult.a;
            androidx.core.provider.FontsContractCompat.FontRequestCallback callback = (androidx.core.provider.FontsContractCompat.FontRequestCallback) this.value;
            ((o3.k_2) this.extra).execute(new f7.d_2(callback, 3, typeface));
            return;
        }
        androidx.core.provider.FontsContractCompat.FontRequestCallback callback = (androidx.core.provider.FontsContractCompat.FontRequestCallback) this.value;
        ((o3.k_2) this.extra).execute(new e4.i_2(callback, status));
    }

    /**
     * Two items count as equal when the factory in value maps them to equal keys; areEqual also
     * treats two null keys as equal.
     */
    @Override
    public boolean h(Object obj, Object other) {
        h0.q_2 factory = (h0.q_2) this.value;
        return Intrinsics.areEqual(factory.b(obj), factory.b(other));
    }

    /**
     * Returns true without adding a span when bit 4 of the rasterizer's c is set. Otherwise it
     * wraps the text on first use, reusing it directly if it is already Spannable, and covers
     * start to end with a new span.
     */
    @Override
    public boolean i(CharSequence charSequence, int start, int end, e4.z_2 rasterizer) {
        if ((rasterizer.c & 4) > 0) {
            return true;
        }
        // Only the first call wraps text, so later calls must pass offsets into that same text.
        if (((e4.c0_2) this.value) == null) {
            this.value = new e4.c0_2(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((a0.v_2) this.extra).getClass();
        e4.a0_2 span = new e4.a0_2(rasterizer);
        ((e4.c0_2) this.value).setSpan(span, start, end, 33);
        return true;
    }

    /**
     * For kind 8. With both set, the node goes into the sets of both the value and extra holders.
     * Otherwise it goes only into extra's set, and only when value's set does not already hold it.
     */
    public void insertNode(f2.f0_2 layoutNode, boolean both) {
        TaggedHolder owner = (TaggedHolder) this.extra;
        TaggedHolder unattachedSet = (TaggedHolder) this.value;
        if (both) {
            unattachedSet.addNode(layoutNode);
            owner.addNode(layoutNode);
            return;
        }
        // This check keeps a node from sitting in extra's set while value's set already holds it,
        // when both is false.
        if (!((f2.t1_2) unattachedSet.extra).contains(layoutNode)) {
            owner.addNode(layoutNode);
        }
    }

    /**
     * For kind 7: only nodes for which E() is true may be inserted.
     */
    public void addNode(f2.f0_2 layoutNode) {
        if (layoutNode.E()) {
            ((f2.t1_2) this.extra).add(layoutNode);
        } else {
            // Z reports the misuse; throw null guarantees the method never returns normally, since
            // it raises a NullPointerException if Z returns.
            a.a_2.Z("DepthSortedSet.add called on an unattached node");
            throw null;
        }
    }

    /**
     * With firstOnly, only value's set is checked; otherwise a hit in either value's or extra's
     * set counts.
     */
    public boolean containsNode(f2.f0_2 layoutNode, boolean firstOnly) {
        boolean contains = ((f2.t1_2) ((TaggedHolder) this.value).extra).contains(layoutNode);
        return !firstOnly ? contains || ((f2.t1_2) ((TaggedHolder) this.extra).extra).contains(layoutNode) : contains;
    }

    /**
     * Returns whether the set actually held the node; the same unattached-node rule as addNode
     * applies.
     */
    public boolean removeNode(f2.f0_2 layoutNode) {
        if (layoutNode.E()) {
            return ((f2.t1_2) this.extra).remove(layoutNode);
        }
        a.a_2.Z("DepthSortedSet.remove called on an unattached node");
        throw null;
    }

    /**
     * The EnumMap keyed by the ZXing metadata type is created on first use. Storing a type again
     * replaces its earlier metadata.
     */
    public void putMetadata(com.google.zxing.ResultMetadataType type, Object metadata) {
        if ((EnumMap) this.extra == null) {
            this.extra = new EnumMap<>(com.google.zxing.ResultMetadataType.class);
        }
        ((AbstractMap) (EnumMap) this.extra).put(type, metadata);
    }

    /**
     * Runs the block through the scroll state held in extra at UserInput priority. The coroutine
     * suspension marker is passed through unchanged so the caller suspends; any other result
     * becomes Unit.
     */
    @Override
    public Object a(b0.i0_2 block, d0.h0_2 continuation) {
        Object collect = ((s0.q_2) this.extra).a(b0.g1_2.UserInput, new s0.p_2(this, block, null), continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }

    /**
     * Finds the next boundary after offset whose preceding character is not whitespace, skipping
     * boundaries that only end a run of spaces. Example: for "ab  cd" with boundaries at 2, 4 and
     * 6, offset 0 gives 2, and offset 2 skips 4 (preceded by a space) and gives 6. Returns -1 when
     * no boundary follows.
     */
    @Override
    public int c(int offset) {
        o.w_2 wordIterator;
        int following;
        do {
            wordIterator = (o.w_2) this.extra;
            wordIterator.b(offset);
            following = ((BreakIterator) wordIterator.e).following(offset);
            if (following == -1) {
                return -1;
            }
            offset = following;
        } while (Character.isWhitespace(((CharSequence) this.value).charAt(following - 1)));
        return following;
    }

    /**
     * Finds the next boundary after offset whose following character is not whitespace. It returns
     * -1 at the end of the text, because charAt(length) would be out of range.
     */
    @Override
    public int k(int offset) {
        o.w_2 wordIterator;
        int following;
        CharSequence charSequence = (CharSequence) this.value;
        do {
            wordIterator = (o.w_2) this.extra;
            wordIterator.b(offset);
            following = ((BreakIterator) wordIterator.e).following(offset);
            if (following == -1 || following == charSequence.length()) {
                return -1;
            }
            offset = following;
        } while (Character.isWhitespace(charSequence.charAt(following)));
        return following;
    }

    /**
     * Finds the previous boundary before offset whose preceding character is not whitespace. A
     * boundary at 0 returns -1, because there is no character before it to test.
     */
    @Override
    public int l(int offset) {
        o.w_2 wordIterator;
        int preceding;
        do {
            wordIterator = (o.w_2) this.extra;
            wordIterator.b(offset);
            preceding = ((BreakIterator) wordIterator.e).preceding(offset);
            if (preceding == -1 || preceding == 0) {
                return -1;
            }
            offset = preceding;
        } while (Character.isWhitespace(((CharSequence) this.value).charAt(preceding - 1)));
        return preceding;
    }

    /**
     * Finds the previous boundary before offset whose own character is not whitespace, stepping
     * back over boundaries that start whitespace runs.
     */
    @Override
    public int b(int offset) {
        o.w_2 wordIterator;
        int preceding;
        do {
            wordIterator = (o.w_2) this.extra;
            wordIterator.b(offset);
            preceding = ((BreakIterator) wordIterator.e).preceding(offset);
            if (preceding == -1) {
                return -1;
            }
            offset = preceding;
        } while (Character.isWhitespace(((CharSequence) this.value).charAt(preceding)));
        return preceding;
    }

    /**
     * Delegates to the function held in extra.
     */
    @Override
    public Object d(Object obj) {
        return ((u6.c_2) this.extra).h(obj);
    }

    /**
     * General constructor: the caller supplies both payloads, which must match the role the given
     * kind implies.
     */
    public TaggedHolder(Object value, int kind, Object extra) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Delegates to the two-argument function held in value.
     */
    @Override
    public Object f(d1.c_2 scope, Object obj) {
        return ((u6.e_2) this.value).f(scope, obj);
    }

    /**
     * Collects the flow in value through a wrapper built from a fresh v6.p_2, the downstream
     * collector and extra. A suspension marker is returned as is; anything else completes with
     * Unit.
     */
    @Override
    public Object j(h7.f_2 flowCollector, kotlin.coroutines.Continuation continuation) {
        v6.p_2 matched = new v6.p_2();
        Object result = ((i7.j_2) this.value).j(new h7.i_2(matched, flowCollector, (h7.a0_2) this.extra, 0), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * The this(0) call takes the default branch of the single-int constructor, so value becomes a
     * state holding FALSE before extra receives a state holding the initial enum.
     */
    public TaggedHolder(Enum<?> initialValue) {
        this(0);
        this.extra = u0.d_2.J(initialValue, u0.n0_2.i);
        u0.d_2.K(initialValue);
    }

    /**
     * Kind 9: extra keeps the node and value wraps the measure policy in a state object that
     * resolveValue reads.
     */
    public TaggedHolder(f2.f0_2 layoutNode, d2.f0_2 measurePolicy) {
        this.kind = 9;
        this.extra = layoutNode;
        this.value = u0.d_2.J(measurePolicy, u0.n0_2.i);
    }

    /**
     * Kind 18: extra stays null until binarize caches its matrix there.
     */
    public TaggedHolder(j5.d_2 binarizer) {
        this.kind = 18;
        this.value = binarizer;
    }

    /**
     * Kind 19: toString returns the given string.
     */
    public TaggedHolder(String str) {
        this.kind = 19;
        System.currentTimeMillis();
        this.value = str;
        this.extra = null;
    }

    /**
     * Kind 20: stores the coefficients highest degree first, with leading zeros trimmed so that
     * only the zero polynomial starts with 0. Example: {0, 0, 3, 1} becomes {3, 1}, and {0, 0}
     * becomes {0}. An empty array throws IllegalArgumentException.
     */
    public TaggedHolder(k5.a_2 field, int[] coefficients) {
        this.kind = 20;
        if (coefficients.length != 0) {
            this.value = field;
            int length = coefficients.length;
            if (length > 1 && coefficients[0] == 0) {
                int firstNonZero = 1;
                while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                    firstNonZero++;
                }
                // Every coefficient was zero, so the canonical zero polynomial {0} is stored.
                if (firstNonZero == length) {
                    this.extra = new int[]{0};
                    return;
                }
                int[] trimmed = new int[length - firstNonZero];
                this.extra = trimmed;
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
                return;
            }
            // No trimming needed: the caller's array is kept as the same reference, so it must not
            // be changed afterwards.
            this.extra = coefficients;
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Kind 27: lower and upper bounds are converted through k3.c_2.d and printed by toString.
     */
    public TaggedHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 27;
        this.value = k3.c_2.d(bounds.getLowerBound());
        this.extra = k3.c_2.d(bounds.getUpperBound());
    }

    /**
     * Kind 29: extra holds the scroll state that a() uses, and value wraps the same scroll state
     * in a k4_2.
     */
    public TaggedHolder(s0.q_2 scrollState) {
        this.kind = 29;
        this.extra = scrollState;
        this.value = new k4_2(1, scrollState);
    }

    /**
     * Kind 13: attaches a watcher to the text field and installs one editable factory shared by
     * all instances.
     */
    public TaggedHolder(o.o_2 editText) {
        this.kind = 13;
        this.value = editText;
        g4.i_2 watcher = new g4.i_2(editText);
        this.extra = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked creation: the unsynchronised test skips the lock once the factory exists,
        // and the second test inside the lock stops two threads from each creating one.
        if (g4.a_2.b == null) {
            Object lock = g4.a_2.a;
            synchronized (lock) {
                if (g4.a_2.b == null) {
                    g4.a_2 factory = new g4.a_2();
                    try {
                        // The class is looked up without initialising it; if the lookup fails,
                        // g4.a_2.c is simply left unset and the factory is still created.
                        g4.a_2.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                g4.a_2.class.getClassLoader());
                    } catch (Throwable ignored) {
                        // The watcher class is optional.
                    }
                    // Published only after the class lookup, so other threads that see a non-null
                    // factory come after that lookup step.
                    g4.a_2.b = factory;
                }
            }
        }
        // Each text field receives the same shared factory instance.
        editText.setEditableFactory(g4.a_2.b);
    }

    /**
     * Kind 14: extra is the per-content-type count map that g() clears and refills on each call.
     */
    public TaggedHolder(h0.q_2 factory) {
        this.kind = 14;
        this.value = factory;
        this.extra = new LinkedHashMap();
    }

    /**
     * Builds the default structures for the kinds listed; any other kind gets a state holding
     * FALSE in value and leaves extra null.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 7: a lazy value created with NONE mode, which does no synchronisation, plus a
            // set ordered by f2.g1_2.
            case 7:
                this.value = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, f2.i_2.g);
                f2.g1_2 comparator = new f2.g1_2(1);
                this.extra = new f2.t1_2(comparator);
                return;
            // Kind 8: two independent kind-7 holders, used by insertNode, containsNode and
            // hasAttachedNodes.
            case 8:
                this.value = new TaggedHolder(7);
                this.extra = new TaggedHolder(7);
                return;
            // Kind 11: a w0.d_2 backed by a 16-slot node array.
            case 11:
                this.value = new w0.d_2(new f2.f0_2[16]);
                return;
            // Kind 12: a w0.d_2 backed by a 16-slot reference array, paired with a reference queue
            // in extra.
            case 12:
                this.value = new w0.d_2(new Reference[16]);
                this.extra = new ReferenceQueue();
                return;
            default:
                this.value = u0.d_2.J(Boolean.FALSE, u0.n0_2.i);
                return;
        }
    }

    /**
     * Computes the bit matrix once and caches it both in the binarizer's d and in extra. Images at
     * least 40 pixels in both dimensions use per-block local thresholds; smaller ones use one
     * global threshold from a luminance histogram. If the histogram path throws, nothing is cached
     * and the next call tries again.
     */
    public j5.a_2 binarize() throws i5.f_2 {
        if (((j5.a_2) this.extra) == null) {
            j5.d_2 binarizer = (j5.d_2) this.value;
            j5.a_2 bitMatrix = binarizer.d;
            if (bitMatrix == null) {
                i5.e_2 luminanceSource = binarizer.a;
                int width = luminanceSource.a;
                int height = luminanceSource.b;
                // The 40-pixel minimum also guarantees at least 5 blocks per side, which the 5x5
                // averaging window below needs.
                if (width >= 40 && height >= 40) {
                    byte[] luminances = luminanceSource.a();
                    // Block counts round up. Example: width 100 gives 12 full blocks plus a
                    // remainder of 4, so subWidth is 13.
                    int subWidth = width >> 3;
                    if ((width & 7) != 0) {
                        subWidth++;
                    }
                    int subHeight = height >> 3;
                    if ((height & 7) != 0) {
                        subHeight++;
                    }
                    // Offsets are clamped so the last block in a row or column overlaps its
                    // neighbour instead of reading past the image. Example: with width 100, block
                    // 12 would start at 96, which is clamped to 92.
                    int maxYOffset = height - 8;
                    int maxXOffset = width - 8;
                    int[] dimensions = new int[2];
                    dimensions[1] = subWidth;
                    dimensions[0] = subHeight;
                    // One threshold per 8x8 block, indexed as row then column.
                    int[][] blackPoints = (int[][]) Array.newInstance(int.class, dimensions);
                    for (int y = 0; y < subHeight; y++) {
                        int yOffset = y << 3;
                        if (yOffset > maxYOffset) {
                            yOffset = maxYOffset;
                        }
                        for (int x = 0; x < subWidth; x++) {
                            int xOffset = x << 3;
                            if (xOffset > maxXOffset) {
                                xOffset = maxXOffset;
                            }
                            // Luminances are read row-major with a stride of width.
                            int offset = yOffset * width + xOffset;
                            int row = 0;
                            int sum = 0;
                            int max = 0;
                            int min = 255;
                            while (row < 8) {
                                for (int col = 0; col < 8; col++) {
                                    int pixel = luminances[offset + col] & 0xff;
                                    sum += pixel;
                                    if (pixel < min) {
                                        min = pixel;
                                    }
                                    if (pixel > max) {
                                        max = pixel;
                                    }
                                }
                                // Once the block shows contrast, only the sum of the remaining rows is needed.
                                if (max - min > 24) {
                                    // Finishes the remaining rows of the block with sums only,
                                    // then leaves row past 8, so the outer loop ends after the
                                    // increment below.
                                    while (true) {
                                        row++;
                                        offset += width;
                                        if (row >= 8) {
                                            break;
                                        }
                                        for (int col = 0; col < 8; col++) {
                                            sum += luminances[offset + col] & 0xff;
                                        }
                                    }
                                }
                                row++;
                                offset += width;
                            }
                            // Shifting right by 6 divides the sum by the 64 pixels in a block.
                            int average = sum >> 6;
                            // A flat block gets half its minimum. If it is not in the first row or
                            // column, it instead takes the weighted average of its left (counted
                            // twice), upper and upper-left neighbours when its minimum is below
                            // that. Example: left 100, above 80, upper-left 60 gives (200 + 80 +
                            // 60) / 4 = 85, used when min is 70.
                            if (max - min <= 24) {
                                average = min / 2;
                                if (y > 0 && x > 0) {
                                    int[] previousRow = blackPoints[y - 1];
                                    int above = previousRow[x];
                                    int[] currentRow = blackPoints[y];
                                    int left = x - 1;
                                    int neighborAverage = (currentRow[left] * 2 + above + previousRow[left]) / 4;
                                    if (min < neighborAverage) {
                                        average = neighborAverage;
                                    }
                                }
                            }
                            blackPoints[y][x] = average;
                        }
                    }
                    // Second pass: every pixel is compared against the mean of the thresholds
                    // around its block.
                    j5.a_2 hybridMatrix = new j5.a_2(width, height);
                    for (int y = 0; y < subHeight; y++) {
                        int yOffset = y << 3;
                        if (yOffset > maxYOffset) {
                            yOffset = maxYOffset;
                        }
                        // The window centre is clamped to the range 2 to count minus 3, so the 5x5
                        // window always stays inside the threshold grid. Example: with 13 block
                        // rows, rows 0 and 1 use centre 2 and row 12 uses 10.
                        int top = y < 2 ? 2 : Math.min(y, subHeight - 3);
                        for (int x = 0; x < subWidth; x++) {
                            int xOffset = x << 3;
                            if (xOffset > maxXOffset) {
                                xOffset = maxXOffset;
                            }
                            int maxLeft = subWidth - 3;
                            int left;
                            if (x < 2) {
                                left = 2;
                            } else {
                                left = Math.min(x, maxLeft);
                            }
                            // Average the 5x5 neighbourhood of block thresholds.
                            int sum = 0;
                            for (int dy = -2; dy <= 2; dy++) {
                                int[] blackRow = blackPoints[top + dy];
                                sum = blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2] + sum;
                            }
                            // Dividing the sum of 25 block thresholds gives their mean.
                            int threshold = sum / 25;
                            int offset = yOffset * width + xOffset;
                            int row = 0;
                            while (row < 8) {
                                for (int col = 0; col < 8; col++) {
                                    // Pixels at or below the threshold are passed to c on the
                                    // matrix.
                                    if ((luminances[offset + col] & 0xff) <= threshold) {
                                        hybridMatrix.c(xOffset + col, yOffset + row);
                                    }
                                }
                                row++;
                                offset += width;
                            }
                        }
                    }
                    binarizer.d = hybridMatrix;
                } else {
                    // Global path: the buckets are reset, then filled from four sampled rows.
                    int[] buckets = binarizer.c;
                    j5.a_2 histogramMatrix = new j5.a_2(width, height);
                    if (binarizer.b.length < width) {
                        binarizer.b = new byte[width];
                    }
                    // Thirty-two buckets, each covering 8 luminance levels (value shifted right by
                    // 3).
                    for (int bucket = 0; bucket < 32; bucket++) {
                        buckets[bucket] = 0;
                    }
                    // Samples the rows at one to four fifths of the height, using only the middle
                    // three fifths of each row.
                    for (int sample = 1; sample < 5; sample++) {
                        byte[] rowLuminances = luminanceSource.b(height * sample / 5, binarizer.b);
                        int right = width * 4 / 5;
                        for (int x = width / 5; x < right; x++) {
                            buckets[(rowLuminances[x] & 0xff) >> 3]++;
                        }
                    }
                    int numBuckets = buckets.length;
                    int firstPeakSize = 0;
                    int maxBucketCount = 0;
                    int highPeak = 0;
                    // The tallest bucket becomes highPeak; maxBucketCount also records its count
                    // for scoring valleys.
                    for (int bucket = 0; bucket < numBuckets; bucket++) {
                        int count = buckets[bucket];
                        if (count > firstPeakSize) {
                            highPeak = bucket;
                            firstPeakSize = count;
                        }
                        if (count > maxBucketCount) {
                            maxBucketCount = count;
                        }
                    }
                    int lowPeak = 0;
                    int secondPeakScore = 0;
                    // The second peak maximises count times squared distance from the first,
                    // favouring a tall bucket far from it.
                    for (int bucket = 0; bucket < numBuckets; bucket++) {
                        int distance = bucket - highPeak;
                        int score = buckets[bucket] * distance * distance;
                        if (score > secondPeakScore) {
                            lowPeak = bucket;
                            secondPeakScore = score;
                        }
                    }
                    // Orders the peaks so lowPeak is the darker one. Equal peaks stay equal and
                    // then fail the spread check.
                    if (highPeak <= lowPeak) {
                        int swap = highPeak;
                        highPeak = lowPeak;
                        lowPeak = swap;
                    }
                    // Peaks too close together mean no usable contrast. With 32 buckets, a gap of
                    // 2 or less throws.
                    if (highPeak - lowPeak <= numBuckets / 16) {
                        throw i5.f_2.a();
                    }
                    // Scans buckets strictly between the peaks. A valley scores higher the emptier
                    // it is, times its distance to the high peak, times the squared distance to
                    // the low peak.
                    int candidate = highPeak - 1;
                    int bestValleyScore = -1;
                    int bestValley = candidate;
                    for (; candidate > lowPeak; candidate--) {
                        int fromLow = candidate - lowPeak;
                        // Example: peaks 4 and 20 with maxBucketCount 50 and bucket 10 holding 5
                        // give (50 − 5) × 10 × 36 = 16200.
                        int score = (maxBucketCount - buckets[candidate]) * ((highPeak - candidate) * (fromLow * fromLow));
                        if (score > bestValleyScore) {
                            bestValley = candidate;
                            bestValleyScore = score;
                        }
                    }
                    // Converts the valley bucket back to a luminance level. Pixels strictly below
                    // it are passed to c on the matrix.
                    int threshold = bestValley << 3;
                    byte[] luminances = luminanceSource.a();
                    for (int y = 0; y < height; y++) {
                        int offset = y * width;
                        for (int x = 0; x < width; x++) {
                            if ((luminances[offset + x] & 0xff) < threshold) {
                                histogramMatrix.c(x, y);
                            }
                        }
                    }
                    binarizer.d = histogramMatrix;
                }
                bitMatrix = binarizer.d;
            }
            // Also covers the case where the binarizer already held a matrix from an earlier call.
            this.extra = bitMatrix;
        }
        return (j5.a_2) this.extra;
    }

    /**
     * Degree d lives at index length − 1 − d, because the array stores the highest degree first.
     * Example: for {3, 1}, degree 0 is 1 and degree 1 is 3.
     */
    public int coefficient(int degree) {
        int[] coefficients = (int[]) this.extra;
        return coefficients[coefficients.length - 1 - degree];
    }

    /**
     * Adds two polynomials over the same field by XOR of coefficients aligned at the low-degree
     * end. Higher terms of the longer one are copied. Example: {1, 2, 3} plus {5, 6} gives {1, 7,
     * 5}.
     */
    public TaggedHolder add2(TaggedHolder taggedHolder) {
        int[] larger;
        k5.a_2 field = (k5.a_2) this.value;
        // Mixing fields throws IllegalArgumentException.
        if (field.equals((k5.a_2) taggedHolder.value)) {
            // A zero operand returns the other holder itself rather than a copy.
            if (isZero()) {
                return taggedHolder;
            }
            if (taggedHolder.isZero()) {
                return this;
            }
            int[] smaller = (int[]) this.extra;
            int[] otherCoefficients = (int[]) taggedHolder.extra;
            if (smaller.length > otherCoefficients.length) {
                larger = smaller;
                smaller = otherCoefficients;
            } else {
                larger = otherCoefficients;
            }
            // The first lengthDiff entries exist only in the longer polynomial and are copied
            // unchanged.
            int[] sum = new int[larger.length];
            int lengthDiff = larger.length - smaller.length;
            System.arraycopy(larger, 0, sum, 0, lengthDiff);
            for (int position = lengthDiff; position < larger.length; position++) {
                sum[position] = smaller[position - lengthDiff] ^ larger[position];
            }
            // The constructor trims any leading zeros produced by cancellation. Example: {1, 2}
            // plus {1, 3} gives {0, 1}, stored as {1}.
            return new TaggedHolder(field, sum);
        }
        throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }

    /**
     * Looks up a position in the map held in extra and reads that entry of the list in value. A
     * missing key or a null result yields the empty string, never null.
     */
    public String lookupString(String str) {
        String found;
        Integer position = (Integer) ((LinkedHashMap) this.extra).get(str);
        if (position != null) {
            found = (String) g6.n_2.C0(position.intValue(), (ArrayList) this.value);
        } else {
            found = null;
        }
        if (found == null) {
            return "";
        }
        return found;
    }

    /**
     * Valid only because the constructor trims leading zeros, so only the zero polynomial has 0
     * first.
     */
    public boolean isZero() {
        return ((int[]) this.extra)[0] == 0;
    }

    /**
     * Evaluates the polynomial at point, returning the constant term for point 0.
     */
    public int evaluate(int point) {
        int[] coefficients = (int[]) this.extra;
        int index = 0;
        if (point == 0) {
            return coefficient(0);
        }
        // At point 1 every power is 1, so the value is the XOR of all coefficients.
        if (point == 1) {
            int length = coefficients.length;
            int result = 0;
            while (index < length) {
                int term = coefficients[index];
                k5.a_2 field = k5.a_2.h;
                result ^= term;
                index++;
            }
            return result;
        }
        // Horner's scheme from the highest degree down, where each step combines point with the
        // running result through field.b and then XORs in the next coefficient.
        int result = coefficients[0];
        int length = coefficients.length;
        for (int position = 1; position < length; position++) {
            result = ((k5.a_2) this.value).b(point, result) ^ coefficients[position];
        }
        return result;
    }

    /**
     * The length minus one; the zero polynomial {0} reports degree 0.
     */
    public int maxDegree() {
        return ((int[]) this.extra).length - 1;
    }

    /**
     * Builds one inline autofill chip for suggestion index. It returns null when the request has
     * no spec for that index or the chosen spec's style does not list a supported v1 version.
     */
    public InlinePresentation buildInlinePresentation(int index, String contentDescription, boolean pinned, u6.c_2 configure) {
        Context context = (ContextWrapper) this.value;
        List<InlinePresentationSpec> inlinePresentationSpecs = ((InlineSuggestionsRequest) this.extra).getInlinePresentationSpecs();
        Intrinsics.checkNotNullExpressionValue(inlinePresentationSpecs, "getInlinePresentationSpecs(...)");
        AutofillUtils autofillUtils = AutofillUtils.INSTANCE;
        // Indices past the last spec reuse the last one while still under the request's maximum
        // suggestion count. Example: 2 specs, a maximum of 5, and index 3 picks spec 1; index 5
        // gives null.
        int size = inlinePresentationSpecs.size();
        int maxSuggestionCount = ((InlineSuggestionsRequest) this.extra).getMaxSuggestionCount();
        Integer specIndex;
        if (size > 0 && index >= 0 && index < maxSuggestionCount) {
            specIndex = Math.min(index, size - 1);
        } else {
            specIndex = null;
        }
        if (specIndex != null) {
            InlinePresentationSpec inlinePresentationSpec = inlinePresentationSpecs.get(specIndex.intValue());
            Bundle style = inlinePresentationSpec.getStyle();
            HashSet knownVersions = r.a_2.a;
            ArrayList arrayList = new ArrayList();
            // Keeps only the style's versions that appear in the known-version set r.a_2.a.
            ArrayList<String> stringArrayList = style.getStringArrayList("androidx.autofill.inline.ui.version:key");
            if (stringArrayList != null) {
                for (String version : stringArrayList) {
                    if (r.a_2.a.contains(version)) {
                        arrayList.add(version);
                    }
                }
            }
            if (arrayList.contains("androidx.autofill.inline.ui.version:v1")) {
                Context applicationContext = context.getApplicationContext();
                Intent intent = new Intent(applicationContext, MainActivity.class).addFlags(268435456);
                Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
                PendingIntent activity = PendingIntent.getActivity(applicationContext, 2582, intent, 67108864);
                Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
                // The chip's attribution opens MainActivity through an immutable-flagged
                // PendingIntent created from the application context.
                t.b_2 contentBuilder = new t.b_2(activity);
                contentBuilder.f = contentDescription;
                Icon createWithResource = Icon.createWithResource(context, R.drawable.ic_autofill_chip);
                BlendMode blendMode = BlendMode.DST;
                Icon tintedIcon = r3.c0_2.c(createWithResource);
                Intrinsics.checkNotNullExpressionValue(tintedIcon, "setTintBlendMode(...)");
                contentBuilder.c = tintedIcon;
                // configure runs after the description and start icon are set, so it may replace
                // them or add a title and subtitle.
                configure.h(contentBuilder);
                r3.b1_2.q();
                CharSequence title = contentBuilder.d;
                // These checks run after configure, since it may clear the icon or set a subtitle
                // without a title.
                if (title == null && contentBuilder.c == null && contentBuilder.e == null) {
                    throw new IllegalStateException("Title, subtitle, start icon, end icon are all null. Please set value for at least one of them");
                }
                if (title == null && contentBuilder.e != null) {
                    throw new IllegalStateException("Cannot set the subtitle without setting the title.");
                }
                // Attribution must be present before the slice is assembled.
                PendingIntent attribution = contentBuilder.b;
                if (attribution == null) {
                    throw new IllegalStateException("Attribution intent cannot be null.");
                }
                Icon startIcon = contentBuilder.c;
                if (startIcon != null) {
                    t.a_2.k(contentBuilder.a, startIcon, Collections.singletonList("inline_start_icon"));
                }
                CharSequence titleText = contentBuilder.d;
                if (titleText != null) {
                    t.a_2.l(contentBuilder.a, titleText, Collections.singletonList("inline_title"));
                }
                CharSequence subtitleText = contentBuilder.e;
                if (subtitleText != null) {
                    t.a_2.l(contentBuilder.a, subtitleText, Collections.singletonList("inline_subtitle"));
                }
                Slice.Builder sliceBuilder = contentBuilder.a;
                t.a_2.i();
                t.a_2.j(sliceBuilder, attribution, r3.u0_2.c(contentBuilder.a).addHints(Collections.singletonList("inline_attribution")).build());
                String description = contentBuilder.f;
                if (description != null) {
                    t.a_2.l(contentBuilder.a, description, Collections.singletonList("inline_content_description"));
                }
                Slice slice;
                // Each slot was added with its hint above; the loop reads items back by format and
                // hint and skips items matching no slot.
                s.a_2 content = new t.c_2(slice = contentBuilder.a.build());
                // Read back each recognised slot of the built slice.
                for (SliceItem item : slice.getItems()) {
                    String format = item.getFormat();
                    format.getClass();
                    String slot;
                    switch (format) {
                        case "action":
                            if (item.getAction() != null && item.getHints().contains("inline_attribution")) {
                                slot = "inline_attribution";
                            } else {
                                slot = null;
                            }
                            break;
                        case "text":
                            if (TextUtils.isEmpty(item.getText())) {
                                slot = null;
                            } else if (item.getHints().contains("inline_title")) {
                                slot = "inline_title";
                            } else if (item.getHints().contains("inline_subtitle")) {
                                slot = "inline_subtitle";
                            } else if (item.getHints().contains("inline_content_description")) {
                                slot = "inline_content_description";
                            } else {
                                slot = null;
                            }
                            break;
                        case "image":
                            if (item.getIcon() == null) {
                                slot = null;
                            } else if (item.getHints().contains("inline_start_icon")) {
                                slot = "inline_start_icon";
                            } else if (item.getHints().contains("inline_end_icon")) {
                                slot = "inline_end_icon";
                            } else {
                                slot = null;
                            }
                            break;
                        default:
                            slot = null;
                            break;
                    }
                    if (slot == null) {
                        continue;
                    }
                    switch (slot) {
                        case "inline_subtitle":
                            item.getText().toString();
                            break;
                        case "inline_content_description":
                            r3.u0_2.D(item);
                            break;
                        case "inline_start_icon":
                            r3.u0_2.t(item);
                            break;
                        case "inline_title":
                            item.getText().toString();
                            break;
                        case "inline_attribution":
                            r3.u0_2.B(item);
                            break;
                        case "inline_end_icon":
                            r3.u0_2.t(item);
                            break;
                        default:
                            break;
                    }
                }
                // Wraps the finished slice with the chosen spec and the pinned flag.
                return r3.b1_2.g(content.a, inlinePresentationSpec, pinned);
            }
        }
        // Reached when no spec applies or v1 is unsupported.
        return null;
    }

    /**
     * Subtitle and description must be non-null, while title may be null. The description becomes
     * the content description, and the chip is built unpinned with a CardRequestMapper as the
     * configure step.
     */
    public InlinePresentation createInlinePresentation(int index, String title, String subtitle, String description) {
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(description, "description");
        return buildInlinePresentation(index, description, false, new CardRequestMapper(0, title, subtitle));
    }

    /**
     * Formats according to kind; kinds without a case fall back to Object's default.
     */
    @Override
    public String toString() {
        String str;
        switch (this.kind) {
            case 7:
                return ((f2.t1_2) this.extra).toString();
            // Binarizes on demand and returns an empty string if that throws.
            case 18:
                try {
                    str = binarize().toString();
                } catch (i5.f_2 unused) {
                    str = "";
                }
                return str;
            case 19:
                return (String) this.value;
            case 20:
                if (isZero()) {
                    return "0";
                }
                // Writes terms from the highest degree down, skipping zero coefficients. Example:
                // {1, 1, 0} gives "x^2 + x".
                StringBuilder sb = new StringBuilder(maxDegree() * 8);
                for (int maxDegree = maxDegree(); maxDegree >= 0; maxDegree--) {
                    int coefficient = coefficient(maxDegree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            if (maxDegree == maxDegree()) {
                                sb.append("-");
                            } else {
                                sb.append(" - ");
                            }
                            coefficient = -coefficient;
                        } else if (sb.length() > 0) {
                            sb.append(" + ");
                        }
                        // A coefficient of 1 is written only for the constant term. Others are
                        // written as a power of a, using the field's b table at the coefficient's
                        // index.
                        if (maxDegree == 0 || coefficient != 1) {
                            k5.a_2 field = (k5.a_2) this.value;
                            if (coefficient == 0) {
                                field.getClass();
                                throw new IllegalArgumentException();
                            }
                            int logValue = field.b[coefficient];
                            if (logValue == 0) {
                                sb.append('1');
                            } else if (logValue == 1) {
                                sb.append('a');
                            } else {
                                sb.append("a^");
                                sb.append(logValue);
                            }
                        }
                        if (maxDegree != 0) {
                            if (maxDegree == 1) {
                                sb.append('x');
                            } else {
                                sb.append("x^");
                                sb.append(maxDegree);
                            }
                        }
                    }
                }
                return sb.toString();
            case 27:
                // Prints the two bound values set by the kind-27 constructor.
                return "Bounds{lower=" + ((k3.c_2) this.value) + " upper=" + ((k3.c_2) this.extra) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Combines every coefficient with scalar through field.b.
     */
    public TaggedHolder scale(int scalar) {
        int[] coefficients = (int[]) this.extra;
        k5.a_2 field = (k5.a_2) this.value;
        // Scalar 0 yields a fresh zero polynomial {0}.
        if (scalar == 0) {
            return new TaggedHolder(field, new int[]{0});
        }
        // Scalar 1 returns this same holder, not a copy.
        if (scalar == 1) {
            return this;
        }
        int length = coefficients.length;
        int[] product = new int[length];
        // Each product goes into a new array, and the constructor trims any leading zeros that
        // appear.
        for (int position = 0; position < length; position++) {
            product[position] = field.b(coefficients[position], scalar);
        }
        return new TaggedHolder(field, product);
    }
}
