/*
 * Continuation object for the suspending PdfPageTools.renderPdfToImages. Its L$, I$ and D$ fields
 * hold that call's values across suspension points, and label records where to resume.
 * invokeSuspend stores the resumed value, sets the top bit of label, and calls renderPdfToImages
 * again with this object as the last argument and null or 0 for every other argument.
 */
package app.pdf;

import android.graphics.Bitmap;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RenderStateMachine extends Q1.c_2 {
    public PdfPageTools L$0;
    public List L$1;
    public ImageFormat L$2;
    public File L$3;
    public Object L$4;
    public Object L$5;
    public ArrayList L$6;
    public String L$7;
    public Iterator L$8;
    public Bitmap L$9;
    public File L$10;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public double D$0;
    public Object result;
    public int label;
    public final PdfPageTools this$0;

    public RenderStateMachine(PdfPageTools pdfPageTools, Q1.c_2 continuation) {
        super(continuation);
        this.this$0 = pdfPageTools;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.renderPdfToImages(null, null, null, null, 0, null, null, null, this);
    }
}
