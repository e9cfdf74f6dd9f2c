package app.ad;

/**
 * The app information handed to the Turing SDK's builder; the SDK reads nothing from it here.
 */
public class TuringAppInfo {
}
