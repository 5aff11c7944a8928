package app.pdf2;

import kotlin.jvm.internal.Intrinsics;

/**
 * doc is required; target may be null, and insertAt is passed on unchecked.
 */
public final class InsertPagesOp extends EditRequest {
    public final DocumentRef doc;
    public final DocumentRef target;
    public final int insertAt;

    public InsertPagesOp(DocumentRef doc, DocumentRef target, int insertAt) {
        super();
        Intrinsics.checkNotNullParameter(doc, "doc");
        this.doc = doc;
        this.target = target;
        this.insertAt = insertAt;
    }
}
