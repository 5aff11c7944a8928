/*
 * Static helpers that hand files to other apps and to storage. openFile and shareFile both pass a
 * file through copyToShareCache (sanitized name, share folder of the cache directory) and
 * getShareUri, then start a chooser over a VIEW or SEND intent with read permission granted.
 * saveToDocuments writes into a Documents subfolder: through MediaStore on API 29 and later, or
 * before that as a plain file under a numbered free name. copyToUri writes into a content URI the
 * caller gives. The trace helpers clip section names and ask whether app tracing is on, caching a
 * reflected lookup in static fields.
 */
package app.share;

import app.rtf.StringsKt;

import tracing.Api29Trace;

import kotlin.Result.Failure;
import core.Pair;
import core.Result;
import core.Unit;

import common.CloseableKt;
import common.StreamsKt;

import files.FileUtils;

import internal.Intrinsics;

import text.StringUtils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Trace;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

public abstract class FileShare {
    /**
     * Set by isTraceEnabled below API 29 together with isTagEnabledMethod. A non-null method means
     * both have been loaded.
     */
    public static long traceTag;
    public static Method isTagEnabledMethod;

    public static void beginTraceSection(String sectionName) {
        // Android's Trace.beginSection rejects names longer than 127 characters, so a
        // 200-character name is cut to its first 127 before the call.
        if (sectionName.length() > 127) {
            sectionName = sectionName.substring(0, 127);
        }
        Trace.beginSection(sectionName);
    }

