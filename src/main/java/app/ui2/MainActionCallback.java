/*
 * Runs the no-argument navigation actions for MainActivity. Each instance holds a fixed index that
 * MainScreen assigns to one button of one screen, and a() switches on that index. Depending on the
 * index, it moves to another screen, records scanReturnScreen before starting a scan, or closes
 * the current document. Every branch returns p_2.a. Index 13, and any index not listed, falls to
 * the default branch, which behaves like index 11.
 */
package app.ui2;

import K1.p_2;

import com.andrey.dokdokych.MainActivity;

public final class MainActionCallback implements X1.a_2 {
    public final int index;
    public final MainActivity activity;

    public MainActionCallback(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        CameraScreen camera = CameraScreen.INSTANCE;
        LiteralPart tools = ToolsScreen.INSTANCE;
        LiteralPart home = HomeScreen.INSTANCE;
        p_2 unit = p_2.a;
        MainActivity activity = this.activity;
        switch (this.index) {
            // scanReturnScreen is written by cases 3, 8 and 9. Any value other than the tools
            // screen, including home, sends the user home here.
            case 0:
                // Return to the screen the scan was started from
                activity.navigate(!Y1.j_2.a(activity.scanReturnScreen, tools) ? home : tools);
                return unit;
            case 1:
                activity.navigate(camera);
                return unit;
            case 2:
                BrowseScreen browse = BrowseScreen.INSTANCE;
                activity.navigate(browse);
                return unit;
            case 3:
                activity.scanReturnScreen = home;
                activity.navigate(new ScanState(false));
                return unit;
            case 4:
                activity.navigate(tools);
                return unit;
            // Back from the camera goes to the document screen only while the view model still has
            // a current document; with none, it goes home.
            case 5:
                activity.navigate(activity.getViewModel().getCurrentDocument() != null ? DocumentScreen.INSTANCE : home);
                return unit;
            case 6:
                activity.navigate(home);
                return unit;
            case 7:
                activity.navigate(home);
                return unit;
            // Scans started from the tools screen record tools so that case 0 returns there. This
            // case passes gallery=true; case 9 passes false.
            case 8:
                activity.scanReturnScreen = tools;
                activity.navigate(new ScanState(true));
                return unit;
            case 9:
                activity.scanReturnScreen = tools;
                activity.navigate(new ScanState(false));
                return unit;
            case 10:
                activity.navigate(home);
                return unit;
            case 11:
                // Closing the document either finishes the activity or goes back
                activity.getViewModel().closeDocument();
                if (activity.finishOnClose) {
                    // The flag is one-shot: it is cleared before finish(), so a later close
                    // navigates to documentBackScreen instead.
                    activity.finishOnClose = false;
                    activity.finish();
                } else {
                    activity.navigate(activity.documentBackScreen);
                }
                return unit;
            case 12:
                activity.navigate(camera);
                return unit;
            // Reached by index 13, which MainScreen uses to close a non-PDF document. The steps
            // are the same as case 11.
            default:
                activity.getViewModel().closeDocument();
                if (activity.finishOnClose) {
                    activity.finishOnClose = false;
                    activity.finish();
                } else {
                    activity.navigate(activity.documentBackScreen);
                }
                return unit;
        }
    }
}
