/*
 * Bundles eleven one-argument actions of the PDF screens behind a Function1, chosen by caseIndex,
 * using two captured objects whose types depend on the case. The actions are disposable effects
 * for keep-screen-on and orientation, a password retry, digit-only input, security removal,
 * merging documents into one file, two handlers for imported files, dropping a list entry by uid,
 * and two callbacks that take a throwable. Any throwable from any branch, checked or not, is
 * rethrown unchanged through rethrowUnchecked, so the merge's IOException reaches the caller
 * without a throws clause.
 */
package app.pdf.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.tom_roush.pdfbox.io.MemoryUsageSetting;
import com.tom_roush.pdfbox.multipdf.PDFMergerUtility;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import K1.Pair;
import K1.Result;
import K1.Unit;
import androidx.compose.runtime.DisposableEffectScope;
import X1.Function1;
import X1.Function2;
import Y1.Intrinsics;
import app.documents.PdfViewModel;
import app.pdf.PdfPageTools;
import app.pdf2.DocumentRef;
import app.pdf2.ImportedFile;
import app.pdf2.PdfToolViewModel;
import app.pdf2.PdfToolsScreens;
import app.rtf.DisposeHandle;
import app.scan.ui.AppIconsKt;

public final class PdfActionFunction implements Function1 {
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Fixes caseIndex at 3, the digit-filter branch, with the text state as firstArg and the
     * integer state as secondArg.
     */
    public PdfActionFunction(M.c0_2 textState, M.g0_2 intState) {
        this.caseIndex = 3;
        this.firstArg = textState;
        this.secondArg = intState;
    }

