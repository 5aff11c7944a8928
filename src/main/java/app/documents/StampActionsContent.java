package app.documents;

import app.pdf2.ImportedFile;
import app.pdf2.ResultFileCardKt;

/**
 * The result screen's card for a single file (kind 6): its name, size and icon, and the Open,
 * Send and Save as buttons, each handed the file.
 */
public final class StampActionsContent implements X1.e_2 {
    public final ImportedFile file;
    public final X1.c_2 onSave;
    public final X1.c_2 onOpen;
    public final X1.c_2 onShare;
    public final int kind;

    public StampActionsContent(ImportedFile file, X1.c_2 onSave, X1.c_2 onOpen, X1.c_2 onShare, int kind) {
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
        } else {
            ResultFileCardKt.ResultFileCard(file, onSave, onOpen, onShare, composer, 0);
        }
        return K1.p_2.a;
    }
}
