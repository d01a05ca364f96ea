/*
 * One cached ad view plus its creation time, used for expiry.
 */
package ads;

import android.view.ViewGroup;

import java.util.Date;

public class CachedAd {
    public ViewGroup view;
    public Date createdAt;
    public int sequence;
}
