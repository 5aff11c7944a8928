/*
 * Coroutine body that converts one document into HTML files in the app cache. create copies owner
 * and document into a new instance for a fresh continuation. invoke builds that instance and runs
 * invokeSuspend at once. invokeSuspend empties the target folder, picks a converter by document
 * kind and returns the converter's result.
 */
package app.documents;

import app.office.CsvToHtmlConverter;
import app.office.FileConverter;
import app.office.OfficeConverter;
import app.rtf.DelegatingHolder;
import app.scan.ui.AppIconsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import continuations.SuspendLambda2;
import coroutines.Continuation;
import files.FileUtils;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.model.DocumentInfo;

import java.io.File;

public final class HtmlCacheBuilder extends SuspendLambda2 implements Function2 {
    public final PdfViewModel owner;
    public final DocumentInfo document;

    public HtmlCacheBuilder(PdfViewModel pdfViewModel, DocumentInfo documentInfo, Continuation continuation) {
        super(2, continuation);
        owner = pdfViewModel;
        document = documentInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HtmlCacheBuilder(owner, document, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HtmlCacheBuilder) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppIconsKt.throwIfFailed(obj);
        DocumentInfo doc;
        // The folder is cacheDir/html/ plus FileUtils.cacheName of the document file. It is
        // deleted and then recreated, with any missing parents, so output from an earlier
        // conversion cannot mix with the new files.
        File outputDir = new File(owner.getApplication().getCacheDir(), "html/".concat(FileUtils.cacheName((doc = this.document).file)));
        FileUtils.deleteRecursively(outputDir);
        outputDir.mkdirs();
        FileConverter sourceFile2;
        // Converter chosen by the document type's ordinal
        switch (doc.kind.ordinal()) {
            case 1:
                sourceFile2 = new OfficeConverter(4);
                break;
            case 2:
                sourceFile2 = new OfficeConverter(10);
                break;
            case 3:
                sourceFile2 = new OfficeConverter(8);
                break;
            case 4:
                sourceFile2 = new CsvToHtmlConverter();
                break;
            case 6:
                sourceFile2 = new OfficeConverter(6);
                break;
            case 7:
                sourceFile2 = new OfficeConverter(5);
                break;
            case 8:
                sourceFile2 = new DelegatingHolder(1);
                break;
            // Ordinals 0 and 5, and any ordinal above 8, fall through to OfficeConverter(9).
            default:
                sourceFile2 = new OfficeConverter(9);
                break;
        }
        // convert gets no continuation, and its return value becomes the coroutine result.
        return sourceFile2.convert(doc.file, outputDir);
    }
}
