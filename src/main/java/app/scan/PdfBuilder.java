/*
 * Coroutine body that turns a list of page image files into one PDF on disk. Each ImageSource is
 * first copied into a PageEntry, and each entry then becomes its own page. The page is sized by
 * PageUtils.pageSizePoints from the image's pixel size and the PdfOptions, and the image is drawn
 * into the box that helper returns. After each page a ProgressReporter is created for that page's
 * 1-based number. The file is written only after the last page, so a failure on any page writes
 * nothing to outputFile.
 */
package app.scan;

import com.tom_roush.pdfbox.io.MemoryUsageSetting;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDDocumentInformation;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import detect.PageEntry;
import detect.PageUtils;
import detect.PdfOptions;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/** Writes the PDF. */
public final class PdfBuilder extends Q1.SuspendLambda implements X1.Function2 {
    public final List images;
    public final PdfOptions pdfOptions;
    public final String title;
    public final File outputFile;
    public final File tempDir;
    public final ScanViewModel exporter;
    public final int total;

    public PdfBuilder(List images, PdfOptions pdfOptions, String title, File outputFile, File tempDir, ScanViewModel exporter, int total, O1.Continuation continuation) {
        super(2, continuation);
        this.images = images;
        this.pdfOptions = pdfOptions;
        this.title = title;
        this.outputFile = outputFile;
        this.tempDir = tempDir;
        this.exporter = exporter;
        this.total = total;
    }

    @Override
    public final O1.Continuation create(Object scope, O1.Continuation continuation) {
        ScanViewModel exporter = this.exporter;
        int total = this.total;
        return new PdfBuilder(this.images, this.pdfOptions, this.title, this.outputFile, this.tempDir, exporter, total, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PdfBuilder builder = (PdfBuilder) create((kotlinx.coroutines.CoroutineScope) scope, (O1.Continuation) continuation);
        K1.Unit unit = K1.Unit.INSTANCE;
        // invoke drops whatever invokeSuspend returns and always reports Unit.
        builder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        G.c_2.k0(result);
        Iterable images = this.images;
        List pages = new ArrayList(L1.n_2.collectionSizeOrDefault(images, 10));
        Iterator imageIterator = images.iterator();
        while (imageIterator.hasNext()) {
            ImageSource source = (ImageSource) imageIterator.next();
            pages.add(new PageEntry(source.file, source.isBilevel));
        }
        ScanViewModel exporter = this.exporter;
        int total = this.total;
        PdfOptions pdfOptions = this.pdfOptions;
        String title = this.title;
        File outputFile = this.outputFile;
        File tempDir = this.tempDir;
        try {
            // Mixed memory mode keeps up to 33554432 bytes (32 MiB) of document data in RAM and
            // buffers the rest in temporary files under tempDir, which limits heap use when there
            // are many large pages.
            MemoryUsageSetting memorySetting = MemoryUsageSetting.setupMixed(33554432L).setTempDir(tempDir);
            PDDocument document = new PDDocument(memorySetting);
            try {
                PDDocumentInformation documentInfo = document.getDocumentInformation();
                documentInfo.setTitle(title);
                documentInfo.setCreator("Докыч");
                documentInfo.setProducer("Докыч");
                documentInfo.setCreationDate(Calendar.getInstance());
                Iterator pageIterator = pages.iterator();
                int pageNumber = 0;
                while (pageIterator.hasNext()) {
                    Object pageItem = pageIterator.next();
                    int num = pageNumber + 1;
                    // pageNumber only turns negative if the counter has wrapped past
                    // Integer.MAX_VALUE. The throw null stops this branch from going on even if
                    // the call before it returns.
                    if (pageNumber < 0) {
                        L1.m_2.throwIndexOverflow();
                        throw null;
                    }
                    PageEntry page = (PageEntry) pageItem;
                    boolean fromDocument = page.isBilevel;
                    File pageFile = page.file;
                    PDImageXObject image;
                    // Bilevel pages are read by PageUtils.readPageImage. All other pages are
                    // embedded through JPEGFactory, so their files must hold JPEG data.
                    if (fromDocument) {
                        image = PageUtils.readPageImage(document, pageFile);
                    } else {
                        // The stream reaches closeFinally on both paths: with the caught throwable
                        // before it is rethrown, or with null once the image has been created.
                        BufferedInputStream stream = new BufferedInputStream(new FileInputStream(pageFile));
                        try {
                            image = JPEGFactory.createFromStream(document, stream);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                V.c_2.closeFinally(stream, th);
                                throw th2;
                            }
                        }
                        V.c_2.closeFinally(stream, null);
                    }
                    // Entries 0 and 1 are the page width and height in points. Entries 2 to 5 are
                    // the x, y, width and height of the drawn image, matching how PDRectangle and
                    // drawImage use them.
                    float[] geometry = PageUtils.pageSizePoints(image.getWidth(), image.getHeight(), pdfOptions);
                    PDPage pdfPage = new PDPage(new PDRectangle(geometry[0], geometry[1]));
                    document.addPage(pdfPage);
                    PDPageContentStream content = new PDPageContentStream(document, pdfPage);
                    try {
                        content.drawImage(image, geometry[2], geometry[3], geometry[4], geometry[5]);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            V.c_2.closeFinally(content, th);
                            throw th2;
                        }
                    }
                    V.c_2.closeFinally(content, null);
                    // num counts the pages finished so far, e.g. 3 after the third image. total is
                    // passed through as given and is not taken from the list size.
                    h2.w_2.q(androidx.lifecycle.ViewModelKt.getViewModelScope(exporter), null, null, new ProgressReporter(exporter, num, total, null), 3);
                    pageNumber = num;
                }
                // Saving happens once, after every page is in place. Any earlier exception skips
                // it and goes to the outer handler.
                document.save(outputFile);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    V.c_2.closeFinally(document, th);
                    throw th2;
                }
            }
            V.c_2.closeFinally(document, null);
            return K1.Unit.INSTANCE;
        } catch (Throwable th) {
            // sneakyThrow never returns, and the throw is there only for the compiler. The
            // original throwable, including a checked IOException from reading or saving, reaches
            // the caller unchanged.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check and the argument is thrown as its own
        // type.
        throw (T) thrown;
    }
}
