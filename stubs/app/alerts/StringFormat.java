package app.alerts;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * R8 outlines: data-class hashCode steps ((h + hash(v)) * m), string concatenation and StringBuilder starts, and
 * the composer outlines of helpers.ComposeHelpers (n: set the compound key hash on the node; e: next group's slot).
 */
public final class StringFormat extends helpers.ComposeHelpers {
    public static int hashString(int h, int m, Object v) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int hashBoolean(int h, int m, Object v) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int hashLong(int h, int m, Object v) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int hashCombine(int h, int m, Object v) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int hashWithString(int h, int m, Object v) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int hashStep(int h, int m, Object v) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int hashCombineBoolean(int h, int m, Object v) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int hashAddString(int h, int m, Object v) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int combineString(int h, int m, Object v) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int combineLong(int h, int m, Object v) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int mixString(int h, int m, Object v) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int mixLong(int h, int m, Object v) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int hashAddBoolean(int h, int m, Object v) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int combineBoolean(int h, int m, Object v) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int mixBoolean(int h, int m, Object v) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int hashWithLong(int h, int m, Object v) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int hashWithBoolean(int h, int m, Object v) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int hashWith(int h, int m, Object v) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int hashObject(Object v, int h, int m) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int hashCombineList(Object v, int h, int m) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int combineObject(Object v, int h, int m) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int hashAddList(Object v, int h, int m) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static String concat(Object a, Object b) {
        return a + "" + b;
    }

    public static String concat2(Object a, Object b) {
        return a + "" + b;
    }

    public static String format(Object a, Object b) {
        return a + "" + b;
    }

    public static String join(Object a, Object b) {
        return a + "" + b;
    }

    public static String prefix(Object a, Object b) {
        return a + "" + b;
    }

    public static String appendSelection(Object a, Object b) {
        return a + "" + b;
    }

    public static String concat(Object a, Object b, Object c) {
        return a + "" + b + c;
    }

    public static String concat3(Object a, Object b, Object c) {
        return a + "" + b + c;
    }

    public static String concatParts(Object a, Object b, Object c) {
        return a + "" + b + c;
    }

    public static String concatWith(Object a, Object b, Object c) {
        return a + "" + b + c;
    }

    public static String concatThree(Object a, Object b, Object c) {
        return a + "" + b + c;
    }

    public static String format(Object a, Object b, Object c) {
        return a + "" + b + c;
    }

    public static String join(Object a, Object b, Object c) {
        return a + "" + b + c;
    }

    public static String join3(Object a, Object b, Object c) {
        return a + "" + b + c;
    }

    public static String joinPair(Object a, Object b, Object c) {
        return a + "" + b + c;
    }

    public static String wrap(Object a, Object b, Object c) {
        return a + "" + b + c;
    }

    public static String surround(Object a, Object b, Object c) {
        return a + "" + b + c;
    }

    public static String buildUrl(Object a, Object b, Object c) {
        return a + "" + b + c;
    }

    public static String concat(Object a, Object b, Object c, Object d, Object e) {
        return a + "" + b + c + d + e;
    }

    public static String concat5(Object a, Object b, Object c, Object d, Object e) {
        return a + "" + b + c + d + e;
    }

    public static String concatFive(Object a, Object b, Object c, Object d, Object e) {
        return a + "" + b + c + d + e;
    }

    public static String concatFields(Object a, Object b, Object c, Object d, Object e) {
        return a + "" + b + c + d + e;
    }

    public static String concatAll(Object a, Object b, Object c, Object d, Object e) {
        return a + "" + b + c + d + e;
    }

    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder builder(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder stringStart(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newBuilder(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder beginFields(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder startToString(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static void appendInt(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static void close(AutoCloseable c) throws Exception {
        c.close();
    }

    public static void updateIdentity(int hash, Composer composer, int value, Function2 setter) {
        n(hash, composer, value, setter);
    }

    public static void initNode(int hash, Composer composer, int value, Function2 setter) {
        n(hash, composer, value, setter);
    }

    public static void updateKeyHash(int hash, Composer composer, int value, Function2 setter) {
        n(hash, composer, value, setter);
    }

    public static void autoWrapText(int hash, Composer composer, int value, Function2 setter) {
        n(hash, composer, value, setter);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        n(hash, composer, value, setter);
    }

    public static void updateIfChanged(int hash, Composer composer, int value, Function2 setter) {
        n(hash, composer, value, setter);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        n(hash, composer, value, setter);
    }

    public static void applyCompositeKey(int hash, Composer composer, int value, Function2 setter) {
        n(hash, composer, value, setter);
    }

    public static Object rememberKeyed(u0.o_2 composer, boolean node, int key) {
        return e(composer, node, key);
    }

    public static Object nextGroupRememberedValue(u0.o_2 composer, boolean node, int key) {
        return e(composer, node, key);
    }

    public static void restore(app.paint.PaintContext context, long size) {
        context.getCanvas().restore();
        g1.UiBridge.setSize(context.c, size);
    }
}
