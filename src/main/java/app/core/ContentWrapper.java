/*
 * Wraps one delegate object whose type depends on the constructor or factory that built it, and
 * each method casts delegate to the type it needs. Drawing methods expect a DrawContext, b, c and
 * updateSelectionMode expect e1_2, addValue, remove and removeValue expect x.d0_2, updateItems
 * expects x.p_2, loadLongs and xorInto expect a long array, and the keyboard and focus helpers
 * expect a View. Calling a method on a wrapper built for another delegate type fails with
 * ClassCastException. No state is shared between instances beyond what the delegates themselves
 * hold.
 */
package app.core;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.graphics.drawscope.DrawContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.e1_2;
import app.core.l;
import app.core.s_2;

public class ContentWrapper implements l {
    public Object delegate;

    public ContentWrapper(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * The certificate reader depends on the SDK level: level 28 and up uses v.a_2, older levels
     * use CredentialProvider(15). The method returns null when the package is not found, when the
     * reader yields null, or when building the token throws IOException. Each of these failures is
     * logged, not rethrown.
     */
    public static ContentWrapper createPackageToken(PackageManager pm, String packageName) {
        ArrayList certs;
        try {
            certs = (Build.VERSION.SDK_INT >= 28 ? new v.a_2() : new app.credential.CredentialProvider(15)).a(pm, packageName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("PackageIdentity", "Could not get fingerprint for package.", e);
            certs = null;
        }

        if (certs == null) {
            return null;
        }

        try {
            return new ContentWrapper(v.c_2.a(packageName, certs));
        } catch (IOException e) {
            Log.e("Token", "Exception when creating token.", e);
            return null;
        }
    }

    public void translate(float dx, float dy) {
        n1.s_2.of((DrawContext) this.delegate).j(dx, dy);
    }

    /**
     * Starts a handle drag at position. It returns false without changing state when manager.h()
     * is false, the text is empty, or the text field or its d() is null. Otherwise it calls j.b()
     * if j is set, records position in m, resets r to -1, calls f(true), and recomputes the
     * selection as a start-handle move.
     */
    @Override
    public boolean b(long position, s_2 mode) {
        e1_2 manager = (e1_2) this.delegate;

        if (!manager.h() || manager.j().a.d.length() == 0) {
            return false;
        }

        l0.s0_2 textField = manager.d;
        if (textField == null || textField.d() == null) {
            return false;
        }

        if (manager.j != null) {
            manager.j.b();
        }
        manager.m = position;
        manager.r = -1;
        manager.f(true);

        updateSelectionMode(manager.j(), manager.m, true, mode);
        return true;
    }

    /**
     * Has the same guards as b, but leaves m and r untouched and passes position as a
     * non-start-handle move, so only the selection is recomputed.
     */
    @Override
    public boolean c(long position, s_2 mode) {
        e1_2 manager = (e1_2) this.delegate;

        if (!manager.h() || manager.j().a.d.length() == 0) {
            return false;
        }

        l0.s0_2 textField = manager.d;
        if (textField == null || textField.d() == null) {
            return false;
        }

        updateSelectionMode(manager.j(), position, false, mode);
        return true;
    }

    /**
     * Computes the new range through e1_2.a and switches the manager to Cursor when o2.i0_2.b
     * returns true for that result, otherwise to Selection.
     */
    public void updateSelectionMode(u2.a0_2 fieldValue, long position, boolean isStartHandle, s_2 previousHandlesCrossed) {
        e1_2 manager = (e1_2) this.delegate;

        l0.i0_2 mode = o2.i0_2.b(e1_2.a(manager, fieldValue, position, isStartHandle, false, previousHandlesCrossed, false))
                ? l0.i0_2.Cursor
                : l0.i0_2.Selection;
        manager.n(mode);
    }

    public ContentWrapper(a3.b_2 density) {
        this.delegate = new z.h_2(z.k_2.a, density);
    }

    /**
     * The argument picks the delegate. 9 gives the 128-long buffer used by loadLongs and xorInto,
     * 14 gives the x.d0_2 used by the multi-value map methods, 17 gives the x.p_2 used by
     * updateItems, and any unlisted value gives a CopyOnWriteArrayList.
     */
    public ContentWrapper(int i) {
        switch (i) {
            case 5:
                this.delegate = new s3.e_2(this);
                return;
            case 6:
                this.delegate = Build.VERSION.SDK_INT >= 28 ? new app.credential.CredentialProvider(7) : new app.credential.CredentialProvider(8);
                return;
            case 9:
                this.delegate = new long[128];
                return;
            case 13:
                this.delegate = new SparseArray(10);
                return;
            case 14:
                long[] emptyMetadata = x.j0_2.a;
                this.delegate = new x.d0_2();
                return;
            case 17:
                this.delegate = new x.p_2(null);
                return;
            default:
                this.delegate = new CopyOnWriteArrayList<>();
                new HashMap<>();
                return;
        }
    }

    public void onPrivateCommand(int i, s3.d_2 nodeInfo, String command, Bundle args) {
    }

    /**
     * Reports every action as not handled.
     */
    public boolean performAction(int viewId, int action, Bundle arguments) {
        return false;
    }

    public s3.d_2 getChild(int i) {
        return null;
    }

    public s3.d_2 getRoot() {
        return null;
    }

    /**
     * Insets the drawing area by shrinking the size by left+right and top+bottom, then moving the
     * origin to (left, top). For example, size 100x50 with insets 10, 5, 10, 5 becomes 80x40,
     * translated by (10, 5). If either result is negative or NaN, the exception is thrown before
     * the size or transform changes.
     */
    public void moveContent(float left, float top, float right, float bottom) {
        DrawContext helper = (DrawContext) this.delegate;
        n1.s_2 transform = n1.s_2.of(helper);
        long size = f.f_2.e(m1.f_2.d(g1.UiBridge.size(helper)) - (left + right), m1.f_2.b(g1.UiBridge.size(helper)) - (top + bottom));
        if (!(m1.f_2.d(size) >= 0.0f && m1.f_2.b(size) >= 0.0f)) {
            throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
        }
        g1.UiBridge.setSize(helper, size);
        transform.j(left, top);
    }

    /**
     * Each annotation is paired with the previous tracked value, size and placed flag stored under
     * its id, or with its own b, d and false when nothing is tracked. The resulting z1.p_2 entries
     * are collected in changes by id. The tracker is then replaced from this annotation, or
     * dropped when e is false, so the next call sees this call's values as previous. The result
     * pairs the changes with the input.
     */
    public l1.s_2 updateItems(s5.f0_2 annots, g2.w_2 density) {
        x.p_2 state = (x.p_2) this.delegate;

        List items = (List) annots.a;
        x.p_2 changes = new x.p_2(items.size());

        int size = items.size();
        for (int i = 0; i < size; i++) {
            z1.r_2 annotation = (z1.r_2) items.get(i);

            long id = annotation.a;

            // Look up the tracker stored for this id, skipping removed entries
            z1.q_2 currentTracker = null;
            int index = y.a_2.b(state.e, state.g, id);
            if (index >= 0) {
                Object value = state.f[index];
                // x.q_2.a fills slots of removed entries, so such a slot counts as no tracker.
                if (value != x.q_2.a) {
                    currentTracker = (z1.q_2) value;
                }
            }

            long currentValue;
            long currentSize;
            boolean placed;
            if (currentTracker == null) {
                currentValue = annotation.b;
                currentSize = annotation.d;
                placed = false;
            } else {
                currentValue = currentTracker.a;
                placed = currentTracker.c;
                // The stored size is converted through density.E before use as the previous size.
                currentSize = density.E(currentTracker.b);
            }

            changes.b(annotation.a, new z1.p_2(
                    annotation.a,
                    annotation.b,
                    annotation.d,
                    annotation.e,
                    annotation.f,
                    currentValue,
                    currentSize,
                    placed,
                    annotation.g,
                    annotation.i,
                    annotation.j,
                    annotation.k)
            );

            boolean newPlaced = annotation.e;
            if (newPlaced) {
                state.b(id, new z1.q_2(annotation.b, annotation.c, newPlaced));
            } else {
                state.c(id);
            }
        }

        return new l1.s_2(changes, annots);
    }

    @Override
    public void a() {
    }

    /**
     * Removes the given object as a value from every entry. For a x.g0_2 list it is removed from
     * the list, and the slot is cleared when g() then reports true. A single stored value clears
     * the slot only when it is the identical object, not merely equal.
     */
    public void removeValue(Object key) {
        x.d0_2 map = (x.d0_2) this.delegate;
        long[] metadata = map.a;
        int length = metadata.length - 2;
        if (length >= 0) {
            for (int i = 0; i <= length; i++) {
                long group = metadata[i];
                // Skip groups whose slots are all empty or deleted
                if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Every group scans 8 slots except the last one (i == length), which scans 7.
                    // For example, with length 3, i = 3 gives ~0 = -1, the shift yields 1, and 8 -
                    // 1 = 7.
                    int slotCount = 8 - ((~(i - length)) >>> 31);
                    for (int i2 = 0; i2 < slotCount; i2++) {
                        // A control byte with its high bit clear marks an occupied slot. The group
                        // is shifted right by 8 each step so the next slot's byte becomes the low
                        // byte.
                        if ((group & 255) < 128) {
                            int slot = (i << 3) + i2;
                            Object storedKey = map.b[slot];
                            Object storedValue = map.c[slot];
                            boolean matched = false;
                            if (storedValue instanceof x.g0_2) {
                                x.g0_2 values = (x.g0_2) storedValue;
                                values.j(key);
                                matched = values.g();
                            } else if (storedValue == key) {
                                matched = true;
                            }
                            if (matched) {
                                map.h(slot);
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (i == length) {
                    return;
                }
            }
        }
    }

    /**
     * Returns false when the key is absent or the value does not match. A single stored value is
     * compared with equals here, unlike the identity check in removeValue. For a list, the key is
     * dropped only when the value was removed and g() then reports true.
     */
    public boolean remove(Object key, Object value) {
        x.d0_2 map = (x.d0_2) this.delegate;
        Object existing = map.e(key);
        if (existing == null) {
            return false;
        }
        if (!(existing instanceof x.g0_2)) {
            if (existing.equals(value)) {
                map.g(key);
                return true;
            }
            return false;
        }
        x.g0_2 values = (x.g0_2) existing;
        boolean removed = values.j(value);
        if (removed && values.g()) {
            map.g(key);
        }
        return removed;
    }

    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        n1.s_2.of((DrawContext) this.delegate).i(left, top, right, bottom, clipOp);
    }

    /**
     * Scales about pivot by moving the origin to the pivot, scaling, and moving back. For example,
     * with pivot (10, 20), the point (10, 20) stays fixed while other points scale away from it.
     * Swapping the steps would scale the pivot offset too.
     */
    public void rotateAround(float scaleX, float scaleY, long pivot) {
        n1.s_2 transform = n1.s_2.of((DrawContext) this.delegate);
        transform.j(m1.c_2.d(pivot), m1.c_2.e(pivot));
        transform.c(scaleX, scaleY);
        transform.j(-m1.c_2.d(pivot), -m1.c_2.e(pivot));
    }

    /**
     * Does nothing when the delegate is null, for example after the no-argument constructor.
     */
    public void hideKeyboard() {
        View view = (View) this.delegate;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * An editing or text-editor view takes focus itself. Otherwise the current focus in its window
     * is used, and if there is none, the android.R.id.content view is used. The posted task runs
     * only when that target has window focus.
     */
    public void requestFocusSafely() {
        View view = (View) this.delegate;
        if (view != null) {
            View target;
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                target = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                target = view;
            }
            if (target == null) {
                target = view.getRootView().findViewById(android.R.id.content);
            }
            if (target != null && target.hasWindowFocus()) {
                target.post(new androidx.lifecycle.y_2(14, target));
            }
        }
    }

    /**
     * The first value for a key is stored directly. A second, different object upgrades the entry
     * to an x.g0_2 holding both, and later values are appended to that list. Adding the identical
     * single value again leaves it unchanged.
     */
    public void addValue(Object key, Object value) {
        x.d0_2 map = (x.d0_2) this.delegate;
        int index = map.d(key);
        boolean absent = index < 0;
        Object existing = absent ? null : map.c[index];
        Object merged = value;
        if (existing != null) {
            if (existing instanceof x.g0_2) {
                x.g0_2 values = (x.g0_2) existing;
                values.a(value);
                merged = existing;
            } else {
                merged = existing;
                if (existing != value) {
                    x.g0_2 newValues = new x.g0_2();
                    newValues.a(existing);
                    newValues.a(value);
                    merged = newValues;
                }
            }
        }
        if (absent) {
            // A negative index encodes the free slot to insert into
            int i = ~index;
            map.b[i] = key;
            map.c[i] = merged;
        } else {
            map.c[index] = merged;
        }
    }

    /**
     * When loader.b() is 1, an already-true state is returned at once. Otherwise a false state is
     * returned and a g4.c_2 callback holding it is registered with the loader.
     */
    public u0.b2_2 createFuture() {
        e4.k_2 loader = e4.k_2.a();
        if (loader.b() == 1) {
            return new w2.i_2(true);
        }
        u0.a1_2 state = u0.d_2.J(Boolean.FALSE, u0.n0_2.i);
        loader.g(new g4.c_2(state, this));
        return state;
    }

    /**
     * Requires at least 1024 bytes, which is 128 longs of 8 bytes. Long i is read by r5.b_2.H from
     * byte offset 8*i, so byte 8 starts the second long.
     */
    public void loadLongs(byte[] input) {
        if (input.length < 1024) {
            throw new IllegalArgumentException("Input shorter than blocksize");
        }
        long[] longs = (long[]) this.delegate;
        int length = longs.length;
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            longs[i2] = r5.b_2.H(i, input);
            i += 8;
        }
    }

    /**
     * Writes y XOR r element by element over 128 longs. The output may be the same array as y or
     * r, because each index is read before it is written.
     */
    public void xorInto(ContentWrapper y, ContentWrapper r) {
        long[] out = (long[]) this.delegate;
        long[] y2 = (long[]) y.delegate;
        long[] r2 = (long[]) r.delegate;

        for (int i = 0; i < 128; i++) {
            out[i] = y2[i] ^ r2[i];
        }
    }

    public ContentWrapper() {
    }
}