    /**
     * second comes before caseIndex and first comes after it, the reverse of the field order.
     */
    public PdfActionFunction(Object second, int caseIndex, Object first) {
        this.caseIndex = caseIndex;
        this.secondArg = second;
        this.firstArg = first;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (this.caseIndex) {
                case 0:
                    // Sets keep-screen-on from the boolean held in firstArg when the effect runs,
                    // and returns a DisposeHandle tagged 1 for the same view.
                    Intrinsics.e("$this$DisposableEffect", (DisposableEffectScope) arg);
                    ((View) this.secondArg).setKeepScreenOn(((Boolean) ((M.c0_2) this.firstArg).getValue()).booleanValue());
                    return new DisposeHandle(1, (View) this.secondArg);
                case 1:
                    Intrinsics.e("$this$DisposableEffect", (DisposableEffectScope) arg);
                    Activity activity = (Activity) this.secondArg;
                    // A null activity skips the orientation change but still yields a
                    // DisposeHandle tagged 2 that holds null.
                    if (activity != null) {
                        activity.setRequestedOrientation(((Boolean) ((M.c0_2) this.firstArg).getValue()).booleanValue() ? 14 : -1);
                    }
                    return new DisposeHandle(2, (Activity) this.secondArg);
                case 2:
                    // The state is cleared only after reopenWithPassword returns. If that call
                    // throws, firstArg keeps its value.
                    String str = (String) arg;
                    Intrinsics.e("it", str);
                    ((PdfViewModel) this.secondArg).reopenWithPassword(str);
                    List colors = ViewerScreens.pageColors;
                    ((M.c0_2) this.firstArg).setValue(null);
                    return Unit.INSTANCE;
                case 3:
                    String s = (String) arg;
                    Intrinsics.e("s", s);
                    StringBuilder builder = new StringBuilder();
                    // Keeps only characters for which Character.isDigit is true, so "12-a3"
                    // becomes "123". Digits from other scripts also pass.
                    for (int index = 0; index < s.length(); index++) {
                        char ch = s.charAt(index);
                        if (Character.isDigit(ch)) {
                            builder.append(ch);
                        }
                    }
                    String string = builder.toString();
                    Intrinsics.d("toString(...)", string);
                    // The digit string goes through g2.i_2.c1 with 5 before it is stored, and h(1)
                    // is then called on the integer state after every input.
                    String digits = g2.i_2.c1(5, string);
                    ((M.c0_2) this.firstArg).setValue(digits);
                    ((M.g0_2) this.secondArg).h(1);
                    return Unit.INSTANCE;
                case 4:
                    Intrinsics.e("it", (Function2) arg);
                    PdfPageTools pdfPageTools = PdfPageTools.INSTANCE;
                    DocumentRef documentRef = (DocumentRef) this.secondArg;
                    // Reads the source file and password from the DocumentRef in secondArg and
                    // writes to the File in firstArg. The function passed in is not used.
                    PdfPageTools.removeSecurity(documentRef.file, (File) this.firstArg, documentRef.password);
                    return Unit.INSTANCE;
                case 5:
                    Function2 onProgress = (Function2) arg;
                    PdfPageTools pdfPageTools2 = PdfPageTools.INSTANCE;
                    Iterable iterable = (List) this.secondArg;
                    // Turns each DocumentRef into a (file, password) pair and keeps list order,
                    // which is also the order in which documents are appended.
                    ArrayList arrayList = new ArrayList(L1.n_2.u0(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        DocumentRef documentRef2 = (DocumentRef) it.next();
                        arrayList.add(new Pair(documentRef2.file, documentRef2.password));
                    }
                    File target = (File) this.firstArg;
                    Intrinsics.e("onProgress", onProgress);
                    // An empty list fails before any document or output file is touched.
                    if (arrayList.isEmpty()) {
                        throw new IllegalArgumentException("Нет файлов для объединения");
                    }
                    // Opened sources stay open until the merged document has been saved
                    ArrayList opened = new ArrayList(arrayList.size());
                    try {
                        // PDFBox keeps up to 16 MiB of the merged document in memory and uses
                        // temporary files beyond that.
                        MemoryUsageSetting setting = MemoryUsageSetting.setupMixed(16777216L);
                        Intrinsics.d("setupMixed(...)", setting);
                        PDDocument merged = new PDDocument(setting);
                        Throwable cause = null;
                        try {
                            PDFMergerUtility utility = new PDFMergerUtility();
                            Iterator pairs = arrayList.iterator();
                            // The output version starts at 1.4 and rises to the highest source
                            // version. Sources at 1.3 and 1.7 give 1.7; sources that are all at
                            // 1.3 give 1.4.
                            float version = 1.4F;
                            int index = 0;
                            while (pairs.hasNext()) {
                                int number = index + 1;
                                Pair pair = (Pair) pairs.next();
                                // Progress is reported before each load as (done, total). Three
                                // files report (0,3), (1,3) and (2,3), then (3,3) after the save.
                                onProgress.invoke(index, arrayList.size());
                                PdfPageTools pdfPageTools3 = PdfPageTools.INSTANCE;
                                PDDocument source = PdfPageTools.loadDocument((File) pair.first, (String) pair.second);
                                // Each source is recorded right after loading, so the outer
                                // finally closes it even when appending or saving fails.
                                opened.add(source);
                                source.setAllSecurityToBeRemoved(true);
                                version = Math.max(version, source.getVersion());
                                try {
                                    utility.appendDocument(merged, source);
                                    index = number;
                                } catch (IOException appendError) {
                                    String message = appendError.getMessage();
                                    // An append error whose message g2.i_2.D0 matches with "XFA"
                                    // is rewrapped with the 1-based document number and keeps the
                                    // original as its cause. Any other IOException is rethrown as
                                    // is.
                                    if (message != null && g2.i_2.D0(message, "XFA", false)) {
                                        throw new IOException("Документ №" + number
                                                + " содержит динамическую форму XFA — такие файлы объединять нельзя", appendError);
                                    }
                                    throw appendError;
                                }
                            }
                            merged.setVersion(version);
                            // The absolute path is used so that a bare file name still has a
                            // parent folder.
                            File parentFile = target.getAbsoluteFile().getParentFile();
                            if (parentFile == null) {
                                throw new IOException("Нет папки для результата");
                            }
                            parentFile.mkdirs();
                            // Saved under a temporary name first, then moved over the target
                            File partFile = new File(parentFile, target.getName() + ".part");
                            try {
                                merged.save(partFile);
                                // An existing target is removed before the rename. When renameTo
                                // fails, V1.l_2.W is called with the part file, the target and
                                // true, and the part file is then deleted.
                                if (target.exists()) {
                                    target.delete();
                                }
                                if (!partFile.renameTo(target)) {
                                    V1.l_2.W(partFile, target, true);
                                    partFile.delete();
                                }
                            } catch (Throwable saveError) {
                                partFile.delete();
                                throw saveError;
                            }
                            // The final report fires only after the target file is in place.
                            onProgress.invoke(arrayList.size(), arrayList.size());
                        } catch (Throwable mergeError) {
                            // The failure is kept in cause so that both it and merged reach
                            // V.c_2.u in finally.
                            cause = mergeError;
                            throw mergeError;
                        } finally {
                            V.c_2.u(merged, cause);
                        }
                    } finally {
                        // Runs after merged has been handed off and closes every opened source. A
                        // failing close goes to createFailure; it does not stop the remaining
                        // closes or replace an earlier error.
                        for (Object document : opened) {
                            try {
                                ((PDDocument) document).close();
                            } catch (Throwable closeError) {
                                AppIconsKt.createFailure(closeError);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 6:
                    ImportedFile importedFile = (ImportedFile) arg;
                    Intrinsics.e("f", importedFile);
                    Object result;
                    try {
                        // Any throwable from r2.b_2.l is caught and wrapped by createFailure. When
                        // Result.a finds a failure, PdfToolsScreens.errorMessage turns it into the
                        // view model's error message.
                        r2.b_2.l((Context) this.secondArg, importedFile.local, importedFile.name, importedFile.mime);
                        result = Unit.INSTANCE;
                    } catch (Throwable shareError) {
                        result = AppIconsKt.createFailure(shareError);
                    }
                    Throwable failure = Result.a(result);
                    if (failure != null) {
                        ((PdfToolViewModel) this.firstArg).setErrorMessage(PdfToolsScreens.errorMessage(failure));
                    }
                    return Unit.INSTANCE;
                case 7:
                    d.h_2 launcher = (d.h_2) this.firstArg;
                    ImportedFile importedFile2 = (ImportedFile) arg;
                    Intrinsics.e("f", importedFile2);
                    PdfToolViewModel pdfToolViewModel = (PdfToolViewModel) this.secondArg;
                    // The imported file is stored as pendingRequest before the launch. If the
                    // launch throws any Exception, an error message is set and pendingRequest
                    // keeps the file.
                    pdfToolViewModel.pendingRequest = importedFile2;
                    try {
                        launcher.W(importedFile2.name);
                    } catch (Exception unused) {
                        pdfToolViewModel.setErrorMessage("Не найдено приложение для выбора файлов");
                    }
                    return Unit.INSTANCE;
                case 8:
                    DocumentRef documentRef3 = (DocumentRef) arg;
                    Intrinsics.e("item", documentRef3);
                    // Builds a new list without any entry whose uid matches the item's, so every
                    // uid duplicate goes. With uids [1,2,1] and item 1, the result is [2].
                    ArrayList arrayList2 = new ArrayList();
                    for (Object element : (List) this.firstArg) {
                        if (((DocumentRef) element).uid != documentRef3.uid) {
                            arrayList2.add(element);
                        }
                    }
                    ((PdfToolViewModel) this.secondArg).dialogState.setValue(arrayList2);
                    return Unit.INSTANCE;
                case 9:
                    // The throwable is not used. The branch only removes firstArg's pending
                    // callbacks from secondArg's j.
                    Throwable throwable = (Throwable) arg;
                    ((i2.c_2) this.secondArg).j.removeCallbacks((f1.s_2) this.firstArg);
                    return Unit.INSTANCE;
                default:
                    Throwable throwable2 = (Throwable) arg;
                    Object owner = ((p2.b_2) this.firstArg).i;
                    ((p2.c_2) this.secondArg).e(owner);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions pass without a throws clause
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
