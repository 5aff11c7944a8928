package app.documents;

import java.util.List;

import app.signature.ActionButtonContent;

// Confirm button of the page-selection dialog (AppIconsKt.showPageSelectionDialog): hands the chosen
// zero-based pages, the format flag and the quality on to onConfirm; disabled while no page is chosen.
public final class PageConfirmContent implements X1.e_2 {
    public final List pages;
    public final Object onConfirm;
    public final M.c0_2 formatState;
    public final M.g0_2 qualityState;
    public final int variant;

    public PageConfirmContent(List pages, Object onConfirm, M.c0_2 formatState, M.g0_2 qualityState, int variant) {
        this.pages = pages;
        this.onConfirm = onConfirm;
        this.formatState = formatState;
        this.qualityState = qualityState;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            X1.a_2 onClick = () -> {
                ((X1.f_2) onConfirm).d(pages, formatState.getValue(), qualityState.g());
                return K1.p_2.a;
            };
            J.M0_2.g(onClick, null, !(pages == null || pages.isEmpty()), null, null, null, null, null, null,
                    U.f_2.b(-1150784714, ActionButtonContent.saveTextButtonSecond, composer), composer, 805306368, 506);
        }
        return K1.p_2.a;
    }
}
