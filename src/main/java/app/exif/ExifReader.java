package app.exif;

import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;

/** Reads the EXIF tags of an image file that the image loaders need. */
public final class ExifReader {
    private final File file;

    public ExifReader(File file) {
        this.file = file;
    }

    /** The EXIF orientation (1..8); 1 when the file has none. */
    public int readOrientation() throws IOException {
        return new ExifInterface(file.getAbsolutePath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
    }
}
