package app.pdf2;

public final class ActionWrapper implements X1.e_2 {
    public final X1.c_2 $onValueChange;
    public final String $text;
    public final Y.q_2 $modifier;
    public final X1.a_2 $onDone;
    public final int $$default;
    public final int $$changed;
    public final boolean $enabled;
    public final int $pageCount;

    /**
     * Arguments arrive in a different order from the fields: the int after the callback becomes
     * $pageCount, and the last two ints become $$changed and $$default.
     */
    public ActionWrapper(String string, X1.c_2 action1, int n, boolean bl, Y.q_2 modifierChain, X1.a_2 action0, int n2, int n3) {
        this.$text = string;
        this.$onValueChange = action1;
        this.$pageCount = n;
        this.$enabled = bl;
        this.$modifier = modifierChain;
        this.$onDone = action0;
        this.$$changed = n2;
        this.$$default = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        M.p_2 composer = (M.p_2)object;
        // Only $$changed gets its lowest bit set; $$default is forwarded as captured.
        int n2 = M.d_2.V(this.$$changed | 1);
        X1.a_2 action0 = this.$onDone;
        int n3 = this.$$default;
        G.c_2.u(this.$text, this.$onValueChange, this.$pageCount, this.$enabled, this.$modifier, action0, composer, n2, n3);
        return K1.p_2.a;
    }
}
