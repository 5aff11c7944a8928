package detect;

import java.io.File;

/** One page of a PDF to build: the page file and whether it is a 1-bit page file (PageUtils). */
public final class PageEntry {
    public final File file;
    public final boolean isBilevel;

    public PageEntry(File file, boolean isBilevel) {
        this.file = file;
        this.isBilevel = isBilevel;
    }
}
