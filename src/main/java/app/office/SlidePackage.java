/*
 * Reads an Office zip package: it indexes the file entries once, parses XML parts on demand and
 * turns each part's relationships file into a map from relationship Id to PartRelation with
 * resolved targets. Parsed documents and slide parts are cached per path, failures included, so
 * repeated calls do no new work. Parse failures are appended to the caller's error list instead of
 * being thrown.
 */
package app.office;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class SlidePackage {
    public static final Set IMAGE_EXTENSIONS = L1.D_2.X(new String[]{"png", "jpg", "jpeg", "gif", "bmp", "webp", "svg"});
    public final ArrayList errors;
    public final java.io.File outputDir;
    public final HashMap mediaPathCache;
    public final HashMap relationCache;
    public final HashSet usedMediaNames;
    public final HashMap xmlDocumentCache;
    public final HashMap slideMap;
    /**
     * Keys are the entry names as transformed in the constructor, and parseXml looks paths up
     * here, so callers must pass the same form; directory entries are never added.
     */
    public final HashMap entries = new HashMap();
    public final DocumentBuilderFactory xmlFactory;
    public final java.util.zip.ZipFile zip;

    /**
     * The error list is kept by reference, so messages show up in the caller's list.
     */
    public SlidePackage(ZipFile zipFile, java.io.File outputDir, ArrayList arrayList) {
        this.zip = zipFile;
        this.outputDir = outputDir;
        this.errors = arrayList;
        Enumeration<? extends ZipEntry> entries = zipFile.entries();
        while (entries.hasMoreElements()) {
            ZipEntry nextElement = entries.nextElement();
            if (!nextElement.isDirectory()) {
                String name = nextElement.getName();
                Y1.j_2.d("getName(...)", name);
                this.entries.put(g2.i_2.h1(name, '/'), nextElement);
            }
        }
        DocumentBuilderFactory newInstance = DocumentBuilderFactory.newInstance();
        newInstance.setNamespaceAware(true);
        try {
            // Each feature is set in its own try block because a parser that does not support it
            // throws; that failure is ignored and the remaining settings are still applied.
            // Together they block DOCTYPE declarations and external entities, so a parse reads
            // only the zip entry's own bytes.
            newInstance.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (Exception unused) {
        }
        try {
            newInstance.setFeature("http://xml.org/sax/features/external-general-entities", false);
        } catch (Exception unused2) {
        }
        try {
            newInstance.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (Exception unused3) {
        }
        newInstance.setExpandEntityReferences(false);
        this.xmlFactory = newInstance;
        this.xmlDocumentCache = new HashMap();
        this.slideMap = new HashMap();
        this.relationCache = new HashMap();
        this.mediaPathCache = new HashMap();
        this.usedMediaNames = new HashSet();
    }

    public final SlidePart getSlide(String str) {
        Y1.j_2.e("path", str);
        // The check uses containsKey because a part that failed to parse is stored as null; later
        // calls return that null without parsing again.
        HashMap hashMap = this.slideMap;
        if (hashMap.containsKey(str)) {
            return (SlidePart) hashMap.get(str);
        }
        Document parseXml = parseXml(str);
        SlidePart slidePart = parseXml != null ? new SlidePart(this, str, parseXml) : null;
        hashMap.put(str, slidePart);
        return slidePart;
    }

    public final Map getRelations(String str) {
        Y1.j_2.e("partPath", str);
        HashMap hashMap = this.relationCache;
        Object obj = hashMap.get(str);
        // This cache treats a stored null as not yet computed, so only non-null results are
        // reused.
        if (obj == null) {
            String dir = g2.i_2.b1(str, '/', "");
            String fileName = g2.i_2.Z0(str, '/', str);
            // The relationships part sits in a _rels folder beside the part: for dir "ppt/slides"
            // and file name "slide1.xml" this reads "ppt/slides/_rels/slide1.xml.rels", and an
            // empty dir gives "_rels/slide1.xml.rels".
            Document parseXml = parseXml((dir.length() == 0 ? "" : dir.concat("/")) + "_rels/" + fileName + ".rels");
            if (parseXml == null) {
                obj = L1.v_2.b;
            } else {
                HashMap relations = new HashMap();
                Element documentElement = parseXml.getDocumentElement();
                Y1.j_2.d("getDocumentElement(...)", documentElement);
                Iterator it = OoxmlUtil.getChildrenNamed(documentElement, "Relationship").iterator();
                while (it.hasNext()) {
                    Element element = (Element) it.next();
                    String id = OoxmlUtil.attr(element, "Id");
                    // Relationships without an Id or a Target are skipped, and a later entry with
                    // a repeated Id replaces the earlier one.
                    if (id != null) {
                        String target = OoxmlUtil.attr(element, "Target");
                        if (target != null) {
                            boolean external = Y1.j_2.a(OoxmlUtil.attr(element, "TargetMode"), "External");
                            String type = OoxmlUtil.attr(element, "Type");
                            if (type == null) {
                                type = "";
                            }
                            // External targets, such as web links, are stored unchanged.
                            if (!external) {
                                // Resolves the target against the part's folder and drops "." and ".." segments
                                String baseDir = g2.i_2.b1(str, '/', "");
                                if (g2.p_2.z0(target, "/")) {
                                    target = target.substring(1);
                                    Y1.j_2.d("substring(...)", target);
                                } else if (baseDir.length() != 0) {
                                    target = baseDir + "/" + target;
                                }
                                ArrayList arrayList = new ArrayList();
                                // Empty and "." segments are dropped, and ".." removes the last
                                // kept segment or does nothing at the start, so a target never
                                // climbs above the package root; with base "ppt/slides" and target
                                // "../media/image1.png", the segments ppt, slides, .., media,
                                // image1.png become ppt/media/image1.png.
                                for (String segment : (List<String>) g2.i_2.W0(target, new char[]{'/'})) {
                                    // The hashCode tests only narrow the equals checks; a
                                    // different string with the same hash still ends up added.
                                    int hashCode = segment.hashCode();
                                    if (hashCode != 0) {
                                        if (hashCode != 46) {
                                            if (hashCode == 1472 && segment.equals("..")) {
                                                if (!arrayList.isEmpty()) {
                                                    arrayList.remove(arrayList.size() - 1);
                                                }
                                                continue;
                                            }
                                            arrayList.add(segment);
                                        } else if (!segment.equals(".")) {
                                            arrayList.add(segment);
                                        }
                                    } else if (!segment.equals("")) {
                                        arrayList.add(segment);
                                    }
                                }
                                target = L1.l_2.J0(arrayList, "/", null, null, null, 62);
                            }
                            // The stored type is the full Type value, or "" when it is absent;
                            // SlidePart.findRelationTarget searches these.
                            relations.put(id, new PartRelation(type, target, external));
                        }
                    }
                }
                obj = relations;
            }
            hashMap.put(str, obj);
        }
        return (Map) obj;
    }

    // Parsed documents are cached, null included, so a broken part is reported once.
    public final Document parseXml(String str) {
        Y1.j_2.e("path", str);
        HashMap hashMap = this.xmlDocumentCache;
        if (hashMap.containsKey(str)) {
            return (Document) hashMap.get(str);
        }
        // A path with no zip entry returns null without recording an error, and that null is
        // cached too.
        ZipEntry zipEntry = (ZipEntry) this.entries.get(str);
        Document document = null;
        if (zipEntry != null) {
            try {
                InputStream inputStream = this.zip.getInputStream(zipEntry);
                Document parsed;
                try {
                    parsed = this.xmlFactory.newDocumentBuilder().parse(inputStream);
                } catch (Throwable th) {
                    V.c_2.u(inputStream, th);
                    throw th;
                }
                V.c_2.u(inputStream, null);
                document = parsed;
            } catch (Exception e) {
                // A failed parse records one message naming the path; the exception itself is not
                // kept.
                this.errors.add("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0440\u0430\u0437\u043e\u0431\u0440\u0430\u0442\u044c ".concat(str));
            }
        }
        hashMap.put(str, document);
        return document;
    }
}
