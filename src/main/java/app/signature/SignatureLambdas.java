/*
 * Holds twenty-seven static final a_2 fields, all assigned in one static initializer, each from an
 * int constant, a content object and false. The content objects come from SignatureContent, whose
 * id selects what is drawn, and from ActionButtonContent, ComposableContent and SignatureAction.
 * For the fields built on SignatureContent, drawing is skipped when the changed value masked with
 * 3 equals 2 and composer.B() is true; composer.P() runs instead.
 */
package app.signature;

import U.a_2;

/**
 * Abstract, with only static fields, so it is not instantiated directly.
 */
public abstract class SignatureLambdas {
    public static final a_2 addFieldLambda;
    public static final a_2 deleteLambda;
    public static final a_2 captureDescription;
    public static final a_2 captureIcon;
    public static final a_2 captureTitle;
    public static final a_2 saveLambda;
    public static final a_2 shortDateLambda;
    public static final a_2 deleteFieldLambda;
    public static final a_2 noSignatureLambda;
    public static final a_2 exportMenuText;
    public static final a_2 extraIcon;
    public static final a_2 extraTitle;
    public static final a_2 longDateLambda;
    public static final a_2 frameFieldLambda;
    public static final a_2 importMenuText;
    public static final a_2 certifiedCopyFieldsLambda;
    public static final a_2 saveAndInsertLambda;
    public static final a_2 noSignatureLambdaWrapper;
    public static final a_2 initialsOnAllPagesLambda;
    public static final a_2 pickDescription;
    public static final a_2 pickIcon;
    public static final a_2 pickTitle;
    public static final a_2 cancelLambda;
    public static final a_2 editLambda;
    public static final a_2 certifiedCopyTitleLambda;
    public static final a_2 signatureFieldLambda;
    public static final a_2 addIconLambda;

    static {
        // What each wrapper shows follows its content object's id. initialsOnAllPagesLambda shows
        // «Парафы на всех страницах» (SignatureContent id 3), and noSignatureLambda shows «Без
        // подписи» (id 0).
        noSignatureLambdaWrapper = new a_2(-360801068, ComposableContent.noSignatureWrapperContent, false);
        // SignatureContent creates its static fields in its own initializer, which never refers to
        // this class, so these arguments are never null.
        initialsOnAllPagesLambda = new a_2(-246085429, SignatureContent.initialsOnAllPagesContent, false);
        // certifiedCopyTitleLambda gets id 4, «Новая надпись «Копия верна»…», and
        // certifiedCopyFieldsLambda gets id 5, «Должность, ФИО, дата, подпись, рамка».
        certifiedCopyTitleLambda = new a_2(-1561133120, SignatureContent.newCertifiedCopyContent, false);
        certifiedCopyFieldsLambda = new a_2(1730820547, SignatureContent.signatureFieldsContent, false);
        // Id 6 reaches the default branch, so addIconLambda draws n0_2.a with o0.c_2.E() and no
        // text.
        addIconLambda = new a_2(-1466828860, SignatureContent.emptyContent, false);
        // These five reuse ActionButtonContent ids 12, 13, 14, 15 and 11. They render «Изменить»,
        // «Удалить», «Сохранить и вставить», «Отмена» and «Сохранить».
        editLambda = new a_2(1816878838, ActionButtonContent.editTextButton, false);
        // ButtonLambdas.deleteLambda has the same name but is built on
        // ComposableContent.deleteContent.
        deleteLambda = new a_2(-1701840904, ActionButtonContent.deleteTextButtonSecond, false);
        saveAndInsertLambda = new a_2(748472372, ActionButtonContent.saveAndInsertTextButton, false);
        cancelLambda = new a_2(497327566, ActionButtonContent.cancelTextButtonFourth, false);
        saveLambda = new a_2(1250767095, ActionButtonContent.saveTextButtonFourth, false);
        signatureFieldLambda = new a_2(550579740, ComposableContent.signatureFieldContent, false);
        frameFieldLambda = new a_2(1060551109, ComposableContent.frameFieldContent, false);
        deleteFieldLambda = new a_2(-274822620, ComposableContent.deleteFieldContent, false);
        addFieldLambda = new a_2(-1610196349, ComposableContent.addFieldContent, false);
        // noSignatureLambda takes SignatureContent.noSignatureContent directly, while
        // noSignatureLambdaWrapper takes ComposableContent.noSignatureWrapperContent, a separate
        // object. With changed 6, 6 & 3 is 2, so if composer.B() is true nothing is drawn; with
        // changed 7 the result is 3 and «Без подписи» is drawn.
        noSignatureLambda = new a_2(516859716, SignatureContent.noSignatureContent, false);
        // These two carry the short and long date formats, so their text is computed each time it
        // is drawn.
        shortDateLambda = new a_2(-1279620883, SignatureContent.shortDateContent, false);
        // Each draw builds its formatter with Locale("ru"), so the long form's month name stays
        // Russian whatever the device locale is.
        longDateLambda = new a_2(1447913878, SignatureContent.longDateContent, false);
        // The stamp library's add sheet (SignatureSheetContent) and backup menu (DropdownMenuContent).
        captureTitle = new a_2(1294727519, SignatureAction.PHOTOGRAPH, false);
        captureDescription = new a_2(-1938419390, SignatureAction.SIGN_OR_STAMP_PAPER, false);
        captureIcon = new a_2(-598362787, SignatureAction.OPEN_MENU, false);
        // The capture, pick and extra groups each have a title and an icon; only capture and pick
        // also have a description.
        pickTitle = new a_2(-2056447042, SignatureAction.PICK_FROM_GALLERY, false);
        pickDescription = new a_2(1419628931, SignatureAction.PHOTO_OR_SCAN, false);
        pickIcon = new a_2(-1185339964, SignatureAction.GALLERY_ICON, false);
        extraTitle = new a_2(727816229, SignatureAction.DRAW_WITH_FINGER, false);
        extraIcon = new a_2(-1731540570, SignatureAction.DRAW_ICON, false);
        exportMenuText = new a_2(-407683001, SignatureAction.SAVE_BACKUP, false);
        importMenuText = new a_2(1867240936, SignatureAction.RESTORE_FROM_BACKUP, false);
    }
}
