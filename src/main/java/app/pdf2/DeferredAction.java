/*
 * Runs one of two deferred actions, chosen by kind. Kind 0 calls h($index) on an M.g0_2. Every
 * other kind builds an array of $index descriptors, one for each leading name in the t2.f_2's e
 * array, and returns it.
 */
package app.pdf2;

import app.office.MappingFunction;

public final class DeferredAction implements X1.a_2 {
    public final int $index;
    public final int kind;
    public final Object $this_apply;

    public DeferredAction(int i, int i2, Object obj) {
        this.kind = i2;
        this.$index = i;
        this.$this_apply = obj;
    }

    @Override
    public final Object a() {
        // Only the default branch uses this counter.
        int i = 0;
        switch (this.kind) {
            case 0:
                ((M.g0_2) this.$this_apply).h(this.$index);
                return K1.p_2.a;
            default:
                // One element descriptor per enum entry name
                int i2 = this.$index;
                // The array length is $index, and each slot reads e[i]. So $index must not be
                // larger than the length of e.
                r2.f_2[] dataDescriptorArr = new r2.f_2[i2];
                while (i < i2) {
                    String[] strArr = ((t2.f_2) this.$this_apply).e;
                    String strConcat = "com.example.dokdokych.sig.StampKind." + strArr[i];
                    r2.j_2 serialKind2 = r2.j_2.e;
                    r2.f_2[] dataDescriptorArr2 = new r2.f_2[0];
                    X1.c_2 mappingFunction = new MappingFunction(19);
                    Y1.j_2.e("serialName", strConcat);
                    Y1.j_2.e("builder", mappingFunction);
                    // The check runs on the fully prefixed name, not on the bare entry name.
                    if (g2.i_2.M0(strConcat)) {
                        throw new IllegalArgumentException("Blank serial names are prohibited");
                    }
                    if (serialKind2.equals(r2.j_2.b)) {
                        throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                    // The MappingFunction(19) builder fills this builder first. The descriptor's
                    // element count is then read from serialBuilder.a.
                    r2.a_2 serialBuilder = new r2.a_2(strConcat);
                    mappingFunction.e(serialBuilder);
                    // Each descriptor gets its own empty descriptor array and the fixed kind
                    // r2.j_2.e.
                    dataDescriptorArr[i] = new r2.g_2(strConcat, serialKind2, serialBuilder.a.size(), L1.k_2.k0(dataDescriptorArr2), serialBuilder);
                    i++;
                }
                return dataDescriptorArr;
        }
    }
}
