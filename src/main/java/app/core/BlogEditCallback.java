package app.core;

/**
 * Tells the blog lists that a blog's data was edited elsewhere (a comment was added), so that a
 * list coming back to the screen keeps what it shows instead of starting over.
 */
public class BlogEditCallback {
    public boolean dataChanged = false;

    public boolean isChanged() {
        return dataChanged;
    }
}
