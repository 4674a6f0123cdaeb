package net;

/** An error with the label and title it is reported under. */
public class ErrorReport {
    private final Exception cause;
    private String label;
    private String title;
    private ErrorReport(Exception cause) {
        this.cause = cause;
    }
    public static ErrorReport create(Exception cause) {
        return new ErrorReport(cause);
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public void setTitle(String title) {
        this.title = title;
    }
}
