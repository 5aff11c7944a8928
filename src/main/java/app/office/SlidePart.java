/*
 * Wraps one parsed XML part of a package with its path and defers three lookups until first use:
 * its relationship map, its spTree element and the placeholder shapes in that tree. Placeholder
 * searches and relationship queries read these lazy values, each computed once through
 * LazyResolver and the owning SlidePackage's caches.
 */
package app.office;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class SlidePart {
    public final kotlin.Lazy shapes;
    public final kotlin.Lazy spTree;
    public final Document document;
    public final kotlin.Lazy relations;
    public final String path;
    public final SlidePackage pkg;

    public SlidePart(SlidePackage slidePackage, String str, Document document) {
        Y1.j_2.e("pkg", slidePackage);
        Y1.j_2.e("path", str);
        this.pkg = slidePackage;
        this.path = str;
        this.document = document;
        // Each kotlin.Lazy is backed by LazyResolver with kinds 0, 1 and 2; shapes reads spTree,
        // so both come from the same tree.
        this.relations = G.b_2.J(new LazyResolver(this, 0));
        this.spTree = G.b_2.J(new LazyResolver(this, 1));
        this.shapes = G.b_2.J(new LazyResolver(this, 2));
    }

    // Collects placeholder shapes, descending into groups and alternate content.
    public static final void collectShapes(ArrayList arrayList, Element element) {
        // Only direct children are visited at each level; sp, pic and graphicFrame are recorded
        // only when their nvPr holds a ph element, and any other element outside groups and
        // alternate content is skipped along with its subtree.
        ArrayList childElements = OoxmlUtil.getChildElements(element);
        int size = childElements.size();
        int i = 0;
        while (i < size) {
            Object obj = childElements.get(i);
            i++;
            Element element2 = (Element) obj;
            String localNameOf = OoxmlUtil.localNameOf(element2);
            if (Y1.j_2.a(localNameOf, "sp") || Y1.j_2.a(localNameOf, "pic") || Y1.j_2.a(localNameOf, "graphicFrame")) {
                Element nvPr = OoxmlUtil.findNvPr(element2);
                Element findChild = nvPr != null ? OoxmlUtil.findChild(nvPr, "ph") : null;
                if (findChild != null) {
                    arrayList.add(new ShapeRef(OoxmlUtil.attr(findChild, "type"), OoxmlUtil.attr(findChild, "idx"), element2));
                }
            } else if (Y1.j_2.a(localNameOf, "grpSp")) {
                collectShapes(arrayList, element2);
            } else if (!Y1.j_2.a(localNameOf, "AlternateContent") && !Y1.j_2.a(localNameOf, "Choice") && !Y1.j_2.a(localNameOf, "Fallback")) {
                continue;
            } else {
                collectShapes(arrayList, element2);
            }
        }
    }

    // Looks a placeholder up by index, then by type, then by normalized type.
    public final Element findShape(String str, String str2, boolean z) {
        // findShape("title", "2", true) over shapes [(body, "2"), (title, null)] returns the body
        // element, because the index pass runs first.
        kotlin.Lazy lazy = this.shapes;
        // The index pass runs only when z is true and an index is given; the first shape whose idx
        // matches wins.
        if (z && str2 != null) {
            ShapeRef byIndex = null;
            Iterator it = ((List) lazy.getValue()).iterator();
            while (it.hasNext()) {
                ShapeRef next = (ShapeRef) it.next();
                if (Y1.j_2.a(next.index, str2)) {
                    byIndex = next;
                    break;
                }
            }
            if (byIndex != null) {
                return byIndex.element;
            }
        }
        // A missing type on either side counts as "obj", so findShape(null, "3", false) returns
        // the first placeholder whose type is absent or "obj".
        String wanted = str == null ? "obj" : str;
        ShapeRef byType = null;
        Iterator it2 = ((List) lazy.getValue()).iterator();
        while (it2.hasNext()) {
            ShapeRef next2 = (ShapeRef) it2.next();
            String str3 = next2.type;
            if (str3 == null) {
                str3 = "obj";
            }
            if (str3.equals(wanted)) {
                byType = next2;
                break;
            }
        }
        if (byType != null) {
            return byType.element;
        }
        // The last pass compares both sides after normalizePlaceholderType, again taking the first
        // match in list order; if nothing matches, the result is null.
        String normalizePlaceholderType = OoxmlUtil.normalizePlaceholderType(str);
        ShapeRef byNormalizedType = null;
        Iterator it3 = ((List) lazy.getValue()).iterator();
        while (it3.hasNext()) {
            ShapeRef next3 = (ShapeRef) it3.next();
            if (OoxmlUtil.normalizePlaceholderType(next3.type).equals(normalizePlaceholderType)) {
                byNormalizedType = next3;
                break;
            }
        }
        return byNormalizedType != null ? byNormalizedType.element : null;
    }

    public final Element getRoot() {
        Element documentElement = this.document.getDocumentElement();
        Y1.j_2.d("getDocumentElement(...)", documentElement);
        return documentElement;
    }

    public final PartRelation getRelation(String str) {
        // A null or unknown relationship Id gives null.
        if (str == null) {
            return null;
        }
        return (PartRelation) ((Map) this.relations.getValue()).get(str);
    }

    public final String findRelationTarget(String str) {
        // When read from a relationships file the map is a HashMap, so if several internal
        // relations match, the target returned depends on its iteration order; external relations
        // are never returned.
        Iterator it = ((Iterable) ((Map) this.relations.getValue()).values()).iterator();
        while (it.hasNext()) {
            PartRelation partRelation = (PartRelation) it.next();
            if (!partRelation.external && g2.p_2.u0(partRelation.type, "/".concat(str))) {
                return partRelation.target;
            }
        }
        return null;
    }
}
