/*
 * Builds sixteen shared U.a_2 specs once, when the class is first initialized, and exposes them as
 * constants so every user refers to the same instances. Each spec pairs an int constant with a
 * content object and the flag false. Fourteen of the contents come from LambdaFactory and two come
 * from ActionContent.
 */
package app.pdf.ui;

public abstract class FileSpecs {

    /**
     * These fields are final and assigned only in the static block below, so each holds one
     * instance for as long as the class is loaded.
     */
    public static final U.a_2 SPEC_A;
    public static final U.a_2 SPEC_B;
    public static final U.a_2 SPEC_C;
    public static final U.a_2 SPEC_D;
    public static final U.a_2 SPEC_E;
    public static final U.a_2 SPEC_F;
    public static final U.a_2 SPEC_G;
    public static final U.a_2 SPEC_H;
    public static final U.a_2 SPEC_I;
    public static final U.a_2 SPEC_J;
    public static final U.a_2 SPEC_K;
    public static final U.a_2 SPEC_L;
    public static final U.a_2 SPEC_M;
    public static final U.a_2 SPEC_N;
    public static final U.a_2 SPEC_O;
    public static final U.a_2 SPEC_P;

    static {
        // The int constants passed in this block are all distinct from one another, and the third
        // argument is false for every spec.
        LambdaFactory specAContent = LambdaFactory.SPEC_A_CONTENT;
        SPEC_A = new U.a_2(420445167, specAContent, false);
        LambdaFactory specBContent = LambdaFactory.SPEC_B_CONTENT;
        SPEC_B = new U.a_2(-1338914483, specBContent, false);
        LambdaFactory specCContent = LambdaFactory.SPEC_C_CONTENT;
        SPEC_C = new U.a_2(-188029837, specCContent, false);
        LambdaFactory specDContent = LambdaFactory.SPEC_D_CONTENT;
        SPEC_D = new U.a_2(-1653402070, specDContent, false);
        // SPEC_E takes its content from ActionContent.requiredField rather than LambdaFactory, and
        // reading that field makes Java initialize ActionContent first if it has not been
        // initialized already.
        app.pdf.ui.ActionContent specEContent = app.pdf.ui.ActionContent.requiredField;
        SPEC_E = new U.a_2(-811393978, specEContent, false);
        LambdaFactory specFContent = LambdaFactory.SPEC_F_CONTENT;
        SPEC_F = new U.a_2(-1315515655, specFContent, false);
        LambdaFactory specGContent = LambdaFactory.SPEC_G_CONTENT;
        SPEC_G = new U.a_2(-1339070622, specGContent, false);
        LambdaFactory specHContent = LambdaFactory.SPEC_H_CONTENT;
        SPEC_H = new U.a_2(1894111490, specHContent, false);
        LambdaFactory specIContent = LambdaFactory.SPEC_I_CONTENT;
        SPEC_I = new U.a_2(1370416807, specIContent, false);
        LambdaFactory specJContent = LambdaFactory.SPEC_J_CONTENT;
        SPEC_J = new U.a_2(669558210, specJContent, false);
        // SPEC_K likewise reads its content from ActionContent.value.
        app.pdf.ui.ActionContent specKContent = app.pdf.ui.ActionContent.value;
        SPEC_K = new U.a_2(-279166284, specKContent, false);
        LambdaFactory specLContent = LambdaFactory.SPEC_L_CONTENT;
        SPEC_L = new U.a_2(940674069, specLContent, false);
        LambdaFactory specMContent = LambdaFactory.SPEC_M_CONTENT;
        SPEC_M = new U.a_2(1229493459, specMContent, false);
        LambdaFactory specNContent = LambdaFactory.SPEC_N_CONTENT;
        SPEC_N = new U.a_2(-1900949405, specNContent, false);
        LambdaFactory specOContent = LambdaFactory.SPEC_O_CONTENT;
        SPEC_O = new U.a_2(-501995803, specOContent, false);
        LambdaFactory specPContent = LambdaFactory.SPEC_P_CONTENT;
        // Each assignment reads only its own content constant, so reordering these pairs changes
        // no spec.
        SPEC_P = new U.a_2(-590817883, specPContent, false);
    }
}
