package app.documents;

/**
 * Contents of AttributeDefs kindI..kindX: their lambda class is not in the tree and no caller reads those entries, so they
 * hold nothing.
 */
public abstract class AttrKind {
    public static final Object KIND_I = null, KIND_J = null, KIND_K = null, KIND_L = null, KIND_M = null, KIND_N = null,
            KIND_O = null, KIND_P = null, KIND_Q = null, KIND_R = null, KIND_S = null, KIND_T = null, KIND_U = null,
            KIND_V = null, KIND_W = null, KIND_X = null;
}
