/*
 * Edit request holding one document reference, stored without a null check.
 */
package app.pdf2;

public final class RenameDocOp extends EditRequest {
    public final DocumentRef doc;

    public RenameDocOp(DocumentRef doc) {
        this.doc = doc;
    }
}
