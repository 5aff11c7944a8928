package about;

import dialog.AboutContent;
import dialog.ComposeLambda;

/**
 * The about pieces (their restart lambdas are dialog.ComposeLambda kinds 0 and 1) and the notice host
 * that MainScreen runs at the root before the screens (kind 2; V.a_2.h in MainScreen, remap/start.map).
 */
public abstract class AboutContentKt {

    /** The about title, "О программе" (the text slot, dialog.AboutContent kind 1). */
    public static final void AboutContent(int changed, M.p_2 composer) {
        composer.W(-1179623460);
        if (changed == 0 && composer.B()) {
            composer.P();
        } else {
            AboutContent.ABOUT_TEXT.invoke(composer, 0);
        }
        M.q0_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposeLambda(changed, 0);
        }
    }

    /** The about icon, Outlined.Info (the icon slot, dialog.AboutContent kind 0). */
    public static final void AboutIcon(int changed, M.p_2 composer) {
        composer.W(1906170915);
        if (changed == 0 && composer.B()) {
            composer.P();
        } else {
            AboutContent.ABOUT_ICON.invoke(composer, 0);
        }
        M.q0_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposeLambda(changed, 1);
        }
    }

    /**
     * The notice of a newer version ("Версия … доступна на сайте …", app/documents/DialogContent's last
     * case, read from an app.update.UpdateInfo). The first commit holds no update check (it would be a
     * network call), so there is never a notice to show.
     */
    public static final void UpdateNotice(int changed, M.p_2 composer) {
        composer.W(-312047201);
        if (changed == 0 && composer.B()) {
            composer.P();
        }
        M.q0_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposeLambda(changed, 2);
        }
    }
}
