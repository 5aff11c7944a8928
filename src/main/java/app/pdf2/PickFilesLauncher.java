/*
 * Callback that takes an Integer, records the request's document with that number on the view
 * model, and asks the launcher to pick either PDF files or images. Each branch clears the previous
 * result first. If launching throws, the branch shows an error message instead.
 */
package app.pdf2;

public final class PickFilesLauncher implements X1.c_2 {
    public final d.h_2 $launchers;
    public final EditRequest $request;
    public final PdfToolViewModel $model;
    // 0 picks PDF documents, any other value picks images
    public final int $kind;

    /**
     * The kind is the last constructor argument but the first field assigned.
     */
    public PickFilesLauncher(PdfToolViewModel model, EditRequest state, d.h_2 launcher, int i) {
        this.$kind = i;
        this.$model = model;
        this.$request = state;
        this.$launchers = launcher;
    }

    @Override
    public final Object e(Object object) {
        switch (this.$kind) {
            case 0:
                d.h_2 launcher = this.$launchers;
                Integer n = (Integer)object;
                // getClass makes a null argument throw NullPointerException before any view-model
                // state changes.
                n.getClass();
                PdfToolViewModel model = this.$model;
                model.setResult(null);
                EditRequest state = this.$request;
                // The request must be a ShareDocOp; otherwise the cast throws after the result has
                // already been cleared.
                DocumentRef doc = ((ShareDocOp)state).doc;
                // sourcePair is set before the launch, so it stays set even when the launch below
                // fails.
                model.sourcePair = new K1.h_2(doc, n);
                try {
                    String[] mimeTypes = new String[]{"application/pdf"};
                    launcher.W(mimeTypes);
                } catch (Exception e) {
                    model.setErrorMessage("Не найдено приложение для выбора файлов");
                }
                return K1.p_2.a;
            default:
                d.h_2 launcher2 = this.$launchers;
                Integer n2 = (Integer)object;
                n2.getClass();
                PdfToolViewModel model2 = this.$model;
                model2.setResult(null);
                EditRequest state2 = this.$request;
                DocumentRef doc2 = ((ShareDocOp)state2).doc;
                model2.sourcePair = new K1.h_2(doc2, n2);
                try {
                    String[] mimeTypes = new String[]{"image/*"};
                    launcher2.W(mimeTypes);
                } catch (Exception e) {
                    model2.setErrorMessage("Не найдено приложение для выбора файлов");
                }
                return K1.p_2.a;
        }
    }
}
