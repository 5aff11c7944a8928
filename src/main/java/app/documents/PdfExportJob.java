/*
 * Produces an exported PDF from the editor's open file as a coroutine body, with the view model
 * held in state. It turns each annotation from the store into a matching PdfItem and bundles them
 * with page rotations, deleted pages and export options into an ExportRequest. The result is
 * written into an export folder under the app cache, after stale files there are deleted. An
 * unchanged request passes the input file to V1.l_2.W, and an edited one is rewritten through
 * PdfWriter. The output is then encrypted, decrypted or left as it is, depending on the chosen
 * protection and the password the file was opened with, and its File is returned.
 */
package app.documents;

import android.graphics.Bitmap;
import android.graphics.RectF;

import annotation.AnnotationStore;
import annotation.ImageAnnotation;
import annotation.InkAnnotation;
import annotation.PageAnnotation;
import annotation.RectAnnotation;
import annotation.TextAnnotation;
import app.model.DocumentInfo;
import pdf.ExportRequest;
import pdf.PdfItem;
import pdf.PdfSecurity;
import pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PdfExportJob extends Q1.i_2 implements X1.e_2 {
    /**
     * Read for the open file, annotations, options and passwords, and written once at the end with
     * the applied password.
     */
    public final EditorViewModel state;

    public PdfExportJob(EditorViewModel viewModel, O1.d_2 completion) {
        super(2, completion);
        this.state = viewModel;
    }

    @Override
    public final O1.d_2 create(Object obj, O1.d_2 completion) {
        return new PdfExportJob(this.state, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh job for this call and runs its body at once, with K1.p_2.a as the value
        // passed in.
        return ((PdfExportJob) create((h2.u_2) obj, (O1.d_2) obj2)).invokeSuspend(K1.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            P1.a_2 suspended = P1.a_2.COROUTINE_SUSPENDED;
            G.c_2.k0(obj);
            EditorViewModel viewModel = this.state;
            File inputFile = (File) viewModel.currentFile.getValue();
            // Without an open file there is nothing to export, so the job fails before it touches
            // the cache folder.
            if (inputFile == null) {
                throw new IllegalStateException("Документ не открыт");
            }
            AnnotationStore store = viewModel.annotationStore;
            Iterable annotations = store.getItems();
            int capacity = L1.n_2.u0(annotations, 10);
            ArrayList items = new ArrayList(capacity);
            Iterator it = annotations.iterator();
            while (it.hasNext()) {
                PageAnnotation annotation = (PageAnnotation) it.next();
                if (annotation instanceof ImageAnnotation) {
                    ImageAnnotation imageAnnotation = (ImageAnnotation) annotation;
                    Bitmap bitmap = imageAnnotation.bitmap;
                    float centerX = imageAnnotation.centerX;
                    float centerY = imageAnnotation.centerY;
                    float height = imageAnnotation.height;
                    float rotation = imageAnnotation.rotation;
                    items.add((PdfItem) new PdfItem.Image(imageAnnotation.page, bitmap, centerX, centerY, imageAnnotation.width, height, rotation));
                } else if (annotation instanceof TextAnnotation) {
                    TextAnnotation textAnnotation = (TextAnnotation) annotation;
                    items.add(new PdfItem.Text(textAnnotation.page, textAnnotation.text, textAnnotation.x, textAnnotation.y, textAnnotation.width, textAnnotation.color, textAnnotation.fontSize));
                } else if (annotation instanceof InkAnnotation) {
                    InkAnnotation inkAnnotation = (InkAnnotation) annotation;
                    items.add(new PdfItem.Ink(inkAnnotation.page, inkAnnotation.points, inkAnnotation.strokeWidth, inkAnnotation.color));
                } else {
                    if (!(annotation instanceof RectAnnotation)) {
                        // An annotation of any type other than the four handled here aborts the
                        // whole export.
                        throw new K1.d_2();
                    }
                    RectAnnotation rectAnnotation = (RectAnnotation) annotation;
                    RectF rect = rectAnnotation.rect;
                    // The rectangle is flattened into its left, top, right and bottom edges.
                    items.add(new PdfItem.Rect(rectAnnotation.page, rect.left, rect.top, rect.right, rect.bottom, rectAnnotation.color, rectAnnotation.filled));
                }
            }
            Map rotations = store.getRotations();
            Set deleted = store.getDeletedPages();
            // exportOption and formOption are cast to Boolean, and the form data comes from
            // formState.
            ExportRequest edits = new ExportRequest(items, rotations, deleted, (Boolean) viewModel.exportOption.getValue(), viewModel.formState.f().c, (Boolean) viewModel.formOption.getValue());
            File cacheDir = viewModel.getAppContext().getCacheDir();
            File file = new File(cacheDir, "export");
            // The result of mkdirs is ignored; if the folder still does not exist, listFiles
            // returns null and the cleanup is skipped.
            file.mkdirs();
            File[] oldFiles = file.listFiles();
            if (oldFiles != null) {
                // Remove earlier exports older than one hour, except the open document.
                ArrayList expired = new ArrayList();
                for (File file2 : oldFiles) {
                    if (!Y1.j_2.a(file2, (File) viewModel.currentFile.getValue()) && System.currentTimeMillis() - file2.lastModified() > 3600000L) {
                        expired.add(file2);
                    }
                }
                Iterator it2 = expired.iterator();
                while (it2.hasNext()) {
                    ((File) it2.next()).delete();
                }
            }
            long now = System.currentTimeMillis();
            DocumentInfo info = viewModel.getDocument();
            // The timestamp prefix keeps names apart when the same document is exported more than
            // once: with now = 5000 and a name of a.pdf, the output is 5000_a.pdf. Without
            // document info, a fixed fallback name is used.
            File outputFile = new File(file, now + "_" + (info != null ? info.name : "документ.pdf"));
            // Tracks which password still protects outputFile. It becomes the open password when
            // the input is passed on unchanged, and stays null on the rewrite path.
            String unlockPassword = null;
            if (edits.isUnchanged()) {
                V1.l_2.W(inputFile, outputFile, true);
                unlockPassword = viewModel.openPassword;
            } else {
                FileOutputStream stream = new FileOutputStream(outputFile);
                try {
                    List defaults = PdfWriter.defaults;
                    // The view model's textToBitmap is handed to the writer as a callback through
                    // ViewModelMethodRef.
                    PdfWriter.write(inputFile, viewModel.openPassword, stream, edits, new ViewModelMethodRef(2, viewModel, EditorViewModel.class, "textToBitmap", "textToBitmap(Lcom/example/docviewer/pdf/PdfItem$Text;F)Landroid/graphics/Bitmap;", 0, 0));
                } catch (Throwable th) {
                    // On failure, the stream and the error go to V.c_2.u before the rethrow; on
                    // success, V.c_2.u is called with the stream and null.
                    V.c_2.u(stream, th);
                    throw th;
                }
                V.c_2.u(stream, null);
            }
            androidx.compose.runtime.MutableState protectionState = viewModel.protection;
            ProtectionSettings protection = (ProtectionSettings) protectionState.getValue();
            if (protection == null) {
                String str = viewModel.defaultPassword;
                // Without explicit settings, a default password still yields protection, with no
                // owner password and all three permission flags true. With neither, protection
                // stays null.
                protection = str != null ? new ProtectionSettings(str, null, true, true, true) : null;
            }
            DocumentInfo document = viewModel.getDocument();
            // Security output goes to a sibling file such as 5000_p_a.pdf, which then replaces
            // outputFile through a delete followed by a rename.
            File tempFile = new File(file, now + "_p_" + (document != null ? document.name : "документ.pdf"));
            if ((protection != null ? protection.password : null) != null) {
                // Re-encryption is skipped only for default protection whose password matches the
                // unlock password. For example, an unchanged export of a file opened with x, under
                // a default password of x, keeps the file as it is.
                if ((ProtectionSettings) protectionState.getValue() != null || !Y1.j_2.a(unlockPassword, protection.password)) {
                    PdfSecurity security = PdfSecurity.INSTANCE;
                    PdfSecurity.encrypt(outputFile, unlockPassword, tempFile, protection.password, protection.ownerPassword, protection.allowPrint, protection.allowCopy, protection.allowEdit);
                    outputFile.delete();
                    tempFile.renameTo(outputFile);
                }
            } else if (unlockPassword != null) {
                PdfSecurity security = PdfSecurity.INSTANCE;
                PdfSecurity.decrypt(outputFile, tempFile, unlockPassword);
                outputFile.delete();
                tempFile.renameTo(outputFile);
            }
            // Records the password the returned file should now need, or null when none was set.
            viewModel.appliedPassword = protection != null ? protection.password : null;
            return outputFile;
        } catch (Throwable thrown) {
            // Every Throwable, checked exceptions included, leaves through sneakyThrow unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
