/*
 * Handles the result returned by a system picker, with the kind choosing one of four paths. The
 * three Object fields are cast differently for each kind, and the three constructors fill them
 * differently. The first always builds kind 0 and the second always builds kind 3, which falls
 * into the default branch. The third takes any kind, with its own argument order. Each path either
 * updates the shared MutableState or launches a coroutine that receives it, and every call returns
 * Unit.
 */
package app.documents;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import app.pdf.PdfEditAction;
import app.pdf.ui.SaveFileCoroutine;
import app.scan.AddImagesCoroutine;
import app.scan.ScanViewModel;
import app.scan.ui.AppIconsKt;
import app.stamp.StampStore;
import app.stamp.StampTemplateStore;
import scopes.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import java.io.InputStream;
import java.util.List;
import java.util.Set;
import kotlin.Result.Failure;
import core.Pair;
import core.Result;
import core.Unit;
import collections.EmptySet;
import collections.SetUtils;
import androidx.compose.runtime.MutableState;
import streams.CloseableKt;
import functions.Action0;
import functions.Action1;
import checks.Intrinsics;

/**
 * Kind 0 records a picked document URI, 1 saves an pdfViewModel to a chosen destination, 2 adds picked
 * images to a scan, and any other kind imports a stamp archive. Each kind casts source, target and
 * host to different types, so they must match the kind.
 */
public final class UriHandler implements Action1 {
    /**
     * Any value other than 0, 1 and 2 takes the default branch.
     */
    public final int kind;
    public final Object source;
    public final Object target;
    public final Object host;
    public final MutableState state;

