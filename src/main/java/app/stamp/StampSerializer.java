/*
 * Encodes and decodes a Stamp as a structure of eight fields addressed by index 0 to 7. The index
 * order is fixed once by the descriptor built in the static block. `b` writes the fields in that
 * order between opening and closing the structure. `a` reads indexes until -1, records one bit per
 * field seen, and hands that mask to Stamp's checking constructor. `c` lists the serializer for
 * each index, taking the kind serializer from Stamp.childSerializers. StampStore reaches this
 * class through Stamp.Companion to read and write its JSON catalogs.
 */
package app.stamp;

import t2.r;

public final class StampSerializer implements t2.i_2 {

    public static final StampSerializer INSTANCE = new StampSerializer();

    /**
     * Shared by every call. The order of the `m` calls below defines the indexes that `b`, `a` and
     * `c` rely on, so reordering them would break stored catalogs.
     */
    private static final r2.f_2 descriptor;

    static {
        t2.o_2 desc = new t2.o_2("com.example.signer.sig.Stamp", INSTANCE, 8);
        desc.m("id", false);
        desc.m("name", false);
        desc.m("kind", false);
        desc.m("file", false);
        desc.m("createdAt", false);
        desc.m("defaultWidthPt", false);
        desc.m("width", false);
        desc.m("height", false);
        descriptor = desc;
    }

    @Override
    public final r2.f_2 d() {
        return descriptor;
    }

    @Override
    public final q2.a_2[] c() {
        // Taken from Stamp.childSerializers, so `c`, `b` and `a` all use the same serializer for
        // kind.
        q2.a_2 kindSerializer = Stamp.childSerializers[2];
        q2.a_2[] serializers = new q2.a_2[8];
        r stringSerializer = r.a;
        // Slots 0, 1 and 3 are the three String fields (id, name and file) and share one
        // serializer.
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = kindSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = t2.k_2.a;
        serializers[5] = t2.h_2.a;
        // width and height, both ints, share one serializer.
        serializers[7] = serializers[6] = t2.j_2.a;
        return serializers;
    }

    @Override
    public final void b(s1.a_2 encoder, Object value) {
        Stamp self = (Stamp) value;
        Y1.j_2.e("value", self);
        r2.f_2 descriptor = StampSerializer.descriptor;
        s1.a_2 structure = encoder.a(descriptor);
        structure.o(descriptor, 0, self.id);
        structure.o(descriptor, 1, self.name);
        structure.l(descriptor, 2, Stamp.childSerializers[2], self.kind);
        structure.o(descriptor, 3, self.file);
        structure.i(descriptor, 4, self.createdAt);
        // Index 5 is written in two calls, `d` then `e`; `a` reads it back with `e()` alone.
        structure.d(descriptor, 5);
        structure.e(self.defaultWidthPt);
        structure.g(6, self.width, descriptor);
        structure.g(7, self.height, descriptor);
        structure.p(descriptor);
    }

    @Override
    public final Object a(v2.j_2 decoder) {
        r2.f_2 descriptor = StampSerializer.descriptor;
        v2.j_2 structure = decoder.a(descriptor);
        q2.a_2[] childSerializers = Stamp.childSerializers;

        // Bit (1 << index) is set for each field read. A field that appears twice overwrites the
        // earlier value and leaves the bit set.
        int seen = 0;
        int width = 0;
        int height = 0;
        String id = null;
        String name = null;
        ItemKind kind = null;
        String file = null;
        long createdAt = 0L;
        float defaultWidthPt = 0.0f;

        boolean more = true;
        while (more) {
            int index = structure.d(descriptor);
            switch (index) {
                case -1:
                    more = false;
                    continue;
                case 0:
                    id = structure.o(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    name = structure.o(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    kind = (ItemKind) structure.l(descriptor, 2, childSerializers[2], kind);
                    seen |= 4;
                    continue;
                case 3:
                    file = structure.o(descriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    createdAt = structure.i(descriptor, 4);
                    seen |= 16;
                    continue;
                case 5:
                    Y1.j_2.e("descriptor", descriptor);
                    defaultWidthPt = structure.e();
                    seen |= 32;
                    continue;
                case 6:
                    width = structure.g(descriptor, 6);
                    seen |= 64;
                    continue;
                case 7:
                    height = structure.g(descriptor, 7);
                    seen |= 128;
                    continue;
                default:
                    // Any index outside 0 to 7 aborts decoding with an exception carrying that
                    // index.
                    throw new q2.d_2(index);
            }
        }
        structure.p(descriptor);
        // Decoding does not check for missing fields itself; the constructor rejects the result
        // unless seen is 255.
        return new Stamp(seen, id, name, kind, file, createdAt, defaultWidthPt, width, height);
    }
}
