/*
 * Finds document files on disk. A static initializer builds the set of recognised extensions,
 * fromExtension maps a file name to a DocumentKind through that set, and scanFiles walks a
 * directory tree recursively. For each matching file it adds a FoundDoc to a caller-supplied map
 * keyed by absolute path. That one map is shared across the recursion and serves as both the
 * result and the duplicate check.
 */
package app.documents;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import L1.A_2;
import L1.l_2;
import L1.s_2;
import app.model.DocumentKind;
import g2.i_2;
import g2.p_2;

public abstract class SupportedFileScanner {

    public static final LinkedHashSet supportedExtensions;

    /**
     * The name is reduced with i_2.Z0, using '.' and an empty default. It is then lowercased with
     * Locale.ROOT, so the lookup does not depend on the device locale, and checked against
     * supportedExtensions. A name outside that set yields null, not an UNKNOWN kind.
     */
    public static DocumentKind fromExtension(final String fileName) {
        String fileName2 = fileName;
        fileName2 = i_2.Z0(fileName2, '.', "");
        final String extension = fileName2.toLowerCase(Locale.ROOT);
        DocumentKind documentKind;
        if (supportedExtensions.contains(extension)) {
            documentKind = DocumentKind.fromExtension(extension);
        } else {
            documentKind = null;
        }
        return documentKind;
    }

    public static void scanFiles(final File directory,
                                  final int depth,
                                  final LinkedHashMap results) {
        // These limits keep the walk bounded. Starting at depth 0, levels 0 through 5 are listed.
        // Once the map holds more than 20000 entries, no further directory is read. The size is
        // checked only on entry, so one large directory can still push the map past that limit.
        if (depth > 5 || !directory.isDirectory() || results.size() > 20000)
            return;

        final File[] files = directory.listFiles();
        // listFiles returns null when the path cannot be listed, for example on an I/O error or
        // denied access. Such directories are skipped without error.
        if (files == null)
            return;

        for (final File file : files) {
            final String name = file.getName();
            // skip hidden entries
            if (p_2.z0(name, "."))
                continue;

            if (file.isDirectory()) {
                scanFiles(file, depth + 1, results);
            } else {
                final String name2 = file.getName();
                DocumentKind documentKind = fromExtension(name2);
                // The containsKey check keeps the first FoundDoc stored for a path, so an entry
                // already in the caller's map is never replaced.
                if (documentKind != null && !results.containsKey(file.getAbsolutePath())) {
                    results.put(file.getAbsolutePath(), new FoundDoc(file.getAbsolutePath(), file.getName(), file.length(), file.lastModified(), documentKind));
                }
            }
        }
    }

    // Extensions of every kind except UNKNOWN, TXT and HTML, plus "txt".
    static {
        final Iterable allKinds = DocumentKind.ENTRIES;
        final ArrayList filteredKinds = new ArrayList();
        for (final Object element : allKinds) {
            final DocumentKind kind = (DocumentKind) element;
            if (kind != DocumentKind.UNKNOWN && kind != DocumentKind.TXT && kind != DocumentKind.HTML) {
                filteredKinds.add(element);
            }
        }
        final Iterable kindsToScan = filteredKinds;
        final ArrayList kindExtensions = new ArrayList();
        for (final Object element : kindsToScan) {
            final DocumentKind kind = (DocumentKind) element;
            s_2.w0(kind.extensions, kindExtensions);
        }
        final Set baseExtensions = l_2.Y0(kindExtensions);
        final Set txtOnly = Collections.singleton("txt");
        final Iterable extraExtensions = txtOnly;
        final Integer extraCount;
        if (extraExtensions instanceof Collection) {
            extraCount = ((Collection) extraExtensions).size();
        } else {
            extraCount = null;
        }
        final int initialCapacity;
        if (extraCount != null) {
            final int intValue = extraCount.intValue();
            final int baseSize = baseExtensions.size();
            initialCapacity = intValue + baseSize;
        } else {
            initialCapacity = baseExtensions.size() * 2;
        }
        // The count is the base size plus the extras when the extras form a Collection, which a
        // singleton always does; otherwise it is twice the base size. A_2.c0 turns that count into
        // the capacity passed to the set.
        final int capacity = A_2.c0(initialCapacity);
        // Insertion order keeps the base extensions first and "txt" last. Adding "txt" changes
        // nothing if some remaining kind already listed it.
        final LinkedHashSet combined = new LinkedHashSet(capacity);
        combined.addAll((Collection) baseExtensions);
        s_2.w0(extraExtensions, combined);
        supportedExtensions = combined;
    }
}
