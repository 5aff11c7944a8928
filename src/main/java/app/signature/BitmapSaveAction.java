/*
 * Takes a bitmap, a name and a kind from the caller and hands them to StampStore.addStamp. It then
 * updates two states: savingState is cleared and resultListState receives saver.snapshot(). The id
 * only decides which value clears savingState.
 */
package app.signature;

import M.c0_2;
import app.stamp.ItemKind;
import app.stamp.StampStore;

import android.graphics.Bitmap;

// Stores a new bitmap, resets the dialog state and refreshes the shown list.
public final class BitmapSaveAction implements X1.f_2 {
    public final int $id;
    public final StampStore saver;
    public final c0_2 savingState;
    public final c0_2 resultListState;

    public BitmapSaveAction(StampStore stampStore, c0_2 mutableState, c0_2 mutableState2, int i) {
        this.$id = i;
        this.saver = stampStore;
        this.savingState = mutableState;
        this.resultListState = mutableState2;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.$id) {
            case 0: {
                Bitmap bitmap3 = (Bitmap) obj;
                String name = (String) obj2;
                ItemKind kind = (ItemKind) obj3;
                Y1.j_2.e("bmp", bitmap3);
                Y1.j_2.e("name", name);
                Y1.j_2.e("kind", kind);
                saver.addStamp(bitmap3, name, kind);
                // Id 0 stores null here, while every other id stores Boolean.FALSE, so code
                // reading savingState sees either value after a save.
                savingState.setValue(null);
                // snapshot is read after addStamp, so the list published to the state is taken
                // once the store has been handed the new item. Swapping the two lines would
                // publish the list from before the add.
                resultListState.setValue(saver.snapshot());
                return K1.p_2.a;
            }
            default: {
                Bitmap bitmap = (Bitmap) obj;
                String name2 = (String) obj2;
                ItemKind kind2 = (ItemKind) obj3;
                Y1.j_2.e("bmp", bitmap);
                Y1.j_2.e("name", name2);
                Y1.j_2.e("kind", kind2);
                saver.addStamp(bitmap, name2, kind2);
                savingState.setValue(Boolean.FALSE);
                resultListState.setValue(saver.snapshot());
                return K1.p_2.a;
            }
        }
    }
}
