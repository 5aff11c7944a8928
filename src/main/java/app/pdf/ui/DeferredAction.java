/*
 * Packs the arguments of one of three deferred UI actions and runs the matching one when a() is
 * called. Each constructor fixes mode at 0, 1 or 2 and stores its arguments in the shared untyped
 * fields, so one field holds a different type in each mode, and a() casts them back by mode. Mode
 * 0 clears keep-awake and hands a CopyPageTextJob to h2.w_2.q. Mode 1 forwards to
 * AppIconsKt.launchCamera. Mode 2 passes a stamp to one of two callbacks, chosen by a boolean
 * state.
 */
package app.pdf.ui;

import android.content.ClipboardManager;
import android.content.Context;

import java.util.List;

import app.scan.ScanViewModel;
import app.stamp.Stamp;
import app.documents.PdfViewModel;
import app.scan.ui.AppIconsKt;
import app.signature.Corner;
import app.signature.SignatureDialogs;

public final class DeferredAction implements X1.a_2 {
    /**
     * Selects the branch in a(). Only the constructors set it, so it matches the types they stored
     * in the other fields.
     */
    public final int mode;
    public final Object first;
    public final M.c0_2 state;
    public final Object second;
    public final Object third;
    /**
     * Holds a Context in modes 0 and 1, but the X1.e_2 callback in mode 2.
     */
    public final Object context;

    public DeferredAction(final Context context, final h2.u_2 first, final M.c0_2 state, final PdfViewModel second, final PdfViewer third) {
        this.mode = 0;
        this.context = context;
        this.first = first;
        this.state = state;
        this.second = second;
        this.third = third;
    }

    public DeferredAction(final ScanViewModel first, final d.h_2 second, final Context context, final M.c0_2 state, final M.c0_2 third) {
        this.mode = 1;
        this.first = first;
        this.second = second;
        this.context = context;
        this.state = state;
        this.third = third;
    }

    public DeferredAction(final X1.e_2 context, final Stamp first, final X1.c_2 second, final M.c0_2 state, final M.c0_2 third) {
        this.mode = 2;
        this.context = context;
        this.first = first;
        this.second = second;
        this.state = state;
        this.third = third;
    }

    @Override
    public final Object a() {
        final K1.p_2 unit = K1.p_2.a;
        final int mode = this.mode;
        final M.c0_2 state = this.state;
        final Object context = this.context;
        final Object second = this.second;
        final Object first = this.first;
        switch (mode)
        {
            // Keep-awake is switched off before the copy job is built. The clipboard service is
            // looked up from the Context each time the action runs.
            case 0: {
                ViewerScreens.setKeepAwake(state, false);
                final Context context3 = (Context)context;
                final ClipboardManager systemService = context3.getSystemService(ClipboardManager.class);
                final PdfViewer viewer = (PdfViewer)this.third;
                final PdfViewModel pdfViewModel = (PdfViewModel)second;
                final CopyPageTextJob job = new CopyPageTextJob(pdfViewModel, viewer, systemService, context3, null);
                h2.w_2.q((h2.u_2)first, null, null, job, 3);
                return unit;
            }
            case 1: {
                final ScanViewModel scanViewModel = (ScanViewModel)first;
                final Context context2 = (Context)context;
                AppIconsKt.launchCamera(scanViewModel, (d.h_2)second, context2, state, (M.c0_2)this.third);
                return unit;
            }
            default: {
                final List stampLabels = SignatureDialogs.stampLabels;
                // In mode 2 the Boolean held in state picks the path. True calls the context
                // callback with the stamp and the Corner read from third; false calls e on second
                // with the stamp alone.
                final boolean checked = (Boolean)state.getValue();
                final Stamp stamp = (Stamp)first;
                if (checked) {
                    final Corner value = (Corner)((M.c0_2)this.third).getValue();
                    ((X1.e_2)context).invoke(stamp, value);
                }
                else {
                    ((X1.c_2)second).e(stamp);
                }
                return unit;
            }
        }
    }
}
