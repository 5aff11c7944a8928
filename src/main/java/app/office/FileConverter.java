/*
 * Contract for converting an input file into an output file, returning a ConvertedDocument.
 */
package app.office;

import java.io.File;

public interface FileConverter {
    ConvertedDocument convert(File input, File output);
}
