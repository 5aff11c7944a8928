/*
 * Supplies the content drawn inside the scan screen's buttons as one Function3 class whose integer
 * variant picks the body. Thirteen shared instances, variants 0 to 12, are created once, and
 * callers pass one of them where a button expects its content. When d is called with a button
 * scope, a composer and an int of flags, the chosen case casts the three arguments and passes the
 * scope to Intrinsics.e. It then either emits an icon, text or both through the composer, or calls
 * composer.P(). Two cases build their vector icon on first use and store it in a static field of
 * a2.a_2, so later calls reuse it.
 */
package app.scan;

import J.P2_2;
import J.n0_2;
import K1.Unit;
import M.O0_2;
import M.p_2;
import X1.Function3;
import Y1.Intrinsics;
import app.scan.ui.AppIconsKt;
import app.scan.ui.BitmapLoader;
import app.scan.ui.BitmapUtils;
import app.ui.UiComponents;
import t.c0_2;

// Button contents of the scan screen, one per variant
public final class ButtonLambdas implements Function3 {
    /**
     * Each instance holds nothing but its variant, so these shared objects can be handed to any
     * number of buttons. The number passed to the constructor must match a case in d; any value
     * above 11 falls into the default case.
     */
    public static final ButtonLambdas emptyLambda = new ButtonLambdas(0);
    public static final ButtonLambdas nextButtonLambda = new ButtonLambdas(1);
    public static final ButtonLambdas addPhotoButtonLambda = new ButtonLambdas(2);
    public static final ButtonLambdas doneButtonLambda = new ButtonLambdas(3);
    public static final ButtonLambdas deleteButtonLambda = new ButtonLambdas(4);
    public static final ButtonLambdas cancelButtonLambda = new ButtonLambdas(5);
    public static final ButtonLambdas savePdfButtonLambda = new ButtonLambdas(6);
    public static final ButtonLambdas photographButtonLambda = new ButtonLambdas(7);
    public static final ButtonLambdas pickGalleryButtonLambda = new ButtonLambdas(8);
    public static final ButtonLambdas saveTextButtonLambda = new ButtonLambdas(9);
    public static final ButtonLambdas cancelTextButtonLambda = new ButtonLambdas(10);
    public static final ButtonLambdas exitButtonLambda = new ButtonLambdas(11);
    public static final ButtonLambdas stayButtonLambda = new ButtonLambdas(12);
    /**
     * Selects the case run by d; it is fixed at construction and never changes.
     */
    public final int variant;

    /**
     * The constructor is public, so an instance can be made with any int: values 0 to 11 reach
     * their own case, and every other value, including negatives, reaches the default case.
     */
    public ButtonLambdas(int i) {
        this.variant = i;
    }

