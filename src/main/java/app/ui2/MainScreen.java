/*
 * Builds the Compose UI for MainActivity, with the index choosing the layer. Index 2 wraps an
 * index-1 instance in AppTheme.ThemedContent. Index 1 hands an index-0 instance to I2_2.a. Index 0
 * reads activity.currentScreen and renders the matching screen composable. For each screen, index
 * 0 resolves the MainActionCallback and UriCallback objects that the screen's buttons call; those
 * callbacks change currentScreen through activity.navigate or open documents. The integer passed
 * to each callback constructor selects a case in that class's switch, so these numbers and those
 * cases must be changed together.
 */
package app.ui2;

import J.I2_2;
import J.T_2;
import J.V_2;

import K1.p_2;

import M.W_2;

import android.net.Uri;

import app.docutils.BrowseScreenKt;

import camera.CameraScreens;

import com.andrey.dokdokych.MainActivity;


import app.model.DocumentInfo;
import app.model.DocumentKind;

import app.ui.UiComponents;

import app.pdf2.PdfToolsScreens;

import app.documents.AppTheme;
import ui.MainViewModel;

import app.pdf.ui.ViewerScreens;

public final class MainScreen implements X1.e_2 {
    public final int index;
    public final MainActivity activity;

    public MainScreen(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * obj is the M.p_2 composer and obj2 a Number whose low two bits are tested before rendering.
     * Every path returns p_2.a, except that an unknown screen in case 0 throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 unit = p_2.a;
        MainActivity activity = this.activity;
        switch (this.index) {
            case 0:
                {
                    M.p_2 composer = (M.p_2) obj;
                    // Skip when nothing changed since the last composition
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // Singleton screens are matched with Y1.j_2.a against their INSTANCE.
                        // ScanState and FolderState carry data, so they are matched by type with
                        // instanceof instead.
                        LiteralPart screen = (LiteralPart) activity.currentScreen.getValue();
                        HomeScreen home = HomeScreen.INSTANCE;
                        boolean isHome = Y1.j_2.a(screen, home);
                        // Each callback below is built only when K() returns this sentinel or
                        // h(activity) returns true; the new object is then handed to e0. Otherwise
                        // the object from K() is reused, so a screen keeps the same callback
                        // instances from pass to pass.
                        W_2 empty = M.l_2.a;
                        if (isHome) {
                            composer.U(501060931);
                            // Home wires UriCallback 1 to open a document and MainActionCallback 1
                            // for the camera. UriCallback 3 turns a picked folder into a
                            // FolderState. MainActionCallback 2, 3 and 4 handle browse, a scan
                            // that returns home, and tools.
                            MainViewModel viewModel = activity.getViewModel();
                            // Each U(key) in this method is closed by a later p(false), and every
                            // callback slot has its own key. Adding a callback means adding both
                            // calls with a new key.
                            composer.U(-815118136);
                            boolean openDocumentChanged = composer.h(activity);
                            Object openDocumentCached = composer.K();
                            if (openDocumentChanged || openDocumentCached == empty) {
                                openDocumentCached = new UriCallback(activity, 1);
                                composer.e0(openDocumentCached);
                            }
                            X1.c_2 onOpenDocument = (X1.c_2) openDocumentCached;
                            composer.p(false);
                            composer.U(-815116426);
                            boolean cameraChanged = composer.h(activity);
                            Object cameraCached = composer.K();
                            if (cameraChanged || cameraCached == empty) {
                                cameraCached = new MainActionCallback(activity, 1);
                                composer.e0(cameraCached);
                            }
                            X1.a_2 onCamera = (X1.a_2) cameraCached;
                            composer.p(false);
                            composer.U(-815114278);
                            boolean openFolderChanged = composer.h(activity);
                            Object openFolderCached = composer.K();
                            if (openFolderChanged || openFolderCached == empty) {
                                openFolderCached = new UriCallback(activity, 3);
                                composer.e0(openFolderCached);
                            }
                            X1.c_2 onOpenFolder = (X1.c_2) openFolderCached;
                            composer.p(false);
                            composer.U(-815111977);
                            boolean browseChanged = composer.h(activity);
                            Object browseCached = composer.K();
                            if (browseChanged || browseCached == empty) {
                                browseCached = new MainActionCallback(activity, 2);
                                composer.e0(browseCached);
                            }
                            X1.a_2 onBrowse = (X1.a_2) browseCached;
                            composer.p(false);
                            composer.U(-815107744);
                            boolean scanChanged = composer.h(activity);
                            Object scanCached = composer.K();
                            if (scanChanged || scanCached == empty) {
                                scanCached = new MainActionCallback(activity, 3);
                                composer.e0(scanCached);
                            }
                            X1.a_2 onScan = (X1.a_2) scanCached;
                            composer.p(false);
                            composer.U(-815109835);
                            boolean toolsChanged = composer.h(activity);
                            Object toolsCached = composer.K();
                            if (toolsChanged || toolsCached == empty) {
                                toolsCached = new MainActionCallback(activity, 4);
                                composer.e0(toolsCached);
                            }
                            X1.a_2 onTools = (X1.a_2) toolsCached;
                            composer.p(false);
                            app.documents2.DocumentUtils.RecentDocumentsView(viewModel.documents, onOpenDocument, onCamera, onOpenFolder, onBrowse, onScan, onTools, composer, 0);
                            composer.p(false);
                        } else if (Y1.j_2.a(screen, CameraScreen.INSTANCE)) {
                            // The camera's back action is MainActionCallback 5. It returns to the
                            // document screen while a document is open, otherwise home.
                            composer.U(-815103335);
                            composer.U(-815102344);
                            boolean backChanged = composer.h(activity);
                            Object backCached = composer.K();
                            if (backChanged || backCached == empty) {
                                backCached = new MainActionCallback(activity, 5);
                                composer.e0(backCached);
                            }
                            X1.a_2 onBack = (X1.a_2) backCached;
                            composer.p(false);
                            CameraScreens.CameraScreen(onBack, composer, 0);
                            composer.p(false);
                        } else if (Y1.j_2.a(screen, BrowseScreen.INSTANCE)) {
                            composer.U(-815099005);
                            // Browse opens picked documents through UriCallback 4 and goes home
                            // through MainActionCallback 6.
                            composer.U(-815098328);
                            boolean openDocumentChanged = composer.h(activity);
                            Object openDocumentCached = composer.K();
                            if (openDocumentChanged || openDocumentCached == empty) {
                                openDocumentCached = new UriCallback(activity, 4);
                                composer.e0(openDocumentCached);
                            }
                            X1.c_2 onOpenDocument = (X1.c_2) openDocumentCached;
                            composer.p(false);
                            composer.U(-815097580);
                            boolean backChanged = composer.h(activity);
                            Object backCached = composer.K();
                            if (backChanged || backCached == empty) {
                                backCached = new MainActionCallback(activity, 6);
                                composer.e0(backCached);
                            }
                            X1.a_2 onBack = (X1.a_2) backCached;
                            composer.p(false);
                            BrowseScreenKt.DocumentsScreen(onBack, onOpenDocument, composer, 0);
                            composer.p(false);
                        } else if (Y1.j_2.a(screen, ToolsScreen.INSTANCE)) {
                            composer.U(-815094214);
                            // Tools uses MainActionCallback 7 for home and UriCallback 5 to open a
                            // document. MainActionCallback 8 and 9 start a scan with gallery true
                            // or false. Both set scanReturnScreen to tools, so leaving the scan
                            // comes back here.
                            composer.U(-815092908);
                            boolean backChanged = composer.h(activity);
                            Object backCached = composer.K();
                            if (backChanged || backCached == empty) {
                                backCached = new MainActionCallback(activity, 7);
                                composer.e0(backCached);
                            }
                            X1.a_2 onBack = (X1.a_2) backCached;
                            composer.p(false);
                            composer.U(-815091800);
                            boolean openDocumentChanged = composer.h(activity);
                            Object openDocumentCached = composer.K();
                            if (openDocumentChanged || openDocumentCached == empty) {
                                openDocumentCached = new UriCallback(activity, 5);
                                composer.e0(openDocumentCached);
                            }
                            X1.c_2 onOpenDocument = (X1.c_2) openDocumentCached;
                            composer.p(false);
                            composer.U(-815089888);
                            boolean scanGalleryChanged = composer.h(activity);
                            Object scanGalleryCached = composer.K();
                            if (scanGalleryChanged || scanGalleryCached == empty) {
                                scanGalleryCached = new MainActionCallback(activity, 8);
                                composer.e0(scanGalleryCached);
                            }
                            X1.a_2 onScanGallery = (X1.a_2) scanGalleryCached;
                            composer.p(false);
                            composer.U(-815087359);
                            boolean scanChanged = composer.h(activity);
                            Object scanCached = composer.K();
                            if (scanChanged || scanCached == empty) {
                                scanCached = new MainActionCallback(activity, 9);
                                composer.e0(scanCached);
                            }
                            X1.a_2 onScan = (X1.a_2) scanCached;
                            composer.p(false);
                            PdfToolsScreens.showHomeScreen(onBack, onOpenDocument, onScanGallery, onScan, composer, 0);
                            composer.p(false);
                        } else if (screen instanceof ScanState) {
                            composer.U(-815082961);
                            // The gallery flag from ScanState goes to scanContent with 0 as the
                            // changed value; ScreenContent later re-invokes it with the same flag.
                            activity.scanContent(0, composer, ((ScanState) screen).gallery);
                            composer.p(false);
                        } else if (screen instanceof FolderState) {
                            composer.U(-815080855);
                            // The Uri stored in the FolderState is the folder shown by
                            // DocumentPicker. UriCallback 6 opens a chosen file and
                            // MainActionCallback 10 goes home.
                            Uri folderUri = ((FolderState) screen).uri;
                            composer.U(-815079992);
                            boolean openDocumentChanged = composer.h(activity);
                            Object openDocumentCached = composer.K();
                            if (openDocumentChanged || openDocumentCached == empty) {
                                openDocumentCached = new UriCallback(activity, 6);
                                composer.e0(openDocumentCached);
                            }
                            X1.c_2 onOpenDocument = (X1.c_2) openDocumentCached;
                            composer.p(false);
                            composer.U(-815079244);
                            boolean backChanged = composer.h(activity);
                            Object backCached = composer.K();
                            if (backChanged || backCached == empty) {
                                backCached = new MainActionCallback(activity, 10);
                                composer.e0(backCached);
                            }
                            X1.a_2 onBack = (X1.a_2) backCached;
                            composer.p(false);
                            app.documents2.DocumentUtils.DocumentPicker(folderUri, onOpenDocument, onBack, composer, 0);
                            composer.p(false);
                        } else {
                            // Any LiteralPart not matched above that is also not DocumentScreen
                            // ends here. U and p(false) run before the K1.d_2 is thrown.
                            if (!Y1.j_2.a(screen, DocumentScreen.INSTANCE)) {
                                composer.U(-815121357);
                                composer.p(false);
                                throw new K1.d_2();
                            }
                            composer.U(502423908);
                            DocumentInfo document = activity.getViewModel().getCurrentDocument();
                            // Nothing to show and nothing pending: go back home
                            if (document == null && (String) activity.getViewModel().error.getValue() == null && !(Boolean) activity.getViewModel().loading.getValue()) {
                                // navigate is called while composing, so this pass still renders
                                // below with document null. A null document takes the else branch
                                // to ViewerScreens.
                                activity.navigate(home);
                            }
                            // Routing example: kind PDF fails the first test and goes to the
                            // viewer branch. A non-null document of another kind goes to
                            // UiComponents.DocumentScreen. A null document fails the null check
                            // and also reaches the viewer.
                            if ((document != null ? document.kind : null) != DocumentKind.PDF && document != null) {
                                composer.U(-815065729);
                                MainViewModel viewModel = activity.getViewModel();
                                composer.U(-815064950);
                                boolean closeChanged = composer.h(activity);
                                Object closeCached = composer.K();
                                if (closeChanged || closeCached == empty) {
                                    // Index 13 is handled by MainActionCallback's default branch:
                                    // it closes the document, then finishes the activity or
                                    // returns to documentBackScreen.
                                    closeCached = new MainActionCallback(activity, 13);
                                    composer.e0(closeCached);
                                }
                                X1.a_2 onClose = (X1.a_2) closeCached;
                                composer.p(false);
                                composer.U(-815064056);
                                boolean openDocumentChanged = composer.h(activity);
                                Object openDocumentCached = composer.K();
                                if (openDocumentChanged || openDocumentCached == empty) {
                                    openDocumentCached = new UriCallback(activity, 2);
                                    composer.e0(openDocumentCached);
                                }
                                X1.c_2 onOpenDocument = (X1.c_2) openDocumentCached;
                                composer.p(false);
                                UiComponents.DocumentScreen(viewModel, onClose, onOpenDocument, composer, 0);
                                composer.p(false);
                            } else {
                                composer.U(-815070294);
                                MainViewModel viewModel = activity.getViewModel();
                                composer.U(-815069654);
                                boolean closeChanged = composer.h(activity);
                                Object closeCached = composer.K();
                                if (closeChanged || closeCached == empty) {
                                    // The viewer branch closes through MainActionCallback 11,
                                    // opens the camera with 12, and opens another document through
                                    // UriCallback 7.
                                    closeCached = new MainActionCallback(activity, 11);
                                    composer.e0(closeCached);
                                }
                                X1.a_2 onClose = (X1.a_2) closeCached;
                                composer.p(false);
                                composer.U(-815068586);
                                boolean cameraChanged = composer.h(activity);
                                Object cameraCached = composer.K();
                                if (cameraChanged || cameraCached == empty) {
                                    cameraCached = new MainActionCallback(activity, 12);
                                    composer.e0(cameraCached);
                                }
                                X1.a_2 onCamera = (X1.a_2) cameraCached;
                                composer.p(false);
                                composer.U(-815067288);
                                boolean openDocumentChanged = composer.h(activity);
                                Object openDocumentCached = composer.K();
                                if (openDocumentChanged || openDocumentCached == empty) {
                                    openDocumentCached = new UriCallback(activity, 7);
                                    composer.e0(openDocumentCached);
                                }
                                X1.c_2 onOpenDocument = (X1.c_2) openDocumentCached;
                                composer.p(false);
                                ViewerScreens.showDocumentScreen(viewModel, onClose, onCamera, onOpenDocument, composer, 0);
                                composer.p(false);
                            }
                            // Closes the U(502423908) opened for the document branch, whichever
                            // inner branch ran.
                            composer.p(false);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    M.p_2 composer = (M.p_2) obj;
                    // Same skip test as case 0: if the low two bits equal 2 and B() is true, only
                    // P() runs.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        V.a_2.h(6, composer);
                        // The index-0 instance, which renders the current screen, is handed in
                        // through U.f_2.b with a fixed key. The value passed before it is field n
                        // of the T_2 that composer.k(V_2.a) returns.
                        I2_2.a(null, null, ((T_2) composer.k(V_2.a)).n, 0L, 0.0F, 0.0F, null,
                                U.f_2.b(1328553607, new MainScreen(activity, 0), composer), composer, 12582912, 123);
                    }
                    return unit;
                }
            default:
                {
                    M.p_2 composer = (M.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // Index 2 and any unlisted index wrap an index-1 instance, so the
                        // outermost call nests theme, then case 1, then the screen switch.
                        AppTheme.ThemedContent(U.f_2.b(-1836170324, new MainScreen(activity, 1), composer), composer, 6);
                    }
                    return unit;
                }
        }
    }
}
