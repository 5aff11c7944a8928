/*
 * Implements a one-argument callback whose behaviour depends on which constructor ran. The first
 * constructor (id 0) fills a LazyVerticalGrid with one cell per ScanViewModel item, drawn by
 * PageGridItem, followed by a single trailing cell keyed "add" that is built from the captured
 * action. The second constructor (id 1) passes both documents' files and passwords, the list, the
 * number and an output file to PdfPageTools.mergeDocuments. The generic fields value, second,
 * third and fourth hold different types per id, so each branch casts them back to what its
 * constructor stored.
 */
package app.scan;

import java.io.File;
import java.util.List;
import app.pdf.PdfPageTools;
import app.pdf.SwitchFunction;
import app.rtf.ErrorFormatter;
import app.documents.IndexGetter;
import app.pdf.ui.IndexedLambda;
import app.pdf2.DocumentRef;

public final class LazyGridBuilder implements X1.c_2 {
    public final int $r8$classId;
    public final Object value;
    public final int number;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Here value is the view model, number is i, second and third are the two callbacks, and
     * fourth is the action for the add cell.
     */
    public LazyGridBuilder(ScanViewModel scanViewModel, int i, X1.c_2 callback, X1.c_2 callback2, X1.a_2 action) {
        this.$r8$classId = 0;
        this.value = scanViewModel;
        this.number = i;
        this.second = callback;
        this.third = callback2;
        this.fourth = action;
    }

    /**
     * Here value and second are the two documents, third is the list, number is the int and fourth
     * is the output file.
     */
    public LazyGridBuilder(DocumentRef documentRef, DocumentRef documentRef2, List list, int i, File file) {
        this.$r8$classId = 1;
        this.value = documentRef;
        this.second = documentRef2;
        this.third = list;
        this.number = i;
        this.fourth = file;
    }

    @Override
    public final Object e(Object obj) {
        K1.p_2 unit = K1.p_2.a;
        Object obj2 = this.fourth;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.value;
        switch (this.$r8$classId) {
            case 0: {
                v.h_2 lazyVerticalGrid = (v.h_2) obj;
                Y1.j_2.e("$this$LazyVerticalGrid", lazyVerticalGrid);
                ScanViewModel scanViewModel = (ScanViewModel) obj5;
                SwitchFunction valueSelector = new SwitchFunction(2);
                W.t_2 itemList = (W.t_2) (androidx.compose.runtime.snapshots.SnapshotStateList) scanViewModel.items;
                // The size is read once here, so the grid gets as many item cells as the list
                // holds at this call.
                int size = itemList.size();
                // The key and type lambdas both wrap the same itemList, and PageGridItem receives
                // that list together with number as its pageCount and both callbacks.
                ErrorFormatter errorFormatter = new ErrorFormatter(valueSelector, 11, itemList);
                IndexGetter indexGetter = new IndexGetter(itemList, 6);
                PageGridItem pageGridItem = new PageGridItem(itemList, scanViewModel, this.number, (X1.c_2) obj4, (X1.c_2) obj3);
                lazyVerticalGrid.m(size, errorFormatter, indexGetter, new U.a_2(1229287273, pageGridItem, true));
                TopBarSlot addItemContent = new TopBarSlot((X1.a_2) obj2, 1);
                U.a_2 addContent = new U.a_2(162589439, addItemContent, true);
                IndexedLambda indexedLambda = new IndexedLambda(5, "add");
                v.g_2 gridSpan = v.g_2.j;
                IndexedLambda indexedLambda2 = new IndexedLambda(6, null);
                u.g_2 itemContent = new u.g_2(1, addContent);
                U.a_2 content = new U.a_2(-34608120, itemContent, true);
                v.f_2 interval = new v.f_2(indexedLambda, gridSpan, indexedLambda2, content);
                // One extra interval is added after the page cells. Its key comes from
                // IndexedLambda with "add" and its span is v.g_2.j, so the add cell follows the
                // pages.
                lazyVerticalGrid.c.a(1, interval);
                return unit;
            }
            default: {
                // The argument is only checked; the merge uses captured values alone.
                Y1.j_2.e("it", (X1.e_2) obj);
                PdfPageTools pdfPageTools = PdfPageTools.INSTANCE;
                DocumentRef documentRef = (DocumentRef) obj5;
                File file = documentRef.file;
                DocumentRef documentRef2 = (DocumentRef) obj4;
                File file2 = documentRef2.file;
                File file3 = (File) obj2;
                PdfPageTools.mergeDocuments(file, documentRef.password, file2, documentRef2.password, (List) obj3, this.number, file3);
                return unit;
            }
        }
    }
}
