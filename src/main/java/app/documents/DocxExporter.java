/*
 * Builds an exportable copy of the open document as a coroutine body and returns it as a File. The
 * copy goes to export/<name> in the app cache directory. With no recorded edits the source file is
 * copied as is. Otherwise the source is read as a ZIP and its main document XML part is parsed.
 * Each edit replaces the text of one element picked by index, and every archive entry is then
 * rewritten to the new file with that part swapped for the edited bytes. create and invoke only
 * rebuild the instance around a new continuation and run invokeSuspend, which has no suspension
 * point and so returns the File directly.
 */
package app.documents;

import android.content.Context;

import app.documents2.DocumentUtils;
import app.rtf.StringsKt;
import app.scan.ui.AppIconsKt;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import core.Pair;
import core.Unit;
import collections.CollectionUtils;
import collections.IntStringMap;
import coroutines.Continuation;
import edits.EditSet;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda2;
import maps.EntryIterator;
import maps.EntrySet;
import streams.CloseableKt;
import streams.StreamsKt;
import files.FileUtils;
import history.ContextHolder;
import functions.Function2;
import checks.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.model.DocumentInfo;

public final class DocxExporter extends SuspendLambda2 implements Function2 {
    public final DocumentInfo document;
    public final Context context;
    public final ContextHolder holder;