    /**
     * For kind 0, source is the folder store, target is the callback run with the picked URI, and
     * host is the Context used for the permission grant.
     */
    public UriHandler(FolderStore prefsStore, Action1 action1, Context context, MutableState mutableState2) {
        this.kind = 0;
        this.source = prefsStore;
        this.target = action1;
        this.host = context;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        MutableState mutableState2 = this.state;
        Object hostObject = this.host;
        switch (kind) {
            case 0:
                Uri uri = (Uri) obj;
                // A null URI, as from a cancelled picker, leaves everything unchanged.
                if (uri != null) {
                    Context context = (Context) hostObject;
                    try {
                        // Flag value 3 combines the read and write grants. A failure is wrapped by
                        // createFailure and then dropped, so a URI that cannot get a persistable
                        // grant is still recorded.
                        context.getContentResolver().takePersistableUriPermission(uri, 3);
                    } catch (Throwable th) {
                        AppIconsKt.createFailure(th);
                    }
                    FolderStore prefsStore = (FolderStore) this.source;
                    SharedPreferences sharedPreferences = prefsStore.prefs;
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // A missing key counts as an empty set. The set from getStringSet must not be
                    // modified, so the new entry is added through SetUtils.plus, and picking the
                    // same URI twice still leaves one entry in the stored set.
                    Set<String> stringSet = sharedPreferences.getStringSet("uris", EmptySet.INSTANCE);
                    Intrinsics.checkNotNull(stringSet);
                    editor.putStringSet("uris", SetUtils.plus(stringSet, uri.toString())).apply();
                    // apply updates the in-memory prefs at once, so getUris() already sees the new
                    // entry.
                    mutableState2.setValue(prefsStore.getUris());
                    ((Action1) this.target).invoke(uri);
                }
                return unit;
            case 1:
                Uri destination = (Uri) obj;
                if (destination != null) {
                    Object pdfViewModel = this.target;
                    MutableState saveState = this.state;
                    // The save runs in a coroutine on the scope held in source, so this returns
                    // before the file is written; the coroutine gets the state, the view model
                    // held in target, the Context and the destination.
                    CoroutineLauncher.launch((CoroutineScope) this.source, null, null, new SaveFileCoroutine((androidx.compose.runtime.MutableState) saveState, (PdfViewModel) pdfViewModel, (Context) hostObject, destination, null), 3);
                }
                return unit;
            case 2:
                List uris = (List) obj;
                Intrinsics.checkNotNullParameter("uris", uris);
                // The flag is read and then cleared on every result, so the empty-list check below
                // can act only on the first result after the flag was set.
                boolean wasRequested = ((Boolean) mutableState2.getValue()).booleanValue();
                mutableState2.setValue(Boolean.FALSE);
                boolean empty = uris.isEmpty();
                Object viewModel = this.source;
                // Example: an empty list that arrives while the flag was true and the scan holds
                // no items resets the view model and runs the Action0 held in host; an empty list
                // with items already present, or with the flag false, does nothing.
                if (!empty) {
                    ScanViewModel scanViewModel = (ScanViewModel) viewModel;
                    PdfEditAction pdfEditAction = new PdfEditAction((ScanViewModel) viewModel, uris, (MutableState) this.target, 11);
                    // Images are added in a coroutine on the view model's scope, and the
                    // PdfEditAction built with the state from target is handed to it.
                    CoroutineLauncher.launch(androidx.lifecycle.I_2.g(scanViewModel), null, null, new AddImagesCoroutine(scanViewModel, uris, pdfEditAction, null), 3);
                } else if (wasRequested && ((ScanViewModel) viewModel).items.isEmpty()) {
                    ((ScanViewModel) viewModel).reset();
                    ((Action0) hostObject).invoke();
                }
                return unit;
            default:
                Uri archiveUri = (Uri) obj;
                if (archiveUri != null) {
                    Context archiveContext = (Context) hostObject;
                    StampStore stampStore = (StampStore) this.source;
                    StampTemplateStore templateStore = (StampTemplateStore) this.target;
                    Object result;
                    try {
                        // The stream is closed right after importZip and before templates are
                        // imported. A null stream fails checkNotNull and ends in the failure toast
                        // like any other error.
                        InputStream inputStream = archiveContext.getContentResolver().openInputStream(archiveUri);
                        Intrinsics.checkNotNull(inputStream);
                        Pair imported;
                        try {
                            imported = stampStore.importZip(inputStream);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(inputStream, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(inputStream, null);
                        int stampCount = ((Number) imported.first).intValue();
                        String templates = (String) imported.second;
                        // The second element of the pair is the templates text; when it is null,
                        // the template count is 0.
                        int templateCount = templates != null ? templateStore.importTemplates(templates) : 0;
                        result = new Pair(Integer.valueOf(stampCount), Integer.valueOf(templateCount));
                    } catch (Throwable th2) {
                        result = AppIconsKt.createFailure(th2);
                    }
                    // On success the state is refreshed from stampStore before the toast shows
                    // both counts; a failure instead shows its message.
                    if (!(result instanceof Failure)) {
                        Pair pair = (Pair) result;
                        int stamps = ((Number) pair.first).intValue();
                        int captions = ((Number) pair.second).intValue();
                        mutableState2.setValue(stampStore.snapshot());
                        Toast.makeText(archiveContext, "Добавлено: подписей и печатей — " + stamps + ", надписей — " + captions, 1).show();
                    }
                    Throwable error = Result.exceptionOrNull(result);
                    if (error != null) {
                        Toast.makeText(archiveContext, "Не удалось прочитать архив: " + error.getMessage(), 1).show();
                    }
                }
                return unit;
        }
    }

    public UriHandler(Context context, StampStore stampStore, StampTemplateStore stampTemplateStore, MutableState mutableState2) {
        this.kind = 3;
        this.host = context;
        this.source = stampStore;
        this.target = stampTemplateStore;
        this.state = mutableState2;
    }

    /**
     * General constructor for any kind; the state comes second here, before target and host.
     */
    public UriHandler(Object source, MutableState mutableState2, Object target, Object host, int kind) {
        this.kind = kind;
        this.source = source;
        this.state = mutableState2;
        this.target = target;
        this.host = host;
    }
}
