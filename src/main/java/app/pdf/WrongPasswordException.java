package app.pdf;

/**
 * The document is encrypted and the password did not open it. passwordSupplied tells a wrong
 * password (true) apart from a missing one (false).
 */
public final class WrongPasswordException extends Exception {
    public final boolean passwordSupplied;

    public WrongPasswordException(boolean passwordSupplied) {
        super(passwordSupplied ? "Неверный пароль" : "Документ защищён паролем");
        this.passwordSupplied = passwordSupplied;
    }
}
