/*
 * Holds twenty-six shared ComposableBlock constants, each pairing a fixed int with one
 * ScreenActions or ButtonLambdas function and a false flag, so screens reuse the same block
 * objects. Every field is final and is set once during class initialization, in textual order, so
 * lambdaOne exists before the static block runs. Reading any field first initializes this class,
 * and evaluating the initializers in turn initializes ScreenActions and ButtonLambdas.
 */
package app.scan;

import app.compose2.ComposableBlock;

/**
 * Abstract and holding only static members, so it serves as a holder; the public constructor can
 * only run through a subclass.
 */
public abstract class ComposeButtons {
    /**
     * Wraps ScreenActions id 2, the text label "Сфотографировать"; unlike the rest, it is set in
     * its own initializer rather than in the static block.
     */
    public static final ComposableBlock lambdaOne = new ComposableBlock(-951030817, ScreenActions.photoButton, false);

    public static final ComposableBlock lambdaTwo;
    public static final ComposableBlock lambdaThree;
    public static final ComposableBlock lambdaFour;
    public static final ComposableBlock lambdaFive;
    public static final ComposableBlock lambdaSix;
    public static final ComposableBlock lambdaSeven;
    public static final ComposableBlock lambdaEight;
    public static final ComposableBlock lambdaNine;
    public static final ComposableBlock lambdaTen;
    public static final ComposableBlock lambdaEleven;
    public static final ComposableBlock lambdaTwelve;
    public static final ComposableBlock lambdaThirteen;
    public static final ComposableBlock lambdaFourteen;
    public static final ComposableBlock lambdaFifteen;
    public static final ComposableBlock lambdaSixteen;
    public static final ComposableBlock lambdaSeventeen;
    public static final ComposableBlock lambdaEighteen;
    public static final ComposableBlock lambdaNineteen;
    public static final ComposableBlock lambdaTwenty;
    public static final ComposableBlock lambdaTwentyOne;
    public static final ComposableBlock lambdaTwentyTwo;
    public static final ComposableBlock lambdaTwentyThree;
    public static final ComposableBlock lambdaTwentyFour;
    public static final ComposableBlock lambdaTwentyFive;
    public static final ComposableBlock lambdaTwentySix;

    static {
        // The ScreenActions-backed blocks wrap that class's shared singletons, so this block and
        // ScreenActions id 10 use one function object; lambdaThree to lambdaSix wrap ids 14, 15,
        // 16 and 17.
        lambdaTwo = new ComposableBlock(-200726980, ScreenActions.autoEdgeHint, false);
        lambdaThree = new ComposableBlock(49374299, ScreenActions.cameraIcon, false);
        lambdaFour = new ComposableBlock(932444296, ScreenActions.galleryPickHint, false);
        lambdaFive = new ComposableBlock(419925925, ScreenActions.multiSelectHint, false);
        lambdaSix = new ComposableBlock(249086468, ScreenActions.galleryIconAlt, false);
        // lambdaSeven, lambdaEight, lambdaTen, lambdaEleven, lambdaFifteen and lambdaTwenty to
        // lambdaTwentyThree wrap ButtonLambdas functions instead of ScreenActions ones.
        lambdaSeven = new ComposableBlock(21173874, ButtonLambdas.exitButtonLambda, false);
        lambdaEight = new ComposableBlock(696334000, ButtonLambdas.stayButtonLambda, false);
        // Wraps ScreenActions id 18, which has no case of its own and runs the default branch of
        // invoke, showing the exit question.
        lambdaNine = new ComposableBlock(-1510298933, ScreenActions.exitConfirmText, false);
        lambdaTen = new ComposableBlock(704036214, ButtonLambdas.deleteButtonLambda, false);
        lambdaEleven = new ComposableBlock(794096504, ButtonLambdas.cancelButtonLambda, false);
        // lambdaTwelve to lambdaFourteen wrap icon ids 3, 4 and 5; lambdaSixteen to lambdaNineteen
        // wrap ids 6 to 9, the four icons built lazily on first draw.
        lambdaTwelve = new ComposableBlock(1224263568, ScreenActions.backPageButton, false);
        lambdaThirteen = new ComposableBlock(972237113, ScreenActions.photoPageButton, false);
        lambdaFourteen = new ComposableBlock(-983909800, ScreenActions.galleryAddButton, false);
        lambdaFifteen = new ComposableBlock(1549157505, ButtonLambdas.savePdfButtonLambda, false);
        lambdaSixteen = new ComposableBlock(-543574646, ScreenActions.moveLeftButton, false);
        lambdaSeventeen = new ComposableBlock(1936672961, ScreenActions.cropButton, false);
        lambdaEighteen = new ComposableBlock(1823062466, ScreenActions.deleteButton, false);
        lambdaNineteen = new ComposableBlock(1709451971, ScreenActions.moveRightButton, false);
        lambdaTwenty = new ComposableBlock(177160361, ButtonLambdas.photographButtonLambda, false);
        lambdaTwentyOne = new ComposableBlock(-1957541657, ButtonLambdas.pickGalleryButtonLambda, false);
        lambdaTwentyTwo = new ComposableBlock(661777787, ButtonLambdas.saveTextButtonLambda, false);
        lambdaTwentyThree = new ComposableBlock(-1631303239, ButtonLambdas.cancelTextButtonLambda, false);
        // The last three wrap ids 11, 12 and 13: the PDF title, the file-name label and the
        // literal ".pdf" suffix.
        lambdaTwentyFour = new ComposableBlock(480728020, ScreenActions.savePdfLabel, false);
        lambdaTwentyFive = new ComposableBlock(-7320221, ScreenActions.fileNameLabel, false);
        lambdaTwentySix = new ComposableBlock(-1564522571, ScreenActions.pdfExtensionLabel, false);
    }

    public ComposeButtons() {
        super();
    }
}
