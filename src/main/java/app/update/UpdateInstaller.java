/*
 * Downloads an update APK into the app's cache and rejects it unless three checks pass: its
 * package name and versionCode match the manifest, the versionCode is above 136, and every signer
 * digest of this install also appears among the APK's. install then streams the file into a
 * PackageInstaller session and commits it, and the outcome is broadcast to UpdateInstallReceiver.
 * install repeats only the file and permission checks, so downloadApk is expected to run first on
 * the same file. A separate path posts or cancels a single update notice, identified by a fixed
 * tag and id.
 */
package app.update;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import app.alerts.StringFormat;
import app.autofill2.AppUtils;
import app.autofill2.CredentialHelper;
import androidx.core.app.NotificationCompat;
import app.privitra.sync.CustomField;
import app.ui.MappingLambda;
import app.ui.MultiActionLambda;
import app.util.VaultHelpers;

import collections.ByteArrays;
import collections.EmptyList;
import collections.IterableUtils;
import collections.ListUtils;

import notifications.NotificationBuilder;
import notifications.NotificationManagerWrapper;

import io.privitra.android.PriviTraApplication;
import io.privitra.android.MainActivity;
import io.privitra.android.R;
import io.privitra.android.update.UpdateInstallReceiver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import intrinsics.Intrinsics;

public final class UpdateInstaller {

    public final PriviTraApplication application;

    /** The application under the name the cancel path (VaultAction) and UpdateChecker read. */
    public final PriviTraApplication context;

    public UpdateInstaller(PriviTraApplication application) {
        this.application = application;
        this.context = application;
    }

    // Download and validate.

    public final File downloadApk(UpdateManifest manifest, MultiActionLambda mapLambda)
            throws IOException, PackageManager.NameNotFoundException, NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(manifest, "manifest");

        // Every download targets the same cache path, update/pending.apk, and that is the file
        // this method returns.
        File file = new File(application.getCacheDir(), "update/pending.apk");

        // Fetch the APK into the cache, handing over the feed's sha256.
        VaultHelpers.downloadUpdate(manifest.apkUrl, file, 83886080L, true, manifest.sha256, mapLambda);

        // Make sure this is actually an APK for us before handing anything
        // to PackageInstaller.
        PackageManager packageManager = application.getPackageManager();
        String path = file.getAbsolutePath();
        // The archive flags vary by SDK level. signatureDigests(info) later reads this
        // PackageInfo's signer fields, so whatever these flags request must fill them, or the
        // signer check rejects the APK.
        int flags = Build.VERSION.SDK_INT;
        if (flags < 29) {
            flags = flags == 28 ? 134217792 : 64;
        } else {
            flags = 134217728;
        }

        PackageInfo info = packageManager.getPackageArchiveInfo(path, flags);
        // A null result means PackageManager could not parse the file as a package archive.
        if (info == null) throw new IOException("Downloaded file is not an APK.");

        ApplicationInfo applicationInfo = info.applicationInfo;
        if (applicationInfo != null) {
            applicationInfo.sourceDir = file.getAbsolutePath();
            applicationInfo.publicSourceDir = file.getAbsolutePath();
        }
        if (!Intrinsics.areEqual(info.packageName, manifest.packageName)) {
            throw new IOException(StringFormat.concat(
                    "APK package ", info.packageName, " does not match the update feed."));
        }

        long versionCode;
        // getLongVersionCode exists from API 28 onward; before that, only the int versionCode is
        // available.
        if (Build.VERSION.SDK_INT >= 28) {
            versionCode = info.getLongVersionCode();
        } else {
            versionCode = info.versionCode;
        }

        // The APK must carry the feed's versionCode and be newer than this
        // build (versionCode 136).
        if (versionCode != manifest.versionCode) {
            // Example: a feed entry with versionCode 137 passes only if the APK also reports 137.
            // A feed entry and APK both at 136 pass this test and then fail the next one.
            throw new IOException("APK versionCode " + versionCode + " does not match the update feed.");
        }
        if (versionCode <= 136L) {
            throw new IOException("APK is not newer than the installed app.");
        }


