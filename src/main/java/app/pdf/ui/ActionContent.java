/*
 * Supplies the composable content lambdas for a set of PDF viewer actions: each ActionContent
 * instance carries a fixed index, and invoke switches on it to emit either a text label through
 * P2_2.b or an icon through J.n0_2.a. Both branches first read obj as the composer and obj2 as an
 * int of flags. When the flags' low two bits equal 2 and composer.B() returns true, only
 * composer.P() is called. Some icons come from getters on other classes. Others are built once
 * from literal path data and stored in static fields, which every later call and every instance
 * then reuses.
 */
package app.pdf.ui;

import J.P2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable content lambdas (labels and icons), selected by index.
public final class ActionContent implements Function2 {
    /**
     * Each shared constant fixes the index that invoke switches on. The thirty constants run from
     * 0 to 29: indices 0 through 28 have their own case, and 29 falls to the default branch.
     */
    public static final ActionContent value = new ActionContent(0);
    public static final ActionContent requiredField = new ActionContent(1);
    public static final ActionContent menu = new ActionContent(2);
    public static final ActionContent saveLabel = new ActionContent(3);
    public static final ActionContent saveIcon = new ActionContent(4);
    public static final ActionContent sendLabel = new ActionContent(5);
    public static final ActionContent sendIcon = new ActionContent(6);
    public static final ActionContent fillFormLabel = new ActionContent(7);
    public static final ActionContent fillFormIcon = new ActionContent(8);
    public static final ActionContent highlightFieldsLabel = new ActionContent(9);
    public static final ActionContent highlightFieldsIcon = new ActionContent(10);
    public static final ActionContent fitWidthLabel = new ActionContent(11);
    public static final ActionContent fitWidthIcon = new ActionContent(12);
    /**
     * Despite the name, index 23 draws the vector built under the name Filled.DarkMode in case 23,
     * not a label.
     */
    public static final ActionContent fullPageLabel = new ActionContent(13);
    public static final ActionContent fullPageIcon = new ActionContent(14);
    public static final ActionContent openWithLabel = new ActionContent(15);
    public static final ActionContent openWithIcon = new ActionContent(16);
    public static final ActionContent printLabel = new ActionContent(17);
    /**
     * Index 18 draws the icon returned by G.a_2.G(). The matching label is index 17, so the
     * pairing here is icon-after-label like the others.
     */
    public static final ActionContent print = new ActionContent(18);
    public static final ActionContent pagesLabel = new ActionContent(19);
    public static final ActionContent pagesIcon = new ActionContent(20);
    public static final ActionContent toolsLabel = new ActionContent(21);
    public static final ActionContent toolsIcon = new ActionContent(22);
    /**
     * Index 25, the next icon in this label/icon sequence, is the only index handled outside the
     * switch body, through drawLightModeIcon.
     */
    public static final ActionContent theme = new ActionContent(23);
    public static final ActionContent keepScreenOnLabel = new ActionContent(24);
    public static final ActionContent keepScreenOnIcon = new ActionContent(25);
    public static final ActionContent lockRotationLabel = new ActionContent(26);
    /**
     * Index 27 builds and caches the Filled.ScreenLockRotation vector inline in case 27.
     */
    public static final ActionContent screenLockRotation = new ActionContent(27);
    public static final ActionContent copyTextLabel = new ActionContent(28);
    /**
     * No case names index 29, so invoke reaches copyContent through the default branch, which
     * draws o0.c_2.G().
     */
    public static final ActionContent copyContent = new ActionContent(29);

    /**
     * The only state an instance holds. It is set once in the constructor and read by invoke to
     * pick a branch. Any int is accepted, and every value outside 0 to 28 ends up in the default
     * branch.
     */
    public final int index;

    /**
     * The constructor is public and does no range check, so callers can create instances beyond
     * the thirty constants. Such an instance with an index of 29 or more, or a negative one,
     * behaves like copyContent.
     */
    public ActionContent(int ordinal) {
        this.index = ordinal;
    }

