/*
 * Handles single-Uri actions for MainActivity, with the case chosen by a fixed index. MainScreen
 * assigns that index per screen and button. Index 3 wraps the Uri in a FolderState and navigates
 * there. Index 0 first sets documentBackScreen to home, so closing that document returns home.
 * Every other index just passes the Uri to openDocument. Each branch returns p_2.a.
 */
package app.ui2;

import K1.p_2;

import android.net.Uri;

import com.andrey.dokdokych.MainActivity;

public final class UriCallback implements X1.c_2 {
    public final int index;
    public final MainActivity activity;

    public UriCallback(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object e(Object obj) {
        p_2 unit = p_2.a;
        MainActivity activity = this.activity;
        Uri uri = (Uri) obj;
        switch (this.index) {
            case 0:
                Y1.j_2.e("uri", uri);
                // Documents opened from outside return to the home screen
                activity.documentBackScreen = HomeScreen.INSTANCE;
                activity.openDocument(uri);
                return unit;
            case 1:
                Y1.j_2.e("it", uri);
                activity.openDocument(uri);
                return unit;
            case 2:
                Y1.j_2.e("it", uri);
                activity.openDocument(uri);
                return unit;
            // Navigating to a FolderState makes MainScreen show DocumentPicker for this Uri; a
            // document picked there comes back through UriCallback 6.
            case 3:
                Y1.j_2.e("it", uri);
                FolderState folderState = new FolderState(uri);
                activity.navigate(folderState);
                return unit;
            case 4:
                Y1.j_2.e("it", uri);
                activity.openDocument(uri);
                return unit;
            case 5:
                Y1.j_2.e("it", uri);
                activity.openDocument(uri);
                return unit;
            case 6:
                Y1.j_2.e("it", uri);
                activity.openDocument(uri);
                return unit;
            // Index 7, used by the PDF viewer screen, and any index not listed land here and open
            // the Uri like the other document cases.
            default:
                Y1.j_2.e("it", uri);
                activity.openDocument(uri);
                return unit;
        }
    }
}
