/*
 * A two-argument callback with four bodies chosen by $r8$classId. Id 0 closes a dialog and starts
 * a PDF export on a ScanViewModel. Id 1 reports progress as a BusyState. Id 2 launches an
 * insert-pages job. Any other id moves one entry in a page list. The fields file and value hold
 * different types for each id and are cast in each branch.
 */
package app.scan;

import app.pdf2.BusyState;
import app.pdf2.DocumentRef;
import app.pdf2.ShareDocOp;
import app.pdf2.InsertPagesJob;
import app.pdf2.PdfToolViewModel;
import detect.PdfOptions;
import java.util.ArrayList;
import java.util.List;

public final class PageEditHandler implements X1.e_2 {
    public final int $r8$classId;
    public final Object file;
    public final Object value;

    public PageEditHandler(Object obj, int i, Object obj2) {
        this.$r8$classId = i;
        this.file = obj;
        this.value = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                String name = (String) obj;
                PdfOptions size = (PdfOptions) obj2;
                Y1.j_2.e("name", name);
                Y1.j_2.e("size", size);
                ((M.c0_2) this.value).setValue(Boolean.FALSE);
                ScanViewModel scanViewModel = (ScanViewModel) this.file;
                // The dialog flag is cleared either way, but an export is launched only while
                // exportStatus is null, so a request made while a status is set starts nothing.
                if (((String) scanViewModel.exportStatus.getValue()) == null) {
                    h2.w_2.q(androidx.lifecycle.I_2.g(scanViewModel), null, null, new PdfExportTask(scanViewModel, name, size, null), 3);
                }
                return K1.p_2.a;
            }
            case 1: {
                int current = (Integer) obj;
                int total = (Integer) obj2;
                // The divisor is clamped to at least 1, so a total of 0 gives current / 1 instead
                // of Infinity or NaN. Example: current 3 and total 12 give 0.25.
                Float progress = (float) current / (total < 1 ? 1 : total);
                String str = (String) this.value;
                BusyState busyState = new BusyState(str, progress);
                ((PdfToolViewModel) this.file).setStatus(busyState);
                return K1.p_2.a;
            }
            case 2: {
                int insertAt = (Integer) obj;
                int pageCount = (Integer) obj2;
                PdfToolViewModel vm = (PdfToolViewModel) this.file;
                // The previous result is cleared before the job is launched, with the destination
                // document taken from the captured ShareDocOp.
                vm.setResult(null);
                DocumentRef dstDoc = ((ShareDocOp) this.value).doc;
                vm.launchTask("Вставляю…", new InsertPagesJob(vm, dstDoc, pageCount, insertAt, null));
                return K1.p_2.a;
            }
            default: {
                int from = (Integer) obj;
                int to = (Integer) obj2;
                // The move runs only when to lies in 0..size-1. Example: pages [A, B, C] with from
                // 0 and to 2 gives [B, C, A], which is stored in dialogState.
                if (to >= 0) {
                    List pages = (List) this.file;
                    if (to < pages.size()) {
                        ArrayList list = L1.l_2.W0(pages);
                        list.add(to, list.remove(from));
                        ((PdfToolViewModel) this.value).dialogState.setValue(list);
                    }
                }
                return K1.p_2.a;
            }
        }
    }
}
