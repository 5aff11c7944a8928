/*
 * Compose content lambdas for two boolean settings of a PdfViewModel, chosen by caseId. Cases 0
 * and 2 draw a material3 control bound to keepAnnotations and flattenFields respectively. Case 1
 * and any other value draw a caption describing what the current flattenFields or keepAnnotations
 * value will do. Each control's change listener is an EditorCallbacks tagged 1 or 2, kept in the
 * composer's slot between passes.
 */
package app.pdf.ui;

import J.P2_2;

import app.documents.PdfViewModel;

public final class FieldNoticeContent implements X1.e_2 {
    public final int caseId;
    public final PdfViewModel state;

    public FieldNoticeContent(PdfViewModel pdfViewModel, int caseId) {
        this.caseId = caseId;
        this.state = pdfViewModel;
    }

    @Override
    public final Object invoke(Object object, Object obj) {
        // Mapping of caseId: 0 is the keepAnnotations control, 1 the flattenFields caption, 2 the
        // flattenFields control, and any other id the keepAnnotations caption.
        switch (this.caseId) {
            case 0: {
                M.p_2 composer = (M.p_2) object;
                // When the low two bits of the flags equal 2 and B() returns true, only P() runs;
                // every case below uses the same check.
                if ((((Number) obj).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    PdfViewModel pdfViewModel = this.state;
                    boolean checked = (Boolean) pdfViewModel.keepAnnotations.getValue();
                    composer.U(849188006);
                    boolean changed = composer.h(pdfViewModel);
                    Object callback = composer.K();
                    // A new EditorCallbacks is created and stored with e0 only when h reports the
                    // view model changed, or when K() still returns the M.l_2.a marker. Otherwise
                    // the stored listener is reused, so its identity stays the same across passes.
                    if (changed || callback == M.l_2.a) {
                        callback = new EditorCallbacks(pdfViewModel, 1);
                        composer.e0(callback);
                    }
                    X1.c_2 onCheckedChange = (X1.c_2) callback;
                    composer.p(false);
                    androidx.compose.material3.a_2.a(checked, onCheckedChange, null, null, false, null, null, composer, 0);
                }
                return K1.p_2.a;
            }
            case 1: {
                M.p_2 composer = (M.p_2) object;
                if ((((Number) obj).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // true reads "Fields will become plain text and can no longer be edited",
                    // false reads "Fields will stay editable". The caption follows flattenFields
                    // each time this content runs.
                    String str = ((Boolean) this.state.flattenFields.getValue()).booleanValue() ? "Поля станут обычным текстом, изменить их будет нельзя" : "Поля останутся редактируемыми";
                    P2_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070);
                }
                return K1.p_2.a;
            }
            case 2: {
                M.p_2 composer = (M.p_2) object;
                if ((((Number) obj).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    PdfViewModel pdfViewModel = this.state;
                    boolean checked = (Boolean) pdfViewModel.flattenFields.getValue();
                    composer.U(849173502);
                    boolean changed = composer.h(pdfViewModel);
                    Object callback = composer.K();
                    if (changed || callback == M.l_2.a) {
                        // Tag 2 makes this the flattenFields listener, as opposed to the
                        // keepAnnotations one built with tag 1.
                        callback = new EditorCallbacks(pdfViewModel, 2);
                        composer.e0(callback);
                    }
                    X1.c_2 onCheckedChange = (X1.c_2) callback;
                    composer.p(false);
                    androidx.compose.material3.a_2.a(checked, onCheckedChange, null, null, false, null, null, composer, 0);
                }
                return K1.p_2.a;
            }
            default: {
                M.p_2 composer = (M.p_2) object;
                if ((((Number) obj).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // true reads "Pen, marker and text are kept as annotations; signatures and
                    // stamps are always burned in", false reads "Everything is burned into the
                    // page permanently".
                    String str = ((Boolean) this.state.keepAnnotations.getValue()).booleanValue()
                            ? "Перо, маркер и текст сохранятся аннотациями. Подписи и печати впечатываются всегда"
                            : "Всё впечатывается в страницу намертво";
                    P2_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070);
                }
                return K1.p_2.a;
            }
        }
    }
}
