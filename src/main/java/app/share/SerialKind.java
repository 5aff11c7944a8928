/*
 * Abstract DocumentHelper subtype whose constructor always passes type 0 to the superclass.
 */
package app.share;

import app.documents3.DocumentHelper;

public abstract class SerialKind extends DocumentHelper {
    protected SerialKind() {
        super(0);
    }
}
