package app.memory;

/** What a CircleProgressView shows in its centre. */
public enum TextMode {
    /** The text set with setText. */
    TEXT
}