    /**
     * Handles index 25 for invoke with the same contract as the inline cases. obj must be the
     * composer and obj2 a Number of flags. It returns Unit.INSTANCE whether it draws or not.
     */
    private final Object drawLightModeIcon(Object obj, Object obj2) {
        // A second cast is needed because invoke passes the raw arguments through. A non-M.p_2 obj
        // throws ClassCastException here, and a null or non-Number obj2 fails on the next line.
        M.p_2 composer = (M.p_2) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            // This is reached only when obj2's low two bits equal 2 and composer.B() returns true.
            // For example, obj2 = 6 gives 6 & 3 = 2, so B() is consulted. obj2 = 7 gives 3 and
            // obj2 = 0 gives 0, so both draw immediately without B() being called at all, because
            // && short-circuits.
            composer.P();
        } else {
            // Icon vectors are built once and cached in a static field
            l0.e_2 icon = G.a_2.j;
            if (icon == null) {
                // The vector is created under the name Filled.LightMode with a false second
                // argument. The same constructor shape is used by every inline-built icon in this
                // class.
                l0.d_2 builder = new l0.d_2("Filled.LightMode", false);
                int fillType = l0.A_2.a;
                // The fill made from f0.v_2.b is the one handed to l0.d_2.a together with the
                // collected path data below. fillType is read from l0.A_2.a but not passed on.
                f0.U_2 fill = new f0.U_2(f0.v_2.b);
                M.O0_2 pathBuilder = new M.O0_2(1);
                // The coordinate calls that follow fall into nine groups, each closed by an a()
                // call. All values are literal and nothing here computes them, so the set must be
                // kept intact when edited.
                pathBuilder.h(12.0f, 7.0f);
                pathBuilder.c(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                pathBuilder.j(2.24f, 5.0f, 5.0f, 5.0f);
                pathBuilder.j(5.0f, -2.24f, 5.0f, -5.0f);
                pathBuilder.i(14.76f, 7.0f, 12.0f, 7.0f);
                pathBuilder.f(12.0f, 7.0f);
                pathBuilder.a();
                pathBuilder.h(2.0f, 13.0f);
                pathBuilder.g(2.0f, 0.0f);
                pathBuilder.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                pathBuilder.j(-0.45f, -1.0f, -1.0f, -1.0f);
                pathBuilder.g(-2.0f, 0.0f);
                pathBuilder.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                pathBuilder.i(1.45f, 13.0f, 2.0f, 13.0f);
                pathBuilder.a();
                pathBuilder.h(20.0f, 13.0f);
                pathBuilder.g(2.0f, 0.0f);
                pathBuilder.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                pathBuilder.j(-0.45f, -1.0f, -1.0f, -1.0f);
                pathBuilder.g(-2.0f, 0.0f);
                pathBuilder.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                pathBuilder.i(19.45f, 13.0f, 20.0f, 13.0f);
                pathBuilder.a();
                pathBuilder.h(11.0f, 2.0f);
                pathBuilder.l(2.0f);
                pathBuilder.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                pathBuilder.j(1.0f, -0.45f, 1.0f, -1.0f);
                pathBuilder.k(2.0f);
                pathBuilder.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                pathBuilder.i(11.0f, 1.45f, 11.0f, 2.0f);
                pathBuilder.a();
                pathBuilder.h(11.0f, 20.0f);
                pathBuilder.l(2.0f);
                pathBuilder.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                pathBuilder.j(1.0f, -0.45f, 1.0f, -1.0f);
                pathBuilder.l(-2.0f);
                pathBuilder.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                pathBuilder.b(11.45f, 19.0f, 11.0f, 19.45f, 11.0f, 20.0f);
                pathBuilder.a();
                pathBuilder.h(5.99f, 4.58f);
                pathBuilder.c(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f);
                pathBuilder.c(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f);
                pathBuilder.g(1.06f, 1.06f);
                pathBuilder.c(0.39f, 0.39f, 1.03f, 0.39f, 1.41f, 0.0f);
                pathBuilder.j(0.39f, -1.03f, 0.0f, -1.41f);
                pathBuilder.f(5.99f, 4.58f);
                pathBuilder.a();
                pathBuilder.h(18.36f, 16.95f);
                pathBuilder.c(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f);
                pathBuilder.c(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f);
                pathBuilder.g(1.06f, 1.06f);
                pathBuilder.c(0.39f, 0.39f, 1.03f, 0.39f, 1.41f, 0.0f);
                pathBuilder.c(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f);
                pathBuilder.f(18.36f, 16.95f);
                pathBuilder.a();
                pathBuilder.h(19.42f, 5.99f);
                pathBuilder.c(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f);
                pathBuilder.c(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f);
                pathBuilder.g(-1.06f, 1.06f);
                pathBuilder.c(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f);
                pathBuilder.j(1.03f, 0.39f, 1.41f, 0.0f);
                pathBuilder.f(19.42f, 5.99f);
                pathBuilder.a();
                pathBuilder.h(7.05f, 18.36f);
                pathBuilder.c(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f);
                pathBuilder.c(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f);
                pathBuilder.g(-1.06f, 1.06f);
                pathBuilder.c(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f);
                pathBuilder.j(1.03f, 0.39f, 1.41f, 0.0f);
                pathBuilder.f(7.05f, 18.36f);
                pathBuilder.a();
                // The path data collected in pathBuilder.a is passed to l0.d_2.a along with index
                // 0 and the fill. This happens before builder.b() is called, so the cached result
                // reflects the full path list.
                l0.d_2.a(builder, pathBuilder.a, 0, fill);
                icon = builder.b();
                // Storing the result means the long path sequence above runs at most once per
                // null-to-set transition of G.a_2.j. No other code in this class reads or writes
                // G.a_2.j.
                G.a_2.j = icon;
            }
            // The icon is emitted with a null second argument, unlike case 2, which passes a text
            // string in that slot. The trailing 48 and 12 are the same for every J.n0_2.a call in
            // this class.
            J.n0_2.a(icon, null, null, 0L, composer, 48, 12);
        }
        // Both branches return Unit.INSTANCE because Function2 must return an Object. Callers get
        // no data back.
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast happens before the switch, so even index 25, which recasts in
        // drawLightModeIcon, fails here first if obj is not an M.p_2.
        M.p_2 composer = (M.p_2) obj;
        // Twenty-nine explicit cases cover 0 to 28. Every other index, including the valid
        // constant 29, lands in default.
        switch (this.index) {
            case 0:
                // Each case repeats the same two-part test instead of sharing it. When adding a
                // case, keep both the & 3 == 2 comparison and the B() call so the new content
                // behaves like its neighbours.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Every label in this method is emitted by P2_2.b with the same sixteen
                    // placeholder arguments and the trailing 6, 0, 131070. Only the string
                    // differs, so a new label should copy this call exactly and change just the
                    // text.
                    P2_2.b("Своё значение", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Index 1 is another plain text label, built the same way as case 0.
                    P2_2.b("Обязательное поле", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // This is the only icon call in the class that passes a text string as the
                    // second argument. The icon itself comes from the getter G.a_2.E() rather than
                    // being built here.
                    J.n0_2.a(G.a_2.E(), "Меню", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 3:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // This is the label half of the save pair at indices 3 and 4. Its string ends
                    // with an ellipsis character, which is part of the literal.
                    P2_2.b("Сохранить…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The save icon is taken from the getter G.c_2.X() each time. Nothing is
                    // cached in this class for it.
                    J.n0_2.a(G.c_2.X(), null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 5:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // This is the label half of the send pair at indices 5 and 6.
                    P2_2.b("Отправить…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 6:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The send icon comes from G.c_2.Z(), a sibling getter of the one used in case
                    // 4.
                    J.n0_2.a(G.c_2.Z(), null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 7:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // This is the label half of the fill-form pair at indices 7 and 8.
                    P2_2.b("Заполнить форму", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 8: {
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Case 8 caches its vector in a.a_2.m. Class a is distinct from the a2 used in
                    // case 12, even though both fields are named m. Swapping them would make one
                    // case show the other's cached icon.
                    l0.e_2 icon = a.a_2.m;
                    if (icon == null) {
                        // The Filled.EditNote path is given as five coordinate groups, each closed
                        // by a() before being handed over.
                        l0.d_2 builder = new l0.d_2("Filled.EditNote", false);
                        int fillType = l0.A_2.a;
                        f0.U_2 fill = new f0.U_2(f0.v_2.b);
                        M.O0_2 pathBuilder = new M.O0_2(1);
                        pathBuilder.h(3.0f, 10.0f);
                        pathBuilder.e(11.0f);
                        pathBuilder.l(2.0f);
                        pathBuilder.d(3.0f);
                        pathBuilder.k(10.0f);
                        pathBuilder.a();
                        pathBuilder.h(3.0f, 8.0f);
                        pathBuilder.e(11.0f);
                        pathBuilder.k(6.0f);
                        pathBuilder.d(3.0f);
                        pathBuilder.k(8.0f);
                        pathBuilder.a();
                        pathBuilder.h(3.0f, 16.0f);
                        pathBuilder.e(7.0f);
                        pathBuilder.l(-2.0f);
                        pathBuilder.d(3.0f);
                        pathBuilder.k(16.0f);
                        pathBuilder.a();
                        pathBuilder.h(18.01f, 12.87f);
                        pathBuilder.g(0.71f, -0.71f);
                        pathBuilder.c(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                        pathBuilder.g(0.71f, 0.71f);
                        pathBuilder.c(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                        pathBuilder.g(-0.71f, 0.71f);
                        pathBuilder.f(18.01f, 12.87f);
                        pathBuilder.a();
                        pathBuilder.h(17.3f, 13.58f);
                        pathBuilder.g(-5.3f, 5.3f);
                        pathBuilder.k(21.0f);
                        pathBuilder.e(2.12f);
                        pathBuilder.g(5.3f, -5.3f);
                        pathBuilder.f(17.3f, 13.58f);
                        pathBuilder.a();
                        l0.d_2.a(builder, pathBuilder.a, 0, fill);
                        icon = builder.b();
                        // After this store, later index-8 draws reuse the cached vector and skip
                        // the builder entirely.
                        a.a_2.m = icon;
                    }
                    J.n0_2.a(icon, null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 9:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // This is the label half of the highlight-fields pair at indices 9 and 10.
                    P2_2.b("Подсвечивать поля", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 10: {
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Case 10 caches in G.a_2.b. This is the same holder class used by
                    // drawLightModeIcon and case 27, but a different field, so the three icons
                    // never overwrite each other.
                    l0.e_2 icon = G.a_2.b;
                    if (icon == null) {
                        // The Filled.Highlight path consists of four coordinate groups.
                        l0.d_2 builder = new l0.d_2("Filled.Highlight", false);
                        int fillType = l0.A_2.a;
                        f0.U_2 fill = new f0.U_2(f0.v_2.b);
                        M.O0_2 pathBuilder = new M.O0_2(1);
                        pathBuilder.h(6.0f, 14.0f);
                        pathBuilder.g(3.0f, 3.0f);
                        pathBuilder.l(5.0f);
                        pathBuilder.e(6.0f);
                        pathBuilder.l(-5.0f);
                        pathBuilder.g(3.0f, -3.0f);
                        pathBuilder.k(9.0f);
                        pathBuilder.d(6.0f);
                        pathBuilder.k(14.0f);
                        pathBuilder.a();
                        pathBuilder.h(11.0f, 2.0f);
                        pathBuilder.e(2.0f);
                        pathBuilder.l(3.0f);
                        pathBuilder.e(-2.0f);
                        pathBuilder.k(2.0f);
                        pathBuilder.a();
                        pathBuilder.h(3.5f, 5.88f);
                        pathBuilder.g(1.41f, -1.41f);
                        pathBuilder.g(2.12f, 2.12f);
                        pathBuilder.f(5.62f, 8.0f);
                        pathBuilder.f(3.5f, 5.88f);
                        pathBuilder.a();
                        pathBuilder.h(16.96f, 6.59f);
                        pathBuilder.g(2.12f, -2.12f);
                        pathBuilder.g(1.41f, 1.41f);
                        pathBuilder.f(18.38f, 8.0f);
                        pathBuilder.f(16.96f, 6.59f);
                        pathBuilder.a();
                        l0.d_2.a(builder, pathBuilder.a, 0, fill);
                        icon = builder.b();
                        G.a_2.b = icon;
                    }
                    J.n0_2.a(icon, null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 11:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // This is the label half of the fit-width pair at indices 11 and 12.
                    P2_2.b("По ширине экрана", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 12: {
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // a2.a_2.m caches the Filled.FitScreen vector. It is read and written only by
                    // this case.
                    l0.e_2 icon = a2.a_2.m;
                    if (icon == null) {
                        // The Filled.FitScreen path consists of five coordinate groups.
                        l0.d_2 builder = new l0.d_2("Filled.FitScreen", false);
                        int fillType = l0.A_2.a;
                        f0.U_2 fill = new f0.U_2(f0.v_2.b);
                        M.O0_2 pathBuilder = new M.O0_2(1);
                        pathBuilder.h(17.0f, 4.0f);
                        pathBuilder.e(3.0f);
                        pathBuilder.c(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                        pathBuilder.l(2.0f);
                        pathBuilder.e(-2.0f);
                        pathBuilder.f(20.0f, 6.0f);
                        pathBuilder.e(-3.0f);
                        pathBuilder.f(17.0f, 4.0f);
                        pathBuilder.a();
                        pathBuilder.h(4.0f, 8.0f);
                        pathBuilder.f(4.0f, 6.0f);
                        pathBuilder.e(3.0f);
                        pathBuilder.f(7.0f, 4.0f);
                        pathBuilder.f(4.0f, 4.0f);
                        pathBuilder.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.l(2.0f);
                        pathBuilder.e(2.0f);
                        pathBuilder.a();
                        pathBuilder.h(20.0f, 16.0f);
                        pathBuilder.l(2.0f);
                        pathBuilder.e(-3.0f);
                        pathBuilder.l(2.0f);
                        pathBuilder.e(3.0f);
                        pathBuilder.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.l(-2.0f);
                        pathBuilder.e(-2.0f);
                        pathBuilder.a();
                        pathBuilder.h(7.0f, 18.0f);
                        pathBuilder.f(4.0f, 18.0f);
                        pathBuilder.l(-2.0f);
                        pathBuilder.f(2.0f, 16.0f);
                        pathBuilder.l(2.0f);
                        pathBuilder.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.e(3.0f);
                        pathBuilder.l(-2.0f);
                        pathBuilder.a();
                        pathBuilder.h(18.0f, 8.0f);
                        pathBuilder.f(6.0f, 8.0f);
                        pathBuilder.l(8.0f);
                        pathBuilder.e(12.0f);
                        pathBuilder.f(18.0f, 8.0f);
                        pathBuilder.a();
                        l0.d_2.a(builder, pathBuilder.a, 0, fill);
                        icon = builder.b();
                        a2.a_2.m = icon;
                    }
                    J.n0_2.a(icon, null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 13:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // This is the label half of the full-page pair at indices 13 and 14.
                    P2_2.b("Страница целиком", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 14: {
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // a.a_2.j is one of three separate fields named j used here, alongside
                    // a2.a_2.j in case 23 and G.a_2.j in drawLightModeIcon. Each belongs to
                    // exactly one icon.
                    l0.e_2 icon = a.a_2.j;
                    if (icon == null) {
                        // The Filled.CropPortrait path consists of two coordinate groups.
                        l0.d_2 builder = new l0.d_2("Filled.CropPortrait", false);
                        int fillType = l0.A_2.a;
                        f0.U_2 fill = new f0.U_2(f0.v_2.b);
                        M.O0_2 pathBuilder = new M.O0_2(1);
                        pathBuilder.h(17.0f, 3.0f);
                        pathBuilder.f(7.0f, 3.0f);
                        pathBuilder.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.l(14.0f);
                        pathBuilder.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.e(10.0f);
                        pathBuilder.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.f(19.0f, 5.0f);
                        pathBuilder.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.a();
                        pathBuilder.h(17.0f, 19.0f);
                        pathBuilder.f(7.0f, 19.0f);
                        pathBuilder.f(7.0f, 5.0f);
                        pathBuilder.e(10.0f);
                        pathBuilder.l(14.0f);
                        pathBuilder.a();
                        l0.d_2.a(builder, pathBuilder.a, 0, fill);
                        icon = builder.b();
                        a.a_2.j = icon;
                    }
                    J.n0_2.a(icon, null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 15:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // This is the label half of the open-with pair at indices 15 and 16.
                    P2_2.b("Открыть в другом приложении", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 16:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The icon comes from the getter G.b_2.y() on every draw.
                    J.n0_2.a(G.b_2.y(), null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 17:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // This is the label half of the print pair at indices 17 and 18.
                    P2_2.b("Печать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 18:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // G.a_2.G() supplies this icon. The same class G.a_2 also holds the caches j,
                    // b and o_3 used elsewhere in this method.
                    J.n0_2.a(G.a_2.G(), null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 19:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // This is the label half of the pages pair at indices 19 and 20.
                    P2_2.b("Страницы", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 20:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The icon is fetched from a2.a_2.G(). This class also holds the m and j
                    // caches used by cases 12 and 23.
                    J.n0_2.a(a2.a_2.G(), null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 21:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The tools label string ends with an ellipsis character, like the save and
                    // send labels.
                    P2_2.b("Инструменты…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 22:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The tools icon comes from o0.c_2.L(). The default branch uses the
                    // neighbouring getter o0.c_2.G().
                    J.n0_2.a(o0.c_2.L(), null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 23: {
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Case 23 caches in a2.a_2.j. Its vector is named Filled.DarkMode and consists
                    // of a single coordinate group.
                    l0.e_2 icon = a2.a_2.j;
                    if (icon == null) {
                        l0.d_2 builder = new l0.d_2("Filled.DarkMode", false);
                        int fillType = l0.A_2.a;
                        f0.U_2 fill = new f0.U_2(f0.v_2.b);
                        M.O0_2 pathBuilder = new M.O0_2(1);
                        pathBuilder.h(12.0f, 3.0f);
                        pathBuilder.c(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                        pathBuilder.j(4.03f, 9.0f, 9.0f, 9.0f);
                        pathBuilder.j(9.0f, -4.03f, 9.0f, -9.0f);
                        pathBuilder.c(0.0f, -0.46f, -0.04f, -0.92f, -0.1f, -1.36f);
                        pathBuilder.c(-0.98f, 1.37f, -2.58f, 2.26f, -4.4f, 2.26f);
                        pathBuilder.c(-2.98f, 0.0f, -5.4f, -2.42f, -5.4f, -5.4f);
                        pathBuilder.c(0.0f, -1.81f, 0.89f, -3.42f, 2.26f, -4.4f);
                        pathBuilder.b(12.92f, 3.04f, 12.46f, 3.0f, 12.0f, 3.0f);
                        pathBuilder.f(12.0f, 3.0f);
                        pathBuilder.a();
                        l0.d_2.a(builder, pathBuilder.a, 0, fill);
                        icon = builder.b();
                        a2.a_2.j = icon;
                    }
                    J.n0_2.a(icon, null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 24:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // This is the label half of the keep-screen-on pair. Its icon at index 25 is
                    // drawn by drawLightModeIcon.
                    P2_2.b("Не гасить экран", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 25:
                // The whole body for index 25 is delegated, including the obj2 and B() check. The
                // helper's Unit.INSTANCE is returned unchanged.
                return drawLightModeIcon(obj, obj2);
            case 26:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // This is the label half of the lock-rotation pair at indices 26 and 27.
                    P2_2.b("Блокировать поворот", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 27: {
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // G.a_2.o_3 caches the Filled.ScreenLockRotation vector. It is the longest
                    // inline path in the class.
                    l0.e_2 icon = G.a_2.o_3;
                    if (icon == null) {
                        // The path consists of four coordinate groups, which must stay in their
                        // given order within the sequence.
                        l0.d_2 builder = new l0.d_2("Filled.ScreenLockRotation", false);
                        int fillType = l0.A_2.a;
                        f0.U_2 fill = new f0.U_2(f0.v_2.b);
                        M.O0_2 pathBuilder = new M.O0_2(1);
                        pathBuilder.h(23.25f, 12.77f);
                        pathBuilder.g(-2.57f, -2.57f);
                        pathBuilder.g(-1.41f, 1.41f);
                        pathBuilder.g(2.22f, 2.22f);
                        pathBuilder.g(-5.66f, 5.66f);
                        pathBuilder.f(4.51f, 8.17f);
                        pathBuilder.g(5.66f, -5.66f);
                        pathBuilder.g(2.1f, 2.1f);
                        pathBuilder.g(1.41f, -1.41f);
                        pathBuilder.f(11.23f, 0.75f);
                        pathBuilder.c(-0.59f, -0.59f, -1.54f, -0.59f, -2.12f, 0.0f);
                        pathBuilder.f(2.75f, 7.11f);
                        pathBuilder.c(-0.59f, 0.59f, -0.59f, 1.54f, 0.0f, 2.12f);
                        pathBuilder.g(12.02f, 12.02f);
                        pathBuilder.c(0.59f, 0.59f, 1.54f, 0.59f, 2.12f, 0.0f);
                        pathBuilder.g(6.36f, -6.36f);
                        pathBuilder.c(0.59f, -0.59f, 0.59f, -1.54f, 0.0f, -2.12f);
                        pathBuilder.a();
                        pathBuilder.h(8.47f, 20.48f);
                        pathBuilder.b(5.2f, 18.94f, 2.86f, 15.76f, 2.5f, 12.0f);
                        pathBuilder.f(1.0f, 12.0f);
                        pathBuilder.c(0.51f, 6.16f, 5.66f, 11.0f, 11.95f, 11.0f);
                        pathBuilder.g(0.66f, -0.03f);
                        pathBuilder.g(-3.81f, -3.82f);
                        pathBuilder.g(-1.33f, 1.33f);
                        pathBuilder.a();
                        pathBuilder.h(16.0f, 9.0f);
                        pathBuilder.e(5.0f);
                        pathBuilder.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.f(22.0f, 4.0f);
                        pathBuilder.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.l(-0.5f);
                        pathBuilder.b(21.0f, 1.12f, 19.88f, 0.0f, 18.5f, 0.0f);
                        pathBuilder.i(16.0f, 1.12f, 16.0f, 2.5f);
                        pathBuilder.f(16.0f, 3.0f);
                        pathBuilder.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder.l(4.0f);
                        pathBuilder.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.a();
                        pathBuilder.h(16.8f, 2.5f);
                        pathBuilder.c(0.0f, -0.94f, 0.76f, -1.7f, 1.7f, -1.7f);
                        pathBuilder.j(1.7f, 0.76f, 1.7f, 1.7f);
                        pathBuilder.f(20.2f, 3.0f);
                        pathBuilder.e(-3.4f);
                        pathBuilder.l(-0.5f);
                        pathBuilder.a();
                        l0.d_2.a(builder, pathBuilder.a, 0, fill);
                        icon = builder.b();
                        G.a_2.o_3 = icon;
                    }
                    J.n0_2.a(icon, null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 28:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Index 28 is the last explicit case. It is the copy-text label whose icon,
                    // index 29, is served by default.
                    P2_2.b("Копировать текст страницы", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            // Default covers index 29 and any value not matched above. An instance with an
            // out-of-range index therefore draws o0.c_2.G() instead of failing. A new index added
            // without its own case would silently draw this icon.
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    J.n0_2.a(o0.c_2.G(), null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
        }
    }
}
