/*
 * Carries three menu actions, chosen by variant. Variant 0 prints the document shown in a WebView
 * to a PDF under the cache's export folder by driving the WebView's print adapter directly, and a
 * PrintCallback gets the outcome. Variant 1 updates a stored stamp's name and kind and publishes a
 * fresh snapshot of the store. Any other variant forwards all six slots to G.c_2.E.
 */
package app.documents;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.webkit.WebView;

import app.model.DocumentInfo;
import app.model.DocumentKind;
import print.PrintLayoutResultHandler;
import app.stamp.ItemKind;
import app.stamp.Stamp;
import app.stamp.StampStore;
import app.ui.UiComponents;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class PrintAction implements X1.a_2 {
    public final int variant;
    public final Object state;
    public final Object webViewState;
    public final M.c0_2 valueState;
    public final Object store;
    public final Object context;
    public final Object callback;

    /**
     * The six objects fill store, context, state, webViewState, valueState and callback in
     * argument order. Each branch casts them to different types.
     */
    public PrintAction(Object obj, Object obj2, Object obj3, Object obj4, M.c0_2 mutableState, Object obj5, int i) {
        this.variant = i;
        this.store = obj;
        this.context = obj2;
        this.state = obj3;
        this.webViewState = obj4;
        this.valueState = mutableState;
        this.callback = obj5;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                UiComponents.setExpanded((M.c0_2) this.state, false);
                WebView webView = (WebView) ((M.c0_2) this.webViewState).getValue();
                if (webView != null) {
                    DocumentInfo documentInfo = (DocumentInfo) this.store;
                    // The output name is the document's base name, or a fixed default, plus .pdf.
                    // A.a0_2.j then joins it with export/ for a path inside the cache directory.
                    String strConcat = (documentInfo != null ? documentInfo.getBaseName() : "документ").concat(".pdf");
                    Context context = (Context) this.context;
                    String str2 = A.a0_2.j("export/", strConcat);
                    File file = new File(context.getCacheDir(), str2);
                    File parentFile = file.getParentFile();
                    if (parentFile != null) {
                        // Parent directories are created and any earlier file of that name is
                        // deleted before the print starts.
                        parentFile.mkdirs();
                    }
                    file.delete();
                    // Presentations are printed in landscape
                    PrintAttributes.MediaSize mediaSizeAsLandscape = (documentInfo != null ? documentInfo.kind : null) == DocumentKind.PPTX ? PrintAttributes.MediaSize.ISO_A4.asLandscape() : PrintAttributes.MediaSize.ISO_A4;
                    PrintAttributes printAttributesBuild = new PrintAttributes.Builder().setMediaSize(mediaSizeAsLandscape).setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600)).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
                    Y1.j_2.d("build(...)", printAttributesBuild);
                    M.c0_2 mutableState = this.valueState;
                    // The exporting flag is set before the adapter starts. PrintCallback receives
                    // this same state along with the state held in callback.
                    UiComponents.setExporting(mutableState, true);
                    PrintDocumentAdapter printDocumentAdapterCreatePrintDocumentAdapter = webView.createPrintDocumentAdapter(strConcat);
                    Y1.j_2.d("createPrintDocumentAdapter(...)", printDocumentAdapterCreatePrintDocumentAdapter);
                    PrintCallback printCallback = new PrintCallback(file, context, documentInfo, webView, (androidx.compose.runtime.MutableState) mutableState, (androidx.compose.runtime.MutableState) this.callback);
                    try {
                        // The adapter is driven by hand: onStart, then onLayout with no old
                        // attributes, cancellation signal or extras. Its layout result goes to
                        // PrintLayoutResultHandler along with the file, the callback and the
                        // adapter.
                        printDocumentAdapterCreatePrintDocumentAdapter.onStart();
                        printDocumentAdapterCreatePrintDocumentAdapter.onLayout(null, printAttributesBuild, null, new PrintLayoutResultHandler(file, printCallback, printDocumentAdapterCreatePrintDocumentAdapter), null);
                    } catch (Throwable th) {
                        // A throw from starting or laying out is reported to the callback as a
                        // failure, with the throwable's text.
                        printCallback.invoke(Boolean.FALSE, th.toString());
                    }
                }
                break;
            case 1:
                StampStore stampStore = (StampStore) this.store;
                Stamp stamp = (Stamp) this.context;
                M.P0_2 mutableState2 = (M.c0_2) this.state;
                M.P0_2 mutableState3 = (M.c0_2) this.webViewState;
                M.c0_2 mutableState4 = this.valueState;
                M.c0_2 mutableState5 = (M.c0_2) this.callback;
                String id = stamp.id;
                String text = (String) mutableState2.getValue();
                // When g2.i_2.M0 holds for the typed text, the stamp's current name is used
                // instead.
                if (g2.i_2.M0(text)) {
                    text = stamp.name;
                }
                ItemKind model = (ItemKind) mutableState3.getValue();
                // Lookup, replacement and save all run under the store's monitor, so two updates
                // that go through this block cannot interleave.
                synchronized (stampStore) {
                    Y1.j_2.e("id", id);
                    Y1.j_2.e("name", text);
                    Y1.j_2.e("kind", model);
                    ArrayList arrayList = (ArrayList) stampStore.loadStamps();
                    Iterator it = arrayList.iterator();
                    // Find the index of the stamp with this id, or -1
                    int i = 0;
                    while (true) {
                        if (it.hasNext()) {
                            if (Y1.j_2.a(((Stamp) it.next()).id, id)) {
                                break;
                            }
                            i++;
                        } else {
                            i = -1;
                            break;
                        }
                    }
                    if (i >= 0) {
                        // Only the name and kind change, in a copy of the matching stamp. An
                        // unknown id skips both the replacement and the save.
                        arrayList.set(i, Stamp.copy((Stamp) arrayList.get(i), text, model, null, 249));
                        stampStore.save();
                    }
                }
                // Whether or not a stamp matched, the edit state is cleared and the list state
                // gets a new snapshot from the store.
                mutableState4.setValue(null);
                mutableState5.setValue(stampStore.snapshot());
                break;
            default:
                G.c_2.E((Integer) this.store, (Integer) this.context, (X1.c_2) this.state, (X1.c_2) this.webViewState, (M.g0_2) this.valueState, (X1.e_2) this.callback);
                break;
        }
        return K1.p_2.a;
    }
}
