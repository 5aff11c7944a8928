/*
 * Re-invokes one of four screen functions, chosen by the constructor that built the instance.
 * Variant 0 calls the form-fill sheet, 1 the document screen, 2 the stamp editing sheet and 3 the
 * tools home screen. The fields hold different kinds of values in each variant, so their names do
 * not fit every case. invoke casts each field back to what the matching constructor stored.
 */
package app.pdf.ui;

import runtime.Composer;
import runtime.StateFactory;

import java.util.LinkedHashMap;
import java.util.List;

public final class PageScreenContent implements X1.e_2 {
    public final kotlin.Function $onFileSelected;
    /**
     * The caller's changed flags, reused on every invoke.
     */
    public final int changed;
    public final Object $recentFiles;
    public final Object $request;
    public final int variant;
    public final functions.Action0 $onToolSelected;

    /**
     * Variant 2: $request holds the stamp store, $recentFiles the template, and $onFileSelected a
     * two-argument function.
     */
    public PageScreenContent(app.stamp.StampStore stampStore, app.stamp.StampTemplate stampTemplate, functions.Action0 action0, functions.Function2 function2, int i) {
        this.variant = 2;
        this.$request = stampStore;
        this.$recentFiles = stampTemplate;
        this.$onToolSelected = action0;
        this.$onFileSelected = function2;
        this.changed = i;
    }

    /**
     * Variant 1: $request holds the view model and $recentFiles a second no-argument action.
     */
    public PageScreenContent(app.documents.PdfViewModel pdfViewModel, functions.Action0 action0, functions.Action0 action02, functions.Action1 action1, int i) {
        this.variant = 1;
        this.$request = pdfViewModel;
        this.$onToolSelected = action0;
        this.$recentFiles = action02;
        this.$onFileSelected = action1;
        this.changed = i;
    }

    /**
     * Variant 3: $request and $recentFiles hold the third and fourth actions.
     */
    public PageScreenContent(functions.Action0 action0, functions.Action1 action1, functions.Action0 action02, functions.Action0 action03, int i) {
        this.variant = 3;
        this.$onToolSelected = action0;
        this.$onFileSelected = action1;
        this.$request = action02;
        this.$recentFiles = action03;
        this.changed = i;
    }

    /**
     * Variant 0: $request holds the list and $recentFiles the linked map.
     */
    public PageScreenContent(List list, LinkedHashMap linkedHashMap, functions.Action1 action1, functions.Action0 action0, int i) {
        this.variant = 0;
        this.$request = list;
        this.$recentFiles = linkedHashMap;
        this.$onFileSelected = action1;
        this.$onToolSelected = action0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) object0;
                ((Number) object1).intValue();
                // Sets the lowest bit of the stored flags before passing them through
                // updateChangedFlags, and every variant does the same. The second invoke argument
                // is read and ignored.
                int intValue = StateFactory.updateChangedFlags(this.changed | 1);
                LinkedHashMap valueMap = (LinkedHashMap) this.$recentFiles;
                functions.Action1 lambda = (functions.Action1) this.$onFileSelected;
                functions.Action0 action0 = this.$onToolSelected;
                app.ui.UiComponents.FormFillSheet((List) this.$request, valueMap, (kotlin.jvm.functions.Function1) lambda, (kotlin.jvm.functions.Function0) action0, composer, intValue);
                return core.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) object0;
                ((Number) object1).intValue();
                int intValue2 = StateFactory.updateChangedFlags(this.changed | 1);
                functions.Action0 action02 = (functions.Action0) this.$recentFiles;
                functions.Action1 action1 = (functions.Action1) this.$onFileSelected;
                // Passes $onToolSelected and $recentFiles as the two no-argument actions, in the
                // order the variant 1 constructor stored them.
                ViewerScreens.showDocumentScreen((app.documents.PdfViewModel) this.$request, (X1.a_2) this.$onToolSelected, (X1.a_2) action02, (X1.c_2) action1, (M.p_2) (Object) composer2, intValue2);
                return core.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) object0;
                ((Number) object1).intValue();
                int intValue3 = StateFactory.updateChangedFlags(this.changed | 1);
                // The stamp store and template go first, followed by the close action and the
                // two-argument callback.
                app.signature.SignatureDialogs.editStampSheet((app.stamp.StampStore) this.$request, (app.stamp.StampTemplate) this.$recentFiles, (X1.a_2) this.$onToolSelected, (X1.e_2) this.$onFileSelected, (M.p_2) (Object) composer3, intValue3);
                return core.Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) object0;
                ((Number) object1).intValue();
                int intValue4 = StateFactory.updateChangedFlags(this.changed | 1);
                // The arguments go in the order onToolSelected, onFileSelected, then $request and
                // $recentFiles, matching the variant 3 constructor.
                app.pdf2.PdfToolsScreens.showHomeScreen((X1.a_2) this.$onToolSelected, (X1.c_2) this.$onFileSelected, (X1.a_2) this.$request, (X1.a_2) this.$recentFiles, (M.p_2) (Object) composer4, intValue4);

                return core.Unit.INSTANCE;
        }
    }
}
