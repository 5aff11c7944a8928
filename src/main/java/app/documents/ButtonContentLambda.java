/*
 * Draws the content of fifteen fixed buttons and list entries through one class. Each public
 * static instance carries an index from 0 to 14, and d switches on that index. Each branch casts
 * its three arguments, passes the receiver to j_2.e and checks the change mask and composer. It
 * then either emits that entry's label or only calls P on the composer. The instances hold no
 * mutable state, and every branch returns the same K1.p_2.a value, so the index affects only what
 * is drawn, not the result.
 */
package app.documents;

import F0.J_2;
import J.P2_2;
import J.T_2;
import J.U2_2;
import J.V2_2;
import J.V_2;
import J.n0_2;
import X1.f_2;
import Y.n_2;
import Y.q_2;
import Y1.j_2;
import t.c0_2;

// Composable content of buttons and list items; the index picks which one is drawn.
public final class ButtonContentLambda implements f_2 {
   /**
    * One shared instance per index, created at class load; indices 0 to 14 each reach one case of
    * d, with 14 handled by the default branch.
    */
   public static final ButtonContentLambda allowButton = new ButtonContentLambda(0);
   public static final ButtonContentLambda openFileButton = new ButtonContentLambda(1);
   public static final ButtonContentLambda outlinedFolderButton = new ButtonContentLambda(2);
   public static final ButtonContentLambda folderItem = new ButtonContentLambda(3);
   public static final ButtonContentLambda recentItem = new ButtonContentLambda(4);
   public static final ButtonContentLambda hintItem = new ButtonContentLambda(5);
   public static final ButtonContentLambda removeButton = new ButtonContentLambda(6);
   public static final ButtonContentLambda cancelTextButton = new ButtonContentLambda(7);
   public static final ButtonContentLambda backButton = new ButtonContentLambda(8);
   public static final ButtonContentLambda doneButton = new ButtonContentLambda(9);
   public static final ButtonContentLambda cancelDialogButton = new ButtonContentLambda(10);
   public static final ButtonContentLambda closeButton = new ButtonContentLambda(11);
   public static final ButtonContentLambda saveButton = new ButtonContentLambda(12);
   public static final ButtonContentLambda cancelSaveButton = new ButtonContentLambda(13);
   public static final ButtonContentLambda discardButton = new ButtonContentLambda(14);
   /**
    * Selects the branch taken in d; being final, an instance never changes which content it draws.
    */
   public final int index;

   /**
    * Any int is accepted; an index outside 0 to 13 falls into the default branch and draws the
    * same label as index 14.
    */
   public ButtonContentLambda(int index) {
      this.index = index;
   }

