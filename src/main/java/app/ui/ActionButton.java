/*
 * Builds shared Compose pieces for the app: outlined and filled buttons, a section card, a
 * settings row, a search field, text labels, a top bar, and the colour set and border they use.
 * Each composable folds its arguments into a dirty bit mask built from changed and composer
 * checks. It skips its body when every slot shows its low flag and composer.z() agrees; otherwise
 * it applies the defaults flagged in defaults and emits through the r0, f5_2 and layout helpers.
 * It then registers a lambda holding its received arguments on the scope from composer.t(). The
 * public wrappers at the end only convert argument types and forward.
 */
package app.ui;

import app.icons.IconBuilder;
import iconset.IconSet;
import r0.b5_2;
import r0.f5_2;
import r0.i5_2;
import r0.j5_2;
import r0.k5_2;
import r0.l5_2;
import r0.u4_2;

/**
 * Abstract and holding only static members, so callers never create it; they use its static
 * composables and fields directly, and the fields set in the static block are shared by every
 * composable below.
 */
public abstract class ActionButton {
    /**
     * Holds one property reference, built in the static block from this class, the name buttonTone
     * and a getter signature string.
     */
    public static final kotlin.reflect.KProperty[] buttonProperties;
    /**
     * Set once in the static block to 56 plus SearchDimens.itemSpacing.
     */
    public static final float buttonHeight;
    /**
     * Semantics key built in the static block from a fixed name string; ROLE_KEY near the end of
     * the class refers to this same object.
     */
    public static final m2.u_2 buttonToneKey;
    /**
     * Shape made by k0.e_2.a from SpacingDefaults.SmallPadding; SearchField uses it directly, and
     * the alias fields near the end read it. styledButton, IconButton, GhostButton and others call
     * k0.e_2.a with the same argument again rather than reading this field.
     */
    public static final k0.d_2 clipShape;

    static {
        // Static initializers run in textual order, so every field assigned in this block is set
        // before the alias field initializers further down read clipShape and buttonToneKey.
        v6.k_2 toneProperty = new v6.k_2(ActionButton.class, "buttonTone",
                "getButtonTone(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Lio/privitra/android/ui/theme/ButtonTone;",
                1);
        v6.u_2.a.getClass();
        buttonProperties = new kotlin.reflect.KProperty[]{toneProperty};
        float verticalPadding = 4;
        // The two 4-unit paddings add to the 48 base, so the height is 56 plus
        // SearchDimens.itemSpacing; for example, an itemSpacing of 8 would give 64.
        buttonHeight = 48 + verticalPadding + verticalPadding + SearchDimens.itemSpacing;
        buttonToneKey = new m2.u_2("PriviTraButtonTone");
        clipShape = k0.e_2.a(SpacingDefaults.SmallPadding);
    }

    /**
     * Lays content out in a node measured by the policy from f0.j1_2.b, using
     * SearchDimens.itemSpacing as spacing and g1.b_2.n as alignment, and passes f0.n1_2.a to
     * content as its first argument. changed carries two slots: modifier in bits 1 to 3 and
     * content in bits 4 to 6.
     */
    public static final void buttonContainer(g1.o_2 modifier, u6.f_2 content, u0.o_2 composer, int changed) {
        composer.U(-589507981);
        // modifier is checked only when bits 1 and 2 of changed are clear, which lets a caller
        // mark it fixed with 6; content is checked on every call. The results pick 4 or 2 for
        // modifier and 32 or 16 for content.
        int dirty = ((changed & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed)
                | (composer.h(content) ? 32 : 16);
        // Mask 0x13 keeps bit 0 and the low flag of both slots; 18 means modifier shows 2 and
        // content 16 with bit 0 clear. Only then, and when composer.z() is also true, is the body
        // left out and composer.N() called instead.
        if ((dirty & 0x13) == 18 && composer.z()) {
            composer.N();
        } else {
            f0.s0_2 defaultArrangement = f0.l.a;
            f0.i_2 spacing = f0.l.g(SearchDimens.itemSpacing);
            g1.f_2 alignment = g1.b_2.n;
            // The content slot is moved from bits 4 to 6 up to bits 10 to 12 here and brought back
            // down at contentFlags. For example, a content flag of 32 becomes 0x800 here, then
            // 0x20 again, so content receives 0x26 (38). No other bit of contentDirty is read
            // later.
            int contentDirty = dirty << 6 & 0x1c00 | (dirty & 0xe | 0x1b0);
            f0.l1_2 measurePolicy = f0.j1_2.b(spacing, alignment, composer, 54);
            // The node is built by a fixed sequence, the same one SettingsButton and TitleText
            // use: keyHash and the current locals are read and the modifier is materialized before
            // composer.W(), and they are applied to the node after it.
            int keyHash = composer.P;
            u0.d1_2 locals = composer.m();
            g1.o_2 materialized = g1.a_2.c(modifier, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 constructor = f2.j_2.b;
            composer.W();
            // composer.O chooses between composer.l(constructor) and composer.f0(); the same flag
            // later forces the key-hash setter to run.
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            // Each u0.d_2.R call pairs a value with a setter from f2.j_2, in this order: measure
            // policy, locals, key hash (conditionally), then the materialized modifier.
            u0.d_2.R(measurePolicy, composer, f2.j_2.f);
            u0.d_2.R(locals, composer, f2.j_2.e);
            f2.h_2 setKeyHash = f2.j_2.g;
            // The key-hash setter runs only when composer.O is true or the value read by
            // composer.I() differs from keyHash, so an unchanged key is not set a second time.
            if (composer.O || !v6.i_2.a(composer.I(), keyHash)) {
                b0.p_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            u0.d_2.R(materialized, composer, f2.j_2.d);
            Integer contentFlags = contentDirty >> 6 & 0x70 | 6;
            content.e(f0.n1_2.a, composer, contentFlags);
            // composer.p(true) comes after content has run and ends the node sequence begun at
            // composer.W(); SettingsButton and TitleText end their nodes the same way.
            composer.p(true);
        }
        // Runs on both the skip path and the full path. The lambda stored in scope.d holds
        // modifier, content and the caller's changed, not dirty, so the flags given to any later
        // call start from what the caller passed.
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionLambda4(modifier, content, changed);
        }
    }

    /**
     * Draws content inside a full-width container shaped by SpacingDefaults.SmallPadding, filled
     * from colors.I, with a 1-wide border in colors.B, and passes padding and content to the
     * Lambdas wrapper that the container shows. defaults bit 1 selects g1.l.a as modifier and bit
     * 2 selects 16 on every side as padding.
     */
    public static final void SectionCard(g1.o_2 modifier, f0.e1_2 padding, c1.a_2 content, u0.o_2 composer,
            int changed, int defaults) {
        composer.U(-930967038);
        // A defaulted modifier gets slot value 6 so it is never checked, because the value passed
        // in is replaced before use; padding's slot is treated the same way with 0x30.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int paddingDefault = defaults & 2;
        if (paddingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.f(padding) ? 32 : 16;
        }
        // content is checked inline only for this test, and its 256 or 128 flag is not kept in
        // dirty. Mask 0x93 with 146 (0x92) requires modifier, padding and content to show 2, 16
        // and 128 with bit 0 clear.
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(content) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.z()) {
            composer.N();
        } else {
            // Defaults are applied only on the full path; on the skip path modifier and padding
            // keep the values passed in, and those are what reach the restart lambda.
            if (modifierDefault != 0) {
                modifier = g1.l.a;
            }
            if (paddingDefault != 0) {
                // With defaults 2, whatever padding was passed, the card uses an f0.e1_2 of 16 on
                // all four sides.
                float inset = 16;
                padding = new f0.e1_2(inset, inset, inset, inset);
            }
            // The container always fills the width through c_2.b with 1.0F, on top of whatever
            // modifier the caller gave.
            g1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            k0.d_2 shape = k0.e_2.a(SpacingDefaults.SmallPadding);
            u0.c2 localColors = r0.k0_2.a;
            r0.m1_2.b(fullWidth, shape, r0.m1_2.h(((r0.i0_2) composer.k(localColors)).I, composer), r0.m1_2.i(62, 0),
                    x1.c_2.a(1, ((r0.i0_2) composer.k(localColors)).B),
                    c1.f_2.b(1590207184, new Lambdas(padding, 0, content), composer), composer, 196608, 0);
        }
        // Taken after defaults are resolved, so on a full pass the restart lambda gets g1.l.a and
        // the 16-unit padding together with the unchanged defaults bits.
        g1.o_2 finalModifier = modifier;
        f0.e1_2 finalPadding = padding;
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ContentLambda(finalModifier, finalPadding, content, changed, defaults);
        }
    }

    /**
     * Outlined button that draws its text and border in colors.w, uses colors.y as the pressed or
     * focused fill, and marks itself with ButtonRole.Destructive, all through styledButton. Slots
     * follow text, onClick, modifier, enabled, fillWidth, not the Java parameter order; defaults
     * bit 4 sets modifier to g1.l.a and 0x10 sets fillWidth to true.
     */
    public static final void DestructiveButton(int changed, int defaults, g1.o_2 modifier, String text,
            u0.o_2 composer, u6.a_2 onClick, boolean enabled, boolean fillWidth) {
        v6.i_2.e(text, "text");
        v6.i_2.e(onClick, "onClick");
        composer.U(-1109625578);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        g1.o_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // enabled has no default bit here: it is checked unless changed already fills its slot,
        // and its value is used as passed even when defaults has bit 8 set.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        int fillWidthDefault = defaults & 0x10;
        if (fillWidthDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(fillWidth) ? 16384 : 8192;
        }
        // Mask 0x2493 with 9362 (0x2492, that is 2+16+128+1024+8192) requires bit 0 clear and all
        // five slots, text, onClick, modifier, enabled and fillWidth, to show their low flag
        // before the body can be left out.
        if ((dirty & 0x2493) == 9362 && composer.z()) {
            composer.N();
        } else {
            if (modifierDefault != 0) {
                currentModifier = g1.l.a;
            }
            if (fillWidthDefault != 0) {
                fillWidth = true;
            }
            r0.i0_2 colors = (r0.i0_2) composer.k(r0.k0_2.a);
            long errorColor = colors.w;
            // The five slot masks pass dirty straight on because styledButton uses the same first
            // five slots in the same order. 0x6000000 fills the role slot so styledButton never
            // checks the constant ButtonRole, while the three colour slots are left zero so
            // styledButton checks each colour itself.
            styledButton(text, onClick, currentModifier, enabled, fillWidth, errorColor, errorColor, colors.y,
                    ButtonRole.Destructive, composer,
                    dirty & 0xe | 0x6000000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | dirty & 0xe000);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // g1.o_2.of wraps currentModifier for the lambda; the trailing 1 differs from the 2
            // that NeutralButton and the 3 that GhostButton pass to the same constructor.
            scope.d = new DialogContentLambda(text, onClick, g1.o_2.of(currentModifier), enabled, fillWidth, changed, defaults, 1);
        }
    }

