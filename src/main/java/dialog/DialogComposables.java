/*
 * Holds four fixed U.a_2 instances, each pairing an int key with one AboutContent or
 * TextButtonContent singleton and false.
 */
package dialog;

public abstract class DialogComposables {
    public static final U.a_2 SITE_LINK_BUTTON = new U.a_2(-924502821, TextButtonContent.SITE_LINK, false);
    public static final U.a_2 ABOUT_ICON_SLOT = new U.a_2(558868583, AboutContent.ABOUT_ICON, false);
    public static final U.a_2 CLOSE_BUTTON = new U.a_2(-329570816, TextButtonContent.CLOSE, false);
    public static final U.a_2 ABOUT_TEXT_SLOT = new U.a_2(-1327062887, AboutContent.ABOUT_TEXT, false);
}
