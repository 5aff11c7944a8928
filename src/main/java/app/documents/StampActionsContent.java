package app.documents;

import app.pdf2.ImportedFile;
import app.pdf2.ResultFileCardKt;

/**
 * Kind 0: the confirm button of the scan settings dialog (AppIconsKt.ScanPreferencesDialog): stores the page
 * size under "page_size" in the "scan" preferences and hands name and page size to onApply.
 * Kind 6: the result screen's card for a single file (kind 6): its name, size and icon, and the Open,
 * Send and Save as buttons, each handed the file.
 * Kind 4: the delete button of the stamp-template dialog (SignatureDialogs): removes the template from the store
 * (UiActionTask 8), puts the reloaded list in templatesState and clears editingState.
 */
public final class StampActionsContent implements X1.e_2 {
    public final ImportedFile file;
    public final X1.c_2 onSave;
    public final X1.c_2 onOpen;
    public final X1.c_2 onShare;
    public final int kind;
    public final android.content.SharedPreferences prefs;
    public final M.c0_2 pageSizeState;
    public final M.c0_2 nameState;
    public final X1.e_2 onApply;
    public final app.stamp.StampTemplateStore templateStore;
    public final app.stamp.StampTemplate template;

    public StampActionsContent(android.content.SharedPreferences prefs, M.c0_2 pageSizeState, Object onApply, M.c0_2 nameState) {
        this(null, null, null, null, 0, prefs, pageSizeState, (X1.e_2) onApply, nameState, null, null);
    }

    public StampActionsContent(ImportedFile file, X1.c_2 onSave, X1.c_2 onOpen, X1.c_2 onShare, int kind) {
        this(file, onSave, onOpen, onShare, kind, null, null, null, null, null, null);
    }

    public StampActionsContent(app.stamp.StampTemplateStore templateStore, app.stamp.StampTemplate template, M.c0_2 templatesState, M.c0_2 editingState, int kind) {
        this(null, null, null, null, kind, null, templatesState, null, editingState, templateStore, template);
    }

    private StampActionsContent(ImportedFile file, X1.c_2 onSave, X1.c_2 onOpen, X1.c_2 onShare, int kind,
            android.content.SharedPreferences prefs, M.c0_2 pageSizeState, X1.e_2 onApply, M.c0_2 nameState,
            app.stamp.StampTemplateStore templateStore, app.stamp.StampTemplate template) {
        this.templateStore = templateStore;
        this.template = template;
        this.prefs = prefs;
        this.pageSizeState = pageSizeState;
        this.onApply = onApply;
        this.nameState = nameState;
        this.file = file;
        this.onSave = onSave;
        this.onOpen = onOpen;
        this.onShare = onShare;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        M.p_2 composer = (M.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else if (kind == 0) {
            X1.a_2 onClick = () -> {
                prefs.edit().putString("page_size", ((Enum) pageSizeState.getValue()).name()).apply();
                onApply.invoke(nameState.getValue(), pageSizeState.getValue());
                return K1.p_2.a;
            };
            J.M0_2.g(onClick, null, false, null, null, null, null, null, null,
                    U.f_2.b(771922777, app.signature.ActionButtonContent.saveTextButtonSecond, composer), composer, 805306368, 510);
        } else if (kind == 4) {
            // Rebuilt when the template changes, as the dialog's edit button (StampSettingsScreen 6) is.
            boolean templateChanged = composer.f(template);
            Object onClick = composer.K();
            if (templateChanged || onClick == M.l_2.a) {
                onClick = new UiActionTask(templateStore, template, pageSizeState, nameState, 8);
                composer.e0(onClick);
            }
            J.M0_2.g((X1.a_2) onClick, null, false, null, null, null, null, null, null,
                    app.signature.SignatureLambdas.deleteLambda, composer, 805306368, 510);
        } else {
            ResultFileCardKt.ResultFileCard(file, (kotlin.jvm.functions.Function1) onSave, (kotlin.jvm.functions.Function1) onOpen, (kotlin.jvm.functions.Function1) onShare, composer, 0);
        }
        return K1.p_2.a;
    }
}
