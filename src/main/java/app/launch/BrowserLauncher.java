/*
 * Opens a URI outside the app by up to three routes. It first tries a custom tab in each candidate
 * package, and stops at the first launch that does not throw. If none opens, it starts a system
 * browser selector. If that throws, it sends a browsable VIEW intent straight to the first handler
 * that is not this app. The first two routes record the mode, time and package in the
 * privitra_twa_launch preferences, and the last route records nothing.
 */
package app.launch;

import app.contacts.e2_2;
import app.autofill2.CredentialHelper;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import io.privitra.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.contacts2.f0_2;

public abstract class BrowserLauncher {
    /**
     * Package names passed to the custom-tabs lookup as its candidate list.
     */
    public static final List chromePackages = g6.m_2.c0(new String[]{"com.android.chrome", "com.chrome.beta", "com.chrome.dev", "com.google.android.apps.chrome"});

    public static String findChromePackage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return CredentialHelper.findCustomTabsPackage(context, chromePackages, true);
    }

    public static void openInBrowser(Context context, Uri uri) {
        Intent makeMainSelectorActivity;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Insertion order puts the chromePackages lookup's result first, and the set drops a
        // repeat. For example, pkgA then pkgA gives one attempt, while pkgA then pkgB gives two,
        // in that order.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        String findChromePackage = findChromePackage(context);
        if (findChromePackage != null) {
            linkedHashSet.add(findChromePackage);
        }
        // This second lookup passes no package list and false, in place of chromePackages and
        // true.
        String findCustomTabsPackage = CredentialHelper.findCustomTabsPackage(context, null, false);
        if (findCustomTabsPackage != null) {
            linkedHashSet.add(findCustomTabsPackage);
        }
        Iterator it = linkedHashSet.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            String str = (String) next;
            // Any exception while building or starting the tab moves on to the next package, and
            // the selector route runs only after every candidate has failed.
            try {
                // OR with 0xff000000 sets the top alpha byte so the color is fully opaque, for
                // example 0x00112233 becomes 0xff112233.
                int iColor = context.getColor(R.color.page_light) | 0xff000000;
                e2_2 contactsClient = new e2_2(Integer.valueOf(iColor), null, Integer.valueOf(context.getColor(R.color.page_light) | 0xff000000), null);
                int iColor2 = context.getColor(R.color.page_dark) | 0xff000000;
                e2_2 contactsClient2 = new e2_2(Integer.valueOf(iColor2), null, Integer.valueOf(context.getColor(R.color.page_dark) | 0xff000000), null);
                Intent intentCreateOpenPasswordsIntent = CredentialHelper.createOpenPasswordsIntent(context);
                u.c_2 customTabsBuilder = new u.c_2();
                // The tab gets a pending intent that wraps the passwords intent, created on the
                // application context.
                PendingIntent activity = PendingIntent.getActivity(context.getApplicationContext(), 1346458451, intentCreateOpenPasswordsIntent, 201326592);
                Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
                customTabsBuilder.a(activity);
                // Light colors are registered under 1 and dark colors under 2.
                customTabsBuilder.c(1, contactsClient);
                customTabsBuilder.c(2, contactsClient2);
                customTabsBuilder.f = contactsClient.x();
                // The built result holds the launch Intent in a and its options Bundle in b, which
                // the casts below rely on.
                f0_2 credentialsB = customTabsBuilder.b();
                ((Intent) credentialsB.a).setPackage(str);
                // Only a non-Activity context gets the extra launch flag.
                if (!(context instanceof Activity)) {
                    ((Intent) credentialsB.a).addFlags(268435456);
                }
                ((Intent) credentialsB.a).setData(uri);
                context.startActivity((Intent) credentialsB.a, (Bundle) credentialsB.b);
                // This is written only after startActivity returns normally, so a failed attempt
                // leaves the previous record in place; apply saves asynchronously.
                context.getApplicationContext().getSharedPreferences("privitra_twa_launch", 0).edit().putString("mode", LaunchMode.CUSTOM_TAB.value).putLong("at_ms", System.currentTimeMillis()).putString("chrome_package", str).apply();
                return;
            } catch (Exception unused) {
            }
        }
        // No custom tab could be opened: try the default browser, then any other app that handles the link.
        try {
            // Selector for the main action in the APP_BROWSER category, carrying the URI as data.
            makeMainSelectorActivity = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER");
            makeMainSelectorActivity.setData(uri);
            if (!(context instanceof Activity)) {
                makeMainSelectorActivity.addFlags(268435456);
            }
            context.startActivity(makeMainSelectorActivity);
            // The recorded package is whatever the chromePackages lookup returns, and it may be
            // null, whichever browser the selector opens.
            String chromePackage = findChromePackage(context);
            context.getApplicationContext().getSharedPreferences("privitra_twa_launch", 0).edit().putString("mode", LaunchMode.VIEW.value).putLong("at_ms", System.currentTimeMillis()).putString("chrome_package", chromePackage).apply();
        } catch (Exception unused2) {
            // Reached only when the selector launch throws.
            ComponentName componentName = null;
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.addCategory("android.intent.category.BROWSABLE");
            // Lists the activities that resolve the browsable VIEW intent.
            Iterable iterableQueryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 131072);
            Intrinsics.checkNotNullExpressionValue(iterableQueryIntentActivities, "queryIntentActivities(...)");
            ArrayList arrayList = new ArrayList(g6.p_2.p0(iterableQueryIntentActivities));
            Iterator it2 = iterableQueryIntentActivities.iterator();
            while (it2.hasNext()) {
                arrayList.add(((ResolveInfo) it2.next()).activityInfo);
            }
            List list = arrayList;
            String packageName = context.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            ArrayList arrayList2 = new ArrayList(g6.p_2.p0(list));
            Iterator it3 = list.iterator();
            while (it3.hasNext()) {
                arrayList2.add(((ActivityInfo) it3.next()).packageName);
            }
            Object otherPackage;
            // Picks the first package, in query order, that differs from this app's own package,
            // so the link is not handed back to this app.
            Iterator it4 = arrayList2.iterator();
            while (true) {
                if (!it4.hasNext()) {
                    otherPackage = null;
                    break;
                }
                Object next2 = it4.next();
                if (!Intrinsics.areEqual((String) next2, packageName)) {
                    otherPackage = next2;
                    break;
                }
            }
            String str2 = (String) otherPackage;
            if (str2 != null) {
                Object matchingActivity;
                // Finds the first activity from that package to build the target component.
                Iterator it5 = list.iterator();
                while (true) {
                    if (!it5.hasNext()) {
                        matchingActivity = null;
                        break;
                    }
                    Object next3 = it5.next();
                    if (Intrinsics.areEqual(((ActivityInfo) next3).packageName, str2)) {
                        matchingActivity = next3;
                        break;
                    }
                }
                ActivityInfo activityInfo = (ActivityInfo) matchingActivity;
                if (activityInfo != null) {
                    componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
                }
            }
            ComponentName componentName2 = componentName;
            // With no other handler, the method returns without launching or recording anything.
            if (componentName2 == null) {
                return;
            }
            intent.setComponent(componentName2);
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            // A failure here is swallowed, so the method returns normally either way.
            try {
                context.startActivity(intent);
            } catch (Exception unused3) {
            }
        }
    }
}
