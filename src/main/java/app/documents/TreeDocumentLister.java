/*
 * Coroutine body that lists the direct children of a document tree and returns the ones to show,
 * sorted. It queries the children of the tree's own document and wraps each child Uri in a j1.a_2
 * with the source context. It keeps an entry when file.b() is true or when its name's extension
 * maps to a DocumentKind other than UNKNOWN. The result is sorted by MappingFunction(12), with
 * MappingFunction(13) breaking ties.
 */
package app.documents;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import java.util.ArrayList;

import app.model.DocumentKind;
import app.office.MappingFunction;
import app.scan.ui.AppIconsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class TreeDocumentLister extends SuspendLambda implements Function2<Object, Object, Object> {
    public final j1.a_2 source;

    public TreeDocumentLister(j1.a_2 source, Continuation continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TreeDocumentLister(this.source, continuation);
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        return ((TreeDocumentLister) create((CoroutineScope) p, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppIconsKt.throwIfFailed(obj);
        j1.a_2 source = this.source;
        Iterable list;
        if (source != null) {
            Context context = source.a;
            ContentResolver contentResolver = context.getContentResolver();
            Uri treeUri = source.b;
            // Children are looked up under the document id of the tree Uri itself, so only the top
            // level of the tree is listed.
            Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, DocumentsContract.getDocumentId(treeUri));
            ArrayList uris = new ArrayList();
            Cursor cursor = null;
            try {
                cursor = contentResolver.query(childrenUri, new String[]{"document_id"}, null, null, null);
                // A null cursor throws a NullPointerException here, which the catch below logs,
                // leaving the list of children empty.
                while (cursor.moveToNext()) {
                    uris.add(DocumentsContract.buildDocumentUriUsingTree(treeUri, cursor.getString(0)));
                }
            } catch (Exception e) {
                Log.w("DocumentFile", "Failed query: " + e);
            } finally {
                // ошибки закрытия курсора, кроме RuntimeException, игнорируются
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (RuntimeException e) {
                        throw e;
                    } catch (Exception ignored) {
                    }
                }
            }
            Uri[] uriArray = (Uri[]) uris.toArray(new Uri[uris.size()]);
            j1.a_2[] files = new j1.a_2[uriArray.length];
            for (int i = 0; i < uriArray.length; i++) {
                files[i] = new j1.a_2(context, uriArray[i]);
            }
            list = L1.k_2.k0(files);
        } else {
            // Without a source, L1.u_2.b goes through the filter below instead of queried
            // children.
            list = L1.u_2.b;
        }
        ArrayList arrayList = new ArrayList();
        for (Object item : list) {
            j1.a_2 file = (j1.a_2) item;
            if (!file.b()) {
                String name = file.a();
                // The extension is the text after the last dot: report.final.pdf gives pdf, and a
                // name with no dot gives an empty string. A null name passes null to
                // fromExtension.
                String extension = name != null ? StringsKt.substringAfterLast(name, '.', "") : null;
                if (DocumentKind.fromExtension(extension) == DocumentKind.UNKNOWN) {
                    continue;
                }
            }
            arrayList.add(item);
        }
        return L1.l_2.P0(arrayList, kotlin.comparisons.ComparisonsKt.compareBy(new kotlin.jvm.functions.Function1[]{new MappingFunction(12), new MappingFunction(13)}));
    }
}
