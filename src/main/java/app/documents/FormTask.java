/*
 * Runs one of two UI actions when invoked, chosen by which constructor built it. Mode 0 records a
 * selected sheet or slide index in state and scrolls the WebView held by source to the matching
 * HTML element. Mode 1 builds a list of page numbers filtered by the selection in state and passes
 * it to the callback in target.
 */
package app.documents;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import app.pdf.ui.ViewerScreens;
import app.rtf.TextFormat;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.model.DocumentInfo;
import app.model.DocumentKind;
import androidx.compose.runtime.MutableState;
import util.Conversions;

public final class FormTask implements Function0 {
    /**
     * Set to 0 by the first constructor and 1 by the second; any value other than 0 takes the list
     * path.
     */
    public final int mode;
    public final int index;
    /**
     * A DocumentInfo in mode 0, or a Function1 taking the page list in mode 1.
     */
    public final Object target;
    public final MutableState state;
    /**
     * A MutableState holding the WebView in mode 0, or a fallback List of pages in mode 1.
     */
    public final Object source;

    public FormTask(int index, DocumentInfo target, MutableState state, MutableState source) {
        this.mode = 0;
        this.index = index;
        this.target = target;
        this.state = state;
        this.source = source;
    }

    public FormTask(MutableState state, int index, List source, Function1 target) {
        this.mode = 1;
        this.index = index;
        this.target = target;
        this.source = source;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object source = this.source;
        MutableState state = this.state;
        int index = this.index;
        switch (this.mode) {
            case 0:
                // State receives the index before any adjustment, so for a slide at index 2 state
                // holds 2 while the element id is built from 3.
                state.setValue(index);
                DocumentInfo documentInfo = (DocumentInfo) target;
                // A null documentInfo is not XLSX, so it falls through to the slide branch.
                String prefix;
                // spreadsheets number their sheets from 0, slides are numbered from 1
                if ((documentInfo != null ? documentInfo.kind : null) == DocumentKind.XLSX) {
                    prefix = "sheet-";
                } else {
                    index++;
                    prefix = "slide-";
                }
                String elementId = TextFormat.appendIndex(index, prefix);
                WebView webView = (WebView) ((MutableState) source).getValue();
                // With no WebView nothing is scrolled, and the script does nothing if no element
                // has that id.
                if (webView != null) {
                    webView.evaluateJavascript("(function(){var e=document.getElementById('" + elementId + "');if(e){e.scrollIntoView({block:'start'});}})()", null);
                }
                return unit;
            default:
                List list = CollectionsKt.toList(Conversions.rangeUntil(0, index));
                List list2 = ViewerScreens.pageColors;
                // A selection of 0 keeps the range as it is, 1 reverses it, 2 and 3 keep even and
                // odd numbers, and any other value uses the list from source, or an empty list
                // when that is null; with a range of 0 to 4, selection 3 gives 1, 3.
                int selection = ((Number) state.getValue()).intValue();
                if (selection != 0) {
                    if (selection == 1) {
                        list = CollectionsKt.reversed(list);
                    } else if (selection == 2) {
                        ArrayList evenPages = new ArrayList();
                        for (Object page : list) {
                            if (((Number) page).intValue() % 2 == 0) {
                                evenPages.add(page);
                            }
                        }
                        list = evenPages;
                    } else if (selection == 3) {
                        ArrayList oddPages = new ArrayList();
                        for (Object page : list) {
                            if (((Number) page).intValue() % 2 == 1) {
                                oddPages.add(page);
                            }
                        }
                        list = oddPages;
                    } else {
                        list = (List) source;
                        if (list == null) {
                            list = EmptyList.INSTANCE;
                        }
                    }
                }
                ((Function1) target).invoke(list);
                return unit;
        }
    }
}
