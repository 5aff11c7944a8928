/*
 * Insert request: doc is checked non-null, while source may be null. ProcessPagesCallback kind 1
 * passes all three fields to RunPipelineJob.
 */
package app.pdf2;

import kotlin.jvm.internal.Intrinsics;

public final class InsertPagesOp extends EditRequest {
    public final DocumentRef doc;
    public final DocumentRef source;
    public final int insertAt;

    public InsertPagesOp(DocumentRef doc, DocumentRef source, int insertAt) {
        super();
        Intrinsics.checkNotNullParameter(doc, "doc");
        this.doc = doc;
        this.source = source;
        this.insertAt = insertAt;
    }
}