        // Every signer of this install must also be a signer of the downloaded APK.
        Set set = signatureDigests(info);
        PackageManager packageManager2 = application.getPackageManager();
        PackageInfo packageInfo;
        // From API 28, GET_SIGNING_CERTIFICATES fills signingInfo. Earlier versions offer only
        // GET_SIGNATURES, and signatureDigests falls back to that signatures array.
        if (Build.VERSION.SDK_INT >= 28) {
            packageInfo = packageManager2.getPackageInfo(application.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
            Intrinsics.checkNotNull(packageInfo);
        } else {
            packageInfo = packageManager2.getPackageInfo(application.getPackageName(), PackageManager.GET_SIGNATURES);
            Intrinsics.checkNotNull(packageInfo);
        }
        Set set2 = signatureDigests(packageInfo);
        // An empty set of own digests is refused outright instead of letting containsAll pass
        // vacuously. Extra signers on the APK are allowed: with this install signed by {A}, an APK
        // signed by {A, B} passes and one signed by {B} fails.
        if (set2.isEmpty() || !set.containsAll(set2)) {
            throw new IOException("APK is not signed with this install's certificate.");
        }

        return file;
    }

    // Handing off to PackageInstaller.

    public final boolean canInstallPackages() {
        // Reports whether the user lets this app request package installs; any exception from the
        // query becomes false.
        try {
            return application.getPackageManager().canRequestPackageInstalls();
        } catch (Exception ignored) {
            return false;
        }
    }

    /** canInstallPackages under the name UpdateViewModel calls. */
    public final boolean isInstallAllowed() {
        return canInstallPackages();
    }

    public final void install(File file) throws IOException {
        // Only the file and the install permission are checked here; the package, version and
        // signer checks happen in downloadApk.
        if (!file.isFile() || file.length() <= 0) {
            throw new IOException("Downloaded APK is missing.");
        }

        if (!canInstallPackages()) {
            throw new IOException("Android is not allowing PriviTra to install packages.");
        }

        PackageInstaller packageInstaller = application.getPackageManager().getPackageInstaller();
        Intrinsics.checkNotNullExpressionValue(packageInstaller, "getPackageInstaller(...)");

        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        // The session is pinned to this package name, so the installer fails an APK that declares
        // any other package.
        params.setAppPackageName("io.privitra.android");
        params.setSize(file.length());
        if (Build.VERSION.SDK_INT >= 31) {
            CustomField.configureForApi31(params);
        }

        int id = packageInstaller.createSession(params);
        PackageInstaller.Session session = packageInstaller.openSession(id);
        Intrinsics.checkNotNullExpressionValue(session, "openSession(...)");
        try {
            // The whole APK is written as a single split named base.apk, starting at offset 0,
            // with the same length declared in setSize.
            OutputStream output = session.openWrite("base.apk", 0, file.length());
            try {
                FileInputStream input = new FileInputStream(file);
                try {
                    Intrinsics.checkNotNull(output);
                    AppUtils.copyStream(input, output, 65536);
                } catch (Throwable e) {
                    // If the copy fails, the input is closed through closeSafely with the original
                    // throwable, which is then rethrown. The outer handlers then close the output
                    // and abandon the session.
                    CredentialHelper.closeSafely(input, e);
                    throw e;
                }
                input.close();
                // fsync pushes the written bytes to storage before the stream is closed and the
                // session is committed.
                session.fsync(output);
            } catch (Throwable e) {
                CredentialHelper.closeSafely(output, e);
                throw e;
            }
            output.close();

            Intent intent = new Intent(application, UpdateInstallReceiver.class);
            intent.setAction("io.privitra.android.update.INSTALL_STATUS");

            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            // PackageInstaller adds its status extras, so the intent is mutable.
            if (Build.VERSION.SDK_INT >= 31) flags |= PendingIntent.FLAG_MUTABLE;
            // Using the session id as the request code gives each session its own status
            // PendingIntent, so a newer session does not overwrite an older one's intent.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(application, id, intent, flags);

            // commit returns before the install finishes; the result arrives later as a broadcast
            // to UpdateInstallReceiver.
            session.commit(pendingIntent.getIntentSender());
        } catch (Throwable e) {
            // Any failure after the session opened abandons it and rethrows, with close always run
            // in the finally block; the success path closes the session after commit instead.
            try {
                session.abandon();
                throw e;
            } finally {
                session.close();
            }
        }
        session.close();

    } // end fun: install


