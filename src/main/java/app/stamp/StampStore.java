/*
 * Stores stamp PNGs and an index.json catalog in a "stamps" folder under the app's files
 * directory, and keeps the catalog cached in `stamps`. loadStamps fills that cache once from
 * index.json, dropping entries whose PNG is gone. addStamp and importZip add to the cached list in
 * place and then call save, which rewrites index.json from it. The synchronized methods call
 * loadStamps and save while holding the store's lock; those two are not synchronized themselves.
 * exportZip and importZip move the catalog, the PNGs and a templates.json between devices,
 * rewriting file paths to bare names on export and to absolute paths on import.
 */
package app.stamp;

import A1.L_2;

import L1.u_2;

import g2.p_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public final class StampStore {

    /** Кэш каталога, загружается лениво. */
    public ArrayList stamps;

    public final File dir;
    public final File indexFile;
    public final u2.g_2 json;

    public StampStore(Context ctx) {
        Y1.j_2.e("ctx", ctx);
        File root = new File(ctx.getFilesDir(), "stamps");
        // The folder is created up front, so later file writes under `dir` have a parent; the
        // mkdirs result is not checked.
        root.mkdirs();
        this.dir = root;
        this.indexFile = new File(this.dir, "index.json");
        this.json = r1.c_2.a(new L_2(5));
    }

    /** Читаем файл в ARGB_8888: прозрачность сохраняется. */
    public static Bitmap decodeBitmap(Stamp s) {
        Y1.j_2.e("s", s);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // `s.file` is an absolute path. BitmapFactory.decodeFile returns null when the file is
        // missing or cannot be decoded.
        return BitmapFactory.decodeFile(s.file, options);
    }

    public final synchronized void addStamp(
        Bitmap bitmap,
        String name,
        ItemKind kind
    ) {
        try {
            Y1.j_2.e("bitmap", bitmap);
            Y1.j_2.e("name", name);
            Y1.j_2.e("kind", kind);

            // The random UUID serves as both the id and the file name. Its 36-character form
            // passes the id pattern that importZip enforces.
            String idStr = UUID.randomUUID().toString();
            File out = new File(this.dir, idStr.concat(".png"));
            FileOutputStream outputStream = new FileOutputStream(out);
            try {
                // PNG is lossless, so Android ignores the quality value of 100 here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, (OutputStream) outputStream);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    V.c_2.u(outputStream, th);
                }
            }
            V.c_2.u(outputStream, null);

            float defaultWidthPt;
            // The default width depends on the kind's ordinal: 0 gives 150, 1 gives 60, and 2 or 3
            // give 120. Any other ordinal throws before anything is added to the catalog.
            switch (kind.ordinal()) {
                case 0:
                    defaultWidthPt = 150.0f;
                    break;
                case 1:
                    defaultWidthPt = 60.0f;
                    break;
                case 2:
                case 3:
                    defaultWidthPt = 120.0f;
                    break;
                default:
                    throw new K1.d_2();
            }

            Stamp stamp = new Stamp(
                idStr,
                name,
                kind,
                out.getAbsolutePath(),
                System.currentTimeMillis(),
                defaultWidthPt,
                bitmap.getWidth(),
                bitmap.getHeight()
            );
            // loadStamps returns the cached list itself, so inserting at 0 puts the newest stamp
            // first, and save writes that order to disk.
            ArrayList stampList = (ArrayList) loadStamps();
            stampList.add(0, stamp);
            save();
        } catch (Throwable th) {
            // Rethrows checked exceptions such as IOException from the file stream without
            // declaring them in the method signature.
            throw sneakyThrow(th);
        }
    }

    /** Снимок каталога печатей. */
    public final synchronized List snapshot() {
        return L1.l_2.U0(loadStamps());
    }

    /**
     * Пишет zip-пакет под замком: stamps.json с каталогом, png каждой
     * печати, чей файл существует, и templates.json.
     */
    public final synchronized void exportZip(OutputStream out, String templatesJson) throws IOException {
        // Entries are written in order: stamps.json, then one PNG per stamp, then templates.json.
        ZipOutputStream zip = new ZipOutputStream(out);
        try {
            List list = loadStamps();
            ArrayList stampsEntry = new ArrayList<>(
                L1.n_2.u0(list, 10)
            );
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Stamp stamp = (Stamp) it.next();
                // Mask 247 keeps name and kind and sets file to "<id>.png", so the exported index
                // holds names inside the archive rather than device paths.
                stampsEntry.add(Stamp.copy(
                    stamp,
                    null,
                    null,
                    stamp.id + ".png",
                    247
                ));
            }
            zip.putNextEntry(new ZipEntry("stamps.json"));
            Charset charset = g2.a_2.a;
            u2.c_2 jsonCodec = this.json;
            jsonCodec.getClass();
            byte[] indexBytes = jsonCodec.b(
                new t2.b_2(Stamp.Companion.serializer()),
                stampsEntry
            ).getBytes(charset);
            Y1.j_2.d("getBytes(...)", indexBytes);
            zip.write(indexBytes);
            zip.closeEntry();

            // Stamps whose file has vanished since loading are listed in stamps.json but get no
            // PNG entry; importZip then skips them because it finds no bytes.
            Iterator it2 = ((ArrayList) loadStamps()).iterator();
            while (it2.hasNext()) {
                Stamp nextStamp = (Stamp) it2.next();
                File stampFile = new File(nextStamp.file);
                if (!stampFile.exists()) {
                    continue;
                }
                zip.putNextEntry(new ZipEntry(nextStamp.id + ".png"));
                FileInputStream input = new FileInputStream(stampFile);
                try {
                    V.a_2.o(input, zip, 8192);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        V.c_2.u(input, th);
                    }
                }
                V.c_2.u(input, null);
                zip.closeEntry();
            }

            zip.putNextEntry(new ZipEntry("templates.json"));
            Charset charset2 = g2.a_2.a;
            // templatesJson is written exactly as given, without parsing.
            byte[] templateBytes = templatesJson.getBytes(charset2);
            Y1.j_2.d(
                "getBytes(...)",
                templateBytes
            );
            zip.write(templateBytes);
            zip.closeEntry();
        } catch (Throwable th3) {
            try {
                throw th3;
            } finally {
                V.c_2.u(zip, th3);
            }
        }
        V.c_2.u(zip, null);
    }

    /**
     * Читает пакет из zip. Возвращает пару (число импортированных печатей,
     * сырой templates.json или null).
     *
     * Сначала весь архив читается в память, и только потом печати пишутся на диск.
     */
    public final synchronized K1.h_2 importZip(InputStream input) throws IOException {
        // Maps an entry's name, with ".png" removed, to its bytes; ids from stamps.json are looked
        // up here.
        HashMap pngBytes = new HashMap<>();
        String indexJson = null;
        String templatesJson = null;
        long total = 0;

        ZipInputStream zip = new ZipInputStream(input);
        try {
            while (true) {
                ZipEntry entry = zip.getNextEntry();
                if (entry == null) break;

                String name = entry.getName();
                Y1.j_2.d("getName(...)", name);
                String substringAfterLast = g2.i_2.Z0(name, '/', name);
                // 209715200 bytes (200 MiB) is the budget for the whole archive, and each entry
                // may use only what is left. Ignored entries count too. For example, after 150 MiB
                // has been read, the next entry may hold at most 50 MiB.
                byte[] readBytes = readLimited(zip, 209715200L - total);

                total += readBytes.length;
                if (total > 209715200L) {
                    throw new IllegalStateException("Слишком большой архив");
                }

                // A later entry with the same name replaces an earlier one, whether it is
                // stamps.json, templates.json or a PNG.
                if (substringAfterLast.equals("stamps.json")) {
                    indexJson = new String(readBytes, g2.a_2.a);
                } else if (substringAfterLast.equals("templates.json")) {
                    templatesJson = new String(readBytes, g2.a_2.a);
                } else if (p_2.u0(substringAfterLast, ".png") && substringAfterLast.length() < 80) {
                    String substringBeforeLast = g2.i_2.U0(substringAfterLast, ".png");
                    pngBytes.put(substringBeforeLast, readBytes);
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                V.c_2.u(zip, th);
            }
        }
        V.c_2.u(zip, null);

        String indexText = indexJson;
        List emptyList = u_2.b;
        Object obj = emptyList;
        try {
            u2.c_2 jsonCodec = this.json;
            if (indexText == null) {
                // A missing stamps.json is treated as an empty catalog, so no stamps are imported
                // but templates.json is still returned.
                indexText = "[]";
            }
            jsonCodec.getClass();
            obj = (List) jsonCodec.a(
                new t2.b_2(Stamp.Companion.serializer()),
                indexText
            );
        } catch (Throwable th2) {
            Object failure = G.c_2.N(th2);
            if (!(failure instanceof K1.j_2)) {
                obj = failure;
            }
        }

        List imported = (List) obj;
        // Candidates are added directly to the cached catalog list.
        List inLock = loadStamps();
        int count = 0;

        imported:
        for (Stamp candidate : (List<Stamp>) imported) {
            // A candidate is skipped if its id is already in the catalog. Because the list grows
            // during the loop, a duplicate id inside the archive is imported only once.
            if (!((ArrayList) inLock).isEmpty()) {
                Iterator it = ((ArrayList) inLock).iterator();
                while (it.hasNext()) {
                    if (Y1.j_2.a(((Stamp) it.next()).id, candidate.id)) continue imported;
                }
            }
            // The whole id must be 8 to 64 ASCII letters, digits or hyphens. This keeps slashes
            // and dots out of the file name built from it below.
            Pattern idPattern = Pattern.compile("[A-Za-z0-9-]{8,64}");
            Y1.j_2.d("compile(...)", idPattern);
            Y1.j_2.e("input", candidate.id);
            Matcher matcher = idPattern.matcher(candidate.id);
            if (!matcher.matches()) continue;

            byte[] bytes = (byte[]) pngBytes.get(candidate.id);
            // Stamps with no matching PNG bytes are skipped, so no catalog entry is added without
            // a file.
            if (bytes == null) continue;

            // An existing file with this name is overwritten; this is reached only for ids not
            // already in the catalog.
            File file = new File(this.dir, candidate.id + ".png");
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(bytes);
            } catch (Throwable th3) {
                try {
                    throw th3;
                } finally {
                    V.c_2.u(out, th3);
                }
            }
            V.c_2.u(out, null);
            String absolutePath = file.getAbsolutePath();
            Y1.j_2.d("getAbsolutePath(...)", absolutePath);
            ((ArrayList) inLock).add(Stamp.copy(candidate, null, null, absolutePath, 247));
            count++;
        }

        // Runs even when nothing was imported, rewriting index.json from the cache.
        save();
        Integer importedCount = count;
        return new K1.h_2(importedCount, templatesJson);
    }

    /** Каталог из index.json; печати без файла на диске отбрасываются. */
    public final List loadStamps() {
        Object empty = u_2.b;
        ArrayList cached = this.stamps;
        // After the first call, the same list instance is returned and index.json is not read
        // again.
        if (cached != null) {
            return cached;
        }
        File index = this.indexFile;
        Object parsed;
        try {
            if (index.exists()) {
                u2.c_2 jsonCodec = this.json;
                String text = V1.l_2.a0(index);
                jsonCodec.getClass();
                parsed = (List) jsonCodec.a(new t2.b_2(Stamp.Companion.serializer()), text);
            } else {
                parsed = empty;
            }
        } catch (Throwable th) {
            parsed = G.c_2.N(th);
        }
        Iterable iterable = (Iterable) (!(parsed instanceof K1.j_2) ? parsed : empty);
        ArrayList existing = new ArrayList<>();
        for (Object item : iterable) {
            Stamp stamp = (Stamp) item;
            // Entries whose PNG no longer exists are dropped from the cache, and the next save
            // removes them from index.json as well.
            if (new File(stamp.file).exists()) {
                existing.add(item);
            }
        }
        return this.stamps = L1.l_2.W0(existing);
    }

    /** Пишет кэш каталога в index.json; ошибки записи глотаются. */
    public final void save() {
        try {
            File index = this.indexFile;
            u2.c_2 jsonCodec = this.json;
            List cached = this.stamps;
            // With no cache loaded, save writes an empty catalog over index.json.
            List list = cached == null ? u_2.b : cached;
            jsonCodec.getClass();
            V1.l_2.c0(index, jsonCodec.b(new t2.b_2(Stamp.Companion.serializer()), list));
        } catch (Throwable th) {
            G.c_2.N(th);
        }
    }

    /** Читает поток до конца, не больше limit байт. */
    private static byte[] readLimited(InputStream in, long limit) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) != -1) {
            // The check runs before the chunk is buffered. For example, with limit 100 and 96
            // bytes already buffered, an 8-byte chunk makes 104 and throws. An empty stream
            // returns an empty array.
            if (buf.size() + (long) n > limit) {
                throw new IllegalStateException("Слишком большой архив");
            }
            buf.write(chunk, 0, n);
        }
        return buf.toByteArray();
    }

    /** Пробрасывает исключение, не объявляя его в сигнатуре. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable passes through without the
        // compiler requiring a throws clause. The method never returns normally.
        throw (T) thrown;
    }
}