   @Override
   public final Object d(Object arg0, Object arg1, Object arg2) {
      switch (this.index) {
         case 0: {
            c0_2 $this$Button = (c0_2)arg0;
            M.p_2 $composer = (M.p_2)arg1;
            // The mask test reads bits 0 and 4. With $changed = 16 the masked value is 16, so B()
            // decides; with 17 or 0 the masked value is 17 or 0, and the label is drawn without
            // asking the composer.
            int $changed = ((Number)arg2).intValue();
            // j_2.e receives the receiver and its name before the mask check, so it runs on
            // skipped passes as well as drawn ones.
            j_2.e("$this$Button", $this$Button);
            // Draw unless the composer allows skipping this unchanged group
            if (($changed & 17) != 16 || !$composer.B()) {
               P2_2.b("Разрешить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
               $composer.P();
            }

            // Every branch returns this same value, so the result carries nothing about which
            // label was drawn or whether drawing was skipped.
            return K1.p_2.a;
         }
         case 1: {
            c0_2 $this$Button = (c0_2)arg0;
            M.p_2 $composer = (M.p_2)arg1;
            int $changed = ((Number)arg2).intValue();
            j_2.e("$this$Button", $this$Button);
            if (($changed & 17) != 16 || !$composer.B()) {
               // Three calls run in order inside the drawn branch: one with the value from
               // a.a_2.z(), one with a modifier built from n_2.a and 6, then the label; reordering
               // them changes the order in which they reach the composer.
               n0_2.a(a.a_2.z(), null, null, 0L, $composer, 48, 12);
               t.c_2.a($composer, androidx.compose.foundation.layout.c_2.o(n_2.a, 6));
               P2_2.b("Открыть файл", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
               $composer.P();
            }

            return K1.p_2.a;
         }
         case 2: {
            c0_2 $this$OutlinedButton = (c0_2)arg0;
            M.p_2 $composer = (M.p_2)arg1;
            int $changed = ((Number)arg2).intValue();
            j_2.e("$this$OutlinedButton", $this$OutlinedButton);
            if (($changed & 17) != 16 || !$composer.B()) {
               // Same three-call sequence as index 1, differing only in the first argument,
               // o0.c_2.E(), and the label text.
               n0_2.a(o0.c_2.E(), null, null, 0L, $composer, 48, 12);
               t.c_2.a($composer, androidx.compose.foundation.layout.c_2.o(n_2.a, 6));
               P2_2.b("Папка", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
               $composer.P();
            }

            return K1.p_2.a;
         }
         case 3: {
            u.c_2 $this$item = (u.c_2)arg0;
            M.p_2 $composer = (M.p_2)arg1;
            int $changed = ((Number)arg2).intValue();
            j_2.e("$this$item", $this$item);
            if (($changed & 17) != 16 || !$composer.B()) {
               n_2 companion = n_2.a;
               // Modifier built from n_2.a with 16, 16, 16 and a final 4; index 4 builds the
               // identical one, so the two headers differ only in their text.
               q_2 modifier = androidx.compose.foundation.layout.a_2.k(companion, 16.0F, 16.0F, 16.0F, 4);
               // Text style and color are fetched through k on each drawn pass rather than stored,
               // so they follow whatever V2_2.a and V_2.a supply at that moment.
               J_2 textStyle = ((U2_2)$composer.k(V2_2.a)).i;
               long color = ((T_2)$composer.k(V_2.a)).s;
               // Unlike the button labels, this call supplies a modifier, a color and a text
               // style, and passes 54 and 65528 where the buttons pass 6 and 131070.
               P2_2.b("Папки", modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 54, 0, 65528);
            } else {
               $composer.P();
            }

            return K1.p_2.a;
         }
         case 4: {
            u.c_2 $this$item = (u.c_2)arg0;
            M.p_2 $composer = (M.p_2)arg1;
            int $changed = ((Number)arg2).intValue();
            j_2.e("$this$item", $this$item);
            if (($changed & 17) != 16 || !$composer.B()) {
               n_2 companion = n_2.a;
               q_2 modifier = androidx.compose.foundation.layout.a_2.k(companion, 16.0F, 16.0F, 16.0F, 4);
               J_2 textStyle = ((U2_2)$composer.k(V2_2.a)).i;
               long color = ((T_2)$composer.k(V_2.a)).s;
               P2_2.b("Недавние", modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 54, 0, 65528);
            } else {
               $composer.P();
            }

            return K1.p_2.a;
         }
         case 5: {
            u.c_2 $this$item = (u.c_2)arg0;
            M.p_2 $composer = (M.p_2)arg1;
            int $changed = ((Number)arg2).intValue();
            j_2.e("$this$item", $this$item);
            if (($changed & 17) != 16 || !$composer.B()) {
               // Supplies a modifier from n_2.a and 16 plus the color read through V_2.a, but
               // leaves the text style null, unlike indices 3 and 4.
               P2_2.b("Откройте PDF, Word, Excel, PowerPoint или текстовый файл — он появится здесь.", androidx.compose.foundation.layout.a_2.h(n_2.a, 16), ((T_2)$composer.k(V_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 54, 0, 131064);
            } else {
               $composer.P();
            }

            return K1.p_2.a;
         }
         case 6: {
            c0_2 $this$TextButton = (c0_2)arg0;
            M.p_2 $composer = (M.p_2)arg1;
            int $changed = ((Number)arg2).intValue();
            j_2.e("$this$TextButton", $this$TextButton);
            if (($changed & 17) != 16 || !$composer.B()) {
               // Indices 6 to 14 differ only in label text and in the receiver name given to
               // j_2.e; index 8 runs the same code under the name $this$Button.
               P2_2.b("Убрать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
               $composer.P();
            }

            return K1.p_2.a;
         }
         case 7: {
            c0_2 $this$TextButton = (c0_2)arg0;
            M.p_2 $composer = (M.p_2)arg1;
            int $changed = ((Number)arg2).intValue();
            j_2.e("$this$TextButton", $this$TextButton);
            if (($changed & 17) != 16 || !$composer.B()) {
               // Indices 7, 10 and 13 draw the same label with identical arguments, yet they are
               // distinct instances and compare unequal by reference.
               P2_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
               $composer.P();
            }

            return K1.p_2.a;
         }
         case 8: {
            c0_2 $this$Button = (c0_2)arg0;
            M.p_2 $composer = (M.p_2)arg1;
            int $changed = ((Number)arg2).intValue();
            j_2.e("$this$Button", $this$Button);
            if (($changed & 17) != 16 || !$composer.B()) {
               P2_2.b("Назад", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
               $composer.P();
            }

            return K1.p_2.a;
         }
         case 9: {
            c0_2 $this$TextButton = (c0_2)arg0;
            M.p_2 $composer = (M.p_2)arg1;
            int $changed = ((Number)arg2).intValue();
            j_2.e("$this$TextButton", $this$TextButton);
            if (($changed & 17) != 16 || !$composer.B()) {
               P2_2.b("Готово", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
               $composer.P();
            }

            return K1.p_2.a;
         }
         case 10: {
            c0_2 $this$TextButton = (c0_2)arg0;
            M.p_2 $composer = (M.p_2)arg1;
            int $changed = ((Number)arg2).intValue();
            j_2.e("$this$TextButton", $this$TextButton);
            if (($changed & 17) != 16 || !$composer.B()) {
               P2_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
               $composer.P();
            }

            return K1.p_2.a;
         }
         case 11: {
            c0_2 $this$TextButton = (c0_2)arg0;
            M.p_2 $composer = (M.p_2)arg1;
            int $changed = ((Number)arg2).intValue();
            j_2.e("$this$TextButton", $this$TextButton);
            if (($changed & 17) != 16 || !$composer.B()) {
               P2_2.b("Закрыть", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
               $composer.P();
            }

            return K1.p_2.a;
         }
         case 12: {
            c0_2 $this$TextButton = (c0_2)arg0;
            M.p_2 $composer = (M.p_2)arg1;
            int $changed = ((Number)arg2).intValue();
            j_2.e("$this$TextButton", $this$TextButton);
            if (($changed & 17) != 16 || !$composer.B()) {
               P2_2.b("Сохранить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
               $composer.P();
            }

            return K1.p_2.a;
         }
         case 13: {
            c0_2 $this$TextButton = (c0_2)arg0;
            M.p_2 $composer = (M.p_2)arg1;
            int $changed = ((Number)arg2).intValue();
            j_2.e("$this$TextButton", $this$TextButton);
            if (($changed & 17) != 16 || !$composer.B()) {
               P2_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
               $composer.P();
            }

            return K1.p_2.a;
         }
         // Reached by index 14 and by any index not matched above, including negative values.
         default: {
            c0_2 $this$TextButton = (c0_2)arg0;
            M.p_2 $composer = (M.p_2)arg1;
            int $changed = ((Number)arg2).intValue();
            j_2.e("$this$TextButton", $this$TextButton);
            if (($changed & 17) != 16 || !$composer.B()) {
               P2_2.b("Не сохранять", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
               $composer.P();
            }

            return K1.p_2.a;
         }
      }
   }
}
