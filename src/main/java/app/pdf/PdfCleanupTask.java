package app.pdf;

/**
 * Runnables shared by one class; {@link #kind} selects which one runs. Kind 0 releases a closed
 * PdfSession: the document first, then the file descriptor it was read from.
 */
public final class PdfCleanupTask implements Runnable {
    public final int kind;
    public final Object target;

    public PdfCleanupTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PdfSession session = (PdfSession) this.target;
                // A failure closing the document still lets the descriptor close; both are
                // swallowed, since nobody is left to tell.
                try {
                    session.document.close();
                }
                catch (Throwable ignored) {
                    // already released
                }
                try {
                    session.descriptor.close();
                }
                catch (Throwable ignored) {
                    // already closed
                }
                return;
            default:
                throw new IllegalStateException("PdfCleanupTask kind " + this.kind);
        }
    }
}
