/*
 * Provides static composable building blocks: a selectable chip, a dot, a card, an uppercase field
 * label, a linear progress bar, an initial-letter avatar, a state-coloured badge and a circular
 * progress indicator. Each of the eight main functions opens a group with composer.U and folds
 * each argument's check result into an int named dirty. It runs its body only when a mask test
 * fails or composer.z() is false, and otherwise calls composer.N(). It then stores an object
 * holding its arguments in the d field of composer.t() when that is non-null. The final overloads
 * convert androidx Modifier and Composer values with of(...) before delegating.
 */
package app.ui;

import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import r0.f5_2;
import r0.k5_2;
import r0.l5_2;
import r0.u4_2;

public abstract class UiComponents {

    /**
     * Height of the element that Label emits after its text.
     */
    public static final float SmallSpacing = 2;
    /**
     * Label reads this through composer.k and casts the result to Bounds, which it hands to
     * MultiModeCallback; IconFactory(0) supplies the value given here.
     */
    public static final u0.c2 LocalContentStyle = new u0.c2(new IconFactory(0));

    public static final void Chip(String label, boolean selected, u6.a_2 onClick, g1.o_2 modifier, t1.f_2 icon, n1.v_2 color, u0.o_2 composer, int changed, int defaults) {
        v6.i_2.e(label, "label");
        v6.i_2.e(onClick, "onClick");
        composer.U(-978808534);
        // Each argument gets a two-bit slot in dirty: the higher bit when the composer check
        // returns true and the lower one otherwise. So label lands on 4 or 2, selected on 32 or
        // 16, onClick on 256 or 128, modifier on 2048 or 1024 and icon on 16384 or 8192.
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.h(onClick) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024) | (composer.f(icon) ? 16384 : 8192);
        // Bit 32 of defaults means no color was given; its slot then gets both bits, 196608, and
        // no check is made.
        int colorDefault = defaults & 32;
        if (colorDefault != 0) {
            dirty |= 196608;
        } else {
            dirty |= composer.f(color) ? 131072 : 65536;
        }
        // 74899 selects bit 0 plus the lower bit of all six slots (2, 16, 128, 1024, 8192, 65536).
        // The result equals 74898 only when bit 0 is clear and every lower bit is set, and only
        // then, with composer.z() true, is the body skipped.
        if ((dirty & 74899) != 74898 || !composer.z()) {
            // A defaulted color becomes null, and this resolved value is what the wrapper stored
            // at the end receives.
            color = colorDefault != 0 ? null : color;
            r0.i0_2 colorScheme = (r0.i0_2) composer.k(r0.k0_2.a);
            // An explicit color wins; otherwise a selected chip uses colorScheme.a and an
            // unselected one uses colorScheme.s.
            long contentColor = color != null ? color.a : selected ? colorScheme.a : colorScheme.s;
            u0.c2 shapes = r0.j1_2.a;
            g1.o_2 sized = androidx.compose.foundation.layout.c_2.c(modifier.f(MinimumInteractiveModifier.INSTANCE), SearchDimens.MinHeight);
            m2.g_2 role = new m2.g_2(1);
            g1.o_2 clickable = g1.a_2.a(sized, new c0.g_2(selected, role, onClick));
            k0.d_2 shape = k0.e_2.a;
            composer.S(-44620447);
            // Selected chips fill with the active theme colour; unselected ones use n1.v_2.f_3.
            long containerColor = selected ? ((PriviTraColors) composer.k(AppTheme.colorProvider)).active : n1.v_2.f_3;
            composer.p(false);
            // The border colour follows selection like the content colour, switching between
            // colorScheme.a and colorScheme.A.
            u4_2.a(clickable, shape, containerColor, 0L, 0.0F, 0.0F, x1.c_2.a(1, selected ? colorScheme.a : colorScheme.A), c1.f_2.b(497085679, new IconLabelContent(icon, contentColor, selected, label), composer), composer, 12582912, 56);
        } else {
            composer.N();
        }
        // changed and defaults are stored as received, not the computed dirty bits.
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeWrapper(label, selected, onClick, modifier, icon, color, changed, defaults);
        }
    }

    public static final void Dot(long color, g1.o_2 modifier, u0.o_2 composer, int changed) {
        composer.U(1386362050);
        // Slots are color 4 or 2 and modifier 32 or 16; under mask 19 the result is 18 only when
        // both lower bits are set and bit 0 of changed is clear.
        if ((((composer.e(color) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16)) & 19) != 18 || !composer.z()) {
            // The dot is sized 8, clipped to k0.e_2.a and filled with color.
            f0.p_2.a(androidx.compose.foundation.a_2.a(f.c_2.j(androidx.compose.foundation.layout.c_2.i(modifier, 8), k0.e_2.a), color, n1.k0_2.a), composer, 0);
        } else {
            composer.N();
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new FillLambda(color, modifier, changed);
        }
    }

    public static final void Card(g1.o_2 modifier, boolean selected, boolean highlighted, boolean dimmed, boolean expanded, u6.f_2 header, c1.a_2 content, u0.o_2 composer, int changed) {
        composer.U(2074331043);
        int dirty;
        // Each slot is checked only when the matching bits of changed are zero; a caller that
        // already set them passes its own answer through unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.f(null) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(selected) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(highlighted) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.g(dimmed) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.g(expanded) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.h(header) ? 1048576 : 524288;
        }
        // 4793491 is bit 0 plus the lower bit of all eight slots, 2 up to 4194304. The content
        // slot is folded in inline, and the same equality rule as in Chip decides the skip.
        if ((((changed & 12582912) == 0 ? dirty | (composer.h(content) ? 8388608 : 4194304) : dirty) & 4793491) != 4793490 || !composer.z()) {
            composer.S(-738537423);
            // Only when composer.I() returns u0.l.a is a new Bounds made, with second set to -1,
            // and handed to composer.c0; any other returned object is cast and used.
            Object remembered = composer.I();
            if (remembered == u0.l.a) {
                Bounds created = new Bounds();
                remembered = created;
                created.second = -1;
                composer.c0(remembered);
            }
            Bounds bounds = (Bounds) remembered;
            composer.p(false);
            // The same Bounds instance goes into PasskeyFormLambda with expanded, header and
            // content, while the border comes from ActionButton.colors for the three flags.
            u4_2.a(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), k0.e_2.a(SpacingDefaults.SmallPadding), n1.v_2.f_3, 0L, 0.0F, 0.0F, ActionButton.colors(selected, highlighted, dimmed, composer, 0), c1.f_2.b(628075902, new PasskeyFormLambda(bounds, expanded, header, content, 0), composer), composer, 12583296, 56);
        } else {
            composer.N();
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ConfigLambda(modifier, selected, highlighted, dimmed, expanded, header, content, changed);
        }
    }

    public static final void Label(String label, String description, u0.o_2 composer, int changed, int defaults) {
        v6.i_2.e(label, "label");
        composer.U(1559648547);
        // label lands on 4 or 2; a defaulted description (bit 2 of defaults) fills its slot with
        // 48 instead of being checked.
        int dirty = changed | (composer.f(label) ? 4 : 2);
        int descriptionDefault = defaults & 2;
        if (descriptionDefault != 0) {
            dirty |= 48;
        } else {
            dirty |= composer.f(description) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.z()) {
            description = descriptionDefault != 0 ? null : description;
            Bounds bounds = (Bounds) composer.k(LocalContentStyle);
            // Locale.ROOT keeps the uppercase result independent of the device locale, so Turkish
            // rules, for instance, do not turn i into a dotted capital.
            String upperCase = label.toUpperCase(Locale.ROOT);
            v6.i_2.d(upperCase, "toUpperCase(...)");
            o2.j0_2 textStyle = ((k5_2) composer.k(l5_2.a)).o;
            long textColor = ((PriviTraColors) composer.k(AppTheme.colorProvider)).textTertiary;
            composer.S(-2048316852);
            boolean boundsChanged = composer.h(bounds);
            Object remembered = composer.I();
            u0.n0_2 empty = u0.l.a;
            // The measure callback is rebuilt whenever composer.h reports the Bounds as changed,
            // so it wraps the Bounds read in this pass.
            if (boundsChanged || remembered == empty) {
                remembered = new MultiModeCallback(0, bounds);
                composer.c0(remembered);
            }
            u6.f_2 measure = (u6.f_2) remembered;
            composer.p(false);
            g1.l emptyModifier = g1.l.a;
            g1.o_2 measured = androidx.compose.ui.layout.a_2.b(emptyModifier, measure);
            composer.S(-2048294434);
            g1.o_2 semantics;
            // Without a description the text keeps the plain g1.l.a modifier and no semantics are
            // attached.
            if (description == null) {
                semantics = emptyModifier;
            } else {
                composer.S(-2048292450);
                // 112 covers the description slot, and it equals 32 only when the check returned
                // true with no other slot bit set. A defaulted description (48) therefore never
                // counts as changed.
                boolean descriptionChanged = (dirty & 112) == 32;
                Object rememberedSemantics = composer.I();
                if (descriptionChanged || rememberedSemantics == empty) {
                    rememberedSemantics = new SemanticsUpdater(description, 3);
                    composer.c0(rememberedSemantics);
                }
                u6.c_2 properties = (u6.c_2) rememberedSemantics;
                composer.p(false);
                AtomicInteger lastId = m2.l.a;
                // The remembered SemanticsUpdater carries the description into the properties that
                // clearAndSetSemantics attaches to the text.
                semantics = m2.l.clearAndSetSemantics(g1.l.a, properties);
            }
            composer.p(false);
            // The uppercase text is drawn in textTertiary with style o, with the measure modifier
            // combined with the semantics modifier.
            f5_2.b(upperCase, measured.f(semantics), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65528);
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(emptyModifier, SmallSpacing), composer);
        } else {
            composer.N();
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // description here is the resolved value, which is null when it was defaulted.
            scope.d = new ActionLambda4(changed, defaults, label, description);
        }
    }

    public static final void ProgressBar(float progress, long color, g1.o_2 modifier, float height, u0.o_2 composer, int changed) {
        composer.U(1250866942);
        int dirty;
        // Slots are progress 4 or 2, color 32 or 16 and modifier 256 or 128; 3072 is always added
        // for height, so that slot never counts as changed.
        if ((changed & 6) == 0) {
            dirty = (composer.c(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.e(color) ? 32 : 16;
        }
        // 1171 is bit 0 plus lower bits 2, 16, 128 and 1024, and the constant 3072 already
        // supplies 1024.
        if (((((changed & 384) == 0 ? dirty | (composer.f(modifier) ? 256 : 128) : dirty) | 3072) & 1171) != 1170 || !composer.z()) {
            // height is set to 4 on every run of the body, and this value is what the wrapper
            // stores.
            height = 4;
            // The shape is built from half the height, 2, and is shared by track and fill.
            k0.d_2 shape = k0.e_2.a(height / 2);
            g1.o_2 track = f.c_2.j(androidx.compose.foundation.layout.c_2.c(modifier, height), shape);
            long trackColor = ((r0.i0_2) composer.k(r0.k0_2.a)).A;
            a0.v_2 rectangle = n1.k0_2.a;
            g1.o_2 trackBackground = androidx.compose.foundation.a_2.a(track, trackColor, rectangle);
            // Emits the track as a box node that holds the filled part
            d2.f0_2 measurePolicy = f0.p_2.e(g1.b_2.d, false);
            int keyHash = composer.P;
            u0.d1_2 localMap = composer.m();
            g1.o_2 materialized = g1.a_2.c(trackBackground, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 constructor = f2.j_2.b;
            // The steps from here to composer.p(true) run in this order. The node is created or
            // reused depending on composer.O, then its measure policy, locals, key hash and
            // modifier are set, and the fill is emitted before the group closes.
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            u0.d_2.R(measurePolicy, composer, f2.j_2.f);
            u0.d_2.R(localMap, composer, f2.j_2.e);
            f2.h_2 setKeyHash = f2.j_2.g;
            // The key hash is written only for a new node or when composer.I() does not equal it.
            if (composer.O || !v6.i_2.a(composer.I(), keyHash)) {
                b0.p_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            u0.d_2.R(materialized, composer, f2.j_2.d);
            float fraction = d7.g_2.w(progress, 0.0F, 1.0F);
            // The fill starts from g1.l.a rather than modifier, takes fraction as its width
            // argument, and uses the same height and shape, painted in color.
            f0.p_2.a(androidx.compose.foundation.a_2.a(f.c_2.j(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(g1.l.a, fraction), height), shape), color, rectangle), composer, 0);
            composer.p(true);
        } else {
            composer.N();
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposableWrapper(progress, color, modifier, height, changed);
        }
    }

    public static final void Avatar(String name, g1.o_2 modifier, float size, u0.o_2 composer, int changed, int defaults) {
        composer.U(-603600717);
        int base = (composer.f(name) ? 4 : 2) | changed;
        // The name slot is 4 or 2 and the modifier slot is always 48. When size is defaulted (bit
        // 4 of defaults) it gets 432; otherwise its check gives 256 or 128, unless changed already
        // holds bits 384.
        int dirty = base | 48;
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty = base | 432;
        } else if ((changed & 384) == 0) {
            dirty |= composer.c(size) ? 256 : 128;
        }
        g1.o_2 usedModifier;
        // 147 is bit 0 plus lower bits 2, 16 and 128, so the test equals 146 only when name and
        // size both report unchanged.
        if ((dirty & 147) != 146 || !composer.z()) {
            if (sizeDefault != 0) {
                // With the default size of 40, the corner value below is 11 and the text size
                // figure is 16.8.
                size = 40;
            }
            // First letter of the trimmed name in upper case, or "?" when there is none
            String trimmed = d7.f_2.g1(name).toString();
            v6.i_2.e(trimmed, "<this>");
            Character first;
            if (trimmed.length() == 0) {
                first = null;
            } else {
                first = trimmed.charAt(0);
            }
            String initial;
            // For "  ada " this yields "A"; an empty or blank name leaves first null and shows
            // "?".
            if (first == null
                    || (initial = Character.valueOf(Character.toUpperCase(first.charValue())).toString()) == null) {
                initial = "?";
            }
            g1.l emptyModifier = g1.l.a;
            // Corner size scales with the avatar as 0.275 * size.
            g1.o_2 clipped = f.c_2.j(androidx.compose.foundation.layout.c_2.i(emptyModifier, size), k0.e_2.a(0.275F * size));
            u0.c2 colorSchemeLocal = r0.k0_2.a;
            g1.o_2 background = androidx.compose.foundation.a_2.a(clipped, ((r0.i0_2) composer.k(colorSchemeLocal)).c, n1.k0_2.a);
            d2.f0_2 measurePolicy = f0.p_2.e(g1.b_2.h, false);
            int keyHash = composer.P;
            u0.d1_2 localMap = composer.m();
            g1.o_2 materialized = g1.a_2.c(background, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 constructor = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            u0.d_2.R(measurePolicy, composer, f2.j_2.f);
            u0.d_2.R(localMap, composer, f2.j_2.e);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), keyHash)) {
                b0.p_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            u0.d_2.R(materialized, composer, f2.j_2.d);
            // Text size comes from 0.42 * size, passed through the t method of the value read from
            // g2.o1_2.f.
            o2.j0_2 textStyle = o2.j0_2.a(((k5_2) composer.k(l5_2.a)).i, 0L, ((a3.b_2) composer.k(g2.o1_2.f)).t(0.42F * size), t2.k_2.i, null, 0L, 0L, null, null, 16777209);
            f5_2.b(initial, null, ((r0.i0_2) composer.k(colorSchemeLocal)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
            composer.p(true);
            // After the body runs the wrapper receives g1.l.a as modifier; after a skip it
            // receives the modifier passed in.
            usedModifier = emptyModifier;
        } else {
            composer.N();
            usedModifier = modifier;
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TextLayoutAction(name, usedModifier, size, changed, defaults);
        }
    }

    public static final void StyledText(String text, ValidationState state, t1.f_2 icon, g1.o_2 modifier, u0.o_2 composer, int changed, int defaults) {
        v6.i_2.e(text, "text");
        composer.U(616509202);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(state) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(icon) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            // A defaulted modifier (bit 8 of defaults) fills its slot with 3072 and is replaced by
            // g1.l.a in the body.
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((dirty & 1171) != 1170 || !composer.z()) {
            if (modifierDefault != 0) {
                modifier = g1.l.a;
            }
            r0.i0_2 colorScheme = (r0.i0_2) composer.k(r0.k0_2.a);
            PriviTraColors extendedColors = (PriviTraColors) composer.k(AppTheme.colorProvider);
            long containerColor;
            // A null state throws NullPointerException here; ordinals 0 to 3 pick the container
            // colour and any other ordinal throws e7.o_2.
            switch (state.ordinal()) {
                case 0:
                    containerColor = colorScheme.c;
                    break;
                case 1:
                    containerColor = colorScheme.y;
                    break;
                case 2:
                    containerColor = extendedColors.warningContainer;
                    break;
                case 3:
                    containerColor = colorScheme.G;
                    break;
                default:
                    throw new e7.o_2(0);
            }
            long contentColor;
            // The content colour follows the same ordinal order, pairing ordinal 0 with
            // colorScheme.a and ordinal 2 with the warning colour.
            switch (state.ordinal()) {
                case 0:
                    contentColor = colorScheme.a;
                    break;
                case 1:
                    contentColor = colorScheme.w;
                    break;
                case 2:
                    contentColor = extendedColors.warning;
                    break;
                case 3:
                    contentColor = colorScheme.s;
                    break;
                default:
                    throw new e7.o_2(0);
            }
            // The badge height is fixed at 22 whatever modifier carries.
            g1.o_2 sized = androidx.compose.foundation.layout.c_2.c(modifier, 22);
            k0.d_2 shape = k0.e_2.a;
            androidx.compose.foundation.BorderStroke border;
            // Only the Neutral state draws a one-unit border in colorScheme.B; every other state
            // has none.
            if (state == ValidationState.Neutral) {
                border = x1.c_2.a(1, colorScheme.B);
            } else {
                border = null;
            }
            u4_2.a(sized, shape, containerColor, 0L, 0.0F, 0.0F, border, c1.f_2.b(1509826519, new LabelLambda(icon, contentColor, text), composer), composer, 12582912, 56);
        } else {
            composer.N();
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new IconLambda2(text, state, icon, modifier, changed, defaults);
        }
    }

    public static final void GradientBox(float progress, g1.o_2 modifier, float size, float strokeWidth, u0.o_2 composer, int changed) {
        composer.U(1061985407);
        // 3120 is 48 plus 3072, marking the modifier and strokeWidth slots unchanged without
        // checking them. The size slot, bit 128, is never set here, so the mask 1171 can match
        // 1170 only when changed carries that bit.
        int dirty = (composer.c(progress) ? 4 : 2) | changed | 3120;
        if ((dirty & 1171) != 1170 || !composer.z()) {
            // strokeWidth is set to 3 and modifier to g1.l.a on every run of the body, and these
            // values reach the wrapper.
            strokeWidth = 3;
            u0.c2 colorSchemeLocal = r0.k0_2.a;
            long trackColor = ((r0.i0_2) composer.k(colorSchemeLocal)).A;
            long progressColor = ((r0.i0_2) composer.k(colorSchemeLocal)).a;
            modifier = g1.l.a;
            g1.o_2 sized = androidx.compose.foundation.layout.c_2.i(modifier, size);
            composer.S(214123733);
            // The drawer is rebuilt when the progress slot reads exactly 4 or either colour check
            // returns true. The non-short-circuit | makes both composer.e calls run every time.
            boolean invalid = (dirty & 14) == 4 | (composer.e(trackColor) | composer.e(progressColor));
            Object remembered = composer.I();
            if (invalid || remembered == u0.l.a) {
                // The drawer captures stroke width, both colours and progress, which is why the
                // check above watches those inputs.
                CircularProgressDrawer drawer = new CircularProgressDrawer(strokeWidth, trackColor, progressColor, progress);
                composer.c0(drawer);
                remembered = drawer;
            }
            u6.c_2 onDraw = (u6.c_2) remembered;
            composer.p(false);
            d7.g_2.a(sized, onDraw, composer, 0);
        } else {
            composer.N();
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new IndicatorLayoutContent(progress, modifier, size, strokeWidth, changed);
        }
    }

    /** Label (the uppercase field label) under the name LabeledFieldDecoration calls it. */
    public static final void fieldLabel(String label, String description, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Only the composer is converted; every other argument passes through unchanged.
        Label(label, description, u0.o_2.of(composer), changed, defaults);
    }

    // The restart lambdas hold the modifier, content and composer as the real Compose types.

    public static final void Dot(long color, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // A null modifier stays null and any other modifier is wrapped with g1.o_2.of; the
        // composer is always converted.
        Dot(color, modifier == null ? null : g1.o_2.of(modifier), u0.o_2.of(composer), changed);
    }

    public static final void Card(androidx.compose.ui.Modifier modifier, boolean selected, boolean highlighted, boolean dimmed, boolean expanded, kotlin.jvm.functions.Function3 header, Object content, androidx.compose.runtime.Composer composer, int changed) {
        // A header that is null or already a u6.f_2 is cast directly, and any other Function3 is
        // adapted through header::invoke. content is cast to c1.a_2, so another type throws
        // ClassCastException.
        Card(modifier == null ? null : g1.o_2.of(modifier), selected, highlighted, dimmed, expanded,
                header == null || header instanceof u6.f_2 ? (u6.f_2) header : header::invoke, (c1.a_2) content, u0.o_2.of(composer), changed);
    }

    public static final void GradientBox(float progress, androidx.compose.ui.Modifier modifier, float size, float strokeWidth, androidx.compose.runtime.Composer composer, int changed) {
        GradientBox(progress, modifier == null ? null : g1.o_2.of(modifier), size, strokeWidth, u0.o_2.of(composer), changed);
    }

    public static final void StyledText(String text, ValidationState state, graphics.SettingsFlow icon, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // An icon that is null or already a t1.f_2 is cast; otherwise its v field is converted
        // with t1.f_2.of.
        StyledText(text, state, icon == null || icon instanceof t1.f_2 ? (t1.f_2) icon : t1.f_2.of(icon.v),
                modifier == null ? null : g1.o_2.of(modifier), u0.o_2.of(composer), changed, defaults);
    }
}
