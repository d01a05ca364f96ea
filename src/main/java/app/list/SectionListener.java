/*
 * Callbacks through which podcast and playlist sections report button and row clicks to their
 * owner.
 */
package app.list;

import com.valsania.datastruct.RadioRss.RssSection;

public interface SectionListener {

    void onDownloadClick(RssSection section, int itemPosition);

    void onPlayClick(RssSection section, int itemPosition);

    void onItemClick(RssSection section, int itemPosition);

    void onHeaderActionClick();
}
