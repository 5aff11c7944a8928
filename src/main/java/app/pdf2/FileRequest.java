package app.pdf2;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Plain holder that stores name, selection flag and appearance exactly as given.
 */
public final class FileRequest {
    public final String name;
    public final boolean selected;
    public final CompletableDeferred appearance;

    public FileRequest(String name, boolean selected, CompletableDeferred appearance) {
        this.name = name;
        this.selected = selected;
        this.appearance = appearance;
    }
}
