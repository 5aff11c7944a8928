package J;

public final class A1_2 extends Y1.k_2 implements X1.e_2 {
    public final String i;
    public final X1.c_2 j;
    public final Y.q_2 k;
    public final boolean l;
    public final boolean m;
    public final F0.J_2 n;
    public final X1.e_2 o;
    public final X1.e_2 p;
    public final X1.e_2 q;
    public final X1.e_2 r;
    public final X1.e_2 s;
    public final X1.e_2 t;
    public final X1.e_2 u;
    public final boolean v;
    public final L0.J_2 w;
    public final A.m0_2 x;
    public final A.l0_2 y;
    public final boolean z;
    public final int A;
    public final int B;
    public final s.j_2 C;
    public final f0.S_2 D;
    public final L2_2 E;
    public final int F;
    public final int G;
    public final int H;
    public final int I;

    public A1_2(String string, X1.c_2 function2, Y.q_2 modifierChain, boolean z, boolean z2, F0.J_2 textStyle, X1.e_2 function22, X1.e_2 function23, X1.e_2 function24, X1.e_2 function25, X1.e_2 function26, X1.e_2 function27, X1.e_2 function28, boolean z3, L0.J_2 textSelectionStyle, A.m0_2 textFieldLayout, A.l0_2 textFieldOptions, boolean z4, int n, int n2, s.j_2 m, f0.S_2 s, L2_2 fontName, int n3, int n4, int n5, int n6) {
        super(2);
        this.i = string;
        this.j = function2;
        this.k = modifierChain;
        this.l = z;
        this.m = z2;
        this.n = textStyle;
        this.o = function22;
        this.p = function23;
        this.q = function24;
        this.r = function25;
        this.s = function26;
        this.t = function27;
        this.u = function28;
        this.v = z3;
        this.w = textSelectionStyle;
        this.x = textFieldLayout;
        this.y = textFieldOptions;
        this.z = z4;
        this.A = n;
        this.B = n2;
        this.C = m;
        this.D = s;
        this.E = fontName;
        this.F = n3;
        this.G = n4;
        this.H = n5;
        this.I = n6;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        M.p_2 composer = (M.p_2)object;
        ((Number)object2).intValue();
        int n = M.d_2.V(this.F | 1);
        int n2 = M.d_2.V(this.G);
        int n3 = M.d_2.V(this.H);
        s.j_2 modifier = this.C;
        int n4 = this.I;
        // Arguments follow field order, with the composer inserted after E and the four derived
        // ints last.
        E1_2.b(this.i, this.j, this.k, this.l, this.m, this.n, this.o, this.p, this.q, this.r, this.s, this.t, this.u, this.v, this.w, this.x, this.y, this.z, this.A, this.B, modifier, this.D, this.E, composer, n, n2, n3, n4);
        // The result is always K1.p_2.a, whatever E1_2.b returns.
        return K1.p_2.a;
    }
}
