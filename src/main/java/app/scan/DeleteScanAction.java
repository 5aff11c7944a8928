/*
 * Deletes one scan page by id, together with all the data the view model keeps for it. It first
 * clears the delete-confirmation state, then finds the first page in items whose pageId matches,
 * by a linear scan. If one is found, it is removed along with its running job, its processing and
 * preview entries, its result file and a matching cached bitmap, and its source file is deleted.
 * If none matches, only the state is cleared.
 */
package app.scan;

import java.io.File;
import java.util.ListIterator;

import K1.Pair;
import K1.Unit;
import M.c0_2;
import X1.Function0;
import Y1.Intrinsics;
import h2.Job;

public final class DeleteScanAction implements Function0 {
    public final ScanViewModel $controller;
    public final long $itemId;
    public final c0_2 $deletePageId$delegate;

    public DeleteScanAction(ScanViewModel scanViewModel, long j, c0_2 mutableState2) {
        this.$controller = scanViewModel;
        this.$itemId = j;
        this.$deletePageId$delegate = mutableState2;
    }

    @Override // X1.Function0
    public final Object a() {
        ScanPage scanPage;
        c0_2 mutableState2 = this.$deletePageId$delegate;
        long j = this.$itemId;
        // The state is cleared before the lookup, so it is reset even when the id is no longer in
        // the list.
        mutableState2.setValue(null);
        ScanViewModel scanViewModel2 = this.$controller;
        ListIterator it = scanViewModel2.items.listIterator();
        while (true) {
            if (!it.hasNext()) {
                scanPage = null;
                break;
            }
            ScanPage next = (ScanPage) it.next();
            if (next.pageId == j) {
                scanPage = next;
                break;
            }
        }
        ScanPage scanPage2 = scanPage;
        if (scanPage2 != null) {
            scanViewModel2.items.remove(scanPage2);
            Job job = (Job) scanViewModel2.runningJobs.remove(Long.valueOf(j));
            if (job != null) {
                // The removed Job, when present, receives a(null); an id with no running job skips
                // this call.
                job.a(null);
            }
            Long l = Long.valueOf(j);
            scanViewModel2.processing.remove(l);
            scanViewModel2.previews.remove(l);
            ImageSource source = (ImageSource) scanViewModel2.results.remove(l);
            if (source != null) {
                source.file.delete();
            }
            // The cache is cleared only when the String taken from its pair's b field equals the
            // source file's absolute path; a null cache gives a null path here and keeps nothing.
            Pair pair = (Pair) (Object) scanViewModel2.cachedBitmap;
            String path = pair != null ? (String) pair.b : null;
            File file2 = scanPage2.source;
            if (Intrinsics.a(path, file2.getAbsolutePath())) {
                scanViewModel2.cachedBitmap = null;
            }
            file2.delete();
        }
        return Unit.a;
    }
}
