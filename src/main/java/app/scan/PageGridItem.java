/*
 * Draws the grid cell for one index. It takes the ScanPage at that index from the captured list,
 * builds four click actions, and passes them with the view model, index and pageCount to
 * AppIconsKt.PageThumbnailItem. Each action is read with composer.K() and rebuilt and stored
 * through composer.e0 only when its inputs changed or the stored slot is M.l_2.a. The first and
 * fourth actions pass the page id to the two callbacks. The middle two move the page by -1 and +1.
 */
package app.scan;

import app.scan.ui.AppIconsKt;
import java.util.List;

public final class PageGridItem extends Y1.k_2 implements X1.g_2 {
    public final List pages;
    public final ScanViewModel viewModel;
    public final int pageCount;
    public final X1.c_2 firstCallback;
    public final X1.c_2 secondCallback;

    public PageGridItem(List list, ScanViewModel scanViewModel, int i, X1.c_2 callback, X1.c_2 callback2) {
        // The arity 4 matches c, which takes the item scope, index, composer and changed flags.
        super(4);
        this.pages = list;
        this.viewModel = scanViewModel;
        this.pageCount = i;
        this.firstCallback = callback;
        this.secondCallback = callback2;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        v.j_2 itemScope = (v.j_2) obj;
        int index = ((Number) obj2).intValue();
        M.p_2 composer = (M.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        // Mark which parameters changed so the item can be skipped when nothing did
        int flags;
        // If the two low bits above 1 are clear, the scope's status is filled in: 4 when
        // composer.f reports it changed, 2 otherwise. Example: changed 0 with an unchanged scope
        // gives 2.
        if ((changed & 6) == 0) {
            flags = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // The index gets the same treatment in bits 16 and 32. Example: changed 0 with an
        // unchanged scope and index gives 2 | 16 = 18.
        if ((changed & 0x30) == 0) {
            flags |= composer.d(index) ? 32 : 16;
        }
        // The 0x93 mask covers 1, 2, 16 and 128. The item body is bypassed only when these read
        // exactly 146 (2 + 16 + 128) and composer.B() returns true.
        if ((flags & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            Object item = this.pages.get(index);
            // Only the scope and index bits (0x7e) are kept. In the call below, shifting left by 3
            // and masking with 0x380 moves the index bits 16, 32 and 64 to 128, 256 and 512.
            int itemFlags = flags & 0x7e;
            ScanPage scanPage = (ScanPage) item;
            composer.U(1719097916);
            Y.q_2 modifier = v.j_2.a(itemScope);
            composer.U(-360184098);
            X1.c_2 firstCallback = this.firstCallback;
            boolean changedFirst = composer.f(firstCallback) | composer.h(scanPage);
            Object remembered = composer.K();
            M.W_2 empty = M.l_2.a;
            if (changedFirst || remembered == empty) {
                remembered = new PageSelectAction(firstCallback, scanPage, 0);
                composer.e0(remembered);
            }
            X1.a_2 selectAction = (X1.a_2) remembered;
            composer.p(false);
            composer.U(-360182461);
            ScanViewModel viewModel = this.viewModel;
            boolean changedBack = composer.h(viewModel) | composer.h(scanPage);
            Object rememberedBack = composer.K();
            if (changedBack || rememberedBack == empty) {
                // PageRotateAction id 0 gives the back action, moveItem(-1, pageId); the forward
                // action below uses id 1 and +1.
                rememberedBack = new PageRotateAction(viewModel, scanPage, 0);
                composer.e0(rememberedBack);
            }
            X1.a_2 moveBackAction = (X1.a_2) rememberedBack;
            composer.p(false);
            composer.U(-360180638);
            boolean changedForward = composer.h(viewModel) | composer.h(scanPage);
            Object rememberedForward = composer.K();
            if (changedForward || rememberedForward == empty) {
                rememberedForward = new PageRotateAction(viewModel, scanPage, 1);
                composer.e0(rememberedForward);
            }
            X1.a_2 moveForwardAction = (X1.a_2) rememberedForward;
            composer.p(false);
            composer.U(-360178816);
            X1.c_2 secondCallback = this.secondCallback;
            boolean changedSecond = composer.f(secondCallback) | composer.h(scanPage);
            Object rememberedSecond = composer.K();
            if (changedSecond || rememberedSecond == empty) {
                rememberedSecond = new PageSelectAction(secondCallback, scanPage, 1);
                composer.e0(rememberedSecond);
            }
            X1.a_2 pageAction = (X1.a_2) rememberedSecond;
            composer.p(false);
            AppIconsKt.PageThumbnailItem(viewModel, scanPage, index, this.pageCount, modifier, selectAction, moveBackAction, moveForwardAction, pageAction, composer, itemFlags << 3 & 0x380);
            // This last composer.p(false) pairs with composer.U(1719097916) at the start of the
            // item, just as each inner U call pairs with the p(false) after its action.
            composer.p(false);
        }
        return K1.p_2.a;
    }
}
