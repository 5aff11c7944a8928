/*
 * Edit request carrying the document whose pages ProcessPagesCallback kind 0 extracts.
 */
package app.pdf2;

public final class ExtractPagesOp extends EditRequest {
    public final DocumentRef doc;

    public ExtractPagesOp(DocumentRef doc) {
        this.doc = doc;
    }
}
