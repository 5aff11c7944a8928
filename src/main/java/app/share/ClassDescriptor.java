/*
 * Describes one structured serial type. The constructor copies a SerialBuilder's parallel
 * per-element lists (names, descriptors, annotations, optional flags) into arrays indexed by
 * element position, and builds a name set and a name-to-index map. Getters that take an index read
 * those arrays directly, and lookups by name go through the map. Equality compares the serial
 * name, the type parameters, the count and each element's serial name and kind. No method writes
 * to a field, so all state is fixed once construction ends.
 */
package app.share;

import app.documents3.DocumentHelper;
import app.pdf.CallbackAction;
import app.pdf.ui.ActionRunner;
import app.rtf.LazyInitializer;
import app.scan.ui.BitmapUtils;

import kotlin.Lazy;
import core.Pair;

import collections.CollectionUtils;
import collections.CollectionUtils2;
import collections.EmptyList;
import collections.FormatTable;
import collections.IndexedValue;
import kotlin.collections.IndexingIterable;
import collections.IndexingIterator;

import common.CloseableKt;

import internal.Intrinsics;

import descriptors.Descriptors;
import descriptors.Serializer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ClassDescriptor implements DataDescriptor, Serializer {
    public final DocumentHelper kind;
    /**
     * Taken from the argument, not from the builder lists. equals and toString range over 0 to
     * elementsCount-1, so this value must not exceed the length of the per-element arrays.
     */
    public final int elementsCount;
    public final String[] elementNames;
    /**
     * Holds the same names as elementNames, filled from the builder list through
     * CollectionUtils.R0. getElementNames hands out this set itself, not a copy.
     */
    public final HashSet elementNameSet;
    public final DataDescriptor[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    public final DataDescriptor[] typeParameterDescriptors;
    public final Lazy hashCodeLazy;
    public final String serialName;
    /**
     * Maps each name to its Integer position: names ["id", "title"] give id→0 and title→1.
     * getElementIndex reads it.
     */
    public final Map elementIndices;


    public ClassDescriptor(final String serialName, final DocumentHelper kind, final int elementsCount, final List typeParameters, final SerialBuilder serialBuilder) {
        Intrinsics.e("serialName", (Object)serialName);
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        final ArrayList names = serialBuilder.elementNames;
        Intrinsics.e("<this>", (Object)names);
        final HashSet hashSet = new HashSet<Object>(FormatTable.c0(CollectionUtils2.u0(names, 12)));
        CollectionUtils.R0(names, hashSet);
        this.elementNameSet = hashSet;
        this.elementNames = (String[])names.toArray(new String[0]);
        this.elementDescriptors = (DataDescriptor[]) (Object) Descriptors.b(serialBuilder.elementDescriptors);
        this.elementAnnotations = (List[])serialBuilder.elementAnnotations.toArray(new List[0]);
        final ArrayList elementOptional = serialBuilder.elementOptional;
        Intrinsics.e("<this>", (Object)elementOptional);
        // Unboxes the builder's Boolean flags in list order, so position i here matches
        // elementNames[i]. A null in the list would fail the unboxing cast.
        final boolean[] elementOptional2 = new boolean[elementOptional.size()];
        final Iterator iterator = elementOptional.iterator();
        int position = 0;
        while (iterator.hasNext()) {
            elementOptional2[position] = (boolean)iterator.next();
            ++position;
        }
        this.elementOptional = elementOptional2;
        final String[] elementNames = this.elementNames;
        Intrinsics.e("<this>", (Object)elementNames);
        final IndexingIterable indexingIterable = new IndexingIterable(new LazyInitializer(14, (Object)elementNames));
        final ArrayList namePairs = new ArrayList(CollectionUtils2.u0(indexingIterable, 10));
        final Iterator iterator2 = indexingIterable.iterator();
        // Map each element name to its index
        while (true) {
            final IndexingIterator indexingIterator = (IndexingIterator)iterator2;
            if (!indexingIterator.j.hasNext()) {
                break;
            }
            final IndexedValue indexedValue = (IndexedValue)indexingIterator.next();
            // Each pair is (name, index) in that order, which is what makes the resulting map
            // keyed by name.
            namePairs.add(new Pair(indexedValue.value, indexedValue.index));
        }
        this.elementIndices = FormatTable.e0((Iterable)(List)namePairs);
        this.typeParameterDescriptors = (DataDescriptor[]) (Object) Descriptors.b(typeParameters);
        // Created last, after every field has been assigned, and bound to this instance through
        // ActionRunner. hashCode reads its value.
        this.hashCodeLazy = G.b_2.J(new ActionRunner(5, this));
    }

    /**
     * Like the other index getters, this does no range check: an index outside 0 to length-1
     * throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final String getElementName(final int index) {
        return this.elementNames[index];
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int getElementIndex(final String name) {
        Intrinsics.e("name", (Object)name);
        final Integer index = (Integer)this.elementIndices.get(name);
        int intValue;
        if (index == null) {
            intValue = -3;
        }
        else {
            intValue = index;
        }
        return intValue;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final Set getElementNames() {
        return this.elementNameSet;
    }

    public final boolean equals(final Object o) {
        boolean b = true;
        // The same instance short-circuits to true; only another ClassDescriptor can otherwise be
        // equal.
        if (this != o) {
            if (o instanceof ClassDescriptor) {
                final DataDescriptor dataDescriptor = (DataDescriptor)o;
                // Type parameters compare with Arrays.equals, element by element using their
                // equals.
                if (Intrinsics.a(this.serialName, dataDescriptor.getSerialName()) && Arrays.equals(this.typeParameterDescriptors, ((ClassDescriptor) o).typeParameterDescriptors) && this.elementsCount == dataDescriptor.getElementsCount()) {
                    // Elements compare only by their descriptors' serial name and kind. Two
                    // classes that differ only in element names or optional flags are therefore
                    // still equal.
                    for (int elementsCount = this.elementsCount, i = 0; i < elementsCount; ++i) {
                        if (!Intrinsics.a(this.elementDescriptors[i].getSerialName(), dataDescriptor.getElementDescriptor(i).getSerialName()) || !Intrinsics.a(this.elementDescriptors[i].getKind(), dataDescriptor.getElementDescriptor(i).getKind())) {
                            return false;
                        }
                    }
                    return b;
                }
            }
            b = false;
        }
        return b;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final List getElementAnnotations(final int index) {
        return this.elementAnnotations[index];
    }

    @Override
    public final DataDescriptor getElementDescriptor(final int index) {
        return this.elementDescriptors[index];
    }

    @Override
    public final int hashCode() {
        return ((Number)this.hashCodeLazy.getValue()).intValue();
    }

    @Override
    public final DocumentHelper getKind() {
        return this.kind;
    }

    @Override
    public final boolean isElementOptional(final int index) {
        return this.elementOptional[index];
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.b;
    }

    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }

    public final String toString() {
        // Built from serialName plus "(", the texts ", " and ")", a CallbackAction bound to this
        // descriptor, and a range starting at 0 and bounded by elementsCount.
        return CollectionUtils.J0(CloseableKt.r0(0, this.elementsCount), ", ", this.serialName + "(", ")", new CallbackAction(7, this), 24);
    }
}
