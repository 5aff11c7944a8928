package app.model;

import java.util.Arrays;
import java.util.List;

/**
 * The kind of an opened document. The order of the constants matters: HtmlCacheBuilder picks the
 * converter by ordinal (1 DOCX, 2 XLSX, 3 PPTX, 4 CSV, 6 and 7 MD/HTML, 8 RTF, others plain text).
 */
public enum DocumentKind {
    PDF("PDF", "application/pdf", "pdf"),
    DOCX("Word", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "docx"),
    XLSX("Excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "xlsx"),
    PPTX("PowerPoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "pptx"),
    CSV("CSV", "text/csv", "csv", "tsv"),
    TXT("Текст", "text/plain", "txt"),
    MD("Markdown", "text/markdown", "md", "markdown"),
    HTML("HTML", "text/html", "html", "htm"),
    RTF("RTF", "application/rtf", "rtf"),
    UNKNOWN("Файл", "application/octet-stream");

    public static final Companion Companion = new Companion();
    /** Every constant, in declaration order. */
    public static final List<DocumentKind> ENTRIES = Arrays.asList(values());
    /** The MIME types the "open file" picker offers. */
    public static final String[] mimeTypes = {
            "application/pdf",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "text/*",
            "application/rtf",
    };

    public final String label;
    public final String mimeType;
    /** File name extensions, lower case, without the dot. */
    public final List<String> extensions;

    DocumentKind(String label, String mimeType, String... extensions) {
        this.label = label;
        this.mimeType = mimeType;
        this.extensions = Arrays.asList(extensions);
    }

    /**
     * The kind whose {@link #extensions} contain the given file name extension (without the dot),
     * compared in lower case; {@link #UNKNOWN} for null, "" or an extension no kind lists.
     */
    public static DocumentKind fromExtension(String extension) {
        if (extension == null || extension.isEmpty()) {
            return UNKNOWN;
        }
        String key = extension.toLowerCase(java.util.Locale.ROOT);
        for (DocumentKind kind : values()) {
            if (kind.extensions.contains(key)) {
                return kind;
            }
        }
        return UNKNOWN;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