    public DocxExporter(DocumentInfo documentInfo, Context context, ContextHolder contextHolder, Continuation continuation) {
        super(2, continuation);
        this.document = documentInfo;
        this.context = context;
        this.holder = contextHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DocumentInfo documentInfo = this.document;
        Context context = this.context;
        ContextHolder contextHolder = this.holder;
        return new DocxExporter(documentInfo, context, contextHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        return ((DocxExporter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            byte[] updatedBytes;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            AppIconsKt.throwIfFailed(obj);
            DocumentInfo documentInfo = this.document;
            // A null document means nothing is open, so the export stops before any file is
            // touched.
            if (documentInfo == null) {
                throw new IllegalStateException("Документ не открыт");
            }
            Context context = this.context;
            // The name is appended under export/, so a name containing slashes nests deeper, and
            // mkdirs below creates whatever parents the path needs; exporting the same name again
            // overwrites the earlier file.
            File file = new File(context.getCacheDir(), "export/".concat(documentInfo.name));
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            ContextHolder contextHolder = this.holder;
            // Only an empty holder takes the plain-copy path; a non-empty holder whose current
            // edit map is empty still goes through the ZIP rewrite, which then copies every entry
            // unchanged.
            boolean hasEdits = !contextHolder.isEmpty();
            File sourceFile = documentInfo.file;
            if (!hasEdits) {
                FileUtils.copyTo(sourceFile, file, true);
                return file;
            }
            EditSet edits = contextHolder.current().edits;
            Intrinsics.checkNotNullParameter("src", sourceFile);
            Intrinsics.checkNotNullParameter("edits", edits);
            // Comparing canonical paths catches the same file reached through different paths;
            // reading entries from a ZipFile while FileOutputStream truncates that same file would
            // destroy the data being read.
            if (Intrinsics.areEqual(sourceFile.getCanonicalPath(), file.getCanonicalPath())) {
                throw new IllegalArgumentException("Файл назначения должен отличаться от исходного");
            }
            ZipFile zipFile = new ZipFile(sourceFile);
            try {
                String entryPath = DocumentUtils.findMainDocumentPath(zipFile);
                byte[] entryBytes = DocumentUtils.readZipEntryBytes(zipFile, entryPath);
                // Null bytes mean the main part is missing from the archive, which is taken to
                // mean the file is not a DOCX.
                if (entryBytes == null) {
                    throw new IllegalArgumentException(StringsKt.concat("В файле нет ", entryPath, " — это не DOCX"));
                }
                Document parsed = DocumentUtils.parseXml(entryBytes);
                Pair pair = new Pair(entryPath, parsed);
                String mainPath = (String) pair.first;
                Document xml = (Document) pair.second;
                // The edits are cast to IntStringMap, so an EditSet of any other class fails here
                // with ClassCastException.
                IntStringMap editMap = (IntStringMap) edits;
                if (editMap.isEmpty()) {
                    // Null updatedBytes makes the copy loop below stream the original main part
                    // along with every other entry.
                    updatedBytes = null;
                } else {
                    Intrinsics.checkNotNullParameter("doc", xml);
                    ArrayList arrayList = new ArrayList();
                    Element documentElement = xml.getDocumentElement();
                    if (documentElement != null) {
                        DocumentUtils.collectAllChildElements(arrayList, documentElement);
                    }
                    // Each edit maps an element index in document order to its new text.
                    EntryIterator entryIterator = (EntryIterator) ((EntrySet) editMap.entrySet()).iterator();
                    while (entryIterator.hasMore) {
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        int index = ((Number) entry.getKey()).intValue();
                        String value = (String) entry.getValue();
                        // Example: with edits {0: "A", 7: "B"} and five collected elements,
                        // element 0 gets its runs replaced by "A", while index 7 gives null and is
                        // skipped without error. The list is built once before any replacement, so
                        // one edit never shifts the index of another.
                        Element element = (Element) CollectionUtils.getOrNull(arrayList, index);
                        if (element == null) {
                            continue;
                        }
                        app.docutils.DocumentUtils.replaceRuns(element, value);
                    }
                    // The whole tree is serialised once, after all edits are applied.
                    updatedBytes = app.docutils.DocumentUtils.documentToBytes(xml);
                }
                File parentFile2 = file.getParentFile();
                if (parentFile2 != null) {
                    parentFile2.mkdirs();
                }
                // FileOutputStream truncates any previous export at this path.
                ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
                try {
                    // Copy every entry once, swapping in the edited main document part.
                    HashSet hashSet = new HashSet();
                    Enumeration<? extends ZipEntry> entries = zipFile.entries();
                    while (entries.hasMoreElements()) {
                        ZipEntry sourceEntry = entries.nextElement();
                        // HashSet.add returns false for a name already written, so later
                        // duplicates are dropped; ZipOutputStream would throw ZipException on a
                        // repeated entry name.
                        if (hashSet.add(sourceEntry.getName())) {
                            // A fresh entry carries only the name and, when known, the time, so
                            // the output stream computes size, CRC and compression itself; the
                            // source entry's recorded sizes would not fit a rewritten main part.
                            ZipEntry zipEntry = new ZipEntry(sourceEntry.getName());
                            // -1 is what ZipEntry reports for an unknown time, and in that case
                            // the new entry keeps its default time.
                            if (sourceEntry.getTime() != -1) {
                                zipEntry.setTime(sourceEntry.getTime());
                            }
                            zipOutputStream.putNextEntry(zipEntry);
                            // Directory entries are opened and closed with no data written.
                            if (!sourceEntry.isDirectory()) {
                                // Every entry other than the main part, and the main part itself
                                // when there were no edits, is streamed unchanged in 8192-byte
                                // chunks.
                                if (!Intrinsics.areEqual(sourceEntry.getName(), mainPath) || updatedBytes == null) {
                                    InputStream inputStream = zipFile.getInputStream(sourceEntry);
                                    try {
                                        Intrinsics.checkNotNull(inputStream);
                                        StreamsKt.copyTo(inputStream, zipOutputStream, 8192);
                                    } catch (Throwable th) {
                                        CloseableKt.closeFinally(inputStream, th);
                                        throw th;
                                    }
                                    CloseableKt.closeFinally(inputStream, null);
                                } else {
                                    zipOutputStream.write(updatedBytes);
                                }
                            }
                            zipOutputStream.closeEntry();
                        }
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(zipOutputStream, th);
                    throw th;
                }
                // The output stream is closed before the ZipFile; on the failure paths each is
                // closed too and the first error is rethrown.
                CloseableKt.closeFinally(zipOutputStream, null);
            } catch (Throwable th) {
                CloseableKt.closeFinally(zipFile, th);
                throw th;
            }
            CloseableKt.closeFinally(zipFile, null);
            return file;
        } catch (Throwable thrown) {
            // Any failure, checked or not, is passed on unchanged through rethrow; nothing here
            // deletes a partly written export file.
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