    public static File copyToShareCache(final Context context, final File file, final String name) {
        Intrinsics.e("ctx", (Object)context);
        Intrinsics.e("src", (Object)file);
        Intrinsics.e("name", (Object)name);
        final File shareDir = new File(context.getCacheDir(), "share");
        // Runs on every call; mkdirs just returns false when the folder already exists.
        shareDir.mkdirs();
        // Replaces each of \ / : * ? " < > | with '_', so "a/b:c.pdf" becomes "a_b_c.pdf". The
        // pattern is compiled again on every call.
        final Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|]");
        Intrinsics.d("compile(...)", (Object)pattern);
        final String sanitized = pattern.matcher((CharSequence)name).replaceAll("_");
        Intrinsics.d("replaceAll(...)", (Object)sanitized);
        String fileName;
        // When StringUtils.M0 holds for the sanitized text, a fixed fallback name is used instead.
        if (StringUtils.M0(sanitized)) {
            fileName = "\u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442";
        }
        else {
            fileName = sanitized;
        }
        // The path depends only on the sanitized name, so repeated calls with one name target one
        // file in the share folder.
        final File target = new File(shareDir, fileName);
        FileUtils.W(file, target, true);
        return target;
    }

    public static String formatTag(final int tagClass, final int tagNumber) {
        String prefix;
        // Tag class values map as 64 to APPLICATION, 128 to CONTEXT and 192 to PRIVATE. Any other
        // value, including 0, falls to UNIVERSAL.
        if (tagClass != 64) {
            if (tagClass != 128) {
                if (tagClass != 192) {
                    prefix = "[UNIVERSAL ";
                }
                else {
                    prefix = "[PRIVATE ";
                }
            }
            else {
                prefix = "[CONTEXT ";
            }
        }
        else {
            prefix = "[APPLICATION ";
        }
        return StringsKt.h(prefix, tagNumber, "]");
    }

    public static boolean isTraceEnabled() {
        // API 29 and later delegate to Api29Trace.a; older versions reach TRACE_TAG_APP and
        // isTagEnabled by reflection.
        if (Build.VERSION.SDK_INT >= 29) {
            return Api29Trace.a();
        }
        try {
            // The lookup runs until it succeeds. traceTag is set before the method, and if
            // getMethod fails the method stays null, so the lookup is tried again on the next
            // call.
            if (FileShare.isTagEnabledMethod == null) {
                FileShare.traceTag = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                FileShare.isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
            }
            return (Boolean)FileShare.isTagEnabledMethod.invoke(null, FileShare.traceTag);
        }
        catch (Exception ex) {
            // An exception thrown inside isTagEnabled reaches the caller: a RuntimeException cause
            // as it is, anything else wrapped. Lookup or access failures are logged and yield
            // false.
            if (ex instanceof InvocationTargetException) {
                final Throwable cause = ex.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException)cause;
                }
                throw new RuntimeException(cause);
            }
            else {
                Log.v("Trace", "Unable to call isTagEnabled via reflection", (Throwable)ex);
                return false;
            }
        }
    }

    public static void openFile(final Context context, final File file, final String name, final String mime) {
        Intrinsics.e("ctx", (Object)context);
        Intrinsics.e("file", (Object)file);
        Intrinsics.e("name", (Object)name);
        Intrinsics.e("mime", (Object)mime);
        // copyToShareCache and getShareUri run outside the try, so their failures reach the caller
        // instead of producing the toast.
        final Uri shareUri = getShareUri(context, copyToShareCache(context, file, name));
        final Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(shareUri, mime);
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read the
        // FileProvider URI.
        intent.addFlags(1);
        Object result;
        // Any throwable from starting the chooser is captured as a failure result instead of being
        // thrown. A non-null value from Result.a for that result triggers the short toast.
        try {
            context.startActivity(Intent.createChooser(intent, (CharSequence)("\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u00ab" + name + "\u00bb \u0432\u2026")));
            result = Unit.INSTANCE;
        }
        catch (Throwable t) {
            result = kotlin.ResultKt.createFailure(t);
        }
        if (Result.a(result) != null) {
            Toast.makeText(context, (CharSequence)"\u041d\u0435\u0442 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0439 \u0434\u043b\u044f \u044d\u0442\u043e\u0433\u043e \u0442\u0438\u043f\u0430", 0).show();
        }
    }

    public static Uri getShareUri(final Context context, final File file) {
        Intrinsics.e("ctx", (Object)context);
        final Uri uri = FileProvider.d(context, file, context.getPackageName() + ".files");
        Intrinsics.d("getUriForFile(...)", (Object)uri);
        return uri;
    }

    public static Pair saveToDocuments(final Context context, final File file, String name, final String mime) {
        try {
            Intrinsics.e("ctx", (Object)context);
            Intrinsics.e("src", (Object)file);
            Intrinsics.e("name", (Object)name);
            Intrinsics.e("mime", (Object)mime);
            // API 29 and later go through MediaStore; older versions write a file in the public
            // Documents directory directly.
            if (Build.VERSION.SDK_INT >= 29) {
                final ContentResolver contentResolver = context.getContentResolver();
                final ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", name);
                contentValues.put("mime_type", mime);
                contentValues.put("relative_path", Environment.DIRECTORY_DOCUMENTS + "/\u0414\u043e\u043a\u044b\u0447");
                // is_pending 1 keeps the new entry hidden from other apps until the write ends and
                // the flag is reset to 0 below.
                contentValues.put("is_pending", (Integer)1);
                final Uri insert = contentResolver.insert(MediaStore.Files.getContentUri("external_primary"), contentValues);
                if (insert == null) {
                    throw new IllegalStateException("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043e\u0437\u0434\u0430\u0442\u044c \u0444\u0430\u0439\u043b");
                }
                // If opening or writing the output fails, the inserted row is deleted before the
                // error is rethrown, so no pending entry is left behind.
                try {
                final OutputStream outputStream = contentResolver.openOutputStream(insert);
                Intrinsics.b((Object)outputStream);
                final OutputStream closeable = outputStream;
                try {
                    // CloseableKt.u is applied to the input stream before the output stream, with
                    // the error on the failing path and null otherwise.
                    final FileInputStream fileInputStream = new FileInputStream(file);
                    try {
                        StreamsKt.o(fileInputStream, closeable, 8192);
                    }
                    catch (Throwable copyError) {
                        CloseableKt.u(fileInputStream, copyError);
                        throw copyError;
                    }
                    CloseableKt.u(fileInputStream, null);
                }
                catch (Throwable streamError) {
                    CloseableKt.u(closeable, streamError);
                    throw streamError;
                }
                CloseableKt.u(closeable, null);
                }
                catch (Throwable saveError) {
                    contentResolver.delete(insert, (String)null, (String[])null);
                    throw saveError;
                }
                final ContentValues contentValues2 = new ContentValues();
                contentValues2.put("is_pending", (Integer)0);
                contentResolver.update(insert, contentValues2, (String)null, (String[])null);
                // The stored display name is read back and, when the cursor has a row, returned in
                // place of the requested name, since MediaStore may adjust the name, for example
                // on a clash.
                final Cursor cursor = contentResolver.query(insert, new String[] { "_display_name" }, (String)null, (String[])null, (String)null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            name = cursor.getString(0);
                        }
                    }
                    catch (Throwable cursorError) {
                        CloseableKt.u(cursor, cursorError);
                        throw cursorError;
                    }
                    CloseableKt.u(cursor, null);
                }
                return new Pair((Object)insert, (Object)name);
            }
            final File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "\u0414\u043e\u043a\u044b\u0447");
            directory.mkdirs();
            File target = new File(directory, name);
            int counter = 1;
            final String baseName = StringUtils.b1(name, '.', name);
            final String extension = StringUtils.Z0(name, '.', "");
            // Pick "name (n).ext" until the file name is free
            while (target.exists()) {
                // With baseName "report" and extension "pdf", this tries "report (1).pdf", then
                // "report (2).pdf", and so on. An empty extension gives "report (1)" with no dot.
                target = new File(directory, baseName + " (" + counter + ")" + (String)((extension.length() == 0) ? "" : ("." + extension)));
                ++counter;
            }
            FileUtils.W(file, target, false);
            final String fileName = target.getName();
            // Returns a file URI of the chosen target together with its final name.
            return new Pair((Object)Uri.fromFile(target), (Object)fileName);
        }
        catch (Throwable undeclared) {
            // Checked exceptions from any step reach the caller undeclared through rethrow.
            throw rethrow(undeclared);
        }
    }

    public static void shareFile(final Context context, final File file, final String name, final String mime) {
        Intrinsics.e("ctx", (Object)context);
        Intrinsics.e("file", (Object)file);
        Intrinsics.e("name", (Object)name);
        Intrinsics.e("mime", (Object)mime);
        final Uri shareUri = getShareUri(context, copyToShareCache(context, file, name));
        // Unlike openFile, nothing is caught here, so a failing startActivity reaches the caller.
        final Intent intent = new Intent("android.intent.action.SEND");
        intent.setType(mime);
        intent.putExtra("android.intent.extra.STREAM", shareUri);
        // The subject carries the unsanitized name, while the attached file uses the sanitized
        // one.
        intent.putExtra("android.intent.extra.SUBJECT", name);
        intent.addFlags(1);
        context.startActivity(Intent.createChooser(intent, (CharSequence)("\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u00ab" + name + "\u00bb")));
    }

    public static void copyToUri(final Context context, final Uri uri, final File file) {
        try {
            Intrinsics.e("ctx", (Object)context);
            Intrinsics.e("uri", (Object)uri);
            Intrinsics.e("src", (Object)file);
            Object result;
            try {
                // Mode "wt" opens for writing with truncation, so old content longer than the new
                // file does not remain. Either a throw or a null result here leads to the fallback
                // below.
                result = context.getContentResolver().openOutputStream(uri, "wt");
            }
            catch (Throwable t) {
                result = kotlin.ResultKt.createFailure(t);
            }
            OutputStream outputStream;
            if (result instanceof Failure) {
                outputStream = null;
            }
            else {
                outputStream = (OutputStream)result;
            }
            // Fall back to the default mode when truncating is not supported
            if (outputStream == null) {
                // Uses the provider's default write mode; a null stream here aborts with
                // IllegalStateException.
                outputStream = context.getContentResolver().openOutputStream(uri);
                if (outputStream == null) {
                    throw new IllegalStateException("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u0444\u0430\u0439\u043b \u0434\u043b\u044f \u0437\u0430\u043f\u0438\u0441\u0438");
                }
            }
            final OutputStream closeable = outputStream;
            try {
                final FileInputStream fileInputStream = new FileInputStream(file);
                try {
                    StreamsKt.o(fileInputStream, closeable, 8192);
                }
                catch (Throwable copyError) {
                    CloseableKt.u(fileInputStream, copyError);
                    throw copyError;
                }
                CloseableKt.u(fileInputStream, null);
            }
            catch (Throwable streamError) {
                CloseableKt.u(closeable, streamError);
                throw streamError;
            }
            CloseableKt.u(closeable, null);
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws any throwable unchecked; the return type lets callers write "throw rethrow(e)".
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
