/*
 * Holds six shared a_2 instances, each built once at class load from an int constant, a content
 * object and false. Five of them wrap DocumentMenuAction values, and one wraps
 * ButtonContentLambda.allowButton.
 */
package app.documents;

import U.a_2;

public abstract class ButtonLambdas {
   public static final a_2 firstComposable = new a_2(-1117365770, DocumentMenuAction.BACK_TOP, false);
   public static final a_2 secondComposable = new a_2(6123579, DocumentMenuAction.REFRESH, false);
   public static final a_2 buttonComposable = new a_2(-1822736330, ButtonContentLambda.allowButton, false);
   public static final a_2 thirdComposable = new a_2(2120927625, DocumentMenuAction.ALL_TYPES, false);
   public static final a_2 fourthComposable = new a_2(626558478, DocumentMenuAction.OTHERS, false);
   public static final a_2 fifthComposable = new a_2(1459338152, DocumentMenuAction.EVERYWHERE, false);
}
