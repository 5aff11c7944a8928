/*
 * Extracts the text of one PDF page together with a box for each character, and hands both to
 * TextLineGrouper; it runs as a coroutine body. The character boxes are read one at a time from
 * PDFium's text page and mapped through PageTransform. The box list therefore has exactly one
 * entry, possibly null, for each character of the extracted string. The page and text handles are
 * closed on every path. A closed session, an out-of-range index, a page without characters, or any
 * failure gives a grouper with empty text and no boxes.
 */
package app.pdf;

import app.rtf.PageTransform;

import android.graphics.RectF;
import android.util.SizeF;

import io.legere.pdfiumandroid.PdfPage;
import io.legere.pdfiumandroid.PdfTextPage;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PageTextLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final PdfSession document;
    public final int pageIndex;

    public PageTextLoader(final PdfSession pdfSession, final int i, final Continuation continuation) {
        super(2, continuation);
        this.document = pdfSession;
        this.pageIndex = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final PageTextLoader pageTextLoader = new PageTextLoader(document, pageIndex, continuation);
        pageTextLoader.scope = obj;
        return pageTextLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageTextLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final CoroutineScope coroutineScope = (CoroutineScope) scope;

        // The closed flag and the index range are checked before the page is opened.
        if (!document.closed && pageIndex >= 0 && pageIndex < document.pageSizes.size()) {
            try {
                final PdfPage page = document.document.openPage(pageIndex);
                TextLineGrouper textLineGrouper;
                try {
                    final PdfTextPage openTextPage = page.openTextPage();
                    try {
                        final int textPageCountChars = openTextPage.textPageCountChars();
                        // A page that reports no characters skips text extraction altogether.
                        if (textPageCountChars <= 0) {
                            textLineGrouper = new TextLineGrouper("", EmptyList.INSTANCE);
                        }
                        else {
                            // The text of all counted characters is read here. A null result
                            // counts as empty, which then gives a list of zero boxes.
                            String textPageGetText = openTextPage.textPageGetText(0, textPageCountChars);
                            if (textPageGetText == null) {
                                textPageGetText = "";
                            }
                            final PageTransform pageTransform = new PageTransform(page, (SizeF) document.pageSizes.get(pageIndex));
                            // One box per character; line breaks and unusable boxes are null
                            final ArrayList<RectF> list = new ArrayList<>(textPageGetText.length());
                            for (int length = textPageGetText.length(), i = 0; i < length; ++i) {
                                RectF charRect = null;
                                // Boxes are requested only for positions within the character
                                // count, so any extra positions in a longer string get null. CR
                                // and LF never get a box.
                                if (i < textPageCountChars && textPageGetText.charAt(i) != '\n' && textPageGetText.charAt(i) != '\r') {
                                    Object charBox;
                                    try {
                                        charBox = openTextPage.textPageGetCharBox(i);
                                    }
                                    catch (final Throwable t) {
                                        charBox = ResultKt.createFailure(t);
                                    }
                                    // A box lookup that throws becomes null instead of failing the
                                    // whole page.
                                    if (charBox instanceof Result.Failure) {
                                        charBox = null;
                                    }
                                    final RectF rectF = (RectF) charBox;
                                    if (rectF != null) {
                                        charRect = pageTransform.mapRect(rectF);
                                        // A box is kept if either its width or its height is
                                        // positive. It is dropped only when both are zero or
                                        // negative.
                                        if (charRect != null && !(charRect.width() > 0.0f) && !(charRect.height() > 0.0f)) {
                                            charRect = null;
                                        }
                                    }
                                }
                                // An entry is added on every pass, null included, so list index i
                                // always matches character i of the text.
                                list.add(charRect);
                            }
                            textLineGrouper = new TextLineGrouper(textPageGetText, list);
                        }
                    }
                    catch (final Throwable t) {
                        CloseableKt.closeFinally(openTextPage, t);
                        throw t;
                    }
                    CloseableKt.closeFinally(openTextPage, null);
                }
                catch (final Throwable t) {
                    CloseableKt.closeFinally(page, t);
                    throw t;
                }
                CloseableKt.closeFinally(page, null);
                // The grouper is returned only after both handles have closed without error.
                return textLineGrouper;
            }
            catch (final Throwable t) {
                // Any failure yields an empty page text
            }
        }
        // Reached for a closed session, an invalid index, or any failure while reading.
        return new TextLineGrouper("", EmptyList.INSTANCE);
    }
}
