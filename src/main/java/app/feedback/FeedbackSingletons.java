package app.feedback;

// Label of the feedback form's message field (FeedbackFormContent kind 1).
public final class FeedbackSingletons {
    public static final U.a_2 messageLabel = new U.a_2(-1512474113, new app.signature.ComposableContent("Сообщение"), false);
}
