/*
 * Collects the clickable areas of one PDF page as PageLink entries and runs as a coroutine body.
 * It first takes the page's link annotations, keeping only those with an in-range destination page
 * or a non-blank URI. It then adds the web links that PDFium finds in the page text, skipping any
 * rectangle that overlaps an area already collected. The page and text handles are closed on every
 * path. A closed session or an out-of-range page index gives an empty list, and a failure partway
 * returns the links gathered so far.
 */
package app.pdf;

import app.rtf.PageTransform;

import android.graphics.RectF;
import android.util.SizeF;

import io.legere.pdfiumandroid.PdfDocument;
import io.legere.pdfiumandroid.PdfPage;
import io.legere.pdfiumandroid.PdfPageLink;
import io.legere.pdfiumandroid.PdfTextPage;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class PageLinksLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final PdfSession document;
    /**
     * This is a zero-based index into the session's page sizes.
     */
    public final int pageIndex;

    public PageLinksLoader(final PdfSession pdfSession, final int i, final Continuation continuation) {
        super(2, continuation);
        this.document = pdfSession;
        this.pageIndex = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final PageLinksLoader pageLinksLoader = new PageLinksLoader(document, pageIndex, continuation);
        pageLinksLoader.scope = obj;
        return pageLinksLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageLinksLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object wrapException) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(wrapException);
        final CoroutineScope coroutineScope = (CoroutineScope) scope;

        // The closed flag and the index range are checked before the page is opened, so a closed
        // document or an invalid index never reaches the library.
        if (!document.closed && pageIndex >= 0 && pageIndex < document.pageSizes.size()) {
            final ArrayList arrayList = new ArrayList<>();
            try {
                final PdfPage openPage = document.document.openPage(pageIndex);
                try {
                    // Every rectangle below goes through this same transform, so annotation links
                    // and text links end up in one coordinate space.
                    final PageTransform pageTransform = new PageTransform(openPage, (SizeF) document.pageSizes.get(pageIndex));
                    final Iterator iterator = openPage.getPageLinks().iterator();
                    while (iterator.hasNext()) {
                        final PdfDocument.Link link = (PdfDocument.Link) iterator.next();
                        final RectF bounds = pageTransform.mapRect(link.getBounds());
                        // If mapRect returns null, the link is skipped entirely.
                        if (bounds != null) {
                            Integer pageIdx = link.getDestPageIdx();
                            // A destination outside 0 to pageCount-1 is cleared. For example, with
                            // 5 pages a destination of 5 becomes null.
                            if (pageIdx == null || (pageIdx < 0 || pageIdx >= document.pageSizes.size())) {
                                pageIdx = null;
                            }
                            String uri = link.getUri();
                            if (uri != null && StringsKt.isBlank(uri)) {
                                uri = null;
                            }
                            // A link with neither a page nor a URI is dropped. A link with both
                            // keeps both.
                            if (pageIdx != null || uri != null) {
                                arrayList.add(new PageLink(bounds, pageIdx, uri));
                            }
                        }
                    }
                    // Web links recognised in the page text; a failure here keeps the annotation links
                    try {
                        final PdfTextPage openTextPage = openPage.openTextPage();
                        try {
                            final PdfPageLink pdfiumWebLink = openTextPage.loadWebLink();
                            try {
                                for (int countWebLinks = pdfiumWebLink.countWebLinks(), i = 0; i < countWebLinks; ++i) {
                                    final String url = pdfiumWebLink.getURL(i, 2048);
                                    if (url != null) {
                                        String webUrl = url;
                                        // Blank URLs are skipped, as they are for annotation
                                        // links.
                                        if (StringsKt.isBlank(url)) {
                                            webUrl = null;
                                        }
                                        if (webUrl != null) {
                                            // A web link that spans several lines has several
                                            // rectangles. Each one is checked and added as its own
                                            // PageLink with the same URL and no target page.
                                            for (int countRects = pdfiumWebLink.countRects(i), rectIndex = 0; rectIndex < countRects; ++rectIndex) {
                                                final RectF rect = pageTransform.mapRect(pdfiumWebLink.getRect(i, rectIndex));
                                                if (rect != null) {
                                                    // Skip areas already covered by a collected link
                                                    final Iterator existing = arrayList.iterator();
                                                    while (true) {
                                                        if (existing.hasNext()) {
                                                            // The scan also covers web-link rectangles added
                                                            // earlier, so overlapping pieces are kept only once.
                                                            if (!RectF.intersects(((PageLink) existing.next()).rect, rect)) {
                                                                continue;
                                                            }
                                                            break;
                                                        }
                                                        else {
                                                            // The add happens only after the scan has finished,
                                                            // so the list is never changed while the iterator is
                                                            // still in use.
                                                            arrayList.add(new PageLink(rect, null, webUrl));
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            catch (final Throwable t) {
                                // The web link handle is closed with the failure attached, then
                                // the failure is rethrown so the text page is closed too.
                                CloseableKt.closeFinally(pdfiumWebLink, t);
                                throw t;
                            }
                            CloseableKt.closeFinally(pdfiumWebLink, null);
                        }
                        catch (final Throwable t) {
                            CloseableKt.closeFinally(openTextPage, t);
                            throw t;
                        }
                        CloseableKt.closeFinally(openTextPage, null);
                    }
                    catch (final Throwable t) {
                        // This failure is caught inside the page's try block, so the page is still
                        // closed normally afterwards.
                        ResultKt.createFailure(t);
                    }
                }
                catch (final Throwable t) {
                    CloseableKt.closeFinally(openPage, t);
                    throw t;
                }
                CloseableKt.closeFinally(openPage, null);
            }
            catch (final Throwable t) {
                // A failure to open or read the page lands here, and the list gathered so far is
                // returned.
                ResultKt.createFailure(t);
            }
            return arrayList;
        }
        return EmptyList.INSTANCE;
    }
}
