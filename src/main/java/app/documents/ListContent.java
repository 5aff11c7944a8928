/*
 * One function object that does one of three jobs, chosen by the constructor used. It fills a list
 * scope with two sections of items, starts a PDF split export for given page ranges, or starts a
 * new drawn stroke at a touched point. Each constructor stores its inputs in the same six Object
 * fields in its own order, and invoke casts them back according to first. A field's meaning
 * therefore depends entirely on that value, and the argument to invoke is likewise a list scope, a
 * list of ranges or a point.
 */
package app.documents;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.docutils.DocumentUtils;
import app.office.MappingFunction;
import app.pdf.ui.ExportPdfFiles;
import app.rtf.ErrorFormatter;
import app.scan.ui.AppIconsKt;
import app.signature.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class ListContent implements Function1 {
    /**
     * Set to 1, 0 or 2 by the three constructors; invoke treats every value other than 0 and 1 as
     * the stroke branch.
     */
    public final int first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public ListContent(PdfViewModel vm, Function0 onFinish, Function1 onError, Context context, String baseString, m2.c_2 launcher) {
        this.first = 1;
        this.second = vm;
        this.third = context;
        this.fourth = baseString;
        this.fifth = onFinish;
        this.sixth = launcher;
        this.seventh = onError;
    }

    public ListContent(MutableState topItems, Function1 onTopItemClick, FolderStore folderStore, MutableState items, Function1 onItemClick, MutableState selection) {
        this.first = 0;
        this.second = topItems;
        this.seventh = onTopItemClick;
        this.sixth = folderStore;
        this.third = items;
        this.fifth = onItemClick;
        this.fourth = selection;
    }

    public ListContent(Ref.LongRef lastPoint, Ref.LongRef lastTime, MutableState widthState, MutableState colorState, MutableState strokeState, MutableState revision) {
        this.first = 2;
        this.seventh = lastPoint;
        this.fifth = lastTime;
        this.second = widthState;
        this.third = colorState;
        this.fourth = strokeState;
        this.sixth = revision;
    }

    @Override
    public final Object invoke(final Object tool) {
        switch (this.first) {
            case 0:
                {
                    u.h_2 scope = (u.h_2) tool;
                    MutableState topItems = (MutableState) this.second;
                    // The first header and the top items are added only when topItems is
                    // non-empty; the second header below is always added.
                    if (!((List) topItems.getValue()).isEmpty()) {
                        u.h_2.m(scope, null, EditRequest.firstSectionHeader, 3);
                        List list = (List) topItems.getValue();
                        MappingFunction mappingFunction = new MappingFunction(10);
                        int size = list.size();
                        // The size, the ErrorFormatter and the ListItemType are all built from the
                        // one list read from topItems just above.
                        ErrorFormatter errorFormatter = new ErrorFormatter(mappingFunction, 9, list);
                        ListItemType itemType = new ListItemType(list, 1);
                        Function1 onTopItemClick = (Function1) this.seventh;
                        FolderStore folderStore = (FolderStore) this.sixth;
                        // ViewerLambda takes onTopItemClick and topItems as X1.c_2 and M.c0_2, so
                        // objects of other runtime types here throw ClassCastException.
                        ViewerLambda fileBrowser3 = new ViewerLambda(list, (X1.c_2) onTopItemClick, folderStore, (M.c0_2) topItems);
                        scope.n(size, errorFormatter, itemType, new U.a_2(-632812321, fileBrowser3, true));
                    }
                    u.h_2.m(scope, null, EditRequest.secondSectionHeader, 3);
                    State items = (MutableState) this.third;
                    if (((List) items.getValue()).isEmpty()) {
                        // With no items, a placeholder entry is added, and the n call below still
                        // runs with size 0.
                        u.h_2.m(scope, null, EditRequest.emptySectionItem, 3);
                    }
                    List list2 = (List) items.getValue();
                    MappingFunction mappingFunction2 = new MappingFunction(11);
                    int size2 = list2.size();
                    ErrorFormatter errorFormatter2 = new ErrorFormatter(mappingFunction2, 10, list2);
                    ListItemType itemType2 = new ListItemType(list2, 2);
                    Function1 onItemClick = (Function1) this.fifth;
                    MutableState selection = (MutableState) this.fourth;
                    ItemClickableRow itemClickableRow = new ItemClickableRow(selection, 1, list2, onItemClick);
                    scope.n(size2, errorFormatter2, itemType2, new U.a_2(-632812321, itemClickableRow, true));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The argument here is the list of page ranges. The export gets vm, context,
                    // ranges and baseString, and launchAction runs it with onFinish, the launcher,
                    // onError and the progress text.
                    final List ranges = (List) tool;
                    final String baseString = (String) this.fourth;
                    final PdfViewModel vm = (PdfViewModel) this.second;
                    final Context context = (Context) this.third;
                    final ExportPdfFiles exportPdfFiles = new ExportPdfFiles(vm, context, ranges, baseString, null);
                    final m2.c_2 launcher = (m2.c_2) this.sixth;
                    final Function1 onError = (Function1) this.seventh;
                    DocumentUtils.launchAction((Function0) this.fifth, launcher, onError, context, "Разделение…", exportPdfFiles);
                    return Unit.INSTANCE;
                }
            default:
                {
                    final e0.c_2 point = (e0.c_2) tool;
                    // A new stroke always starts with exactly one point and one width, the width
                    // being read from widthState at this moment.
                    final ArrayList points = L1.m_2.n0(new e0.c_2[]{point});
                    final ArrayList widths = L1.m_2.n0(new Float[]{((Number) ((MutableState) this.second).getValue()).floatValue()});
                    final int color = ((Number) ((MutableState) this.third).getValue()).intValue();
                    final Stroke stroke = new Stroke(points, widths, color);
                    ((MutableState) this.fourth).setValue(stroke);
                    // The point's packed value and the current time go into the two LongRefs
                    // shared with whoever built this object, replacing any earlier values.
                    long packedPoint = point.a;
                    ((Ref.LongRef) this.seventh).element = packedPoint;
                    long currentTimeMillis = System.currentTimeMillis();
                    ((Ref.LongRef) this.fifth).element = currentTimeMillis;
                    MutableState revision = (MutableState) this.sixth;
                    // Revision goes up by one each time a stroke starts, from 4 to 5 for example,
                    // so its state changes even when the new stroke equals the last.
                    revision.setValue(AppIconsKt.getIntValue(revision) + 1);
                    return Unit.INSTANCE;
                }
        }
    }
}
