package detect;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.model.DocumentInfo;
import app.model.PdfDocumentSource;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * The recent documents, newest first, kept in filesDir/recent.json; thumbnails are PNG files in
 * filesDir/thumbs named by the SHA-1 of the uri. Callers that change entries() hold the lock on this
 * object and call save() afterwards.
 */
public final class RecentFiles {
    public final Context appContext;
    private final File store;
    private List<PdfDocumentSource> entries;

    public RecentFiles(Context context) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.store = new File(this.appContext.getFilesDir(), "recent.json");
    }

    /** The live list of entries, read from disk on first use. */
    public synchronized List<PdfDocumentSource> entries() {
        if (entries == null) {
            entries = read();
        }
        return entries;
    }

    /** Reads the list from disk and returns a copy of it. */
    public synchronized List<PdfDocumentSource> loadFiles() {
        entries = read();
        return snapshot();
    }

    /** A copy of the current entries, for Compose state. */
    public synchronized List<PdfDocumentSource> snapshot() {
        return new ArrayList<>(entries());
    }

    /** Puts the document at the top of the list, keeping the thumbnail and position it had. */
    public synchronized void add(DocumentInfo info, int pageCount) {
        String uri = info.uri.toString();
        List<PdfDocumentSource> list = entries();
        PdfDocumentSource old = find(uri);
        list.remove(old);
        list.add(0, new PdfDocumentSource(uri, info.name, old != null ? old.path : null,
                old != null ? old.page : 0, pageCount != 0 ? pageCount : (old != null ? old.pageCount : 0)));
        save();
    }

    /** Records the page the reader is on. */
    public synchronized void saveProgress(Uri uri, int page, int pageCount) {
        PdfDocumentSource old = find(uri.toString());
        if (old == null) {
            return;
        }
        List<PdfDocumentSource> list = entries();
        list.set(list.indexOf(old), new PdfDocumentSource(old.uri, old.name, old.path, page, pageCount));
        save();
    }

    /** Writes the thumbnail PNG of a document and records its path in the entry. */
    public void saveThumbnail(Uri uri, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        File dir = new File(appContext.getFilesDir(), "thumbs");
        dir.mkdirs();
        File file = new File(dir, sha1(uri.toString()) + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
        } catch (Exception e) {
            return;
        }
        synchronized (this) {
            PdfDocumentSource old = find(uri.toString());
            if (old != null) {
                List<PdfDocumentSource> list = entries();
                list.set(list.indexOf(old), new PdfDocumentSource(old.uri, old.name, file.getAbsolutePath(), old.page, old.pageCount));
                save();
            }
        }
    }

    /** Writes the entries to disk. */
    public synchronized void save() {
        JSONArray array = new JSONArray();
        try {
            for (PdfDocumentSource entry : entries()) {
                JSONObject o = new JSONObject();
                o.put("uri", entry.uri);
                o.put("name", entry.name);
                if (entry.path != null) {
                    o.put("path", entry.path);
                }
                o.put("page", entry.page);
                o.put("pageCount", entry.pageCount);
                array.put(o);
            }
            Files.write(store.toPath(), array.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception ignored) {
            // The list stays in memory; the next save tries again.
        }
    }

    private PdfDocumentSource find(String uri) {
        for (PdfDocumentSource entry : entries()) {
            if (entry.uri.equals(uri)) {
                return entry;
            }
        }
        return null;
    }

    private List<PdfDocumentSource> read() {
        List<PdfDocumentSource> list = new ArrayList<>();
        if (!store.exists()) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(store.toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                list.add(new PdfDocumentSource(o.getString("uri"), o.getString("name"),
                        o.has("path") ? o.getString("path") : null, o.optInt("page"), o.optInt("pageCount")));
            }
        } catch (Exception ignored) {
            // An unreadable file counts as an empty list.
        }
        return list;
    }

    private static String sha1(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return Integer.toHexString(text.hashCode());
        }
    }
}
