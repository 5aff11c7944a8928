package app.pdf;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the one thread behind PdfSession.dispatcher. It is a daemon, so an idle PDF thread never
 * keeps the process alive.
 */
public final class PdfThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "pdf");
        thread.setDaemon(true);
        return thread;
    }
}
