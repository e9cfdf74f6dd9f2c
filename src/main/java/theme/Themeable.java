package theme;

/**
 * Marks a view that follows the app theme.
 */
public interface Themeable {
}
