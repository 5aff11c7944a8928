/*
 * Edit request holding the document that ProcessPagesCallback's default kind splits into ranges.
 */
package app.pdf2;

public final class SplitDocOp extends EditRequest {
    public final DocumentRef doc;

    public SplitDocOp(DocumentRef doc) {
        this.doc = doc;
    }
}
