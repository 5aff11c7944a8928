/*
 * Holds six shared ComposableBlock constants, each pairing a fixed int with a ButtonLambdas or
 * ScreenActions function and a false flag; pageItemOne is built in its initializer and the other
 * five in the static block, all once at class initialization.
 */
package app.scan;

import app.compose2.ComposableBlock;

public abstract class ComposeItems {
    public static final ComposableBlock pageItemOne = new ComposableBlock(-80594473, ButtonLambdas.emptyLambda, false);

    public static final ComposableBlock pageItemTwo;
    public static final ComposableBlock pageItemThree;
    public static final ComposableBlock pageItemFour;
    public static final ComposableBlock pageItemFive;
    public static final ComposableBlock pageItemSix;

    static {
        // pageItemTwo and pageItemFour reuse ScreenActions ids 0 and 1, the back and rotate icons
        // drawn with an unspecified colour.
        pageItemTwo = new ComposableBlock(-1149260753, ScreenActions.backButton, false);
        pageItemThree = new ComposableBlock(1729698573, ButtonLambdas.nextButtonLambda, false);
        pageItemFour = new ComposableBlock(-1261060063, ScreenActions.rotateButton, false);
        pageItemFive = new ComposableBlock(1350371527, ButtonLambdas.addPhotoButtonLambda, false);
        pageItemSix = new ComposableBlock(352976324, ButtonLambdas.doneButtonLambda, false);
    }
}
