/*
 * Callbacks a blog edit panel uses to report state changes to its owner, each carrying the panel's
 * index.
 */
package com.valsania.englishradio.view.Blog.BlogEdit;

public interface BlogEditPanelListener {
    public void onPanelCollapsed(int index);
    public void onPanelExpanded(int index);
    public void onPanelShown(int index);
    public void onPanelHidden(int index);
    public void onPanelDeleted(int index);
}