    /**
     * Returns the SHA-256 digests of the package's signing certificates, each turned into a string
     * by joinToString with MappingLambda(7). The result is an empty set when no signers can be
     * read, and duplicate certificates collapse into one entry.
     */
    public static Set signatureDigests(PackageInfo packageInfo) throws NoSuchAlgorithmException {
        SigningInfo signingInfo = null;
        if (Build.VERSION.SDK_INT >= 28) {
            // SigningInfo is only available from API 28.
            signingInfo = packageInfo.signingInfo;
        }

        List signatures = EmptyList.INSTANCE;
        int i = 0;
        if (signingInfo != null) {
            Signature[] apkContentsSigners;
            // With several signers there is no rotation history, so the current signers are used.
            // With one signer, the certificate history is used, so a rotated key contributes every
            // certificate in its lineage; if that history is null, the current signers are used
            // instead.
            if (signingInfo.hasMultipleSigners()) {
                apkContentsSigners = signingInfo.getApkContentsSigners();
            } else {
                apkContentsSigners = signingInfo.getSigningCertificateHistory();
                if (apkContentsSigners == null) {
                    apkContentsSigners = signingInfo.getApkContentsSigners();
                }
            }
            if (apkContentsSigners != null) {
                signatures = new ArrayList(apkContentsSigners.length);
                int length = apkContentsSigners.length;
                while (i < length) {
                    signatures.add(apkContentsSigners[i].toByteArray());
                    i++;
                }
            }
        } else if (packageInfo.signatures != null) {
            Signature[] signatureArray = packageInfo.signatures;
            signatures = new ArrayList(signatureArray.length);
            int length = signatureArray.length;
            while (i < length) {
                signatures.add(signatureArray[i].toByteArray());
                i++;
            }
        }

        List digests = new ArrayList(IterableUtils.collectionSizeOrDefault(signatures));
        for (Object sig : signatures) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] digestBytes = digest.digest((byte[]) sig);
            Intrinsics.checkNotNullExpressionValue(digestBytes, "digest(...)");
            digests.add(ByteArrays.joinToString(digestBytes, "", new MappingLambda(7)));
        }
        return ListUtils.toSet(digests);
    }


    // Notification.

    public final void ensureNotificationChannel() {
        // Creates the channel only when it is missing, so an existing channel is left as it is.
        android.app.NotificationManager mgr = application.getSystemService(android.app.NotificationManager.class);
        if (mgr.getNotificationChannel(CHANNEL_UPDATES) == null) {
            android.app.NotificationChannel channel = new android.app.NotificationChannel(
                    CHANNEL_UPDATES, "App updates", android.app.NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("When a newer PriviTra APK is on the sideload host");
            channel.setShowBadge(true);
            mgr.createNotificationChannel(channel);
        }
    }


    public final void showUpdateNotification(UpdateManifest manifest) {
        // Returns silently when notifications are off for the app, and a SecurityException from
        // notify is also swallowed, so the caller never learns whether the notice was shown.
        if (!new NotificationManagerWrapper(application).notificationManager.areNotificationsEnabled()) {
            return;
        }

        ensureNotificationChannel();

        Intent intent = new Intent(application, MainActivity.class);
        // SINGLE_TOP together with CLEAR_TOP brings an existing MainActivity forward instead of
        // stacking a new one, and the SHOW_UPDATE extra is delivered to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("io.privitra.android.extra.SHOW_UPDATE", true);

        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        // The request code is NOTIFICATION_ID + 1, which is 91003.
        PendingIntent openIntent = PendingIntent.getActivity(application, NOTIFICATION_ID + 1, intent, flags);

        // Example: a versionName of 2.4 gives "PriviTra 2.4 is ready to install. Vault data stays
        // on this phone."
        String body = StringFormat.concat(
                "PriviTra ", manifest.versionName,
                " is ready to install. Vault data stays on this phone.");

        NotificationBuilder nBuilder = new NotificationBuilder(application, CHANNEL_UPDATES);
        nBuilder.notification.icon = R.drawable.ic_stat_privitra;
        nBuilder.contentTitle = NotificationBuilder.formatText("Update available");

        nBuilder.contentText = NotificationBuilder.formatText(body);

        // Expanded text: the body, then the release notes when there are any.
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        // filterNotNull drops null notes, so without release notes the expanded text is just the
        // body.
        style.bigText(NotificationBuilder.formatText(ListUtils.joinToString(
                ByteArrays.filterNotNull(new String[]{body, manifest.notes}), "\n", null, null, null, 62)));
        nBuilder.setStyle(style);
        nBuilder.setFlag(16);
        nBuilder.category = "status";
        nBuilder.contentIntent = openIntent;
        nBuilder.priority = 1;
        android.app.Notification notification = nBuilder.build();
        try {
            // Posting under the same tag and id replaces any earlier update notice, and
            // cancelNotification removes the notice by that same pair.
            new NotificationManagerWrapper(application).notify(NOTIFICATION_TAG, NOTIFICATION_ID, notification);
        } catch (SecurityException ignored) {
        }
    }



    public final void cancelNotification() {
        new NotificationManagerWrapper(application).notificationManager.cancel(NOTIFICATION_TAG, NOTIFICATION_ID);
    }



    // Constants.

    private static final String CHANNEL_UPDATES = "updates";
    private static final String NOTIFICATION_TAG = "io.privitra.android.update";

    private static final int NOTIFICATION_ID = 91002;

} // end class: UpdateInstaller
