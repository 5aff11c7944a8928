/*
 * Coroutine body that collects documents of supported kinds from shared storage and returns them
 * as one sorted list of FoundDoc. create copies only the context into a fresh instance, and invoke
 * builds that instance and runs invokeSuspend directly. invokeSuspend does all its work without
 * suspending. The MediaStore rows and the folder scan write into one LinkedHashMap, whose values
 * are sorted with SortKeyComparator(0) at the end.
 */
package app.documents;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import app.model.DocumentKind;
import app.office.MappingFunction;
import app.scan.ui.AppIconsKt;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

// Сначала запрос к MediaStore, затем обход известных папок загрузок и мессенджеров.
// Найденные файлы собираются по пути, поэтому повторы не дублируются.
public final class DocumentScanner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public DocumentScanner(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DocumentScanner(this.context, continuation);
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        return ((DocumentScanner) create((CoroutineScope) p, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppIconsKt.throwIfFailed(obj);
        LinkedHashSet extensions = SupportedFileScanner.supportedExtensions;
        Context context = this.context;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Ошибка запроса к MediaStore не мешает обходу папок ниже
        try {
            Uri contentUri = MediaStore.Files.getContentUri("external");
            String[] projection = {"_data", "_display_name", "_size", "date_modified"};
            // MappingFunction(8) turns each supported extension into a piece of the selection, and
            // the pieces are joined with " OR ", so a row matches when any one piece does.
            String selection = L1.l_2.J0(SupportedFileScanner.supportedExtensions, " OR ", null, null, new MappingFunction(8), 30);
            Cursor query = context.getContentResolver().query(contentUri, projection, selection, null, null);
            if (query != null) {
                try {
                    while (query.moveToNext()) {
                        String path = query.getString(0);
                        if (path == null) {
                            continue;
                        }
                        String displayName = query.getString(1);
                        // Without a display name, the part after the last '/' is used:
                        // /storage/emulated/0/Download/a.pdf gives a.pdf. A path with no '/' is
                        // used whole.
                        String name = displayName == null ? StringsKt.substringAfterLast(path, '/', path) : displayName;
                        DocumentKind kind = SupportedFileScanner.fromExtension(name);
                        // приватные папки приложений и скрытые пути пропускаются
                        if (kind == null || StringsKt.contains(path, "/Android/data/", false) || StringsKt.contains(path, "/.", false)) {
                            continue;
                        }
                        // MediaStore gives date_modified in seconds, so it is multiplied to
                        // milliseconds. A second row with the same path replaces the first but
                        // keeps the first one's place in the map.
                        linkedHashMap.put(path, new FoundDoc(path, name, query.getLong(2), query.getLong(3) * 1000, kind));
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(query, th);
                    throw th;
                }
                CloseableKt.closeFinally(query, null);
            }
        } catch (Throwable th) {
            // The failure is wrapped and the result dropped, so a query error leaves only the rows
            // put into the map before it.
            AppIconsKt.createFailure(th);
        }
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        for (String folder : (List<String>) L1.m_2.q0(new String[]{"Download", "Documents", "Telegram", "Download/Telegram",
                "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents", "WhatsApp/Media/WhatsApp Documents",
                "Android/media/org.telegram.messenger/Telegram/Telegram Documents"})) {
            // Each folder is scanned from depth 0 into the same map, so a file MediaStore already
            // found under the same path string is replaced, not added twice.
            SupportedFileScanner.scanFiles(new File(externalStorageDirectory, folder), 0, linkedHashMap);
        }
        Collection values = linkedHashMap.values();
        return L1.l_2.P0(values, new SortKeyComparator(0));
    }
}
