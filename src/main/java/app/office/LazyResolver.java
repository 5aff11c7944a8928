/*
 * Supplies the deferred values of a SlidePart, chosen by kind: 0 reads the part's relations from
 * its package, 1 finds spTree under cSld, and any other kind collects placeholder shapes.
 */
package app.office;

import java.util.ArrayList;

import org.w3c.dom.Element;

public final class LazyResolver implements X1.a_2 {
    public final int kind;
    public final SlidePart part;

    public LazyResolver(SlidePart slidePart, int i) {
        this.kind = i;
        this.part = slidePart;
    }

    @Override
    public final Object a() {
        SlidePart slidePart = this.part;
        switch (this.kind) {
            case 0:
                return slidePart.pkg.getRelations(slidePart.path);
            case 1:
                Element findChild = OoxmlUtil.findChild(slidePart.getRoot(), "cSld");
                if (findChild != null) {
                    return OoxmlUtil.findChild(findChild, "spTree");
                }
                return null;
            default:
                // Shape collection reads the part's own spTree lazy value, so kind 2 depends on
                // kind 1 and yields an empty list when there is no spTree.
                ArrayList arrayList = new ArrayList();
                Element element = (Element) slidePart.spTree.getValue();
                if (element != null) {
                    SlidePart.collectShapes(arrayList, element);
                }
                return arrayList;
        }
    }
}
