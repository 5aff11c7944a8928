/*
 * Loads the PDF outline as a flat list of OutlineItem entries, each tagged with its depth, and
 * runs as a coroutine body. invokeSuspend checks the session's closed flag first. It then hands
 * the document's table of contents to collectOutline, which walks the tree depth-first so that
 * each item is followed directly by its descendants. A blank title gets a dash placeholder, and a
 * target page outside the session's page list becomes -1. If reading throws, the items gathered up
 * to that point are still returned.
 */
package app.pdf;

import io.legere.pdfiumandroid.PdfDocument;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class BookmarkLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final PdfSession document;

    public BookmarkLoader(final PdfSession pdfSession, final Continuation continuation) {
        super(2, continuation);
        this.document = pdfSession;
    }

    // Flattens the bookmark tree, descending at most eight levels below the top
    public static final void collectOutline(final ArrayList<OutlineItem> list, final PdfSession pdfSession, final List<PdfDocument.Bookmark> bookmarks, final int depth) {
        // Items are added before their children, so list order follows the tree's reading order.
        // Depth 0 is the top level. Children are read only while depth is below 8, so items at
        // depth 8 are added without their subtrees.
        for (final PdfDocument.Bookmark bookmark : bookmarks) {
            // The library gives a long page index, which is narrowed to int here.
            final int bookmarkPage = (int) bookmark.getPageIdx();
            String title;
            if ((title = bookmark.getTitle()) != null) {
                title = StringsKt.trim(title).toString();
            }
            String s;
            if ((s = title) == null) {
                s = "";
            }
            String label = s;
            // A null title, or one of only whitespace, trims to empty and is shown as an em dash.
            if (s.length() == 0) {
                label = "\u2014";
            }
            int pageIdx;
            // For example, with 10 pages an index of 10 or -1 becomes -1, which marks an entry
            // with no usable target page.
            if (bookmarkPage >= 0 && bookmarkPage < pdfSession.pageSizes.size()) {
                pageIdx = bookmarkPage;
            }
            else {
                pageIdx = -1;
            }
            list.add(new OutlineItem(label, pageIdx, depth));
            if (depth < 8) {
                collectOutline(list, pdfSession, bookmark.getChildren(), depth + 1);
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final BookmarkLoader bookmarkLoader = new BookmarkLoader(document, continuation);
        // create keeps the scope argument here; invokeSuspend reads it back.
        bookmarkLoader.scope = obj;
        return bookmarkLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookmarkLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final CoroutineScope coroutineScope = (CoroutineScope) scope;


        // A session that is already closed gets an empty list without the document being touched.
        if (!document.closed) {
            final ArrayList<OutlineItem> list = new ArrayList<>();
            try {
                collectOutline(list, document, document.document.getTableOfContents(), 0);
            }
            catch (final Throwable t) {
                ResultKt.createFailure(t);
            }
            return list;
        }
        // The same shared empty list is returned on every call made after close.
        return EmptyList.INSTANCE;
    }
}