    /**
     * Shows text in colors.w, the colour DestructiveButton also uses, with a semantics block from
     * MappingLambda(2) kept across passes. Its style is the one passed or, when defaults bit 4 is
     * set, style k of the value read from l5_2.a; defaults bit 2 sets modifier to g1.l.a.
     */
    public static final void buttonLabel(String text, g1.o_2 modifier, o2.j0_2 style, u0.o_2 composer, int changed,
            int defaults) {
        v6.i_2.e(text, "text");
        composer.U(317177379);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        g1.o_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        o2.j0_2 currentStyle;
        // A defaulted style always gets the low flag 128 and is never checked, because the style
        // passed in is replaced by the theme style before use.
        if ((changed & 0x180) == 0) {
            int styleFlag;
            if ((defaults & 4) == 0) {
                currentStyle = style;
                if (composer.f(style)) {
                    styleFlag = 256;
                } else {
                    styleFlag = 128;
                }
            } else {
                currentStyle = style;
                styleFlag = 128;
            }
            dirty |= styleFlag;
        } else {
            currentStyle = style;
        }
        if ((dirty & 0x93) == 146 && composer.z()) {
            composer.N();
        } else {
            // Between composer.P() and composer.q(), the test on bit 0 of changed and composer.y()
            // decides whether defaults are applied. When bit 0 is set and y() is false, only
            // composer.N() runs and, if style was defaulted, its slot bits are cleared while
            // currentStyle keeps the passed value.
            composer.P();
            if ((changed & 1) != 0 && !composer.y()) {
                composer.N();
                dirty = (defaults & 4) != 0 ? dirty & ~0x380 : dirty;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = g1.l.a;
                }
                if ((defaults & 4) != 0) {
                    currentStyle = ((k5_2) composer.k(l5_2.a)).k;
                    // Clearing bits 7 to 9 after the style is replaced means the style slot handed
                    // to f5_2.b below is zero instead of the caller's flag.
                    dirty &= ~0x380;
                }
            }
            composer.q();
            composer.S(-1767727323);
            // The value read by composer.I() is compared with the sentinel u0.l.a; only on that
            // match is a MappingLambda(2) built and handed to composer.c0, otherwise the stored
            // object is cast and used.
            Object semantics = composer.I();
            if (semantics == u0.l.a) {
                semantics = new MappingLambda(2);
                composer.c0(semantics);
            }
            u6.c_2 semanticsBlock = (u6.c_2) semantics;
            composer.p(false);
            // dirty & 0xe forwards the text slot, and dirty << 12 & 0x380000 moves the style slot
            // from bits 7 to 9 to bits 19 to 21; for example, a style flag of 256 arrives as
            // 0x100000.
            f5_2.b(text, m2.l.a(currentModifier, false, semanticsBlock), ((r0.i0_2) composer.k(r0.k0_2.a)).w, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, currentStyle, composer, dirty & 0xe,
                    dirty << 12 & 0x380000, 65528);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // Gets the resolved modifier and style on a full pass, or the passed ones on the skip
            // path, together with the caller's changed and defaults and variant 0.
            scope.d = new TextLineContent(text, currentModifier, currentStyle, changed, defaults, 0);
        }
    }

    /**
     * Wraps content in a box drawn by u4_2.a with the small-padding shape, n1.v_2.f_3 as colour,
     * and a border from buttonBorder that follows a focus flag kept across passes. The focus
     * callback is attached to modifier through androidx.compose.ui.focus.a_2.b.
     */
    public static final void toggleButton(g1.o_2 modifier, boolean enabled, c1.a_2 content, u0.o_2 composer,
            int changed) {
        composer.U(623453909);
        // modifier and enabled are checked on every call whatever changed holds, while content's
        // slot comes from changed alone; mask 0x93 with 146 then needs all three low flags and bit
        // 0 clear.
        if (((changed | (composer.f(modifier) ? 4 : 2) | (composer.g(enabled) ? 32 : 16)) & 0x93) == 146
                && composer.z()) {
            composer.N();
        } else {
            composer.S(1777377801);
            Object remembered = composer.I();
            u0.n0_2 empty = u0.l.a;
            if (remembered == empty) {
                // The stored value starts from Boolean.FALSE, so the first composition passes
                // false as focused to buttonBorder.
                remembered = u0.d_2.J(Boolean.FALSE, u0.n0_2.i);
                composer.c0(remembered);
            }
            u0.s0_2 focusedState = (u0.s0_2) remembered;
            // The callback is stored once, built around the same focusedState object whose value
            // is read for the border, so the callback and the border share one value.
            Object focusCallback = b0.p_2.e(composer, false, 1777380704);
            if (focusCallback == empty) {
                focusCallback = new StateCallback(0, focusedState);
                composer.c0(focusCallback);
            }
            u6.c_2 onFocusChanged = (u6.c_2) focusCallback;
            composer.p(false);
            // buttonBorder receives isError false and defaults 4, which forces error to false in
            // any case; with enabled false the result is the half-alpha colors.A border whatever
            // the focus value.
            u4_2.a(androidx.compose.ui.focus.a_2.b(modifier, onFocusChanged), k0.e_2.a(SpacingDefaults.SmallPadding),
                    n1.v_2.f_3, 0L, 0.0F, 0.0F,
                    buttonBorder((Boolean) focusedState.getValue(), enabled, false, composer, 4), content, composer,
                    12583296, 56);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // The restart lambda gets the arguments as received, with variant 0.
            scope.d = new SwitchWrapper(modifier, enabled, content, changed, 0);
        }
    }

    /**
     * Outlined button drawing text in colors.q with a colors.A border and the hover colour from
     * AppTheme.colorProvider as the pressed or focused fill, marked ButtonRole.Neutral, all
     * through styledButton. Defaults match DestructiveButton, with bit 8 added for enabled.
     */
    public static final void NeutralButton(int changed, int defaults, g1.o_2 modifier, String text,
            u0.o_2 composer, u6.a_2 onClick, boolean enabled, boolean fillWidth) {
        v6.i_2.e(onClick, "onClick");
        composer.U(1572154075);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        g1.o_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // For example, defaults 0x1c resolves modifier to g1.l.a, enabled to true and fillWidth to
        // true, and forces slots 2 to 4 to 6 so none of those three is checked.
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        int fillWidthDefault = defaults & 0x10;
        if (fillWidthDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(fillWidth) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.z()) {
            composer.N();
        } else {
            if (modifierDefault != 0) {
                currentModifier = g1.l.a;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (fillWidthDefault != 0) {
                fillWidth = true;
            }
            r0.i0_2 colors = (r0.i0_2) composer.k(r0.k0_2.a);
            // Flags are passed exactly as DestructiveButton passes them: the first five slots
            // unchanged, 0x6000000 for the role, colour slots left for styledButton to check.
            styledButton(text, onClick, currentModifier, enabled, fillWidth, colors.q, colors.A,
                    ((PriviTraColors) composer.k(AppTheme.colorProvider)).hover, ButtonRole.Neutral, composer,
                    dirty & 0xe | 0x6000000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | dirty & 0xe000);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DialogContentLambda(text, onClick, g1.o_2.of(currentModifier), enabled, fillWidth, changed, defaults, 2);
        }
    }

    /**
     * Common body of DestructiveButton and NeutralButton. It keeps one interaction source across
     * passes, derives pressed and focused states from it, adds role semantics,
     * SearchDimens.minButtonSize sizing and optional full width, and draws through r0.m1_2.f with
     * a LabelledButtonContent label. Nine slots, three bits each from bit 1: text, onClick,
     * modifier, enabled, fillWidth, contentColor, borderColor, highlightColor, role.
     */
    public static final void styledButton(String text, u6.a_2 onClick, g1.o_2 modifier, boolean enabled,
            boolean fillWidth, long contentColor, long borderColor, long highlightColor, ButtonRole role,
            u0.o_2 composer, int changed) {
        composer.U(-612402235);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(fillWidth) ? 16384 : 8192;
        }
        // The colour slots are tested with two-bit masks (0x30000, 0x180000, 0xc00000), and
        // composer.e checks the long value to pick the higher or lower flag of each slot.
        if ((0x30000 & changed) == 0) {
            dirty |= composer.e(contentColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.e(borderColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.e(highlightColor) ? 8388608 : 4194304;
        }
        // When the caller puts 0x6000000 in changed, as both shown callers do, role is not checked
        // and its slot keeps the value 6.
        int fullDirty = (0x6000000 & changed) == 0 ? dirty | (composer.f(role) ? 67108864 : 33554432) : dirty;
        // Mask 0x2492493 keeps bit 0 and the low bit of every slot; 38347922 is 0x2492492, so all
        // nine slots must show their low flag, with bit 0 clear, before the body can be left out.
        if ((fullDirty & 0x2492493) == 38347922 && composer.z()) {
            composer.N();
        } else {
            composer.S(1535687699);
            Object remembered = composer.I();
            u0.n0_2 empty = u0.l.a;
            if (remembered == empty) {
                // The e0.k_2 is created only when the slot shows the sentinel and is then stored,
                // so pressed, focused and r0.m1_2.f below all receive the same object on later
                // passes.
                remembered = new e0.k_2();
                composer.c0(remembered);
            }
            e0.k_2 interactionSource = (e0.k_2) remembered;
            composer.p(false);
            u0.b2_2 pressed = a.a_2.v(interactionSource, composer);
            u0.b2_2 focused = d7.g_2.A(interactionSource, composer);
            g1.o_2 base = g1.l.a;
            // When fillWidth is true, the full-width modifier is appended after the caller's
            // modifier through modifier.f; c_2.e then takes SearchDimens.minButtonSize as its
            // first size argument and 0.0F as the second.
            g1.o_2 sized = androidx.compose.foundation.layout.c_2.e(modifier.f(fillWidth
                    ? androidx.compose.foundation.layout.c_2.b(base, 1.0F) : base), SearchDimens.minButtonSize, 0.0F, 2);
            composer.S(1535705601);
            // roleChanged is 1 only when the role slot holds exactly 4 (0x4000000). With the
            // callers' 0x6000000 it stays 0, so DispatchLambda2 is built once, when the slot still
            // shows the sentinel, and reused afterwards.
            int roleChanged = (fullDirty & 0xe000000) == 67108864 ? 1 : 0;
            Object semantics = composer.I();
            if (roleChanged != 0 || semantics == empty) {
                semantics = new DispatchLambda2(0, role);
                composer.c0(semantics);
            }
            u6.c_2 semanticsBlock = (u6.c_2) semantics;
            composer.p(false);
            g1.o_2 withSemantics = m2.l.a(sized, false, semanticsBlock);
            k0.d_2 shape = k0.e_2.a(SpacingDefaults.SmallPadding);
            // A disabled button keeps borderColor but at 0.38 alpha through n1.v_2.b; the disabled
            // content colour below is derived from contentColor the same way.
            androidx.compose.foundation.BorderStroke border = x1.c_2.a(1, enabled ? borderColor : n1.v_2.b(0.38F, borderColor));
            f0.e1_2 contentPadding = r0.j_2.a;
            // The highlight fill only shows while the enabled button is pressed or focused.
            r0.i_2 colors = r0.j_2.d(enabled
                    && (((Boolean) pressed.getValue()).booleanValue() || ((Boolean) focused.getValue()).booleanValue())
                    ? highlightColor : n1.v_2.f_3, contentColor, n1.v_2.b(0.38F, contentColor), composer, 4);
            // The label lambda holds only text; the colours reach the content through the colors
            // object passed next to it.
            c1.a_2 label = c1.f_2.b(358749495, new LabelledButtonContent(text, 0), composer);
            // Shifting by 3 moves onClick from bits 4 to 6 to bits 1 to 3 and enabled from bits 10
            // to 12 to bits 7 to 9, the slots r0.m1_2.f uses for them; for example, onClick 32
            // becomes 4 and enabled 2048 becomes 256.
            int shifted = fullDirty >> 3;
            r0.m1_2.f(onClick, withSemantics, enabled, shape, colors, border, null, interactionSource, label, composer,
                    shifted & 0x380 | (shifted & 0xe | 0x36000000), 160);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // The restart lambda gets every argument as received, including the caller's changed,
            // so the colour and role flags are worked out again from that value.
            scope.d = new ContentLambda2(text, onClick, modifier, enabled, fillWidth, contentColor, borderColor,
                    highlightColor, role, changed);
        }
    }

    /**
     * Full-width outlined button sized by c_2.e with SearchDimens.minButtonSize, with border
     * colors.A, content colour colors.a and a label from Lambdas that holds the optional icon and
     * text, drawn by r0.m1_2.f without an interaction source. defaults bit 4 sets modifier to
     * g1.l.a, bit 8 sets enabled to true and 0x10 sets icon to null.
     */
    public static final void IconButton(String text, u6.a_2 onClick, g1.o_2 modifier, boolean enabled, t1.f_2 icon,
            u0.o_2 composer, int changed, int defaults) {
        v6.i_2.e(text, "text");
        v6.i_2.e(onClick, "onClick");
        composer.U(1482025106);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        g1.o_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        int iconDefault = defaults & 0x10;
        t1.f_2 currentIcon;
        if (iconDefault != 0) {
            dirty |= 0x6000;
            // A defaulted icon gets slot value 6 and is never checked, because it is replaced by
            // null before use.
            currentIcon = icon;
        } else if ((changed & 0x6000) == 0) {
            currentIcon = icon;
            dirty |= composer.f(icon) ? 16384 : 8192;
        } else {
            currentIcon = icon;
        }
        if ((dirty & 0x2493) == 9362 && composer.z()) {
            composer.N();
        } else {
            if (modifierDefault != 0) {
                currentModifier = g1.l.a;
            }
            enabled = enabledDefault != 0 ? true : enabled;
            if (iconDefault != 0) {
                currentIcon = null;
            }
            // Unlike styledButton there is no fillWidth choice: c_2.b with 1.0F is always applied
            // to currentModifier.
            g1.o_2 sized = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.b(currentModifier, 1.0F), SearchDimens.minButtonSize, 0.0F, 2);
            k0.d_2 shape = k0.e_2.a(SpacingDefaults.SmallPadding);
            u0.c2 localColors = r0.k0_2.a;
            androidx.compose.foundation.BorderStroke border = x1.c_2.a(1, ((r0.i0_2) composer.k(localColors)).A);
            f0.e1_2 contentPadding = r0.j_2.a;
            // Only colors.a is given to r0.j_2.d; the two 0L places are left to its own handling.
            r0.i_2 colors = r0.j_2.d(0L, ((r0.i0_2) composer.k(localColors)).a, 0L, composer, 13);
            c1.a_2 label = c1.f_2.b(1157782148, new Lambdas(currentIcon, 1, text), composer);
            // shifted moves onClick from bits 4 to 6 to bits 1 to 3 and enabled from bits 10 to 12
            // to bits 7 to 9; the text and icon slots are not forwarded, since both reach the
            // button only through the label lambda.
            int shifted = dirty >> 3;
            r0.m1_2.f(onClick, sized, enabled, shape, colors, border, null, null, label, composer,
                    shifted & 0xe | 0x30000000 | shifted & 0x380, 416);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // The restart lambda gets the resolved modifier and icon on a full pass, or the passed
            // ones on the skip path, plus the caller's changed and defaults.
            scope.d = new ComposableInvoker(text, onClick, currentModifier, enabled, currentIcon, changed, defaults);
        }
    }

    /**
     * Button drawn by r0.m1_2.a with container colour colors.a, content colour colors.b, both
     * disabled colours left as n1.v_2.g, no border, and content padding of 16 across and 8 down in
     * place of r0.j_2.a. Slots and defaults match NeutralButton: modifier bit 4, enabled bit 8,
     * fillWidth 0x10.
     */
    public static final void GhostButton(int changed, int defaults, g1.o_2 modifier, String text, u0.o_2 composer,
            u6.a_2 onClick, boolean enabled, boolean fillWidth) {
        v6.i_2.e(text, "text");
        v6.i_2.e(onClick, "onClick");
        composer.U(-2145997802);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        g1.o_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        int fillWidthDefault = defaults & 0x10;
        if (fillWidthDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(fillWidth) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.z()) {
            composer.N();
        } else {
            // base serves twice: as the modifier default and as the start of the optional
            // full-width modifier appended below.
            g1.o_2 base = g1.l.a;
            if (modifierDefault != 0) {
                currentModifier = base;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (fillWidthDefault != 0) {
                fillWidth = true;
            }
            g1.o_2 sized = androidx.compose.foundation.layout.c_2.e(currentModifier.f(fillWidth
                    ? androidx.compose.foundation.layout.c_2.b(base, 1.0F) : base), SearchDimens.minButtonSize, 0.0F, 2);
            k0.d_2 shape = k0.e_2.a(SpacingDefaults.SmallPadding);
            f0.e1_2 defaultPadding = r0.j_2.a;
            u0.c2 localColors = r0.k0_2.a;
            long containerColor = ((r0.i0_2) composer.k(localColors)).a;
            long contentColor = ((r0.i0_2) composer.k(localColors)).b;
            long unspecified = n1.v_2.g;
            // The colour set is produced by calling a on the value r0.j_2.a returns for the
            // current scheme, with the container and content colours first and the two unspecified
            // colours last.
            r0.i_2 colors = r0.j_2.a((r0.i0_2) composer.k(localColors)).a(containerColor, contentColor, unspecified,
                    unspecified);
            float horizontal = 16;
            float vertical = 8;
            // f0.e1_2 takes the sides in the order start, top, end, bottom here, so horizontal
            // fills the first and third places.
            f0.e1_2 padding = new f0.e1_2(horizontal, vertical, horizontal, vertical);
            c1.a_2 label = c1.f_2.b(-696327642, new LabelledButtonContent(text, 1), composer);
            int shifted = dirty >> 3;
            // Only the onClick and enabled slots are forwarded, shifted down by 3 as in
            // styledButton; the rest of the flag value is fixed.
            r0.m1_2.a(onClick, sized, enabled, shape, colors, null, null, padding, null, label, composer,
                    shifted & 0xe | 0x30c00000 | shifted & 0x380, 352);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // Uses the same restart constructor as the other two outlined buttons, with 3 as the
            // trailing value.
            scope.d = new DialogContentLambda(text, onClick, g1.o_2.of(currentModifier), enabled, fillWidth, changed, defaults, 3);
        }
    }

    /**
     * Text field showing query and reporting edits through onQuery, with placeholder text from
     * ItemMenuLambda, Tokens.leadingIcon as leading icon, a clear action built from ScreenContent
     * and onQuery, shape clipShape and colours from buttonColors, drawn by r0.r2_2.a.
     */
    public static final void SearchField(String query, u6.c_2 onQuery, String placeholder, g1.o_2 modifier,
            u0.o_2 composer, int changed) {
        v6.i_2.e(query, "query");
        v6.i_2.e(onQuery, "onQuery");
        composer.U(-1136657844);
        // query is checked on every call and onQuery only when changed leaves its slot clear;
        // placeholder and modifier are never checked, so their slots come from changed alone.
        int dirty = changed | (composer.f(query) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onQuery) ? 32 : 16;
        }
        // Mask 0x493 with 1170 (0x492) needs the low flag on four slots, so the body can be left
        // out only when changed itself already sets bits 7 and 10 for placeholder and modifier.
        if ((dirty & 0x493) == 1170 && composer.z()) {
            composer.N();
        } else {
            composer.S(-631096064);
            // Only a non-empty query gets a trailing clear action.
            c1.a_2 clearAction = query.length() > 0 ? c1.f_2.b(1068899242, new ScreenContent(0, onQuery), composer)
                    : null;
            composer.p(false);
            l0.r0_2 options = new l0.r0_2(0, 119);
            // buttonColors runs on every full pass; only its theme defaults are kept on the colour
            // scheme, while the returned set is built again each time.
            b5_2 fieldColors = buttonColors(composer);
            r0.r2_2.a(query, onQuery, modifier, false, null,
                    c1.f_2.b(-91339546, new ItemMenuLambda(placeholder, 0), composer), Tokens.leadingIcon, clearAction,
                    null, false, null, options, null, true, 0, 0, clipShape, fieldColors, composer,
                    dirty & 0x70 | (dirty & 0xe | 0x6180000) | 0x180, 12779520, 1932472);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // The restart lambda gets every argument as received, with the caller's changed.
            scope.d = new ToolbarActionsContent(query, onQuery, placeholder, modifier, changed);
        }
    }

    /**
     * Shows text in colors.s and style n from the value read at l5_2.a, on g1.l.a padded 8 above
     * and 6 below, with a MappingLambda(1) semantics block kept across passes.
     */
    public static final void LabelText(String text, g1.o_2 modifier, u0.o_2 composer, int changed) {
        composer.U(-551731413);
        g1.o_2 currentModifier;
        // text is never checked and the modifier slot is forced to 0x30, so bit 4 is always set;
        // leaving out the body then depends on bit 1 set and bit 0 clear in changed, plus
        // composer.z().
        if (((changed | 0x30) & 0x13) == 18 && composer.z()) {
            composer.N();
            currentModifier = modifier;
        } else {
            float bottom = 6;
            float top = 8;
            g1.l base = g1.l.a;
            g1.o_2 padded = androidx.compose.foundation.layout.b_2.i(base, 0.0F, top, 0.0F, bottom, 5);
            composer.S(-1489139118);
            Object semantics = composer.I();
            if (semantics == u0.l.a) {
                semantics = new MappingLambda(1);
                composer.c0(semantics);
            }
            u6.c_2 semanticsBlock = (u6.c_2) semantics;
            composer.p(false);
            g1.o_2 withSemantics = m2.l.a(padded, false, semanticsBlock);
            o2.j0_2 style = ((k5_2) composer.k(l5_2.a)).n;
            // The flag 6 gives f5_2.b the text slot as fixed, whatever changed said about text.
            f5_2.b(text, withSemantics, ((r0.i0_2) composer.k(r0.k0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, style, composer, 6, 0, 65528);
            currentModifier = base;
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // currentModifier is the passed modifier on the skip path and g1.l.a after a full
            // pass; EffectAction also receives changed and the variant 1.
            scope.d = new EffectAction(changed, 1, text, currentModifier);
        }
    }

    /**
     * Full-width row, at least SearchDimens.minRowSize high and padded 12 and 14, that hands
     * onClick to a_2.d and holds a 16-unit settings icon, a 6-unit gap and the fixed text
     * Settings, icon and text both in colors.s. The row node uses f0.l.e and g1.b_2.n for its
     * measure policy.
     */
    public static final void SettingsButton(u6.a_2 onClick, g1.o_2 modifier, u0.o_2 composer, int changed) {
        v6.i_2.e(onClick, "onClick");
        composer.U(-236138078);
        g1.o_2 currentModifier;
        // onClick is checked on every call and the modifier slot is forced to 0x30, so bit 4 is
        // always set and the test depends on onClick's flag, bit 0 of changed and composer.z().
        if (((changed | (composer.h(onClick) ? 4 : 2) | 0x30) & 0x13) == 18 && composer.z()) {
            composer.N();
            currentModifier = modifier;
        } else {
            composer.S(-1438627274);
            Object semantics = composer.I();
            if (semantics == u0.l.a) {
                semantics = new MappingLambda(0);
                composer.c0(semantics);
            }
            u6.c_2 semanticsBlock = (u6.c_2) semantics;
            composer.p(false);
            g1.l base = g1.l.a;
            // The chain is built inside out: semantics with true on g1.l.a, then full width, then
            // a_2.d with onClick, then the SearchDimens.minRowSize step, then the 12 and 14
            // padding. Each step wraps everything built before it, so reordering changes which
            // steps sit inside the part that receives onClick.
            g1.o_2 rowModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.b(m2.l.a(base, true,
                            semanticsBlock), 1.0F), false, null, null, onClick, 7), SearchDimens.minRowSize, 0.0F, 2),
                    12, 14);
            f0.l1_2 measurePolicy = f0.j1_2.b(f0.l.e, g1.b_2.n, composer, 54);
            int keyHash = composer.P;
            u0.d1_2 locals = composer.m();
            g1.o_2 materialized = g1.a_2.c(rowModifier, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 constructor = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            u0.d_2.R(measurePolicy, composer, f2.j_2.f);
            u0.d_2.R(locals, composer, f2.j_2.e);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), keyHash)) {
                b0.p_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            u0.d_2.R(materialized, composer, f2.j_2.d);
            kotlin.Lazy iconSet = IconBuilder.instance;
            t1.f_2 icon = (t1.f_2) IconBuilder.settings.getValue();
            g1.o_2 iconModifier = androidx.compose.foundation.layout.c_2.i(base, 16);
            u0.c2 localColors = r0.k0_2.a;
            // The icon gets a null description, the 16-unit size modifier and colors.s; 432 is the
            // flag value passed with it.
            IconHelpers.Icon(icon, null, iconModifier, ((r0.i0_2) composer.k(localColors)).s, composer, 432, 0);
            // f0.e_2.b places a 6-unit element from c_2.l between the icon and the text.
            f0.e_2.b(androidx.compose.foundation.layout.c_2.l(6), composer);
            o2.j0_2 style = ((k5_2) composer.k(l5_2.a)).n;
            f5_2.b("Settings", null, ((r0.i0_2) composer.k(localColors)).s, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, style, composer, 6, 0, 65530);
            composer.p(true);
            currentModifier = base;
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // EffectAction here gets onClick instead of text, with variant 0, so the same class
            // serves both this row and LabelText.
            scope.d = new EffectAction(changed, 0, onClick, currentModifier);
        }
    }

    /**
     * Top-bar entry point. With scaleTitle false or no onBack it draws ButtonBackground directly;
     * otherwise it hands a ScaffoldContent built from onBack, actions and title to d2.x0_2.c.
     * defaults bit 2 sets onBack to null and bit 4 sets scaleTitle to false. Slots: title, onBack,
     * scaleTitle, actions.
     */
    public static final void OptionalButton(c1.a_2 title, u6.a_2 onBack, boolean scaleTitle, u6.f_2 actions,
            u0.o_2 composer, int changed, int defaults) {
        composer.U(-1431949861);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int onBackDefault = defaults & 2;
        if (onBackDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        int scaleTitleDefault = defaults & 4;
        if (scaleTitleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(scaleTitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(actions) ? 2048 : 1024;
        }
        // Mask 0x493 with 1170 requires the low flag on all four slots and bit 0 clear.
        if ((dirty & 0x493) == 1170 && composer.z()) {
            composer.N();
        } else {
            if (onBackDefault != 0) {
                onBack = null;
            }
            if (scaleTitleDefault != 0) {
                scaleTitle = false;
            }
            composer.S(1484087235);
            // A missing onBack takes this path even when scaleTitle is true, so ScaffoldContent is
            // only ever built with a non-null onBack.
            if (!scaleTitle || onBack == null) {
                // dirty & 0x7e keeps the title and onBack slots in place, and dirty >> 3 & 0x380
                // moves actions from bits 10 to 12 to bits 7 to 9, ButtonBackground's third slot;
                // for example, an actions flag of 2048 arrives as 256.
                ButtonBackground(title, onBack, actions, composer, dirty >> 3 & 0x380 | dirty & 0x7e);
                // composer.p(false) runs before the early return so the composer.S group opened
                // above is closed on this path as well; the restart lambda is registered here,
                // with variant 0, because the shared code after the branch is not reached.
                composer.p(false);
                u0.h1_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new ActionsBarContent(title, onBack, scaleTitle, actions, changed, defaults, 0);
                }
                return;
            }
            composer.p(false);
            composer.S(1484092146);
            // The stored ScaffoldContent is rebuilt when the title slot is exactly 4, the onBack
            // slot exactly 32 or the actions slot exactly 2048, or when nothing is stored yet. A
            // slot of 6, as TitledButton passes for title, never forces a rebuild on its own.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0)
                    | (((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0));
            Object remembered = composer.I();
            if (invalid != 0 || remembered == u0.l.a) {
                remembered = new ScaffoldContent(onBack, actions, title);
                composer.c0(remembered);
            }
            u6.e_2 measure = (u6.e_2) remembered;
            composer.p(false);
            // d2.x0_2.c receives null first and the stored measure lambda second, with flags 0 and
            // 1.
            d2.x0_2.c(null, measure, composer, 0, 1);
        }
        u6.a_2 finalOnBack = onBack;
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // Reached on the skip path and the scaled path; variant 1 tells this lambda apart from
            // the early-return one, and finalOnBack is the onBack after defaults were applied.
            scope.d = new ActionsBarContent(title, finalOnBack, scaleTitle, actions, changed, defaults, 1);
        }
    }

    /**
     * Builds a TextLambda title from title and emphasized and passes it, with onBack, scaleTitle
     * and actions, to OptionalButton. defaults bit 4 sets emphasized to false, 8 sets scaleTitle
     * to false and 0x10 sets actions to Tokens.emptyActions; onBack has no default and can reach
     * OptionalButton as null.
     */
    public static final void TitledButton(String title, u6.a_2 onBack, boolean emphasized, boolean scaleTitle,
            u6.f_2 actions, u0.o_2 composer, int changed, int defaults) {
        v6.i_2.e(title, "title");
        composer.U(-1689048821);
        // onBack is checked on every call, whatever changed holds; title is checked only when
        // changed leaves its slot clear.
        int dirty = ((changed & 6) == 0 ? (composer.f(title) ? 4 : 2) | changed : changed)
                | (composer.h(onBack) ? 32 : 16);
        int emphasizedDefault = defaults & 4;
        if (emphasizedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(emphasized) ? 256 : 128;
        }
        int scaleTitleDefault = defaults & 8;
        if (scaleTitleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(scaleTitle) ? 2048 : 1024;
        }
        int actionsDefault = defaults & 0x10;
        if (actionsDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(actions) ? 16384 : 8192;
        }
        u6.f_2 currentActions;
        if ((dirty & 0x2493) == 9362 && composer.z()) {
            composer.N();
            currentActions = actions;
        } else {
            if (emphasizedDefault != 0) {
                emphasized = false;
            }
            if (scaleTitleDefault != 0) {
                scaleTitle = false;
            }
            if (actionsDefault != 0) {
                currentActions = Tokens.emptyActions;
            } else {
                currentActions = actions;
            }
            c1.a_2 titleContent = c1.f_2.b(-1952717417, new TextLambda(0, title, emphasized), composer);
            int shifted = dirty >> 3;
            // The title slot is fixed at 6 because titleContent is made here; onBack stays in bits
            // 4 to 6; shifted moves scaleTitle from bits 10 to 12 to 7 to 9 and actions from 13 to
            // 15 to 10 to 12, OptionalButton's slots. defaults 0 means OptionalButton never
            // replaces onBack or scaleTitle itself.
            OptionalButton(titleContent, onBack, scaleTitle, currentActions, composer,
                    dirty & 0x70 | 6 | shifted & 0x380 | shifted & 0x1c00, 0);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // On a full pass emphasized, scaleTitle and currentActions hold the resolved values;
            // on the skip path they hold what was passed. Either way the caller's changed and
            // defaults go with them.
            scope.d = new DialogContentLambda(title, onBack, emphasized, scaleTitle, currentActions, changed, defaults);
        }
    }

    /**
     * Top app bar drawn by r0.h_2.b: the title slot as given, a navigation icon from
     * NavItemContent around onBack, actions from ScreenContentLambda, and an i5_2 colour set with
     * a transparent container, colors.q for the title and colors.s for navigation and action
     * icons. Slots: title, onBack, actions.
     */
    public static final void ButtonBackground(c1.a_2 title, u6.a_2 onBack, u6.f_2 actions, u0.o_2 composer,
            int changed) {
        composer.U(420503812);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(actions) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.z()) {
            composer.N();
        } else {
            u0.c2 localColors = r0.k0_2.a;
            r0.i0_2 colors = (r0.i0_2) composer.k(localColors);
            c1.a_2 navigationIcon = c1.f_2.b(-1806079670, new NavItemContent(onBack, 0), composer);
            c1.a_2 actionsContent = c1.f_2.b(-1640606285, new ScreenContentLambda(0, actions), composer);
            float barHeight = j5_2.a;
            long transparent = n1.v_2.f_3;
            long titleColor = colors.q;
            long iconColor = colors.s;
            long unspecified = n1.v_2.g;
            r0.i0_2 scheme = (r0.i0_2) composer.k(localColors);
            // The default i5_2 is built from the scheme the first time scheme.P is null and stored
            // back into it, so later calls with the same scheme object reuse it instead of reading
            // the five token colours again.
            i5_2 defaultColors = scheme.P;
            if (defaultColors == null) {
                float tokenHeight = t0.v_2.a;
                long defaultContainer = r0.k0_2.c(scheme, 35);
                long defaultScrolledContainer = r0.k0_2.c(scheme, t0.v_2.e);
                long defaultNavigation = r0.k0_2.c(scheme, t0.v_2.d);
                long defaultTitle = r0.k0_2.c(scheme, t0.v_2.b);
                long defaultAction = r0.k0_2.c(scheme, t0.v_2.f);
                defaultColors = new i5_2(defaultContainer, defaultScrolledContainer, defaultNavigation, defaultTitle,
                        defaultAction);
                scheme.P = defaultColors;
            }
            // 16L is the unspecified color; it falls back to the cached defaults.
            long containerColor = transparent == 16L ? defaultColors.a : transparent;
            long scrolledContainerColor = unspecified != 16L ? unspecified : defaultColors.b;
            long navigationColor = iconColor != 16L ? iconColor : defaultColors.c;
            long titleContentColor = titleColor == 16L ? defaultColors.d : titleColor;
            long actionColor = iconColor == 16L ? defaultColors.e : iconColor;
            // Only the title slot comes from dirty; 0xd80 is a fixed flag value for the remaining
            // arguments, so onBack and actions reach the bar only inside the two content lambdas.
            r0.h_2.b(title, null, navigationIcon, actionsContent, 0.0F, null,
                    new i5_2(containerColor, scrolledContainerColor, navigationColor, titleContentColor, actionColor),
                    composer, dirty & 0xe | 0xd80);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // The restart lambda holds title, onBack, actions and the caller's changed.
            scope.d = new SectionLambda(title, onBack, actions, changed);
        }
    }

    /**
     * Puts title as text inside a node on g1.l.a measured by LayoutMeasurePolicy.boxPolicy; the
     * policy object is stored once and read back on later passes.
     */
    public static final void TitleText(String title, u0.o_2 composer, int changed) {
        composer.U(-419865907);
        // title is checked on every call; with a single slot, mask 3 with 2 needs bit 1 set and
        // bit 0 clear before the body can be left out.
        int dirty = changed | (composer.f(title) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            composer.S(-223973961);
            Object remembered = composer.I();
            if (remembered == u0.l.a) {
                remembered = LayoutMeasurePolicy.boxPolicy;
                composer.c0(remembered);
            }
            d2.f0_2 measurePolicy = (d2.f0_2) remembered;
            composer.p(false);
            int keyHash = composer.P;
            u0.d1_2 locals = composer.m();
            g1.o_2 materialized = g1.a_2.c(g1.l.a, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 constructor = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            u0.d_2.R(measurePolicy, composer, f2.j_2.f);
            u0.d_2.R(locals, composer, f2.j_2.e);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), keyHash)) {
                b0.p_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            u0.d_2.R(materialized, composer, f2.j_2.d);
            f5_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, dirty & 0xe, 3456,
                    118782);
            composer.p(true);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // ActionLambda3 gets the caller's changed, variant 0 and title.
            scope.d = new ActionLambda3(changed, 0, title);
        }
    }

    /**
     * Returns the b5_2 colour set used by SearchField: theme defaults built once per scheme and
     * kept in scheme.T, then replaced field by field with the chosen colours. The composer.S and
     * composer.p(false) calls are nested, the inner pair around the default-building step and the
     * outer pair around the whole method.
     */
    public static final b5_2 buttonColors(u0.o_2 composer) {
        composer.S(-1968134169);
        u0.c2 localColors = r0.k0_2.a;
        r0.i0_2 colors = (r0.i0_2) composer.k(localColors);
        r0.k2_2 fieldDefaults = r0.k2_2.a;
        long indicatorColor = colors.a;
        long outlineColor = colors.A;
        // The disabled indicator is the outline colour colors.A at half alpha.
        long fadedOutline = n1.v_2.b(0.5F, outlineColor);
        long cursorColor = colors.a;
        long labelColor = colors.s;
        long textColor = colors.q;
        long transparent = n1.v_2.f_3;
        u0.c2 localAppColors = AppTheme.colorProvider;
        // Both placeholder colours come from textTertiary of the value read at
        // AppTheme.colorProvider, so focus does not change the placeholder colour.
        long focusedAccent = ((PriviTraColors) composer.k(localAppColors)).textTertiary;
        long unfocusedAccent = ((PriviTraColors) composer.k(localAppColors)).textTertiary;
        long unspecified = n1.v_2.g;
        r0.i0_2 scheme = (r0.i0_2) composer.k(localColors);
        b5_2 defaultColors = scheme.T;
        composer.S(1540400102);
        // The large default constructor runs only while scheme.T is null; once stored, every later
        // call with the same scheme object skips it.
        if (defaultColors == null) {
            long transparentDefault;
            // The four container defaults share one transparentDefault value, assigned inside the
            // argument list before its first use.
            defaultColors = new b5_2(r0.k0_2.c(scheme, 18), r0.k0_2.c(scheme, 18),
                    n1.v_2.b(0.38F, r0.k0_2.c(scheme, 18)),
                    r0.k0_2.c(scheme, 18), transparentDefault = n1.v_2.f_3, transparentDefault, transparentDefault,
                    transparentDefault, r0.k0_2.c(scheme, 26), r0.k0_2.c(scheme, 2),
                    (androidx.compose.foundation.text.selection.TextSelectionColors) composer.k(p0.k1_2.a), r0.k0_2.c(scheme, 26), r0.k0_2.c(scheme, 24),
                    n1.v_2.b(0.12F, r0.k0_2.c(scheme, 18)), r0.k0_2.c(scheme, 2), r0.k0_2.c(scheme, 19),
                    r0.k0_2.c(scheme, 19),
                    n1.v_2.b(0.38F, r0.k0_2.c(scheme, 18)), r0.k0_2.c(scheme, 19), r0.k0_2.c(scheme, 19),
                    r0.k0_2.c(scheme, 19),
                    n1.v_2.b(0.38F, r0.k0_2.c(scheme, 18)), r0.k0_2.c(scheme, 2), r0.k0_2.c(scheme, 26),
                    r0.k0_2.c(scheme, 19),
                    n1.v_2.b(0.38F, r0.k0_2.c(scheme, 18)), r0.k0_2.c(scheme, 2), r0.k0_2.c(scheme, 19),
                    r0.k0_2.c(scheme, 19),
                    n1.v_2.b(0.38F, r0.k0_2.c(scheme, 18)), r0.k0_2.c(scheme, 19), r0.k0_2.c(scheme, 19),
                    r0.k0_2.c(scheme, 19),
                    n1.v_2.b(0.38F, r0.k0_2.c(scheme, 18)), r0.k0_2.c(scheme, 2), r0.k0_2.c(scheme, 19),
                    r0.k0_2.c(scheme, 19),
                    n1.v_2.b(0.38F, r0.k0_2.c(scheme, 19)), r0.k0_2.c(scheme, 19), r0.k0_2.c(scheme, 19),
                    r0.k0_2.c(scheme, 19),
                    n1.v_2.b(0.38F, r0.k0_2.c(scheme, 19)), r0.k0_2.c(scheme, 19));
            scheme.T = defaultColors;
        }
        composer.p(false);
        // 16L is the unspecified color; it falls back to the cached defaults.
        long focusedText = textColor != 16L ? textColor : defaultColors.a;
        long unfocusedText = textColor == 16L ? defaultColors.b : textColor;
        long disabledText = unspecified != 16L ? unspecified : defaultColors.c;
        long errorText = unspecified != 16L ? unspecified : defaultColors.d;
        long focusedContainer = transparent != 16L ? transparent : defaultColors.e;
        long unfocusedContainer = transparent != 16L ? transparent : defaultColors.f;
        long disabledContainer = transparent != 16L ? transparent : defaultColors.g;
        long errorContainer = transparent != 16L ? transparent : defaultColors.h;
        long cursor = cursorColor != 16L ? cursorColor : defaultColors.i;
        long errorCursor = unspecified != 16L ? unspecified : defaultColors.j;
        // The selection colours are never overridden: they always come from the cached defaults,
        // which read p0.k1_2.a only when those defaults were built.
        androidx.compose.foundation.text.selection.TextSelectionColors selection = defaultColors.k;
        long focusedIndicator = indicatorColor != 16L ? indicatorColor : defaultColors.l;
        long unfocusedIndicator = outlineColor != 16L ? outlineColor : defaultColors.m;
        long disabledIndicator = fadedOutline != 16L ? fadedOutline : defaultColors.n;
        long errorIndicator = unspecified != 16L ? unspecified : defaultColors.o;
        long focusedLeadingIcon = unspecified != 16L ? unspecified : defaultColors.p;
        long unfocusedLeadingIcon = unspecified != 16L ? unspecified : defaultColors.q;
        long disabledLeadingIcon = unspecified != 16L ? unspecified : defaultColors.r;
        long errorLeadingIcon = unspecified != 16L ? unspecified : defaultColors.s;
        long focusedTrailingIcon = unspecified != 16L ? unspecified : defaultColors.t;
        long unfocusedTrailingIcon = unspecified != 16L ? unspecified : defaultColors.u;
        long disabledTrailingIcon = unspecified != 16L ? unspecified : defaultColors.v;
        long errorTrailingIcon = unspecified != 16L ? unspecified : defaultColors.w;
        // focusedLabel reads cursorColor, so the focused label, the cursor and the focused
        // indicator all resolve to colors.a; unfocusedLabel takes colors.s.
        long focusedLabel = cursorColor == 16L ? defaultColors.x : cursorColor;
        long unfocusedLabel = labelColor == 16L ? defaultColors.y : labelColor;
        long disabledLabel = unspecified != 16L ? unspecified : defaultColors.z;
        long errorLabel = unspecified != 16L ? unspecified : defaultColors.A;
        long focusedPlaceholder = focusedAccent != 16L ? focusedAccent : defaultColors.B;
        long unfocusedPlaceholder = unfocusedAccent != 16L ? unfocusedAccent : defaultColors.C;
        long disabledPlaceholder = unspecified != 16L ? unspecified : defaultColors.D;
        long errorPlaceholder = unspecified != 16L ? unspecified : defaultColors.E;
        long focusedSupporting = unspecified != 16L ? unspecified : defaultColors.F;
        long unfocusedSupporting = unspecified != 16L ? unspecified : defaultColors.G;
        long disabledSupporting = unspecified != 16L ? unspecified : defaultColors.H;
        long errorSupporting = unspecified != 16L ? unspecified : defaultColors.I;
        long focusedPrefix = unspecified != 16L ? unspecified : defaultColors.J;
        long unfocusedPrefix = unspecified != 16L ? unspecified : defaultColors.K;
        long disabledPrefix = unspecified != 16L ? unspecified : defaultColors.L;
        long errorPrefix = unspecified != 16L ? unspecified : defaultColors.M;
        long focusedSuffix = unspecified != 16L ? unspecified : defaultColors.N;
        long unfocusedSuffix = unspecified != 16L ? unspecified : defaultColors.O;
        long disabledSuffix = unspecified != 16L ? unspecified : defaultColors.P;
        long errorSuffix = unspecified != 16L ? unspecified : defaultColors.Q;
        // The arguments are given in the same order as the default fields a through Q they fall
        // back to, with selection in the eleventh place.
        b5_2 result = new b5_2(focusedText, unfocusedText, disabledText, errorText, focusedContainer,
                unfocusedContainer, disabledContainer, errorContainer, cursor, errorCursor, selection, focusedIndicator,
                unfocusedIndicator, disabledIndicator, errorIndicator, focusedLeadingIcon, unfocusedLeadingIcon,
                disabledLeadingIcon, errorLeadingIcon, focusedTrailingIcon, unfocusedTrailingIcon, disabledTrailingIcon,
                errorTrailingIcon, focusedLabel, unfocusedLabel, disabledLabel, errorLabel, focusedPlaceholder,
                unfocusedPlaceholder, disabledPlaceholder, errorPlaceholder, focusedSupporting, unfocusedSupporting,
                disabledSupporting, errorSupporting, focusedPrefix, unfocusedPrefix, disabledPrefix, errorPrefix,
                focusedSuffix, unfocusedSuffix, disabledSuffix, errorSuffix);
        composer.p(false);
        return result;
    }

    /**
     * Picks a border in order of priority: disabled first (width r0.k2_2.d, colors.A at half
     * alpha), then error (colors.w, width r0.k2_2.e when focused, else d), then focused (width e,
     * colors.a), else width d in colors.A. defaults bit 4 forces isError to false.
     */
    public static final androidx.compose.foundation.BorderStroke buttonBorder(boolean focused, boolean enabled, boolean isError, u0.o_2 composer,
            int defaults) {
        composer.S(-649854597);
        boolean error = (defaults & 4) != 0 ? false : isError;
        r0.i0_2 colors = (r0.i0_2) composer.k(r0.k0_2.a);
        float width = focused ? r0.k2_2.e : r0.k2_2.d;
        // For example, enabled false with focused and isError both true still yields the
        // half-alpha colors.A border of width d, because the disabled test comes first.
        androidx.compose.foundation.BorderStroke border = !enabled ? x1.c_2.a(r0.k2_2.d, n1.v_2.b(0.5F, colors.A))
                : error ? x1.c_2.a(width, colors.w)
                        : focused ? x1.c_2.a(r0.k2_2.e, colors.a) : x1.c_2.a(r0.k2_2.d, colors.A);
        composer.p(false);
        return border;
    }

    /**
     * Returns modifier with a semantics block from SemanticsUpdater(title, 0) added through m2.l.a
     * with false as the second argument; both arguments go through v6.i_2.e first.
     */
    public static final g1.o_2 withTitleSemantics(g1.o_2 modifier, String title) {
        v6.i_2.e(modifier, "<this>");
        v6.i_2.e(title, "title");
        return m2.l.a(modifier, false, new SemanticsUpdater(title, 0));
    }

    // ---- The names other files call these composables by (one function often has several) ----
    // Callers hold the composer, modifier, callbacks and content under other names of the same
    // types; these hand each on as the type the composable takes.

    private static u0.o_2 cmp(androidx.compose.runtime.Composer composer) {
        // Converts on each call; nothing is cached, so each composable call gets its own u0.o_2.
        return u0.o_2.of(composer);
    }

    private static g1.o_2 mod(androidx.compose.ui.Modifier modifier) {
        // null stays null so a caller can leave modifier out and set the target's defaults bit, in
        // which case the target substitutes g1.l.a.
        return modifier == null ? null : g1.o_2.of(modifier);
    }

    private static u6.a_2 act(kotlin.jvm.functions.Function0 f) {
        // An existing u6.a_2, or null, is passed on by a cast; any other Function0 is adapted with
        // a method reference that forwards to invoke.
        return f == null || f instanceof u6.a_2 ? (u6.a_2) f : f::invoke;
    }

    private static u6.f_2 slot3(kotlin.jvm.functions.Function3 f) {
        // Same rule as act, for three-argument content: u6.f_2 or null pass through, others are
        // adapted through invoke.
        return f == null || f instanceof u6.f_2 ? (u6.f_2) f : f::invoke;
    }

    private static c1.a_2 slot(Object content) {
        // A plain cast: null passes through, and anything that is not a c1.a_2 throws
        // ClassCastException here.
        return (c1.a_2) content;
    }

    private static f0.e1_2 pad(Object padding) {
        // null and f0.e1_2 values pass through; any other value is cast to PaddingValues and
        // wrapped, so another type throws ClassCastException.
        return padding == null || padding instanceof f0.e1_2 ? (f0.e1_2) padding
                : new f0.e1_2((androidx.compose.foundation.layout.PaddingValues) padding);
    }

    private static t1.f_2 vec(graphics.SettingsFlow icon) {
        // Icons that are not already t1.f_2 are converted from their field v; a null icon stays
        // null, matching IconButton's no-icon default.
        return icon == null || icon instanceof t1.f_2 ? (t1.f_2) icon : t1.f_2.of(icon.v);
    }

    /** The text-field shape (clipShape) and the button-tone semantics key under their other names. */
    public static final k0.d_2 fieldShape = clipShape, FIELD_SHAPE = clipShape, DefaultShape = clipShape, fieldColors = clipShape;
    /**
     * These alias fields, like the shape aliases just above, are initialized after the static
     * block because static initialization follows textual order; placed above that block they
     * would read null.
     */
    public static final m2.u_2 ROLE_KEY = buttonToneKey;

    // GhostButton: the filled primary button.
    public static void primaryButton(int changed, int defaults, androidx.compose.ui.Modifier modifier, String text, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onClick, boolean enabled, boolean fillWidth) {
        // changed and defaults pass through untouched, so callers must use GhostButton's layout:
        // slots text, onClick, modifier, enabled, fillWidth, and defaults bits 4, 8 and 0x10 for
        // modifier, enabled and fillWidth.
        GhostButton(changed, defaults, mod(modifier), text, cmp(composer), act(onClick), enabled, fillWidth);
    }

    public static void PrimaryButton(int changed, int defaults, androidx.compose.ui.Modifier modifier, String text, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onClick, boolean enabled, boolean fillWidth) {
        GhostButton(changed, defaults, mod(modifier), text, cmp(composer), act(onClick), enabled, fillWidth);
    }

    public static void SubmitButton(int changed, int defaults, androidx.compose.ui.Modifier modifier, String text, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onClick, boolean enabled, boolean fillWidth) {
        GhostButton(changed, defaults, mod(modifier), text, cmp(composer), act(onClick), enabled, fillWidth);
    }

    public static void Row(int changed, int defaults, androidx.compose.ui.Modifier modifier, String text, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onClick, boolean enabled, boolean fillWidth) {
        GhostButton(changed, defaults, mod(modifier), text, cmp(composer), act(onClick), enabled, fillWidth);
    }

    public static void button(int changed, int defaults, androidx.compose.ui.Modifier modifier, String text, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onClick, boolean enabled, boolean fillWidth) {
        GhostButton(changed, defaults, mod(modifier), text, cmp(composer), act(onClick), enabled, fillWidth);
    }

    public static void actionButton(int changed, int defaults, androidx.compose.ui.Modifier modifier, String text, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onClick, boolean enabled, boolean fillWidth) {
        GhostButton(changed, defaults, mod(modifier), text, cmp(composer), act(onClick), enabled, fillWidth);
    }

    public static void render(int changed, int defaults, androidx.compose.ui.Modifier modifier, String text, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onClick, boolean enabled, boolean fillWidth) {
        GhostButton(changed, defaults, mod(modifier), text, cmp(composer), act(onClick), enabled, fillWidth);
    }

    public static void i(int changed, int defaults, androidx.compose.ui.Modifier modifier, String text, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onClick, boolean enabled, boolean fillWidth) {
        // Same forwarding as primaryButton, under this one-letter name.
        GhostButton(changed, defaults, mod(modifier), text, cmp(composer), act(onClick), enabled, fillWidth);
    }

    // NeutralButton: the outlined neutral button.
    public static void secondaryButton(int changed, int defaults, androidx.compose.ui.Modifier modifier, String text, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onClick, boolean enabled, boolean fillWidth) {
        // NeutralButton's defaults layout matches GhostButton's, so the same changed and defaults
        // values work for both groups of wrappers.
        NeutralButton(changed, defaults, mod(modifier), text, cmp(composer), act(onClick), enabled, fillWidth);
    }

    public static void cancelButton(int changed, int defaults, androidx.compose.ui.Modifier modifier, String text, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onClick, boolean enabled, boolean fillWidth) {
        NeutralButton(changed, defaults, mod(modifier), text, cmp(composer), act(onClick), enabled, fillWidth);
    }

    public static void textButton(int changed, int defaults, androidx.compose.ui.Modifier modifier, String text, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onClick, boolean enabled, boolean fillWidth) {
        NeutralButton(changed, defaults, mod(modifier), text, cmp(composer), act(onClick), enabled, fillWidth);
    }

    public static void Field(int changed, int defaults, androidx.compose.ui.Modifier modifier, String text, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onClick, boolean enabled, boolean fillWidth) {
        NeutralButton(changed, defaults, mod(modifier), text, cmp(composer), act(onClick), enabled, fillWidth);
    }

    public static void SecretField(int changed, int defaults, androidx.compose.ui.Modifier modifier, String text, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onClick, boolean enabled, boolean fillWidth) {
        NeutralButton(changed, defaults, mod(modifier), text, cmp(composer), act(onClick), enabled, fillWidth);
    }

    public static void f(int changed, int defaults, androidx.compose.ui.Modifier modifier, String text, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onClick, boolean enabled, boolean fillWidth) {
        NeutralButton(changed, defaults, mod(modifier), text, cmp(composer), act(onClick), enabled, fillWidth);
    }

    // DestructiveButton.
    public static void dangerButton(int changed, int defaults, androidx.compose.ui.Modifier modifier, String text, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onClick, boolean enabled, boolean fillWidth) {
        // DestructiveButton reads only defaults bits 4 and 0x10, so bit 8 from a caller has no
        // effect and enabled is always used as passed.
        DestructiveButton(changed, defaults, mod(modifier), text, cmp(composer), act(onClick), enabled, fillWidth);
    }

    public static void warningButton(int changed, int defaults, androidx.compose.ui.Modifier modifier, String text, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onClick, boolean enabled, boolean fillWidth) {
        DestructiveButton(changed, defaults, mod(modifier), text, cmp(composer), act(onClick), enabled, fillWidth);
    }

    public static void actionButtonAlt(int changed, int defaults, androidx.compose.ui.Modifier modifier, String text, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onClick, boolean enabled, boolean fillWidth) {
        DestructiveButton(changed, defaults, mod(modifier), text, cmp(composer), act(onClick), enabled, fillWidth);
    }

    public static void c(int changed, int defaults, androidx.compose.ui.Modifier modifier, String text, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onClick, boolean enabled, boolean fillWidth) {
        DestructiveButton(changed, defaults, mod(modifier), text, cmp(composer), act(onClick), enabled, fillWidth);
    }

    // IconButton: the full-width outlined button with an optional leading icon.
    public static void PrimaryButton(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, graphics.SettingsFlow icon, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Methods sharing a name differ by parameter list: the int-first PrimaryButton reaches
        // GhostButton, while this String-first one with an icon reaches IconButton.
        IconButton(text, act(onClick), mod(modifier), enabled, vec(icon), cmp(composer), changed, defaults);
    }

    public static void SecondaryButton(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, graphics.SettingsFlow icon, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        IconButton(text, act(onClick), mod(modifier), enabled, vec(icon), cmp(composer), changed, defaults);
    }

    public static void submitButton(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, graphics.SettingsFlow icon, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        IconButton(text, act(onClick), mod(modifier), enabled, vec(icon), cmp(composer), changed, defaults);
    }

    public static void filledButton(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, graphics.SettingsFlow icon, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        IconButton(text, act(onClick), mod(modifier), enabled, vec(icon), cmp(composer), changed, defaults);
    }

    public static void labelledButton(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, graphics.SettingsFlow icon, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        IconButton(text, act(onClick), mod(modifier), enabled, vec(icon), cmp(composer), changed, defaults);
    }

    /**
     * Three button overloads exist: the int-first one reaches GhostButton, this one with an icon
     * reaches IconButton, and the one with three colours and a role reaches styledButton.
     */
    public static void button(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, graphics.SettingsFlow icon, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        IconButton(text, act(onClick), mod(modifier), enabled, vec(icon), cmp(composer), changed, defaults);
    }

    public static void secondaryButton(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, graphics.SettingsFlow icon, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        IconButton(text, act(onClick), mod(modifier), enabled, vec(icon), cmp(composer), changed, defaults);
    }

    public static void textButton(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, graphics.SettingsFlow icon, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        IconButton(text, act(onClick), mod(modifier), enabled, vec(icon), cmp(composer), changed, defaults);
    }

    public static void Primary(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, graphics.SettingsFlow icon, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        IconButton(text, act(onClick), mod(modifier), enabled, vec(icon), cmp(composer), changed, defaults);
    }

    public static void addButton(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, graphics.SettingsFlow icon, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        IconButton(text, act(onClick), mod(modifier), enabled, vec(icon), cmp(composer), changed, defaults);
    }

    /**
     * render has four overloads, reaching GhostButton, IconButton, buttonContainer and
     * toggleButton according to the parameter list.
     */
    public static void render(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, graphics.SettingsFlow icon, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        IconButton(text, act(onClick), mod(modifier), enabled, vec(icon), cmp(composer), changed, defaults);
    }

    // TitledButton: the top app bar with a text title.
    public static void ScreenScaffold(String title, kotlin.jvm.functions.Function0 onBack, boolean emphasized, boolean scaleTitle, kotlin.jvm.functions.Function3 actions, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // act turns a null onBack into null, which TitledButton passes to OptionalButton, so such
        // a bar always takes the direct ButtonBackground path.
        TitledButton(title, act(onBack), emphasized, scaleTitle, slot3(actions), cmp(composer), changed, defaults);
    }

    public static void topBar(String title, kotlin.jvm.functions.Function0 onBack, boolean emphasized, boolean scaleTitle, kotlin.jvm.functions.Function3 actions, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        TitledButton(title, act(onBack), emphasized, scaleTitle, slot3(actions), cmp(composer), changed, defaults);
    }

    public static void outlinedButton(String title, kotlin.jvm.functions.Function0 onBack, boolean emphasized, boolean scaleTitle, kotlin.jvm.functions.Function3 actions, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        TitledButton(title, act(onBack), emphasized, scaleTitle, slot3(actions), cmp(composer), changed, defaults);
    }

    public static void show(String title, kotlin.jvm.functions.Function0 onBack, boolean emphasized, boolean scaleTitle, kotlin.jvm.functions.Function3 actions, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        TitledButton(title, act(onBack), emphasized, scaleTitle, slot3(actions), cmp(composer), changed, defaults);
    }

    public static void labeled(String title, kotlin.jvm.functions.Function0 onBack, boolean emphasized, boolean scaleTitle, kotlin.jvm.functions.Function3 actions, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        TitledButton(title, act(onBack), emphasized, scaleTitle, slot3(actions), cmp(composer), changed, defaults);
    }

    public static void n(String title, kotlin.jvm.functions.Function0 onBack, boolean emphasized, boolean scaleTitle, kotlin.jvm.functions.Function3 actions, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        TitledButton(title, act(onBack), emphasized, scaleTitle, slot3(actions), cmp(composer), changed, defaults);
    }

    // ButtonBackground: the material3 top app bar.
    public static void showSection(Object title, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function3 actions, androidx.compose.runtime.Composer composer, int changed) {
        // title goes through slot, so it must already be a c1.a_2 or null.
        ButtonBackground(slot(title), act(onBack), slot3(actions), cmp(composer), changed);
    }

    // styledButton.
    public static void button(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, boolean fillWidth, long contentColor, long borderColor, long highlightColor, ButtonRole role, androidx.compose.runtime.Composer composer, int changed) {
        // Callers of this overload supply every styledButton flag themselves; without 0x6000000 in
        // changed, styledButton checks role on each call.
        styledButton(text, act(onClick), mod(modifier), enabled, fillWidth, contentColor, borderColor, highlightColor, role, cmp(composer), changed);
    }

    // SectionCard.
    public static void card(androidx.compose.ui.Modifier modifier, Object padding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // padding may be a f0.e1_2, a PaddingValues or null; with defaults bit 2 set, SectionCard
        // replaces it with 16 on every side anyway.
        SectionCard(mod(modifier), pad(padding), slot(content), cmp(composer), changed, defaults);
    }

    public static void section(androidx.compose.ui.Modifier modifier, Object padding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SectionCard(mod(modifier), pad(padding), slot(content), cmp(composer), changed, defaults);
    }

    public static void Section(androidx.compose.ui.Modifier modifier, Object padding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SectionCard(mod(modifier), pad(padding), slot(content), cmp(composer), changed, defaults);
    }

    public static void surface(androidx.compose.ui.Modifier modifier, Object padding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SectionCard(mod(modifier), pad(padding), slot(content), cmp(composer), changed, defaults);
    }

    public static void content(androidx.compose.ui.Modifier modifier, Object padding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SectionCard(mod(modifier), pad(padding), slot(content), cmp(composer), changed, defaults);
    }

    public static void Button(androidx.compose.ui.Modifier modifier, Object padding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SectionCard(mod(modifier), pad(padding), slot(content), cmp(composer), changed, defaults);
    }

    // buttonLabel: the error-coloured text.
    public static void errorText(String text, androidx.compose.ui.Modifier modifier, o2.j0_2 style, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // With defaults bit 4 set, buttonLabel replaces style with the theme style, so the style
        // argument is only used when that bit is clear.
        buttonLabel(text, mod(modifier), style, cmp(composer), changed, defaults);
    }

    public static void ErrorText(String text, androidx.compose.ui.Modifier modifier, o2.j0_2 style, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        buttonLabel(text, mod(modifier), style, cmp(composer), changed, defaults);
    }

    public static void Caption(String text, androidx.compose.ui.Modifier modifier, o2.j0_2 style, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        buttonLabel(text, mod(modifier), style, cmp(composer), changed, defaults);
    }

    public static void text(String text, androidx.compose.ui.Modifier modifier, o2.j0_2 style, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        buttonLabel(text, mod(modifier), style, cmp(composer), changed, defaults);
    }

    public static void showMessage(String text, androidx.compose.ui.Modifier modifier, o2.j0_2 style, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        buttonLabel(text, mod(modifier), style, cmp(composer), changed, defaults);
    }

    public static void message(String text, androidx.compose.ui.Modifier modifier, o2.j0_2 style, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        buttonLabel(text, mod(modifier), style, cmp(composer), changed, defaults);
    }

    public static void statusText(String text, androidx.compose.ui.Modifier modifier, o2.j0_2 style, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        buttonLabel(text, mod(modifier), style, cmp(composer), changed, defaults);
    }

    public static void supportingText(String text, androidx.compose.ui.Modifier modifier, o2.j0_2 style, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        buttonLabel(text, mod(modifier), style, cmp(composer), changed, defaults);
    }

    public static void noteButton(String text, androidx.compose.ui.Modifier modifier, o2.j0_2 style, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        buttonLabel(text, mod(modifier), style, cmp(composer), changed, defaults);
    }

    public static void sectionTitle(String text, androidx.compose.ui.Modifier modifier, o2.j0_2 style, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        buttonLabel(text, mod(modifier), style, cmp(composer), changed, defaults);
    }

    public static void Label(String text, androidx.compose.ui.Modifier modifier, o2.j0_2 style, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        buttonLabel(text, mod(modifier), style, cmp(composer), changed, defaults);
    }

    // LabelText (section label) and TitleText (top-bar title).
    public static void Label(String text, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // Label has three overloads: with a style and defaults it reaches buttonLabel, with a
        // modifier only it reaches LabelText, and with the title alone it reaches TitleText.
        LabelText(text, mod(modifier), cmp(composer), changed);
    }

    public static void Label(String title, androidx.compose.runtime.Composer composer, int changed) {
        // TitleText takes no modifier, so changed here carries only the title slot.
        TitleText(title, cmp(composer), changed);
    }

    // buttonContainer: the row of buttons.
    public static void render(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed) {
        // content must be a Function3 or a u6.f_2; slot3 adapts the former.
        buttonContainer(mod(modifier), slot3(content), cmp(composer), changed);
    }

    public static void Content(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed) {
        buttonContainer(mod(modifier), slot3(content), cmp(composer), changed);
    }

    public static void semanticsBox(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed) {
        buttonContainer(mod(modifier), slot3(content), cmp(composer), changed);
    }

    // toggleButton: the focus-aware outlined box.
    public static void render(androidx.compose.ui.Modifier modifier, boolean enabled, Object content, androidx.compose.runtime.Composer composer, int changed) {
        // content goes through slot, so it must already be a c1.a_2 or null.
        toggleButton(mod(modifier), enabled, slot(content), cmp(composer), changed);
    }

    public static void fieldBox(androidx.compose.ui.Modifier modifier, boolean enabled, Object content, androidx.compose.runtime.Composer composer, int changed) {
        toggleButton(mod(modifier), enabled, slot(content), cmp(composer), changed);
    }

    public static void Render(androidx.compose.ui.Modifier modifier, boolean enabled, Object content, androidx.compose.runtime.Composer composer, int changed) {
        toggleButton(mod(modifier), enabled, slot(content), cmp(composer), changed);
    }

    // SettingsButton.
    public static void BackLink(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // Only the onClick slot of changed matters to SettingsButton, which forces the modifier
        // slot itself.
        SettingsButton(act(onClick), mod(modifier), cmp(composer), changed);
    }

    public static void dismissButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        SettingsButton(act(onClick), mod(modifier), cmp(composer), changed);
    }

    // SearchField.
    public static void searchField(String query, kotlin.jvm.functions.Function1 onQuery, String placeholder, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // A u6.c_2 is passed on by a cast; any other Function1 is adapted through invoke, and a
        // null onQuery makes the method reference throw NullPointerException before SearchField is
        // reached.
        SearchField(query, onQuery instanceof u6.c_2 ? (u6.c_2) onQuery : onQuery::invoke, placeholder, mod(modifier), cmp(composer), changed);
    }

    // buttonColors: the text-field colours.
    public static b5_2 fieldColors(androidx.compose.runtime.Composer composer) {
        // Each call builds a new b5_2; only the theme defaults inside buttonColors are kept on the
        // scheme.
        return buttonColors(cmp(composer));
    }

    public static b5_2 rememberColors(androidx.compose.runtime.Composer composer) {
        return buttonColors(cmp(composer));
    }

    public static b5_2 textFieldColors(androidx.compose.runtime.Composer composer) {
        return buttonColors(cmp(composer));
    }

    public static b5_2 textStyle(androidx.compose.runtime.Composer composer) {
        return buttonColors(cmp(composer));
    }

    // buttonBorder: the field border by state.
    public static androidx.compose.foundation.BorderStroke colors(boolean focused, boolean enabled, boolean isError, androidx.compose.runtime.Composer composer, int defaults) {
        // defaults bit 4 forces isError to false in buttonBorder, so callers wanting an error
        // border must leave that bit clear.
        return buttonBorder(focused, enabled, isError, cmp(composer), defaults);
    }

    // withTitleSemantics.
    public static app.modifiers.Modifier titled(androidx.compose.ui.Modifier modifier, String title) {
        // The modifier from withTitleSemantics is passed through g1.o_2.of to give the
        // app.modifiers.Modifier return type.
        return g1.o_2.of(withTitleSemantics(mod(modifier), title));
    }

    public static app.modifiers.Modifier paneTitle(androidx.compose.ui.Modifier modifier, String title) {
        return g1.o_2.of(withTitleSemantics(mod(modifier), title));
    }

    // The restart lambdas hold the callbacks, content and composer as the real Compose types.

    public static final void OptionalButton(Object title, kotlin.jvm.functions.Function0 onBack, boolean scaleTitle, kotlin.jvm.functions.Function3 actions, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The converted argument types select the typed OptionalButton overload, so this call does
        // not resolve back to itself.
        OptionalButton(slot(title), act(onBack), scaleTitle, slot3(actions), cmp(composer), changed, defaults);
    }

    public static final void SearchField(String query, kotlin.jvm.functions.Function1 onQuery, String placeholder, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // Goes through searchField, which adapts onQuery and calls the typed SearchField, so this
        // overload does not call itself.
        searchField(query, onQuery, placeholder, modifier, composer, changed);
    }
}
