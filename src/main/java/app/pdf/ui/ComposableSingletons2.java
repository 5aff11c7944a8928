package app.pdf.ui;

// Label of the form-fill sheet's button that opens the next unfilled field (FormBottomSheetContent).
public final class ComposableSingletons2 {
    public static final U.a_2 buttonContent = new U.a_2(1094622466, app.signature.ActionButtonContent.nextButton, false);
}