    @Override // X1.Function3
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                c0_2 buttonScope = (c0_2) obj;
                p_2 composer = (p_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.e("<this>", buttonScope);
                // Variant 0 never emits anything. With flags 16 the masked value equals 16 and
                // composer.P() is called if composer.B() is true; with flags 17 or 0 the mask
                // gives 17 or 0 and the method just returns.
                if ((iIntValue & 17) == 16 && composer.B()) {
                    composer.P();
                }
                return Unit.a;
            case 1:
                c0_2 buttonScope2 = (c0_2) obj;
                p_2 composer2 = (p_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.e("$this$Button", buttonScope2);
                // The body runs unless the masked flags are exactly 16 and composer.B() is true.
                // Flags 16 with B() false still draw, and flags 17 draw without consulting B(),
                // because the test stops at the first true condition. Every non-empty case below
                // uses the same test.
                if ((iIntValue2 & 17) != 16 || !composer2.B()) {
                    // Here the text comes first and the icon last, the reverse of the order used
                    // by variants 2, 3, 6, 7 and 8.
                    P2_2.b("Далее", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    // The same call with c_2.o(Y.n_2.a, 8) sits between icon and text in every
                    // icon-and-text case, so changing the 8 here affects only this button.
                    t.c_2.a(composer2, androidx.compose.foundation.layout.c_2.o(Y.n_2.a, 8));
                    // Build the arrow icon once and cache it
                    l0.e_2 imageVector = a2.a_2.a_3;
                    // The null check makes the build happen on the first call only; once a_3 is
                    // assigned, every later call with this variant goes straight to drawing the
                    // stored icon.
                    if (imageVector == null) {
                        l0.d_2 builder = new l0.d_2("AutoMirrored.Filled.ArrowForward", true);
                        int i = l0.A_2.a;
                        f0.U_2 solidColor = new f0.U_2(f0.v_2.b);
                        O0_2 pathBuilder = new O0_2(1);
                        pathBuilder.h(12.0f, 4.0f);
                        pathBuilder.g(-1.41f, 1.41f);
                        pathBuilder.f(16.17f, 11.0f);
                        pathBuilder.d(4.0f);
                        pathBuilder.l(2.0f);
                        pathBuilder.e(12.17f);
                        pathBuilder.g(-5.58f, 5.59f);
                        pathBuilder.f(12.0f, 20.0f);
                        pathBuilder.g(8.0f, -8.0f);
                        pathBuilder.a();
                        // The finished path list from pathBuilder.a is added to the builder with
                        // the solid color before builder.b() produces the icon, so all path
                        // commands must be issued before this call.
                        l0.d_2.a(builder, pathBuilder.a, 0, solidColor);
                        imageVector = builder.b();
                        // Storing the result here is what lets the null check above skip the build
                        // next time; any other code that reads a2.a_2.a_3 sees the same object.
                        a2.a_2.a_3 = imageVector;
                    }
                    n0_2.a(imageVector, null, null, 0L, composer2, 48, 12);
                } else {
                    composer2.P();
                }
                return Unit.a;
            case 2:
                c0_2 buttonScope3 = (c0_2) obj;
                p_2 composer3 = (p_2) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.e("$this$OutlinedButton", buttonScope3);
                if ((iIntValue3 & 17) != 16 || !composer3.B()) {
                    // Build the add-photo icon once and cache it
                    l0.e_2 imageVector2 = a2.a_2.d;
                    // Uses the same caching scheme as variant 1, but in field d of a2.a_2. The
                    // path is issued as four groups, each beginning with an h call and ending with
                    // an a() call.
                    if (imageVector2 == null) {
                        l0.d_2 builder2 = new l0.d_2("Filled.AddAPhoto", false);
                        int i2 = l0.A_2.a;
                        f0.U_2 solidColor2 = new f0.U_2(f0.v_2.b);
                        O0_2 pathBuilder2 = new O0_2(1);
                        pathBuilder2.h(3.0f, 4.0f);
                        pathBuilder2.k(1.0f);
                        pathBuilder2.e(2.0f);
                        pathBuilder2.l(3.0f);
                        pathBuilder2.e(3.0f);
                        pathBuilder2.l(2.0f);
                        pathBuilder2.d(5.0f);
                        pathBuilder2.l(3.0f);
                        pathBuilder2.d(3.0f);
                        pathBuilder2.k(6.0f);
                        pathBuilder2.d(0.0f);
                        pathBuilder2.k(4.0f);
                        pathBuilder2.d(3.0f);
                        pathBuilder2.a();
                        pathBuilder2.h(6.0f, 10.0f);
                        pathBuilder2.k(7.0f);
                        pathBuilder2.e(3.0f);
                        pathBuilder2.k(4.0f);
                        pathBuilder2.e(7.0f);
                        pathBuilder2.g(1.83f, 2.0f);
                        pathBuilder2.d(21.0f);
                        pathBuilder2.c(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                        pathBuilder2.l(12.0f);
                        pathBuilder2.c(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                        pathBuilder2.d(5.0f);
                        pathBuilder2.c(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        pathBuilder2.k(10.0f);
                        pathBuilder2.d(6.0f);
                        pathBuilder2.a();
                        pathBuilder2.h(13.0f, 19.0f);
                        pathBuilder2.c(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                        pathBuilder2.j(-2.24f, -5.0f, -5.0f, -5.0f);
                        pathBuilder2.j(-5.0f, 2.24f, -5.0f, 5.0f);
                        pathBuilder2.i(10.24f, 19.0f, 13.0f, 19.0f);
                        pathBuilder2.a();
                        pathBuilder2.h(9.8f, 14.0f);
                        pathBuilder2.c(0.0f, 1.77f, 1.43f, 3.2f, 3.2f, 3.2f);
                        pathBuilder2.j(3.2f, -1.43f, 3.2f, -3.2f);
                        pathBuilder2.j(-1.43f, -3.2f, -3.2f, -3.2f);
                        pathBuilder2.i(9.8f, 12.23f, 9.8f, 14.0f);
                        pathBuilder2.a();
                        l0.d_2.a(builder2, pathBuilder2.a, 0, solidColor2);
                        imageVector2 = builder2.b();
                        a2.a_2.d = imageVector2;
                    }
                    n0_2.a(imageVector2, null, null, 0L, composer3, 48, 12);
                    t.c_2.a(composer3, androidx.compose.foundation.layout.c_2.o(Y.n_2.a, 8));
                    // Unlike the other text calls, this one passes 1 as the fourteenth argument
                    // and 3072 and 122878 as the last two ints, instead of the 0, 0, 131070
                    // pattern used elsewhere.
                    P2_2.b("Ещё страница", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer3, 6, 3072, 122878);
                } else {
                    composer3.P();
                }
                return Unit.a;
            case 3:
                c0_2 buttonScope4 = (c0_2) obj;
                p_2 composer4 = (p_2) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Intrinsics.e("$this$Button", buttonScope4);
                if ((iIntValue4 & 17) != 16 || !composer4.B()) {
                    // Variants 3, 6, 7 and 8 take ready icons from UiComponents, BitmapUtils,
                    // AppIconsKt and BitmapLoader instead of building one here, so any caching of
                    // those icons happens outside this class.
                    n0_2.a(UiComponents.getCheckIcon(), null, null, 0L, composer4, 48, 12);
                    t.c_2.a(composer4, androidx.compose.foundation.layout.c_2.o(Y.n_2.a, 8));
                    P2_2.b("Готово", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                } else {
                    composer4.P();
                }
                return Unit.a;
            case 4:
                c0_2 buttonScope5 = (c0_2) obj;
                p_2 composer5 = (p_2) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                Intrinsics.e("$this$TextButton", buttonScope5);
                if ((iIntValue5 & 17) != 16 || !composer5.B()) {
                    // Variants 4 and 11 pass as the third argument the field w of the object that
                    // composer.k returns for J.V_2.a, where the other text-only variants pass 0L.
                    // Their last mask is also 131066 rather than 131070.
                    P2_2.b("Удалить", null, ((J.T_2) composer5.k(J.V_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131066);
                } else {
                    composer5.P();
                }
                return Unit.a;
            case 5:
                c0_2 buttonScope6 = (c0_2) obj;
                p_2 composer6 = (p_2) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                Intrinsics.e("$this$TextButton", buttonScope6);
                if ((iIntValue6 & 17) != 16 || !composer6.B()) {
                    // Variants 5 and 10 emit the same text with the same arguments, so either
                    // instance gives identical button content; only their variant numbers differ.
                    P2_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                } else {
                    composer6.P();
                }
                return Unit.a;
            case 6:
                c0_2 buttonScope7 = (c0_2) obj;
                p_2 composer7 = (p_2) obj2;
                int iIntValue7 = ((Number) obj3).intValue();
                Intrinsics.e("$this$Button", buttonScope7);
                if ((iIntValue7 & 17) != 16 || !composer7.B()) {
                    n0_2.a(BitmapUtils.pdfIcon(), null, null, 0L, composer7, 48, 12);
                    t.c_2.a(composer7, androidx.compose.foundation.layout.c_2.o(Y.n_2.a, 8));
                    P2_2.b("Сохранить PDF", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                } else {
                    composer7.P();
                }
                return Unit.a;
            case 7:
                c0_2 buttonScope8 = (c0_2) obj;
                p_2 composer8 = (p_2) obj2;
                int iIntValue8 = ((Number) obj3).intValue();
                Intrinsics.e("$this$Button", buttonScope8);
                if ((iIntValue8 & 17) != 16 || !composer8.B()) {
                    n0_2.a(AppIconsKt.getPhotoCamera(), null, null, 0L, composer8, 48, 12);
                    t.c_2.a(composer8, androidx.compose.foundation.layout.c_2.o(Y.n_2.a, 8));
                    P2_2.b("Сфотографировать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                } else {
                    composer8.P();
                }
                return Unit.a;
            case 8:
                c0_2 buttonScope9 = (c0_2) obj;
                p_2 composer9 = (p_2) obj2;
                int iIntValue9 = ((Number) obj3).intValue();
                Intrinsics.e("$this$OutlinedButton", buttonScope9);
                if ((iIntValue9 & 17) != 16 || !composer9.B()) {
                    n0_2.a(BitmapLoader.getGalleryIcon(), null, null, 0L, composer9, 48, 12);
                    t.c_2.a(composer9, androidx.compose.foundation.layout.c_2.o(Y.n_2.a, 8));
                    P2_2.b("Выбрать из галереи", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                } else {
                    composer9.P();
                }
                return Unit.a;
            case 9:
                c0_2 buttonScope10 = (c0_2) obj;
                p_2 composer10 = (p_2) obj2;
                int iIntValue10 = ((Number) obj3).intValue();
                Intrinsics.e("$this$TextButton", buttonScope10);
                if ((iIntValue10 & 17) != 16 || !composer10.B()) {
                    P2_2.b("Сохранить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                } else {
                    composer10.P();
                }
                return Unit.a;
            case 10:
                c0_2 buttonScope11 = (c0_2) obj;
                p_2 composer11 = (p_2) obj2;
                int iIntValue11 = ((Number) obj3).intValue();
                Intrinsics.e("$this$TextButton", buttonScope11);
                if ((iIntValue11 & 17) != 16 || !composer11.B()) {
                    P2_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                } else {
                    composer11.P();
                }
                return Unit.a;
            case 11:
                c0_2 buttonScope12 = (c0_2) obj;
                p_2 composer12 = (p_2) obj2;
                int iIntValue12 = ((Number) obj3).intValue();
                Intrinsics.e("$this$TextButton", buttonScope12);
                if ((iIntValue12 & 17) != 16 || !composer12.B()) {
                    P2_2.b("Выйти", null, ((J.T_2) composer12.k(J.V_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131066);
                } else {
                    composer12.P();
                }
                return Unit.a;
            // The default case serves variant 12 and any number outside 0 to 11.
            default:
                c0_2 buttonScope13 = (c0_2) obj;
                p_2 composer13 = (p_2) obj2;
                int iIntValue13 = ((Number) obj3).intValue();
                Intrinsics.e("$this$TextButton", buttonScope13);
                if ((iIntValue13 & 17) != 16 || !composer13.B()) {
                    P2_2.b("Остаться", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                } else {
                    composer13.P();
                }
                return Unit.a;
        }
    }
}
