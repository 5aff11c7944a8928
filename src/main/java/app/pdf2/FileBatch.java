/*
 * Immutable grouping of a title, a list of files and a location string; each constructor argument
 * goes to Y1.j_2.e with its name before being stored.
 */
package app.pdf2;

import java.util.List;

public final class FileBatch {
    public final String title;
    public final List files;
    public final String location;

    public FileBatch(String title, List files, String location) {
        Y1.j_2.e("title", title);
        Y1.j_2.e("files", files);
        Y1.j_2.e("location", location);
        this.title = title;
        this.files = files;
        this.location = location;
    }
}
