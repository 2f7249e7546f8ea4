/*
 * Renders the reminder screen body inside the given padding. It shows the notice card, permission
 * warnings with fix buttons, sound choices, title and message fields, quick-delay buttons, a
 * custom-minutes field with a schedule button, any error, and the queued and recent alert lists.
 * Everything shown is read from the ZenveTiaState, the notificationsEnabled state and the
 * callbacks held in the fields. Besides those, e keeps only the click objects it caches through
 * the composer. Layout nodes open with W and close with p(true) in nesting order: the outer column
 * first, then two rows inside it. Any node added must keep that pairing.
 */
package app.zenvetia;

import app.alertrows.SingletonLists;
import app.alerts3.ScheduledAlert;
import app.icons.MixedSupplier;
import app.ui.ActionButton;
import app.ui.ValueSetterAction;
import app.vault.DispatchTask;

import android.content.Context;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import app.alerts.p_2;

import f0.e1_2;
import f0.j1_2;
import f0.l1_2;
import f0.v_2;
import f0.w_2;

import g6.n_2;

import java.util.ArrayList;
import java.util.List;

import r0.b5_2;
import r0.f5_2;
import r0.i0_2;
import r0.k0_2;
import r0.k5_2;
import r0.l5_2;
import r0.m1_2;
import r0.r2_2;

import state.c2;
import state.d1_2;
import state.o_2;
import state.s0_2;

/**
 * The first argument to e is the padding, cast to e1_2 and used to build the outer modifier.
 */
public final class ReminderListScreen implements u6.f_2 {
    /**
     * All fourteen fields are final, set once by the constructor and only read by e.
     */
    public final Context context;
    public final f.j_2 launcher;
    public final ZenveTiaState state;
    public final u6.c_2 onSnooze;
    public final u6.c_2 onCancel;
    public final u6.a_2 onRetry;
    public final u6.c_2 onOpenSettings;
    public final u6.c_2 onDismiss;
    public final u6.a_2 onWhenClick;
    public final u6.c_2 onItemEdit;
    public final s0_2 notificationsEnabled;
    public final u6.c_2 onNoteClick;
    public final u6.a_2 onFooterClick;
    public final u6.c_2 onItemAction;

