/*
 * Edit request holding one document reference, stored without a null check.
 */
package app.pdf2;

public final class ShareDocOp extends EditRequest {
    public final DocumentRef doc;

    public ShareDocOp(DocumentRef doc) {
        this.doc = doc;
    }
}
