/*
 * Runs one of several Application-level tasks chosen by taskId, casting the single argument to
 * what that task needs. Task 0 takes a Boolean for PasswordsFeature.applyEnabled, and task 1
 * deletes a document Uri. Task 2 decodes an image and hands its pixels to decodeQrPayload, task 3
 * builds a PickedFile describing a chosen file, and task 4 schedules FileUploadJob after a delay.
 * Any other id returns a document's display name, or null. Tasks that open streams or cursors
 * close them on the normal path, and any Throwable leaves invoke unchanged through rethrow.
 */
package app.vault2;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import app.autofill2.CredentialHelper;
import app.input.TextPlatformHelper;
import app.launch.PasswordsFeature;
import app.util.VaultHelpers;
import app.vault.DispatchTask;
import app.vault.RefusedCode;
import app.text.StringsKt;
import f6.Unit;
import io.privitra.android.sync.FileUploadJob;
import t.BiometricKeyHelper;
import u6.Function1;
import v6.Intrinsics;

import java.io.File;
import java.io.InputStream;
import java.util.List;

public final class FileOperation implements Function1 {
    /**
     * Selects the branch in invoke; negative ids and ids above 4 all take the default display-name
     * lookup.
     */
    public final int taskId;
    public final Application application;

    public FileOperation(Application application, int taskId) {
        this.taskId = taskId;
        this.application = application;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int task = this.taskId;
            kotlin.Unit unit = Unit.INSTANCE;
            Application application = this.application;
            switch (task) {
                case 0: {
                    boolean enabled = ((Boolean) obj).booleanValue();
                    List list = PasswordsFeature.serviceClassNames;
                    // A request to disable is dropped while hasPasswordsStore is true for the
                    // files directory, so disabling only goes through when no store is found
                    // there; enabling always reaches applyEnabled.
                    if (!enabled) {
                        File filesDir = application.getFilesDir();
                        Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
                        if (PasswordsFeature.hasPasswordsStore(filesDir)) {
                            return unit;
                        }
                    }
                    PasswordsFeature.applyEnabled(application, enabled, false);
                    return unit;
                }
                case 1: {
                    Uri uri = (Uri) obj;
                    Intrinsics.checkNotNullParameter(uri, "uri");
                    // Any exception from deleteDocument is swallowed, so a failed delete also
                    // returns Unit.
                    try {
                        DocumentsContract.deleteDocument(application.getContentResolver(), uri);
                        return unit;
                    } catch (Exception ignored) {
                        return unit;
                    }
                }
                case 2: {
                    Uri imageUri = (Uri) obj;
                    Intrinsics.checkNotNullParameter(imageUri, "it");
                    ContentResolver contentResolver = application.getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    // Bounds-only decoding fills outWidth and outHeight without allocating pixel
                    // memory; if the stream is null, this pass is skipped.
                    InputStream boundsStream = contentResolver.openInputStream(imageUri);
                    if (boundsStream != null) {
                        // If decoding throws, the stream goes through closeSafely with that error
                        // and the error is rethrown; on success, the stream is closed normally.
                        try {
                            BitmapFactory.decodeStream(boundsStream, null, options);
                        } catch (Throwable decodeError) {
                            try {
                                throw decodeError;
                            } finally {
                                CredentialHelper.closeSafely(boundsStream, decodeError);
                            }
                        }
                        boundsStream.close();
                    }
                    BitmapFactory.Options sampledOptions = new BitmapFactory.Options();
                    int outWidth = options.outWidth;
                    int outHeight = options.outHeight;
                    // Double the sample size until the decoded image has at most 6 million pixels.
                    int sampleSize = 1;
                    while (true) {
                        // Using a long keeps the product from overflowing int. For example, a 4000
                        // x 3000 image gives 12,000,000, so sampleSize doubles to 2, and 2000 x
                        // 1500 = 3,000,000 passes.
                        long scaledWidth = outWidth / sampleSize;
                        if (scaledWidth * (outHeight / sampleSize) <= 6000000) {
                            break;
                        }
                        sampleSize *= 2;
                    }
                    sampledOptions.inSampleSize = sampleSize;
                    sampledOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    // A second stream is needed because the bounds pass read and closed the first
                    // one.
                    InputStream pixelStream = contentResolver.openInputStream(imageUri);
                    if (pixelStream != null) {
                        Bitmap bitmap;
                        try {
                            bitmap = BitmapFactory.decodeStream(pixelStream, null, sampledOptions);
                        } catch (Throwable decodeError) {
                            try {
                                throw decodeError;
                            } finally {
                                CredentialHelper.closeSafely(pixelStream, decodeError);
                            }
                        }
                        pixelStream.close();
                        // A null bitmap, for example from an unsupported format, falls through to
                        // the RefusedCode result.
                        if (bitmap != null) {
                            try {
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                // Pixels are copied row by row with stride width, one ARGB int
                                // each, into an array sized exactly width * height.
                                int[] pixels = new int[width * height];
                                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                                return VaultHelpers.decodeQrPayload(width, height, pixels);
                            } finally {
                                bitmap.recycle();
                            }
                        }
                    }
                    // Reached when either stream is null or no bitmap was decoded; the failure is
                    // returned as a value, not thrown.
                    return new RefusedCode("Quillnote could not open that image.");
                }
                case 3: {
                    Uri fileUri = (Uri) obj;
                    Intrinsics.checkNotNullParameter(fileUri, "it");
                    ContentResolver contentResolver = application.getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                    // Only the display name and size columns are requested; the defaults, an empty
                    // name and a size of -1, stay unless the first row holds non-null values.
                    Cursor cursor = contentResolver.query(fileUri, new String[]{"_display_name", "_size"}, null, null, null);
                    String name = "";
                    long size = -1;
                    if (cursor != null) {
                        try {
                            boolean moveToFirst = cursor.moveToFirst();
                            String displayName = "";
                            if (moveToFirst) {
                                int nameIndex = cursor.getColumnIndex("_display_name");
                                int sizeIndex = cursor.getColumnIndex("_size");
                                if (nameIndex >= 0 && !cursor.isNull(nameIndex)) {
                                    displayName = cursor.getString(nameIndex);
                                    if (displayName == null) {
                                        displayName = "";
                                    }
                                }
                                if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                                    size = cursor.getLong(sizeIndex);
                                }
                                name = displayName;
                            }
                        } catch (Throwable queryError) {
                            try {
                                throw queryError;
                            } finally {
                                CredentialHelper.closeSafely(cursor, queryError);
                            }
                        }
                        cursor.close();
                    }
                    // A blank name falls back to the part of the last path segment after its final
                    // slash; a segment docs/a.txt gives a.txt, and with no segment the name is
                    // empty.
                    if (StringsKt.isBlank(name)) {
                        String lastPathSegment = fileUri.getLastPathSegment();
                        String afterSlash = null;
                        if (lastPathSegment != null) {
                            afterSlash = StringsKt.substringAfterLast(lastPathSegment, '/', lastPathSegment);
                        }
                        name = afterSlash != null ? afterSlash : "";
                    }
                    // When no type is reported, the generic binary type application/octet-stream
                    // is used.
                    String type = contentResolver.getType(fileUri);
                    if (type == null) {
                        type = "application/octet-stream";
                    }
                    // An unknown size of -1 is reported as 0; the resolver and Uri are passed on
                    // inside a DispatchTask with id 8.
                    return new PickedFile(name, size < 0 ? 0L : size, type, new DispatchTask(contentResolver, 8, fileUri));
                }
                case 4: {
                    long delay = ((Long) obj).longValue();
                    JobScheduler jobScheduler = application.getSystemService(JobScheduler.class);
                    // If the scheduler is unavailable or a job with this id is already pending,
                    // nothing is scheduled, so an existing pending job is left untouched.
                    if (jobScheduler != null && jobScheduler.getPendingJob(437001) == null) {
                        int scheduleResult = 0;
                        ComponentName componentName = new ComponentName(application, FileUploadJob.class);
                        // On API 34 and above, a delayed, user-initiated job is tried first;
                        // network type 1 is JobInfo.NETWORK_TYPE_ANY, and setPersisted keeps the
                        // job across reboots.
                        if (Build.VERSION.SDK_INT >= 34) {
                            try {
                                JobInfo.Builder builder = new JobInfo.Builder(437001, componentName)
                                    .setRequiredNetworkType(1)
                                    .setPersisted(true);
                                JobInfo.Builder userInitiated = TextPlatformHelper.setUserInitiated(builder);
                                // Delays of 0 or below become 1 before withDelay is applied.
                                if (delay < 1) {
                                    delay = 1;
                                }
                                // Only a result of 1, JobScheduler.RESULT_SUCCESS, returns here; a
                                // RuntimeException leaves scheduleResult at 0 and falls through to
                                // the plain job.
                                scheduleResult = jobScheduler.schedule(BiometricKeyHelper.withDelay(userInitiated, delay).build());
                            } catch (RuntimeException ignored) {
                            }
                            if (scheduleResult == 1) {
                                return unit;
                            }
                        }
                        // Fall back to a plain persisted job when the newer scheduling path is unavailable or fails.
                        JobInfo.Builder persisted = new JobInfo.Builder(437001, componentName)
                            .setRequiredNetworkType(1)
                            .setPersisted(true);
                        // The fallback job carries no delay, and its schedule result is not
                        // checked.
                        jobScheduler.schedule(persisted.build());
                    }
                    return unit;
                }
                default: {
                    Uri documentUri = (Uri) obj;
                    Intrinsics.checkNotNullParameter(documentUri, "it");
                    ContentResolver contentResolver = application.getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                    try {
                        // Any exception from the query or the cursor yields null, as do an empty
                        // result, a missing column or a blank name.
                        Cursor cursor = contentResolver.query(documentUri, new String[]{"_display_name"}, null, null, null);
                        if (cursor != null) {
                            String name;
                            try {
                                int columnIndex = cursor.getColumnIndex("_display_name");
                                name = (cursor.moveToFirst() && columnIndex >= 0) ? cursor.getString(columnIndex) : null;
                            } catch (Throwable queryError) {
                                try {
                                    throw queryError;
                                } finally {
                                    CredentialHelper.closeSafely(cursor, queryError);
                                }
                            }
                            cursor.close();
                            return (name == null || StringsKt.isBlank(name)) ? null : name;
                        }
                        return null;
                    } catch (Exception ignored) {
                        return null;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Declared to throw T, so checked exceptions such as FileNotFoundException from
     * openInputStream pass out of invoke unwrapped, though invoke declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
