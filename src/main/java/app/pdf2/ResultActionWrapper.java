/*
 * Holds the arguments of one PdfToolsScreens.sectionTitle call and replays that call when invoked
 * with a composer, returning K1.p_2.a.
 */
package app.pdf2;

public final class ResultActionWrapper implements X1.e_2 {
    public final String $label;
    public final int $$changed1;
    public final boolean $enabled;
    public final X1.a_2 $onBack;
    public final int $$default;

    public ResultActionWrapper(String string, X1.a_2 action0, boolean z, int n, int n2) {
        this.$label = string;
        this.$onBack = action0;
        this.$enabled = z;
        this.$$changed1 = n;
        this.$$default = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        M.p_2 composer = (M.p_2)object;
        // The stored change mask gets its lowest bit forced on before M.d_2.V, so 4 enters V as 5;
        // the default mask is passed unchanged.
        int n2 = M.d_2.V(this.$$changed1 | 1);
        String string = this.$label;
        boolean z = this.$enabled;
        int n3 = this.$$default;
        PdfToolsScreens.sectionTitle(string, this.$onBack, z, composer, n2, n3);
        return K1.p_2.a;
    }
}