    /**
     * The parameters take launcher before context, the reverse of the field order. The rest match.
     */
    public ReminderListScreen(f.j_2 launcher, Context context, ZenveTiaState state,
            u6.c_2 onSnooze, u6.c_2 onCancel, u6.a_2 onRetry,
            u6.c_2 onOpenSettings, u6.c_2 onDismiss,
            u6.a_2 onWhenClick, u6.c_2 onItemEdit,
            s0_2 notificationsEnabled, u6.c_2 onNoteClick,
            u6.a_2 onFooterClick, u6.c_2 onItemAction) {
        this.launcher = launcher;
        this.context = context;
        this.state = state;
        this.onSnooze = onSnooze;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onOpenSettings = onOpenSettings;
        this.onDismiss = onDismiss;
        this.onWhenClick = onWhenClick;
        this.onItemEdit = onItemEdit;
        this.notificationsEnabled = notificationsEnabled;
        this.onNoteClick = onNoteClick;
        this.onFooterClick = onFooterClick;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object e(Object padding, Object composerObject, Object changedObject) {
        e1_2 pad = (e1_2) padding;
        o_2 composer = (o_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // When bits 2 and 4 of changed are both clear, the padding check fills them in: 4 if
        // composer.f(pad) is true, else 2. For example, changed 16 with f false becomes 18, and 18
        // & 19 = 18 lets z() decide whether to skip. With f true it becomes 20, and 20 & 19 = 16,
        // so the screen always renders.
        if (((changed & 6) == 0)) {
            changed |= (composer.f(pad) ? 4 : 2);
        }
        if (((changed & 19) == 18) && composer.z()) {
            composer.N();
        } else {
            g1.o_2 contentModifier = b_2.e(a.a_2.f0(b_2.d(c_2.b, pad), a.a_2.S(composer), 14), 16);
            // The outer column uses f0.l.g(12) spacing. The W block below opens its node, and the
            // final p(true) closes it.
            w_2 column = v_2.a(
                    f0.l.g(12), g1.b_2.o, composer, 6);
            int compositeKeyHash = composer.P;
            d1_2 density = composer.m();
            g1.o_2 modifier = g1.a_2.c(contentModifier, composer);
            f2.i_2 constructor = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            u0.d_2.R(column, composer, f2.j_2.f);
            u0.d_2.R(density, composer, f2.j_2.e);
            Object compositeKeyHashObject = Integer.valueOf(compositeKeyHash);
            // The key hash is written only while O is true or when I() differs from it. The same
            // check recurs for both rows.
            if (composer.O ||
                !v6.i_2.a(composer.I(), compositeKeyHashObject)) {
                p_2.n(compositeKeyHash, composer, compositeKeyHash,
                        f2.j_2.g);
            }
            u0.d_2.R(modifier, composer, f2.j_2.d);
            c2 colorSchemeLocal = k0_2.a;
            // The notice card is always drawn first, with its color taken from the c field of the
            // color scheme local.
            m1_2.b(null, null,
                    m1_2.h(((i0_2) composer.k(colorSchemeLocal)).c, composer),
                    null, null, ZenveTiaComposables.noticeCardComposable,
                    composer, 196608, 27);
            composer.S(-565589911);
            // Each of the three warnings has its own S/p(false) bracket. A warning draws text in
            // the scheme's w color plus a fix button only when its flag is off. With all three
            // flags on, the brackets stay empty.
            if (!((Boolean) notificationsEnabled.getValue()).booleanValue()) {
                f5_2.b("Notifications are off for this app. Android will silently drop alerts.",
                        null, ((i0_2) composer.k(
                                colorSchemeLocal)).w, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131066);
                composer.S(-565581450);
                // The single | evaluates both h calls on every pass, so the composer sees the same
                // calls whatever the first returns. The action is rebuilt when either check is
                // true or nothing is cached yet.
                boolean e = composer.h(launcher) | composer.h(context);
                Object it = composer.I();
                if (e || it == u0.l.a) {
                    it = new NotificationPermissionAction(launcher, context);
                    composer.c0(it);
                }
                composer.p(false);
                m1_2.a((u6.a_2) it, c_2.b(
                        g1.l.a, 1.0f), false,
                        null, null, null, null, null, null,
                        ZenveTiaComposables.allowNotificationsComposable,
                        composer, 805306416, 508);
            }
            composer.p(false);
            composer.S(-565558493);
            // When canExact is false, a late-alarm warning appears with a button for
            // SystemSettingsAction code 0. The canFullScreen warning below uses code 1.
            if (!state.canExact) {
                f5_2.b("Exact alarms are off. Five-minute tests may arrive late until you allow Alarms & reminders.",
                        null, ((i0_2) composer.k(
                                colorSchemeLocal)).w, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131066);
                composer.S(-565548419);
                boolean e2 = composer.h(context);
                Object it2 = composer.I();
                if (e2 || it2 == u0.l.a) {
                    it2 = new SystemSettingsAction(
                            context, 0);
                    composer.c0(it2);
                }
                composer.p(false);
                m1_2.f((u6.a_2) it2, c_2.b(
                        g1.l.a, 1.0f), false, null,
                        null, null, null, null,
                        ZenveTiaComposables.allowExactAlarmsComposable, composer,
                        805306416, 508);
            }
            composer.p(false);
            composer.S(-565528210);
            if (!state.canFullScreen) {
                f5_2.b("PriviTra is not allowed to wake the screen. Reminders will wait in the shade until you pick the phone up.",
                        null, ((i0_2) composer.k(
                                colorSchemeLocal)).w, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131066);
                composer.S(-565517583);
                boolean e3 = composer.h(context);
                Object it3 = composer.I();
                if (e3 || it3 == u0.l.a) {
                    it3 = new SystemSettingsAction(
                            context, 1);
                    composer.c0(it3);
                }
                composer.p(false);
                m1_2.f((u6.a_2) it3, c_2.b(
                        g1.l.a, 1.0f), false, null,
                        null, null, null, null,
                        ZenveTiaComposables.allowWakeScreenComposable, composer,
                        805306416, 508);
            }
            composer.p(false);
            // The sound choices receive state.sound and the snooze, cancel and retry callbacks
            // unchanged.
            f.SoundChoiceListKt.SoundChoiceList(state.sound, onSnooze, onCancel,
                    onRetry, composer, 0);
            k0.d_2 fieldColors = ActionButton.fieldColors;
            String title = state.title;
            g1.o_2 titleModifier = c_2.b(g1.l.a, 1.0f);
            b5_2 titleStyle = ActionButton.textStyle(composer);
            c1.a_2 titleLabel = ZenveTiaComposables.titleLabelComposable;
            // The title field is wired to onOpenSettings, the body to onDismiss and custom minutes
            // to onNoteClick, each as the call's second argument. The fourteenth argument is true
            // for title and minutes and false for body.
            r2_2.a(title, onOpenSettings, titleModifier, false, null, titleLabel,
                    null, null, null, false, null, null, null, true, 0, 0, fieldColors,
                    titleStyle, composer, 1573248, 12582912, 1966008);
            String body = state.body;
            g1.o_2 bodyModifier = c_2.b(g1.l.a, 1.0f);
            b5_2 bodyStyle = ActionButton.textStyle(composer);
            c1.a_2 bodyLabel = ZenveTiaComposables.messageLabelComposable;
            r2_2.a(body, onDismiss, bodyModifier, false, null, bodyLabel,
                    null, null, null, false, null, null, null, false, 0, 0, fieldColors,
                    bodyStyle, composer, 1573248, 0, 2097080);
            c2 typographyLocal = l5_2.a;
            f5_2.b("When", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((k5_2) composer.k(typographyLocal)).h, composer, 6, 0, 65534);
            g1.o_2 modifier2 = c_2.b(g1.l.a, 1.0f);
            // The When section's full-width button gets onWhenClick directly, with no cached
            // wrapper.
            m1_2.a(onWhenClick, modifier2, false,
                    null, null,
                    null, null, null, null,
                    ZenveTiaComposables.fireNowComposable, composer,
                    805306416, 508);
            float spacing = 8;
            f0.i_2 arrangement = f0.l.g(spacing);
            g1.o_2 modifier3 = c_2.b(g1.l.a, 1.0f);
            g1.f_2 alignment = g1.b_2.m;
            // The first row uses spacing 8 and alignment m and holds the three f0.m1_2.a buttons.
            // It reuses the constructor read for the column, and the p(true) before the one-hour
            // button closes it.
            l1_2 rowScopeInstance = j1_2.b(
                    arrangement, alignment, composer, 6);
            int compositeKeyHash2 = composer.P;
            d1_2 density2 = composer.m();
            g1.o_2 modifier4 = g1.a_2.c(modifier3, composer);
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            u0.d_2.R(rowScopeInstance, composer, f2.j_2.f);
            u0.d_2.R(density2, composer, f2.j_2.e);
            Object obj2 = composer.I();
            Object compositeKeyHashObject2 = Integer.valueOf(compositeKeyHash2);
            if (composer.O ||
                !v6.i_2.a(obj2, compositeKeyHashObject2)) {
                p_2.n(compositeKeyHash2, composer, compositeKeyHash2,
                        f2.j_2.g);
            }
            u0.d_2.R(modifier4, composer, f2.j_2.d);
            u6.c_2 onItemEdit2 = onItemEdit;
            // Each quick button wraps onItemEdit in a ValueSetterAction with its own number: 1, 2,
            // 3, and 4 for the one-hour button. A wrapper is rebuilt only when
            // composer.f(onItemEdit) is true or the cached value is u0.l.a. Each has its own S
            // key, so the four are cached separately.
            composer.S(885632628);
            boolean z = composer.f(onItemEdit2);
            Object it4 = composer.I();
            if (z || it4 == u0.l.a) {
                it4 = new ValueSetterAction(
                        onItemEdit2, 1);
                composer.c0(it4);
            }
            composer.p(false);
            u6.a_2 onClick = (u6.a_2) it4;
            m1_2.f(onClick, f0.m1_2.a(g1.l.a), false, null, null,
                    null, null, null, ZenveTiaComposables.oneMinuteComposable,
                    composer, 805306368, 508);
            composer.S(885636308);
            boolean e4 = composer.f(onItemEdit2);
            Object obj4 = composer.I();
            if (e4 || obj4 == u0.l.a) {
                obj4 = new ValueSetterAction(
                        onItemEdit2, 2);
                composer.c0(obj4);
            }
            composer.p(false);
            m1_2.f((u6.a_2) obj4, f0.m1_2.a(g1.l.a), false,
                    null, null, null, null, null,
                    ZenveTiaComposables.fiveMinuteComposable, composer, 805306368, 508);
            composer.S(885639989);
            boolean e5 = composer.f(onItemEdit2);
            Object it5 = composer.I();
            if (e5 || it5 == u0.l.a) {
                it5 = new ValueSetterAction(
                        onItemEdit2, 3);
                composer.c0(it5);
            }
            composer.p(false);
            u6.a_2 onClick3 = (u6.a_2) it5;
            m1_2.f(onClick3, f0.m1_2.a(g1.l.a), false, null, null,
                    null, null, null, ZenveTiaComposables.fifteenMinuteComposable,
                    composer, 805306368, 508);
            composer.p(true);
            composer.S(-565448810);
            boolean e6 = composer.f(onItemEdit2);
            Object obj6 = composer.I();
            if (e6 || obj6 == u0.l.a) {
                obj6 = new ValueSetterAction(
                        onItemEdit2, 4);
                composer.c0(obj6);
            }
            composer.p(false);
            // The one-hour button sits outside the row, directly in the column, with the
            // c_2.b(..., 1.0f) modifier rather than f0.m1_2.a.
            g1.o_2 modifier7 = c_2.b(g1.l.a,
                    1.0f);
            u6.a_2 onClick5 = (u6.a_2) obj6;
            m1_2.f(onClick5, modifier7, false, null, null,
                    null, null, null, ZenveTiaComposables.oneHourComposable,
                    composer, 805306416, 508);
            f0.i_2 arrangement2 = f0.l.g(spacing);
            // The second row holds the custom-minutes field and the schedule button, which calls
            // onFooterClick. Its modifier is g1.l.a passed through g1.a_2.c, and the p(true) after
            // the button closes it.
            l1_2 rowScopeInstance4 = j1_2.b(
                    arrangement2, alignment, composer, 6);
            int compositeKeyHash4 = composer.P;
            d1_2 density4 = composer.m();
            g1.o_2 modifier10 = g1.a_2.c(g1.l.a, composer);
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            u0.d_2.R(rowScopeInstance4, composer, f2.j_2.f);
            u0.d_2.R(density4, composer, f2.j_2.e);
            Object obj8 = composer.I();
            Object compositeKeyHashObject4 = Integer.valueOf(compositeKeyHash4);
            if (composer.O ||
                !v6.i_2.a(obj8, compositeKeyHashObject4)) {
                p_2.n(compositeKeyHash4, composer, compositeKeyHash4,
                        f2.j_2.g);
            }
            u0.d_2.R(modifier10, composer, f2.j_2.d);
            String customMinutes = state.customMinutes;
            g1.o_2 modifier11 = f0.m1_2.a(g1.l.a);
            b5_2 minutesStyle = ActionButton.textStyle(composer);
            c1.a_2 minutesLabel = ZenveTiaComposables.minutesLabelComposable;
            r2_2.a(customMinutes, onNoteClick, modifier11, false, null, minutesLabel,
                    null, null, null, false, null, null, null, true, 0, 0, fieldColors,
                    minutesStyle, composer, 1572864, 12582912, 1966008);
            m1_2.a(onFooterClick, b_2.i(
                    g1.l.a, 0.0f, spacing,
                    0.0f, 0.0f, 13), false, null, null, null,
                    null, null, null, ZenveTiaComposables.scheduleComposable,
                    composer, 805306416, 508);
            composer.p(true);
            composer.S(-565424974);
            String error = state.error;
            // The error line appears only when state.error is non-null, in the same w color as the
            // warnings.
            if (error != null) {
                f5_2.b(error, null, ((i0_2) composer.k(colorSchemeLocal)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            }
            composer.p(false);
            f0.e_2.b(c_2.c(g1.l.a, spacing), composer);
            f5_2.b("Queued", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((k5_2) composer.k(typographyLocal)).h, composer, 6, 0, 65534);
            // Pending alerts go under "Queued", the others under "Recent".
            Iterable alerts = state.alerts;
            // The two passes keep list order and put each alert in exactly one list, provided
            // isPending answers the same both times. For example, [A pending, B done, C pending]
            // gives pending [A, C] and recent [B].
            ArrayList pending = new ArrayList<>();
            for (Object alert : alerts) {
                if (((ScheduledAlert) alert).isPending()) {
                    pending.add(alert);
                }
            }
            ArrayList recent = new ArrayList<>();
            for (Object alert : alerts) {
                if (!((ScheduledAlert) alert).isPending()) {
                    recent.add(alert);
                }
            }

            // With nothing pending, the Queued header is followed by "Nothing waiting." instead of
            // rows. The two branches use different S keys.
            if (pending.isEmpty()) {
                composer.S(-347918562);
                f5_2.b("Nothing waiting.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((k5_2) composer.k(l5_2.a)).k, composer, 6, 0, 65534);
                composer.p(false);
            } else {
                composer.S(-347810403);
                int pendingCount = pending.size();
                int pendingIndex = 0;
                while (pendingIndex < pendingCount) {
                    Object pendingElement = pending.get(pendingIndex);
                    pendingIndex++;
                    ScheduledAlert pendingAlert = (ScheduledAlert) pendingElement;
                    composer.S(885687252);
                    u6.c_2 onItemAction2 = onItemAction;
                    // The single | makes both f checks run on every iteration. A DispatchTask with
                    // code 5 and this alert is built when either check is true or nothing is
                    // cached.
                    boolean pChanged = composer.f(onItemAction2)
                        | composer.f(pendingAlert);
                    Object pendingClick = composer.I();
                    if (pChanged || pendingClick == u0.l.a) {
                        pendingClick = new DispatchTask(
                                onItemAction2, 5, pendingAlert);
                        composer.c0(pendingClick);
                    }
                    composer.p(false);
                    // Pending rows pass true as the second argument and recent rows pass false.
                    SingletonLists.alertRow(pendingAlert, true,
                            (u6.a_2) pendingClick, composer, 48);
                }
                composer.p(false);
            }
            // The Recent header and rows are drawn only when recent is non-empty. The bracket is
            // closed at p(false) below either way.
            composer.S(-565403204);
            if (!recent.isEmpty()) {
                f5_2.b("Recent", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((k5_2) composer.k(l5_2.a)).h, composer, 6, 0, 65534);
                // The rows come from the List that n_2.R0 returns for 10 and recent, not from
                // recent itself, so the loop bound is items.size().
                List items = (List) n_2.R0(10, recent);
                int recentCount = items.size();
                int recentIndex = 0;
                while (recentIndex < recentCount) {
                    Object recentElement = items.get(recentIndex);
                    recentIndex++;
                    ScheduledAlert recentAlert = (ScheduledAlert) recentElement;
                    composer.S(885696384);
                    // The recent-row click is a MixedSupplier(16) built only when I() returns
                    // u0.l.a and reused otherwise. It takes nothing from the alert, so every
                    // recent row gets the same kind of click.
                    Object flagsClick = composer.I();
                    if (flagsClick == u0.l.a) {
                        flagsClick = new MixedSupplier(16);
                        composer.c0(flagsClick);
                    }
                    composer.p(false);
                    SingletonLists.alertRow(recentAlert, false,
                            (u6.a_2) flagsClick, composer, 432);
                }
            }
            composer.p(false);
            // Closes the outer column opened before the notice card.
            composer.p(true);
        }
        return f6.p_2.a;
    }
}
