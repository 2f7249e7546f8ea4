/*
 * Returns one of several unrelated values that are created on demand, chosen by a fixed integer
 * id. Ids 0 to 13 build icons through IconBuilder.build. The remaining ids produce timestamps, an
 * empty result, a host filter loaded from a bundled resource, a random UUID string, a clock,
 * toggle holders or observable state cells. Ids above 26 or below 0 yield a state cell holding an
 * empty string. Branch 17 is the only one that catches failures; it rethrows them through
 * sneakyThrow, so checked exceptions leave invoke without being declared.
 */
package app.icons;

import app.text.Encodings;

import app.autofill2.AppUtils;
import app.autofill2.HostFilter;
import app.autofill2.LazyDefaults;
import autofill.StreamUtils;

import base.EmptyResult;

import functions.Action0;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.UUID;

import c7.m_2;

import state.ComposerFunctions;
import state.StatePolicies;

import timing.Clock;

import app.ui.ToggleState;

public final class MixedSupplier implements u6.Function0 {
    public final int id;

    public MixedSupplier(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Assigned only by branch 23 and the default branch, which break out to the shared return
        // below. Every other branch returns directly.
        Object state;
        // Several ids behave the same way: 14, 15 and 20 all return the current time, 21 and 26
        // both return a false state cell, and 22, 24 and 25 all return a new ToggleState.
        switch (this.id) {
            case 0:
                return IconBuilder.build("block", new String[]{"M 2 12 A 10 10 0 1 0 22 12 A 10 10 0 1 0 2 12 Z", "M 4.9 4.9 l 14.2 14.2"}, false);
            case 1:
                return IconBuilder.build("unlock", new String[]{"M 5 11 H 19 A 2 2 0 0 1 21 13 V 20 A 2 2 0 0 1 19 22 H 5 A 2 2 0 0 1 3 20 V 13 A 2 2 0 0 1 5 11 Z", "M 7 11 V 7 a 5 5 0 0 1 9.9 -1"}, false);
            case 2:
                return IconBuilder.build("menu", new String[]{"M 4 12 h 16", "M 4 18 h 16", "M 4 6 h 16"}, false);
            case 3:
                return IconBuilder.build("update", new String[]{"M 2 12 A 10 10 0 1 0 22 12 A 10 10 0 1 0 2 12 Z", "M 12 8 v 8", "M 8 12 l 4 4 l 4 -4"}, false);
            case 4:
                return IconBuilder.build("upload", new String[]{"M 12 3 v 12", "M 17 8 l -5 -5 l -5 5", "M 21 15 v 4 a 2 2 0 0 1 -2 2 H 5 a 2 2 0 0 1 -2 -2 v -4"}, false);
            case 5:
                return IconBuilder.build("video", new String[]{"M 16 13 l 5.223 3.482 a 0.5 0.5 0 0 0 0.777 -0.416 V 7.87 a 0.5 0.5 0 0 0 -0.752 -0.432 L 16 10.5", "M 4 6 H 14 A 2 2 0 0 1 16 8 V 16 A 2 2 0 0 1 14 18 H 4 A 2 2 0 0 1 2 16 V 8 A 2 2 0 0 1 4 6 Z"}, false);
            case 6:
                return IconBuilder.build("warning", new String[]{"M 21.73 18 l -8 -14 a 2 2 0 0 0 -3.48 0 l -8 14 A 2 2 0 0 0 4 21 h 16 a 2 2 0 0 0 1.73 -3", "M 12 9 v 4", "M 12 17 h 0.01"}, false);
            case 7:
                return IconBuilder.build("wifi", new String[]{"M 12 20 h 0.01", "M 2 8.82 a 15 15 0 0 1 20 0", "M 5 12.859 a 10 10 0 0 1 14 0", "M 8.5 16.429 a 5 5 0 0 1 7 0"}, false);
            case 8:
                return IconBuilder.build("wifi-off", new String[]{"M 12 20 h 0.01", "M 8.5 16.429 a 5 5 0 0 1 7 0", "M 5 12.859 a 10 10 0 0 1 5.17 -2.69", "M 19 12.859 a 10 10 0 0 0 -2.007 -1.523", "M 2 8.82 a 15 15 0 0 1 4.177 -2.643", "M 22 8.82 a 15 15 0 0 0 -11.288 -3.764", "M 2 2 l 20 20"}, false);
            case 9:
                return IconBuilder.build("wind", new String[]{"M 12.8 19.6 A 2 2 0 1 0 14 16 H 2", "M 17.5 8 a 2.5 2.5 0 1 1 2 4 H 2", "M 9.8 4.4 A 2 2 0 1 1 11 8 H 2"}, false);
            case 10:
                return IconBuilder.build("workout", new String[]{"M 17.596 12.768 a 2 2 0 1 0 2.829 -2.829 l -1.768 -1.767 a 2 2 0 0 0 2.828 -2.829 l -2.828 -2.828 a 2 2 0 0 0 -2.829 2.828 l -1.767 -1.768 a 2 2 0 1 0 -2.829 2.829 z", "M 2.5 21.5 l 1.4 -1.4", "M 20.1 3.9 l 1.4 -1.4", "M 5.343 21.485 a 2 2 0 1 0 2.829 -2.828 l 1.767 1.768 a 2 2 0 1 0 2.829 -2.829 l -6.364 -6.364 a 2 2 0 1 0 -2.829 2.829 l 1.768 1.767 a 2 2 0 0 0 -2.828 2.829 z", "M 9.6 14.4 l 4.8 -4.8"}, false);
            case 11:
                return IconBuilder.build("zoom-in", new String[]{"M 3 11 A 8 8 0 1 0 19 11 A 8 8 0 1 0 3 11 Z", "M 21 21 L 16.65 16.65", "M 11 8 L 11 14", "M 8 11 L 14 11"}, false);
            case 12:
                return IconBuilder.build("bold", new String[]{"M 6 12 h 9 a 4 4 0 0 1 0 8 H 7 a 1 1 0 0 1 -1 -1 V 5 a 1 1 0 0 1 1 -1 h 7 a 4 4 0 0 1 0 8"}, false);
            case 13:
                return IconBuilder.build("message", new String[]{"M 21 15 a 2 2 0 0 1 -2 2 H 7 l -4 4 V 5 a 2 2 0 0 1 2 -2 h 14 a 2 2 0 0 1 2 2 z"}, false);
            case 14:
                // Reads the wall clock at the moment invoke runs, not when the supplier was built,
                // so each call gives a fresh millisecond value.
                return Long.valueOf(System.currentTimeMillis());
            case 15:
                return Long.valueOf(System.currentTimeMillis());
            case 16:
                return EmptyResult.INSTANCE;
            case 17:
                // Loads the bundled public suffix list, if present
                try {
                    // The absolute path is looked up on the classpath through this class. A
                    // missing resource gives null rather than an exception, which leads to the
                    // branch with null rules.
                    InputStream resourceAsStream = LazyDefaults.class.getResourceAsStream("/io/privitra/android/autofill/public_suffix_list.dat");
                    m_2 hostRules;
                    if (resourceAsStream != null) {
                        // Decodes the resource as UTF-8 through an 8192-character buffer.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(resourceAsStream, Encodings.UTF_8), 8192);
                        ArrayList lines;
                        try {
                            lines = AppUtils.readLinesFromAsset(reader);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                StreamUtils.closeAfterError(reader, e);
                            }
                        }
                        // Reached only when reading succeeded. A failure from close itself also
                        // lands in the outer catch.
                        reader.close();
                        hostRules = new m_2(4, lines);
                    } else {
                        // HostFilter is still created, just with null rules, so this branch
                        // returns a filter even when the list is absent.
                        hostRules = null;
                    }
                    return new HostFilter(hostRules);
                } catch (Throwable thrown) {
                    // Checked exceptions, such as an IOException from reading, leave invoke
                    // without being declared. Writing it as a throw statement lets the compiler
                    // treat this branch as ending here.
                    throw sneakyThrow(thrown);
                }
            case 18:
                // Returns a new random type 4 UUID on each call, as a 36-character string with
                // hyphens.
                return UUID.randomUUID().toString();
            case 19:
                return new Clock(0);
            case 20:
                return Long.valueOf(System.currentTimeMillis());
            case 21:
                // Creates a new observable cell starting at false on each call. Branch 26 does the
                // same.
                return ComposerFunctions.mutableStateOf(Boolean.FALSE, StatePolicies.policy);
            case 22:
                return new ToggleState();
            case 23:
                // The initial value is null, unlike the default branch, which starts from a
                // string.
                state = ComposerFunctions.mutableStateOf(null, StatePolicies.policy);
                break;
            case 24:
                return new ToggleState();
            case 25:
                return new ToggleState();
            case 26:
                return ComposerFunctions.mutableStateOf(Boolean.FALSE, StatePolicies.policy);
            default:
                // Reached by id 27 and by every id outside 0 through 26, including negatives, so
                // an unknown id yields a string state cell rather than an error.
                state = ComposerFunctions.mutableStateOf("", StatePolicies.policy);
                break;
        }
        return state;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable itself is thrown with
        // its original type and stack trace. The RuntimeException return type exists only so
        // callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
