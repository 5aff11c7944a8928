/*
 * Abstract DocumentHelper subtype whose constructor only forwards its integer type to the
 * superclass.
 */
package app.share;

import app.documents3.DocumentHelper;

public abstract class IndexedKind extends DocumentHelper {
    public IndexedKind(int type) {
        super(type);
    }
}
