package app.pdf2;

/**
 * Plain holder that stores name, selection flag and appearance exactly as given.
 */
public final class FileRequest {
    public final String name;
    public final boolean selected;
    public final h2.m_2 appearance;

    public FileRequest(String name, boolean selected, h2.m_2 appearance) {
        this.name = name;
        this.selected = selected;
        this.appearance = appearance;
    }
}
