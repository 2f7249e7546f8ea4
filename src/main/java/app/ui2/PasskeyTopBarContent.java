/*
 * Builds the top bar of a list screen in two parts that use each other. The default kind runs
 * inside BoxWithConstraints: it measures the free width, decides how large the logo can be and
 * whether the title text fits, then draws the top bar with that title layout and a kind-0 instance
 * as its actions. Kind 0 draws the action buttons in a row: a back-icon button, an optional
 * button, then add and edit.
 */
package app.ui2;

public final class PasskeyTopBarContent implements functions.Function3 {
    public final int kind;
    public final functions.Function0 onAdd;
    public final functions.Function0 onBack;
    public final functions.Function0 onEdit;
    public final functions.Function0 onSecondary;
    public final material.Palette theme;

    public PasskeyTopBarContent(functions.Function0 onBack, functions.Function0 onSecondary, functions.Function0 onAdd, functions.Function0 onEdit, material.Palette theme, int kind) {
        this.kind = kind;
        this.onBack = onBack;
        this.onSecondary = onSecondary;
        this.onAdd = onAdd;
        this.onEdit = onEdit;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = stdlib.Unit.INSTANCE;
        // Starts at four buttons for the width budget; the default kind lowers it to three when
        // onBack is null.
        int buttonCount = 4;
        switch (this.kind) {
            case 0: {
                layout.RowScope scope = (layout.RowScope) obj;
                runtime.ComposerImpl composer = (runtime.ComposerImpl) obj2;
                int dirty = ((Number) obj3).intValue();
                jvm.Intrinsics.checkNotNullParameter(scope, "$this$PriviTraTopBar");
                // There is no scope check in this kind, so skipping needs only the caller's 16
                // set, the bit of value 1 clear, and a skipping composer.
                if ((dirty & 17) != 16 || !composer.getSkipping()) {
                    lambdas.ComposableLambda backIcon = app.collections.ComposableLambdas.rememberComposableLambda(-1984713011, new app.vault2.ActionIconContent((r0.i0_2) this.theme, 4), composer);
                    material.Widgets.IconButton(this.onBack, null, false, null, backIcon, composer, 196608, 30);
                    composer.startReplaceGroup(321439242);
                    functions.Function0 secondary = this.onSecondary;
                    // The optional button sits in its own group, so showing or hiding it does not
                    // shift the slots of the add and edit buttons after it.
                    if (secondary != null) {
                        material.Widgets.IconButton(secondary, null, false, null, TopBarIcons.secondaryIcon, composer, 196608, 30);
                    }
                    composer.end(false);
                    material.Widgets.IconButton(this.onAdd, null, false, null, TopBarIcons.addIcon, composer, 196608, 30);
                    material.Widgets.IconButton(this.onEdit, null, false, null, TopBarIcons.editIcon, composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                layout.BoxWithConstraintsScope scope = (layout.BoxWithConstraintsScope) obj;
                runtime.ComposerImpl composer = (runtime.ComposerImpl) obj2;
                int dirty = ((Number) obj3).intValue();
                jvm.Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if ((dirty & 19) != 18 || !composer.getSkipping()) {
                    float maxWidth = scope.getMaxWidth();
                    // The outer onBack goes into the inner instance's onSecondary slot below,
                    // which kind 0 draws only when non-null, so a null onBack means one button
                    // fewer.
                    if (this.onBack == null) {
                        buttonCount = 3;
                    }
                    float titleSpacing = TopBarMetrics.titleSpacing;
                    composer.startReplaceGroup(898224179);
                    material.Typography typography = (material.Typography) composer.consume(material.TypographyLocals.LocalTypography);
                    text.TextMeasurer textMeasurer = measure.TextMeasurers.rememberTextMeasurer(composer);
                    units.Density density = (units.Density) composer.consume(platform.PlatformLocals.LocalDensity);
                    vector.VectorImage logo = icons.AppIcons.logo(false, composer);
                    composer.startReplaceGroup(159394207);
                    // The layout is recomputed when width, button count, typography, density,
                    // measurer or logo change; | keeps every changed call running, so the slot
                    // positions stay fixed.
                    boolean invalid = composer.changedFloat(maxWidth) | composer.changedInt(buttonCount) | composer.changed(typography) | composer.changed(density) | composer.changed(textMeasurer) | composer.changed(logo);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == state.Composer.EMPTY) {
                        // Decide whether logo and title both fit beside the action buttons, or how far to shrink the logo.
                        float fontSize = density.spToDp(typography.title.spanStyle.fontSize);
                        // Measures "Passwords" in the title style; the upper 32 bits of the packed
                        // size hold the width in pixels, which is converted to dp.
                        float titleWidth = density.pxToDp((int) (text.TextMeasurer.measure(textMeasurer, "Passwords", TopBarMetrics.titleStyle(typography), 1004).size >> 32));
                        float buttonSpacing = components.TopBarDefaults.buttonSpacing;
                        int gaps = buttonCount - 1;
                        // Width left for logo and title: max width minus 16, minus 48 per button,
                        // minus the spacing between buttons. Example: width 360, four buttons and
                        // a spacing of 4 give 360 - 16 - 192 - 12 = 140.
                        float available = maxWidth - 16 - (float) 48 * buttonCount - buttonSpacing * (gaps < 0 ? 0 : gaps);
                        jvm.Intrinsics.checkNotNullParameter(logo, "<this>");
                        float viewportHeight = logo.viewportHeight;
                        // The viewport height cancels out, so ratio equals viewportWidth / 2000,
                        // and the logo width is the font size times this ratio.
                        float ratio = logo.viewportWidth / viewportHeight * (viewportHeight / 2000.0F);
                        double fontSizeValue = fontSize;
                        float roundedSize = (float) Math.ceil(fontSizeValue);
                        float gap = TopBarMetrics.titleSpacing;
                        float logoWidth = fontSize * ratio;
                        // Tried in order: logo and title both fit at font size, only the logo
                        // fits, or the logo shrinks. Example: font 22, ratio 2, gap 8, title 100,
                        // available 140 give 22+8+44+8+100 = 182, which is too wide, but 22+8+44 =
                        // 74 fits, so the result is TitleLayout(22, false).
                        if (Float.compare(roundedSize + gap + logoWidth + gap + titleWidth, available) <= 0) {
                            remembered = new TitleLayout(fontSize, true);
                        } else if (Float.compare((float) Math.ceil(fontSizeValue) + gap + logoWidth, available) <= 0) {
                            remembered = new TitleLayout(fontSize, false);
                        } else {
                            // Solves size + gap + size * ratio = available - 1 for size; with
                            // available 60, gap 8 and ratio 2 this gives (60 - 8 - 1) / 3 = 17.
                            remembered = new TitleLayout((available - gap - 1) / (1 + ratio), false);
                        }
                        composer.updateRememberedValue(remembered);
                    }
                    TitleLayout titleLayout = (TitleLayout) remembered;
                    composer.end(false);
                    composer.end(false);
                    lambdas.ComposableLambda titleContent = app.collections.ComposableLambdas.rememberComposableLambda(-783165409, new components.TitleContent(6, titleLayout), composer);
                    material.Palette colors = this.theme;
                    // onBack and onSecondary are passed in swapped positions, so the inner first
                    // button, the one with the back icon, calls this outer onSecondary.
                    components.TopBars.PriviTraTopBar(titleContent, null, false, app.collections.ComposableLambdas.rememberComposableLambda(-942443766, new PasskeyTopBarContent(this.onSecondary, this.onBack, this.onAdd, this.onEdit, colors, 0), composer), composer, 3078, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
