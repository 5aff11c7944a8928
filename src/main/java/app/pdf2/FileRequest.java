package app.pdf2;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Plain holder that stores name, selection flag and answer exactly as given.
 */
public final class FileRequest {
    public final String name;
    public final boolean isRetry;
    public final CompletableDeferred answer;

    public FileRequest(String name, boolean isRetry, CompletableDeferred answer) {
        this.name = name;
        this.isRetry = isRetry;
        this.answer = answer;
    }
}
