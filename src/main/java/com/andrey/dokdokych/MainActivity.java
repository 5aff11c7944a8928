package com.andrey.dokdokych;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelProvider;

import app.pdf.PdfSession;
import app.scan.ui.AppIconsKt;
import app.ui2.DocumentScreen;
import app.ui2.HomeScreen;
import app.ui2.LiteralPart;
import app.ui2.MainActionCallback;
import app.ui2.MainScreen;
import app.ui2.ScanState;
import app.ui2.ScreenContent;
import app.ui2.UriCallback;

import io.legere.pdfiumandroid.PdfiumCore;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import kotlin.jvm.functions.Function2;

import ui.MainViewModel;

/**
 * The start of the app: holds the current screen (MainScreen draws it) and the screens that
 * closing a document or a scan returns to, and opens documents handed over by other apps.
 */
public final class MainActivity extends ComponentActivity {
    public final MutableState<LiteralPart> currentScreen = SnapshotStateKt.mutableStateOf(HomeScreen.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    /** Where closing a document returns. */
    public LiteralPart documentBackScreen = HomeScreen.INSTANCE;
    /** Where the scanner returns: Home or Tools. */
    public LiteralPart scanReturnScreen = HomeScreen.INSTANCE;
    /** True when the document came from another app: its first close finishes the activity. */
    public boolean finishOnClose;
    private MainViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PdfSession.pdfiumCore == null) {
            PdfSession.pdfiumCore = new PdfiumCore(getApplicationContext());
        }
        PDFBoxResourceLoader.init(getApplicationContext());
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1, true, new MainScreen(this, 2)));
        openIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openIntent(intent);
    }

    public MainViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        }
        return viewModel;
    }

    public void navigate(LiteralPart screen) {
        currentScreen.setValue(screen);
    }

    /**
     * Starts loading the uri and shows the document screen. The screen left behind becomes the one
     * closing returns to, except the document screen itself and a scan (whose caller set Home).
     */
    public void openDocument(Uri uri) {
        LiteralPart leaving = currentScreen.getValue();
        if (!(leaving instanceof DocumentScreen) && !(leaving instanceof ScanState)) {
            documentBackScreen = leaving;
        }
        getViewModel().open(uri);
        navigate(DocumentScreen.INSTANCE);
    }

    /** The scanner; back returns to scanReturnScreen, a saved PDF is opened. */
    public final void scanContent(int changed, Composer composer, boolean gallery) {
        Composer c = composer.startRestartGroup(-1290873114);
        AppIconsKt.ScanScreen(gallery, new MainActionCallback(this, 0), new UriCallback(this, 0), c, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ScreenContent(this, gallery, changed));
        }
    }

    /** A VIEW or SEND intent from another app opens its document; closing it finishes the activity. */
    private void openIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Uri uri = null;
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            uri = intent.getData();
        } else if (Intent.ACTION_SEND.equals(intent.getAction())) {
            uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        }
        if (uri != null) {
            finishOnClose = true;
            openDocument(uri);
            documentBackScreen = HomeScreen.INSTANCE;
        }
    }
}
