/*
 * Holder of prebuilt ComposableLambdaImpl instances. Each is created once when the class
 * initialises and then reused by every caller, so callers always get the same lambda object. Each
 * pairs a fixed integer key with false and a content block taken from TextButtonContent2,
 * ListIcons or PdfDialogAction. The class is abstract and has only static fields, so it cannot be
 * instantiated directly.
 */
package app.pdf2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Shared composable lambda instances
public abstract class ToolItems {

    public static final ComposableLambdaImpl gotIt = new ComposableLambdaImpl(1960717253, false, TextButtonContent2.gotItTextButton);
    public static final ComposableLambdaImpl listIconNone = new ComposableLambdaImpl(1617489630, false, ListIcons.failedText);
    public static final ComposableLambdaImpl okText = new ComposableLambdaImpl(-353087964, false, TextButtonContent2.okTextButton);
    /**
     * listIconStep and listIconAlt wrap the moveUpIcon and moveDownIcon blocks respectively.
     */
    public static final ComposableLambdaImpl listIconStep = new ComposableLambdaImpl(-95324815, false, ListIcons.moveUpIcon);
    public static final ComposableLambdaImpl listIconAlt = new ComposableLambdaImpl(-864524390, false, ListIcons.moveDownIcon);
    public static final ComposableLambdaImpl listIconRemove = new ComposableLambdaImpl(-293295047, false, ListIcons.removeIcon);
    public static final ComposableLambdaImpl addOutlined = new ComposableLambdaImpl(2004110482, false, TextButtonContent2.addOutlinedButton);
    public static final ComposableLambdaImpl open = new ComposableLambdaImpl(1513612366, false, TextButtonContent2.openButton);
    public static final ComposableLambdaImpl sendOutlined = new ComposableLambdaImpl(1957809744, false, TextButtonContent2.sendOutlinedButton);
    public static final ComposableLambdaImpl saveAs = new ComposableLambdaImpl(1090964919, false, TextButtonContent2.saveAsTextButton);
    /**
     * These two wrap PdfDialogAction.OPEN and PdfDialogAction.SEND rather than a
     * TextButtonContent2 button block.
     */
    public static final ComposableLambdaImpl openAction = new ComposableLambdaImpl(400395701, false, PdfDialogAction.OPEN);
    public static final ComposableLambdaImpl sendAction = new ComposableLambdaImpl(-1504997460, false, PdfDialogAction.SEND);
    public static final ComposableLambdaImpl toToolsOutlined = new ComposableLambdaImpl(-769604664, false, TextButtonContent2.toToolsOutlinedButton);
    public static final ComposableLambdaImpl cancelF = new ComposableLambdaImpl(-2030551457, false, TextButtonContent2.cancelTextButton7);
}
