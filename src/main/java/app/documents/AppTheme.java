/*
 * Holds a fixed light and a fixed dark color set, and a composable-style function that picks one
 * of them from the current configuration's uiMode on every call. It then hands the chosen set and
 * the content to J.C0_2.a.
 */
package app.documents;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class AppTheme {

    // Светлая тема
    public static final J.T_2 lightColors = J.V_2.d(f0.N_2.d(4281032588L), f0.v_2.c, f0.N_2.d(4292076789L),
            f0.N_2.d(4278921797L), f0.N_2.d(4283065714L), f0.N_2.d(4292470767L), f0.N_2.d(4279182384L),
            f0.N_2.d(4294243054L), f0.N_2.d(4280032026L), f0.N_2.d(4294703863L), f0.N_2.d(4280032026L),
            f0.N_2.d(4293321435L), f0.N_2.d(4282730830L), f0.N_2.d(4287533721L), -67625392);

    // Тёмная тема
    public static final J.T_2 darkColors;

    static {
        long accent = f0.N_2.d(4287611632L);
        // The same accent value fills the first and twentieth constructor slots, so both change
        // together when accent is edited.
        darkColors = new J.T_2(accent, f0.N_2.d(4278202959L), f0.N_2.d(4280240752L), f0.N_2.d(4292076789L),
                L.b_2.d, f0.N_2.d(4289906900L), L.b_2.h, f0.N_2.d(4281221968L), f0.N_2.d(4292470767L), L.b_2.t,
                L.b_2.i, L.b_2.u, L.b_2.j, f0.N_2.d(4279505940L), f0.N_2.d(4293321694L), f0.N_2.d(4280032284L),
                f0.N_2.d(4293321694L), f0.N_2.d(4280953903L), f0.N_2.d(4291086284L), accent, L.b_2.e, L.b_2.c,
                L.b_2.a, L.b_2.f, L.b_2.b, L.b_2.g, f0.N_2.d(4287533721L), L.b_2.k, L.b_2.l, L.b_2.m, L.b_2.s,
                L.b_2.n, L.b_2.o, L.b_2.p, L.b_2.q, L.b_2.r);
    }

    public static final void ThemedContent(U.a_2 content, M.p_2 composer, int changed) {
        composer.W(-64879895);
        int dirty;
        // When bits 1–2 of changed are both zero, the caller gave no state for content, so it is
        // computed: 4 if composer.h(content) is true, else 2. For example, changed 0 and h false
        // give dirty 2.
        if ((changed & 6) == 0) {
            dirty = (composer.h(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // 0x30 — маска ночного режима в uiMode, 32 — ночной режим включён
            J.C0_2.a((((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).uiMode & 0x30) == 32
                    ? darkColors : lightColors, null, null, content, composer, dirty << 9 & 0x1c00);
        }
        // Only a non-null result gets the adapter, which is built from the original changed value
        // rather than dirty.
        M.q0_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposeCallbackAdapter(changed, 1, content);
        }
    }
}
