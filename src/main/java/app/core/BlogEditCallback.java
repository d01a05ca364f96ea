package app.core;

/**
 * Tells the moments list that a blog's data was edited elsewhere (a comment was added), so that it
 * loads afresh when it comes back to the screen.
 */
public class BlogEditCallback {
    public boolean dataChanged = false;

    public boolean isChanged() {
        return dataChanged;
    }
}
