/*
 * Read-only view of a serial type. It gives the type's name, kind and annotations, and for each
 * element, addressed by position, its name, descriptor, annotations and optional flag. It also
 * offers a name-to-position lookup and nullable and inline flags.
 */
package app.share;

import app.documents3.DocumentHelper;

import java.util.List;

public interface DataDescriptor {
    List getAnnotations();

    List getElementAnnotations(int index);

    int getElementIndex(String name);

    DataDescriptor getElementDescriptor(int index);

    int getElementsCount();

    String getElementName(int index);

    DocumentHelper getKind();

    String getSerialName();

    boolean isElementOptional(int index);

    boolean isInline();

    boolean isNullable();
}
