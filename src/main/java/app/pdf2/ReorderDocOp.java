/*
 * Edit request holding one document reference, stored without a null check.
 */
package app.pdf2;

public final class ReorderDocOp extends EditRequest {
    public final DocumentRef doc;

    public ReorderDocOp(DocumentRef doc) {
        this.doc = doc;
    }
}
