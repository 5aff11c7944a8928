package app.pdf.ui;

import java.util.concurrent.atomic.AtomicLong;

/** Shared source of sequential ids. */
public abstract class SequenceIds {
    /**
     * AtomicLong lets callers draw ids without locking; counting starts at 1.
     */
    public static final AtomicLong idCounter = new AtomicLong(1L);
}
