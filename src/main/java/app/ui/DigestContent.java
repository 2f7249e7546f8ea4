/*
 * Renders one of two composable bodies chosen by variant, each called with a BoxLayout scope, the
 * Composer and an int of change flags. Variant 0 lays out a dialog body: a title with semantics, a
 * weighted scrollable layout node whose content composes under a provided content color, and two
 * centered dialog buttons. The other branch shows the app's signing-certificate SHA-256
 * fingerprint, fixed caption notes, and a check button whose handler is a remembered VaultTask.
 * The result text from a mutable state appears under the button. Remembered values persist across
 * recompositions and are rebuilt only when their keys change.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.security.MessageDigest;

import app.alerts.StringFormat;
import app.autofill2.AppUtils;
import app.collections.ComposableLambda;
import app.collections.ComposableLambdas;
import app.util.VaultHelpers;
import app.vault.VaultTask;
import app.vault.util.VaultUtils;
import arrays.ByteArrays;
import app.contacts2.ContactsLambda;
import checks.Intrinsics;
import core.Unit;
import kotlinx.coroutines.CoroutineScope;
import font.FontWeights;
import foundation.Arrangement;
import foundation.BoxLayout;
import foundation.RowLayout;
import foundation.RowScope2;
import foundation.Spacers;
import functions.Action0;
import functions.Action1;
import functions.Action3;
import graphics.ColorValue;
import material.ColorScheme;
import material.Locals;
import material.SnackbarState;
import material.TextLabel;
import material.Themes;
import modifiers.Alignment;
import modifiers.FillSize;
import modifiers.HorizontalAlignment;
import modifiers.Modifier;
import modifiers.ModifierChain;
import node.SemanticsAction;
import node.SemanticsNodes;
import node.SemanticsProperties;
import node.SemanticsProperty;
import semantics.SemanticsModifiers;
import state.Composer;
import state.ComposerEmpty;
import state.ComposerFunctions;
import state.CompositionContext;
import state.DerivedStateSource;
import state.Dispatchers;
import state.MutableState;
import state.ProvidableLocal;
import text.FontFamilyHolder;

public final class DigestContent implements Action3 {
    public final int variant;
    /**
     * Holds a ColorScheme in variant 0, which supplies the label style and is handed to the
     * content wrapper. In the other branch it holds the Context used for the package lookup and
     * the check task.
     */
    public final Object source;
    /**
     * Supplies labelColor and contentColor in variant 0, and contentColor for the captions in the
     * other branch.
     */
    public final SnackbarState colors;
    /**
     * Title text in variant 0. In the other branch it is appended to "Last launch: ".
     */
    public final String label;
    /**
     * Variant 0 reads first, second and third as the primary DialogAction, the secondary
     * DialogAction and the ComposableLambda content. The other branch reads them as the
     * CoroutineScope, the checking MutableState and the result MutableState.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DigestContent(Object source, SnackbarState colors, String label, Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.source = source;
        this.colors = colors;
        this.label = label;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The whole body runs inside a try so that checked exceptions from getPackageInfo and
        // MessageDigest.getInstance can leave invoke, which declares none, through sneakyThrow.
        try {
            switch (variant) {
                case 0: {
                    BoxLayout scope = (BoxLayout) p0;
                    Composer composer = (Composer) p1;
                    int changedFlags = ((Number) p2).intValue();
                    ColorScheme typography = (ColorScheme) this.source;
                    Intrinsics.checkNotNullParameter(scope, "<this>");
                    // If bits 6 of the flags are clear, the scope's change bit is filled in from
                    // composer.changed: 4 if it changed, 2 if not. The body is skipped only when
                    // that value masked with 0x13 equals 18 and the composer is skipping. Example:
                    // incoming 16 with an unchanged scope becomes 18, and 18 & 0x13 = 18, so a
                    // skipping composer jumps to the group end. Incoming 0 becomes 2 and always
                    // recomposes.
                    if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(scope) ? 4 : 2) : changedFlags) & 0x13) == 18 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        FontFamilyHolder labelStyle = typography.labelStyle;
                        SnackbarState colors = this.colors;
                        long labelColor = colors.labelColor;
                        // The semantics lambda is remembered with no key. It is created only while
                        // the slot is still empty on first composition, and the same instance is
                        // reused afterward.
                        composer.startReplaceableGroup(2109465610);
                        Object remembered = composer.rememberedValue();
                        if (remembered == ComposerEmpty.instance) {
                            remembered = new MappingLambda(5);
                            composer.updateRememberedValue(remembered);
                        }
                        Action1 semanticsBlock = (Action1) remembered;
                        composer.endReplaceableGroup(false);
                        Modifier modifier = FillSize.instance;
                        Modifier titleModifier = SemanticsModifiers.semantics(modifier, false, semanticsBlock);
                        TextLabel.render(label, titleModifier, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65528);
                        // Small spacer between the title and the content node. A medium spacer
                        // follows the content.
                        Spacers.spacer(androidx.compose.foundation.layout.c_2.c(modifier, CipherEntry.small), composer);
                        scope.getClass();
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero"
                                    .toString());
                        }
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, false);
                        modifier.then(element);
                        // The scroll modifier is built on the weight element together with a
                        // remembered state. This chain, not the plain fill modifier, is
                        // materialized as the content node's modifier.
                        Modifier scrollModifier = VaultUtils.scrollable(element, VaultUtils.rememberCredentialState(composer), 14);
                        ComposableLambda content = (ComposableLambda) third;
                        RowScope2 columnPolicy = RowLayout.measurePolicy(Arrangement.start, Alignment.centerStart, composer, 0);
                        // The current key and composition context are captured before startNode so
                        // they can be written into the node below.
                        int key = composer.currentKey;
                        CompositionContext compositionContext = composer.compositionContext();
                        Modifier materialized = ModifierChain.materialize(scrollModifier, composer);
                        SemanticsNodes.companion.getClass();
                        SemanticsProperty constructor = SemanticsProperties.constructor;
                        // Emit the layout node, creating it on first composition.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerFunctions.set(columnPolicy, composer, SemanticsProperties.setMeasurePolicy);
                        ComposerFunctions.set(compositionContext, composer, SemanticsProperties.setDensity);
                        SemanticsAction setCompositionLocals = SemanticsProperties.setCompositionLocals;
                        // Composition locals are written only on insertion or when the remembered
                        // value no longer equals the current key, so an unchanged node keeps its
                        // earlier setup.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                            StringFormat.initNode(key, composer, key, setCompositionLocals);
                        }
                        ComposerFunctions.set(materialized, composer, SemanticsProperties.setModifier);
                        ProvidableLocal contentColorLocal = Locals.contentColor;
                        long contentColor = colors.contentColor;
                        // The content lambda is wrapped with the typography in ScreenContent2 and
                        // composes with Locals.contentColor bound to colors.contentColor.
                        ComposerFunctions.provide(contentColorLocal.provides(new ColorValue(contentColor)),
                                ComposableLambdas.composableLambda(27171121, new ScreenContent2(typography, 0, content), composer), composer, 56);
                        // Closes the layout node opened by startNode. Without this call the
                        // following spacer and buttons would be emitted inside the content node.
                        composer.endReplaceableGroup(true);
                        Spacers.spacer(androidx.compose.foundation.layout.c_2.c(modifier, CipherEntry.medium), composer);
                        DialogAction primary = (DialogAction) first;
                        DialogAction secondary = (DialogAction) second;
                        HorizontalAlignment horizontalCenter = Alignment.horizontalCenter;
                        // Both actions are rendered together, centered horizontally by
                        // HorizontalAlignElement.
                        VaultHelpers.DialogButtons(primary, secondary, new HorizontalAlignElement(horizontalCenter), composer, 0);
                    }
                    return Unit.instance;
                }
                default: {
                    CoroutineScope shadowDispatcher = (CoroutineScope) first;
                    BoxLayout cardScope = (BoxLayout) p0;
                    Composer composer = (Composer) p1;
                    int changedFlags = ((Number) p2).intValue();
                    DerivedStateSource checking = (MutableState) second;
                    Context context = (Context) this.source;
                    // Fails at once, naming the receiver, if the card scope is null.
                    Intrinsics.checkNotNullParameter(cardScope, "$this$AlmanacCard");
                    // Only bits 0x11 are tested. Flags 16 with a skipping composer skip the whole
                    // panel, while 17 or 0 always compose it.
                    if ((changedFlags & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextLabel.render("Package com.example.almanac", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                Themes.current(composer).bodyStyle, composer, 0, 0, 65534);
                        composer.startReplaceableGroup(952438166);
                        // The fingerprint is cached in this group and recomputed only on first
                        // composition or when composer.changed reports a different context.
                        boolean contextChanged = composer.changed(context);
                        Object fingerprint = composer.rememberedValue();
                        Object dispatchers = ComposerEmpty.instance;
                        if (contextChanged || fingerprint == dispatchers) {
                            // SHA-256 of the first signing certificate, bytes joined with ':'.
                            Intrinsics.checkNotNullParameter(context, "context");
                            PackageManager packageManager = context.getPackageManager();
                            Signature[] apkContentsSigners;
                            // On API 28 and later the signers come from signingInfo, which may be
                            // null. Earlier versions read the signatures array of the package
                            // info.
                            if (Build.VERSION.SDK_INT >= 28) {
                                SigningInfo signingInfo = packageManager.getPackageInfo(context.getPackageName(),
                                        134217728).signingInfo;
                                if (signingInfo != null) {
                                    apkContentsSigners = signingInfo.getApkContentsSigners();
                                } else {
                                    apkContentsSigners = null;
                                }
                            } else {
                                apkContentsSigners = packageManager.getPackageInfo(context.getPackageName(), 64).signatures;
                            }
                            if (apkContentsSigners != null) {
                                Signature signature;
                                // An empty signer array, a null array and a null signingInfo all
                                // end as a null fingerprint, which is later shown as "Unreadable".
                                if (apkContentsSigners.length == 0) {
                                    signature = null;
                                } else {
                                    signature = apkContentsSigners[0];
                                }
                                if (signature != null) {
                                    // Only the first signer is hashed, and any further signers are
                                    // ignored. SHA-256 yields 32 bytes, so the joined string has
                                    // 32 parts and 31 separators.
                                    byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
                                    Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                                    fingerprint = ByteArrays.joinToString(digest, ":", new ContactsLambda(8));
                                } else {
                                    fingerprint = null;
                                }
                            } else {
                                fingerprint = null;
                            }
                            // A null fingerprint is stored as well, so an unreadable signature is
                            // not looked up again while the context stays the same.
                            composer.updateRememberedValue(fingerprint);
                        }
                        String signingDigest = (String) fingerprint;
                        composer.endReplaceableGroup(false);
                        FontFamilyHolder captionStyle = Themes.current(composer).captionStyle;
                        SnackbarState colors = this.colors;
                        TextLabel.render("Signing SHA-256", null, colors.contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer,
                                6, 0, 65530);
                        // The digest is shown in bold, using a copy of the caption style with only
                        // the font weight replaced.
                        TextLabel.render(signingDigest == null ? "Unreadable" : signingDigest, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                FontFamilyHolder.copy(Themes.current(composer).captionStyle, 0L, 0L, null, FontWeights.bold, 0L, 0L, null, null, 16777183),
                                composer, 0, 0, 65534);
                        TextLabel.render(StringFormat.concat("Last launch: ", label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                Themes.current(composer).bodyStyle, composer, 0, 0, 65534);
                        Intrinsics.checkNotNullParameter((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), "context");
                        // When the origin helper returns null, a fixed fallback URL is shown.
                        // Otherwise the asset-links path is appended to the origin it returns.
                        String origin = AppUtils.toAllowedHttpsOrigin("https://almanac.example");
                        String assetLinksUrl = origin == null ? "https://almanac.example/.well-known/assetlinks.json"
                                : origin.concat("/.well-known/assetlinks.json");
                        FontFamilyHolder urlStyle = Themes.current(composer).captionStyle;
                        TextLabel.render(assetLinksUrl, null, colors.contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, urlStyle, composer, 0, 0, 65530);
                        FontFamilyHolder twaNoteStyle = Themes.current(composer).captionStyle;
                        TextLabel.render("A verified TWA hides the URL bar. A visible URL bar is Custom Tab fallback. Google SSO uses the Chrome profile.",
                                null, colors.contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, twaNoteStyle, composer, 6, 0, 65530);
                        FontFamilyHolder launchNoteStyle = Themes.current(composer).captionStyle;
                        TextLabel.render("Tap the Almanac icon for the live site. Long-press \u2192 Passwords. In Chrome, Back is web history; opening Passwords keeps the TWA underneath.",
                                null, colors.contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, launchNoteStyle, composer, 6, 0, 65530);
                        // The label and the enabled flag both come from the checking state. While
                        // it is true, the button shows a progress label and cannot be pressed
                        // again.
                        String buttonText = ((Boolean) checking.getValue()).booleanValue() ? "Checking\u2026"
                                : "Check Digital Asset Links";
                        boolean enabled = !(Boolean) checking.getValue();
                        Modifier buttonModifier = androidx.compose.foundation.layout.b_2.i(FillSize.instance, 0.0F, 8, 0.0F, 0.0F, 13);
                        composer.startReplaceableGroup(952481092);
                        // Uses | rather than || so all three comparisons run on each pass and each
                        // input's stored value stays current.
                        boolean changed = composer.changedInstance(shadowDispatcher) | composer.changedInstance(context) | composer.changed(signingDigest);
                        MutableState checkingState = (MutableState) second;
                        Context appContext = (Context) this.source;
                        MutableState resultState = (MutableState) third;
                        Object remembered = composer.rememberedValue();
                        // A new VaultTask is built on first composition or when the scope, the
                        // context or the fingerprint changes. Otherwise the remembered handler is
                        // reused.
                        if (changed || remembered == dispatchers) {
                            VaultTask vaultTask = new VaultTask(shadowDispatcher, checkingState, appContext, signingDigest, resultState);
                            composer.updateRememberedValue(vaultTask);
                            remembered = vaultTask;
                        }
                        Action0 onCheck = (Action0) remembered;
                        composer.endReplaceableGroup(false);
                        ActionButton.submitButton(buttonText, onCheck, buttonModifier, enabled, null, composer, 384, 16);
                        // Nothing is drawn under the button until the result state holds a
                        // non-null string.
                        String result = (String) ((MutableState) third).getValue();
                        if (result != null) {
                            TextLabel.render(result, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, Themes.current(composer).captionStyle,
                                    composer, 0, 0, 65534);
                        }
                    }
                    return Unit.instance;
                }
            }
        } catch (Throwable th) {
            // sneakyThrow never returns normally, so this outer throw is never reached. The caught
            // Throwable leaves unchanged.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to the type parameter T is unchecked and does not fail. The original exception,
     * checked or not, propagates as is even though invoke has no throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
