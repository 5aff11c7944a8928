/*
 * Composable content that shows a document's name as one text element and is called as a
 * two-argument function with a composer and an integer of change bits. Both cases behave the same:
 * they draw the name unless the low two bits equal 2 and composer.B() returns true, in which case
 * they call composer.P() instead.
 */
package app.documents;

import J.P2_2;
import K1.Unit;
import M.p_2;
import X1.Function2;
import app.model.DocumentInfo;

public final class DocumentPreviewLambda implements Function2 {
    public final int caseIndex;
    public final DocumentInfo document;

    public DocumentPreviewLambda(DocumentInfo documentInfo, int i) {
        // The caller chooses the index; FoundDocBottomSheet passes 0, and any value other than 0
        // takes the default branch.
        this.caseIndex = i;
        this.document = documentInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                p_2 composer = (p_2) obj;
                // Skips recomposition when nothing changed, otherwise shows the document name.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Only the document name and the composer carry data; every other argument is
                    // left at null, zero or false.
                    P2_2.b(this.document.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.a;
            }
            default: {
                p_2 composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b(this.document.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.a;
            }
        }
    }
}
